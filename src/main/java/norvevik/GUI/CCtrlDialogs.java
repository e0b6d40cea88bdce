/*
 * Base for the dialog controllers: subclasses put their dialog into m_oDlgGeneral and then call
 * showDlg, which sizes, centres and shows it, and exitDlg, which disposes it. It also listens for
 * window events and treats closing the window as a cancel, recorded in m_bCancel and read through
 * wasCanceled.
 */
package norvevik.GUI;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;

//==============================================================================
//
public class CCtrlDialogs implements WindowListener {

  //============================================================================
  //                                                                  Attributes

  // Was pressed cancel
  protected boolean m_bCancel = false;

  // General JDialog
  protected JDialog m_oDlgGeneral = null;

  //============================================================================
  //                                                                  Methods

  //----------------------------------------------------------------------------
  // Constructor CCtrlDialogs()
  //
  protected CCtrlDialogs() {

    m_bCancel = false;

  }  // Constructor CCtrlDialogs()


  //----------------------------------------------------------------------------
  // exitDlg()
  //
  protected void exitDlg() {

    // Requires m_oDlgGeneral to be set; used by the OK and Cancel handlers and by windowClosing.
    m_oDlgGeneral.dispose();

  }  // exitDlg()


  //----------------------------------------------------------------------------
  // showDlg()
  //
  protected void showDlg() {

    int iInset = 40;

    m_oDlgGeneral.pack();

    Dimension ScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension DlgSize = m_oDlgGeneral.getSize();

    // Clamps the packed size to the screen minus 40 pixels on each side; when the height is
    // clamped the width grows by 15, which happens after the width clamp and can push it past that
    // limit. Example: on a 1024x768 screen a 600x900 dialog becomes 615x688.
    if (DlgSize.width > ScreenSize.width - 2*iInset) DlgSize.width = ScreenSize.width - 2*iInset;
    if (DlgSize.height > ScreenSize.height - 2*iInset) {
      DlgSize.height = ScreenSize.height - 2*iInset;
      DlgSize.width = DlgSize.width + 15;
    }
    m_oDlgGeneral.setSize(DlgSize);

    Point NewDlgLoc = new Point();

    // Centres with integer division: for 615x688 on 1024x768 the location is (204, 40).
    NewDlgLoc.x = (ScreenSize.width - DlgSize.width) / 2;
    NewDlgLoc.y = (ScreenSize.height - DlgSize.height) / 2;

    m_oDlgGeneral.setLocation(NewDlgLoc);

    // For a modal dialog show blocks until it is disposed, so the calling constructor returns only
    // after the dialog closes.
    m_oDlgGeneral.show();

  }  // showDlg()


  //----------------------------------------------------------------------------
  // wasCanceled()
  //
  public boolean wasCanceled() {

    return m_bCancel;

  }  // wasCanceled()


  //----------------------------------------------------------------------------
  // windowActivated(WindowEvent)
  //
  public void windowActivated(WindowEvent e) { }


  //----------------------------------------------------------------------------
  // windowClosed(WindowEvent)
  //
  public void windowClosed(WindowEvent e) { }


  //----------------------------------------------------------------------------
  // windowClosing(WindowEvent)
  //
  public void windowClosing(WindowEvent e) {

    // Closing via the window frame counts as a cancel, even for dialogs whose only button is OK.
    m_bCancel = true;

    exitDlg();

  }  // windowClosing(WindowEvent)


  //----------------------------------------------------------------------------
  // windowDeactivated(WindowEvent)
  //
  public void windowDeactivated(WindowEvent e) { }


  //----------------------------------------------------------------------------
  // windowDeiconified(WindowEvent)
  //
  public void windowDeiconified(WindowEvent e) { }


  //----------------------------------------------------------------------------
  // windowIconified(WindowEvent)
  //
  public void windowIconified(WindowEvent e) { }


  //----------------------------------------------------------------------------
  // windowOpened(WindowEvent)
  //
  public void windowOpened(WindowEvent e) { }

}  // CCtrlDialogs
