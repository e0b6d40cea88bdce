package norvevik.Data;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.Serializable;
import java.util.Vector;

/**
 * Trida ktera obsahuje predvolby pro ruzna vina - tzv. prototypy vin pro danny typ,
 * ktere se vypisuji pri zakladani dalsi lahve v databazi.
 */
public class CListPreset implements Serializable {

    /**
     * Odkaz na pole CLahev pro bile vino.
     */
    private Vector m_vBila = null;

    /**
     * Odkaz na pole CLahev pro cervene vino.
     */
    private Vector m_vCerv = null;

    /**
     * Odkaz na pole CLahev pro rose vino.
     */
    private Vector m_vRose = null;
    /**
     * Informace o tom, zda se nacetla data.
     */
    private boolean m_bLoaded;


    static final long serialVersionUID = 240860976689069600L;

    /**
     * Instantiates a new CListPreset.
     */
    public CListPreset() {
        // The presets are read from disk inside the constructor, so creating this object performs
        // file I/O and prints errors to the console.
        m_bLoaded = false;
        m_vBila = new Vector();
        m_vCerv = new Vector();
        m_vRose = new Vector();
        loadValues();
    } // end CListPreset()

    /**
     * Gets the bila.
     *
     * @return the bila
     */
    public Vector getBila() {
        return m_vBila;
    } // end getBila

    /**
     * Gets the cerv.
     *
     * @return the cerv
     */
    public Vector getCerv() {
        return m_vCerv;
    } // end getCerv

    /**
     * Gets the rose.
     *
     * @return the rose
     */
    public Vector getRose() {
        return m_vRose;
    } // end getRose

    /**
     * Is loaded.
     *
     * @return true, if successful
     */
    public boolean isLoaded() {
        return m_bLoaded;
    } // end isLoaded()

    /**
     * Nacte predvolby ze zadanych souboru (definuje strukturu).
     */
    private void loadValues() {
        // Relative names, so the files are looked up in the process's working directory.
        String strFileNameBila = "bila.csv";
        String strFileNameRose = "rose.csv";
        String strFileNameCerv = "cerv.csv";
        int iCount = 1;
        String sLine = null;
        CLahev oLahev = null;

        // Starts true, and any file that fails to open or read sets it false. The remaining files
        // are still read, and whatever was parsed before a failure stays in the vectors.
        m_bLoaded = true;

        // nacte bila vina
        try (FileReader frBila = new FileReader(strFileNameBila)) {

            // OPEN FILES FOR READING
            BufferedReader brBila = new BufferedReader(frBila);

            // The first line of each file is a header and is skipped.
            while (brBila.ready()) {
                sLine = brBila.readLine();
                if (iCount == 1) {
                    iCount = 2;

                    // skip first line
                } else {
                    // A malformed line throws out of parseLine and stops reading the rest of this
                    // file, not just the line.
                    oLahev = parseLine(sLine);
                    if (oLahev != null) {
                        m_vBila.add(oLahev);
                    } // success in parsing?
                } // count?

            } // end while()

        } // end try{}
        catch (Exception ex) {
            System.out.println("Chyba pri cteni ze souboru: " + strFileNameBila);
            m_bLoaded = false;
        } // end catch()

        // Reset so the first line of the next file is also treated as a header.
        iCount = 1;
        // nacte rose vina
        try (FileReader frRose = new FileReader(strFileNameRose)) {

            // OPEN FILES FOR READING
            BufferedReader brRose = new BufferedReader(frRose);

            while (brRose.ready()) {
                sLine = brRose.readLine();
                if (iCount == 1) {

                    // skip first line
                    iCount = 2;
                } else {
                    oLahev = parseLine(sLine);
                    if (oLahev != null) {
                        m_vRose.add(oLahev);
                    } // success in parsing?
                } // count?

            } // end while()

        } // end try{}
        catch (Exception ex) {
            System.out.println("Chyba pri cteni ze souboru: " + strFileNameRose);
            m_bLoaded = false;
        }

        iCount = 1;

        // nacte cervena vina
        try (FileReader frCerv = new FileReader(strFileNameCerv)) {

            // OPEN FILES FOR READING
            BufferedReader brCerv = new BufferedReader(frCerv);

            while (brCerv.ready()) {
                sLine = brCerv.readLine();
                if (iCount == 1) {

                    // skip first line
                    iCount = 2;

                } else {
                    oLahev = parseLine(sLine);
                    if (oLahev != null) {
                        m_vCerv.add(oLahev);
                    } // success in parsing?
                } // count?

            } // end while()

        } // end try{}
        catch (Exception ex) {
            System.out.println("Chyba pri cteni ze souboru: " + strFileNameCerv);
            m_bLoaded = false;
        } // end catch()

    } // end loadValues()

