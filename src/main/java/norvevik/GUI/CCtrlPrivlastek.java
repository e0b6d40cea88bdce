/*
 * Lets the user pick one entry from a fixed list of eight shown in a CDlgItems dialog. The
 * constructor builds the dialog, registers listeners, fills the list and calls showDlg. OK is
 * enabled while an item is selected. Pressing OK copies the selected string into m_sPrivlastek,
 * Cancel sets m_bCancel, and both close through exitDlg.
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

public class CCtrlPrivlastek extends CCtrlDialogs implements ActionListener, ListSelectionListener{

	CDlgItems	m_oDlg  = null;
	JFrame		m_oFrame = null;
	String		m_sPrivlastek;
	Vector		m_vList  = null;	// list privlastku

	public CCtrlPrivlastek(JFrame frame) {
		super();

		m_sPrivlastek  = "";
		m_oFrame   = frame;
				m_oDlg     = new CDlgItems(m_oFrame, "Vinotéka 2006", " Přívlastek ", true);
		m_oDlgGeneral = m_oDlg;

		m_vList = new Vector();

		initListener();
		setDlgValues();
		showDlg();
	}




	//---------------------------------------------
	// Obsluha udalosti
	//---------------------------------------------
	public void actionPerformed(ActionEvent e) {

		// OK - uloz data
		if (e.getSource().equals(m_oDlg.butOK)) {
			saveDlgValues();
			exitDlg();
		}
		// cancel
		else if (e.getSource().equals(m_oDlg.butCancel)) {
			m_bCancel = true;
			exitDlg();
		}
	}

	/**
	 * Stays an empty string until OK is pressed, because saveDlgValues is the only method that
	 * writes it after the constructor.
	 */
	public String getSelectedPrivlastek() {
		return m_sPrivlastek;
	}

	//---------------------------------------------
	// Inicializace struktur a objektu
	//---------------------------------------------
	private void initListener() {
		m_oDlg.butOK.addActionListener(this);
		m_oDlg.butCancel.addActionListener(this);
		m_oDlg.addWindowListener(this);
		m_oDlg.listItem.addListSelectionListener(this);
	}


	//---------------------------------------------
	// Obsluha udalosti seznamu privlastku
	//---------------------------------------------
	private void listItem_valueChanged(ListSelectionEvent e) {

		// vybrana polozka - kontrola prvni
		// This list has no separator, so any selection allows OK.
		m_oDlg.butOK.setEnabled(m_oDlg.listItem.getSelectedIndex() > -1);

	}


	//---------------------------------------------
	// Uloz prvky dialogu do dat
	//---------------------------------------------
	private void saveDlgValues() {
		// JList.getSelectedValue returns null when nothing is selected. OK is enabled only while
		// an index is selected, so a list entry is normally stored here.
		m_sPrivlastek = (String)m_oDlg.listItem.getSelectedValue();
	}

	//---------------------------------------------
	// Zkopiruj data do prvku dialogu
	//---------------------------------------------
	private void setDlgValues() {
		Vector vList = new Vector();

		vList.add("Jakostní");
		vList.add("Kabinet");
		vList.add("Pozdní sběr");
		vList.add("Výběr z hroznů");
		vList.add("Bobulový výběr");
		vList.add("Ledové víno");
		vList.add("Slámové víno");
		vList.add("Botrytický sběr");

		m_oDlg.listItem.setListData(vList);

		// 18 pixels for each of the 8 entries gives a 300 x 144 preferred size.
		m_oDlg.listItem.setPreferredSize(new Dimension(300, 18*(vList.size())));
		// OK starts disabled, so the first selection event is what enables it.
		m_oDlg.butOK.setEnabled(false);
	}

	public void valueChanged(ListSelectionEvent e) {
		// Events from other sources are ignored, so only listItem drives the OK state.
		if (e.getSource().equals(m_oDlg.listItem)) {
			listItem_valueChanged(e);
		}
	}


	//---------------------------------------------
	// Otevri okno dialogu
	//---------------------------------------------
	public void windowOpened(WindowEvent e) {
		m_oDlg.butOK.requestFocus();					// nastav fokus
	}

}
