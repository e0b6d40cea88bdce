/*
 * Displays one cell of a rack in a CDlgObsazenost dialog. The constructor stores the rack and the
 * cell, builds the dialog for the cell, registers listeners, writes the rack and cell names into
 * the text fields and calls showDlg. OK and Cancel both close through exitDlg, and only Cancel
 * sets m_bCancel. No data is written back.
 */
package norvevik.GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import norvevik.Data.CBunka;
import norvevik.Data.CRegal;

public class CCtrlObsazenost extends CCtrlDialogs implements ActionListener, AdjustmentListener{

	CBunka			m_oBunka = null;
	CDlgObsazenost	m_oDlg   = null;
	CRegal			m_oRegal = null;

	public CCtrlObsazenost (JFrame frame, CRegal r, CBunka b) {
		super();

		m_oRegal   = r;
		m_oBunka   = b;
		// The cell is passed into the dialog itself, while the rack is used only for its name in
		// setDlgValues.
		m_oDlg     = new CDlgObsazenost(frame, "Vinotéka 2006", b, true);
		m_oDlgGeneral = m_oDlg;

		initListener();
		setDlgValues();
		showDlg();
	}

	//---------------------------------------------
	// Obsluha udalosti
	//---------------------------------------------
	public void actionPerformed(ActionEvent e) {

		// OK
		if (e.getSource().equals(m_oDlg.butOK)) {
			exitDlg();
		}
		// cancel
		else if (e.getSource().equals(m_oDlg.butCancel)) {
			m_bCancel = true;
			exitDlg();
		}
	}


	//---------------------------------------------
	// Obsluha udalosti scrollbaru
	//---------------------------------------------
	public void adjustmentValueChanged(AdjustmentEvent e) {
		// Runs for both scrollbars of spUmisteni, so any horizontal or vertical scroll movement
		// redraws the placement panel.
		m_oDlg.pnlUmisteni.repaint();
	}


	//---------------------------------------------
	// Inicializace struktur a objektu
	//---------------------------------------------
	private void initListener() {
		m_oDlg.butOK.addActionListener(this);
		m_oDlg.butCancel.addActionListener(this);
		m_oDlg.addWindowListener(this);
		// Both scrollbars need a listener, so that scrolling in either direction triggers the
		// repaint.
		m_oDlg.spUmisteni.getHorizontalScrollBar().addAdjustmentListener(this);
		m_oDlg.spUmisteni.getVerticalScrollBar().addAdjustmentListener(this);
	}


	//---------------------------------------------
	// Uloz prvky dialogu do dat
	//---------------------------------------------
	private void saveDlgValues() {

	}

	//---------------------------------------------
	// Zkopiruj data do prvku dialogu
	//---------------------------------------------
	private void setDlgValues() {
		m_oDlg.tfRegal.setText(m_oRegal.getJmeno());
		m_oDlg.tfBox.setText(m_oBunka.getJmeno());
	}


	//---------------------------------------------
	// Otevri okno dialogu
	//---------------------------------------------
	public void windowOpened(WindowEvent e) {
		m_oDlg.butOK.requestFocus();					// nastav fokus
	}
}
