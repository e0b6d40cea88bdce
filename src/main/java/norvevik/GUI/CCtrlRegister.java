/*
 * Asks the user for a registration key in a CDlgRegister dialog. OK passes the trimmed field text
 * to checkValidityRegText on the global CVinoMain object. A valid key is stored and the dialog
 * closed; an invalid one brings up an error message and the dialog stays open. Cancel sets
 * m_bCancel, and getRegText then returns null.
 */
package norvevik.GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import norvevik.CVinoMain;

public class CCtrlRegister extends CCtrlDialogs implements ActionListener
{
	CDlgRegister m_oDlg = null;
	/**
	 * Stays null until a key passes checkValidity and OK closes the dialog.
	 */
	String m_sRegText = null;
	
	public CCtrlRegister( JFrame oFrame )
	{
		m_oDlg = new CDlgRegister( oFrame, "Vinotéka 2006", true );
		m_oDlgGeneral = m_oDlg;
		
		initListener();
		setDlgValues();
		
		showDlg();
	}
	
	public void actionPerformed(ActionEvent e)
	{
		if( e.getSource().equals(m_oDlg.butOK) )
		{
			if( checkValidity() )
			{
				saveDlgValues();
				exitDlg();
			}
			else {
				String[] button = { "OK" };
				JOptionPane.showOptionDialog( m_oDlg, "Zadaný klíč není platný", "Vinotéka 2006", 
						                      JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, 
						                      null, button, button[0] );
				m_oDlg.repaint();
			}
		}
		
		else if( e.getSource().equals(m_oDlg.butCancel) )
		{
			m_bCancel = true;
			exitDlg();
		}
	}
	
	private boolean checkValidity()
	{
		String sText = m_oDlg.tfRegister.getText().trim();
		return CVinoMain.getGlobal().checkValidityRegText( sText );
	}
	
	public String getRegText()
	{
		return m_sRegText;
	}
	
	private void initListener()
	{
		m_oDlg.butOK.addActionListener( this );
		m_oDlg.butCancel.addActionListener( this );
		
		m_oDlg.addWindowListener(this);
	}
	
	private void saveDlgValues()
	{
		// Stores the field text as typed; the trim in checkValidity applies only to the check.
		m_sRegText = m_oDlg.tfRegister.getText();		
	}
	
	private void setDlgValues()
	{
		// The key field is read-only once the global object reports the program as registered.
		m_oDlg.tfRegister.setEditable( !CVinoMain.getGlobal().registered() );
	}
	
	public void windowOpened( WindowEvent e )
	{
		m_oDlg.tfRegister.requestFocus();
	}
	
}
