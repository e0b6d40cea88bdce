/*
 * Keeps named shelves (CRegal) in a Hashtable, remembers which one is active, and walks every
 * shelf, cell and bottle either to write a semicolon-separated file or to print a paged bottle
 * list through the AWT Printable interface. Both walks take the shelf names from the global
 * instance returned by CVinoMain.getGlobal().getRegaly() and look each shelf up in this instance.
 * Printing needs an order of calls: setPrintArt picks the filter, preparePrintVector fills
 * m_vPrintInfo, the print system then calls print page by page, and erasePrintVector drops the
 * rows and resets the cursor.
 */
package norvevik.Data;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

import norvevik.CVinoMain;

public class CRegaly implements Serializable, Printable {
	
	/**
	 * Print modes held in m_iPrintArt; drawPage and preparePrintVector test only these two values,
	 * so any other value gives a page with no title and an empty row list.
	 */
	public final static int PRINT_ALL_BOTTLES 	 = 0;
	public final static int PRINT_ARCHIVE_LIMIT	 = 1;

	// zapamatuje  vsechny regaly (jmena)
	private Hashtable m_hRegaly;
	// index posledniho naplneneho regalu
	private int m_iRegaly = 0;
	// aktualni regal, na kterem provadi uzivatel operace
	private String m_sAktivniRegal = "";
	/**
	 * Current print mode, PRINT_ALL_BOTTLES after construction.
	 */
	private int m_iPrintArt;
	/**
	 * Rows to print; null until preparePrintVector runs and again after erasePrintVector.
	 */
	private Vector m_vPrintInfo;
	/**
	 * Index of the next entry drawPage will print; print sets it to page number times 64.
	 */
	private int m_iLastPrintInfo; 
	
	
	static final long serialVersionUID = 240860976689058601L;
	
