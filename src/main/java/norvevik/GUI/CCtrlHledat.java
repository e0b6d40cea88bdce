/*
 * Runs a search dialog over every bottle stored in the global rack data. The constructor fills the
 * combo boxes, registers this controller for the buttons and the window, then shows the dialog.
 * The search button walks every rack, cell and bottle, tests each bottle against the current
 * dialog fields in patriDoVyberu, and writes the matching rows and their count back into the
 * dialog. The Odruda and Privlastek buttons open helper dialogs, whose result is copied into the
 * matching text field only when not cancelled.
 */
package norvevik.GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFrame;

import norvevik.CVinoMain;
import norvevik.Data.CBunka;
import norvevik.Data.CLahev;
import norvevik.Data.CRegal;

/**
 * Keeps the dialog it drives and the owner frame, which is passed on to the helper dialogs opened
 * from here.
 */
public class CCtrlHledat extends CCtrlDialogs implements ActionListener {
	CDlgHledat 	m_oDlg		= null;
	JFrame		m_oFrame	= null;

	/**
	 * The combo boxes are filled before listeners are added and before showDlg, so the dialog
	 * opens with the blank placeholder entries already selectable.
	 */
	public CCtrlHledat(JFrame oFrame) {
		m_oDlg				= new CDlgHledat(oFrame, "Vinot\u00e9ka 2006", true);
		// The same dialog is also stored in the inherited m_oDlgGeneral field before showDlg is
		// called.
		m_oDlgGeneral		= m_oDlg;
		m_oFrame			= oFrame;

		setDlgValues();
		initListener();
		showDlg();
	}
	
	/**
	 * Dispatches by comparing the event source with each button in turn; a source matching none of
	 * the listed buttons is ignored here.
	 */
	public void actionPerformed(ActionEvent e) {
		//sk\u00fa\u0161it, zda nen\u00ed source nulov\u00fd, pak by spadl na unreferenced
		if ( e.getSource().equals(m_oDlg.butOK) ) {
			// OK only closes the dialog; search results are not handed back to the caller.
			exitDlg();
		}
		else if ( e.getSource().equals(m_oDlg.butHledej) ) {
			fillSeznam();
		}
		else if ( e.getSource().equals(m_oDlg.butSmaz) ) {
			smazKriteria();
		}
		else if ( e.getSource().equals(m_oDlg.butOdruda) ) {
			butOdruda_aP();
		}
		else if ( e.getSource().equals(m_oDlg.butPrivlastek) ) {
			butPrivlastek_aP();
		}
	}
	
	private void butOdruda_aP() {
		// The helper's result is read as soon as its constructor returns; a cancelled choice
		// leaves tfOdruda unchanged.
		CCtrlOdruda oCtrl = new CCtrlOdruda(m_oFrame, false);
		if ( !oCtrl.wasCanceled()  ) {
			m_oDlg.tfOdruda.setText(oCtrl.getSelectedOdruda());
		}
		oCtrl = null;
	}
	
	
	private void butPrivlastek_aP() {
		// Same pattern as butOdruda_aP: only a non-cancelled choice overwrites tfPrivlastek.
		CCtrlPrivlastek oCtrl = new CCtrlPrivlastek(m_oFrame);
		if ( !oCtrl.wasCanceled() ) {
			m_oDlg.tfPrivlastek.setText(oCtrl.getSelectedPrivlastek());
		}
		oCtrl = null;
	}
	
	/**
	 * Rebuilds the result text and count from scratch on every search, so earlier results are
	 * replaced, not appended.
	 */
	private void fillSeznam() {
		String	sText		= "";
		Vector	vJmena		= null;
		CRegal	oRegal		= null;
		CBunka	oBunka		= null;
		CLahev	oLahev		= null;
		
		vJmena = CVinoMain.getGlobal().getRegaly().getJmena();
		int pocet=0;
		for (int i=0; i < vJmena.size(); i++) {
			oRegal = CVinoMain.getGlobal().getRegaly().getRegal((String)vJmena.get(i));
			// Rows and columns are numbered from 1 up to and including getRady() and getSloupce();
			// bottle slots inside a cell are indexed from 0.
			for (int x=1; x < oRegal.getRady()+1; x++) {
				for (int y=1; y < oRegal.getSloupce()+1; y++) {
					oBunka = oRegal.getBunka(x,y);
					for (int j=0; j < oBunka.getPocetLahvi(); j++) {
						oLahev = oBunka.getLahev(j);
						// Empty bottle slots are null and are skipped before the criteria are
						// tested.
						if ( oLahev != null ) {
							// Each match adds one line of rack name, cell name and full
							// description; a rack named "A1" becomes "A1" plus 17 spaces, and
							// names longer than 19 characters are cut, so the first column is
							// always 19 wide.
							if ( patriDoVyberu(oLahev) ) {
								// jm\u00e9no reg\u00e1lu doplnit mezerami a o\u0159\u00edznout na pevnou \u0161\u00ed\u0159ku
								sText += 	(oRegal.getJmeno() + "                         ").substring(0,19) + " | "
										+	oBunka.getJmeno() + " | "
										+	oLahev.getPlnyPopis() + "\n";
								pocet++;
							}
						}
					}
				}
			}
		}
		// With no match this shows "0" and clears the list.
		m_oDlg.tfCelkem.setText(""+pocet);
		m_oDlg.tpSeznam.setText(sText);
	}
		
