/*
 * Lets the user pick a position for a bottle inside one cell of a rack. setDlgValues creates one
 * CPlaceButton per row and column of the cell, flags occupied positions and the bottle's own
 * position, and lays the buttons out on pnlUmisteni at 21 pixels per slot. Clicking a position
 * button deselects the other enabled buttons. OK stores the selected enabled button in m_pbSel,
 * which getRada and getSloupec read. Cancel sets m_bCancel, and both close through exitDlg.
 */
package norvevik.GUI;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JFrame;

import norvevik.Data.CBunka;
import norvevik.Data.CLahev;
import norvevik.Data.CRegal;

public class CCtrlPlace extends CCtrlDialogs implements ActionListener{

	CBunka			m_oBunka   = null;
	CDlgPlace		m_oDlg     = null;
	CRegal			m_oRegal   = null;
	CLahev			m_oLahev   = null;
	CPlaceButton	m_pbSel    = null;
	Vector				m_vButtons = null;		// tlacitka umisteni

	public CCtrlPlace (JFrame frame, CRegal r, CBunka b, CLahev l) {
		super();

		m_oRegal   = r;
		m_oBunka   = b;
		m_oLahev   = l;
		m_oDlg     = new CDlgPlace(frame, "Vinotéka 2006", true);
		m_oDlgGeneral = m_oDlg;						

		// setDlgValues must run before initListener, because it creates m_vButtons, which
		// initListener iterates to attach this listener to every position button.
		setDlgValues();
		initListener();
		showDlg();
	}

	//---------------------------------------------
	// Obsluha udalosti
	//---------------------------------------------
	public void actionPerformed(ActionEvent e) {

		if (e.getSource().equals(m_oDlg.butOK)) {		// OK - uloz data
			saveDlgValues();
			exitDlg();
		}
		else if (e.getSource().equals(m_oDlg.butCancel)) {	// cancel
			m_bCancel = true;
			exitDlg();
		}
		else {
			// Any source other than OK or Cancel is one of the position buttons.
			checkPlaceButtons(e);
		}
	}


	private void checkPlaceButtons(ActionEvent e) {
		CPlaceButton plBut = null;

		for (int i = 0; i < m_vButtons.size(); i++) {
			plBut = (CPlaceButton)m_vButtons.get(i);
			// Disabled buttons are left untouched. The enabled ones act as a single-choice group:
			// clicking one clears the selection of the rest.
			if (!e.getSource().equals(plBut) && (plBut.isEnabled())) {
				plBut.setSelected(false);
			}
		}
	}

	/**
	 * Returns 0 when no position was saved, which is never a real row because rows are numbered
	 * from 1.
	 */
	public int getRada() {
		int iRet = 0;
		
		if (m_pbSel != null) {
			iRet = m_pbSel.getRada();
		}
		return iRet;
	}
	
	public int getSloupec() {
		int iRet = 0;
		
		if (m_pbSel != null) {
			iRet = m_pbSel.getSloupec();
		}
		return iRet;
	}

	//---------------------------------------------
	// Inicializace struktur a objektu
	//---------------------------------------------
	private void initListener() {
		m_oDlg.butOK.addActionListener(this);
		m_oDlg.butCancel.addActionListener(this);
		m_oDlg.addWindowListener(this);

		for (int i = 0; i < m_vButtons.size(); i++) {
			((CPlaceButton)m_vButtons.get(i)).addActionListener(this);
		}
	}


	//---------------------------------------------
	// Uloz prvky dialogu do dat
	//---------------------------------------------
	private void saveDlgValues() {

		// If several enabled buttons are selected, the last one in vector order wins. If none is
		// selected, m_pbSel keeps its previous value.
		for (int i = 0; i < m_vButtons.size(); i++) {
			if (((CPlaceButton)m_vButtons.get(i)).isSelected() && 
			 ((CPlaceButton)m_vButtons.get(i)).isEnabled()) {
				m_pbSel =  (CPlaceButton)m_vButtons.get(i);
			}
		}
	}

	//---------------------------------------------
	// Zkopiruj data do prvku dialogu
	//---------------------------------------------
	private void setDlgValues() {
		int i = 0, j = 0;
		CPlaceButton placeButton = null;

		m_vButtons = new Vector();

		// vytvoz tlacitka
		for (i = 1; i <= m_oBunka.getBoxRady(); i++) {
			for (j = 1; j <= m_oBunka.getBoxSloupce(); j++) {
			 	// tlacitko neni zakazane
				if (m_oBunka.getLahev(i, j) == null) {
					// Empty positions get the flags (false, false). Occupied positions get true as
					// the third flag, and the fourth flag is true only at m_oLahev's own box row
					// and column.
					placeButton = new CPlaceButton(i, j, false, false);
				}
				// tlacitko je zakazane
				else {
					// soucastna lahev?
					if (m_oLahev.getRadaBox() == i && m_oLahev.getSloupecBox() == j) {
						placeButton = new CPlaceButton(i, j, true, true);
					}
					else {
						placeButton = new CPlaceButton(i, j, true, false);
					}
				}
				m_vButtons.add(placeButton);
			}
		}

		// umisti tlacitka na panel
		for (i = 0; i < m_vButtons.size(); i++) {
			placeButton = (CPlaceButton)m_vButtons.get(i);

			// Column j maps to x = j - 1 and row i maps to y = rows - i, so row 1 is drawn at the
			// bottom. With 3 rows, row 1 lands at y = 2 and row 3 at y = 0.
			m_oDlg.pnlUmisteni.add(placeButton,
				new GridBagConstraints(placeButton.getSloupec()-1, m_oBunka.getBoxRady()-placeButton.getRada(), 1, 1,		// x, y, width, height
					0.0, 0.0,									// weightx, weighty
					GridBagConstraints.CENTER,// anchor
					GridBagConstraints.NONE,	// fill
					new Insets(0, 0, 0, 0),		// insets
					0, 0));										// ipadx, ipady
		}

		// zvetsi panel, tj. oblast tlacitek
		m_oDlg.pnlUmisteni.setPreferredSize(new Dimension(m_oBunka.getBoxSloupce() * 21, m_oBunka.getBoxRady() * 21));

		// udaje o regalu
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
