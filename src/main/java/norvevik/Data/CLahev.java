package norvevik.Data;

import java.io.Serializable;

/**
 * Trida obsahujici informace o lahvi.
 */
public class CLahev implements Serializable
{
	
	/** Klicovy index - pomyslne cislo Bedny. */
	private String m_sIndex;

	/** Privlastek vina. */
	private String m_sPrivlastek = "";

	/** Nazev vina (pro spesl vina misto oudruda). */
	private String m_sNazev = "";

	/** Typ vina (napr. suche cervene). */
	private String m_sTyp = "";

	/** Producent vina. */
	private String m_sProducent = "";

	/** Obec produkce vina. */
	private String m_sObec;

	/** Rocnik sklizne. */
	private int m_iRocnik;

	/** Arch. obdobi od - do */
	private int m_iArchivaceOd;
	private int m_iArchivaceDo;

	/** Teplota od - do */
	private int m_iTeplotaOd;
	private int m_iTeplotaDo;

	/** Vlhkost od - do */
	private int m_iVlhkostOd;
	private int m_iVlhkostDo;

	/** Obsah cukru. */
	private double m_dCukr;
	/** Obsah kyselin. */
	private double m_dKyseliny;

	/** Stupne alkoholu. */
	private double m_dAlkohol;

	/** Objem lahve. */
	private double m_dObjem;

	/** Oblast produkce vina. */
	private String m_sOblast;

	/** Trat produkce vina (pouze u tokaju). */
	private String m_sTrat;

	/** Barva vina. */
	private String m_sBarva = "";

	/** Chut vina. */
	private String m_sChut = "";

	/** Odruda vinne revy. */
	private String m_sOdruda = "";

	/** Vune vina. */
	private String m_sVune = "";

	/** Sarze. */
	private String m_sSarze = "";

	/** Hodnoceni pro lahev. */
	private String m_sHodnoceni = "";

	/** Kategorie vina. */
	private String m_sKategorie = "";

	/** Zeme produkce vina. */
	private String m_sZeme = "";

	/** Misto nakupu lahve. */
	private String m_sMistoNakupu = "";

	/** Datum nakupu ve formatu YYYYMMDD. */
	private long m_lDatumNakupu;

	/** Nakupni cena. */
	private double m_dCena;

	/** Informace pro ktere jidla je vino vhodne. */
	private String m_sVhodne;

	/** Rada boxu v ktere je lahev ulozena. */
	private int m_iRadaBox;

	/** Sloupec boxu ve kterem je lahev ulozena. */
	private int m_iSloupecBox;

	/**
	 * Kept fixed so previously serialized bottles still deserialize. Changing it makes Java reject
	 * existing stored objects with InvalidClassException.
	 */
	static final long serialVersionUID = 240860976689058601L;

	/**
	 * Instantiates a new c lahev.
	 * 
	 * @param sIndex
	 *            the s index
	 */
	public CLahev(String sIndex)
	{

		// Every string field is reset to "" here except m_sObec, m_sNazev, m_sTyp and
		// m_sKategorie. m_sObec stays null until setObec is called; the other three keep their
		// initializer value "".
		m_sBarva = "";
		m_sChut = "";
		m_sVune = "";
		m_sOdruda = "";
		m_sPrivlastek = "";
		m_sProducent = "";
		m_sOblast = "";
		m_sTrat = "";
		m_sSarze = "";

		m_dObjem = 0;
		m_dAlkohol = 0;
		m_iRocnik = 0;
		m_iArchivaceOd = 0;
		m_iArchivaceDo = 0;
		m_iTeplotaOd = 0;
		m_iTeplotaDo = 0;
		m_iVlhkostOd = 0;
		m_iVlhkostDo = 0;

		m_sHodnoceni = "";
		m_sZeme = "";
		m_sIndex = sIndex;
		m_sMistoNakupu = "";
		m_dCena = 0;
		m_lDatumNakupu = 0;
		m_sVhodne = "";
		// Box row and column start at 1; the box getters also turn a stored 0 into 1.
		m_iRadaBox = 1;
		m_iSloupecBox = 1;
		m_dKyseliny = 0;
		m_dCukr = 0;
	}

