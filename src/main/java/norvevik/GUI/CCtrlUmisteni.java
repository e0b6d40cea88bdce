/*
 * Shows where one bottle is stored: the rack, the cell within it, and the bottle's row and column
 * inside that cell. CDlgUmisteni builds the picture from the rack and box dimensions passed to its
 * constructor, and setDlgValues fills the text fields. Nothing is edited here: OK and Cancel both
 * only close the dialog, Cancel also setting m_bCancel.
 */
package norvevik.GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import norvevik.Data.CBunka;
import norvevik.Data.CLahev;
import norvevik.Data.CRegal;

public class CCtrlUmisteni extends CCtrlDialogs implements ActionListener, AdjustmentListener
{
	CBunka m_oBunka = null;
	CDlgUmisteni m_oDlg = null;
	CLahev m_oLahev = null;
	CRegal m_oRegal = null;
	
	public CCtrlUmisteni( JFrame oFrame, CRegal oRegal, CBunka oBunka, CLahev oLahev )
	{
		m_oRegal = oRegal;
		m_oBunka = oBunka;
		m_oLahev = oLahev;
		
		// The dialog receives the rack grid size, box size, the cell's row and column and the
		// bottle's row and column in the box, so all three objects must be non-null.
		m_oDlg = new CDlgUmisteni( oFrame, "Vinotéka 2006", oRegal.getRady(), oRegal.getSloupce(), 
				                   oRegal.getBoxRady(), oRegal.getBoxSloupce(), oBunka.getRada(), oBunka.getSloupec(), 
				                   oLahev.getRadaBox(), oLahev.getSloupecBox(), true );
		m_oDlgGeneral = m_oDlg;
		
		initListener();
		setDlgValues();
		
		showDlg();
	}
	
	public void actionPerformed(ActionEvent e)
	{
		if( e.getSource().equals(m_oDlg.butOK) )
		{
			exitDlg();
		}
		
		else if( e.getSource().equals(m_oDlg.butCancel) )
		{
			m_bCancel = true;
			exitDlg();
		}
	}
	
	/**
	 * Repaints the placement panel on each move of either spUmisteni scroll bar, so the drawing
	 * follows the scrolled view.
	 */
	public void adjustmentValueChanged(AdjustmentEvent e)
	{
		m_oDlg.pnlUmisteni.repaint();
	}
	
	private void initListener()
	{
		m_oDlg.butOK.addActionListener( this );
		m_oDlg.butCancel.addActionListener( this );
		
		m_oDlg.addWindowListener(this);
		
		m_oDlg.spUmisteni.getHorizontalScrollBar().addAdjustmentListener( this );
		m_oDlg.spUmisteni.getVerticalScrollBar().addAdjustmentListener( this );
	}
	
	/**
	 * Nothing to save, as the dialog only displays the position.
	 */
	private void saveDlgValues()
	{
	}
	
	private void setDlgValues()
	{
		m_oDlg.tfRegal.setText( m_oRegal.getJmeno() );
		
		m_oDlg.tfBox.setText( m_oBunka.getJmeno() );
		
		// Box row and column are shown as plain numbers through string concatenation.
		m_oDlg.tfRadaBox.setText( "" + m_oLahev.getRadaBox() );
		m_oDlg.tfSloupecBox.setText( "" + m_oLahev.getSloupecBox() );
		
		m_oDlg.tfLahev.setText( m_oLahev.getPlnyPopis() );
	}
	
	public void windowOpened( WindowEvent e )
	{
		m_oDlg.butOK.requestFocus();
	}
	
}