	/**
	 * The first entry is a single space; patriDoVyberu compares this combo only when the selection
	 * is longer than one character, so that entry means no filter.
	 */
	private void fillVhodne() {	
		m_oDlg.cbVhodne.addItem(" ");
		m_oDlg.cbVhodne.addItem("pol\u00e9vky - lehk\u00fd v\u00fdvar");
		m_oDlg.cbVhodne.addItem("pol\u00e9vky - zeleninov\u00e1");
		m_oDlg.cbVhodne.addItem("pol\u00e9vky - hutn\u00fd v\u00fdvar");
		m_oDlg.cbVhodne.addItem("pol\u00e9vky - kr\u00e9mov\u00e1");
		m_oDlg.cbVhodne.addItem("pol\u00e9vky - smetanov\u00e1");
		m_oDlg.cbVhodne.addItem("t\u011bstoviny - jednoduch\u00e9 \u00fapravy");
		m_oDlg.cbVhodne.addItem("t\u011bstoviny - tomatov\u00e9 \u00fapravy");
		m_oDlg.cbVhodne.addItem("t\u011bstoviny - smetanov\u00e9 om\u00e1\u010dky");
		m_oDlg.cbVhodne.addItem("t\u011bstoviny - sea food");
		m_oDlg.cbVhodne.addItem("ryby - jemn\u00e9 v lehk\u00fdch \u00faprav\u00e1ch");
		m_oDlg.cbVhodne.addItem("ryby - sma\u017een\u00e9");
		m_oDlg.cbVhodne.addItem("ryby - pe\u010den\u00e9");
		m_oDlg.cbVhodne.addItem("ryby - tu\u010dn\u00e9 a hutn\u00e9");
		m_oDlg.cbVhodne.addItem("ryby - se smetanov\u00fdmi om\u00e1\u010dkami");
		m_oDlg.cbVhodne.addItem("ryby - uzen\u00e9");
		m_oDlg.cbVhodne.addItem("dr\u016fb\u011b\u017e - jemn\u00e1 du\u0161en\u00e1");
		m_oDlg.cbVhodne.addItem("dr\u016fb\u011b\u017e - pe\u010den\u00e1");
		m_oDlg.cbVhodne.addItem("dr\u016fb\u011b\u017e - sma\u017een\u00e1");
		m_oDlg.cbVhodne.addItem("dr\u016fb\u011b\u017e - se smetanov\u00fdmi om\u00e1\u010dkami");
		m_oDlg.cbVhodne.addItem("dr\u016fb\u011b\u017e - uzen\u00e1");
		m_oDlg.cbVhodne.addItem("sal\u00e1ty - zeleninov\u00e9");
		m_oDlg.cbVhodne.addItem("sal\u00e1ty - kombinovan\u00e9 s masem");
		m_oDlg.cbVhodne.addItem("sal\u00e1ty - slo\u017eit\u00e9 s t\u011b\u017ek\u00fdmi dresinky");
		m_oDlg.cbVhodne.addItem("sal\u00e1ty - masov\u00e9");
		m_oDlg.cbVhodne.addItem("sal\u00e1ty - t\u011bstovinov\u00e9");
		m_oDlg.cbVhodne.addItem("sal\u00e1ty - lu\u0161t\u011bninov\u00e9");
		m_oDlg.cbVhodne.addItem("sal\u00e1ty - ovocn\u00e9");
		m_oDlg.cbVhodne.addItem("zv\u011b\u0159ina - pernat\u00e1");
		m_oDlg.cbVhodne.addItem("zv\u011b\u0159ina - jednoduch\u00e1 \u00faprava - medailonky");
		m_oDlg.cbVhodne.addItem("zv\u011b\u0159ina - pe\u010den\u011b");
		m_oDlg.cbVhodne.addItem("zv\u011b\u0159ina - t\u011b\u017e\u0161\u00ed \u00fapravy");
		m_oDlg.cbVhodne.addItem("zv\u011b\u0159ina - s ovocn\u00fdmi om\u00e1\u010dkami");
		m_oDlg.cbVhodne.addItem("zv\u011b\u0159ina - se smetanov\u00fdmi om\u00e1\u010dkami");
		m_oDlg.cbVhodne.addItem("zv\u011b\u0159ina - hodn\u011b ule\u017eel\u00e1");
		m_oDlg.cbVhodne.addItem("vep\u0159ov\u00e9 maso - pe\u010den\u011b");
		m_oDlg.cbVhodne.addItem("vep\u0159ov\u00e9 maso - steaky");
		m_oDlg.cbVhodne.addItem("vep\u0159ov\u00e9 maso - s ovocn\u00fdmi om\u00e1\u010dkami");
		m_oDlg.cbVhodne.addItem("vep\u0159ov\u00e9 maso - se smetanov\u00fdmi om\u00e1\u010dkami");
		m_oDlg.cbVhodne.addItem("vep\u0159ov\u00e9 maso - marinovan\u00e9 na studeno");
		m_oDlg.cbVhodne.addItem("hov\u011bz\u00ed maso - pe\u010den\u011b");
		m_oDlg.cbVhodne.addItem("hov\u011bz\u00ed maso - steaky");
		m_oDlg.cbVhodne.addItem("hov\u011bz\u00ed maso - s ovocn\u00fdmi om\u00e1\u010dkami");
		m_oDlg.cbVhodne.addItem("hov\u011bz\u00ed maso - se smetanov\u00fdmi om\u00e1\u010dkami");
		m_oDlg.cbVhodne.addItem("hov\u011bz\u00ed maso - marinovan\u00e9 na studeno");
		m_oDlg.cbVhodne.addItem("s\u00fdry - \u010derstv\u00e9");
		m_oDlg.cbVhodne.addItem("s\u00fdry - mlad\u00e9 polotvrd\u00e9");
		m_oDlg.cbVhodne.addItem("s\u00fdry - arch\u00edvn\u00ed polotvrd\u00e9");
		m_oDlg.cbVhodne.addItem("s\u00fdry - s b\u00edlou pl\u00edsn\u00ed zral\u00e9");
		m_oDlg.cbVhodne.addItem("s\u00fdry - s b\u00edlou pl\u00edsn\u00ed mlad\u00e9");
		m_oDlg.cbVhodne.addItem("s\u00fdry - s modrou pl\u00edsn\u00ed mlad\u00e9");
		m_oDlg.cbVhodne.addItem("s\u00fdry - s modrou pl\u00edsn\u00ed zral\u00e9");
		m_oDlg.cbVhodne.addItem("s\u00fdry - s\u00fdry zraj\u00edc\u00ed");
		m_oDlg.cbVhodne.addItem("s\u00fdry - dvoupl\u00eds\u0148ov\u00e9");
		m_oDlg.cbVhodne.addItem("s\u00fdry - uzen\u00e9");
		m_oDlg.cbVhodne.addItem("s\u00fdry - koz\u00ed");
		m_oDlg.cbVhodne.addItem("s\u00fdry - ov\u010d\u00ed");
		m_oDlg.cbVhodne.addItem("dezerty - kr\u00e9mov\u00e9 s \u010derstv\u00fdm ovocem");
		m_oDlg.cbVhodne.addItem("dezerty - kr\u00e9mov\u00e9 t\u011b\u017ek\u00e9 klasick\u00e9");
		m_oDlg.cbVhodne.addItem("dezerty - ovocn\u00e1 \u017eel\u00e9");
		m_oDlg.cbVhodne.addItem("dezerty - o\u0159echov\u00e9");
		m_oDlg.cbVhodne.addItem("dezerty - \u010dokol\u00e1dov\u00e9");
	}
	
