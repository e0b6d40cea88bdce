/*
 * Creates or edits a wine rack (CRegal) through a CDlgRegal dialog. The constructor copies the
 * rack's name, grid size, box size and bottle maximum into text fields, locks the size fields when
 * bEdit is true, and shows the dialog. On OK, checkDlgValues validates every number field and the
 * name, and only if all pass does saveDlgValues write the values back into the CRegal object
 * passed in. Cancel sets m_bCancel and skips saving, so the rack object keeps its values.
 */
package norvevik.GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import norvevik.CVinoMain;
import norvevik.Data.CRegal;

public class CCtrlRegal extends CCtrlDialogs implements ActionListener
{
	CDlgRegal m_oDlg = null;
	JFrame m_oFrame = null;
	CRegal m_oRegal = null;
	Vector m_vList;
	/**
	 * True when an existing rack is edited: only the name may change, and it may stay equal to the
	 * rack's current name.
	 */
	boolean m_bEdit;
	
	public CCtrlRegal( JFrame oFrame, CRegal oRegal, boolean bEdit )
	{
		m_oFrame = oFrame;
		m_oRegal = oRegal;
		m_bEdit = bEdit;
		
		m_oDlg = new CDlgRegal( oFrame, "Vinotéka 2006", true );
		m_oDlgGeneral = m_oDlg;
		
		m_vList = new Vector();
		
		initListener();
		setDlgValues();
		
		// Shown only after listeners and field values are set, so the user sees the rack's current
		// values.
		showDlg();
	}
	
	public void actionPerformed(ActionEvent e)
	{
		if( e.getSource().equals(m_oDlg.butOK) )
		{
			if( checkDlgValues() )
			{
				saveDlgValues();
				exitDlg();
			}
		}
		
		else if( e.getSource().equals(m_oDlg.butCancel) )
		{
			m_bCancel = true;
			exitDlg();
		}
	}
	
	/**
	 * Runs all checks even after one fails, so several messages can appear one after another;
	 * returns true only if every check passed.
	 */
	private boolean checkDlgValues()
	{
		boolean bRes = true;
		int iVal = 0;
		String sJmeno = "";
		
		// The parsed value is thrown away; only whether parsing succeeds matters, so zero and
		// negative counts pass, while an empty field or non-digit text fails.
		try{ iVal = Integer.parseInt(m_oDlg.tfRady.getText()); }
		catch( Exception ex ) {
			bRes = false;
			String[] button = { "OK" };
			JOptionPane.showOptionDialog( m_oDlg, "Počet řad není správně zadán.", "Vinotéka 2006", 
						                  JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, 
						                  null, button, button[0] );
			m_oDlg.repaint();
		}
		
		try{ iVal = Integer.parseInt(m_oDlg.tfSloupce.getText()); }
		catch( Exception ex ) {
			bRes = false;
			String[] button = { "OK" };
			JOptionPane.showOptionDialog( m_oDlg, "Počet sloupců není správně zadán.", "Vinotéka 2006", 
						                  JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, 
						                  null, button, button[0] );
			m_oDlg.repaint();
		}
		
		try{ iVal = Integer.parseInt(m_oDlg.tfBoxRada.getText()); }
		catch( Exception ex ) {
			bRes = false;
			String[] button = { "OK" };
			JOptionPane.showOptionDialog( m_oDlg, "Počet řad v boxu není správně zadán.", "Vinotéka 2006", 
						                  JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, 
						                  null, button, button[0] );
			m_oDlg.repaint();
		}
		
		try{ iVal = Integer.parseInt(m_oDlg.tfBoxSloupec.getText()); }
		catch( Exception ex ) {
			bRes = false;
			String[] button = { "OK" };
			JOptionPane.showOptionDialog( m_oDlg, "Počet sloupců v boxu není správně zadán.", "Vinotéka 2006", 
						                  JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, 
						                  null, button, button[0] );
			m_oDlg.repaint();
		}
		
		sJmeno = m_oDlg.tfJmeno.getText();
		// The duplicate-name check runs when creating and when an edit changes the name, so an
		// edited rack can keep its own name but not take another rack's.
		if( sJmeno != null && !sJmeno.equals("") )
		{
			if( !m_bEdit || !sJmeno.equals(m_oRegal.getJmeno()) )
			{
				// Looks the name up among all racks held by the global CVinoMain object.
				if( CVinoMain.getGlobal().getRegaly().existJmeno(sJmeno) )
				{
					bRes = false;
					String[] button = { "OK" };
					JOptionPane.showOptionDialog( m_oDlg, "Zadané jméno už existuje.", "Vinotéka 2006", 
								                  JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, 
								                  null, button, button[0] );
					m_oDlg.repaint();
				}
			}
		}
		else {
			// A null or empty name fails outright, without the duplicate lookup.
			bRes = false;
			String[] button = { "OK" };
			JOptionPane.showOptionDialog( m_oDlg, "Jméno musí být vyplněno", "Vinotéka 2006", 
						                  JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, 
						                  null, button, button[0] );
			m_oDlg.repaint();
		}
		
		return bRes;
	}
	