	/**
	 * Instantiates a new c lahev.
	 */
	public CLahev(){
        m_sBarva = "";
        m_sChut = "";
        m_sVune = "";
        m_sOdruda = "";
        m_sPrivlastek = "";
        m_sProducent = "";
        m_sOblast = "";
        m_sTrat = "";
        m_sSarze = "";

        m_dObjem = 0;
        m_dAlkohol = 0;
        m_iRocnik = 0;
        m_iArchivaceOd = 0;
        m_iArchivaceDo = 0;
        m_iTeplotaOd = 0;
        m_iTeplotaDo = 0;
        m_iVlhkostOd = 0;
        m_iVlhkostDo = 0;

        m_sHodnoceni = "";
        m_sZeme = "";
        // Without an argument the index is fixed to this constant. Every bottle built by
        // CListPreset.parseLine therefore has the same index until setIndex is called.
        m_sIndex = "RxRxSx";
        m_sMistoNakupu = "";
        m_dCena = 0;
        m_lDatumNakupu = 0;
        m_sVhodne = "";
        m_iRadaBox = 1;
        m_iSloupecBox = 1;
        m_dKyseliny = 0;
        m_dCukr = 0;
    }

	/**
	 * Zkontroluje, zda je veden datum ve spravnem formatu.
	 * 
	 * @param sDatum
	 *            datum ke kontrole
	 * 
	 * @return true, pokud je veden ve spravnem formatu, jinak false
	 */
	public boolean checkDatum( String sDatum)
	{
		// Only checks that the text splits into three dot-separated whole numbers. This is the
		// same split that setDatumAsString performs, so a true result means setDatumAsString will
		// not throw for that string. Ranges are not checked.
		long lYear = 0;
		long lMonth = 0;
		long lDay = 0;
		String sPart = "";
		boolean bRes = true;

		try
		{

			// day
			sPart = sDatum.substring( 0, sDatum.indexOf( "."));
			lDay = Long.parseLong( sPart);

			// month
			sPart = sDatum.substring( sDatum.indexOf( ".") + 1, sDatum.lastIndexOf( "."));
			lMonth = Long.parseLong( sPart);

			// year
			sPart = sDatum.substring( sDatum.lastIndexOf( ".") + 1);
			lYear = Long.parseLong( sPart);

		}
		catch( Exception e)
		{
			// Null input, fewer than two dots, and an empty or non-numeric part all end up here as
			// exceptions and give false.
			bRes = false;
		}

		return bRes;

	} // end checkDatum()

	/**
	 * Alkohol.
	 * 
	 * @return the alkohol
	 */
	public double getAlkohol()
	{
		return m_dAlkohol;
	}

	/**
	 * Gets the alkohol str.
	 * 
	 * @return the alkohol str
	 */
	public String getAlkoholStr()
	{
		// Double.toString with the point swapped for a comma. 12.5 becomes "12,5", a whole 12
		// becomes "12,0", and values from 10^7 up keep exponent form such as "1,0E7".
		String sResult = m_dAlkohol + "";
		sResult = sResult.replace( '.', ',');
		return sResult;
	}

	/**
	 * Archivace do.
	 * 
	 * @return the archivace do
	 */
	public int getArchivaceDo()
	{
		return m_iArchivaceDo;
	}

	/**
	 * Archivace od.
	 * 
	 * @return the archivace od
	 */
	public int getArchivaceOd()
	{
		return m_iArchivaceOd;
	}

	/**
	 * Barva.
	 * 
	 * @return the barva
	 */
	public String getBarva()
	{
		return m_sBarva;
	}

	/**
	 * Cena.
	 * 
	 * @return the cena
	 */
	public double getCena()
	{
		return m_dCena;
	}

	/**
	 * Gets the cena str.
	 * 
	 * @return the cena str
	 */
	public String getCenaStr()
	{
		// Same comma conversion as getAlkoholStr.
		String sResult = m_dCena + "";
		sResult = sResult.replace( '.', ',');
		return sResult;
	}

	/**
	 * Chut.
	 * 
	 * @return the chut
	 */
	public String getChut()
	{
		return m_sChut;
	}

	/**
	 * Cukr.
	 * 
	 * @return the cukr
	 */
	public double getCukr()
	{
		return m_dCukr;
	}

	/**
	 * Gets the cukr str.
	 * 
	 * @return the cukr str
	 */
	public String getCukrStr()
	{
		String sResult = m_dCukr + "";
		sResult = sResult.replace( '.', ',');
		return sResult;
	}

	/**
	 * Gets the datum nakupu.
	 * 
	 * @return the datum nakupu
	 */
	public String getDatumAsString()
	{
		long lYear = 0;
		long lMonth = 0;
		long lDay = 0;
		long lRest = 0;
		String sDatum = "";

		// Undoes the packing from setDatumAsString: the quotient by 10000 is the year, and the
		// remainder holds month*100 + day.
		lYear = m_lDatumNakupu / 10000;
		lRest = m_lDatumNakupu % 10000;

		lMonth = lRest / 100;
		lDay = lRest % 100;

		// Day and month are padded to two digits, the year is not, so a stored 0 yields "00.00.0".
		if( lDay < 10)
		{
			sDatum = "0" + lDay;
		}
		else
		{
			sDatum = (lDay + "");
		}

		if( lMonth < 10)
		{
			sDatum += ".0" + lMonth;
		}
		else
		{
			sDatum += "." + lMonth;
		}

		sDatum += "." + lYear;

		return sDatum;
	}

