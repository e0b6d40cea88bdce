/*
 * Main window of a wine-cellar program: a combo box picks a rack, a list shows that rack's boxes,
 * a second list shows the bottles in the chosen box, and read-only fields show the chosen bottle.
 * Menu items and toolbar buttons all report to actionPerformed, which sends each to one handler,
 * while both lists report to valueChanged. Racks, the active rack, the copy slot, registration
 * state and saving are all reached through CVinoMain.getGlobal(). The chosen box's name is kept in
 * tfBunky, and each bottle handler finds its box from it. Each selection step enables the actions
 * valid for it and disables the deeper ones, so a rack must be chosen before a box and a box
 * before a bottle; dialogs do the editing, and this window stores their results and rebuilds its
 * lists.
 */
package norvevik;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import norvevik.Data.CBunka;
import norvevik.Data.CLahev;
import norvevik.Data.CRegal;
import norvevik.GUI.CCtrlAbout;
import norvevik.GUI.CCtrlHledat;
import norvevik.GUI.CCtrlLahev;
import norvevik.GUI.CCtrlList;
import norvevik.GUI.CCtrlRegal;
import norvevik.GUI.CCtrlRegister;
import norvevik.GUI.CCtrlUmisteni;

/**
 * A JFrame that is its own action and list-selection listener. Beyond its components it holds no
 * data of its own; racks, boxes and bottles are read and written through CVinoMain.getGlobal().
 */
