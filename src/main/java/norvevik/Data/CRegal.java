package norvevik.Data;

import java.io.Serializable;
import java.util.Hashtable;

/**
 *  Identifikace regalu, jeho rozmery a obsah
 *
 */
public class CRegal implements Serializable {
	private int m_iRady, m_iSloupce;
	private String m_sJmeno;
	// obsah regalu
	private Hashtable m_hBunky;
	// pocet box v jedne bunce radove a sloupcove, 1 => bunka jako box
	private int m_iBoxRady, m_iBoxSloupce;
	private int m_iMaxLahvi;

	static final long serialVersionUID = 240860976689058600L;

	/**
	 * Konstruktor
	 * <p>
	 * inicializacni hodnoty <BR>
	 * m_iRady = 1 <BR>
	 * m_iSloupce = 1 <BR>
	 * m_iMaxLahvi = 10 <BR>
	 *          
	 * @param   sJmeno jmeno noveho regalu
	 */
	public CRegal(String sJmeno) {
		// inicializace na vychozi hodnoty
		m_iRady = 1;
		m_iSloupce = 1;
		m_sJmeno = sJmeno;
		m_iMaxLahvi = 10;
		// Only the dimensioned constructor fills cells; here the table starts empty until
		// regenerateHash is called.
		m_hBunky = new Hashtable(); 
	}


	/**
	 * Konstruktor
	 * <p>
	 * inicializacni hodnoty <BR>
	 * m_iRady = 1 <BR>
	 * m_iSloupce = 1 <BR>
	 * m_iMaxLahvi = 10 <BR>
	 *          
	 */
	public CRegal() {
		// inicializace na vychozi hodnoty
		m_iRady = 1;
		m_iSloupce = 1;
		m_sJmeno = "";
		m_iMaxLahvi = 10;
		m_hBunky = new Hashtable();
	}

	/**
	 * Konstruktor regalu se zadanymi rozmery a jmenem
	 *          
	 */
	public CRegal(int iRady, int iSloupce, int iMaxLahvi, String sJmeno) {
		// inicializace na zadane hodnoty
		m_iRady = iRady;
		m_iSloupce = iSloupce;
		m_sJmeno = sJmeno;
		m_iMaxLahvi = iMaxLahvi;
		createHash();
	}


	/**
	 * Vytvori bunky regalu podle poctu radu a sloupcu
	 *
	 */
	private void createHash() {
		int i, j;
		m_hBunky = new Hashtable();
		
		// Cells are numbered from 1, so keys run R1S1 to R{rows}S{cols}; zero or negative rows or
		// columns leave the table empty.
		for ( i = 1; i <= m_iRady; i++ ) {
			for ( j = 1; j <= m_iSloupce; j++ ) {
				// Box counts are passed raw here, so they are 0 unless setBoxRady/setBoxSloupce
				// ran before; the getters' defaults are not applied.
				m_hBunky.put( getKey(i,j), new CBunka( i, j, m_iBoxRady, m_iBoxSloupce ) );
			}
		}
	}

	// access methods
	
	/**
     * Vrati pocet box v jedne bunce radove
     * 
     * @return                	pocet box v bunce radove
     */
	public int getBoxRady() {
		// A zero count means "not set": it becomes 1 and the field is changed on read, so later
		// cells see 1.
		if ( m_iBoxRady == 0 ) {
			m_iBoxRady = 1;
		}
		return m_iBoxRady;
	}

	/**
	 * Vrati pocet box v jedne bunce sloupcove
	 * 
	 * @return                	pocet box v bunce sloupcove
	 */
	public int getBoxSloupce() {
		// A zero column count falls back to the bottle limit, e.g. max 10 gives 10 boxes per
		// column, so one box holds one bottle.
		if ( m_iBoxSloupce == 0 ) {
			m_iBoxSloupce = m_iMaxLahvi;
		}
		return m_iBoxSloupce;
	}
	
	
	/**
     * Vrati box podle klice (odvozen od radu a sloupce)
     * 
     * @param  sKey      klic boxu v Hashtable
     * @return           bunka regalu
     */
	public CBunka getBunka(String sKey) {
		return (CBunka) m_hBunky.get(sKey);
	}


