/*
 * Lets the user pick one wine producer from a fixed list shown in a CDlgItems dialog and keeps the
 * chosen name for the caller. The constructor builds the dialog, registers this controller for
 * button, window and list-selection events, fills the list and then calls showDlg. OK starts
 * disabled and is enabled only while a list entry is selected, so saveDlgValues always reads a
 * real selection. Cancel sets m_bCancel and leaves the stored name empty, which
 * getSelectedProducent then returns.
 */
package norvevik.GUI;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CCtrlProducent extends CCtrlDialogs implements ActionListener, ListSelectionListener
{
	CDlgItems m_oDlg = null;
	JFrame    m_oFrame = null;
	/**
	 * Empty string until OK is pressed with a selection; Cancel leaves it empty.
	 */
	String    m_sProducent;
	Vector    m_vList = null;

	public CCtrlProducent( JFrame oFrame )
	{
		m_sProducent = "";
	
		m_oFrame = oFrame;
	
		// The dialog must exist before initListener and setDlgValues run, since both reach into
		// its buttons and list; it is also assigned to the inherited m_oDlgGeneral field.
		m_oDlg = new CDlgItems( oFrame, "Vinotéka 2006", " Producent ", true );
		m_oDlgGeneral = m_oDlg;
	
		m_vList = new Vector();
	
		initListener();
		setDlgValues();
	
		// Called last so the dialog is already wired and filled when it appears.
		showDlg();
	}

	public void actionPerformed( ActionEvent e )
	{
		// Buttons are told apart by comparing the event source; OK can only fire while an item is
		// selected, because listItem_valueChanged keeps it disabled otherwise.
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

	/**
	 * Returns the name stored by saveDlgValues, or the empty string if the dialog was cancelled or
	 * closed without OK.
	 */
	public String getSelectedProducent()
	{
		return m_sProducent;
	}

	private void initListener()
	{
		m_oDlg.butOK.addActionListener( this );
		m_oDlg.butCancel.addActionListener( this );
	
		// Registering this controller as window listener is what makes windowOpened run when the
		// dialog opens.
		m_oDlg.addWindowListener( this );
		m_oDlg.listItem.addListSelectionListener( this );
	}

	private void listItem_valueChanged( ListSelectionEvent e )
	{
		// OK follows the selection, so clearing the selection disables it again.
		m_oDlg.butOK.setEnabled( m_oDlg.listItem.getSelectedIndex() > -1 );
	}

	private void saveDlgValues()
	{
		// The cast holds because setDlgValues fills the list only with String entries, and a
		// selection exists because OK is disabled without one.
		m_sProducent = (String)m_oDlg.listItem.getSelectedValue();
	}

	private void setDlgValues()
	{
		// Entries appear in the order they are added here; the list is fixed in code and not read
		// from any data.
		Vector vList = new Vector();
	
		vList.add( "1. znojemská vinařská a.s." );
		vList.add( "Agra Horní Dunajovice" );
		vList.add( "Agro Sovín Boršice" );
		vList.add( "Ampelos ŠSV Znojmo" );
		vList.add( "Arcibiskupské sklepy Kroměříž" );
		vList.add( "Bisenc" );
		vList.add( "Bohemia Sekt" );
		vList.add( "Collegium Vinitorum - Glos" );
		vList.add( "České vinařské závody" );
		vList.add( "Dobrá vinice" );
		vList.add( "Chateau pod Martinkou" );
		vList.add( "Kolby a.s. Pouzdřany" );
		vList.add( "Livi Dubňany" );
		vList.add( "Malý vinař - František Mádl" );
		vList.add( "Marcus & Co Mikulov" );
		vList.add( "Mikros Vín Mikulov" );
		vList.add( "Mitoma Vrbice" );
		vList.add( "Modrý sklep Nový Šaldorf" );
		vList.add( "Moravíno Valtice" );
		vList.add( "Neoklas a.s. Šardice" );
		vList.add( "Patria Kobylí" );
		vList.add( "PPS Agro Strachotín" );
		vList.add( "Réva Rakvice" );
		vList.add( "sdružení vinařů Nečas" );
		vList.add( "Sekt Domaine Jan Petrák" );
		vList.add( "Sklepy Svoboda" );
		vList.add( "Soare" );
		vList.add( "Spielberg" );
		vList.add( "ŠSV Velké Pavlovice" );
		vList.add( "Tanzberg" );
		vList.add( "Templářské sklepy Čejkovice" );
		vList.add( "Vinařská společnost Blatnička" );
		vList.add( "Vinařství Baloun Radomil" );
		vList.add( "Vinařství Bunža Bzenec" );
		vList.add( "Vinařství Bzenec - JUDr. Ďurinová" );
		vList.add( "Vinařství Černý" );
		vList.add( "Vinařství Drápal Oldřich" );
		vList.add( "Vinařství František Veverka" );
		vList.add( "Vinařství Helena Glosová" );
		vList.add( "Vinařství Hnidák" );
		vList.add( "Vinařství Hort Dobšice" );
		vList.add( "Vinařství Hrabal" );
		vList.add( "Vinařství Hynka Holánka" );
		vList.add( "Vinařství Jan Rajský" );
		vList.add( "Vinařství Jan Sečkář" );
		vList.add( "Vinařství Jana Vaňka" );
		vList.add( "Vinařství Karel Válka" );
		vList.add( "Vinařství Kosík" );
		vList.add( "Vinařství Košut" );
		vList.add( "Vinařství Kovacs" );
		vList.add( "Vinařství Líbal" );
		vList.add( "Vinařství Lubomír Dvořáček" );
		vList.add( "Vinařství Lubomír Glos" );
		vList.add( "Vinařství Písař" );
		vList.add( "Vinařství Plešingr" );
		vList.add( "Vinařství rodiny Cíchovy Blatnice" );
		vList.add( "Vinařství Roman Komarov" );
		vList.add( "Vinařství Rusnok" );
		vList.add( "Vinařství Sonberk" );
		vList.add( "Vinařství Springer Boršice" );
		vList.add( "Vinařství Šmerák" );
		vList.add( "Vinařství Štěpán Malánik" );
		vList.add( "Vinařství Štěpán Maňák" );
		vList.add( "Vinařství Tichý Rybníky" );
		vList.add( "Vinařství v Pavlově - Krška" );
		vList.add( "Vinařství Valihrach" );
		vList.add( "Vinařství Vladimíra Tetura" );
		vList.add( "Vinařství Zapletal" );
		vList.add( "Vinařství Zapletal Velké Bílovice" );
		vList.add( "Vinium" );
		vList.add( "Vinné sklepy Lechovice" );
		vList.add( "Vinné sklepy Maršovice" );
		vList.add( "Vinné sklepy rodiny Špalkovy" );
		vList.add( "Vinné sklepy Valtice" );
		vList.add( "Víno Blatel" );
		vList.add( "Víno Marcinčák" );
		vList.add( "Víno Mikulov" );
		vList.add( "Vinohrad CZ" );
		vList.add( "Vinselekt Michlovský a.s." );
		vList.add( "Vitis" );
		vList.add( "Waldberg Vrbovec" );
		vList.add( "ZD Sedlec" );
		vList.add( "Zemědělská a.s. Čejkovice" );
		vList.add( "Zera Ratíškovice" );
		vList.add( "Znovín Znojmo" );
		vList.add( "ZVOS Hustopeče" );
		vList.add( "Žernoseky" );
	
		m_oDlg.listItem.setListData( vList );
		// Preferred height is 18 pixels per entry, so the 87 entries give a 300 by 1566 list; the
		// height follows the entry count automatically when entries are added or removed.
		m_oDlg.listItem.setPreferredSize( new Dimension(300,vList.size()*18) );
	
		// Nothing is selected after filling, so OK starts disabled until the first selection
		// event.
		m_oDlg.butOK.setEnabled( false );
	}

	public void valueChanged( ListSelectionEvent e )
	{
		// Only events from listItem are forwarded, so other lists added later would not toggle OK.
		if( e.getSource().equals(m_oDlg.listItem) )
		{
			listItem_valueChanged( e );
		}
	}

	public void windowOpened( WindowEvent e )
	{
		// Runs once the dialog window opens and puts the keyboard focus on OK.
		m_oDlg.butOK.requestFocus();
	}

}
