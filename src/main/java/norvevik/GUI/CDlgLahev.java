/*
 * Builds the bottle form as eight GridBagLayout sub-panels nested in one titled main panel, with
 * the presets and the OK/Storno row at the bottom. The constructor only creates every component
 * and the four shared Dimension objects, then jbInit sizes, labels and places them in one pass,
 * and pack fixes the window size. Nothing is filled or wired here: the combo boxes and lists start
 * empty, and this class attaches no listener to any button. The fields have no access modifier, so
 * code in the same package reads and writes them directly.
 */
package norvevik.GUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

/**
 * Bottle dialog for a new, edited or pasted bottle. It only builds the layout: CCtrlLahev fills the
 * combo boxes and preset lists, wires the buttons and reads the fields back. The fields are
 * grouped as in the bottle panel of the main window, with the presets below them.
 */
public class CDlgLahev extends JDialog
{
	/**
	 * Each of the nine buttons captioned '...' sits in the grid cell right of the text field with
	 * the matching name: butBarva beside tfBarva, butZeme beside tfZeme, and so on.
	 */
	JButton butBarva;
	JButton butCancel;
	JButton butChut;
	JButton butObjem;
	JButton butOblast;
	JButton butObsazenost;
	JButton butOdruda;
	JButton butOK;
	JButton butPrebrat;
	JButton butPrivlastek;
	JButton butProducent;
	JButton butVune;
	JButton butZeme;
	/**
	 * All six combo boxes are created with an empty model, so getSelectedItem returns null until
	 * items are added.
	 */
	JComboBox cbHodnoceni;
	JComboBox cbKategorie;
	JComboBox cbRadaBox;
	JComboBox cbSloupecBox;
	JComboBox cbTyp;
	JComboBox cbVhodne;
	/**
	 * 45 by 21, the same height as the text-field sizes, so a '...' button and its field share one
	 * row height.
	 */
	Dimension dimBut;
	/**
	 * 200 by 21, the default width for single-line fields and for four of the combo boxes.
	 */
	Dimension dimTF;
	/**
	 * 60 by 21, used for the from/to pairs, the read-only box row and column, and the two
	 * bottle-position combo boxes.
	 */
	Dimension dimTFSmall;
	/**
	 * 480 by 21, more than twice dimTF, used only for the three rating text fields.
	 */
	Dimension dimTFWide;
	/**
	 * The three preset lists start with empty models, so getSelectedValue returns null until items
	 * exist and one is selected.
	 */
	JList listBila;
	JList listCerv;
	JList listRose;
	JPanel pnlArchivace;
	JPanel pnlButtons;
	JPanel pnlHodnoceni;
	/**
	 * The field initialiser runs before the constructor body, so pnlMain exists when jbInit uses
	 * it even though the constructor never assigns it.
	 */
	JPanel pnlMain = new JPanel();
	JPanel pnlNakup;
	JPanel pnlPreset;
	JPanel pnlUmisteni;
	JPanel pnlVino;
	JPanel pnlVlastnosti;
	/**
	 * The numeric fields such as tfAlkohol, tfKyseliny and tfCukr are plain JTextFields with no
	 * input filter, so this class accepts any text in them.
	 */
	JTextField tfAlkohol;
	JTextField tfBarva;
	JTextField tfCena;
	JTextField tfChut;
	JTextField tfCukr;
	JTextField tfDobaDo;
	JTextField tfDobaOd;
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
	JTextField tfRada;
	JTextField tfRocnik;
	JTextField tfSarze;
	JTextField tfSloupec;
	JTextField tfTeplotaDo;
	JTextField tfTeplotaOd;
	JTextField tfTrat;
	JTextField tfVlhkostDo;
	JTextField tfVlhkostOd;
	JTextField tfVune;
	JTextField tfZeme;
	JTabbedPane tpPreset;

