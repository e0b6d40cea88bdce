/*
 * Tests the bottle menu of the main window end to end. Each test starts the program and creates
 * rack Sklep with one row of two boxes, each box holding 2 rows by 3 columns (6 places). It then
 * selects box R1S1. Tests open the bottle dialog from a menu item, type into fields by name,
 * choose a place and confirm. They then check both the CLahev stored in the box's CBunka and the
 * text of the main window's list. Components are touched inside Gui.edt calls, and tearDown calls
 * Gui.closeAll after each test.
 */
package norvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import norvevik.Data.CBunka;
import norvevik.Data.CLahev;
import norvevik.GUI.CDlgItems;
import norvevik.GUI.CDlgLahev;
import norvevik.GUI.CDlgObsazenost;
import norvevik.GUI.CDlgOdruda;
import norvevik.GUI.CDlgUmisteni;

/**
 * Bottles through the Láhve menu of the main window, in box R1S1 of a rack with 2 x 3 places a box.
 */
public class CNorvevikLahevTest
{
	CNorvevik frame;
	CBunka oBunka;

	@Before
	public void setUp() throws Exception
	{
		frame = Gui.start(true);
		CNorvevikRegalTest.newRack(frame, "Sklep", 1, 2, 2, 3);
		chooseBox("Sklep");
		// This box object is fetched after the rack exists. The tests assert on it directly, so it
		// must be the same R1S1 that the main window selected.
		oBunka = CVinoMain.getGlobal().getRegaly().getRegal("Sklep").getBunka("R1S1");
	}

	@After
	public void tearDown() throws Exception
	{
		Gui.closeAll();
	}

	void chooseBox(String sRegal) throws Exception
	{
		// Selecting the rack fills the box list, so it must come before index 0 (R1S1) is
		// selected.
		Gui.edt(() -> { frame.cbRegaly.setSelectedItem(sRegal); frame.listBoxy.setSelectedIndex(0); return null; });
	}

	void chooseBottle(int i) throws Exception
	{
		Gui.edt(() -> { frame.listLahve.setSelectedIndex(i); return null; });
	}

	/** Opens the bottle dialog through the menu item. */
	CDlgLahev openLahev(Object oMenu) throws Exception
	{
		Gui.click(oMenu);
		return Gui.waitWindow(CDlgLahev.class);
	}

	static void place(CDlgLahev dlg, int iRada, int iSloupec) throws Exception
	{
		JComboBox cbRada = Gui.get(dlg, "cbRadaBox");
		JComboBox cbSloupec = Gui.get(dlg, "cbSloupecBox");
		// The combo index is used as the place number itself: place(dlg, 2, 3) leaves the bottle
		// at getLahev(2, 3).
		Gui.edt(() -> { cbRada.setSelectedIndex(iRada); cbSloupec.setSelectedIndex(iSloupec); return null; });
	}

	void newBottle(String sNazev, int iRada, int iSloupec) throws Exception
	{
		CDlgLahev dlg = openLahev(frame.jMenuNovaLahev);
		Gui.type(dlg, "tfNazev", sNazev);
		place(dlg, iRada, iSloupec);
		// clickClose is used only where the dialog is expected to close. Where validation keeps
		// the dialog open, tests press OK with Gui.click and answer the message.
		Gui.clickClose(dlg, "butOK");
	}

	static String text(Object o, String sField) throws Exception
	{
		return ((JTextField)Gui.get(o, sField)).getText();
	}

	@Test
	public void browseListsBottlesAndFillsTheDetailPanel() throws Exception
	{
		newBottle("Ryzlink", 1, 1);
		newBottle("Veltlín", 2, 3);
		assertEquals(2, frame.listLahve.getModel().getSize());
		// The list row shows the name, an empty middle field and the year. A bottle saved without
		// a typed year shows 2006.
		assertEquals("Veltlín |  | 2006", frame.listLahve.getModel().getElementAt(1));
		chooseBottle(1);
		assertEquals("Veltlín", frame.tfNazev.getText());
		assertEquals("2", frame.tfBoxRada.getText());
		assertEquals("3", frame.tfBoxSloupec.getText());
		assertEquals("0.75", frame.tfObjem.getText());
		assertTrue(frame.jMenuEditLahev.isEnabled());
	}

	@Test
	public void newBottleIsStoredAtTheChosenPlace() throws Exception
	{
		CDlgLahev dlg = openLahev(frame.jMenuNovaLahev);
		// Worked conversions: the date "15.3.2006" is stored as the number 20060315, and the
		// volume "0,5" with a comma becomes 0.5. The untouched category is stored as Vína bílá
		// suchá.
		Gui.type(dlg, "tfNazev", "Ryzlink", "tfRocnik", "2004", "tfKdy", "15.3.2006", "tfObjem", "0,5");
		place(dlg, 2, 3);
		Gui.clickClose(dlg, "butOK");
		CLahev oLahev = oBunka.getLahev(2, 3);
		assertEquals("Ryzlink", oLahev.getNazev());
		assertEquals(2004, oLahev.getRocnik());
		assertEquals(20060315, oLahev.getDatumNakupu());
		assertEquals(0.5, oLahev.getObjem(), 0.0);
		assertEquals("Vína bílá suchá", oLahev.getKategorie());
		assertEquals(1, oBunka.getPocetLahvi());
		assertEquals("Ryzlink |  | 2004", frame.listLahve.getModel().getElementAt(0));
	}