	/**
	 * Besides the buttons, the controller also receives the dialog's window events.
	 */
	private void initListener() {
		m_oDlg.butOK.addActionListener(this);
		m_oDlg.butCancel.addActionListener(this);
		m_oDlg.butHledej.addActionListener(this);
		m_oDlg.butSmaz.addActionListener(this);
		m_oDlg.butOdruda.addActionListener(this);
		m_oDlg.butPrivlastek.addActionListener(this);
		m_oDlg.addWindowListener(this);
	}
	
	/**
	 * A bottle matches only if every active criterion holds; an empty text field or a
	 * one-character combo selection switches that criterion off.
	 */
	private boolean patriDoVyberu(CLahev oLahev) {
		boolean bRc = false;
		String sKat = (String)m_oDlg.cbKategorie.getSelectedItem();
		String sTyp = (String)m_oDlg.cbTyp.getSelectedItem();
		String sNaz = m_oDlg.tfNazev.getText();
		String sOdr = m_oDlg.tfOdruda.getText();
		String sPri = m_oDlg.tfPrivlastek.getText();
		String sVho = (String)m_oDlg.cbVhodne.getSelectedItem();
		boolean bKat=true;
		// The placeholder " " has length 1, so it skips the category test; any real category must
		// equal the bottle's exactly.
		if ( sKat.length()>1 ) {
			bKat = sKat.equals(oLahev.getKategorie());			
		}
		boolean bTyp=true;
		if ( sTyp.length()>1 ) {
			bTyp = sTyp.equals(oLahev.getTyp());			
		}		
		boolean bNaz=true;
		if ( sNaz.length()>0 ) {
			// Everything from the first % on is dropped, so "Rul%" searches for "RUL" anywhere in
			// the name, ignoring case; a leading % leaves an empty string, which indexOf finds in
			// every name.
			if ( sNaz.indexOf("%")>-1 ) {
				sNaz = sNaz.substring(0,sNaz.indexOf("%"));				
			}
			bNaz = (oLahev.getNazev().toUpperCase().indexOf( sNaz.toUpperCase() ) > -1);
		}
		boolean bOdr=true;
		if ( sOdr.length()>0 ) {
			// Variety is a case-insensitive substring test, without the % handling used for the
			// name.
			bOdr = (oLahev.getOdruda().toUpperCase().indexOf( sOdr.toUpperCase() ) > -1);
		}		
		boolean bPri=true;
		if ( sPri.length()>0 ) {
			// Unlike name and variety, this value must match the whole field, ignoring case.
			bPri = sPri.toUpperCase().equals(oLahev.getPrivlastek().toUpperCase());
		}
		boolean bVho=true;
		if ( sVho.length()>1 ) {
			// Exact, case-sensitive comparison with the selected combo text.
			bVho = sVho.equals(oLahev.getVhodne());
		}
		
		bRc = bKat && bTyp && bNaz && bOdr && bPri && bVho;
		
		return bRc;
	}
	
	
	/**
	 * Each combo gets its blank entry first, so index 0 is the no-filter choice that smazKriteria
	 * selects.
	 */
	private void setDlgValues() {
		m_oDlg.cbKategorie.addItem(" ");
		m_oDlg.cbKategorie.addItem("V\u00edna b\u00edl\u00e1 such\u00e1");
		m_oDlg.cbKategorie.addItem("V\u00edna b\u00edl\u00e1 polosuch\u00e1");
		m_oDlg.cbKategorie.addItem("V\u00edna b\u00edl\u00e1 polosladk\u00e1");
		m_oDlg.cbKategorie.addItem("V\u00edna b\u00edl\u00e1 sladk\u00e1");
		m_oDlg.cbKategorie.addItem("V\u00edna ros\u00e9 such\u00e1");
		m_oDlg.cbKategorie.addItem("V\u00edna ros\u00e9 polosuch\u00e1");
		m_oDlg.cbKategorie.addItem("V\u00edna ros\u00e9 polosladk\u00e1");
		m_oDlg.cbKategorie.addItem("V\u00edna ros\u00e9 sladk\u00e1");
		m_oDlg.cbKategorie.addItem("V\u00edna \u010derven\u00e1 such\u00e1");
		m_oDlg.cbKategorie.addItem("V\u00edna \u010derven\u00e1 polosuch\u00e1");
		m_oDlg.cbKategorie.addItem("V\u00edna \u010derven\u00e1 polosladk\u00e1");
		m_oDlg.cbKategorie.addItem("V\u00edna \u010derven\u00e1 sladk\u00e1");
		m_oDlg.cbKategorie.addItem("V\u00edna dezertn\u00ed a jin\u00e1");
		
		m_oDlg.cbTyp.addItem(" ");
		m_oDlg.cbTyp.addItem("Stoln\u00ed v\u00edno");
		m_oDlg.cbTyp.addItem("Zemsk\u00e9 v\u00edno");
		m_oDlg.cbTyp.addItem("Odr\u016fdov\u00e9 v\u00edno jakostn\u00ed");
		m_oDlg.cbTyp.addItem("Odr\u016fdov\u00e9 v\u00edno s p\u0159\u00edvlastkem");
		m_oDlg.cbTyp.addItem("Zn\u00e1mkov\u00e9 v\u00edno");
		
		fillVhodne();
	}
	
	/**
	 * Resets every criterion to its no-filter state but does not rerun the search, so the old
	 * results stay until the next search.
	 */
	private void smazKriteria() {
		m_oDlg.cbKategorie.setSelectedIndex(0);
		m_oDlg.cbTyp.setSelectedIndex(0);
		m_oDlg.cbVhodne.setSelectedIndex(0);
		m_oDlg.tfNazev.setText("");
		m_oDlg.tfOdruda.setText("");
		m_oDlg.tfPrivlastek.setText("");
	}
}