	/**
	 * Datum nakupu.
	 * 
	 * @return the datum nakupu
	 */
	public long getDatumNakupu()
	{
		return m_lDatumNakupu;
	}

	/**
	 * Hodnoceni.
	 * 
	 * @return the hodnoceni
	 */
	public String getHodnoceni()
	{
		return m_sHodnoceni;
	}

	/**
	 * Index.
	 * 
	 * @return the index
	 */
	public String getIndex()
	{
		return m_sIndex;
	}

	/**
	 * getKategorie
	 * 
	 * @return returns kategorie
	 */
	public String getKategorie()
	{
		return m_sKategorie;
	}

	/**
	 * Kyseliny.
	 * 
	 * @return the kyseliny
	 */
	public double getKyseliny()
	{
		return m_dKyseliny;
	}

	/**
	 * Gets the kyseliny str.
	 * 
	 * @return the kyseliny str
	 */
	public String getKyselinyStr()
	{
		String sResult = m_dKyseliny + "";
		sResult = sResult.replace( '.', ',');
		return sResult;
	}

	/**
	 * Misto nakupu.
	 * 
	 * @return the misto nakupu
	 */
	public String getMistoNakupu()
	{
		return m_sMistoNakupu;
	}

	/**
	 * getNazev
	 * 
	 * @return returns nazev
	 */
	public String getNazev()
	{
		return m_sNazev;
	}

	/**
	 * Obec.
	 * 
	 * @return the obec
	 */
	public String getObec()
	{
		return m_sObec;
	}

	/**
	 * Objem.
	 * 
	 * @return the objem
	 */
	public double getObjem()
	{
		return m_dObjem;
	}

	/**
	 * Gets the objem str.
	 * 
	 * @return the objem str
	 */
	public String getObjemStr()
	{
		String sResult = m_dObjem + "";
		sResult = sResult.replace( '.', ',');
		return sResult;
	}

	/**
	 * Oblast.
	 * 
	 * @return the oblast
	 */
	public String getOblast()
	{
		return m_sOblast;
	}

	/**
	 * Odruda.
	 * 
	 * @return the odruda
	 */
	public String getOdruda()
	{
		return m_sOdruda;
	}

	/**
	 * Plny popis.
	 * 
	 * @return the plny popis
	 */
	public String getPlnyPopis()
	{
		String sNaz = "";
		String sOdr = "";
		String sPri = "";
		String sPro = "";
		String sRoc = "";
		String sObj = "";
		String sResult = "";

		// Each column is padded with spaces and cut to a fixed width, then followed by " | ", so
		// rows line up. Name, variety and attribute take 14 characters, producer 19 and vintage 4.
		// A null text field prints as "null" plus padding.
		sNaz = getNazev() + "               ";
		sNaz = sNaz.substring( 0, 14) + " | ";

		sOdr = getOdruda() + "               ";
		sOdr = sOdr.substring( 0, 14) + " | ";

		sPri = getPrivlastek() + "                         ";
		sPri = sPri.substring( 0, 14) + " | ";

		sPro = getProducent() + "                    ";
		sPro = sPro.substring( 0, 19) + " | ";

		sRoc = getRocnik() + "    ";
		sRoc = sRoc.substring( 0, 4) + " | ";

		// The volume is cut to 4 characters of Double.toString and keeps the decimal point, unlike
		// getObjemStr. 0.75 stays "0.75", 1.5 becomes "1.5 " and 0.375 becomes "0.37". The last
		// column has no separator after it.
		sObj = getObjem() + "    ";
		sObj = sObj.substring( 0, 4);

		// A non-empty name takes the place of the variety column. A null or empty name falls back
		// to the variety, the same rule as in getPopis.
		if( getNazev() != null && !getNazev().equals( ""))
		{
			sResult = sNaz + sPri + sPro + sRoc + sObj;
		}
		else
		{
			sResult = sOdr + sPri + sPro + sRoc + sObj;
		}

		return sResult;

	}