	@Test
	public void newBottleRefusesBadNumberDateAndTakenPlace() throws Exception
	{
		newBottle("Ryzlink", 1, 1);
		CDlgLahev dlg = openLahev(frame.jMenuNovaLahev);
		place(dlg, 1, 2);
		// Each OK press reports one bad field, in the order Ročník, Datum, Umístění, so the test
		// fixes one field and presses again. "dva" is not a number, "1.1" lacks a year, and place
		// 1,1 is taken by the first bottle.
		Gui.type(dlg, "tfRocnik", "dva");
		Gui.click(Gui.get(dlg, "butOK"));
		assertEquals("Chyba zadání - Ročník", Gui.answer("OK"));
		Gui.type(dlg, "tfRocnik", "2005", "tfKdy", "1.1");
		Gui.click(Gui.get(dlg, "butOK"));
		assertEquals("Chyba zadání - Datum", Gui.answer("OK"));
		Gui.type(dlg, "tfKdy", "1.1.2007");
		place(dlg, 1, 1);
		Gui.click(Gui.get(dlg, "butOK"));
		assertEquals("Chyba zadání - Umístění", Gui.answer("OK"));
		Gui.clickClose(dlg, "butCancel");
		assertEquals(1, oBunka.getPocetLahvi());
		assertEquals(1, frame.listLahve.getModel().getSize());
	}

	@Test
	public void fullBoxIsRefused() throws Exception
	{
		// A 1 x 1 rack with 1 x 1 boxes has a single place. After one bottle, the menu refuses
		// with a message before any dialog opens.
		CNorvevikRegalTest.newRack(frame, "Malý", 1, 1, 1, 1);
		chooseBox("Malý");
		newBottle("Ryzlink", 1, 1);
		Gui.click(frame.jMenuNovaLahev);
		assertEquals("Box R1S1 je již plný, vyberte jiný box", Gui.answer("OK"));
	}

	@Test
	public void editStoresValuesAndMovesTheBottle() throws Exception
	{
		newBottle("Ryzlink", 1, 1);
		chooseBottle(0);
		CDlgLahev dlg = openLahev(frame.jMenuEditLahev);
		assertEquals("Ryzlink", text(dlg, "tfNazev"));
		Gui.type(dlg, "tfNazev", "Veltlín", "tfCena", "120");
		place(dlg, 2, 2);
		Gui.clickClose(dlg, "butOK");
		// Moving the bottle from 1,1 to 2,2 empties the old place and keeps the count at 1.
		assertNull(oBunka.getLahev(1, 1));
		assertEquals("Veltlín", oBunka.getLahev(2, 2).getNazev());
		assertEquals(120.0, oBunka.getLahev(2, 2).getCena(), 0.0);
		assertEquals(1, oBunka.getPocetLahvi());
		assertEquals("Veltlín |  | 2006", frame.listLahve.getModel().getElementAt(0));
	}

	@Test
	public void pasteMakesASecondBottleWithTheCopiedValues() throws Exception
	{
		CDlgLahev dlg = openLahev(frame.jMenuNovaLahev);
		Gui.type(dlg, "tfNazev", "Ryzlink", "tfObec", "Šatov", "tfKyseliny", "7.2", "tfCukr", "3.5");
		// No place is chosen here and the bottle lands on 1,1, which the later assertNotSame
		// relies on.
		Gui.clickClose(dlg, "butOK");
		chooseBottle(0);
		Gui.click(frame.jMenuKopieLahev);
		assertTrue(Gui.edt(() -> frame.jMenuVlozLahev.isEnabled()));
		dlg = openLahev(frame.jMenuVlozLahev);
		assertEquals("Šatov", text(dlg, "tfObec"));
		place(dlg, 1, 2);
		Gui.clickClose(dlg, "butOK");
		CLahev oKopie = oBunka.getLahev(1, 2);
		// The objects at 1,1 and 1,2 differ, so pasting stores a new bottle rather than the copied
		// one.
		assertNotSame(oBunka.getLahev(1, 1), oKopie);
		assertEquals("Ryzlink", oKopie.getNazev());
		assertEquals("Šatov", oKopie.getObec());
		assertEquals(7.2, oKopie.getKyseliny(), 0.0);
		assertEquals(3.5, oKopie.getCukr(), 0.0);
		assertEquals(2, frame.listLahve.getModel().getSize());
	}

