/*
 * Holds the application's serializable global state: the installation date, a remaining-days
 * counter, a stored bottle template, the CRegaly object, a lazily built CListPreset, and the
 * registration status with the name and date parsed from a registration text. checkValidityRegText
 * is the only method that sets the registration fields. resetListPreset makes the next
 * getListPreset call build a fresh preset.
 */
package norvevik;

import java.io.Serializable;
import java.util.Date;

import norvevik.Data.CLahev;
import norvevik.Data.CListPreset;
import norvevik.Data.CRegaly;

public class CGlobal implements Serializable {
static final long serialVersionUID = 240860976689058677L;

	/**
	 * Static fields are not serialized, so this always reports the running code's value rather
	 * than a stored one.
	 */
	private static String m_sVersion = "2.1.0";
  /**
   * The constructor sets this to 30, and only setZbyvaDnu changes it afterwards.
   */
  private long m_lZbyvaDnu;
  private CLahev m_oLahevKopie;
  private CRegaly m_oRegaly;
  private CListPreset m_oListPreset;
  private Date m_oInstDatum;
  private boolean m_bRegistered;
  private String m_sRegJmeno;
  private String m_sRegPrijmeni;
  private String m_sRegDatum;
    
  
	/**
	 * Stamps the installation date with the current time and leaves the object unregistered;
	 * m_oRegaly is reassigned to a new CRegaly, so it is non-null after construction.
	 */
	public CGlobal() {
		m_oRegaly = null;
		m_oLahevKopie = null;
    m_sRegJmeno = null;
    m_sRegPrijmeni = null;
    m_sRegDatum = null;
    m_bRegistered = false;
    m_oInstDatum = new Date();
    m_lZbyvaDnu = 30;
    m_oListPreset = null;
		m_oRegaly = new CRegaly();
	}
  
  
  /**
   * Expects "%n%n...|sum", where each n is a decimal character code. Text of 10 characters or
   * fewer, or text lacking "|" or "%", leaves the registration flag unchanged, and that earlier
   * value is returned; a null argument throws on length().
   */
  public boolean checkValidityRegText(String strRegText) {
    
    String sText = "";
    String sRegText = "";
    long lSume= 0;
    long lSum = 0;
    long sum = 0;
    String sChar = "";
    int i = 0;
    char chr = 0;
 
    if (strRegText.length() > 10) {
      if (strRegText.indexOf("|") > -1 && strRegText.indexOf("%") > -1) {
        
        try {
          // Everything after the first "|" is the checksum; an unparsable value falls back to
          // 9999999.
          lSume = Long.parseLong(strRegText.substring(strRegText.indexOf("|") + 1));
        }
        catch (Exception ex) {
          lSume = 9999999;
        }
        
        sText = strRegText.substring(0, strRegText.indexOf("|"));
        
        // Reads the codes between "%" signs, starting after index 0. For "%65%66", the first pass
        // reads "65" (A); the second finds no further "%" and reads "66" (B); indexOf then returns
        // -1 and the loop ends with sum 131 and text "AB".
        i = 0;     
		    while (i < sText.length() && i != -1) {
          if (sText.indexOf("%", i + 1) < sText.length() && sText.indexOf("%", i + 1) > 0) {
            sChar = sText.substring(i + 1, sText.indexOf("%", i + 1));
          }
          else {
            sChar = sText.substring(i + 1);
          }
        
          try {
            chr = (char)Integer.parseInt(sChar);
          }
          catch (Exception ex) {
            // A non-numeric code becomes character 0, which adds nothing to the sum but is still
            // appended to the decoded text.
            chr = 0;
          }
        
          lSum = lSum + (long)chr;
          sRegText = sRegText + String.valueOf(chr);
          
          i = sText.indexOf("%", i + 1);
        }

        sum = 147852 - lSum;

        // The status is true only when the trailing number equals 147852 minus the sum of the
        // decoded character codes.
        m_bRegistered = lSume == sum;

        // Splits the decoded text on "#": the first name comes before the first "#", the surname
        // lies between the first and last, and the date follows the last. Without a "#", the name
        // fields keep their earlier values.
        if (sRegText.indexOf("#") > -1 && m_bRegistered) {
          m_sRegJmeno = sRegText.substring(0, sRegText.indexOf("#"));
          m_sRegPrijmeni = sRegText.substring(sRegText.indexOf("#") + 1, sRegText.lastIndexOf("#"));
          m_sRegDatum = sRegText.substring(sRegText.lastIndexOf("#") + 1);
        }
      
      }
    }
    return m_bRegistered;
  }
  
  

