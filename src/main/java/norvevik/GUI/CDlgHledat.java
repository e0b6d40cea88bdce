/*
 * Lays out a fixed-size, non-resizable search dialog with no event handling of its own. It has a
 * "Kritéria" panel of combo boxes, text fields and buttons, a "Výsledky hledání" panel with a
 * scrolling text pane and a bottle count, and an OK/Zpět button row. The constructor creates every
 * component, jbInit sets their sizes, borders and texts and places them, and pack then sizes the
 * window from the preferred sizes. The components are package-private fields, so code in
 * norvevik.GUI can fill the combo boxes, read the criteria, write into tpSeznam and tfCelkem and
 * register listeners.
 */
package norvevik.GUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class CDlgHledat extends JDialog
{
	Border whiteBorder;
	JButton butCancel;
	JButton butHledej;
	JButton butOK;
	JButton butOdruda;
	JButton butPrivlastek;
	JButton butSmaz;
	JComboBox cbKategorie;
	JComboBox cbTyp;
	JComboBox cbVhodne;
	Dimension dimBut;
	Dimension dimLabel;
	Dimension dimLabelSmall;
	Dimension dimLabelMedium;
	Dimension dimMain;
	Dimension dimPNL;
	Dimension dimPNLSmall;
	Dimension dimTF;
	Dimension dimTFNarrow;
	Dimension dimTFWide;
	GridBagLayout searchLayout;
	JLabel lCelkem;
	JLabel lKategorie;
	JLabel lNazev;
	JLabel lOdruda;
	JLabel lPrivlastek;
	JLabel lTyp;
	JLabel lVhodne;
	JPanel pnlMain;
	JPanel pnlSearch;
	JPanel pnlSeznam;
	JPanel pnlTlacitka;
	JScrollPane spSeznam;
	JTextField tfCelkem;
	JTextField tfNazev;
	JTextField tfOdruda;
	JTextField tfPrivlastek;
	TitledBorder mainTitledBorder;
	TitledBorder resultsTitledBorder;
	TitledBorder criteriaTitledBorder;
	JTextPane tpSeznam;

	public CDlgHledat(Frame frame, String title, boolean modal)
	{
		super(frame, title, modal);
		pnlSeznam = new JPanel();
		butCancel = new JButton();
		butOK = new JButton();
		dimLabel = new Dimension(80,15);
		dimLabelSmall = new Dimension(20,15);
		dimLabelMedium = new Dimension(60,15);
		dimTF = new Dimension(140,21);
		dimTFNarrow = new Dimension(95,21);
		dimTFWide = new Dimension(200,21);
		dimPNL = new Dimension(310,400);
		dimPNLSmall = new Dimension(310,200);
		dimMain = new Dimension(790,470);
		dimBut = new Dimension(30,17);
		spSeznam = new JScrollPane();
		tpSeznam = new JTextPane();
		pnlSearch = new JPanel();
		searchLayout = new GridBagLayout();
		cbKategorie = new JComboBox();
		lKategorie = new JLabel();
		cbTyp = new JComboBox();
		lTyp = new JLabel();
		tfNazev = new JTextField();
		lNazev = new JLabel();
		lOdruda = new JLabel();
		tfOdruda = new JTextField();
		lPrivlastek = new JLabel();
		tfPrivlastek = new JTextField();
		lVhodne = new JLabel();
		cbVhodne = new JComboBox();
		butHledej = new JButton();
		butOdruda = new JButton();
		butPrivlastek = new JButton();
		butSmaz = new JButton();
		lCelkem = new JLabel();
		tfCelkem = new JTextField();
		// If jbInit throws, the trace is printed, pack is skipped and the constructor still
		// returns a dialog that is not fully laid out.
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

	/**
	 * Only configures and places the components the constructor created, so it must run after
	 * them. Every grid cell here uses zero weights, so each component keeps its preferred size and
	 * any spare room in a panel collects around the centred grid.
	 */
	void jbInit() throws Exception
	{
		mainTitledBorder = new TitledBorder(BorderFactory.createLineBorder(Color.black,1)," Hledání ");
		resultsTitledBorder = new TitledBorder(BorderFactory.createLineBorder(Color.white,1)," Výsledky hledání ");
		whiteBorder = BorderFactory.createLineBorder(Color.white,1);
		criteriaTitledBorder = new TitledBorder(whiteBorder," Kritéria ");
		butOK.setText("OK");
		butOK.setToolTipText("Opuštění dialogu");
		butCancel.setText("Zpět");
		butCancel.setToolTipText("Opuštění dialogu");
		// Zpět starts disabled, so only OK is usable when the dialog opens.
		butCancel.setEnabled(false);
		butOdruda.setText(" . . . ");
		butOdruda.setToolTipText("Možné odrůdy");
		// This 55x17 minimum is wider than the 30x17 preferred size from dimBut. GridBagLayout
		// switches to minimum sizes only when the panel is smaller than the preferred layout.
		butOdruda.setMinimumSize(new Dimension(55, 17));
		butOdruda.setPreferredSize(dimBut);
		butPrivlastek.setText(" . . . ");
		butPrivlastek.setToolTipText("Možné přívlastky");
		butPrivlastek.setMinimumSize(new Dimension(55, 17));
		butPrivlastek.setPreferredSize(dimBut);
		pnlTlacitka = new JPanel();
		pnlTlacitka.setLayout(new GridBagLayout());
		pnlSeznam.setLayout(new GridBagLayout());
		pnlSeznam.setBorder(resultsTitledBorder);
		pnlSeznam.setMinimumSize(new Dimension(740, 300));
		pnlSeznam.setPreferredSize(new Dimension(760, 300));
		pnlSeznam.setToolTipText("");
		pnlMain = new JPanel();
		pnlMain.setLayout(new GridBagLayout());
		pnlMain.setFont(new Font("Dialog", Font.BOLD, 11));
		pnlMain.setBorder(mainTitledBorder);
		pnlMain.setMinimumSize(dimMain);
		pnlMain.setPreferredSize(dimMain);
		pnlMain.setSize(dimMain);
		spSeznam.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// The vertical bar is always shown, so the 720-pixel-wide view keeps its width when the
		// results outgrow the 230-pixel height.
		spSeznam.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		spSeznam.setMinimumSize(new Dimension(700, 230));
		spSeznam.setPreferredSize(new Dimension(720, 230));
		// Disabling the pane blocks editing and selection of the results text. Courier New gives
		// every character the same width.
		tpSeznam.setEnabled(false);
		tpSeznam.setFont(new Font("Courier New", Font.PLAIN, 12));
		pnlSearch.setLayout(searchLayout);
		pnlSearch.setBorder(criteriaTitledBorder);
		pnlSearch.setMinimumSize(new Dimension(760, 100));
		pnlSearch.setPreferredSize(new Dimension(760, 100));
		cbKategorie.setPreferredSize(new Dimension(200, 21));
		cbKategorie.setToolTipText("Kategorie vína");
		lKategorie.setOpaque(false);
		lKategorie.setPreferredSize(new Dimension(75, 21));
		lKategorie.setText("Kategorie");
		lTyp.setPreferredSize(new Dimension(75, 21));
		lTyp.setText("Typ");
		cbTyp.setPreferredSize(new Dimension(200, 21));
		cbTyp.setToolTipText("Typ vína");
		tfNazev.setPreferredSize(new Dimension(200, 21));
		tfNazev.setToolTipText("Název vína");
		tfNazev.setText("");
		lNazev.setPreferredSize(new Dimension(75, 21));
		lNazev.setText("Název");
		lOdruda.setPreferredSize(new Dimension(75, 21));
		lOdruda.setText("Odrůda");
		tfOdruda.setPreferredSize(new Dimension(200, 21));
		tfOdruda.setToolTipText("Odrůda zastoupená ve víně");
		tfOdruda.setText("");
		lPrivlastek.setPreferredSize(new Dimension(75, 21));
		lPrivlastek.setText("Přívlastek");
		lVhodne.setText("K pokrmům");
		tfPrivlastek.setPreferredSize(new Dimension(200, 21));
		tfPrivlastek.setToolTipText("Přívlastek");
		tfPrivlastek.setText("");
		cbVhodne.setPreferredSize(new Dimension(200, 21));
		cbVhodne.setToolTipText("Kombinace s pokrmy");
		butHledej.setFont(new Font("Dialog", Font.BOLD, 12));
		butHledej.setMinimumSize(new Dimension(63, 17));
		butHledej.setPreferredSize(new Dimension(83, 17));
		butHledej.setToolTipText("Hledání podle zadaných kritérií");
		butHledej.setText("Hledej");
		butSmaz.setFont(new Font("Dialog", Font.BOLD, 12));
		butSmaz.setMinimumSize(new Dimension(63, 17));
		butSmaz.setPreferredSize(new Dimension(83, 17));
		butSmaz.setToolTipText("Vymazání kritérií");
		butSmaz.setText("Smaž");
		lCelkem.setText("Celkem nalezeno láhví: ");
		// 2147483647 is Integer.MAX_VALUE. With fill NONE the field still stays at its preferred
		// 50x21.
		tfCelkem.setMaximumSize(new Dimension(2147483647, 2147483647));
		tfCelkem.setMinimumSize(new Dimension(50, 21));
		tfCelkem.setPreferredSize(new Dimension(50, 21));
		// Read-only, so only code can change the count, which starts at "0".
		tfCelkem.setEditable(false);
		tfCelkem.setText("0");
		// The text pane becomes the scroll pane's view, so the results scroll inside the 720x230
		// area.
		spSeznam.getViewport().add(tpSeznam, null);
		// In pnlSeznam the count label and field share row 0, and the scroll pane spans both
		// columns in row 2. Row 1 holds no component, so GridBagLayout gives it no height.
		pnlSeznam.add(spSeznam, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnlSeznam.add(lCelkem, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		pnlTlacitka.add(butOK, new GridBagConstraints(0, 0, 1, 1, 0.5, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlTlacitka.add(butCancel, new GridBagConstraints(1, 0, 1, 1, 0.5, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		// pnlSearch is a 6-column, 3-row grid. Labels go in columns 0 and 2 and inputs in columns
		// 1 and 3. The two " . . . " buttons sit in column 4 beside Odrůda and Přívlastek, Hledej
		// sits in column 5 over rows 0-1, and Smaž sits below it in row 2.
		pnlSearch.add(cbKategorie, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pnlSearch.add(lKategorie, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		pnlSearch.add(cbTyp, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pnlSearch.add(lTyp, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		pnlSearch.add(tfNazev, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pnlSearch.add(lNazev, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		pnlSearch.add(lOdruda, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pnlSearch.add(tfOdruda, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pnlSearch.add(lPrivlastek, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		// Column 3 is 210 pixels wide because tfOdruda adds 5+5 insets to its 200 pixels. This
		// centred 200-wide field therefore also starts 5 pixels in, lining up with tfOdruda.
		pnlSearch.add(tfPrivlastek, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnlSearch.add(lVhodne, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pnlSearch.add(cbVhodne, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnlSearch.add(butOdruda, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(5, 0, 0, 0), 0, 0));
		pnlSearch.add(butPrivlastek, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(5, 0, 0, 0), 0, 0));
		// Gridheight 2 with fill VERTICAL stretches Hledej over the Kategorie and Typ rows, below
		// a 5-pixel top inset.
		pnlSearch.add(butHledej, new GridBagConstraints(5, 0, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(5, 5, 0, 0), 0, 0));
		pnlSearch.add(butSmaz, new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		// pnlMain stacks criteria, results and buttons in column 0. The two 760-pixel panels and
		// the button row sit inside the 790x470 main size.
		pnlMain.add(pnlSearch, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnlMain.add(pnlSeznam, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnlMain.add(pnlTlacitka, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// Replaces the title passed to the constructor.
		setTitle("Vinot\u00E9ka 2006");
		setResizable(false);
		getContentPane().add(pnlMain);
		// Added after the content pane is filled but still before pack, so the count field takes
		// part in the first layout beside lCelkem.
		pnlSeznam.add(tfCelkem, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
	}
}