    /**
     * Parses the line.
     *
     * @param sLine radka, ktera se naparsuje
     * @return zaznam CLahev
     */
    private CLahev parseLine(String sLine) {
        // Built with the no-argument constructor, so every preset gets the same fixed index and
        // box position 1,1.
        CLahev oLahev = new CLahev();
        String sField = null;
        // i and j are the separators before and after each field; before the first field there
        // is none, so an empty category (a line that starts with the separator) reads as "".
        int i = -1;
        int j = 0;
        int iVal = 0;
        double dVal = 0;

        // 0. kategorie
        j = sLine.indexOf(";");
        sField = sLine.substring(0, j);
        oLahev.setKategorie(sField);

        // 1. nazev
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        oLahev.setNazev(sField);

        // 2. typ
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        oLahev.setTyp(sField);

        // 3. odruda
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        oLahev.setOdruda(sField);

        // 4. privlastek
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        oLahev.setPrivlastek(sField);

        // 5. rocnik
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        // Numeric fields that are empty or not whole numbers become 0 instead of rejecting the
        // line.
        try {
            iVal = Integer.parseInt(sField);
        } // end try{}
        catch (Exception ex) {
            iVal = 0;
        } // end catch()

        oLahev.setRocnik(iVal);

        // 6. producent
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        oLahev.setProducent(sField);

        // 7. oblast
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        oLahev.setOblast(sField);

        // 8. obec
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        oLahev.setObec(sField);

        // 9. trat
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        oLahev.setTrat(sField);

        // 10 zeme
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        oLahev.setZeme(sField);

        // 11 objem
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        try {
            // Double.parseDouble needs a decimal point. A comma value such as "0,75" does not
            // parse, and the field becomes 0.
            dVal = Double.parseDouble(sField);
        } // end try{}
        catch (Exception ex) {
            dVal = 0;
        } // end catch()
        oLahev.setObjem(dVal);

        // 12. Alkohol
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        try {
            dVal = Double.parseDouble(sField);
        } // end try{}
        catch (Exception ex) {
            dVal = 0;
        } // end catch()
        oLahev.setAlkohol(dVal);

        // 13. Kyseliny
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        try {
            dVal = Double.parseDouble(sField);
        } // end try{}
        catch (Exception ex) {
            dVal = 0;
        } // end catch()
        oLahev.setKyseliny(dVal);

        // 14. Cukr
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        try {
            dVal = Double.parseDouble(sField);
        } // end try{}
        catch (Exception ex) {
            dVal = 0;
        } // end catch()
        oLahev.setCukr(dVal);

        // 15. archivace od
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        try {
            iVal = Integer.parseInt(sField);
        } // end try{}
        catch (Exception ex) {
            iVal = 0;
        } // end catch()
        oLahev.setArchivaceOd(iVal);

        // 16. archivace do
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        try {
            iVal = Integer.parseInt(sField);
        } // end try{}
        catch (Exception ex) {
            iVal = 0;
        } // end catch()
        oLahev.setArchivaceDo(iVal);

        // 17. teplota od
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        try {
            iVal = Integer.parseInt(sField);
        } // end try{}
        catch (Exception ex) {
            iVal = 0;
        } // end catch()
        oLahev.setTeplotaOd(iVal);

        // 18. teplota do
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        try {
            iVal = Integer.parseInt(sField);
        } // end try{}
        catch (Exception ex) {
            iVal = 0;
        } // end catch()
        oLahev.setTeplotaDo(iVal);

        // 19. vlhkost od
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        try {
            iVal = Integer.parseInt(sField);
        } // end try{}
        catch (Exception ex) {
            iVal = 0;
        } // end catch()
        oLahev.setVlhkostOd(iVal);

        // 20. vlhkost do
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        try {
            iVal = Integer.parseInt(sField);
        } // end try{}
        catch (Exception ex) {
            iVal = 0;
        } // end catch()
        oLahev.setVlhkostDo(iVal);

        // 21. vhodne
        i = sLine.indexOf(";", i + 1);
        j = sLine.indexOf(";", j + 1);
        sField = sLine.substring(i + 1, j);
        oLahev.setVhodne(sField);

        // Text after the 22nd separator is ignored. A bad line throws rather than returning null.
        return oLahev;
    } // end parseLine()
} // end class CListPreset