	/**
	 * Popis, vraci ve forme NAZEV | PRIVLASTEK | ROCNIK
	 * 
	 * @return the popis
	 */
	public String getPopis()
	{
		String sResult = "";

		// Fields are joined unpadded here, so the separators do not line up across rows as they do
		// in getPlnyPopis.
		if( getNazev() != null && !getNazev().equals( ""))
		{
			sResult = getNazev() + " | " + getPrivlastek() + " | " + getRocnik();
		}
		else
		{
			sResult = getOdruda() + " | " + getPrivlastek() + " | " + getRocnik();
		}

		return sResult;

	}

	/**
	 * Privlastek.
	 * 
	 * @return the privlastek
	 */
	public String getPrivlastek()
	{
		return m_sPrivlastek;
	}

	/**
	 * Producent.
	 * 
	 * @return the producent
	 */
	public String getProducent()
	{
		return m_sProducent;
	}

	/**
	 * Rada box.
	 * 
	 * @return the rada box
	 */
	public int getRadaBox()
	{
		// A stored 0 is rewritten to 1 on read, so callers never get row 0 and this getter changes
		// the object. Negative values pass through unchanged.
		if( m_iRadaBox == 0)
		{
			m_iRadaBox = 1;
		}
		return m_iRadaBox;
	}

	/**
	 * Rocnik.
	 * 
	 * @return the rocnik
	 */
	public int getRocnik()
	{
		return m_iRocnik;
	}

	/**
	 * Sarze.
	 * 
	 * @return the sarze
	 */
	public String getSarze()
	{
		return m_sSarze;
	}

	/**
	 * Sloupec box.
	 * 
	 * @return the sloupec box
	 */
	public int getSloupecBox()
	{
		// Same rule as getRadaBox: 0 is turned into 1 and stored, negatives are returned as they
		// are.
		if( m_iSloupecBox == 0)
		{
			m_iSloupecBox = 1;
		}
		return m_iSloupecBox;
	}

	/**
	 * Teplota do.
	 * 
	 * @return the teplota do
	 */
	public int getTeplotaDo()
	{
		return m_iTeplotaDo;
	}

	/**
	 * Teplota od.
	 * 
	 * @return the teplota od
	 */
	public int getTeplotaOd()
	{
		return m_iTeplotaOd;
	}

	/**
	 * Trat.
	 * 
	 * @return the trat
	 */
	public String getTrat()
	{
		return m_sTrat;
	}

	/**
	 * getTyp
	 * 
	 * @return returns typ
	 */
	public String getTyp()
	{
		return m_sTyp;
	}

	/**
	 * Vhodne.
	 * 
	 * @return the vhodne
	 */
	public String getVhodne()
	{
		return m_sVhodne;
	}

	/**
	 * Vlhkost do.
	 * 
	 * @return the vlhkost do
	 */
	public int getVlhkostDo()
	{
		return m_iVlhkostDo;
	}

	/**
	 * Vlhkost od.
	 * 
	 * @return the vlhkost od
	 */
	public int getVlhkostOd()
	{
		return m_iVlhkostOd;
	}

	/**
	 * Vune.
	 * 
	 * @return the vune
	 */
	public String getVune()
	{
		return m_sVune;
	}

