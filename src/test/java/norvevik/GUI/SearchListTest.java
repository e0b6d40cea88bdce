/*
 * Checks the search dialog, the list of all bottles, the archive list with their CSV export, and
 * the print paging of CRegaly. Before each test a rack "Sklep" of one row of two cells, each a 2
 * by 2 box, gets three bottles and is registered in the global CRegaly, so every dialog reads the
 * same data. A bottle counts as due when its vintage plus its archive years is no later than the
 * current year. The CSV files written to the working folder are deleted after each test.
 */
package norvevik.GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import norvevik.CNorvevik;
import norvevik.CVinoMain;
import norvevik.Gui;
import norvevik.Data.CLahev;
import norvevik.Data.CRegal;
import norvevik.Data.CRegaly;

/**
 * Search, the list of all bottles and the archive list with their export, and the print paging;
 * opened by the same constructor calls the registered menu makes.
 */
public class SearchListTest
{
	/**
	 * Vintages are set relative to the current year, so which bottles are due holds whatever year
	 * the tests run.
	 */
	static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
	CNorvevik frame;
	CRegal oRegal;

	@Before
	public void setUp() throws Exception
	{
		frame = Gui.start(true);
		oRegal = new CRegal(1, 2, 4, "Sklep");
		oRegal.setBoxRady(2);
		oRegal.setBoxSloupce(2);
		oRegal.regenerateHash();
		CVinoMain.getGlobal().getRegaly().setRegal("Sklep", oRegal);
		// due: vintage plus archive years are this year or earlier
		add(1, 1, 1, 1, "", "Ryzlink rýnský", "Vína bílá suchá", YEAR - 5, 5);
		add(1, 1, 2, 1, "Sekt", "Ryzlink vlašský", "Vína bílá suchá", YEAR - 3, 1);
		// YEAR − 1 + 2 = YEAR + 1 is still ahead, so this bottle is not due; the other two give
		// YEAR and YEAR − 2.
		add(1, 2, 2, 2, "", "Frankovka", "Vína červená suchá", YEAR - 1, 2);
	}

	@After
	public void tearDown() throws Exception
	{
		Gui.closeAll();
		// Each export writes its own file into the working folder.
		new File("norvevik_all.csv").delete();
		new File("norvevik_arch.csv").delete();
	}

	/**
	 * Puts the bottle into the box cell given by the first pair at the place given by the second
	 * pair, and records that place in the bottle too.
	 */
	CLahev add(int iBoxRada, int iBoxSloupec, int iRada, int iSloupec, String sNazev, String sOdruda, String sKategorie, int iRocnik, int iArchivace)
	{
		CLahev oLahev = new CLahev();
		oLahev.setNazev(sNazev);
		oLahev.setOdruda(sOdruda);
		oLahev.setKategorie(sKategorie);
		oLahev.setRocnik(iRocnik);
		oLahev.setArchivaceDo(iArchivace);
		oLahev.setRadaBox(iRada);
		oLahev.setSloupecBox(iSloupec);
		oRegal.getBunka(iBoxRada, iBoxSloupec).setLahev(oLahev, iRada, iSloupec, true);
		return oLahev;
	}

	static int lines(String sText)
	{
		// Splitting empty text would give one empty line, so empty text is counted as 0.
		return sText.isEmpty() ? 0 : sText.split("\n").length;
	}

	/**
	 * The click runs on the event thread and is waited for, so the count field is already updated
	 * when read.
	 */
	String search(CDlgHledat dlg) throws Exception
	{
		Gui.edt(() -> { dlg.butHledej.doClick(); return null; });
		return dlg.tfCelkem.getText();
	}

	@Test
	public void searchMatchesCriteriaAndSmazClearsThem() throws Exception
	{
		Gui.open(() -> new CCtrlHledat(frame));
		CDlgHledat dlg = Gui.waitWindow(CDlgHledat.class);
		// "ryzlink" matches both Ryzlink entries, so the match ignores case and takes part of the
		// text.
		Gui.type(dlg, "tfOdruda", "ryzlink");
		assertEquals("2", search(dlg));
		// Each row starts with the rack name padded to a fixed width, then the box name.
		assertTrue(dlg.tpSeznam.getText(), dlg.tpSeznam.getText().startsWith("Sklep               | R1S1 | "));
		Gui.type(dlg, "tfNazev", "SEK");
		// Criteria combine: "SEK" matches only the Sekt bottle, and the grape text still applies.
		assertEquals("1", search(dlg));
		Gui.type(dlg, "tfNazev", "");
		Gui.edt(() -> { dlg.cbKategorie.setSelectedItem("Vína červená suchá"); return null; });
		// Ryzlink with a red category matches nothing, and the list text is empty.
		assertEquals("0", search(dlg));
		assertEquals("", dlg.tpSeznam.getText());

		Gui.edt(() -> { dlg.butSmaz.doClick(); return null; });
		assertEquals(0, dlg.cbKategorie.getSelectedIndex());
		assertEquals("", dlg.tfOdruda.getText());
		// With the category back at its first item and the fields cleared, all three bottles
		// match.
		assertEquals("3", search(dlg));
		Gui.clickClose(dlg, "butOK");
	}