	public Date getInstDatum() {
    return m_oInstDatum;
  }
  
  
	/**
	 * Returns null when no template is stored. Otherwise it builds a new CLahev by copying each
	 * field through getter and setter, with the box row and column reset to 0 so the copy is not
	 * bound to a slot.
	 */
	public CLahev getLahevKopie() {
		CLahev oLahev = null;
    if (m_oLahevKopie != null) {
			oLahev = new CLahev();
			oLahev.setAlkohol(m_oLahevKopie.getAlkohol());
			oLahev.setArchivaceDo(m_oLahevKopie.getArchivaceDo());
			oLahev.setArchivaceOd(m_oLahevKopie.getArchivaceOd());
			oLahev.setBarva(m_oLahevKopie.getBarva());
			oLahev.setCena(m_oLahevKopie.getCena());
			oLahev.setDatumNakupu(m_oLahevKopie.getDatumNakupu());
			oLahev.setHodnoceni(m_oLahevKopie.getHodnoceni());
			oLahev.setChut(m_oLahevKopie.getChut());
			oLahev.setMistoNakupu(m_oLahevKopie.getMistoNakupu());
			oLahev.setObec(m_oLahevKopie.getObec());
			oLahev.setKyseliny(m_oLahevKopie.getKyseliny());
			oLahev.setCukr(m_oLahevKopie.getCukr());
			oLahev.setObjem(m_oLahevKopie.getObjem());
			oLahev.setOblast(m_oLahevKopie.getOblast());
			oLahev.setOdruda(m_oLahevKopie.getOdruda());
			oLahev.setPrivlastek(m_oLahevKopie.getPrivlastek());
			oLahev.setProducent(m_oLahevKopie.getProducent());
			oLahev.setRocnik(m_oLahevKopie.getRocnik());
			oLahev.setSarze(m_oLahevKopie.getSarze());
			oLahev.setTeplotaDo(m_oLahevKopie.getTeplotaDo());
			oLahev.setTeplotaOd(m_oLahevKopie.getTeplotaOd());
			oLahev.setTrat(m_oLahevKopie.getTrat());
			oLahev.setVlhkostDo(m_oLahevKopie.getVlhkostDo());
			oLahev.setVlhkostOd(m_oLahevKopie.getVlhkostOd());
			oLahev.setVune(m_oLahevKopie.getVune());
			oLahev.setZeme(m_oLahevKopie.getZeme());
			oLahev.setKategorie(m_oLahevKopie.getKategorie());
			oLahev.setNazev(m_oLahevKopie.getNazev());
			oLahev.setTyp(m_oLahevKopie.getTyp());
			oLahev.setVhodne(m_oLahevKopie.getVhodne());
			oLahev.setRadaBox(0);
			oLahev.setSloupecBox(0);
		}
		return oLahev;
	}
  
	/**
	 * Created on first use, so callers always get a non-null preset.
	 */
	public CListPreset getListPreset() {
    if (m_oListPreset == null) {
      m_oListPreset = new CListPreset();
    }
    return m_oListPreset;
  }
  
  
	public String getRegDatum() {
    return m_sRegDatum;
  }
  
  
	public String getRegJmeno() {
    return m_sRegJmeno;
  }
  
  
	public String getRegPrijmeni() {
    return m_sRegPrijmeni;
  }
  
  
	public CRegaly getRegaly() {
    return m_oRegaly;
  }


	public String getVersion() {
    return m_sVersion;
  }
  
  
	public long getZbyvaDnu() {
    return m_lZbyvaDnu;
  }
  
  
	public boolean registered() {
    return m_bRegistered;
  }
  
  
	public void resetListPreset() {
    m_oListPreset = null;
  }
  
  
	public void setInstDatum(Date oDate) {
    m_oInstDatum = oDate;
  }
  
  
	public void setLahevKopie(CLahev oLahev) {
    m_oLahevKopie = oLahev;
  }
  
  
	public void setZbyvaDnu(long lRest) {
    m_lZbyvaDnu = lRest;
  }
}