	/**
	 * getZeme
	 * 
	 * @return returns zeme
	 */
	public String getZeme()
	{
		return m_sZeme;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param dValue Alkohol
	 */
	public void setAlkohol( double dValue)
	{
		m_dAlkohol = dValue;
	}

	/**
	 * Sets the archivace do.
	 * 
	 * @param iValue
	 *            the new archivace do
	 */
	public void setArchivaceDo( int iValue)
	{
		m_iArchivaceDo = iValue;
	}

	/**
	 * Sets the archivace od.
	 * 
	 * @param iValue
	 *            the new archivace od
	 */
	public void setArchivaceOd( int iValue)
	{
		m_iArchivaceOd = iValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param sValue Barva
	 */
	public void setBarva( String sValue)
	{
		m_sBarva = sValue;
	}

	/**
	 * Sets the cena.
	 * 
	 * @param dValue
	 *            the new cena
	 */
	public void setCena( double dValue)
	{
		m_dCena = dValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param sValue Chut
	 */
	public void setChut( String sValue)
	{
		m_sChut = sValue;
	}

	/**
	 * Sets the cukr.
	 * 
	 * @param dValue
	 *            the new cukr
	 */
	public void setCukr( double dValue)
	{
		m_dCukr = dValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param sDatum Datum
	 */
	public void setDatumAsString( String sDatum)
	{
		long lYear = 0;
		long lMonth = 0;
		long lDay = 0;
		String sPart = "";

		// day
		sPart = sDatum.substring( 0, sDatum.indexOf( "."));
		lDay = Long.parseLong( sPart);

		// month
		sPart = sDatum.substring( sDatum.indexOf( ".") + 1, sDatum.lastIndexOf( "."));
		lMonth = Long.parseLong( sPart);

		// year
		sPart = sDatum.substring( sDatum.lastIndexOf( ".") + 1);
		lYear = Long.parseLong( sPart);

		// The date is packed as year*10000 + month*100 + day. Day 5 and month 11 in year Y give
		// Y*10000 + 1105.
		m_lDatumNakupu = lYear * 10000 + lMonth * 100 + lDay;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param lValue Datum
	 */
	public void setDatumNakupu( long lValue)
	{
		m_lDatumNakupu = lValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param sValue Hodnoceni
	 */
	public void setHodnoceni( String sValue)
	{
		m_sHodnoceni = sValue;
	}

	/**
	 * Sets the index.
	 * 
	 * @param sIndex
	 *            the new index
	 */
	public void setIndex( String sIndex)
	{
		m_sIndex = sIndex;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param sValue Kategorie
	 */
	public void setKategorie( String sValue)
	{
		m_sKategorie = sValue;
	}

	/**
	 * Sets the kyseliny.
	 * 
	 * @param dValue
	 *            the new kyseliny
	 */
	public void setKyseliny( double dValue)
	{
		m_dKyseliny = dValue;
	}

	/**
	 * Sets the misto nakupu.
	 * 
	 * @param sValue
	 *            the new misto nakupu
	 */
	public void setMistoNakupu( String sValue)
	{
		m_sMistoNakupu = sValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param sValue Nazev
	 */
	public void setNazev( String sValue)
	{
		m_sNazev = sValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param sValue Obec
	 */
	public void setObec( String sValue)
	{
		m_sObec = sValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param dValue Objem
	 */
	public void setObjem( double dValue)
	{
		m_dObjem = dValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param sValue Oblast
	 */
	public void setOblast( String sValue)
	{
		m_sOblast = sValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param sValue Odruda
	 */
	public void setOdruda( String sValue)
	{
		m_sOdruda = sValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param sValue Privlastek
	 */
	public void setPrivlastek( String sValue)
	{
		m_sPrivlastek = sValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param sValue Producent
	 */
	public void setProducent( String sValue)
	{
		m_sProducent = sValue;
	}

	/**
	 * Sets the rada box.
	 * 
	 * @param iValue
	 *            the new rada box
	 */
	public void setRadaBox( int iValue)
	{
		m_iRadaBox = iValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param iValue Rocnik
	 */
	public void setRocnik( int iValue)
	{
		m_iRocnik = iValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param sValue Sarze
	 */
	public void setSarze( String sValue)
	{
		m_sSarze = sValue;
	}

	/**
	 * Sets the sloupec box.
	 * 
	 * @param iValue
	 *            the new sloupec box
	 */
	public void setSloupecBox( int iValue)
	{
		m_iSloupecBox = iValue;
	}

	/**
	 * Sets the teplota do.
	 * 
	 * @param iValue
	 *            the new teplota do
	 */
	public void setTeplotaDo( int iValue)
	{
		m_iTeplotaDo = iValue;
	}

	/**
	 * Sets the teplota od.
	 * 
	 * @param iValue
	 *            the new teplota od
	 */
	public void setTeplotaOd( int iValue)
	{
		m_iTeplotaOd = iValue;
	}

	/**
	 * Sets the trat.
	 * 
	 * @param sValue
	 *            the new trat
	 */
	public void setTrat( String sValue)
	{
		m_sTrat = sValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param sValue Typ
	 */
	public void setTyp( String sValue)
	{
		m_sTyp = sValue;
	}

	/**
	 * Sets the vhodne.
	 * 
	 * @param sValue
	 *            the new vhodne
	 */
	public void setVhodne( String sValue)
	{
		m_sVhodne = sValue;
	}

	/**
	 * Sets the vlhkost do.
	 * 
	 * @param iValue
	 *            the new vlhkost do
	 */
	public void setVlhkostDo( int iValue)
	{
		m_iVlhkostDo = iValue;
	}

	/**
	 * Sets the vlhkost od.
	 * 
	 * @param iValue
	 *            the new vlhkost od
	 */
	public void setVlhkostOd( int iValue)
	{
		m_iVlhkostOd = iValue;
	}

	/**
	 * Sets the vune.
	 * 
	 * @param sValue
	 *            the new vune
	 */
	public void setVune( String sValue)
	{
		m_sVune = sValue;
	}

	/**
	 * Nastavi zaznam tak, jak je definovan ve vstupnich parametrech
	 * 
	 * @param sValue Zeme
	 */
	public void setZeme( String sValue)
	{
		m_sZeme = sValue;
	}

} // end Class Lahev