	// Constructor ==============================================
	public CRegaly() {
		m_iPrintArt = PRINT_ALL_BOTTLES;
		m_vPrintInfo = null;
		m_iLastPrintInfo = 0;
		m_hRegaly = new Hashtable();
	}
	
	
	/**
	 * Draws one page and returns true only if at least one entry was drawn, which print turns into
	 * PAGE_EXISTS or NO_SUCH_PAGE. Y positions are font size times row: title at 16, rule at 20,
	 * headings at 30, first entry at 40, and the 64th entry at row 67, y 670.
	 */
	private boolean drawPage(Graphics2D g2, PageFormat format, int iPage) {
		int        iFontSize = 10;
		int        iColLeft = 5;
		int        iRow = 1;
		int        iColRegal = 10;
		int        iColBox = 100;
		int        iColOdruda = 132;
		int        iColPrivlastek = 220;
		int        iColRocnik = 290;
		int        iColProducent = 330;
		int        iColArchivace = 420;
		int        iCount = 0;
		Font       fHeader;
		Font       fHeaderPolozky;
		Font       fPolozky;
		CPrintInfo oInfo = null;
		boolean    bRc = false;
		
		// The title uses a 16 point font and its y is 16 times the row, while every later line
		// uses 10 times the row.
		fHeader = new Font("Arial", Font.BOLD, iFontSize + 6);
		g2.setFont(fHeader);
		// seznam
		if ( m_iPrintArt == PRINT_ALL_BOTTLES ) {
			g2.drawString(" Seznam všech láhví ve vinotéce ", iColLeft, (iFontSize + 6) * iRow);
		} else if ( m_iPrintArt == PRINT_ARCHIVE_LIMIT ) {
			g2.drawString(" Seznam láhví s dosaženou dobou archivace ", iColLeft, (iFontSize + 6) * iRow);
		}
		iRow++;
		// draw line 
		g2.draw(new Line2D.Double(0, iFontSize * iRow, format.getImageableWidth(), iFontSize * iRow));
		iRow++;
		// header
		fHeaderPolozky = new Font("Arial", Font.BOLD, iFontSize);
		g2.setFont(fHeaderPolozky);
			
		g2.drawString("Regál", iColRegal, iFontSize * iRow);
		g2.drawString("Box", iColBox, iFontSize * iRow);
		g2.drawString("Odrůda", iColOdruda, iFontSize * iRow);
		g2.drawString("Přívlastek", iColPrivlastek, iFontSize * iRow);
		g2.drawString("Ročník", iColRocnik, iFontSize * iRow);
		g2.drawString("Producent", iColProducent, iFontSize * iRow);
		// Shifted 20 units left of the value column at x 420 so the wider heading lines up over
		// the values.
		g2.drawString("Arch. max.", iColArchivace - 20, iFontSize * iRow);
		iRow++;
		fPolozky = new Font("Arial", Font.PLAIN, iFontSize);	
		g2.setFont(fPolozky);

		// Needs m_vPrintInfo filled by preparePrintVector; stops at the end of the vector or after
		// 64 entries, whichever comes first.
		while ( m_iLastPrintInfo < m_vPrintInfo.size() && iCount < 64 ) {
			oInfo = (CPrintInfo) m_vPrintInfo.get(m_iLastPrintInfo);
			g2.drawString( oInfo.getRegal(), iColRegal, iFontSize * iRow );
			g2.drawString( oInfo.getBox(), iColBox, iFontSize * iRow );
			g2.drawString( oInfo.getOdruda(), iColOdruda, iFontSize * iRow );
			g2.drawString( oInfo.getPrivlastek(), iColPrivlastek, iFontSize * iRow );
			g2.drawString( oInfo.getRocnik(), iColRocnik, iFontSize * iRow );
			g2.drawString( oInfo.getProducent(), iColProducent, iFontSize * iRow );
			g2.drawString( oInfo.getArchMax(), iColArchivace, iFontSize * iRow );
			iRow++;
			iCount++;
			m_iLastPrintInfo++;
			bRc = true;
		}

		// Fixed row 69 (y 690) puts the page number below the lowest possible entry row 67.
		iRow = 69;
		// cislo strany - v bunce PRIVLASTEK
		g2.drawString( "Strana " + (iPage + 1), iColPrivlastek, iFontSize * iRow );
		
		return bRc;
	}

	
	/**
	 * Empties and drops the print rows and resets the cursor, so a later print needs
	 * preparePrintVector again.
	 */
	public void erasePrintVector() {
		if ( m_vPrintInfo != null ) {
			m_vPrintInfo.removeAllElements();
		}
		
		m_vPrintInfo = null;
		m_iLastPrintInfo = 0;
	}
	
	
	/**
	 * Existuje regal s danym jmenem?
	 * 
	 * @return                true, pokud jmeno jiz existuje, jinak false
	 * 
	 */
	public boolean existJmeno( String sJmeno ) {
		boolean bRes;
		
		bRes = m_hRegaly.containsKey(sJmeno);
		
		return bRes;
	}
	
	
	/**
	 * Vybrana data exportuje do souboru
	 * 
	 * @return                true, pokud se exportoval soubor uspesne
	 *                        false jinak
	 * 
	 */
	public boolean exportData( boolean bAll ) {
		// Writes norvevik_all.csv when bAll is true, otherwise norvevik_arch.csv, both relative to
		// the working directory; FileWriter replaces an existing file. If opening fails, bw stays
		// null and the method returns false without writing.
		Vector vJmena = null;
		CRegal oRegal = null;
		CBunka oBunka = null;
		CLahev oLahev = null;
		Date oDate = new Date();
		GregorianCalendar oCal = new GregorianCalendar();
		boolean bRet = true;
		String strFileNameAll = "norvevik_all.csv";
		String strFileNameSel = "norvevik_arch.csv";
		FileWriter fw = null;
		BufferedWriter bw = null;
		
		// open data file
		if ( bAll ) {
			try {
				fw = new FileWriter(strFileNameAll);
				bw = new BufferedWriter(fw);
			} catch(Exception ex) {
				bRet = false;
			}			
		} else {
			try {
				fw = new FileWriter(strFileNameSel);
				bw = new BufferedWriter(fw);
			} catch(Exception ex) {
				bRet = false;
			}			
		}
		vJmena = CVinoMain.getGlobal().getRegaly().getJmena();
		// nastavit dnesni datum do kalendare
		oCal.setTime(oDate);
		if ( bw != null ) {
			try {
				// zapsat zahlavi
				bw.write("kategorie;název;typ;odrůdy;přívlastek;ročník;producent;oblast;");
				bw.write("obec;trať;země původu;objem;alkohol;kyseliny;cukr;šarže;barva;chut;vůně;");
				bw.write("kombinace s pokrmy;celkové hodnocení;");
				bw.write("archivace od;archivace do;teplota od;teplota do;vlhkost od;vlhkost do;");
				bw.write("nakoupeno dne;místo nákupu;cena;");
				bw.newLine();
			
				for(int i=0; i<vJmena.size(); i++) {
					oRegal = getRegal((String)vJmena.get(i));
					// radky
					for(int x=1; x<oRegal.getRady()+1; x++) {
						//sloupce
						for(int y=1; y<oRegal.getSloupce()+1; y++) {
							oBunka = oRegal.getBunka(x,y);
							// Slots 0 up to getPocetLahvi() minus 1; a null slot is skipped.
							for(int j=0; j<oBunka.getPocetLahvi(); j++) {
								oLahev = oBunka.getLahev(j);
								if ( oLahev != null ) {
									if ( bAll ) {
										writeLine(bw, oLahev);
										bw.newLine();
									} else {
										// kontrola dne archivace
										if ( oLahev.getArchivaceDo() + oLahev.getRocnik() <= oCal.get(GregorianCalendar.YEAR) ) {
											// data do souboru
											writeLine(bw, oLahev);
											bw.newLine();
										}
									}
									// Flushes after each bottle, so rows written before a failure
									// reach the file.
									bw.flush();
								}
							}
						}
					}
				}
				// The writer is closed on success here, and on an exception below, where the
				// method returns false.
				bw.close();
				return bRet;
			} catch(Exception ex) {
				// Any exception while writing yields false; rows already flushed stay in the file.
				bRet = false;
				try { bw.close(); } catch(Exception exClose) { }
			}
		}
		
		return bRet;
				
		
	}
	