	private void initListener()
	{
		m_oDlg.butOK.addActionListener( this );
		m_oDlg.butCancel.addActionListener( this );
		
		m_oDlg.addWindowListener(this);
	}
	
	/**
	 * Parses again without a try block, relying on checkDlgValues having passed just before;
	 * called with unchecked fields it would throw NumberFormatException.
	 */
	private void saveDlgValues()
	{
		int iVal = 0;
		
		iVal = Integer.parseInt( m_oDlg.tfRady.getText() );
		m_oRegal.setRady( iVal );
		
		iVal = Integer.parseInt( m_oDlg.tfSloupce.getText() );
		m_oRegal.setSloupce( iVal );
		
		iVal = Integer.parseInt( m_oDlg.tfBoxRada.getText() );
		m_oRegal.setBoxRady( iVal );
		
		iVal = Integer.parseInt( m_oDlg.tfBoxSloupec.getText() );
		m_oRegal.setBoxSloupce( iVal );
		
		// Maximum bottles per cell is box rows times box columns, so 3 box rows and 4 box columns
		// give 12; the rack's own rows and columns do not enter it.
		m_oRegal.setMaxLahvi( m_oRegal.getBoxRady() * m_oRegal.getBoxSloupce() );
		
		m_oRegal.setJmeno( m_oDlg.tfJmeno.getText() );
	}
	
	private void setDlgValues()
	{
		m_oDlg.tfJmeno.setText( m_oRegal.getJmeno() );
		
		m_oDlg.tfRady.setText( String.valueOf(m_oRegal.getRady()) );
		m_oDlg.tfSloupce.setText( String.valueOf(m_oRegal.getSloupce()) );
		
		m_oDlg.tfBoxRada.setText( String.valueOf(m_oRegal.getBoxRady()) );
		m_oDlg.tfBoxSloupec.setText( String.valueOf(m_oRegal.getBoxSloupce()) );
		
		// tfMaxBox shows the stored maximum and is not recomputed while the user types.
		m_oDlg.tfMaxBox.setText( String.valueOf(m_oRegal.getMaxLahvi()) );
		
		// When editing, the grid and box sizes are read-only, so saveDlgValues writes the same
		// numbers back and only the name can change.
		if( m_bEdit )
		{
			m_oDlg.tfJmeno.setEditable( true );
			
			m_oDlg.tfRady.setEditable( false );
			m_oDlg.tfSloupce.setEditable( false );
			
			m_oDlg.tfBoxRada.setEditable( false );
			m_oDlg.tfBoxSloupec.setEditable( false );
		}
		else {
			m_oDlg.tfJmeno.setEditable( true );
			
			m_oDlg.tfRady.setEditable( true );
			m_oDlg.tfSloupce.setEditable( true );
			
			m_oDlg.tfBoxRada.setEditable( true );
			m_oDlg.tfBoxSloupec.setEditable( true );
		}
	}
	
	public void windowOpened( WindowEvent e )
	{
		// The name field gets focus because it is the one field editable in both modes.
		m_oDlg.tfJmeno.requestFocus();
	}
	
}
