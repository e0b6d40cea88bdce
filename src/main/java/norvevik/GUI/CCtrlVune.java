/*
 * Lets the user select any number of buttons in a CDlgVune dialog and returns their texts as one
 * string. The string passed to the constructor preselects matching buttons through setDlgValues.
 * On OK, saveDlgValues rebuilds the string from every selected button in getAllButtons order.
 * Cancel sets m_bCancel and leaves the passed string for getSelectedVune to return.
 */
package norvevik.GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

public class CCtrlVune extends CCtrlDialogs implements ActionListener
{
	CDlgVune m_oDlg = null;
	JFrame   m_oFrame = null;
	/**
	 * Selected button texts, each followed by ", "; two selections A and B give "A, B, ".
	 */
	String   m_sVune = "";
	
	public CCtrlVune( JFrame oFrame, String sChut )
	{
		m_oFrame = oFrame;
		
		m_oDlg = new CDlgVune( oFrame, "Vinotéka 2006", true );
		m_oDlgGeneral = m_oDlg;
		
		m_sVune = sChut;
		
		initListener();
		setDlgValues();
		
		showDlg();
	}
	
	public void actionPerformed( ActionEvent e )
	{
		if( e.getSource().equals(m_oDlg.butOK) )
		{
			saveDlgValues();
			exitDlg();
		}
		
		else if( e.getSource().equals(m_oDlg.butCancel) )
		{
			m_bCancel = true;
			exitDlg();
		}
	}
	
	public String getSelectedVune()
	{
		return m_sVune;
	}
	
	private void initListener()
	{
		m_oDlg.butOK.addActionListener( this );
		m_oDlg.butCancel.addActionListener( this );
		
		m_oDlg.addWindowListener(this);
	}
	
	private void saveDlgValues()
	{
		Vector vBut = m_oDlg.getAllButtons();
		AbstractButton oBut = null;
		
		m_sVune = "";
		for( int i = 0; i < vBut.size(); i++ )
		{
			oBut = (AbstractButton)vBut.get(i);
			if( oBut.isSelected() )
			{
				// Each text, including the last, gets the separator, so the result ends in ", "
				// and is empty when nothing is selected.
				m_sVune += oBut.getText() + ", ";
			}
		}
	}
	
	private void setDlgValues()
	{
		Vector vBut = m_oDlg.getAllButtons();
		AbstractButton oBut = null;
		String sText = "";
		int i = 0;
		
		// m_sVune holds the selected texts separated by ", "
		for( int j = 0; j > -1; j = m_sVune.indexOf( ", ", j + 1 ) )
		{
			// For "A, B, " the loop yields "A" (j=0, i=1), then ", B" cut to "B" (j=1, i=4), then
			// the trailing ", " (j=4, i=-1), which matches no button; it ends when no further
			// separator is found.
			i = m_sVune.indexOf( ", ", j + 1 );
			if( i > -1 )			
			{
				if( j == 0 )
					sText = m_sVune.substring( 0, i );
				else {
					sText = m_sVune.substring( j, i );
					// Later pieces start at the separator itself, so its two characters are cut
					// off.
					sText = sText.substring(2);
				}
			}
			else sText = m_sVune.substring(j);
			
			for( int k = 0; k < vBut.size(); k++ )
			{
				oBut = (AbstractButton)vBut.get(k);
				// The first button whose text is exactly equal gets selected; pieces that match no
				// button are ignored.
				if( oBut.getText().equals(sText) )
				{
					oBut.setSelected(true);
					break;
				}
			}
		}
	}
	
	public void windowOpened( WindowEvent e )
	{
		// Runs once the dialog window opens and puts the keyboard focus on OK.
		m_oDlg.butOK.requestFocus();
	}
	
}
