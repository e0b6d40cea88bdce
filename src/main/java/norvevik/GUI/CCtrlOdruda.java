/*
 * Lets the user choose grape varieties from a fixed list in a CDlgOdruda dialog, whose
 * multi-selection mode is set by bMulti. The constructor builds the dialog, registers listeners,
 * fills the list with white varieties, a dash separator and red varieties, then calls showDlg. A
 * selection enables OK when at least one item is chosen, and OK is disabled while the separator is
 * among the selected items. OK joins the selected names into m_sOdruda, Cancel sets m_bCancel, and
 * both close through exitDlg.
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

public class CCtrlOdruda extends CCtrlDialogs implements ActionListener, ListSelectionListener{

	CDlgOdruda  m_oDlg  = null;
	JFrame		m_oFrame = null;
	String		m_sOdruda;
	Vector		m_vList  = null;	// list odrud

	public CCtrlOdruda(JFrame frame, boolean bMulti) {
		super();

		m_sOdruda  = "";
		m_oFrame   = frame;
		m_oDlg     = new CDlgOdruda(frame, "Vinotéka 2006", bMulti, true);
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
	 * Returns a comma-separated list such as "Merlot, André", or an empty string if OK was never
	 * pressed.
	 */
	public String getSelectedOdruda() {
		return m_sOdruda;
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
	// Obsluha udalosti seznamu druhu vin
	//---------------------------------------------
	private void listItem_valueChanged(ListSelectionEvent e) {
		int i = 0;

		// vybrana polozka - kontrola prvni
		if (m_oDlg.listItem.getSelectedIndices().length > 0) {
			m_oDlg.butOK.setEnabled(true);
		}

		// nektera z vybranych polozek pomocna - nemuzeme ulozit
		for (i = 0; i < m_oDlg.listItem.getSelectedValues().length; i++) {
			// Any selected separator disables OK and ends the scan. The string must match the
			// separator added in setDlgValues character for character.
			if (m_oDlg.listItem.getSelectedValues()[i].equals("-----------------------")) {
				m_oDlg.butOK.setEnabled(false);
				break;
			}
		}
	}


	//---------------------------------------------
	// Uloz prvky dialogu do dat
	//---------------------------------------------
	private void saveDlgValues() {
		int i = 0;

		// Reset first, so that pressing OK again does not append to the previous result.
		m_sOdruda = "";

		for (i = 0; i < m_oDlg.listItem.getSelectedIndices().length; i++) {
			// Each selected value gets ", " appended: "Merlot" and "André" give "Merlot, André, ".
			m_sOdruda = m_sOdruda + ((String)m_oDlg.listItem.getSelectedValues()[i]) + ", ";
		}

		// odstran posledni carku a mezeru, pokud: m_sOdruda <> ""
		if (m_sOdruda.length() > 2) {
			// Drops the trailing ", ", turning "Merlot, André, " into "Merlot, André". With
			// nothing selected the string stays "", and the length check skips the cut.
			m_sOdruda = m_sOdruda.substring(0, m_sOdruda.length()-2);
		}
	}

	//---------------------------------------------
	// Zkopiruj data do prvku dialogu
	//---------------------------------------------
	private void setDlgValues() {
		Vector vList = new Vector();

		// BILE ODRUDY
		vList.add("Aurelius");
		vList.add("Děvín");
		vList.add("Chardonnay");
		vList.add("Irsai Oliver");
		vList.add("Kerner");
		vList.add("Muškát moravský");
		vList.add("Muškát Ottonel");
		vList.add("Müller Thurgau");
		vList.add("Neuburské");
		vList.add("Pálava");
		vList.add("Rulandské bílé");
		vList.add("Rulandské šedé");
		vList.add("Ryzlink rýnský");
		vList.add("Ryzlink vlašský");
		vList.add("Sauvignon");
		vList.add("Sylvánské zelené");
		vList.add("Tramín červený");
		vList.add("Veltlínské červené rané");
		vList.add("Veltlínské zelené");
		vList.add("Veritas");
		
		// pomocna polozka
		vList.add("-----------------------");

		// CERVENE ODRUDY
		vList.add("Alibernet");
		vList.add("André");
		vList.add("Cabernet Moravia");
		vList.add("Cabernet Sauvignon");
		vList.add("Frankovka");
		vList.add("Merlot");
		vList.add("Modrý Portugal");
		vList.add("Neronet");
		vList.add("Rulandské modré");
		vList.add("Svatovavřinecké");
		vList.add("Zweigeltrebe");





		// The list holds 20 white varieties, one separator and 11 red varieties, 32 entries in
		// all.
		m_oDlg.listItem.setListData(vList);

		// 18 pixels for each of the 32 entries gives a 300 x 576 preferred size.
		m_oDlg.listItem.setPreferredSize(new Dimension(300, 18*(vList.size())));
		// OK stays disabled until a selection event enables it.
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
