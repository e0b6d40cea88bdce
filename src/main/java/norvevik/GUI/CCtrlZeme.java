/*
 * Runs a pick-one dialog for a country or wine region of origin. The constructor builds a modal
 * CDlgItems, registers itself as listener on the dialog's buttons, window and list, loads the
 * fixed names and then calls showDlg. OK copies the selected name into m_sZeme, while Storno only
 * sets m_bCancel, and both end in exitDlg. Callers read the choice through getSelectedZeme.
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

public class CCtrlZeme extends CCtrlDialogs implements ActionListener,
	ListSelectionListener
{
	CDlgItems m_oDlg = null;
	JFrame m_oFrame = null;
	String m_sZeme = "";
	Vector m_vList = null;
	
	public CCtrlZeme(JFrame oFrame)
	{
		m_oFrame = oFrame;
		m_oDlg = new CDlgItems(oFrame,"Vinotéka 2006"," Země původu ",
			true);
		m_oDlgGeneral = m_oDlg;
		m_vList = new Vector();

		// Listeners are attached before setDlgValues, so any selection events from loading the
		// list reach valueChanged. Either way, setDlgValues disables OK as its last step.
		initListener();
		setDlgValues();
		showDlg();
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource().equals(m_oDlg.butOK))
		{
			saveDlgValues();
			exitDlg();
		}
		else if (e.getSource().equals(m_oDlg.butCancel))
		{
			m_bCancel = true;
			exitDlg();
		}
	}

	/**
	 * Returns "" until OK has been pressed with a row selected. After Storno it keeps whatever
	 * value it had before.
	 */
	public String getSelectedZeme()
	{
		return m_sZeme;
	}

	private void initListener()
	{
		m_oDlg.butOK.addActionListener(this);
		m_oDlg.butCancel.addActionListener(this);
		m_oDlg.addWindowListener(this);
		m_oDlg.listItem.addListSelectionListener(this);
	}

	private void listZeme_valueChanged(ListSelectionEvent e)
	{
		// OK starts disabled and follows the selection; clearing the selection disables it again.
		m_oDlg.butOK.setEnabled(m_oDlg.listItem.getSelectedIndex() > -1);
	}

	private void saveDlgValues()
	{
		// OK is enabled only while a row is selected, so this cast reads one of the String entries
		// rather than null.
		m_sZeme = (String)m_oDlg.listItem.getSelectedValue();
	}

	private void setDlgValues()
	{
		Vector vList = new Vector();
		
		
		vList.add("Alžírsko");
		vList.add("Argentina");
		vList.add("Austrálie");
		vList.add("Bulharsko");
		vList.add("ČR");
		vList.add("Francie");
		vList.add("Francie - Alsasko");
		vList.add("Francie - Beaujolais");
		vList.add("Francie - Bordeaux");
		vList.add("Francie - Bourgogne");
		vList.add("Francie - Champagne");
		vList.add("Francie - jihozápad");
		vList.add("Francie - Loire");
		vList.add("Francie - Rhone");
		vList.add("Gruzie");
		vList.add("Chile");
		vList.add("Chorvatsko");
		vList.add("Itálie");
		vList.add("Itálie - Toskánsko");
		vList.add("Izrael");
		vList.add("Jižní Afrika");
		vList.add("Kypr");
		vList.add("Maďarsko");
		vList.add("Makedonie");
		vList.add("Mexiko");
		vList.add("Moldávie");
		vList.add("Německo");
		vList.add("Nový Zéland");
		vList.add("Portugalsko");
		vList.add("Rakousko");
		vList.add("Rumunsko");
		vList.add("Slovensko");
		vList.add("Slovinsko");
		vList.add("Španělsko");
		vList.add("Tunisko");
		vList.add("Uruguay");
		vList.add("USA");

		m_oDlg.listItem.setListData(vList);
		// The height grows 18 pixels per row and replaces the fixed 300x140 from CDlgItems. For
		// example, 37 names give 300x666, so the scroll pane can reach the last entry.
		m_oDlg.listItem.setPreferredSize(new Dimension(300,18*vList.size()));
		m_oDlg.butOK.setEnabled(false);
	}

	public void valueChanged(ListSelectionEvent e)
	{
		if (e.getSource().equals(m_oDlg.listItem))
		{
			listZeme_valueChanged(e);
		}
	}

	public void windowOpened(WindowEvent e)
	{
		m_oDlg.butOK.requestFocus();
	}
}