	@Test
	public void deleteRemovesOnlyTheChosenBottle() throws Exception
	{
		newBottle("A", 1, 1);
		newBottle("B", 1, 3);
		newBottle("C", 2, 2);
		// Index 1 is B at 1,3. After the delete, C moves up to index 1 and A and C keep their
		// places.
		chooseBottle(1);
		Gui.click(frame.jMenuZrusLahev);
		assertEquals("Opravdu smazat láhev?", Gui.answer("Ano"));
		assertNull(oBunka.getLahev(1, 3));
		assertEquals("A", oBunka.getLahev(1, 1).getNazev());
		assertEquals("C", oBunka.getLahev(2, 2).getNazev());
		assertEquals(2, frame.listLahve.getModel().getSize());
		assertEquals("C |  | 2006", frame.listLahve.getModel().getElementAt(1));
	}

	@Test
	public void placeOfTheBottleIsShown() throws Exception
	{
		newBottle("Ryzlink", 2, 3);
		chooseBottle(0);
		Gui.click(frame.jMenuUmisteni);
		CDlgUmisteni dlg = Gui.waitWindow(CDlgUmisteni.class);
		assertEquals("Sklep", text(dlg, "tfRegal"));
		assertEquals("R1S1", text(dlg, "tfBox"));
		assertEquals("2", text(dlg, "tfRadaBox"));
		assertEquals("3", text(dlg, "tfSloupecBox"));
		assertTrue(text(dlg, "tfLahev").startsWith("Ryzlink"));
		// the drawing panel, repainted alone as when scrolled, keeps its grid; so does the box view
		assertTrue(drawsBlack(Gui.get(dlg, "pnlUmisteni")));
		// This box view is built but never shown. drawsBlack needs its panel to have a non-zero
		// size after construction, because a BufferedImage of width or height 0 throws.
		assertTrue(drawsBlack(Gui.get(new CDlgObsazenost(frame, "", oBunka, false), "pnlUmisteni")));
		Gui.clickClose(dlg, "butOK");

		// an edit rebuilds the list and clears its selection, which leaves no bottle to place
		Gui.clickClose(openLahev(frame.jMenuEditLahev), "butOK");
		// doClick runs the menu handler synchronously, so the test ends only once the handler has
		// returned with no bottle selected.
		Gui.edt(() -> { frame.jMenuUmisteni.doClick(); return null; });
	}

	static boolean drawsBlack(JPanel p) throws Exception
	{
		// TYPE_INT_RGB has no alpha channel, so getRGB reports every pixel as opaque and pure
		// black as 0xFF000000. The panel counts as drawn if any one pixel is black.
		BufferedImage oImage = new BufferedImage(p.getWidth(), p.getHeight(), BufferedImage.TYPE_INT_RGB);
		Gui.edt(() -> { p.paint(oImage.getGraphics()); return null; });
		for (int x = 0; x < oImage.getWidth(); x++)
			for (int y = 0; y < oImage.getHeight(); y++)
				if (oImage.getRGB(x, y) == 0xFF000000)
					return true;
		return false;
	}

	/** Presses the picker button of the bottle dialog, chooses the values and confirms. */
	static void pick(CDlgLahev dlg, String sButton, Class<? extends JDialog> c, Object... aValues) throws Exception
	{
		Gui.click(Gui.get(dlg, sButton));
		JDialog oPicker = Gui.waitWindow(c);
		JList oList = Gui.get(oPicker, "listItem");
		Gui.edt(() -> {
			for (Object o : aValues)
				for (int i = 0; i < oList.getModel().getSize(); i++)
					if (oList.getModel().getElementAt(i).equals(o))
						oList.addSelectionInterval(i, i);
			return null;
		});
		Gui.clickClose(oPicker, "butOK");
	}

	@Test
	public void listPickersFillTheirFields() throws Exception
	{
		CDlgLahev dlg = openLahev(frame.jMenuNovaLahev);
		pick(dlg, "butObjem", CDlgItems.class, "0.5");
		pick(dlg, "butPrivlastek", CDlgItems.class, "Kabinet");
		pick(dlg, "butZeme", CDlgItems.class, "Rakousko");
		// "Stolní víno" is no varietal type, so several varieties may be chosen
		pick(dlg, "butOdruda", CDlgOdruda.class, "Kerner", "Merlot");
		assertEquals("0.5", text(dlg, "tfObjem"));
		assertEquals("Kabinet", text(dlg, "tfPrivlastek"));
		assertEquals("Rakousko", text(dlg, "tfZeme"));
		assertEquals("Kerner, Merlot", text(dlg, "tfOdruda"));
		// a varietal type lets only one be chosen
		JComboBox cbTyp = Gui.get(dlg, "cbTyp");
		Gui.edt(() -> { cbTyp.setSelectedItem("Odrůdové víno jakostní"); return null; });
		pick(dlg, "butOdruda", CDlgOdruda.class, "Kerner", "Merlot");
		assertEquals("Merlot", text(dlg, "tfOdruda"));
		// the other pickers wait for a registered copy
		assertFalse(((javax.swing.JButton)Gui.get(dlg, "butProducent")).isEnabled());
		assertFalse(((javax.swing.JButton)Gui.get(dlg, "butObsazenost")).isEnabled());
		Gui.clickClose(dlg, "butCancel");
		// Cancelling after all the picks stores nothing in the box.
		assertEquals(0, oBunka.getPocetLahvi());
	}
}
