/*
 * Lets the user pick one wine region from a fixed list shown in a CDlgItems dialog, and keeps the
 * choice for the caller. The constructor builds the dialog, registers this object as listener,
 * fills the list and only then calls showDlg. Selection events keep OK enabled only while a real
 * region, not the dash separator, is selected. OK copies the selected string into m_sOblast,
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

public class CCtrlOblast extends CCtrlDialogs implements ActionListener, ListSelectionListener{

	CDlgItems	m_oDlg  = null;
	JFrame		m_oFrame = null;
	String		m_sOblast;
	Vector		m_vList  = null;

	public CCtrlOblast(JFrame frame) {
		super();

		m_sOblast  = "";
		m_oFrame   = frame;
				m_oDlg     = new CDlgItems(m_oFrame, "Vinotéka 2006", " Vinařská oblast ", true);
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
	public String getSelectedOblast() {
		return m_sOblast;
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
	// Obsluha udalosti seznamu oblasti
	//---------------------------------------------
	private void listItem_valueChanged(ListSelectionEvent e) {

		// vybrana polozka - kontrola prvni
		m_oDlg.butOK.setEnabled(m_oDlg.listItem.getSelectedIndex() > -1);

		// vybrana pomocna polozka - nemuzeme ulozit
		if ("-----------------".equals(m_oDlg.listItem.getSelectedValue())) {
			m_oDlg.butOK.setEnabled(false);
		}
	}


	//---------------------------------------------
	// Uloz prvky dialogu do dat
	//---------------------------------------------
	private void saveDlgValues() {
		// OK is enabled only while a non-separator item is selected, so this cast normally
		// receives a region name.
		m_sOblast = (String)m_oDlg.listItem.getSelectedValue();
	}

	//---------------------------------------------
	// Zkopiruj data do prvku dialogu
	//---------------------------------------------
	private void setDlgValues() {
		Vector vList = new Vector();

		vList.add("Mělnická");
		vList.add("Litoměřická");
		vList.add("-----------------");
		vList.add("Mikulovská");
		vList.add("Slovácká");
		vList.add("Velkopavlovická");
		vList.add("Znojemská");

		m_oDlg.listItem.setListData(vList);
		// Gives each entry 18 pixels: the 7 entries make a 300 x 126 preferred size.
		m_oDlg.listItem.setPreferredSize(new Dimension(300, 18*(vList.size())));
		// OK starts disabled, so the first selection event is what enables it.
		m_oDlg.butOK.setEnabled(false);
	}

	public void valueChanged(ListSelectionEvent e) {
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
