/*
 * Controller for the taste dialog: it preselects the buttons named in a stored string, shows the
 * dialog, and on OK rebuilds the string from the selected buttons in button order. Entries are
 * button texts each followed by ", ", the same format setDlgValues reads back. Cancel or closing
 * the window leaves the string as passed in, which callers can detect with wasCanceled.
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
public class CCtrlChut extends CCtrlDialogs implements ActionListener {

  //============================================================================
  //                                                                  Attributes

  // Dialog object
  CDlgChut m_oDlg = null;

  JFrame    m_oFrame = null;

  // Selected values of taste
  String    m_sChut = "";


  //============================================================================
  //                                                                  Methods

  //----------------------------------------------------------------------------
  // Constructor CCtrlChut(JFrame, String)
  //
  public CCtrlChut(JFrame oFrame, String sChut) {

    m_oFrame = oFrame;

    m_oDlg = new CDlgChut(oFrame, "Vinotéka 2006", true);

    m_oDlgGeneral = m_oDlg;

    m_sChut = sChut;

    initListener();
    // Runs before showDlg so the stored selection is visible when the dialog appears.
    setDlgValues();
    showDlg();

  }  // CCtrlChut(JFrame, String)


  //----------------------------------------------------------------------------
  // actionPerformed(ActionEvent)
  //
  public void actionPerformed(ActionEvent e) {

    if (e.getSource().equals(m_oDlg.butOK)) {

      saveDlgValues();

      exitDlg();

    } else if (e.getSource().equals(m_oDlg.butCancel)) {

      // Cancel leaves m_sChut unchanged, so getSelectedChut then returns the constructor's string.
      m_bCancel = true;

      exitDlg();

    }

  }  // actionPerformed(ActionEvent)


  //----------------------------------------------------------------------------
  // getSelectedChut()
  //
  public String getSelectedChut() {

    return m_sChut;

  }  // getSelectedChut()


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

    // Cleared first so deselected entries disappear; selecting A and B gives "A, B, ", and
    // selecting nothing gives an empty string.
    m_sChut = "";

    for (int i=0; i < vBut.size(); i++) {

      oBut = (AbstractButton)vBut.get(i);

      if (oBut.isSelected()) m_sChut = m_sChut + oBut.getText() + ", ";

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

    // m_sChut must not be null. Each pass takes the text between the previous separator and the
    // next one: for "A, B, " the passes yield "A", then ", B" trimmed to "B", then the leftover ",
    // ", and the loop stops when the search past the last separator returns -1.
    while (j > -1) {

      i = m_sChut.indexOf(", ", j + 1);

      // We found separator
      if (i > -1) {

        // If first occurence
        if (j == 0)

          sText = m_sChut.substring(0, i);

        // Not first one, take only value without separator
        else {

          sText = m_sChut.substring(j, i);
          // Drops the two-character ", " at the front of the slice.
          sText = sText.substring(2);

        }

      // Last special, take it
      } else {

        sText = m_sChut.substring(j);

      }

      // Only the first button with exactly equal text is selected.
      for (int k=0; k < vBut.size(); k++) {

        oBut = (AbstractButton)vBut.get(k);

        if (oBut.getText().equals(sText)) {
          oBut.setSelected(true);
          break;
        }

      }

      j = m_sChut.indexOf(", ", j + 1);

    }

  }  // setDlgValues()


  //----------------------------------------------------------------------------
  // windowOpened(WindowEvent)
  //
  public void windowOpened(WindowEvent e) {

    m_oDlg.butOK.requestFocus();

  }  // windowOpened(WindowEvent)

}  // CCtrlChut