    /**
     * Vrati box podle radu a sloupce
     * 
     * @param  iRada      rada boxu 
     * @param  iSloupec   sloupec boxu 
     * @return            bunka regalu
     */
	public CBunka getBunka(int iRada, int iSloupec) {
		// Returns null for positions outside the grid or when the cell table was never filled.
		return (CBunka) m_hBunky.get(getKey(iRada,iSloupec));
	}


    /**
     * Vrati nazev regalu
     *
     * @return      nazev regalu
     */
	public String getJmeno() {
		return m_sJmeno;
	}

    /**
     * Vrati klic do Hashtable
     * 
     * @param  iRada      rada boxu 
     * @param  iSloupec   sloupec boxu 
     * @return            klic boxu v Hashtable
     */
	private String getKey(int iRada, int iSloupec) {
		// Key format is "R" + row + "S" + column, e.g. row 2, column 3 gives "R2S3";
		// getBunka(String) expects the same form.
		return "R" + iRada + "S" + iSloupec;
	}
	
    /**
     * Vrati maximalni pocet lahvi do jednoho baru
     *
     * @return                maximalni pocet lahvi
     */
	public int getMaxLahvi() {
		return m_iMaxLahvi;
	}

    /**
     * Vrati pocet radu regalu
     *
     * @return                pocet radu regalu
     */
	public int getRady() {
		return m_iRady;
	}


    /**
     * Vrati pocet sloupcu regalu
     *
     * @return                pocet sloupcu regalu
     */
	public int getSloupce() {
		return m_iSloupce;
	}


	/**
	 * Metoda pro generovani hash tabulky pro regal
	 * 
	 */
	 public void regenerateHash() {
	 	int i, j;

		 // Refills the existing table instead of replacing it, so callers holding the table see
		 // the new cells; all bottles stored in old cells are dropped.
		 if (m_hBunky != null) {
			m_hBunky.clear();
			 
			for ( i = 1; i <= m_iRady; i++ ) {
				for ( j = 1; j <= m_iSloupce; j++ ) {
					m_hBunky.put( getKey(i,j), new CBunka( i, j, m_iBoxRady, m_iBoxSloupce ) );
				}
			}
		}
	}
		
    /**
     * Nastavi pocet box v jedne bunce radove
     * 
     * @param iValue          	pocet box v bunce radove
     */
	public void setBoxRady(int iValue) {
		m_iBoxRady = iValue;
	}

	/**
	 * Nastavi pocet box v jedne bunce sloupcove
	 * 
	 * @param iValue          	pocet box v bunce sloupcove
	 */
	public void setBoxSloupce(int iValue) {
		m_iBoxSloupce = iValue;
	}


	/**
     * Nastavi nazev regalu
     *
     * @param sJmeno  nazev regalu
     */
	public void setJmeno(String sJmeno) {
		m_sJmeno = sJmeno;
	}


    /**
     * Ulozi maximalni pocet lahvi do jednoho baru
     * 
     * @param iValue  maximalni pocet lahvi
     */
	public void setMaxLahvi(int iValue) {
		m_iMaxLahvi = iValue;
	}


    /**
     * Ulozi pocet radu regalu
     * 
     * @param iValue  pocet radu regalu
     */
	public void setRady(int iValue) {
		// Changing rows or columns does not resize the cell table; regenerateHash must follow or
		// lookups past the old size return null.
		m_iRady = iValue;
	}


    /**
     * Ulozi pocet sloupcu regalu
     * 
     * @param iValue  pocet sloupcu regalu
     */
	public void setSloupce(int iValue) {
		m_iSloupce = iValue;
	}

}
