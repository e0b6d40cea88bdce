/*
 * Controller for the shade dialog: it enables the shades that fit the wine color given as a code,
 * preselects the shades named in a stored string, shows the dialog, and on OK rebuilds that string
 * from the selected buttons. The string is the only state shared between setDlgValues and
 * saveDlgValues; each entry is a button text followed by ", ". Cancel or closing the window leaves
 * the string as passed in, so callers should check wasCanceled before reading getSelectedBarva.
 */
package norvevik.GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

//==============================================================================
//
public class CCtrlBarva extends CCtrlDialogs implements ActionListener {

  //============================================================================
  //                                                                  Const out
  static final int BILA      = 0;
  /**
   * Color codes matched by setDlgValues; JINA and any other value match no case, so no shade is
   * enabled there.
   */
  static final int CERVENA   = 1;
  static final int ROSE      = 2;
  static final int JINA      = 3;

  //============================================================================
  //                                                                  Attributes
  // Dialog object
  CDlgBarva m_oDlg = null;

  JFrame    m_oFrame = null;

  // List of values
  Vector    m_vList = null;

  // Value of color
  int       m_iBarva = BILA;


  // Selected values of color
  String    m_sBarva = "";


  //============================================================================
  //                                                                  Methods

  //----------------------------------------------------------------------------
  // Constructor CCtrlBarva(JFrame, int, String)
  //
  public CCtrlBarva(JFrame oFrame, int iBarva, String sBarva) {

    m_oFrame = oFrame;

    m_oDlg = new CDlgBarva(oFrame, "Vinotéka 2006", true);

    m_oDlgGeneral = m_oDlg;

    // Initialize vector of list values
    m_vList = new Vector();

    m_iBarva = iBarva;

    m_sBarva = sBarva;

    initListener();
    // Preselection happens before showDlg so the buttons are already set when the dialog appears.
    setDlgValues();
    showDlg();

  }  // CCtrlBarva(JFrame, int, String)


  //----------------------------------------------------------------------------
  // actionPerformed(ActionEvent)
  //
  public void actionPerformed(ActionEvent e) {

    if (e.getSource().equals(m_oDlg.butOK)) {

      // Only OK rewrites m_sBarva; on cancel it keeps the string given to the constructor.
      saveDlgValues();

      exitDlg();

    } else if (e.getSource().equals(m_oDlg.butCancel)) {

      m_bCancel = true;

      exitDlg();

    }

  }  // actionPerformed(ActionEvent)


  //----------------------------------------------------------------------------
  // getSelectedBarva()
  //
  public String getSelectedBarva() {

    return m_sBarva;

  }  // getSelectedBarva()


  //----------------------------------------------------------------------------
  // initListener()
  //
  private void initListener() {

    m_oDlg.butOK.addActionListener(this);

    m_oDlg.butCancel.addActionListener(this);

    m_oDlg.addWindowListener(this);

  }  // initListener()


  //----------------------------------------------------------------------------
  // saveDlgValues()
  //
  private void saveDlgValues() {

    Vector vBut = m_oDlg.getAllButtons();
    AbstractButton oBut = null;

    // With no button selected the result stays empty; with A and B selected, in button order, it
    // becomes "A, B, " including the trailing separator.
    m_sBarva = "";

    for (int i=0; i < vBut.size(); i++) {

      oBut = (AbstractButton)vBut.get(i);

      if (oBut.isSelected()) m_sBarva = m_sBarva + oBut.getText() + ", ";

    }

  }  // saveDlgValues()


  //----------------------------------------------------------------------------
  // setDlgValues()
  //
  private void setDlgValues() {

    Vector vBut = m_oDlg.getAllButtons();
    AbstractButton oBut = null;

    String sText = "";
    int i = 0;
    int j = 0;

    // Enable the shades matching the wine color
    switch (m_iBarva) {

      case BILA:

        m_oDlg.rbSedoZluta.setEnabled(true);
        m_oDlg.rbZlutoZelena.setEnabled(true);
        m_oDlg.rbZlatoZlutaBleda.setEnabled(true);
        m_oDlg.rbZlatoZluta.setEnabled(true);
        m_oDlg.rbZlutoHneda.setEnabled(true);
        m_oDlg.rbHneda.setEnabled(true);

        break;

      case CERVENA:

        m_oDlg.rbCihlova.setEnabled(true);
        m_oDlg.rbGranatova.setEnabled(true);
        m_oDlg.rbRubinova.setEnabled(true);
        m_oDlg.rbPurpurova.setEnabled(true);
        m_oDlg.rbVisnova.setEnabled(true);
        m_oDlg.rbInkoustova.setEnabled(true);

        break;

      case ROSE:

        m_oDlg.rbSedoRuz.setEnabled(true);
        m_oDlg.rbLososova.setEnabled(true);
        m_oDlg.rbMalinova.setEnabled(true);

        break;
    }

    // Walks the ", "-separated list; m_sBarva must not be null. Trace for "A, B, ": j=0 finds i=1
    // and takes "A"; j=1 finds i=4, takes ", B" and strips the separator to "B"; j=4 finds no
    // further separator and takes ", ", which is then compared with the buttons; the next search
    // returns -1 and ends the loop.
    while (j > -1) {

      i = m_sBarva.indexOf(", ", j + 1);

      // We found separator
      if (i > -1) {

        // If first occurence
        if (j == 0)

          sText = m_sBarva.substring(0, i);

        // Not first one, take only value without separator
        else {

          sText = m_sBarva.substring(j, i);
          sText = sText.substring(2);

        }

      // Last special, take it
      } else {

        sText = m_sBarva.substring(j);

      }

      for (int k=0; k < vBut.size(); k++) {

        oBut = (AbstractButton)vBut.get(k);

        // Selects only the first button whose text equals the entry exactly; entries with no
        // matching button are ignored.
        if (oBut.getText().equals(sText)) {
          oBut.setSelected(true);
          break;
        }

      }

      j = m_sBarva.indexOf(", ", j + 1);

    }

  }  // setDlgValues()


  //----------------------------------------------------------------------------
  // windowOpened(WindowEvent)
  //
  public void windowOpened(WindowEvent e) {

    // Overrides the base no-op so the OK button has focus once the dialog opens.
    m_oDlg.butOK.requestFocus();

  }  // windowOpened(WindowEvent)

}  // CCtrlBarva
