/*
 * Shows the about dialog: the constructor builds it, hooks the OK button and window events to this
 * controller, appends the global version to the version label, then displays it through the shared
 * base-class logic. Pressing OK disposes it; closing the window goes through the base handler,
 * which also marks it canceled.
 */
package norvevik.GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

import norvevik.CVinoMain;

//==============================================================================
//
public class CCtrlAbout extends CCtrlDialogs implements ActionListener {

  //============================================================================
  //                                                                  Atributes

  // Dialog object
  CDlgAbout m_oDlg = null;

  //============================================================================
  //                                                                  Methods

  //----------------------------------------------------------------------------
  // Constructor CCtrlAbout(JFrame)
  //
  public CCtrlAbout(JFrame oFrame) {

    m_oDlg = new CDlgAbout(oFrame, "Vinotéka 2006", true);

    // The base class sizes, shows and disposes the dialog through this reference, so it must be
    // set before showDlg or exitDlg run.
    m_oDlgGeneral = m_oDlg;

    initListener();

    // Add current global version to the string
    m_oDlg.lVersion.setText( m_oDlg.lVersion.getText() + CVinoMain.getGlobal().getVersion() );

    showDlg();

  }  // CCtrlAbout(JFrame)


  //----------------------------------------------------------------------------
  // actionPerformed(ActionEvent)
  //
  public void actionPerformed(ActionEvent e) {

    if (e.getSource().equals(m_oDlg.butOK)) {

      exitDlg();

    }

  }  // actionPerformed(ActionEvent)


  //----------------------------------------------------------------------------
  // initListener()
  //
  private void initListener() {

    m_oDlg.butOK.addActionListener(this);

    m_oDlg.addWindowListener(this);

  }  // initListener()

}  // CCtrlAbout
