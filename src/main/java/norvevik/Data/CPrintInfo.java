package norvevik.Data;

import java.io.Serializable;

/**
 * Slouzi k vypisovani informaci o regalu do souboru - je podrizena trida.
 */
public class CPrintInfo implements Serializable {

    /**
     * Nazev boxu.
     */
    private String m_sBox;
    /**
     * Nazev odruda.
     */
    private String m_sOdruda;
    /**
     * Nazev privlastek.
     */
    private String m_sPrivlastek;
    /**
     * Nazev rocnik.
     */
    private String m_sRocnik;
    /**
     * Nazev producent.
     */
    private String m_sProducent;
    /**
     * Archivace max.
     */
    private String m_sArchMax;
    /**
     * Regal.
     */
    private String m_sRegal = null;

    /**
     * Kept fixed for the same reason as in CLahev: changing it stops previously serialized objects
     * from loading.
     */
    static final long serialVersionUID = 240860976689059600L;

    /**
     * Builds a record to be printed.
     *
     * @param sRegal       regal
     * @param sBox         box
     * @param sOdruda      odruda
     * @param sPrivlastek  privlastek
     * @param sRocnik      rocnik
     * @param sProducent   producent
     * @param sArchivaceDo - archivace do
     */
    public CPrintInfo(String sRegal, String sBox, String sOdruda, String sPrivlastek,
                      String sRocnik, String sProducent, String sArchivaceDo) {
        // Fill the internal variables
        m_sRegal = sRegal;
        m_sBox = sBox;
        m_sOdruda = sOdruda;
        m_sPrivlastek = sPrivlastek;
        m_sProducent = sProducent;
        m_sRocnik = sRocnik;
        m_sArchMax = sArchivaceDo;
    } // end CPrintInfo()

    /**
     * Gets the arch max.
     *
     * @return the arch max
     */
    public String getArchMax() {
        return m_sArchMax;
    } // end getArchMax()

    /**
     * Gets the box.
     *
     * @return the box
     */
    public String getBox() {
        return m_sBox;
    }

    /**
     * Gets the odruda.
     *
     * @return the odruda
     */
    public String getOdruda() {
        String sRes;
        // Pads with spaces and cuts to exactly 15 characters so printed columns align. Longer text
        // is truncated, and a null field prints as "null" plus padding.
        sRes = m_sOdruda + "               ";
        sRes = sRes.substring(0, 15);
        return sRes;
    }

    /**
     * Gets the privlastek.
     *
     * @return the privlastek
     */
    public String getPrivlastek() {
        String sRes;
        sRes = m_sPrivlastek + "               ";
        sRes = sRes.substring(0, 15);
        return sRes;
    }

    /**
     * Gets the producent.
     *
     * @return the producent
     */
    public String getProducent() {
        String sRes;
        sRes = m_sProducent + "               ";
        sRes = sRes.substring(0, 15);
        return sRes;
    }

    /**
     * Gets the regal.
     *
     * @return the regal
     */
    public String getRegal() {
        String sRes;
        // The shelf column is 19 characters wide, padded and truncated like getOdruda.
        sRes = m_sRegal + "                   ";
        sRes = sRes.substring(0, 19);
        return sRes;
    }

    /**
     * Gets the rocnik.
     *
     * @return the rocnik
     */
    public String getRocnik() {
        // Vintage, box and archive limit are returned as stored, without padding.
        return m_sRocnik;
    }
} // end class