	@Test
	public void allBottlesAreListedAndExported() throws Exception
	{
		// The flag true lists all bottles; false lists only the due ones.
		Gui.open(() -> new CCtrlList(frame, true));
		CDlgList dlg = Gui.waitWindow(CDlgList.class);
		assertEquals(3, lines(dlg.tpSeznam.getText()));
		// Gui.click does not wait, since the export opens a message box; Gui.answer waits for it
		// and closes it.
		Gui.click(dlg.butExport);
		assertEquals("Export dat úspěšně ukončen", Gui.answer("OK"));
		Gui.clickClose(dlg, "butCancel");
		List<String> vLines = Files.readAllLines(new File("norvevik_all.csv").toPath(), Charset.defaultCharset());
		// A header line plus one line per bottle: 1 + 3 = 4.
		assertEquals(4, vLines.size());
		assertTrue(vLines.get(0).startsWith("kategorie;název;typ;"));
		// Fields are separated by ";", and the last line is the bottle in box R1S2, which comes
		// after both bottles of R1S1.
		assertTrue(vLines.get(3).startsWith("Vína červená suchá;;;Frankovka;;" + (YEAR - 1) + ";"));
	}

	@Test
	public void archiveListHoldsOnlyTheDueBottles() throws Exception
	{
		Gui.open(() -> new CCtrlList(frame, false));
		CDlgList dlg = Gui.waitWindow(CDlgList.class);
		String sText = dlg.tpSeznam.getText();
		assertEquals(2, lines(sText));
		assertFalse(sText.contains("Frankovka"));
		Gui.click(dlg.butExport);
		assertEquals("Export dat úspěšně ukončen", Gui.answer("OK"));
		Gui.clickClose(dlg, "butCancel");
		// A header plus the two due bottles gives 3 lines, and only the archive file is written.
		assertEquals(3, Files.readAllLines(new File("norvevik_arch.csv").toPath(), Charset.defaultCharset()).size());
		assertFalse(new File("norvevik_all.csv").exists());
	}

	@Test
	public void emptyArchiveListCannotBePrintedOrExported() throws Exception
	{
		// Removing the only rack leaves nothing to list, so printing (OK) and export are disabled.
		CVinoMain.getGlobal().getRegaly().zrusRegal("Sklep");
		Gui.open(() -> new CCtrlList(frame, false));
		CDlgList dlg = Gui.waitWindow(CDlgList.class);
		assertFalse(dlg.butOK.isEnabled());
		assertFalse(dlg.butExport.isEnabled());
		Gui.clickClose(dlg, "butCancel");
	}

	@Test
	public void printDrawsSixtyFourRowsAPage() throws Exception
	{
		CRegaly oRegaly = CVinoMain.getGlobal().getRegaly();
		oRegaly.zrusRegal("Sklep");
		// One cell whose 5 by 13 box holds 65 places.
		oRegal = new CRegal(1, 1, 65, "Velký");
		oRegal.setBoxRady(5);
		oRegal.setBoxSloupce(13);
		oRegal.regenerateHash();
		oRegaly.setRegal("Velký", oRegal);
		for (int i = 0; i < 64; i++)
			add(1, 1, i / 13 + 1, i % 13 + 1, "", "Veltlín", "", YEAR, 10);
		BufferedImage img = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
		PageFormat oFormat = new PageFormat();

		oRegaly.setPrintArt(CRegaly.PRINT_ALL_BOTTLES);
		// The print rows are gathered only here, so this must run again after the data or the
		// print type changes.
		oRegaly.preparePrintVector();
		assertEquals(Printable.PAGE_EXISTS, oRegaly.print(img.createGraphics(), oFormat, 0));
		assertEquals(Printable.NO_SUCH_PAGE, oRegaly.print(img.createGraphics(), oFormat, 1));

		// The 65th bottle, at (5,13), starts a second page.
		add(1, 1, 5, 13, "", "Veltlín", "", YEAR, 10);
		oRegaly.preparePrintVector();
		assertEquals(Printable.PAGE_EXISTS, oRegaly.print(img.createGraphics(), oFormat, 1));
		assertEquals(Printable.NO_SUCH_PAGE, oRegaly.print(img.createGraphics(), oFormat, 2));

		// none of them is due yet
		oRegaly.setPrintArt(CRegaly.PRINT_ARCHIVE_LIMIT);
		oRegaly.preparePrintVector();
		assertEquals(Printable.NO_SUCH_PAGE, oRegaly.print(img.createGraphics(), oFormat, 0));
	}
}
