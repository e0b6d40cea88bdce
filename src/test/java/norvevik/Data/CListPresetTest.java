/*
 * Checks how CListPreset reads its three preset CSV files from the working directory. Each test
 * copies the shipped files there from the basedir system property and may rewrite bila.csv. It
 * then builds a new CListPreset and checks the loaded flag and the number of wines per list.
 * tearDown deletes the copies.
 */
package norvevik.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The preset files the repository ships, read from the working directory as the program does.
 */
public class CListPresetTest
{
	static final String[] FILES = {"bila.csv", "rose.csv", "cerv.csv"};

	@Before
	public void setUp() throws Exception
	{
		for (String sFile : FILES)
			Files.copy(Paths.get(System.getProperty("basedir"), sFile), Paths.get(sFile), StandardCopyOption.REPLACE_EXISTING);
	}

	@After
	public void tearDown()
	{
		for (String sFile : FILES)
			new File(sFile).delete();
	}

	@Test
	public void shippedPresetsAreLoadedWithTheirFields()
	{
		CListPreset oPreset = new CListPreset();
		assertTrue(oPreset.isLoaded());
		assertEquals(3, oPreset.getBila().size());
		assertEquals(2, oPreset.getRose().size());
		assertEquals(3, oPreset.getCerv().size());
		CLahev oLahev = (CLahev)oPreset.getBila().get(0);
		assertEquals("Vína bílá suchá", oLahev.getKategorie());
		assertEquals("Ryzlink rýnský", oLahev.getNazev());
		assertEquals("Odrůdové víno s přívlastkem", oLahev.getTyp());
		assertEquals(2004, oLahev.getRocnik());
		assertEquals(0.75, oLahev.getObjem(), 0.0);
		assertEquals(7.2, oLahev.getKyseliny(), 0.0);
		assertEquals(75, oLahev.getVlhkostDo());
		assertEquals("ryby - pečené", oLahev.getVhodne());
		assertEquals("Vína červená polosuchá", ((CLahev)oPreset.getCerv().get(2)).getKategorie());
	}

	@Test
	public void lineWithEmptyCategoryIsRead() throws Exception
	{
		Path oBila = Paths.get("bila.csv");
		java.util.List<String> vLines = Files.readAllLines(oBila, StandardCharsets.UTF_8);
		// The second line of the file is the first wine, since its copy reads back as Ryzlink
		// rýnský, and the first line gives no wine. Cutting everything before the first ';' leaves
		// an empty category field. The line is appended as the fourth wine.
		vLines.add(vLines.get(1).substring(vLines.get(1).indexOf(';')));
		Files.write(oBila, vLines, StandardCharsets.UTF_8);
		CListPreset oPreset = new CListPreset();
		assertTrue(oPreset.isLoaded());
		assertEquals(4, oPreset.getBila().size());
		CLahev oLahev = (CLahev)oPreset.getBila().get(3);
		assertEquals("", oLahev.getKategorie());
		assertEquals("Ryzlink rýnský", oLahev.getNazev());
		assertEquals("Odrůdové víno s přívlastkem", oLahev.getTyp());
	}

	@Test
	public void shortLineEndsItsFileAndMarksThePresetsNotLoaded() throws Exception
	{
		Path oBila = Paths.get("bila.csv");
		java.util.List<String> vLines = Files.readAllLines(oBila, StandardCharsets.UTF_8);
		// The short line goes right after the first wine. Reading bila.csv stops there, so one
		// wine stays, while rose.csv is still read in full.
		vLines.add(2, "Vína bílá suchá;Krátký;");
		Files.write(oBila, vLines, StandardCharsets.UTF_8);
		CListPreset oPreset = new CListPreset();
		assertFalse(oPreset.isLoaded());
		// the wine before the bad line stays, the one after it is not read
		assertEquals(1, oPreset.getBila().size());
		assertEquals(2, oPreset.getRose().size());
	}
}
