/*
 * Runs the dialog that creates or edits one wine bottle record in a storage cell. The constructor
 * builds the dialog, fills its combos and fields, registers itself as the listener for every
 * button, and then shows the dialog. Pressing OK first validates all numeric, date and placement
 * fields with checkDlgValue. Only if every check passes does saveDlgValues copy the fields into
 * the caller's CLahev object in place, after which the dialog closes. The remaining buttons open
 * helper pickers, and each chosen value is written back into one field unless that picker was
 * canceled.
 */
package norvevik.GUI;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import norvevik.CVinoMain;
import norvevik.Data.CBunka;
import norvevik.Data.CLahev;
import norvevik.Data.CRegal;

public class CCtrlLahev extends CCtrlDialogs implements ActionListener {

	/**
	 * The dialog this controller drives. The constructor also assigns it to the inherited
	 * m_oDlgGeneral field.
	 */
	CDlgLahev m_oDlg = null;
	/**
	 * The bottle being edited. saveDlgValues writes into this same object, and its stored row and
	 * column pick the initial placement combo entries.
	 */
	CLahev m_oLahev = null;
	/**
	 * The cell that supplies the free rows and columns for the placement combos and answers
	 * checkRadaSloupec for a chosen position.
	 */
	CBunka m_oBunka = null;
	/**
	 * Used here only as an argument to the placement picker in umisteniVBoxu.
	 */
	CRegal m_oRegal = null;
	/**
	 * Parent frame for every helper picker opened from this dialog.
	 */
	JFrame m_oFrame = null;
	int m_iSelected = 0;
	/**
	 * Holds one of the three call-type constants below. The constructor overwrites the initial -1.
	 */
	int m_iTypVolani = -1;
	/**
	 * NOVA_LAHEV fills fields with defaults. Any other value loads the bottle's values. EDIT_LAHEV
	 * alone skips the placement check when the position is unchanged. VLOZ_LAHEV is never tested
	 * by name, so it takes both else branches: values are loaded and the placement is always
	 * checked.
	 */
	public static final int NOVA_LAHEV = 0;
	public static final int EDIT_LAHEV = 1;
	public static final int VLOZ_LAHEV = 2;
	
	/**
	 * The order matters. Combos and fields are filled before showDlg(), so the dialog appears
	 * populated. Listeners are attached before it appears, so every button already reaches
	 * actionPerformed.
	 */
	public CCtrlLahev(JFrame oFrame, CLahev oLahev, CBunka oBunka,
			CRegal oRegal, int iTypVolani) {
		m_oDlg = new CDlgLahev(oFrame, "Norvevik 2006", true);
		m_oDlgGeneral = m_oDlg;
		m_oLahev = oLahev;
		m_oBunka = oBunka;
		m_oRegal = oRegal;
		m_oFrame = oFrame;
		m_iTypVolani = iTypVolani;
		setDlgValues();
		initListener();
		showDlg();
	}