public class CNorvevik
  extends JFrame
  implements ActionListener,ListSelectionListener {
  /**
   * Empty borders created in jbInit and set on the two lists, the scroll pane and the main panels
   * so those draw no frame.
   */
  Border border1;
  Border border2;
  Border border3;
  Border border4;
  Border border5;
  BorderLayout borderLayout1;
  BorderLayout borderLayout2;
  JComboBox cbRegaly;
  JPanel contentPane;
  /**
   * Fixed sizes shared by many components in jbInit, each set as a minimum and/or preferred size,
   * so changing one resizes every component that uses it; dimTF (200 x 21), for example, sizes
   * most single-line fields as well as the rack combo.
   */
  Dimension dimBoxy;
  Dimension dimLB;
  Dimension dimLB2;
  Dimension dimLB3;
  Dimension dimLahevPlus;
  Dimension dimList;
  Dimension dimPanelHead;
  Dimension dimPanelHodnoceni;
  Dimension dimPanelMain;
  Dimension dimPanelPul;
  Dimension dimPanelSmall;
  Dimension dimPanelSmallest;
  Dimension dimPnlMain;
  Dimension dimPnlMin;
  Dimension dimPnlPrehled;
  Dimension dimRegaly;
  Dimension dimSPBoxy;
  Dimension dimSPLahve;
  Dimension dimTF;
  Dimension dimTF2;
  Dimension dimTFHod;
  Dimension dimNorvevik;
  GridBagLayout gridBagLayout1;
  GridBagLayout gridBagLayout2;
  /**
   * Toolbar icons loaded in jbInit from image files stored beside this class; imgHrozen also
   * becomes the window icon.
   */
  ImageIcon imgEL;
  ImageIcon imgER;
  ImageIcon imgEnd;
  ImageIcon imgHled;
  ImageIcon imgHrozen;
  ImageIcon imgKL;
  ImageIcon imgNL;
  ImageIcon imgNR;
  ImageIcon imgUmisteni;
  ImageIcon imgVL;
  ImageIcon imgZL;
  ImageIcon imgZR;
  /**
   * Each toolbar button has a menu item that actionPerformed sends to the same handler, and the
   * selection handlers switch the two on and off as a pair.
   */
  JButton jButEditLahev;
  JButton jButEditRegal;
  JButton jButExit;
  JButton jButHledani;
  JButton jButKopieLahev;
  JButton jButNovaLahev;
  JButton jButNovyRegal;
  JButton jButSmazLahev;
  JButton jButSmazRegal;
  JButton jButUmisteni;
  JButton jButVlozLahev;
  /**
   * Menu bar and its items; the two list items and the two Info items have no toolbar counterpart.
   */
  JMenuBar jMenuBar1;
  JMenuItem jMenuEditLahev;
  JMenuItem jMenuEditRegal;
  JMenu jMenuFile;
  JMenuItem jMenuFileExit;
  JMenu jMenuHelp;
  JMenuItem jMenuHelpAbout;
  JMenuItem jMenuHelpRegister;
  JMenuItem jMenuHledat;
  JMenuItem jMenuKopieLahev;
  JMenu jMenuLahve;
  JMenuItem jMenuNovaLahev;
  JMenuItem jMenuNovyRegal;
  JMenu jMenuRegaly;
  JMenuItem jMenuSeznam;
  JMenuItem jMenuTisk;
  JMenu jMenuTools;
  JMenuItem jMenuUmisteni;
  JMenuItem jMenuVlozLahev;
  JMenuItem jMenuZrusLahev;
  JMenuItem jMenuZrusRegal;
  JToolBar jToolBar;
  /**
   * Captions for the detail fields and lists; their texts and sizes are set in jbInit.
   */
  JLabel lAkohol;
  JLabel lBarva;
  JLabel lBoxRada;
  JLabel lBoxSloupec;
  JLabel lBunka;
  JLabel lBunky;
  JLabel lCena;
  JLabel lChut;
  JLabel lCukr;
  JLabel lDobaDo;
  JLabel lDobaOd;
  JLabel lHodnoceni;
  JLabel lInfo;
  JLabel lKategorie;
  JLabel lKde;
  JLabel lKdy;
  JLabel lKyseliny;
  JLabel lNazev;
  JLabel lObec;
  JLabel lObjem;
  JLabel lOblast;
  JLabel lOdruda;
  JLabel lPrivlastek;
  JLabel lProducent;
  JLabel lRegaly;
  JLabel lRocnik;
  JLabel lSarze;
  JLabel lTeplotaDo;
  JLabel lTeplotaOd;
  JLabel lTrat;
  JLabel lTyp;
  JLabel lVhodne;
  JLabel lVlhkostDo;
  JLabel lVlhkostOd;
  JLabel lVune;
  JLabel lZeme;
  /**
   * Names of the active rack's boxes, one line per box in row-by-row order, filled by cbRegaly_aP;
   * its selection drives tfBunky.
   */
  JList listBoxy;
  /**
   * Descriptions of the bottles in the chosen box. The selected index here is handed to getLahev
   * of that box by the detail, edit, copy, delete and placement code.
   */
  JList listLahve;
  JPanel pnlArchivace;
  JPanel pnlBoxy;
  JPanel pnlHodnoceni;
  JPanel pnlLahev;
  JPanel pnlLahevHead;
  JPanel pnlLahevPlus;
  JPanel pnlMain;
  JPanel pnlNakup;
  /**
   * Created where it is declared, unlike the other panels, which the constructor creates.
   */
  JPanel pnlPrehled = new JPanel();
  JPanel pnlRegaly = new JPanel();
  JPanel pnlUmisteni;
  JPanel pnlNorvevik;
  JScrollPane scBoxy;
  JScrollPane scLahve;
  JScrollPane spMain;
  /**
   * Detail fields, set non-editable in jbInit and written only by fillPanelLahev; a bottle is
   * changed through the CCtrlLahev dialog instead.
   */
  JTextField tfAlkohol;
  JTextField tfBarva;
  JTextField tfBoxRada;
  JTextField tfBoxSloupec;
  /**
   * Holds the name of the box chosen in listBoxy, written by listBoxyChanged. Every bottle handler
   * reads it back to look the box up in the active rack, so it must hold a box name of that rack
   * or be empty.
   */
  JTextField tfBunky;
  JTextField tfCena;
  JTextField tfChut;
  JTextField tfCukr;
  JTextField tfDobaDo;
  JTextField tfDobaOd;
  JTextField tfHodnoceni;
  JTextField tfKategorie;
  JTextField tfKde;
  JTextField tfKdy;
  JTextField tfKyseliny;
  JTextField tfNazev;
  JTextField tfObec;
  JTextField tfObjem;
  JTextField tfOblast;
  JTextField tfOdruda;
  JTextField tfPrivlastek;
  JTextField tfProducent;
  JTextField tfRocnik;
  JTextField tfSarze;
  JTextField tfTeplotaDo;
  JTextField tfTeplotaOd;
  JTextField tfTrat;
  JTextField tfTyp;
  JTextField tfVhodne;
  JTextField tfVlhkostDo;
  JTextField tfVlhkostOd;
  JTextField tfVune;
  JTextField tfZeme;
  /**
   * Frame titles for the panels: titledBorder1 frames the rack and box side, the others the groups
   * of bottle details.
   */
  TitledBorder titledBorder1;
  TitledBorder titledBorder3;
  TitledBorder titledBorder4;
  TitledBorder titledBorder5;
  TitledBorder titledBorder6;
  TitledBorder titledBorder7;
  TitledBorder titledBorder8;
  TitledBorder titledBorder9;
  
  /**
   * Creates every component first, then lays them out, wires the listeners and fills the rack
   * combo. The order matters: listeners and layout need the components, and the combo filling
   * relies on listeners already being in place.
   */
  public CNorvevik() {
    pnlBoxy = new JPanel();
    pnlLahev = new JPanel();
    pnlNorvevik = new JPanel();
    pnlLahevHead = new JPanel();
    pnlLahevPlus = new JPanel();
    pnlHodnoceni = new JPanel();
    pnlUmisteni = new JPanel();
    jMenuBar1 = new JMenuBar();
    jMenuFile = new JMenu();
    jMenuFileExit = new JMenuItem();
    jMenuHelp = new JMenu();
    jMenuHelpAbout = new JMenuItem();
    jMenuHelpRegister = new JMenuItem();
    jMenuRegaly = new JMenu();
    jMenuNovyRegal = new JMenuItem();
    jMenuEditRegal = new JMenuItem();
    jMenuZrusRegal = new JMenuItem();
    jMenuLahve = new JMenu();
    jMenuNovaLahev = new JMenuItem();
    jMenuKopieLahev = new JMenuItem();
    jMenuVlozLahev = new JMenuItem();
    jMenuEditLahev = new JMenuItem();
    jMenuZrusLahev = new JMenuItem();
    jMenuUmisteni = new JMenuItem();
    jMenuTools = new JMenu();
    jMenuHledat = new JMenuItem();
    jMenuTisk = new JMenuItem();
    jMenuSeznam = new JMenuItem();
    jToolBar = new JToolBar();
    jButNovyRegal = new JButton();
    jButEditRegal = new JButton();
    jButSmazRegal = new JButton();
    jButNovaLahev = new JButton();
    jButKopieLahev = new JButton();
    jButVlozLahev = new JButton();
    jButEditLahev = new JButton();
    jButSmazLahev = new JButton();
    jButHledani = new JButton();
    jButUmisteni = new JButton();
    jButExit = new JButton();
    borderLayout1 = new BorderLayout();
    lRegaly = new JLabel();
    lInfo = new JLabel();
    lBunky = new JLabel();
    lBunka = new JLabel();
    cbRegaly = new JComboBox();
    tfBunky = new JTextField();
    listLahve = new JList();
    listBoxy = new JList();
    scBoxy = new JScrollPane();
    scLahve = new JScrollPane();
    dimPanelSmall = new Dimension(280, 105);
    dimPanelSmallest = new Dimension(280, 80);
    dimPanelPul = new Dimension(300, 300);
    dimPanelHodnoceni = new Dimension(580, 160);
    dimPanelHead = new Dimension(580, 110);
    dimPanelMain = new Dimension(930, 680);
    dimRegaly = new Dimension(290, 190);
    dimBoxy = new Dimension(290, 370);
    dimPnlMain = new Dimension(920, 630);
    dimPnlMin = new Dimension(800, 600);
    dimPnlPrehled = new Dimension(920, 580);
    dimNorvevik = new Dimension(300, 600);
    dimLahevPlus = new Dimension(600, 600);
    dimTF = new Dimension(200, 21);
    dimTFHod = new Dimension(480, 21);
    dimTF2 = new Dimension(80, 21);
    dimLB = new Dimension(60, 15);
    dimLB2 = new Dimension(25, 15);
    dimLB3 = new Dimension(75, 15);
    dimList = new Dimension(180, 100);
    dimSPBoxy = new Dimension(200, 150);
    dimSPLahve = new Dimension(200, 350);
    lKategorie = new JLabel();
    lNazev = new JLabel();
    lTyp = new JLabel();
    lVhodne = new JLabel();
    lBarva = new JLabel();
    lChut = new JLabel();
    lVune = new JLabel();
    lOdruda = new JLabel();
    lPrivlastek = new JLabel();
    lRocnik = new JLabel();
    lProducent = new JLabel();
    lOblast = new JLabel();
    lObec = new JLabel();
    lTrat = new JLabel();
    lObjem = new JLabel();
    lAkohol = new JLabel();
    lSarze = new JLabel();
    lZeme = new JLabel();
    lHodnoceni = new JLabel();
    lKyseliny = new JLabel();
    lCukr = new JLabel();
    lBoxRada = new JLabel();
    lBoxSloupec = new JLabel();
    lDobaOd = new JLabel();
    lTeplotaOd = new JLabel();
    lVlhkostOd = new JLabel();
    lDobaDo = new JLabel();
    lTeplotaDo = new JLabel();
    lVlhkostDo = new JLabel();
    lKdy = new JLabel();
    lKde = new JLabel();
    lCena = new JLabel();
    tfKategorie = new JTextField();
    tfNazev = new JTextField();
    tfTyp = new JTextField();
    tfVhodne = new JTextField();
    tfChut = new JTextField();
    tfVune = new JTextField();
    tfOdruda = new JTextField();
    tfPrivlastek = new JTextField();
    tfBarva = new JTextField();
    tfProducent = new JTextField();
    tfOblast = new JTextField();
    tfObec = new JTextField();
    tfTrat = new JTextField();
    tfObjem = new JTextField();
    tfAlkohol = new JTextField();
    tfRocnik = new JTextField();
    tfSarze = new JTextField();
    tfZeme = new JTextField();
    tfHodnoceni = new JTextField();
    tfKyseliny = new JTextField();
    tfCukr = new JTextField();
    tfBoxRada = new JTextField();
    tfBoxSloupec = new JTextField();
    tfDobaOd = new JTextField();
    tfTeplotaOd = new JTextField();
    tfVlhkostOd = new JTextField();
    tfDobaDo = new JTextField();
    tfTeplotaDo = new JTextField();
    tfVlhkostDo = new JTextField();
    tfKdy = new JTextField();
    tfKde = new JTextField();
    tfCena = new JTextField();
    pnlArchivace = new JPanel();
    gridBagLayout1 = new GridBagLayout();
    pnlNakup = new JPanel();
    gridBagLayout2 = new GridBagLayout();
    spMain = new JScrollPane();
    pnlMain = new JPanel();
    borderLayout2 = new BorderLayout();
    // Turns on delivery of window events to processWindowEvent, which sends a closing window
    // through the exit handler.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // Listeners are added before setComboRegaly, so the blank entry it selects reaches
    // cbRegaly_aP, which sets the starting enabled state of the rack and bottle actions. An
    // exception from any of the three calls is only printed, and the window may then be only
    // partly built or wired.
    try {
      jbInit();
      initListeners();
      setComboRegaly();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Funkce, přes kterou se řídí všechny eventy.
   * @param e eventa
   */
  public void actionPerformed(ActionEvent e) {
    // Compares the event source with each menu item and its toolbar button using equals; the first
    // match wins, and a source that matches nothing is ignored. The rack combo is checked last,
    // after all menu items and buttons.
    if((e.getSource().equals(this.jMenuFileExit)) ||
     (e.getSource().equals(this.jButExit)))
      this.jMenuFileExit_aP(e);
    else if(e.getSource().equals(this.jMenuHelpAbout))
      this.jMenuHelpAbout_aP(e);
    else if(e.getSource().equals(this.jMenuHelpRegister))
      this.jMenuHelpRegister_aP(e);
    else if((e.getSource().equals(this.jMenuNovyRegal)) ||
     (e.getSource().equals(this.jButNovyRegal)))
      this.jMenuNovyRegal_aP(e);
    else if((e.getSource().equals(this.jMenuEditRegal)) ||
     (e.getSource().equals(this.jButEditRegal)))
      this.jMenuEditRegal_aP(e);
    else if((e.getSource().equals(this.jMenuZrusRegal)) ||
     (e.getSource().equals(this.jButSmazRegal)))
      this.jMenuZrusRegal_aP(e);
    else if((e.getSource().equals(this.jMenuNovaLahev)) ||
     (e.getSource().equals(this.jButNovaLahev)))
      this.jMenuNovaLahev_aP(e);
    else if((e.getSource().equals(this.jMenuKopieLahev)) ||
     (e.getSource().equals(this.jButKopieLahev)))
      this.jMenuKopieLahev_aP(e);
    else if((e.getSource().equals(this.jMenuVlozLahev)) ||
     (e.getSource().equals(this.jButVlozLahev)))
      this.jMenuVlozLahev_aP(e);
    else if((e.getSource().equals(this.jMenuEditLahev)) ||
     (e.getSource().equals(this.jButEditLahev)))
      this.jMenuEditLahev_aP(e);
    else if((e.getSource().equals(this.jMenuZrusLahev)) ||
     (e.getSource().equals(this.jButSmazLahev)))
      this.jMenuZrusLahev_aP(e);
    else if(e.getSource().equals(this.jMenuTisk))
      this.jMenuTisk_aP(e);
    else if(e.getSource().equals(this.jMenuSeznam))
      this.jMenuSeznam_aP(e);
    else if((e.getSource().equals(this.jMenuHledat)) ||
     (e.getSource().equals(this.jButHledani)))
      this.jMenuHledat_aP(e);
    else if((e.getSource().equals(this.jMenuUmisteni)) ||
     (e.getSource().equals(this.jButUmisteni)))
      this.jMenuUmisteni_aP(e);
    else if(e.getSource().equals(cbRegaly))
      this.cbRegaly_aP(e);
  }
  
  /**
   * Runs every time the rack combo fires, including the selections made by setComboRegaly,
   * jMenuEditRegal_aP and jMenuZrusRegal_aP. It rebuilds the box list for the chosen rack and
   * makes that rack the active one. It also empties the bottle list and leaves only rack-level
   * actions enabled.
   */
  private void cbRegaly_aP(ActionEvent e) {
    String str = "";
    CRegal oRegal = null;
    Vector vList = new Vector();
    //ziskat regal
    str = (String)cbRegaly.getSelectedItem();
    // When this lookup returns null, as the else branch allows, the box list is emptied and the
    // active rack is left as it was.
    oRegal = CVinoMain.getGlobal().getRegaly().getRegal(str);
    if(oRegal != null) {
      // Rows and columns are 1-based and walked row by row, so a rack of 2 rows and 3 columns
      // lists boxes (1,1), (1,2), (1,3), (2,1), (2,2), (2,3) in that order.
      for(int i =1;i<=oRegal.getRady();i++) {
        for(int j=1;j<=oRegal.getSloupce();j++)
          vList.add(oRegal.getBunka(i,j).getJmeno());
      }
      // Set only for a rack that was found; the box and bottle handlers all take their box from
      // this active rack.
      CVinoMain.getGlobal().getRegaly().setAktivniRegal(str);
      listBoxy.setListData(vList);
      // Preferred height is 18 pixels per box so the scroll pane can scroll through the whole
      // list; 2 rows by 3 columns give 180 x 108.
      listBoxy.setPreferredSize(new Dimension(180,oRegal.getRady()*oRegal.getSloupce()*18));
    }
    else {
      listBoxy.setListData(vList);
      // Falls back to the minimum size set in jbInit, dimList at 180 x 100.
      listBoxy.setPreferredSize(listBoxy.getMinimumSize());
    }
    vList = new Vector();
    // The old bottle list belonged to a box of the previous rack, so it is emptied whichever rack
    // was chosen.
    listLahve.setListData(vList);
    listLahve.setPreferredSize(listLahve.getMinimumSize());
    // Rack edit and delete stay off while the blank entry is chosen and come on for any named
    // rack.
    jButSmazRegal.setEnabled(!cbRegaly.getSelectedItem().equals(""));
    jMenuZrusRegal.setEnabled(!cbRegaly.getSelectedItem().equals(""));
    jButEditRegal.setEnabled(!cbRegaly.getSelectedItem().equals(""));
    jMenuEditRegal.setEnabled(!cbRegaly.getSelectedItem().equals(""));
    // These run after both lists were reset, so they override any enabling done by selection
    // events the resets fired. New and paste then wait for a box, and the rest wait for a bottle.
    jButNovaLahev.setEnabled(false);
    jMenuNovaLahev.setEnabled(false);
    jButKopieLahev.setEnabled(false);
    jMenuKopieLahev.setEnabled(false);
    jButEditLahev.setEnabled(false);
    jMenuEditLahev.setEnabled(false);
    jButVlozLahev.setEnabled(false);
    jMenuVlozLahev.setEnabled(false);
    jButSmazLahev.setEnabled(false);
    jMenuZrusLahev.setEnabled(false);
    jButUmisteni.setEnabled(false);
    jMenuUmisteni.setEnabled(false);
  }
  
  /**
   * iIndex is the position in listLahve. The bottle is taken from the box whose name is shown in
   * tfBunky of the active rack and cleared at its own row and column, since the list skips empty
   * places. -1 (no selection) deletes nothing.
   */
  private void deleteLahev(int iIndex) {
    if(iIndex > -1) {
      CBunka oBunka = CVinoMain.getGlobal().getRegaly().getAktivniRegal().getBunka(this.tfBunky.getText());
      CLahev oLahev = oBunka.getLahev(iIndex);
      // This method only changes the box; callers rebuild the lists afterwards, as
      // jMenuZrusLahev_aP does through listBoxyChanged.
      oBunka.deleteLahev(oLahev.getRadaBox(), oLahev.getSloupecBox());
    }
  }
  
  /**
   * Vyplní panel
   * @param iIndex pořadí lahve v listu
   */
  private void fillPanelLahev(int iIndex) {
    CLahev oLahev = null;
    
    // An index of -1 means no bottle is selected and clears every field. A valid index whose
    // bottle comes back null leaves the fields showing whatever they held before.
    if(iIndex > -1) {
      // The box is looked up again from the name in tfBunky, so the index must come from a bottle
      // list built for that same box.
      oLahev = CVinoMain.getGlobal().getRegaly().getAktivniRegal().getBunka(this.
       tfBunky.
       getText()).
       getLahev(iIndex);
      
      if(oLahev != null) {
        // Numeric values become text by concatenation with an empty string.
        this.tfAlkohol.setText("" + oLahev.getAlkohol());
        this.tfCukr.setText("" + oLahev.getCukr());
        this.tfKyseliny.setText("" + oLahev.getKyseliny());
        this.tfBarva.setText(oLahev.getBarva());
        this.tfCena.setText("" + oLahev.getCena());
        // Taste text longer than 95 characters is cut to its first 95 and marked with "...", so a
        // 120-character entry shows as 98 characters; shorter text is shown whole.
        if(oLahev.getChut().length() > 95)
          this.tfChut.setText(oLahev.getChut().substring(0, 95) + "...");
        else
          this.tfChut.setText(oLahev.getChut());
        this.tfDobaDo.setText("" + oLahev.getArchivaceDo());
        this.tfDobaOd.setText("" + oLahev.getArchivaceOd());
        this.tfHodnoceni.setText(oLahev.getHodnoceni());
        this.tfKde.setText(oLahev.getMistoNakupu());
        // The purchase date is taken already formatted from the bottle.
        this.tfKdy.setText(oLahev.getDatumAsString());
        this.tfObjem.setText("" + oLahev.getObjem());
        this.tfOblast.setText(oLahev.getOblast());
        this.tfObec.setText(oLahev.getObec());
        this.tfOdruda.setText(oLahev.getOdruda());
        this.tfPrivlastek.setText(oLahev.getPrivlastek());
        this.tfProducent.setText(oLahev.getProducent());
        this.tfRocnik.setText("" + oLahev.getRocnik());
        this.tfSarze.setText(oLahev.getSarze());
        this.tfTeplotaDo.setText("" + oLahev.getTeplotaDo());
        this.tfTeplotaOd.setText("" + oLahev.getTeplotaOd());
        this.tfTrat.setText(oLahev.getTrat());
        this.tfVlhkostDo.setText("" + oLahev.getVlhkostDo());
        this.tfVlhkostOd.setText("" + oLahev.getVlhkostOd());
        this.tfVune.setText(oLahev.getVune());
        this.tfZeme.setText(oLahev.getZeme());
        this.tfKategorie.setText(oLahev.getKategorie());
        this.tfNazev.setText(oLahev.getNazev());
        this.tfTyp.setText(oLahev.getTyp());
        this.tfVhodne.setText(oLahev.getVhodne());
        // Row and column of the bottle inside its box; deleteLahev and the edit handler use this
        // same pair as the bottle's slot.
        this.tfBoxRada.setText("" + oLahev.getRadaBox());
        this.tfBoxSloupec.setText("" + oLahev.getSloupecBox());
      }
    }
    else {
      // Every field is cleared so no earlier bottle stays on screen once the selection is gone.
      this.tfAlkohol.setText("");
      this.tfCukr.setText("");
      this.tfKyseliny.setText("");
      this.tfBarva.setText("");
      this.tfCena.setText("");
      this.tfChut.setText("");
      this.tfDobaDo.setText("");
      this.tfDobaOd.setText("");
      this.tfHodnoceni.setText("");
      this.tfKde.setText("");
      this.tfKdy.setText("");
      this.tfObjem.setText("");
      this.tfOblast.setText("");
      this.tfObec.setText("");
      this.tfOdruda.setText("");
      this.tfPrivlastek.setText("");
      this.tfProducent.setText("");
      this.tfRocnik.setText("");
      this.tfSarze.setText("");
      this.tfTeplotaDo.setText("");
      this.tfTeplotaOd.setText("");
      this.tfTrat.setText("");
      this.tfVlhkostDo.setText("");
      this.tfVlhkostOd.setText("");
      this.tfVune.setText("");
      this.tfZeme.setText("");
      this.tfKategorie.setText("");
      this.tfNazev.setText("");
      this.tfTyp.setText("");
      this.tfVhodne.setText("");
      this.tfBoxRada.setText("");
      this.tfBoxSloupec.setText("");
    }
  }
  
  /**
   * Rebuilds the bottle list for the named box of the active rack, adding one description for each
   * non-null bottle in getLahev order. It then sizes the list at 18 pixels per bottle of the box.
   */
  private void fill_listLahve(String sJmeno) {
    CRegal oRegal = null;
    CBunka oBunka = null;
    CLahev oLahev = null;
    Vector vList = new Vector();
    int i = 0;
    
    //ziskat regal
    oRegal = CVinoMain.getGlobal().getRegaly().getAktivniRegal();
    if(oRegal != null) {
      oBunka = oRegal.getBunka(sJmeno);
      if(oBunka != null) {
        // Walks positions 0 to getPocetLahvi() - 1; a null entry adds no line.
        for(i=0;i<oBunka.getPocetLahvi();i++) {
          oLahev = oBunka.getLahev(i);
          if(oLahev != null)
            vList.add(oLahev.getPopis());
        }
      }
    }
    
    // New list data drops the old selection, so the detail panel is emptied after each rebuild.
    this.listLahve.setListData(vList);
    // Height follows the box's bottle count: a box with 4 bottles gives 180 x 72.
    this.listLahve.setPreferredSize(new Dimension(180,oBunka.getPocetLahvi()*18));
  }
  
  /**
   * Registers this window on every menu item, toolbar button, both lists and the combo.
   * actionPerformed and valueChanged then tell the sources apart, so a new control has to be added
   * both here and in one of those two methods.
   */
  private void initListeners() {
    jMenuFileExit.addActionListener(this);
    jMenuHelpAbout.addActionListener(this);
    jMenuHelpRegister.addActionListener(this);
    jMenuNovyRegal.addActionListener(this);
    jMenuEditRegal.addActionListener(this);
    jMenuZrusRegal.addActionListener(this);
    jMenuNovaLahev.addActionListener(this);
    jMenuEditLahev.addActionListener(this);
    jMenuKopieLahev.addActionListener(this);
    jMenuVlozLahev.addActionListener(this);
    jMenuZrusLahev.addActionListener(this);
    jMenuUmisteni.addActionListener(this);
    jButNovyRegal.addActionListener(this);
    jButEditRegal.addActionListener(this);
    jButSmazRegal.addActionListener(this);
    jButNovaLahev.addActionListener(this);
    jButEditLahev.addActionListener(this);
    jButKopieLahev.addActionListener(this);
    jButVlozLahev.addActionListener(this);
    jButSmazLahev.addActionListener(this);
    jButHledani.addActionListener(this);
    jButUmisteni.addActionListener(this);
    jButExit.addActionListener(this);
    jMenuHledat.addActionListener(this);
    jMenuTisk.addActionListener(this);
    jMenuSeznam.addActionListener(this);
    listBoxy.addListSelectionListener(this);
    listLahve.addListSelectionListener(this);
    cbRegaly.addActionListener(this);
  }
  
  /**
   * Edits the selected bottle in place through CCtrlLahev in mode EDIT_LAHEV. The old box
   * position is remembered first, because the dialog may change it on the bottle itself.
   */
  private void jMenuEditLahev_aP(ActionEvent e) {
    // Reached only with a bottle chosen in a list built for the box in tfBunky; with no selection
    // nothing happens.
    CLahev oLahev = null;
    int iIndex = this.listLahve.getSelectedIndex();
    int iRadaBox = 0;
    int iSloupecBox = 0;
    
    if(iIndex > -1)
      oLahev = CVinoMain.getGlobal().getRegaly().getAktivniRegal().getBunka(this.tfBunky.getText()).getLahev(iIndex);
    if(oLahev != null) {
      iRadaBox = oLahev.getRadaBox();
      iSloupecBox = oLahev.getSloupecBox();
      CBunka oBunka = CVinoMain.getGlobal().getRegaly().getAktivniRegal().getBunka(this.tfBunky.getText());
      CCtrlLahev oCtrl = new CCtrlLahev(this,oLahev,oBunka,CVinoMain.getGlobal().getRegaly().getAktivniRegal(),CCtrlLahev.EDIT_LAHEV);
      // When the dialog is canceled, the box is not touched here.
      if(!oCtrl.wasCanceled()) {
        // If the dialog moved the bottle, its old slot is emptied first and the bottle is stored
        // again at its new row and column. Otherwise it is stored back into the same slot, with
        // the last argument false.
        if((iRadaBox != oLahev.getRadaBox()) || (iSloupecBox != oLahev.getSloupecBox())) {
          oBunka.deleteLahev(iRadaBox,iSloupecBox);
          oBunka.setLahev(oLahev,oLahev.getRadaBox(),oLahev.getSloupecBox(),true);
        }
        else
          oBunka.setLahev(oLahev,oLahev.getRadaBox(),oLahev.getSloupecBox(),false);
        
        // The list is rebuilt so an edited description shows; the rebuild also drops the bottle
        // selection.
        fill_listLahve(this.tfBunky.getText());
      }
      oCtrl = null;
    }
  }
  
  /**
   * The dialog edits the active rack object itself, so the old name is taken first to notice a
   * rename afterwards. The menu item and button are enabled only while a named rack is chosen in
   * the combo.
   */
  private void jMenuEditRegal_aP(ActionEvent e) {
    CRegal oRegal = CVinoMain.getGlobal().getRegaly().getAktivniRegal();
    String sOldName = oRegal.getJmeno();
    CCtrlRegal oCtrl = new CCtrlRegal(this,oRegal, true);
    // Racks are stored under their name, so only a confirmed rename needs work: the entry under
    // the old name is removed and the same object is stored under the new one.
    if((!oCtrl.wasCanceled()) && (!sOldName.equals(oRegal.getJmeno()))) {
      CVinoMain.getGlobal().getRegaly().zrusRegal(sOldName);
      CVinoMain.getGlobal().getRegaly().setRegal(oRegal.getJmeno(), oRegal);
      //předělat v cb
      cbRegaly.removeItem(sOldName);
      cbRegaly.addItem(oRegal.getJmeno());
      cbRegaly.setSelectedItem(oRegal.getJmeno());
    }
  }
  
  /**
   * Also called with a null event when the window closes, so both ways out save the data before
   * the JVM stops.
   */
  private void jMenuFileExit_aP(ActionEvent e) {
    //ulozit data
    CVinoMain.save();
    System.exit(0);
  }
  
  /**
   * Opens the about dialog with this window as its owner.
   */
  private void jMenuHelpAbout_aP(ActionEvent e) {
    new CCtrlAbout(this);
  }
  
  /**
   * After a confirmed registration dialog, the title and the enabled actions are worked out again
   * from the new registration state; canceling changes nothing.
   */
  private void jMenuHelpRegister_aP(ActionEvent e) {
    CCtrlRegister oCtrl = new CCtrlRegister(this);
    if(!oCtrl.wasCanceled()) {
      this.setRegistrationTitle();
      // Editing stays allowed while the program is registered or while trial days remain.
      this.setMenuEnabled(CVinoMain.getGlobal().registered() || CVinoMain.getGlobal().getZbyvaDnu() > 0);
      repaint();
    }
    oCtrl = null;
  }
  
  /**
   * Opens the search dialog; its menu item and button are enabled only when registered, as set by
   * setMenuEnabled.
   */
  private void jMenuHledat_aP(ActionEvent e) {
    new CCtrlHledat(this);
  }
  
  /**
   * Puts the selected bottle of the chosen box into the copy slot that the paste handler reads,
   * and enables paste at once. Without a selected bottle, it only shows a message.
   */
  private void jMenuKopieLahev_aP(ActionEvent e) {
    CRegal oRegal = null;
    CBunka oBunka = null;
    int iIndex = this.listLahve.getSelectedIndex();
    
    if(iIndex > -1) {
      this.jButVlozLahev.setEnabled(true);
      this.jMenuVlozLahev.setEnabled(true);
      oRegal = CVinoMain.getGlobal().getRegaly().getAktivniRegal();
      if(oRegal != null) {
        oBunka = oRegal.getBunka(this.tfBunky.getText());
        // The copy slot is filled only when both the active rack and the named box are found;
        // otherwise paste is enabled while the slot keeps its earlier content.
        if(oBunka != null)
          CVinoMain.getGlobal().setLahevKopie(oBunka.getLahev(iIndex));
      }
    }
    else {
      // A single OK button is offered, and the window is repainted once the dialog closes.
      String[] button ={"OK"};
      JOptionPane.showOptionDialog(this,
       "Vyberte nejdříve lahev",
       "Vinotéka 2006",
       JOptionPane.DEFAULT_OPTION,
       JOptionPane.INFORMATION_MESSAGE,
       null,
       button,
       button[0]);
      this.repaint();
    }
  }
  
  /**
   * Adds a new bottle to the chosen box through the dialog. Two checks come first: tfBunky must
   * name a box, and that box must still have a free place. Each failed check shows its own message
   * instead.
   */
  private void jMenuNovaLahev_aP(ActionEvent e) {
    String sBox = this.tfBunky.getText();
    if((sBox != null) && (sBox.length() > 0)) {
      // jesteVolneMisto is asked before the dialog opens, so a full box never reaches the dialog.
      if(CVinoMain.getGlobal().getRegaly().getAktivniRegal().getBunka(sBox).jesteVolneMisto()) {
        CLahev oLahev = new CLahev();
        // Mode NOVA_LAHEV creates a new bottle. The bottle is added to the box only when the dialog
        // was confirmed, at the row and column chosen in the dialog.
        CCtrlLahev oCtrl = new CCtrlLahev(this, oLahev, CVinoMain.getGlobal().getRegaly().getAktivniRegal().getBunka(sBox),CVinoMain.getGlobal().getRegaly().getAktivniRegal(),CCtrlLahev.NOVA_LAHEV);
        if(!oCtrl.wasCanceled()) {
          CVinoMain.getGlobal().getRegaly().getAktivniRegal().getBunka(sBox).setLahev(oLahev,oLahev.getRadaBox(),oLahev.getSloupecBox(),true);
          // The rebuilt list shows the new bottle, and the rebuild drops the bottle selection.
          fill_listLahve(sBox);
        }
        oCtrl = null;
      }
      else {
        // The full-box message names the box so the user can pick another.
        String[] button ={"OK"};
        JOptionPane.showOptionDialog(this,
         "Box " + sBox + " je již plný, vyberte jiný box",
         "Vinotéka 2006",
         JOptionPane.DEFAULT_OPTION,
         JOptionPane.INFORMATION_MESSAGE,
         null,
         button,
         button[0]);
        this.repaint();
      }
    }
    else {
      String[] button ={"OK"};
      JOptionPane.showOptionDialog(this,
       "Vyberte nejdříve box pro uložení lahve",
       "Vinotéka 2006",
       JOptionPane.DEFAULT_OPTION,
       JOptionPane.INFORMATION_MESSAGE,
       null,
       button,
       button[0]);
      this.repaint();
    }
  }
  
  /**
   * The dialog fills in a blank rack. When confirmed, the rack is stored under the entered name
   * and regenerateHash is called on it after storing. Its name is then appended to the combo
   * without being selected, so the current rack stays active.
   */
  private void jMenuNovyRegal_aP(ActionEvent e) {
    CRegal oRegal = new CRegal();
    CCtrlRegal oCtrl = new CCtrlRegal(this, oRegal, false);
    if(!oCtrl.wasCanceled()) {
      CVinoMain.getGlobal().getRegaly().setRegal(oRegal.getJmeno(),oRegal);
      oRegal.regenerateHash();
      this.cbRegaly.addItem(oRegal.getJmeno());
    }
    oCtrl = null;
  }
  
  /**
   * Both list dialogs use CCtrlList. This handler, for the archive-period item, passes false, and
   * the all-bottles item passes true.
   */
  private void jMenuSeznam_aP(ActionEvent e) {
    new CCtrlList(this,false);
  }
  
  /**
   * Same dialog as jMenuSeznam_aP, with the flag set to true.
   */
  private void jMenuTisk_aP(ActionEvent e) {
    new CCtrlList(this,true);
  }
  
  /**
   * Opens the placement dialog for the selected bottle. It is reachable only with a bottle
   * selected, since listLahve_valueChanged enables it only for an index above -1 and the rack and
   * box handlers switch it off. The lists are not rebuilt afterwards.
   */
  private void jMenuUmisteni_aP(ActionEvent e) {
    CRegal oRegal = CVinoMain.getGlobal().getRegaly().getAktivniRegal();
    CBunka oBunka = oRegal.getBunka(this.tfBunky.getText());
    CLahev oLahev = oBunka.getLahev(this.listLahve.getSelectedIndex());
    new CCtrlUmisteni(this,oRegal,oBunka,oLahev);
  }
  
  /**
   * Runs the same checks and shows the same messages as jMenuNovaLahev_aP; only the bottle handed
   * to the dialog and the dialog mode differ. Paste is enabled only while the copy slot holds a
   * bottle.
   */
  private void jMenuVlozLahev_aP(ActionEvent e) {
    String sBox = this.tfBunky.getText();
    if((sBox != null) && (sBox.length() > 0)) {
      if(CVinoMain.getGlobal().getRegaly().getAktivniRegal().getBunka(sBox).jesteVolneMisto()) {
        // The dialog works, in mode VLOZ_LAHEV, on a new copy of the bottle held in the copy slot,
        // and that copy is then stored in the box, so each paste makes a bottle of its own.
        CLahev oLahev = CVinoMain.getGlobal().getLahevKopie(); //tak edituju se z kopie
        CCtrlLahev oCtrl = new CCtrlLahev(this, oLahev, CVinoMain.getGlobal().getRegaly().getAktivniRegal().getBunka(sBox),CVinoMain.getGlobal().getRegaly().getAktivniRegal(),CCtrlLahev.VLOZ_LAHEV);
        if(!oCtrl.wasCanceled()) {
          // On confirm, the bottle is stored at the row and column set in the dialog and the list
          // is rebuilt.
          CVinoMain.getGlobal().getRegaly().getAktivniRegal().getBunka(sBox).setLahev(oLahev,oLahev.getRadaBox(),oLahev.getSloupecBox(),true);
          fill_listLahve(sBox);
        }
        oCtrl = null;
      }
      else {
        String[] button ={"OK"};
        JOptionPane.showOptionDialog(this,
         "Box " + sBox + " je již plný, vyberte jiný box",
         "Vinotéka 2006",
         JOptionPane.DEFAULT_OPTION,
         JOptionPane.INFORMATION_MESSAGE,
         null,
         button,
         button[0]);
        this.repaint();
      }
    }
    else {
      String[] button ={"OK"};
      JOptionPane.showOptionDialog(this,
       "Vyberte nejdříve box pro uložení lahve",
       "Vinotéka 2006",
       JOptionPane.DEFAULT_OPTION,
       JOptionPane.INFORMATION_MESSAGE,
       null,
       button,
       button[0]);
      this.repaint();
    }
  }
  
  /**
   * The index is read before the question is asked. The answer is compared with YES_OPTION, which
   * equals 0 and so matches only the first button, "Ano"; choosing "Ne", the preselected button,
   * or closing the dialog deletes nothing.
   */
  private void jMenuZrusLahev_aP(ActionEvent e) {
    int iIndex = listLahve.getSelectedIndex();
    String[] buttons = {"Ano", "Ne"};
    int i = JOptionPane.showOptionDialog(this,
     "Opravdu smazat láhev?",
     "Vinotéka 2006",
     JOptionPane.DEFAULT_OPTION,
     JOptionPane.QUESTION_MESSAGE,
     null,
     buttons,
     buttons[1]);
    this.repaint();
    if(i == JOptionPane.YES_OPTION) {
      deleteLahev(iIndex);
      // After the delete, the current box selection is read again, which refreshes tfBunky and
      // rebuilds the bottle list without the deleted bottle.
      this.listBoxyChanged();
    }
  }
  
  /**
   * Deletes the chosen rack after a yes. The combo and box list change only if zrusRegal reports
   * success, and a confirmation message naming the rack follows.
   */
  private void jMenuZrusRegal_aP(ActionEvent e) {
    String sJmeno = (String)cbRegaly.getSelectedItem();
    String[] buttons = {"Ano", "Ne"};
    int i = JOptionPane.showOptionDialog(this,
     "Opravdu smazat regál?",
     "Vinotéka 2006",
     JOptionPane.DEFAULT_OPTION,
     JOptionPane.QUESTION_MESSAGE,
     null,
     buttons,
     buttons[1]);
    this.repaint();
    // Same answer rule as jMenuZrusLahev_aP: only the first button counts as yes.
    if((i == JOptionPane.YES_OPTION) && (CVinoMain.getGlobal().getRegaly().zrusRegal(sJmeno))) {
      // The blank entry is chosen first, so removing the rack selects no other rack.
      this.cbRegaly.setSelectedIndex(0);
      this.cbRegaly.removeItem(sJmeno);
      // The box list is emptied here as well, after cbRegaly_aP has already run for the blank
      // entry.
      this.listBoxy.setListData(new Vector());
      this.listBoxy.setPreferredSize(this.listBoxy.getMinimumSize());
      String[] button ={"OK"};
      JOptionPane.showOptionDialog(this,
       "Regál (" + sJmeno + ") zrušen",
       "Vinotéka 2006",
       JOptionPane.DEFAULT_OPTION,
       JOptionPane.INFORMATION_MESSAGE,
       null,
       button,
       button[0]);
      this.repaint();
    }
  }
  
  /**
   * Builds the whole window: texts, icons, menus, toolbar, sizes and the nested grid-bag panels.
   * Each selection-dependent action starts disabled, and the last step applies the registration
   * state on top.
   */
  private void jbInit() throws Exception {
    contentPane = (JPanel)this.getContentPane();
    border1 = BorderFactory.createEmptyBorder();
    border2 = BorderFactory.createEmptyBorder();
    border3 = BorderFactory.createEmptyBorder();
    border4 = BorderFactory.createEmptyBorder();
    border5 = BorderFactory.createEmptyBorder();
    contentPane.setLayout(borderLayout1);
    contentPane.setMinimumSize(this.dimPnlMin);
    contentPane.setPreferredSize(dimPnlMain);
    this.setResizable(true);
    this.setSize(dimPanelMain);
    this.setRegistrationTitle();
    // Icons are loaded as class-path resources next to this class. If a file is missing,
    // getResource returns null and the ImageIcon constructor fails, ending jbInit with an
    // exception that the constructor prints.
    imgNR = new ImageIcon(CNorvevik.class.getResource("new2.gif"));
    imgER = new ImageIcon(CNorvevik.class.getResource("edit2.gif"));
    imgZR = new ImageIcon(CNorvevik.class.getResource("delete2.gif"));
    imgNL = new ImageIcon(CNorvevik.class.getResource("new.gif"));
    imgKL = new ImageIcon(CNorvevik.class.getResource("copy.gif"));
    imgVL = new ImageIcon(CNorvevik.class.getResource("paste.gif"));
    imgZL = new ImageIcon(CNorvevik.class.getResource("delete.gif"));
    imgEL = new ImageIcon(CNorvevik.class.getResource("edit.gif"));
    imgHled = new ImageIcon(CNorvevik.class.getResource("search.gif"));
    imgUmisteni = new ImageIcon(CNorvevik.class.getResource("Umist.gif"));
    imgEnd = new ImageIcon(CNorvevik.class.getResource("konec.gif"));
    imgHrozen = new ImageIcon(CNorvevik.class.getResource("hrozen.gif"));
    
    this.setIconImage(imgHrozen.getImage());
    
    titledBorder1 = new TitledBorder(" Vinotéka ");
    titledBorder3 = new TitledBorder(" Láhev ");
    // Bottle detail groups get a white one-pixel line under their title; the two outer frames use
    // the default border.
    titledBorder4 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),  " Vlastnosti ");
    titledBorder5 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),  " Archivace ");
    titledBorder6 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),  " Nákup ");
    titledBorder7 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),  " Hodnocení ");
    titledBorder8 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),  " Umístění v boxu ");
    titledBorder9 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),  " Víno ");
    // This menu holds only the exit item and is added to the bar last, so it sits at the right
    // end.
    jMenuFile.setText("Konec");
    jMenuFileExit.setText("Konec");
    jMenuHelp.setText("Info");
    jMenuHelpAbout.setText("O programu");
    jMenuHelpRegister.setText("Registrace");
    jMenuTools.setText("Nástroje");
    jMenuHledat.setText("Hledání");
    jMenuHledat.setToolTipText("Hledání v celé vinotéce podle zadaných kritérií");
    jMenuTisk.setText("Všechny lahve");
    jMenuTisk.setToolTipText("Seznamu všech lahví");
    jMenuSeznam.setText("Doba archivace");
    jMenuSeznam.setToolTipText("Seznamu lahví s dosaženou nebo překročenou dobou archivace");
    jMenuRegaly.setText("Regály");
    jMenuNovyRegal.setText("Nový regál");
    jMenuEditRegal.setText("Editovat regál");
    // Rack edit, rack delete and all bottle actions start disabled; cbRegaly_aP and the list
    // handlers enable them as selections are made.
    jMenuEditRegal.setEnabled(false);
    jMenuZrusRegal.setText("Zrušení regálu");
    jMenuZrusRegal.setEnabled(false);
    jMenuLahve.setText("Láhve");
    jMenuNovaLahev.setText("Nová láhev");
    jMenuNovaLahev.setEnabled(false);
    jMenuEditLahev.setText("Editovat láhev");
    jMenuEditLahev.setEnabled(false);
    jMenuKopieLahev.setText("Kopírovat láhev");
    jMenuKopieLahev.setEnabled(false);
    jMenuVlozLahev.setText("Vložit láhev");
    jMenuVlozLahev.setEnabled(false);
    jMenuZrusLahev.setText("Zrušení láhve");
    jMenuZrusLahev.setEnabled(false);
    jMenuUmisteni.setText("Uložení láhve");
    jMenuUmisteni.setEnabled(false);
    // The toolbar is fixed in place and cannot be dragged out of the window.
    jToolBar.setOrientation(SwingConstants.HORIZONTAL);
    jToolBar.setRequestFocusEnabled(true);
    jToolBar.setFloatable(false);
    jMenuFile.add(jMenuFileExit);
    jMenuTools.add(this.jMenuHledat);
    jMenuTools.add(this.jMenuTisk);
    jMenuTools.add(this.jMenuSeznam);
    jMenuHelp.add(jMenuHelpAbout);
    jMenuHelp.add(jMenuHelpRegister);
    jMenuRegaly.add(jMenuNovyRegal);
    jMenuRegaly.add(jMenuEditRegal);
    jMenuRegaly.add(jMenuZrusRegal);
    jMenuLahve.add(jMenuNovaLahev);
    jMenuLahve.add(jMenuEditLahev);
    jMenuLahve.add(jMenuKopieLahev);
    jMenuLahve.add(jMenuVlozLahev);
    jMenuLahve.add(jMenuZrusLahev);
    jMenuLahve.add(jMenuUmisteni);
    // Menus appear in the order racks, bottles, tools, info, exit.
    jMenuBar1.add(jMenuRegaly);
    jMenuBar1.add(jMenuLahve);
    jMenuBar1.add(jMenuTools);
    jMenuBar1.add(jMenuHelp);
    jMenuBar1.add(jMenuFile);
    this.setJMenuBar(jMenuBar1);
    jButNovyRegal.setToolTipText("Nový regál");
    jButNovyRegal.setIcon(this.imgNR);
    jButEditRegal.setToolTipText("Editovat regál");
    jButEditRegal.setIcon(this.imgER);
    jButEditRegal.setEnabled(false);
    jButSmazRegal.setToolTipText("Zrušení regálu");
    jButSmazRegal.setIcon(this.imgZR);
    jButSmazRegal.setEnabled(false);
    jButNovaLahev.setToolTipText("Nová láhev");
    jButNovaLahev.setIcon(this.imgNL);
    jButNovaLahev.setEnabled(false);
    jButEditLahev.setToolTipText("Editovat láhev");
    jButEditLahev.setIcon(this.imgEL);
    jButEditLahev.setEnabled(false);
    jButKopieLahev.setToolTipText("Kopírovat láhev");
    jButKopieLahev.setIcon(this.imgKL);
    jButKopieLahev.setEnabled(false);
    jButVlozLahev.setToolTipText("Vložit láhev");
    jButVlozLahev.setIcon(this.imgVL);
    jButVlozLahev.setEnabled(false);
    jButSmazLahev.setToolTipText("Zrušení láhve");
    jButSmazLahev.setIcon(this.imgZL);
    jButSmazLahev.setEnabled(false);
    jButUmisteni.setToolTipText("Uložení láhve");
    jButUmisteni.setIcon(this.imgUmisteni);
    jButUmisteni.setEnabled(false);
    jButHledani.setToolTipText("Hledání ve vinotéce");
    jButHledani.setIcon(this.imgHled);
    jButExit.setToolTipText("Ukončení programu");
    jButExit.setIcon(this.imgEnd);
    // Buttons follow the menu order: rack actions, bottle actions, then placement, search and
    // exit.
    jToolBar.add(jButNovyRegal);
    jToolBar.add(jButEditRegal);
    jToolBar.add(jButSmazRegal);
    jToolBar.add(jButNovaLahev);
    jToolBar.add(jButEditLahev);
    jToolBar.add(jButKopieLahev);
    jToolBar.add(jButVlozLahev);
    jToolBar.add(jButSmazLahev);
    jToolBar.add(jButUmisteni);
    jToolBar.add(jButHledani);
    jToolBar.add(jButExit);
    // Panels get fixed minimum and preferred sizes because every grid-bag cell below uses fill
    // NONE and zero weights, so each component is laid out at its preferred size and never
    // stretched.
    pnlLahevPlus.setMinimumSize(dimLahevPlus);
    pnlLahevPlus.setPreferredSize(dimLahevPlus);
    pnlLahev.setMinimumSize(dimPanelPul);
    pnlLahev.setPreferredSize(dimPanelPul);
    pnlLahevHead.setBorder(titledBorder9);
    pnlLahevHead.setMinimumSize(dimPanelHead);
    pnlLahevHead.setPreferredSize(dimPanelHead);
    pnlLahevHead.setLayout(gridBagLayout1);
    pnlArchivace.setBorder(titledBorder5);
    pnlArchivace.setMinimumSize(dimPanelSmall);
    pnlArchivace.setPreferredSize(dimPanelSmall);
    pnlArchivace.setLayout(gridBagLayout1);
    pnlNakup.setBorder(titledBorder6);
    pnlNakup.setMinimumSize(dimPanelSmall);
    pnlNakup.setPreferredSize(dimPanelSmall);
    pnlNakup.setLayout(gridBagLayout2);
    pnlUmisteni.setBorder(titledBorder8);
    pnlUmisteni.setMinimumSize(dimPanelSmallest);
    pnlUmisteni.setPreferredSize(dimPanelSmallest);
    pnlUmisteni.setLayout(gridBagLayout1);
    pnlHodnoceni.setBorder(titledBorder7);
    pnlHodnoceni.setMinimumSize(dimPanelHodnoceni);
    pnlHodnoceni.setPreferredSize(dimPanelHodnoceni);
    pnlHodnoceni.setLayout(gridBagLayout2);
    lKategorie.setText("Kategorie: ");
    lNazev.setText("Název: ");
    lTyp.setText("Typ: ");
    lOdruda.setText("Odrůdy: ");
    lPrivlastek.setText("Přívlastek: ");
    lRocnik.setText("Ročník: ");
    lProducent.setText("Producent: ");
    lOblast.setText("Oblast: ");
    lObec.setText("Obec:");
    lTrat.setText("Trať: ");
    lZeme.setText("Země původu: ");
    lObjem.setText("Objem lahve:");
    lAkohol.setText("Alkohol % obj.:");
    lKyseliny.setText("Kyseliny g/l:");
    lCukr.setText("Cukr g/l:");
    lSarze.setText("Šarže: ");
    lBarva.setText("Barva: ");
    lChut.setText("Chuť: ");
    lVune.setText("Vůně: ");
    lVhodne.setText("K pokrmům: ");
    lHodnoceni.setText("Celkově: ");
    lKategorie.setPreferredSize(dimLB3);
    lNazev.setPreferredSize(dimLB3);
    lTyp.setPreferredSize(dimLB3);
    lOdruda.setPreferredSize(dimLB3);
    lPrivlastek.setPreferredSize(dimLB3);
    lRocnik.setPreferredSize(dimLB3);
    lProducent.setPreferredSize(dimLB3);
    lOblast.setPreferredSize(dimLB3);
    lObec.setPreferredSize(dimLB3);
    lTrat.setPreferredSize(dimLB3);
    lZeme.setPreferredSize(dimLB3);
    lBarva.setPreferredSize(dimLB3);
    lChut.setPreferredSize(dimLB3);
    lVune.setPreferredSize(dimLB3);
    lVhodne.setPreferredSize(dimLB3);
    lObjem.setPreferredSize(dimLB3);
    lAkohol.setPreferredSize(dimLB3);
    lKyseliny.setPreferredSize(dimLB3);
    lCukr.setPreferredSize(dimLB3);
    lSarze.setPreferredSize(dimLB3);
    lHodnoceni.setPreferredSize(dimLB3);
    tfKategorie.setMinimumSize(dimTF);
    tfKategorie.setPreferredSize(dimTF);
    // Each detail field is display-only; fillPanelLahev is what writes them.
    tfKategorie.setEditable(false);
    tfNazev.setMinimumSize(dimTF);
    tfNazev.setPreferredSize(dimTF);
    tfNazev.setEditable(false);
    tfTyp.setMinimumSize(dimTF);
    tfTyp.setPreferredSize(dimTF);
    tfTyp.setEditable(false);
    tfOdruda.setMinimumSize(dimTF);
    tfOdruda.setPreferredSize(dimTF);
    tfOdruda.setEditable(false);
    tfPrivlastek.setMinimumSize(dimTF);
    tfPrivlastek.setPreferredSize(dimTF);
    tfPrivlastek.setEditable(false);
    tfRocnik.setMinimumSize(dimTF);
    tfRocnik.setPreferredSize(dimTF);
    tfRocnik.setEditable(false);
    tfProducent.setMinimumSize(dimTF);
    tfProducent.setPreferredSize(dimTF);
    tfProducent.setEditable(false);
    tfOblast.setMinimumSize(dimTF);
    tfOblast.setPreferredSize(dimTF);
    tfOblast.setEditable(false);
    tfObec.setMinimumSize(dimTF);
    tfObec.setPreferredSize(dimTF);
    tfObec.setEditable(false);
    tfTrat.setMinimumSize(dimTF);
    tfTrat.setPreferredSize(dimTF);
    tfTrat.setEditable(false);
    tfZeme.setMinimumSize(dimTF);
    tfZeme.setPreferredSize(dimTF);
    tfZeme.setEditable(false);
    tfObjem.setMinimumSize(dimTF);
    tfObjem.setPreferredSize(dimTF);
    tfObjem.setEditable(false);
    tfAlkohol.setMinimumSize(dimTF);
    tfAlkohol.setPreferredSize(dimTF);
    tfAlkohol.setEditable(false);
    tfKyseliny.setMinimumSize(dimTF);
    tfKyseliny.setPreferredSize(dimTF);
    tfKyseliny.setEditable(false);
    tfCukr.setMinimumSize(dimTF);
    tfCukr.setPreferredSize(dimTF);
    tfCukr.setEditable(false);
    tfSarze.setMinimumSize(dimTF);
    tfSarze.setPreferredSize(dimTF);
    tfSarze.setEditable(false);
    // The rating-panel fields use dimTFHod, 480 x 21, wider than the 200 pixels of the other
    // fields; fillPanelLahev also cuts taste text at 95 characters.
    tfBarva.setMinimumSize(dimTFHod);
    tfBarva.setPreferredSize(dimTFHod);
    tfBarva.setEditable(false);
    tfChut.setMinimumSize(dimTFHod);
    tfChut.setPreferredSize(dimTFHod);
    tfChut.setEditable(false);
    tfVune.setMinimumSize(dimTFHod);
    tfVune.setPreferredSize(dimTFHod);
    tfVune.setEditable(false);
    tfVhodne.setMinimumSize(dimTFHod);
    tfVhodne.setPreferredSize(dimTFHod);
    tfVhodne.setEditable(false);
    tfHodnoceni.setMinimumSize(dimTFHod);
    tfHodnoceni.setPreferredSize(dimTFHod);
    tfHodnoceni.setEditable(false);
    lBoxRada.setText("Řada: ");
    lBoxRada.setMinimumSize(dimLB);
    lBoxRada.setPreferredSize(dimLB);
    lBoxSloupec.setText("Sloupec: ");
    lBoxSloupec.setMinimumSize(dimLB);
    lBoxSloupec.setPreferredSize(dimLB);
    tfBoxRada.setEditable(false);
    tfBoxRada.setMinimumSize(dimTF);
    tfBoxRada.setPreferredSize(dimTF);
    tfBoxSloupec.setEditable(false);
    tfBoxSloupec.setMinimumSize(dimTF);
    tfBoxSloupec.setPreferredSize(dimTF);
    lDobaOd.setText("Doba od: ");
    lDobaOd.setMinimumSize(dimLB);
    lDobaOd.setPreferredSize(dimLB);
    lTeplotaOd.setText("Teplota od:");
    lTeplotaOd.setMinimumSize(dimLB);
    lTeplotaOd.setPreferredSize(dimLB);
    lVlhkostOd.setText("Vlhkost od:");
    lVlhkostOd.setMinimumSize(dimLB);
    lVlhkostOd.setPreferredSize(dimLB);
    lDobaDo.setText("do: ");
    lDobaDo.setMinimumSize(dimLB2);
    lDobaDo.setPreferredSize(dimLB2);
    lTeplotaDo.setText("do: ");
    lTeplotaDo.setMinimumSize(dimLB2);
    lTeplotaDo.setPreferredSize(dimLB2);
    lVlhkostDo.setText("do:");
    lVlhkostDo.setMinimumSize(dimLB2);
    lVlhkostDo.setPreferredSize(dimLB2);
    tfDobaOd.setEditable(false);
    // Archive range fields are 80 pixels wide, and each from and to pair sits side by side on one
    // row of pnlArchivace.
    tfDobaOd.setMinimumSize(dimTF2);
    tfDobaOd.setPreferredSize(dimTF2);
    tfTeplotaOd.setEditable(false);
    tfTeplotaOd.setMinimumSize(dimTF2);
    tfTeplotaOd.setPreferredSize(dimTF2);
    tfVlhkostOd.setEditable(false);
    tfVlhkostOd.setMinimumSize(dimTF2);
    tfVlhkostOd.setPreferredSize(dimTF2);
    tfDobaDo.setEditable(false);
    tfDobaDo.setMinimumSize(dimTF2);
    tfDobaDo.setPreferredSize(dimTF2);
    tfTeplotaDo.setEditable(false);
    tfTeplotaDo.setMinimumSize(dimTF2);
    tfTeplotaDo.setPreferredSize(dimTF2);
    tfVlhkostDo.setEditable(false);
    tfVlhkostDo.setMinimumSize(dimTF2);
    tfVlhkostDo.setPreferredSize(dimTF2);
    lKdy.setText("Nákup dne: ");
    lKdy.setMinimumSize(dimLB);
    lKdy.setPreferredSize(dimLB);
    lKde.setText("Místo:");
    lKde.setMinimumSize(dimLB);
    lKde.setPreferredSize(dimLB);
    lCena.setText("Cena: ");
    lCena.setMinimumSize(dimLB);
    lCena.setPreferredSize(dimLB);
    tfKdy.setEditable(false);
    tfKdy.setMinimumSize(dimTF);
    tfKdy.setPreferredSize(dimTF);
    tfCena.setEditable(false);
    tfCena.setMinimumSize(dimTF);
    tfCena.setPreferredSize(dimTF);
    tfKde.setEditable(false);
    tfKde.setMinimumSize(dimTF);
    tfKde.setPreferredSize(dimTF);
    // Left side of the window: pnlNorvevik stacks pnlRegaly, the rack combo above the box list,
    // over pnlBoxy, which holds the bottle list.
    pnlNorvevik.setMinimumSize(dimNorvevik);
    pnlNorvevik.setPreferredSize(dimNorvevik);
    pnlNorvevik.setBorder(titledBorder1);
    pnlNorvevik.setLayout(gridBagLayout1);
    pnlRegaly.setMinimumSize(dimRegaly);
    pnlRegaly.setPreferredSize(dimRegaly);
    cbRegaly.setMinimumSize(dimTF);
    cbRegaly.setPreferredSize(dimTF);
    lRegaly.setMinimumSize(dimLB);
    lRegaly.setPreferredSize(dimLB);
    pnlBoxy.setMinimumSize(dimBoxy);
    pnlBoxy.setPreferredSize(dimBoxy);
    listLahve.setMinimumSize(dimList);
    listLahve.setPreferredSize(dimList);
    listLahve.setBorder(border1);
    // Single selection means getSelectedIndex names one bottle, which is the index the bottle
    // handlers pass to getLahev.
    listLahve.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
    scLahve.setMinimumSize(dimSPLahve);
    scLahve.setPreferredSize(dimSPLahve);
    listBoxy.setMinimumSize(dimList);
    listBoxy.setPreferredSize(dimList);
    listBoxy.setBorder(border1);
    listBoxy.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
    scBoxy.setMinimumSize(dimSPBoxy);
    scBoxy.setPreferredSize(dimSPBoxy);
    lBunky.setMinimumSize(dimLB);
    lBunky.setPreferredSize(dimLB);
    lBunka.setMinimumSize(dimLB);
    lBunka.setPreferredSize(dimLB);
    tfBunky.setMinimumSize(dimTF);
    tfBunky.setPreferredSize(dimTF);
    spMain.setBorder(border1);
    spMain.setMinimumSize(new Dimension(50,50));
    spMain.setPreferredSize(dimPnlMain);
    // pnlMain sits in a scroll pane, so a window smaller than its 920 x 630 preferred size can be
    // scrolled.
    spMain.getViewport().add(pnlMain, null);
    pnlMain.setBorder(border2);
    pnlMain.setMinimumSize(dimPnlMain);
    pnlMain.setPreferredSize(dimPnlMain);
    pnlMain.setLayout(borderLayout2);
    // Toolbar across the top, with the whole overview below it in the center.
    pnlMain.add(pnlPrehled, BorderLayout.CENTER);
    pnlMain.add(jToolBar, BorderLayout.NORTH);
    pnlPrehled.setLayout(new GridBagLayout());
    pnlPrehled.setBorder(border2);
    pnlPrehled.setMinimumSize(dimPnlPrehled);
    pnlPrehled.setPreferredSize(dimPnlPrehled);
    pnlRegaly.setLayout(new GridBagLayout());
    pnlRegaly.setBorder(BorderFactory.createEmptyBorder());
    pnlBoxy.setLayout(new GridBagLayout());
    pnlBoxy.setBorder(BorderFactory.createEmptyBorder());
    pnlLahev.setLayout(new GridBagLayout());
    pnlLahev.setBorder(titledBorder4);
    pnlLahevPlus.setLayout(new GridBagLayout());
    pnlLahevPlus.setBorder(titledBorder3);
    lRegaly.setToolTipText("");
    lRegaly.setText("Regál: ");
    lInfo.setToolTipText("");
    lInfo.setText("Boxy: ");
    lBunky.setToolTipText("");
    lBunky.setText("Box: ");
    // Not editable, so the box name can only come from a selection in listBoxy.
    tfBunky.setEditable(false);
    lBunka.setToolTipText("");
    lBunka.setText("Láhve: ");
    // Constraint arguments are gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor,
    // fill, insets, ipadx and ipady; labels take column 0, and the combo and box list take column
    // 1.
    pnlRegaly.add(lRegaly,             new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    pnlRegaly.add(lInfo,             new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    pnlRegaly.add(cbRegaly,           new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    pnlRegaly.add(scBoxy,              new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // The box list goes into the scroll pane's viewport, so its preferred height, set per box in
    // cbRegaly_aP, decides how far it scrolls.
    scBoxy.getViewport().add(listBoxy, null);
    pnlBoxy.add(lBunka,             new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    pnlBoxy.add(scLahve,   new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    scLahve.getViewport().add(listLahve, null);
    pnlNorvevik.add(pnlRegaly,             new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    pnlNorvevik.add(pnlBoxy,             new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Overview row: the rack and box side in column 0, the bottle detail in column 1.
    pnlPrehled.add(pnlNorvevik, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    pnlPrehled.add(pnlLahevPlus, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Bottle header: three label and field pairs in columns 0 and 1, and three more in columns 2
    // and 3, the second set with 20 pixels of space on its left.
    pnlLahevHead.add(lKategorie,           new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
     , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 10), 0, 0));
    pnlLahevHead.add(lNazev,           new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
     , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 10), 0, 0));
    pnlLahevHead.add(lProducent,             new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
     , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 10), 0, 0));
    pnlLahevHead.add(lOdruda,             new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
     , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 0), 0, 0));
    pnlLahevHead.add(lPrivlastek,           new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
     , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 0), 0, 0));
    pnlLahevHead.add(lRocnik,             new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
     , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 0), 0, 0));
    pnlLahevHead.add(tfKategorie,              new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahevHead.add(tfNazev,              new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahevHead.add(tfProducent,               new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahevHead.add(tfOdruda,              new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahevHead.add(tfPrivlastek,            new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahevHead.add(tfRocnik,              new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    // Properties panel: one label and field pair per row, rows 0 to 9.
    pnlLahev.add(lTyp,   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlLahev.add(lOblast,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlLahev.add(lObec,   new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahev.add(lTrat,   new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    pnlLahev.add(lZeme,   new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlLahev.add(lObjem,  new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlLahev.add(lAkohol, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlLahev.add(lKyseliny,  new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlLahev.add(lCukr, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlLahev.add(lSarze,   new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlLahev.add(tfTyp,               new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahev.add(tfOblast,                 new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahev.add(tfObec,                 new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahev.add(tfTrat,             new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahev.add(tfZeme,                 new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahev.add(tfObjem,               new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahev.add(tfAlkohol,              new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahev.add(tfKyseliny,              new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahev.add(tfCukr,         new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlLahev.add(tfSarze,             new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlHodnoceni.add(lBarva, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlHodnoceni.add(lChut, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlHodnoceni.add(lVune,  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlHodnoceni.add(lVhodne,  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlHodnoceni.add(lHodnoceni,   new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlHodnoceni.add(tfBarva,                   new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlHodnoceni.add(tfChut,                   new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlHodnoceni.add(tfVune,                  new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlHodnoceni.add(tfVhodne,                  new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlHodnoceni.add(tfHodnoceni,                  new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    // Placement panel: the bottle's row and column inside its box.
    pnlUmisteni.add(lBoxRada,               new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlUmisteni.add(lBoxSloupec,           new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlUmisteni.add(tfBoxRada,                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlUmisteni.add(tfBoxSloupec,                 new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    // Archive panel: the from label and field in columns 0 and 1, the to label and field in
    // columns 2 and 3, with one row each for period, temperature and humidity.
    pnlArchivace.add(lDobaOd,               new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlArchivace.add(lTeplotaOd,           new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlArchivace.add(lVlhkostOd,         new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlArchivace.add(lDobaDo,            new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlArchivace.add(lTeplotaDo,          new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlArchivace.add(lVlhkostDo,         new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlArchivace.add(tfDobaOd,             new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlArchivace.add(tfTeplotaOd,            new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlArchivace.add(tfVlhkostOd,          new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlArchivace.add(tfDobaDo,           new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlArchivace.add(tfTeplotaDo,         new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlArchivace.add(tfVlhkostDo,        new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    // Purchase panel: date, place and price, one row each.
    pnlNakup.add(lKdy,           new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlNakup.add(lKde,           new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlNakup.add(lCena,           new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlNakup.add(tfKdy,             new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlNakup.add(tfKde,             new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlNakup.add(tfCena,             new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    // Detail layout: header across both columns in row 0, properties in column 0 over rows 1 to 5,
    // and in column 1 placement at row 1, archive over rows 2 and 3 and purchase over rows 4 and
    // 5, with rating across both columns in row 6.
    pnlLahevPlus.add(pnlLahevHead,   new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    pnlLahevPlus.add(pnlLahev,  new GridBagConstraints(0, 1, 1, 5, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    pnlLahevPlus.add(pnlHodnoceni,   new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    pnlLahevPlus.add(pnlUmisteni, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
    pnlLahevPlus.add(pnlArchivace,   new GridBagConstraints(1, 2, 1, 2, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
    pnlLahevPlus.add(pnlNakup, new GridBagConstraints(1, 4, 1, 2, 0.0, 0.0
     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    contentPane.add(spMain, BorderLayout.CENTER);
    // Runs last, once the initial enabled flags are set, because setMenuEnabled can only keep or
    // clear the flags of selection-dependent actions.
    this.setMenuEnabled(CVinoMain.getGlobal().registered() || CVinoMain.getGlobal().getZbyvaDnu() > 0);
  }
  
  /**
   * Shows the selected bottle and enables copy, edit and delete on every event, even with index
   * -1; those handlers check the index themselves before touching a bottle.
   */
  private void listLahve_valueChanged(ListSelectionEvent e) {
    int iIndex = this.listLahve.getSelectedIndex();
    this.fillPanelLahev(iIndex);
    this.jButKopieLahev.setEnabled(true);
    this.jMenuKopieLahev.setEnabled(true);
    this.jButEditLahev.setEnabled(true);
    this.jMenuEditLahev.setEnabled(true);
    this.jButSmazLahev.setEnabled(true);
    this.jMenuZrusLahev.setEnabled(true);
    // Placing needs a bottle. A rebuilt list clears its selection, and that also lands here.
    this.jButUmisteni.setEnabled(iIndex > -1);
    this.jMenuUmisteni.setEnabled(iIndex > -1);
  }
  
  /**
   * Copies the chosen box name into tfBunky and rebuilds the bottle list for it. When the
   * selection is cleared the value is null, tfBunky ends up empty and the bottle list is left as
   * it was, and the new and paste handlers treat an empty tfBunky as no box chosen. Also called
   * after a bottle is deleted, to refresh the list.
   */
  private void listBoxyChanged() {
    String sBox = (String)listBoxy.getSelectedValue();
    tfBunky.setText(sBox);
    if((sBox != "") && (sBox != null)) {
      fill_listLahve(sBox);
    }
  }
  
  /**
   * Choosing a box allows a new bottle, and a paste when the copy slot holds one; the bottle-level
   * actions wait until a bottle is chosen in the rebuilt list.
   */
  private void listBoxy_valueChanged(ListSelectionEvent e) {
    listBoxyChanged();
    this.jButNovaLahev.setEnabled(true);
    this.jMenuNovaLahev.setEnabled(true);
    this.jButVlozLahev.setEnabled(CVinoMain.getGlobal().getLahevKopie() != null);
    this.jMenuVlozLahev.setEnabled(CVinoMain.getGlobal().getLahevKopie() != null);
    this.jButKopieLahev.setEnabled(false);
    this.jMenuKopieLahev.setEnabled(false);
    this.jButEditLahev.setEnabled(false);
    this.jMenuEditLahev.setEnabled(false);
    this.jButSmazLahev.setEnabled(false);
    this.jMenuZrusLahev.setEnabled(false);
    this.jButUmisteni.setEnabled(false);
    this.jMenuUmisteni.setEnabled(false);
  }
  
  /**
   * Default handling runs first. A closing window then goes through the exit handler with a null
   * event, which saves and ends the program.
   */
  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    if(e.getID() == WindowEvent.WINDOW_CLOSING) {
      jMenuFileExit_aP(null);
    }
  }
  
  /**
   * Fills the rack combo once at start: a blank entry at index 0 stands for no rack, followed by
   * getCount names in getJmena order. The combo is not editable, so only listed names can be
   * chosen, and selecting index 0 reaches cbRegaly_aP because the listeners are already
   * registered.
   */
  private void setComboRegaly() {
    int i = 0;
    this.cbRegaly.setEditable(false);
    
    cbRegaly.addItem("");
    for(i=0;i<CVinoMain.getGlobal().getRegaly().getCount();i++)
      this.cbRegaly.addItem(CVinoMain.getGlobal().getRegaly().getJmena().get(i));
    cbRegaly.setSelectedIndex(0);
  }
  
  /**
   * When bEnabled is false, every editing action is switched off. When it is true, only new rack
   * is switched on outright, since each other editing action is ANDed with its current state and
   * keeps whatever the selection handlers last set. Search and both list dialogs ignore bEnabled
   * and follow registration alone, so an unregistered trial with days left can edit but not
   * search.
   */
  private void setMenuEnabled(boolean bEnabled) {
    jMenuKopieLahev.setEnabled(jMenuKopieLahev.isEnabled() && bEnabled);
    jButKopieLahev.setEnabled(jButKopieLahev.isEnabled() && bEnabled);
    jMenuEditLahev.setEnabled(jMenuEditLahev.isEnabled() && bEnabled);
    jButEditLahev.setEnabled(jButEditLahev.isEnabled() && bEnabled);
    jMenuNovaLahev.setEnabled(jMenuNovaLahev.isEnabled() && bEnabled);
    jButNovaLahev.setEnabled(jButNovaLahev.isEnabled() && bEnabled);
    jMenuNovyRegal.setEnabled(bEnabled);
    jMenuEditRegal.setEnabled(jMenuEditRegal.isEnabled() && bEnabled);
    jButNovyRegal.setEnabled(bEnabled);
    jButEditRegal.setEnabled(jButEditRegal.isEnabled() && bEnabled);
    jMenuVlozLahev.setEnabled(jMenuVlozLahev.isEnabled() && bEnabled);
    jButVlozLahev.setEnabled(jButVlozLahev.isEnabled() && bEnabled);
    jMenuZrusLahev.setEnabled(jMenuZrusLahev.isEnabled() && bEnabled);
    jButSmazLahev.setEnabled(jButSmazLahev.isEnabled() && bEnabled);
    jMenuZrusRegal.setEnabled(jMenuZrusRegal.isEnabled() && bEnabled);
    jButUmisteni.setEnabled(jButUmisteni.isEnabled() && bEnabled);
    jMenuUmisteni.setEnabled(jMenuUmisteni.isEnabled() && bEnabled);
    jButSmazRegal.setEnabled(jButSmazRegal.isEnabled() && bEnabled);
    jMenuTisk.setEnabled(CVinoMain.getGlobal().registered());
    jMenuSeznam.setEnabled(CVinoMain.getGlobal().registered());
    jButHledani.setEnabled(CVinoMain.getGlobal().registered());
    jMenuHledat.setEnabled(CVinoMain.getGlobal().registered());
  }
  
  /**
   * Nastavení titulku, podle stavu registrace
   */
  public void setRegistrationTitle() {
    // Chooses the title from the registration state and the remaining trial days, picking the
    // Czech word for days by the last digit: 0 or 5 to 9 give "dnů", 2 to 4 give "dny", and 1
    // gives "den". So 25 and 30 end in "dnů", 12 in "dny" and 21 in "den", while zero days left
    // has a title of its own.
    if(CVinoMain.getGlobal().registered())
      this.setTitle("Vinotéka 2006");
    else if(CVinoMain.getGlobal().getZbyvaDnu() == 0)
      this.setTitle("Vinotéka 2006 - neregistrovaná demoverze, již uplynula doba pro registraci");
    else if(((CVinoMain.getGlobal().getZbyvaDnu()%10) > 4) || ((CVinoMain.getGlobal().getZbyvaDnu()%10) == 0) )
      this.setTitle("Vinotéka 2006 - neregistrovaná demoverze, zbývá: " + CVinoMain.getGlobal().getZbyvaDnu() + " dnů");
    else if((CVinoMain.getGlobal().getZbyvaDnu()%10) > 1)
      this.setTitle("Vinotéka 2006 - neregistrovaná demoverze, zbývá: " + CVinoMain.getGlobal().getZbyvaDnu() + " dny");
    else if((CVinoMain.getGlobal().getZbyvaDnu()%10) == 1)
      this.setTitle("Vinotéka 2006 - neregistrovaná demoverze, zbývá: " + CVinoMain.getGlobal().getZbyvaDnu() + " den");
  }
  
  /**
   * Sends each selection event of the two lists to its handler by source. Events are passed on
   * even when getValueIsAdjusting is true, so one mouse action can run a handler more than once.
   */
  public void valueChanged(ListSelectionEvent e) {
    if(e.getSource().equals(this.listLahve))
      this.listLahve_valueChanged(e);
    else if(e.getSource().equals(this.listBoxy))
      this.listBoxy_valueChanged(e);
  }
  
}