	public CDlgLahev(Frame frame, String title, boolean modal)
	{
		// Every component is created before jbInit runs because jbInit dereferences all of them;
		// an assignment moved after the try block would make jbInit fail with a
		// NullPointerException, which the catch prints before skipping pack.
		super(frame, title, modal);
		butBarva = new JButton();
		butCancel = new JButton();
		butChut = new JButton();
		butObjem = new JButton();
		butOblast = new JButton();
		butObsazenost = new JButton();
		butOdruda = new JButton();
		butOK = new JButton();
		butPrebrat = new JButton();
		butPrivlastek = new JButton();
		butProducent = new JButton();
		butVune = new JButton();
		butZeme = new JButton();
		cbHodnoceni = new JComboBox();
		cbKategorie = new JComboBox();
		cbRadaBox = new JComboBox();
		cbSloupecBox = new JComboBox();
		cbTyp = new JComboBox();
		cbVhodne = new JComboBox();
		dimBut = new Dimension(45,21);
		dimTF = new Dimension(200,21);
		dimTFSmall = new Dimension(60,21);
		dimTFWide = new Dimension(480,21);
		listBila = new JList();
		listCerv = new JList();
		listRose = new JList();
		pnlArchivace = new JPanel();
		pnlButtons = new JPanel();
		pnlHodnoceni = new JPanel();
		pnlNakup = new JPanel();
		pnlPreset = new JPanel();
		pnlUmisteni = new JPanel();
		pnlVino = new JPanel();
		pnlVlastnosti = new JPanel();
		tfAlkohol = new JTextField();
		tfBarva = new JTextField();
		tfCena = new JTextField();
		tfChut = new JTextField();
		tfCukr = new JTextField();
		tfDobaDo = new JTextField();
		tfDobaOd = new JTextField();
		tfKde = new JTextField();
		tfKdy = new JTextField();
		tfKyseliny = new JTextField();
		tfNazev = new JTextField();
		tfObec = new JTextField();
		tfObjem = new JTextField();
		tfOblast = new JTextField();
		tfOdruda = new JTextField();
		tfPrivlastek = new JTextField();
		tfProducent = new JTextField();
		tfRada = new JTextField();
		tfRocnik = new JTextField();
		tfSarze = new JTextField();
		tfSloupec = new JTextField();
		tfTeplotaDo = new JTextField();
		tfTeplotaOd = new JTextField();
		tfTrat = new JTextField();
		tfVlhkostDo = new JTextField();
		tfVlhkostOd = new JTextField();
		tfVune = new JTextField();
		tfZeme = new JTextField();
		tpPreset = new JTabbedPane();
		// A failure anywhere in jbInit is printed and skips pack, leaving an unsized dialog
		// instead of an exception for the caller.
		try
		{
			jbInit();
			pack();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	void jbInit() throws Exception
	{
		// The window cannot be resized, so its size comes only from pack over the fixed preferred
		// sizes set below.
		setResizable(false);
		pnlMain.setLayout(new GridBagLayout());
		pnlMain.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.black,1)," Láhev "));
		pnlVino.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.white,1)," Víno "));
		pnlVlastnosti.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.white,1)," Vlastnosti "));
		pnlUmisteni.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.white,1)," Umístění v boxu "));
		pnlArchivace.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.white,1)," Archivace "));
		pnlNakup.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.white,1)," Nákup "));
		pnlHodnoceni.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.white,1)," Hodnocení "));
		pnlPreset.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.white,1)," Předvolby "));
		// Each sub-panel gets its own GridBagLayout, so the grid coordinates below are local to
		// the panel they are added to; cell (0, 0) in pnlVino and cell (0, 0) in pnlVlastnosti are
		// different cells.
		pnlVino.setLayout(new GridBagLayout());
		pnlVlastnosti.setLayout(new GridBagLayout());
		pnlUmisteni.setLayout(new GridBagLayout());
		pnlArchivace.setLayout(new GridBagLayout());
		pnlNakup.setLayout(new GridBagLayout());
		pnlHodnoceni.setLayout(new GridBagLayout());
		pnlPreset.setLayout(new GridBagLayout());
		pnlButtons.setLayout(new GridBagLayout());

		// Combo boxes get explicit preferred sizes too, so their width does not depend on the
		// items they later hold.
		cbKategorie.setPreferredSize(dimTF);
		cbTyp.setPreferredSize(dimTF);
		cbVhodne.setPreferredSize(dimTF);
		cbHodnoceni.setPreferredSize(dimTF);
		cbRadaBox.setPreferredSize(dimTFSmall);
		cbSloupecBox.setPreferredSize(dimTFSmall);
		tfNazev.setPreferredSize(dimTF);
		tfOdruda.setPreferredSize(dimTF);
		tfPrivlastek.setPreferredSize(dimTF);
		tfRocnik.setPreferredSize(dimTF);
		tfProducent.setPreferredSize(dimTF);
		tfOblast.setPreferredSize(dimTF);
		tfObec.setPreferredSize(dimTF);
		tfTrat.setPreferredSize(dimTF);
		tfZeme.setPreferredSize(dimTF);
		tfObjem.setPreferredSize(dimTF);
		tfAlkohol.setPreferredSize(dimTF);
		tfKyseliny.setPreferredSize(dimTF);
		tfCukr.setPreferredSize(dimTF);
		tfSarze.setPreferredSize(dimTF);
		// At 480 pixels these three are the widest text fields in the form.
		tfBarva.setPreferredSize(dimTFWide);
		tfChut.setPreferredSize(dimTFWide);
		tfVune.setPreferredSize(dimTFWide);
		// Each from/to pair uses the 60-pixel size so the label, from-field, 'do:' label and
		// to-field form the four columns of pnlArchivace.
		tfDobaOd.setPreferredSize(dimTFSmall);
		tfDobaDo.setPreferredSize(dimTFSmall);
		tfTeplotaOd.setPreferredSize(dimTFSmall);
		tfTeplotaDo.setPreferredSize(dimTFSmall);
		tfVlhkostOd.setPreferredSize(dimTFSmall);
		tfVlhkostDo.setPreferredSize(dimTFSmall);
		tfKdy.setPreferredSize(dimTF);
		// The tooltip states the expected date pattern; nothing in this class checks what is
		// typed.
		tfKdy.setToolTipText("Datum ve tvaru dd.mm.rrrr");
		tfKde.setPreferredSize(dimTF);
		tfCena.setPreferredSize(dimTF);
		// The box's own row and column in the rack are shown only.
		tfRada.setPreferredSize(dimTFSmall);
		tfRada.setEditable(false);
		tfSloupec.setPreferredSize(dimTFSmall);
		tfSloupec.setEditable(false);

		// Nine buttons share the '...' caption, so they are told apart only by the field they are
		// placed beside.
		butOdruda.setText("...");
		butPrivlastek.setText("...");
		butProducent.setText("...");
		butOblast.setText("...");
		butZeme.setText("...");
		butObjem.setText("...");
		butBarva.setText("...");
		butChut.setText("...");
		butVune.setText("...");
		butOdruda.setPreferredSize(dimBut);
		butPrivlastek.setPreferredSize(dimBut);
		butProducent.setPreferredSize(dimBut);
		butOblast.setPreferredSize(dimBut);
		butZeme.setPreferredSize(dimBut);
		butObjem.setPreferredSize(dimBut);
		butBarva.setPreferredSize(dimBut);
		butChut.setPreferredSize(dimBut);
		butVune.setPreferredSize(dimBut);
		// butObsazenost, butPrebrat, butOK and butCancel get no preferred size and keep their
		// natural size; only the '...' buttons use dimBut.
		butObsazenost.setText("Obsazenost");
		butObsazenost.setToolTipText("Výběr volného místa v boxu");
		butPrebrat.setText("Převzít");
		butPrebrat.setToolTipText("Převzetí vybrané předvolby do formuláře");
		butCancel.setToolTipText("Ukončení bez uložení");
		butCancel.setText("Storno");
		butOK.setToolTipText("Ukončení s uložením");
		butOK.setText("OK");

		// The tab order is white, rosé, red: CCtrlLahev.preberLahev reads the lists by tab index.
		listBila.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Single selection means each list yields at most one chosen preset.
		listRose.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		listCerv.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The tabbed pane carries the fixed size, not the lists, so each scroll pane fills the tab
		// area and scrolls when its list is longer.
		tpPreset.setPreferredSize(new Dimension(520,160));
		// Tab indices follow the order of these addTab calls: 0 for listBila, 1 for listRose, 2
		// for listCerv.
		tpPreset.addTab("bílá", new JScrollPane(listBila));
		tpPreset.addTab("rosé", new JScrollPane(listRose));
		tpPreset.addTab("červená", new JScrollPane(listCerv));

		// pnlVino has six columns: label, field and '...' in columns 0 to 2, then label, field and
		// '...' in columns 3 to 5. The 20-pixel left inset on the column-3 labels separates the
		// two halves. The left half has four rows and the right half three.
		pnlVino.add(new JLabel("Kategorie: "), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVino.add(cbKategorie, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVino.add(new JLabel("Název: "), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVino.add(tfNazev, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVino.add(new JLabel("Producent: "), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVino.add(tfProducent, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		// The '...' buttons have a zero left inset, so each sits flush against its field.
		pnlVino.add(butProducent, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		pnlVino.add(new JLabel("Ročník: "), new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVino.add(tfRocnik, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVino.add(new JLabel("Typ: "), new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 0), 0, 0));
		pnlVino.add(cbTyp, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVino.add(new JLabel("Odrůdy: "), new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 0), 0, 0));
		pnlVino.add(tfOdruda, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		// Buttons in the right half add a 5-pixel right inset as the panel's right margin.
		pnlVino.add(butOdruda, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
		pnlVino.add(new JLabel("Přívlastek: "), new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 0), 0, 0));
		pnlVino.add(tfPrivlastek, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVino.add(butPrivlastek, new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));

		// Nine label-and-field rows in columns 0 and 1, with a '...' button in column 2 only
		// beside tfOblast, tfZeme and tfObjem.
		pnlVlastnosti.add(new JLabel("Oblast: "), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(tfOblast, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(butOblast, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
		pnlVlastnosti.add(new JLabel("Obec: "), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(tfObec, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(new JLabel("Trať: "), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(tfTrat, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(new JLabel("Země původu: "), new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(tfZeme, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(butZeme, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
		pnlVlastnosti.add(new JLabel("Objem lahve: "), new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(tfObjem, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(butObjem, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
		pnlVlastnosti.add(new JLabel("Alkohol % obj.: "), new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(tfAlkohol, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(new JLabel("Kyseliny g/l: "), new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(tfKyseliny, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(new JLabel("Cukr g/l: "), new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(tfCukr, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(new JLabel("Šarže: "), new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlVlastnosti.add(tfSarze, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

		// Row 0 holds the read-only tfRada and tfSloupec, and row 1 the cbRadaBox and cbSloupecBox
		// selectors, each laid out as label, field, label, field across columns 0 to 3. Row 2
		// gives butObsazenost the full width with a gridwidth of 4.
		pnlUmisteni.add(new JLabel("Box - řada: "), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		pnlUmisteni.add(tfRada, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		pnlUmisteni.add(new JLabel("sloupec: "), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		pnlUmisteni.add(tfSloupec, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		pnlUmisteni.add(new JLabel("Láhev - řada: "), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlUmisteni.add(cbRadaBox, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlUmisteni.add(new JLabel("sloupec: "), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0), 0, 0));
		pnlUmisteni.add(cbSloupecBox, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlUmisteni.add(butObsazenost, new GridBagConstraints(0, 2, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

		// Each row follows one pattern: label, from-field, 'do:' label, to-field. The 10-pixel
		// inset before 'do:' separates the pair, and only the last column has a right inset.
		pnlArchivace.add(new JLabel("Doba od: "), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		pnlArchivace.add(tfDobaOd, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		pnlArchivace.add(new JLabel("do: "), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		pnlArchivace.add(tfDobaDo, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pnlArchivace.add(new JLabel("Teplota od: "), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlArchivace.add(tfTeplotaOd, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlArchivace.add(new JLabel("do: "), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0), 0, 0));
		pnlArchivace.add(tfTeplotaDo, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
		pnlArchivace.add(new JLabel("Vlhkost od: "), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlArchivace.add(tfVlhkostOd, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlArchivace.add(new JLabel("do: "), new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0), 0, 0));
		pnlArchivace.add(tfVlhkostDo, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

		// Three label-and-field rows; the fields carry the right inset themselves because this
		// panel has no '...' column.
		pnlNakup.add(new JLabel("Nákup dne: "), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		pnlNakup.add(tfKdy, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pnlNakup.add(new JLabel("Místo: "), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlNakup.add(tfKde, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
		pnlNakup.add(new JLabel("Cena: "), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlNakup.add(tfCena, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

		// Rows 0 to 2 pair a wide text field with its '...' button; rows 3 and 4 hold cbVhodne and
		// cbHodnoceni with no button.
		pnlHodnoceni.add(new JLabel("Barva: "), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		pnlHodnoceni.add(tfBarva, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		pnlHodnoceni.add(butBarva, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
		pnlHodnoceni.add(new JLabel("Chuť: "), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlHodnoceni.add(tfChut, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlHodnoceni.add(butChut, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
		pnlHodnoceni.add(new JLabel("Vůně: "), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlHodnoceni.add(tfVune, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlHodnoceni.add(butVune, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
		pnlHodnoceni.add(new JLabel("K pokrmům: "), new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlHodnoceni.add(cbVhodne, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlHodnoceni.add(new JLabel("Celkově: "), new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlHodnoceni.add(cbHodnoceni, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

		// The tabbed pane takes column 0 and butPrebrat column 1 beside it, anchored north with a
		// 20-pixel top inset so the button starts below the top edge of its cell.
		pnlPreset.add(tpPreset, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
		pnlPreset.add(butPrebrat, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(20, 5, 0, 5), 0, 0));

		pnlButtons.add(butOK, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnlButtons.add(butCancel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));

		// Head across the top; properties on the left beside placement, archiving and purchase;
		// rating, presets and the buttons below. The panels take the fixed sizes of their fields.
		pnlMain.add(pnlVino, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// A gridheight of 3 makes pnlVlastnosti span rows 1 to 3, so its nine rows stand beside
		// pnlUmisteni, pnlArchivace and pnlNakup stacked in column 1.
		pnlMain.add(pnlVlastnosti, new GridBagConstraints(0, 1, 1, 3, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		pnlMain.add(pnlUmisteni, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		pnlMain.add(pnlArchivace, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		pnlMain.add(pnlNakup, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		pnlMain.add(pnlHodnoceni, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		pnlMain.add(pnlPreset, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// Only the button row uses NONE and CENTER, so OK and Storno keep their natural size,
		// centred under the form instead of stretching across it.
		pnlMain.add(pnlButtons, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 0, 0));
		// pnlMain goes into the content pane after all its children are placed, and pack, called
		// once jbInit returns, measures the finished tree.
		getContentPane().add(pnlMain);
	}
}
