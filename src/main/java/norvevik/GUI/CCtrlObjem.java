/*
 * Lets the user choose one bottle volume from a fixed list in a shared item dialog, then shows it.
 * OK stays disabled until an entry is selected; OK stores the selected text for getSelectedObjem,
 * while Cancel sets m_bCancel and closes without storing.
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

public class CCtrlObjem extends CCtrlDialogs implements ActionListener, ListSelectionListener {
	CDlgItems 	m_oDlg		= null;
	JFrame		m_oFrame	= null;
	String		m_sObjem	= "";
	Vector		m_vList		= null;
	
	public CCtrlObjem(JFrame oFrame) {
		m_oFrame			= oFrame;		
		m_oDlg				= new CDlgItems(oFrame, "Vinot\u00e9ka 2006", " Objem l\u00e1hve ", true);
		m_oDlgGeneral		= m_oDlg;

		m_vList				= new Vector();
		
		initListener();
		setDlgValues();
		showDlg();
	}
	
	public void actionPerformed(ActionEvent e) {
		//sk\u00fa\u0161it, zda nen\u00ed source nulov\u00fd, pak by spadl na unreferenced
		if ( e.getSource().equals(m_oDlg.butOK) ) {
			saveDlgValues();
			exitDlg();
		}
		else if ( e.getSource().equals(m_oDlg.butCancel) ) {
			m_bCancel = true;
			exitDlg();
		}
	}
	
	/**
	 * Returns "" if the dialog was closed without OK.
	 */
	public String getSelectedObjem() {
		return m_sObjem;
	}
	
	private void initListener() {
		m_oDlg.butOK.addActionListener(this);
		m_oDlg.butCancel.addActionListener(this);
		m_oDlg.addWindowListener(this);
		m_oDlg.listItem.addListSelectionListener(this);
	}
	
	
	private void listItem_valueChanged(ListSelectionEvent e) {
		m_oDlg.butOK.setEnabled( m_oDlg.listItem.getSelectedIndex()>-1 );
	}
	
	
	private void saveDlgValues() {
		m_sObjem = (String)m_oDlg.listItem.getSelectedValue();
	}
	
	private void setDlgValues() {
		Vector	vList		= new Vector();
		
		vList.add("0.2");
		vList.add("0.25");
		vList.add("0.375");
		vList.add("0.5");
		vList.add("0.7");
		vList.add("0.75");
		vList.add("1.0");
		
		m_oDlg.listItem.setListData(vList);
		// The height is 18 pixels per entry, 126 for the seven volumes.
		m_oDlg.listItem.setPreferredSize(new Dimension(300, 18*vList.size()));
		
		// Disabled after the list is filled; selecting an entry enables it through
		// listItem_valueChanged.
		m_oDlg.butOK.setEnabled(false);
	}
	
	public void valueChanged(ListSelectionEvent e) {
		if ( e.getSource().equals(m_oDlg.listItem) ) {
			listItem_valueChanged(e);
		}
	}
	
	
	public void windowOpened(WindowEvent e) {
		// Focus goes to OK as soon as the window opens.
		m_oDlg.butOK.requestFocus();
	}
}