	/**
	 * Vrati aktivni regal
	 *              
	 * @return                objekt aktivniho na regalu
	 */
	public CRegal getAktivniRegal() {
		if ( m_sAktivniRegal != "" ) {
			// The stored name is not cleared by zrusRegal or removeAll, so this can return null
			// for a removed shelf.
			return getRegal(m_sAktivniRegal);
		} else {
			return null;
		}
		
	}
	
	/**
	 * Vrati pocet regalu
	 *              
	 * @return                pocet regalu
	 */
	public int getCount() {
		
		if ( m_hRegaly.values() != null ) { 
			// Equals the number of named shelves.
			return m_hRegaly.values().size();
		} else {
			return 0;
		}
		
	}	
	
	
	/**
	 * Vrati netridena jmena regalu 
	 *              
	 * @return                vektor jmen regalu
	 */
	public Vector getJmena() {
		
		Vector vJmena = new Vector();
		String sJmeno;
		Enumeration enumKeys = null;         
		// Names come in Hashtable enumeration order, not sorted; an empty table returns an empty
		// vector, and the isEmpty test guards the first nextElement call.
		if (! m_hRegaly.isEmpty() ) {
			enumKeys = m_hRegaly.keys();                           
			sJmeno =(String) enumKeys.nextElement();                                 
			vJmena.add(sJmeno);
			while ( enumKeys.hasMoreElements() ) {                                  
				sJmeno = (String) enumKeys.nextElement();                                 
				vJmena.add(sJmeno);
			}                                   
			return vJmena;                                  
		} else {
			// vrati prazdny vektor
			return vJmena;
		}                          
	}


	/**
	 * Vrati regal podle jmena
	 *              
	 * @return                objekt regalu
	 */
	public CRegal getRegal(String sJmeno) {
		
		// Returns null for an unknown name.
		CRegal oRegal = (CRegal)m_hRegaly.get(sJmeno);
		return oRegal;
	}

	
	/**
	 * Rebuilds m_vPrintInfo with one CPrintInfo per bottle, using the same shelf, cell and slot
	 * walk and the same archive-year test as exportData; the current year is taken when this runs,
	 * not when pages are printed.
	 */
	public void preparePrintVector() {
		
		Vector vJmena = null;
		CRegal oRegal = null;
		CBunka oBunka = null;
		CLahev oLahev = null;
		Date   oDate = new Date();
		GregorianCalendar oCal = new GregorianCalendar();
		CPrintInfo oInfo = null;
		
		vJmena = CVinoMain.getGlobal().getRegaly().getJmena();
		// nastavit dnesni datum do kalendare
		oCal.setTime(oDate);
		// vector s daty pro tisk
		m_vPrintInfo = new Vector();
				
		for(int i=0; i<vJmena.size(); i++) {
			oRegal = getRegal((String)vJmena.get(i));
			// radky
			for(int x=1; x<oRegal.getRady()+1; x++) {
				//sloupce
				for(int y=1; y<oRegal.getSloupce()+1; y++) {
					oBunka = oRegal.getBunka(x,y);
					for(int j=0; j<oBunka.getPocetLahvi(); j++) {
						oLahev = oBunka.getLahev(j);
						if ( oLahev != null ) {
							if ( m_iPrintArt == PRINT_ALL_BOTTLES ) {
								// Vintage and archive years become strings through concatenation
								// with an empty string, because CPrintInfo holds text for
								// drawString.
								oInfo = new CPrintInfo(oRegal.getJmeno(), oBunka.getJmeno(), oLahev.getOdruda(), oLahev.getPrivlastek(), "" + oLahev.getRocnik(), oLahev.getProducent(), "" + oLahev.getArchivaceDo());
								m_vPrintInfo.add(oInfo);
							} else if ( m_iPrintArt == PRINT_ARCHIVE_LIMIT ) {
								if ( oLahev.getArchivaceDo() + oLahev.getRocnik() <= oCal.get(GregorianCalendar.YEAR) ) {
									// data do vectoru pro print
									oInfo = new CPrintInfo(oRegal.getJmeno(), oBunka.getJmeno(), oLahev.getOdruda(), oLahev.getPrivlastek(), "" + oLahev.getRocnik(), oLahev.getProducent(), "" + oLahev.getArchivaceDo());
									m_vPrintInfo.add(oInfo);
								}
							}
						}
					}
				}
			}
		}

	}
	
	
	/**
	 * Rutina pro tisk vinoteky, jedna se o strankovanou tiskovou metodu.
	 * Jedna strana ma cca 69 radku pri velikosti textu 10.
	 * 
	 */
	public int print(Graphics g, PageFormat format, int iPage)
	                throws PrinterException {
		// na jedne strane se tiskne 64 radku
		m_iLastPrintInfo = iPage * 64;
		
		Graphics2D g2 = (Graphics2D)g;
		// Moves the origin to the top-left of the printable area; all drawPage coordinates are
		// relative to it.
		g2.translate(format.getImageableX(), format.getImageableY());
		g2.setPaint(Color.black);

		// With 130 entries, page 0 shows 0 to 63, page 1 shows 64 to 127, page 2 shows 128 and
		// 129, and page 3 starts at 192, draws no entry and ends the job.
		if ( drawPage(g2, format, iPage) ) {
			return Printable.PAGE_EXISTS;   
		} else {
			return Printable.NO_SUCH_PAGE;
		}
	}
	
	
	/**
	 * Zrusi vsechny regaly 
	 *              
	 */
	public void removeAll() {
		// Also resets the fill counter; the active shelf name is kept.
		m_hRegaly.clear();
		m_iRegaly = 0;
	}
	
