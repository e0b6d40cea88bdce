/*
 * Shows a list of either all bottles or only bottles that have reached their aging limit, chosen
 * by the flag passed to the constructor. setDlgValues builds the list text once by walking racks,
 * cells and bottles of the global data, and disables print and export when nothing qualifies. OK
 * prints through the global rack collection, which serves as the Printable once its print vector
 * is prepared; Export asks the same collection to export and reports the result in a message box.
 */
package norvevik.GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import norvevik.CVinoMain;
import norvevik.Data.CBunka;
import norvevik.Data.CRegal;
import norvevik.Data.CRegaly;

public class CCtrlList extends CCtrlDialogs implements ActionListener {
	/**
	 * True lists all bottles, false only those at or past their aging limit; the same flag also
	 * picks the print mode and is passed to exportData.
	 */
	private boolean
						m_bAll		= true;
	CDlgList 			m_oDlg		= null;
	JFrame				m_oFrame	= null;
	
	
	public CCtrlList(JFrame oFrame, boolean bAll) {
		m_oDlg				= new CDlgList(oFrame, "Norvevik 2006", true);
		m_oDlgGeneral		= m_oDlg;
		m_oFrame			= oFrame;
		m_bAll				= bAll;
		
		setDlgValues();
		initListener();
		showDlg();
	}
	
	
	public void actionPerformed(ActionEvent e) {
		//skusit, zda neni source nulovy, pak by spadl na unreferenced
		if ( e.getSource().equals(m_oDlg.butOK) ) {
			// Printing leaves the dialog open; only Cancel closes it, setting m_bCancel first.
			printDlgValues();
		}
		else if ( e.getSource().equals(m_oDlg.butCancel) ) {
			m_bCancel = true;
			exitDlg();
		}
		else if ( e.getSource().equals(m_oDlg.butExport) ) {
			exportDlgValues();
		}
	}
	
	
	private void exportDlgValues() {
		// The boolean result of exportData decides which of the two messages is shown.
		if ( CVinoMain.getGlobal().getRegaly().exportData(m_bAll) ) {
			String buttons[] = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Export dat úspěšně ukončen",
					"Vinot\u00e9ka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, buttons, buttons[0]);
			m_oDlg.repaint();
		}
		else {
			String buttons[] = { "OK" };
			JOptionPane.showOptionDialog(m_oDlg, "Chyba při exportu dat",
					"Vinot\u00e9ka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, buttons, buttons[0]);
			m_oDlg.repaint();
		}
	}
	
	private void initListener() {
		m_oDlg.butOK.addActionListener(this);
		m_oDlg.butCancel.addActionListener(this);
		m_oDlg.butExport.addActionListener(this);
		m_oDlg.addWindowListener(this);
	}
	
	
	/**
	 * The print mode must be set before preparePrintVector builds the data, and the vector is
	 * erased at the end whether the user confirms, cancels or printing fails.
	 */
	private void printDlgValues() {
		PrinterJob		printJob	= PrinterJob.getPrinterJob();
		PageFormat		pageFormat	= printJob.defaultPage();
		
		if ( m_bAll ) {
			CVinoMain.getGlobal().getRegaly().setPrintArt(CRegaly.PRINT_ALL_BOTTLES);
		}
		else {
			CVinoMain.getGlobal().getRegaly().setPrintArt(CRegaly.PRINT_ARCHIVE_LIMIT);
		}
		
		CVinoMain.getGlobal().getRegaly().preparePrintVector();		
		printJob.setPrintable(CVinoMain.getGlobal().getRegaly(), pageFormat);
		// If the user cancels the print dialog, nothing is printed and the vector is still erased
		// below.
		if ( printJob.printDialog() ) {
			try {
				printJob.print();
			}
			catch (PrinterException ex) {
				CVinoMain.getGlobal().getRegaly().erasePrintVector();
				String buttons[] = { "OK" };
				JOptionPane.showOptionDialog(m_oDlg, "Chyba při tisku",
						"Vinotéka 2006", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, buttons, buttons[0]);
				m_oDlg.repaint();
			}
			
		}
		CVinoMain.getGlobal().getRegaly().erasePrintVector();
	}

	
	
	private void setDlgValues() {
		String	sText		= "";
		String	sTitle		= "";
		Vector	vJmena		= null;
		CRegal	oRegal		= null;
		CBunka	oBunka		= null;
		Date	oDate		= new Date();
		GregorianCalendar
				oCal		= new GregorianCalendar();
		long	lCount		= 0;
		
		if ( m_bAll ) {
			sTitle = " Seznam všech lahví ve vinotéce ";
			
			vJmena = CVinoMain.getGlobal().getRegaly().getJmena();
			for (int i=0; i < vJmena.size(); i++) {
				oRegal = CVinoMain.getGlobal().getRegaly().getRegal((String)vJmena.get(i));
				for (int x=1; x < oRegal.getRady()+1; x++) {
					for (int y=1; y < oRegal.getSloupce()+1; y++) {
						oBunka = oRegal.getBunka(x,y);
						for (int j=0; j < oBunka.getPocetLahvi(); j++) {
							if ( oBunka.getLahev(j) != null ) {
								sText += 	(oRegal.getJmeno() + "                         ").substring(0,19) + " | "
										+	oBunka.getJmeno() + " | "
										+	oBunka.getLahev(j).getPlnyPopis() + "\n";
								
								lCount++;
							}
						}
					}
				}
			}
		}
		else {
			sTitle = " Seznam lahví s dosaženou nebo překročenou dobou archivace ";
			
			vJmena = CVinoMain.getGlobal().getRegaly().getJmena();
			// The current year from this calendar is the cutoff for the aging test.
			oCal.setTime(oDate);
			for (int i=0; i < vJmena.size(); i++) {
				oRegal = CVinoMain.getGlobal().getRegaly().getRegal((String)vJmena.get(i));
				for (int x=1; x < oRegal.getRady()+1; x++) {
					for (int y=1; y < oRegal.getSloupce()+1; y++) {
						oBunka = oRegal.getBunka(x,y);
						for (int j=0; j < oBunka.getPocetLahvi(); j++) {
							// A bottle qualifies when vintage plus aging years is at most the
							// current year: vintage 2015 with aging 5 gives 2020, so it is listed
							// from 2020 on.
							if ( oBunka.getLahev(j)!=null &&
								 ( oBunka.getLahev(j).getArchivaceDo()+oBunka.getLahev(j).getRocnik() <= oCal.get(Calendar.YEAR) ) ) {
								sText += 	(oRegal.getJmeno() + "                         ").substring(0,19) + " | "
										+	oBunka.getJmeno() + " | "
										+	oBunka.getLahev(j).getPlnyPopis() + "\n";
								lCount++;
							}
						}
					}
				}
			}
		}
		
		// An empty list leaves nothing to print or export, so both buttons are disabled.
		if ( lCount==0 ) {
			m_oDlg.butOK.setEnabled(false);
			m_oDlg.butExport.setEnabled(false);
		}
		m_oDlg.titledBorder2.setTitle(sTitle);
		m_oDlg.tpSeznam.setText(sText);
	}

}