	/**
	 * Dispatches by comparing the event source with each button of the dialog. OK closes only when
	 * validation succeeds, so with invalid input the dialog stays open after the error boxes.
	 * Cancel sets the inherited cancel flag and exits without touching m_oLahev.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource().equals(m_oDlg.butOK)) {
			if (checkDlgValue()) {
				saveDlgValues();
				exitDlg();
			}
		} else if (e.getSource().equals(m_oDlg.butCancel)) {
			m_bCancel = true;
			exitDlg();
		} else if (e.getSource().equals(m_oDlg.butBarva)) {
			showDlgBarva();
		} else if (e.getSource().equals(m_oDlg.butChut)) {
			showDlgChut();
		} else if (e.getSource().equals(m_oDlg.butOblast)) {
			showDlgOblast();
		} else if (e.getSource().equals(m_oDlg.butObjem)) {
			showDlgObjem();
		} else if (e.getSource().equals(m_oDlg.butOdruda)) {
			showDlgOdruda();
		} else if (e.getSource().equals(m_oDlg.butPrivlastek)) {
			showDlgPrivlastek();
		} else if (e.getSource().equals(m_oDlg.butProducent)) {
			showDlgProducent();
		} else if (e.getSource().equals(m_oDlg.butVune)) {
			showDlgVune();
		} else if (e.getSource().equals(m_oDlg.butZeme)) {
			showDlgZeme();
		} else if (e.getSource().equals(m_oDlg.butPrebrat)) {
			preberLahev();
		} else if (e.getSource().equals(m_oDlg.butObsazenost)) {
			umisteniVBoxu();
		}
	}

	/**
	 * Runs every check instead of stopping at the first failure, so several error boxes can appear
	 * one after another. It returns false if any check failed. The parsed numbers are thrown away;
	 * only whether each text parses matters.
	 */
	private boolean checkDlgValue() {
		boolean bRet = true;
		int iVal = 0;
		double dVal = 0.0;
		String sVal = "";
		try {
			// Integer fields get no comma handling. Empty text, "12,5", "12.5" or a value beyond
			// the int range all fail here.
			iVal = Integer.parseInt(m_oDlg.tfRocnik.getText());
		} catch (Exception ex) {
			String[] button = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Chyba zadání - Ročník",
					"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
					button, button[0]);
			m_oDlg.repaint();
			bRet = false;
		}
		try {
			iVal = Integer.parseInt(m_oDlg.tfDobaOd.getText());
		} catch (Exception ex) {
			String[] button = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Chyba zadání - Doba od",
					"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
					button, button[0]);
			m_oDlg.repaint();
			bRet = false;
		}
		try {
			iVal = Integer.parseInt(m_oDlg.tfDobaDo.getText());
		} catch (Exception ex) {
			String[] button = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Chyba zadání - Doba do",
					"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
					button, button[0]);
			m_oDlg.repaint();
			bRet = false;
		}
		try {
			iVal = Integer.parseInt(m_oDlg.tfTeplotaOd.getText());
		} catch (Exception ex) {
			String[] button = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Chyba zadání - Teplota od",
					"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
					button, button[0]);
			m_oDlg.repaint();
			bRet = false;
		}
		try {
			iVal = Integer.parseInt(m_oDlg.tfTeplotaDo.getText());
		} catch (Exception ex) {
			String[] button = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Chyba zadání - Teplota do",
					"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
					button, button[0]);
			m_oDlg.repaint();
			bRet = false;
		}
		try {
			iVal = Integer.parseInt(m_oDlg.tfVlhkostOd.getText());
		} catch (Exception ex) {
			String[] button = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Chyba zadání - Vlhkost od",
					"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
					button, button[0]);
			m_oDlg.repaint();
			bRet = false;
		}
		try {
			iVal = Integer.parseInt(m_oDlg.tfVlhkostDo.getText());
		} catch (Exception ex) {
			String[] button = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Chyba zadání - Vlhkost do",
					"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
					button, button[0]);
			m_oDlg.repaint();
			bRet = false;
		}
		// For decimal fields, a comma is turned into a dot only when it is not the first
		// character. For example, "0,75" becomes "0.75" and parses to 0.75, while ",75" keeps its
		// comma and fails.
		try {
			sVal = m_oDlg.tfObjem.getText();
			if (sVal.indexOf(",") > 0) {
				sVal = sVal.replace(',', '.');
			}
			dVal = Double.parseDouble(sVal);
		} catch (Exception ex) {
			String[] button = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Chyba zadání - Objem",
					"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
					button, button[0]);
			m_oDlg.repaint();
			bRet = false;
		}
		try {
			sVal = m_oDlg.tfAlkohol.getText();
			if (sVal.indexOf(",") > 0) {
				sVal = sVal.replace(',', '.');
			}
			dVal = Double.parseDouble(sVal);
		} catch (Exception ex) {
			String[] button = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Chyba zadání - Alkohol %",
					"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
					button, button[0]);
			m_oDlg.repaint();
			bRet = false;
		}
		try {
			sVal = m_oDlg.tfKyseliny.getText();
			if (sVal.indexOf(",") > 0) {
				sVal = sVal.replace(',', '.');
			}
			dVal = Double.parseDouble(sVal);
		} catch (Exception ex) {
			String[] button = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Chyba zadání - Kyseliny",
					"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
					button, button[0]);
			m_oDlg.repaint();
			bRet = false;
		}
		try {
			sVal = m_oDlg.tfCukr.getText();
			if (sVal.indexOf(",") > 0) {
				sVal = sVal.replace(',', '.');
			}
			dVal = Double.parseDouble(sVal);
		} catch (Exception ex) {
			String[] button = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Chyba zadání - Cukr",
					"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
					button, button[0]);
			m_oDlg.repaint();
			bRet = false;
		}
		try {
			sVal = m_oDlg.tfCena.getText();
			if (sVal.indexOf(",") > 0) {
				sVal = sVal.replace(',', '.');
			}
			dVal = Double.parseDouble(sVal);
		} catch (Exception ex) {
			String[] button = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Chyba zadání - Cena",
					"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
					button, button[0]);
			m_oDlg.repaint();
			bRet = false;
		}
		// Date validity is decided by CLahev.checkDatum on the raw text of the date field.
		if (!m_oLahev.checkDatum(m_oDlg.tfKdy.getText())) {
			String[] button = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Chyba zadání - Datum",
					"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
					button, button[0]);
			m_oDlg.repaint();
			bRet = false;
		}
		// The placement combos hold Integer items, filled from the cell's free rows and columns in
		// setDlgValues.
		int iRa = ((Integer) m_oDlg.cbRadaBox.getSelectedItem()).intValue();
		int iSl = ((Integer) m_oDlg.cbSloupecBox.getSelectedItem()).intValue();
		// When editing, a position equal to the bottle's stored row and column is accepted without
		// asking the cell; only a move is checked.
		if (m_iTypVolani == EDIT_LAHEV) {
			if (m_oLahev.getRadaBox() != iRa
					|| m_oLahev.getSloupecBox() != iSl) {
				if (!m_oBunka.checkRadaSloupec(iRa, iSl)) {
					String[] button = { "OK" };
					JOptionPane.showOptionDialog(m_oDlg,
							"Chyba zadání - Umístění", "Vinotéka 2006", JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE, null, button, button[0]);
					m_oDlg.repaint();
					bRet = false;
				}
			}
		} else {
			if (!m_oBunka.checkRadaSloupec(iRa, iSl)) {
				String[] button = { "OK" };
				JOptionPane.showOptionDialog(m_oDlg, "Chyba zadání - Umístění",
						"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
						button, button[0]);
				m_oDlg.repaint();
				bRet = false;
			}
		}
		return bRet;
	}

	/**
	 * Builds one display list per colour from the preset bottles' full descriptions. The row order
	 * matches the preset vectors, which is what lets preberLahev use a list's selected index
	 * directly as a vector index.
	 */
	private void fillTabLists() {
		Vector vListBila = new Vector();
		Vector vListRose = new Vector();
		Vector vListCerv = new Vector();
		Vector vLahve = null;
		int i = 0;
		vLahve = CVinoMain.getGlobal().getListPreset().getBila();
		for (i = 0; i < vLahve.size(); i++) {
			vListBila.add(((CLahev) vLahve.get(i)).getPlnyPopis());
		}
		m_oDlg.listBila.setListData(vListBila);
		// The preferred height gives 18 pixels per entry at a fixed width of 470. For example, 12
		// presets give 470 by 216.
		m_oDlg.listBila.setPreferredSize(new Dimension(470, vListBila
				.size() * 18));
		vLahve = CVinoMain.getGlobal().getListPreset().getRose();
		for (i = 0; i < vLahve.size(); i++) {
			vListRose.add(((CLahev) vLahve.get(i)).getPlnyPopis());
		}
		m_oDlg.listRose.setListData(vListRose);
		m_oDlg.listRose.setPreferredSize(new Dimension(470, vListRose
				.size() * 18));
		vLahve = CVinoMain.getGlobal().getListPreset().getCerv();
		for (i = 0; i < vLahve.size(); i++) {
			vListCerv.add(((CLahev) vLahve.get(i)).getPlnyPopis());
		}
		m_oDlg.listCerv.setListData(vListCerv);
		m_oDlg.listCerv.setPreferredSize(new Dimension(470, vListCerv
				.size() * 18));
	}

	/**
	 * Copies a bottle into the form. With bAll false, which is how preset copying calls it, only
	 * the descriptive wine fields change. Colour, price, rating, taste, place, date, batch and
	 * aroma keep what the user typed. The placement combos are never touched here.
	 */
	private void fillValues(CLahev oLahev, boolean bAll) {
		m_oDlg.cbKategorie.setSelectedItem(oLahev.getKategorie());
		m_oDlg.tfNazev.setText(oLahev.getNazev());
		m_oDlg.cbTyp.setSelectedItem(oLahev.getTyp());
		m_oDlg.tfOdruda.setText(oLahev.getOdruda());
		m_oDlg.tfPrivlastek.setText(oLahev.getPrivlastek());
		// Numbers are shown through string concatenation, so a double such as 0.75 appears as
		// "0.75". That form parses back in checkDlgValue and saveDlgValues.
		m_oDlg.tfRocnik.setText("" + oLahev.getRocnik());
		m_oDlg.tfProducent.setText(oLahev.getProducent());
		m_oDlg.tfOblast.setText(oLahev.getOblast());
		m_oDlg.tfObec.setText(oLahev.getObec());
		m_oDlg.tfTrat.setText(oLahev.getTrat());
		m_oDlg.tfZeme.setText(oLahev.getZeme());
		m_oDlg.tfObjem.setText("" + oLahev.getObjem());
		m_oDlg.tfAlkohol.setText("" + oLahev.getAlkohol());
		m_oDlg.tfKyseliny.setText("" + oLahev.getKyseliny());
		m_oDlg.tfCukr.setText("" + oLahev.getCukr());
		m_oDlg.tfDobaOd.setText("" + oLahev.getArchivaceOd());
		m_oDlg.tfDobaDo.setText("" + oLahev.getArchivaceDo());
		m_oDlg.tfTeplotaOd.setText("" + oLahev.getTeplotaOd());
		m_oDlg.tfTeplotaDo.setText("" + oLahev.getTeplotaDo());
		m_oDlg.tfVlhkostOd.setText("" + oLahev.getVlhkostOd());
		m_oDlg.tfVlhkostDo.setText("" + oLahev.getVlhkostDo());
		m_oDlg.cbVhodne.setSelectedItem(oLahev.getVhodne());
		if (bAll) {
			m_oDlg.tfBarva.setText(oLahev.getBarva());
			m_oDlg.tfCena.setText("" + oLahev.getCena());
			m_oDlg.cbHodnoceni.setSelectedItem(oLahev.getHodnoceni());
			m_oDlg.tfChut.setText(oLahev.getChut());
			m_oDlg.tfKde.setText(oLahev.getMistoNakupu());
			m_oDlg.tfKdy.setText(oLahev.getDatumAsString());
			m_oDlg.tfSarze.setText(oLahev.getSarze());
			m_oDlg.tfVune.setText(oLahev.getVune());
		}
	}

	/**
	 * Fills the fixed list of suitable dishes. setDlgValues calls it before fillValues, so a
	 * stored value can be selected when it matches one of these entries.
	 */
	private void fillVhodne() {
		m_oDlg.cbVhodne.addItem("polévky - lehký vývar");
		m_oDlg.cbVhodne.addItem("polévky - zeleninová");
		m_oDlg.cbVhodne.addItem("polévky - hutný vývar");
		m_oDlg.cbVhodne.addItem("polévky - krémová");
		m_oDlg.cbVhodne.addItem("polévky - smetanová");
		m_oDlg.cbVhodne.addItem("těstoviny - jednoduché úpravy");
		m_oDlg.cbVhodne.addItem("těstoviny - tomatové úpravy");
		m_oDlg.cbVhodne.addItem("těstoviny - smetanové omáčky");
		m_oDlg.cbVhodne.addItem("těstoviny - sea food");
		m_oDlg.cbVhodne.addItem("ryby - jemné v lehkých úpravách");
		m_oDlg.cbVhodne.addItem("ryby - smažené");
		m_oDlg.cbVhodne.addItem("ryby - pečené");
		m_oDlg.cbVhodne.addItem("ryby - tučné a hutné");
		m_oDlg.cbVhodne.addItem("ryby - se smetanovými omáčkami");
		m_oDlg.cbVhodne.addItem("ryby - uzené");
		m_oDlg.cbVhodne.addItem("drůběž - jemná dušená");
		m_oDlg.cbVhodne.addItem("drůběž - pečená");
		m_oDlg.cbVhodne.addItem("drůběž - smažená");
		m_oDlg.cbVhodne.addItem("drůběž - se smetanovými omáčkami");
		m_oDlg.cbVhodne.addItem("drůběž - uzená");
		m_oDlg.cbVhodne.addItem("saláty - zeleninové");
		m_oDlg.cbVhodne.addItem("saláty - kombinované s masem");
		m_oDlg.cbVhodne.addItem("saláty - složité s těžkými dresinky");
		m_oDlg.cbVhodne.addItem("saláty - masové");
		m_oDlg.cbVhodne.addItem("saláty - těstovinové");
		m_oDlg.cbVhodne.addItem("saláty - luštěninové");
		m_oDlg.cbVhodne.addItem("saláty - ovocné");
		m_oDlg.cbVhodne.addItem("zvěřina - pernatá");
		m_oDlg.cbVhodne.addItem("zvěřina - jednoduchá úprava - medailonky");
		m_oDlg.cbVhodne.addItem("zvěřina - pečeně");
		m_oDlg.cbVhodne.addItem("zvěřina - těžší úpravy");
		m_oDlg.cbVhodne.addItem("zvěřina - s ovocnými omáčkami");
		m_oDlg.cbVhodne.addItem("zvěřina - se smetanovými omáčkami");
		m_oDlg.cbVhodne.addItem("zvěřina - hodně uleželá");
		m_oDlg.cbVhodne.addItem("vepřové maso - pečeně");
		m_oDlg.cbVhodne.addItem("vepřové maso - steaky");
		m_oDlg.cbVhodne.addItem("vepřové maso - s ovocnými omáčkami");
		m_oDlg.cbVhodne.addItem("vepřové maso - se smetanovými omáčkami");
		m_oDlg.cbVhodne.addItem("vepřové maso - marinované na studeno");
		m_oDlg.cbVhodne.addItem("hovězí maso - pečeně");
		m_oDlg.cbVhodne.addItem("hovězí maso - steaky");
		m_oDlg.cbVhodne.addItem("hovězí maso - s ovocnými omáčkami");
		m_oDlg.cbVhodne.addItem("hovězí maso - se smetanovými omáčkami");
		m_oDlg.cbVhodne.addItem("hovězí maso - marinované na studeno");
		m_oDlg.cbVhodne.addItem("sýry - čerstvé");
		m_oDlg.cbVhodne.addItem("sýry - mladé polotvrdé");
		m_oDlg.cbVhodne.addItem("sýry - archivní polotvrdé");
		m_oDlg.cbVhodne.addItem("sýry - s bílou plísní zralé");
		m_oDlg.cbVhodne.addItem("sýry - s bílou plísní mladé");
		m_oDlg.cbVhodne.addItem("sýry - s modrou plísní mladé");
		m_oDlg.cbVhodne.addItem("sýry - s modrou plísní zralé");
		m_oDlg.cbVhodne.addItem("sýry - sýry zrající");
		m_oDlg.cbVhodne.addItem("sýry - dvouplísňové");
		m_oDlg.cbVhodne.addItem("sýry - uzené");
		m_oDlg.cbVhodne.addItem("sýry - kozí");
		m_oDlg.cbVhodne.addItem("sýry - ovčí");
		m_oDlg.cbVhodne.addItem("dezerty - krémové s čerstvým ovocem");
		m_oDlg.cbVhodne.addItem("dezerty - krémové těžké klasické");
		m_oDlg.cbVhodne.addItem("dezerty - ovocná želé");
		m_oDlg.cbVhodne.addItem("dezerty - ořechové");
		m_oDlg.cbVhodne.addItem("dezerty - čokoládové");
	}

	/**
	 * Every button of the dialog is routed to actionPerformed. The combos are not registered, so
	 * changing a selection raises no action here.
	 */
	private void initListener() {
		m_oDlg.addWindowListener(this);
		m_oDlg.butOK.addActionListener(this);
		m_oDlg.butCancel.addActionListener(this);
		m_oDlg.butPrebrat.addActionListener(this);
		m_oDlg.butBarva.addActionListener(this);
		m_oDlg.butChut.addActionListener(this);
		m_oDlg.butObjem.addActionListener(this);
		m_oDlg.butOblast.addActionListener(this);
		m_oDlg.butOdruda.addActionListener(this);
		m_oDlg.butPrivlastek.addActionListener(this);
		m_oDlg.butProducent.addActionListener(this);
		m_oDlg.butVune.addActionListener(this);
		m_oDlg.butZeme.addActionListener(this);
		m_oDlg.butObsazenost.addActionListener(this);
	}

	/**
	 * Tab indexes 0, 1 and 2 choose the white, rosé and red preset lists. The selected row index
	 * reads the matching preset vector, which lines up because fillTabLists built the lists in
	 * vector order. With no selection (-1) or any other tab, the form stays as it is.
	 */
	private void preberLahev() {
		CLahev oLahevPreset = null;
		int iIndex = 0;
		switch (m_oDlg.tpPreset.getSelectedIndex()) {
		case 0:
			iIndex = m_oDlg.listBila.getSelectedIndex();
			if (iIndex >= 0) {
				oLahevPreset = (CLahev) CVinoMain.getGlobal().getListPreset()
						.getBila().get(iIndex);
			}
			break;
		case 1:
			iIndex = m_oDlg.listRose.getSelectedIndex();
			if (iIndex >= 0) {
				oLahevPreset = (CLahev) CVinoMain.getGlobal().getListPreset()
						.getRose().get(iIndex);
			}
			break;
		case 2:
			iIndex = m_oDlg.listCerv.getSelectedIndex();
			if (iIndex >= 0) {
				oLahevPreset = (CLahev) CVinoMain.getGlobal().getListPreset()
						.getCerv().get(iIndex);
			}
			break;
		}
		// Only the descriptive fields are copied from the preset, so purchase details already
		// entered are kept.
		if (oLahevPreset != null) {
			fillValues(oLahevPreset, false);
		}
	}

	/**
	 * Called only after checkDlgValue returned true, so every parse here repeats one that already
	 * succeeded with the same text.
	 */
	private void saveDlgValues() {
		int iVal = 0;
		double dVal = 0.0;
		String sVal = "";
		m_oLahev.setKategorie((String) m_oDlg.cbKategorie.getSelectedItem());
		m_oLahev.setTyp((String) m_oDlg.cbTyp.getSelectedItem());
		m_oLahev.setNazev(m_oDlg.tfNazev.getText());
		m_oLahev.setBarva(m_oDlg.tfBarva.getText());
		m_oLahev.setVune(m_oDlg.tfVune.getText());
		m_oLahev.setChut(m_oDlg.tfChut.getText());
		m_oLahev.setOdruda(m_oDlg.tfOdruda.getText());
		// Year, storage period, humidity and temperature are integers, while volume, alcohol,
		// acids, sugar and price are doubles.
		iVal = Integer.parseInt(m_oDlg.tfRocnik.getText());
		m_oLahev.setRocnik(iVal);
		m_oLahev.setPrivlastek(m_oDlg.tfPrivlastek.getText());
		m_oLahev.setProducent(m_oDlg.tfProducent.getText());
		m_oLahev.setOblast(m_oDlg.tfOblast.getText());
		m_oLahev.setObec(m_oDlg.tfObec.getText());
		m_oLahev.setTrat(m_oDlg.tfTrat.getText());
		sVal = m_oDlg.tfObjem.getText();
		if (sVal.indexOf(",") > 0) {
			sVal = sVal.replace(',', '.');
		}
		dVal = Double.parseDouble(sVal);
		m_oLahev.setObjem(dVal);
		sVal = m_oDlg.tfAlkohol.getText();
		if (sVal.indexOf(",") > 0) {
			sVal = sVal.replace(',', '.');
		}
		dVal = Double.parseDouble(sVal);
		m_oLahev.setAlkohol(dVal);
		sVal = m_oDlg.tfKyseliny.getText();
		if (sVal.indexOf(",") > 0) {
			sVal = sVal.replace(',', '.');
		}
		dVal = Double.parseDouble(sVal);
		m_oLahev.setKyseliny(dVal);
		sVal = m_oDlg.tfCukr.getText();
		if (sVal.indexOf(",") > 0) {
			sVal = sVal.replace(',', '.');
		}
		dVal = Double.parseDouble(sVal);
		m_oLahev.setCukr(dVal);
		m_oLahev.setSarze(m_oDlg.tfSarze.getText());
		m_oLahev.setZeme(m_oDlg.tfZeme.getText());
		m_oLahev.setHodnoceni((String) m_oDlg.cbHodnoceni.getSelectedItem());
		// A comma becomes a dot here too. An integer text containing a comma still cannot reach
		// this point, because checkDlgValue rejected it.
		sVal = m_oDlg.tfDobaOd.getText();
		if (sVal.indexOf(",") > 0) {
			sVal = sVal.replace(',', '.');
		}
		iVal = Integer.parseInt(sVal);
		m_oLahev.setArchivaceOd(iVal);
		sVal = m_oDlg.tfDobaDo.getText();
		if (sVal.indexOf(",") > 0) {
			sVal = sVal.replace(',', '.');
		}
		iVal = Integer.parseInt(sVal);
		m_oLahev.setArchivaceDo(iVal);
		sVal = m_oDlg.tfVlhkostOd.getText();
		if (sVal.indexOf(",") > 0) {
			sVal = sVal.replace(',', '.');
		}
		iVal = Integer.parseInt(sVal);
		m_oLahev.setVlhkostOd(iVal);
		sVal = m_oDlg.tfVlhkostDo.getText();
		if (sVal.indexOf(",") > 0) {
			sVal = sVal.replace(',', '.');
		}
		iVal = Integer.parseInt(sVal);
		m_oLahev.setVlhkostDo(iVal);
		sVal = m_oDlg.tfTeplotaOd.getText();
		if (sVal.indexOf(",") > 0) {
			sVal = sVal.replace(',', '.');
		}
		iVal = Integer.parseInt(sVal);
		m_oLahev.setTeplotaOd(iVal);
		sVal = m_oDlg.tfTeplotaDo.getText();
		if (sVal.indexOf(",") > 0) {
			sVal = sVal.replace(',', '.');
		}
		iVal = Integer.parseInt(sVal);
		m_oLahev.setTeplotaDo(iVal);
		sVal = m_oDlg.tfCena.getText();
		if (sVal.indexOf(",") > 0) {
			sVal = sVal.replace(',', '.');
		}
		dVal = Double.parseDouble(sVal);
		m_oLahev.setCena(dVal);
		m_oLahev.setMistoNakupu(m_oDlg.tfKde.getText());
		m_oLahev.setDatumAsString(m_oDlg.tfKdy.getText());
		m_oLahev.setVhodne((String) m_oDlg.cbVhodne.getSelectedItem());
		// Stores the selected Integer item, meaning the row or column value itself, not its index
		// within the combo.
		iVal = ((Integer) m_oDlg.cbRadaBox.getSelectedItem()).intValue();
		m_oLahev.setRadaBox(iVal);
		iVal = ((Integer) m_oDlg.cbSloupecBox.getSelectedItem()).intValue();
		m_oLahev.setSloupecBox(iVal);
	}

	/**
	 * Builds the dialog contents in dependency order: fixed combo items, button availability,
	 * placement combos, dish list and preset tabs, then the field values. Selecting a stored
	 * category, type, rating or dish only works after that combo has its items.
	 */
	private void setDlgValues() {
		m_oDlg.cbHodnoceni.addItem("1 - výborné");
		m_oDlg.cbHodnoceni.addItem("2 - velmi dobré");
		m_oDlg.cbHodnoceni.addItem("3 - dobré");
		m_oDlg.cbHodnoceni.addItem("4 - pitelné");
		m_oDlg.cbHodnoceni.addItem("5 - nepitelné");
		m_oDlg.cbKategorie.addItem("Vína bílá suchá");
		m_oDlg.cbKategorie.addItem("Vína bílá polosuchá");
		m_oDlg.cbKategorie.addItem("Vína bílá polosladká");
		m_oDlg.cbKategorie.addItem("Vína bílá sladká");
		m_oDlg.cbKategorie.addItem("Vína rosé suchá");
		m_oDlg.cbKategorie.addItem("Vína rosé polosuchá");
		m_oDlg.cbKategorie.addItem("Vína rosé polosladká");
		m_oDlg.cbKategorie.addItem("Vína rosé sladká");
		m_oDlg.cbKategorie.addItem("Vína červená suchá");
		m_oDlg.cbKategorie.addItem("Vína červená polosuchá");
		m_oDlg.cbKategorie.addItem("Vína červená polosladká");
		m_oDlg.cbKategorie.addItem("Vína červená sladká");
		m_oDlg.cbKategorie.addItem("Vína dezertní a jiná");
		m_oDlg.cbTyp.addItem("Stolní víno");
		m_oDlg.cbTyp.addItem("Zemské víno");
		m_oDlg.cbTyp.addItem("Odrůdové víno jakostní");
		m_oDlg.cbTyp.addItem("Odrůdové víno s přívlastkem");
		m_oDlg.cbTyp.addItem("Známkové víno");
		// Six helper buttons are enabled only when registered() is true. Otherwise each shows a
		// tooltip explaining why it is disabled.
		m_oDlg.butBarva.setEnabled(CVinoMain.getGlobal().registered());
		m_oDlg.butVune.setEnabled(CVinoMain.getGlobal().registered());
		m_oDlg.butProducent.setEnabled(CVinoMain.getGlobal().registered());
		m_oDlg.butOblast.setEnabled(CVinoMain.getGlobal().registered());
		m_oDlg.butChut.setEnabled(CVinoMain.getGlobal().registered());
		m_oDlg.butObsazenost.setEnabled(CVinoMain.getGlobal().registered());
		if (!CVinoMain.getGlobal().registered()) {
			m_oDlg.butBarva.setToolTipText("pouze v registrované verzi");
			m_oDlg.butVune.setToolTipText("pouze v registrované verzi");
			m_oDlg.butProducent.setToolTipText("pouze v registrované verzi");
			m_oDlg.butOblast.setToolTipText("pouze v registrované verzi");
			m_oDlg.butChut.setToolTipText("pouze v registrované verzi");
			m_oDlg.butObsazenost
					.setToolTipText("pouze v registrované verzi");
		}
		// Shows the row and column of the cell the bottle belongs to.
		m_oDlg.tfRada.setText("" + m_oBunka.getRada());
		m_oDlg.tfSloupec.setText("" + m_oBunka.getSloupec());
		// Offers only the rows and columns the cell reports as free, in the order the cell returns
		// them.
		Vector vSl = m_oBunka.getPrazdneSloupce();
		for (int k = 0; k < vSl.size(); k++) {
			m_oDlg.cbSloupecBox.addItem(vSl.get(k));
		}
		Vector vRa = m_oBunka.getPrazdneRady();
		for (int k = 0; k < vRa.size(); k++) {
			m_oDlg.cbRadaBox.addItem(vRa.get(k));
		}
		// The stored row and column are used as combo indexes. Swing throws
		// IllegalArgumentException for an index outside the item count.
		m_oDlg.cbRadaBox.setSelectedIndex(m_oLahev.getRadaBox());
		m_oDlg.cbSloupecBox.setSelectedIndex(m_oLahev.getSloupecBox());
		// Copying a preset needs both registration and loaded presets. The tab lists are filled
		// under the same condition, so the button is only active when its lists exist.
		m_oDlg.butPrebrat.setEnabled(CVinoMain.getGlobal().registered()
				&& CVinoMain.getGlobal().getListPreset().isLoaded());
		fillVhodne();
		if (CVinoMain.getGlobal().registered()
				&& CVinoMain.getGlobal().getListPreset().isLoaded()) {
			fillTabLists();
		}
		// A new bottle starts with texts that pass validation, such as volume "0.75" and zeros
		// elsewhere, plus a fixed year and date.
		if (m_iTypVolani == NOVA_LAHEV) {
			m_oDlg.tfAlkohol.setText("0.0");
			m_oDlg.tfKyseliny.setText("0.0");
			m_oDlg.tfCukr.setText("0.0");
			m_oDlg.tfCena.setText("0.0");
			m_oDlg.tfDobaDo.setText("0");
			m_oDlg.tfDobaOd.setText("0");
			m_oDlg.tfObjem.setText("0.75");
			m_oDlg.tfTeplotaDo.setText("0");
			m_oDlg.tfTeplotaOd.setText("0");
			m_oDlg.tfVlhkostDo.setText("0");
			m_oDlg.tfVlhkostOd.setText("0");
			m_oDlg.tfRocnik.setText("2006");
			m_oDlg.tfKdy.setText("01.01.2006");
		} else {
			fillValues(m_oLahev, true);
		}
	}

	/**
	 * Opens the colour picker with the current colour text and a palette chosen from the category.
	 * The picked colour replaces the field only when the picker was not canceled.
	 */
	private void showDlgBarva() {
		CCtrlBarva oCtrl = null;
		// Characters 5 to 8 of the category name hold its colour word. For example, "Vína bílá
		// suchá" gives "bílá", "Vína červená suchá" gives "červ", and "Vína dezertní a jiná" gives
		// "deze", which falls through to palette JINA. Category texts shorter than 9 characters
		// would throw.
		String sKat = ((String) m_oDlg.cbKategorie.getSelectedItem()).substring(
				5, 9);
		String sBarva = m_oDlg.tfBarva.getText();
		if (sKat.equals("bílá")) {
			oCtrl = new CCtrlBarva(m_oFrame, CCtrlBarva.BILA, sBarva);
		} else if (sKat.equals("rosé")) {
			oCtrl = new CCtrlBarva(m_oFrame, CCtrlBarva.ROSE, sBarva);
		} else if (sKat.equals("červ")) {
			oCtrl = new CCtrlBarva(m_oFrame, CCtrlBarva.CERVENA, sBarva);
		} else {
			oCtrl = new CCtrlBarva(m_oFrame, CCtrlBarva.JINA, sBarva);
		}
		if (!oCtrl.wasCanceled()) {
			m_oDlg.tfBarva.setText(oCtrl.getSelectedBarva());
		}
		oCtrl = null;
	}

	/**
	 * Passes the current taste text to the picker and writes its selection back unless that picker
	 * was canceled.
	 */
	private void showDlgChut() {
		String sChut = m_oDlg.tfChut.getText();
		CCtrlChut oCtrl = new CCtrlChut(m_oFrame, sChut);
		if (!oCtrl.wasCanceled()) {
			m_oDlg.tfChut.setText(oCtrl.getSelectedChut());
		}
		oCtrl = null;
	}

	/**
	 * A picked volume lands in the text field and is validated on OK like typed input.
	 */
	private void showDlgObjem() {
		CCtrlObjem oCtrl = new CCtrlObjem(m_oFrame);
		if (!oCtrl.wasCanceled()) {
			m_oDlg.tfObjem.setText(oCtrl.getSelectedObjem());
		}
		oCtrl = null;
	}

	/**
	 * Replaces the region field with the picker's selection unless that picker was canceled.
	 */
	private void showDlgOblast() {
		CCtrlOblast oCtrl = new CCtrlOblast(m_oFrame);
		if (!oCtrl.wasCanceled()) {
			m_oDlg.tfOblast.setText(oCtrl.getSelectedOblast());
		}
		oCtrl = null;
	}

	/**
	 * The flag depends on the first letter of the wine type. The two "Odrůdové víno" entries start
	 * with "O" and pass false. Stolní, Zemské and Známkové pass true.
	 */
	private void showDlgOdruda() {
		String sTyp = ((String) m_oDlg.cbTyp.getSelectedItem()).substring(0, 1);
		CCtrlOdruda oCtrl = null;
		if (sTyp.equals("O")) {
			oCtrl = new CCtrlOdruda(m_oFrame, false);
		} else {
			oCtrl = new CCtrlOdruda(m_oFrame, true);
		}
		if (!oCtrl.wasCanceled()) {
			m_oDlg.tfOdruda.setText(oCtrl.getSelectedOdruda());
		}
		oCtrl = null;
	}

	/**
	 * Replaces the attribute field with the picker's selection unless that picker was canceled.
	 */
	private void showDlgPrivlastek() {
		CCtrlPrivlastek oCtrl = new CCtrlPrivlastek(m_oFrame);
		if (!oCtrl.wasCanceled()) {
			m_oDlg.tfPrivlastek.setText(oCtrl.getSelectedPrivlastek());
		}
		oCtrl = null;
	}

	/**
	 * Replaces the producer field with the picker's selection unless that picker was canceled.
	 */
	private void showDlgProducent() {
		CCtrlProducent oCtrl = new CCtrlProducent(m_oFrame);
		if (!oCtrl.wasCanceled()) {
			m_oDlg.tfProducent.setText(oCtrl.getSelectedProducent());
		}
		oCtrl = null;
	}

	/**
	 * Passes the current aroma text to the picker and writes its selection back unless that picker
	 * was canceled.
	 */
	private void showDlgVune() {
		String sVune = m_oDlg.tfVune.getText();
		CCtrlVune oCtrl = new CCtrlVune(m_oFrame, sVune);
		if (!oCtrl.wasCanceled()) {
			m_oDlg.tfVune.setText(oCtrl.getSelectedVune());
		}
		oCtrl = null;
	}

	/**
	 * Replaces the country field with the picker's selection unless that picker was canceled.
	 */
	private void showDlgZeme() {
		CCtrlZeme oCtrl = new CCtrlZeme(m_oFrame);
		if (!oCtrl.wasCanceled()) {
			m_oDlg.tfZeme.setText(oCtrl.getSelectedZeme());
		}
		oCtrl = null;
	}

	/**
	 * The placement picker receives the shelf, cell and bottle. The row and column it returns are
	 * applied as combo indexes, as in setDlgValues, and are checked again on OK.
	 */
	private void umisteniVBoxu() {
		CCtrlPlace oCtrl = new CCtrlPlace(m_oFrame, m_oRegal, m_oBunka,
				m_oLahev);
		if (!oCtrl.wasCanceled()) {
			m_oDlg.cbRadaBox.setSelectedIndex(oCtrl.getRada());
			m_oDlg.cbSloupecBox.setSelectedIndex(oCtrl.getSloupec());
		}
		oCtrl = null;
	}

}