	/**
	 * Nastavi aktualni (aktivni) regal
	 *              
	 */
	public void setAktivniRegal(String sJmeno) {
		// The name is not checked against the stored shelves.
		m_sAktivniRegal = sJmeno;
	}


	/**
	 * Nastavi, ktere lahve se budou tisknout
	 * 
	 */
	public void setPrintArt(int iArt) {
		m_iPrintArt = iArt;
	}
	
	
	/**
	 * Zapise regal s danym nazvem
	 *              
	 */
	public void setRegal(String sJmeno, CRegal oRegal) {
		// An existing shelf under the same name is replaced; the key need not match the shelf's
		// own name.
		m_hRegaly.put(sJmeno, oRegal);
		
	}
	
	/**
	 * Zapise data lahve do souboru
	 *              
	 */
	private void writeLine(BufferedWriter bw, CLahev oLahev) throws Exception {
		
		// Field order must stay in step with the header in exportData; numeric values come from
		// the Str getters where those exist.
		bw.write(oLahev.getKategorie() + ";");
		bw.write(oLahev.getNazev() + ";");
		bw.write(oLahev.getTyp() + ";");
		bw.write(oLahev.getOdruda() + ";");
		bw.write(oLahev.getPrivlastek() + ";");
			
		bw.write(oLahev.getRocnik() + ";");
		bw.write(oLahev.getProducent() + ";");
		bw.write(oLahev.getOblast() + ";");
		bw.write(oLahev.getObec() + ";");
		bw.write(oLahev.getTrat() + ";");
	
		bw.write(oLahev.getZeme() + ";");
		bw.write(oLahev.getObjemStr() + ";");
		bw.write(oLahev.getAlkoholStr() + ";");
		bw.write(oLahev.getKyselinyStr() + ";");
		bw.write(oLahev.getCukrStr() + ";");
			
		bw.write(oLahev.getSarze() + ";");
		bw.write(oLahev.getBarva() + ";");
		bw.write(oLahev.getChut() + ";");
		bw.write(oLahev.getVune() + ";");
		bw.write(oLahev.getVhodne() + ";");
	
		bw.write(oLahev.getHodnoceni() + ";");
		bw.write(oLahev.getArchivaceOd() + ";");
		bw.write(oLahev.getArchivaceDo() + ";");
		bw.write(oLahev.getTeplotaOd() + ";");
		bw.write(oLahev.getTeplotaDo() + ";");
	
		bw.write(oLahev.getVlhkostOd() + ";");
		bw.write(oLahev.getVlhkostDo() + ";");
		bw.write(oLahev.getDatumAsString() + ";");
		bw.write(oLahev.getMistoNakupu() + ";");
		bw.write(oLahev.getCenaStr() + ";");
	
	}

	
	/**
	 * Zrusi regal s danym nazvem
	 *
	 * @return                 true, pokud byl regal nalezen a zrusen, jinak false
	 *              
	 */
	public boolean zrusRegal( String sJmeno ) {
		// An unknown name returns false and changes nothing.
		boolean bRes = existJmeno( sJmeno );
		if ( bRes ) {
			m_hRegaly.remove(sJmeno);
		}
		
		return bRes;
	}
		
}
