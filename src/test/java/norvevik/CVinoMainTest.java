package norvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Test;

import norvevik.Data.CLahev;
import norvevik.Data.CRegal;

/**
 * Start, exit and reopen, the end of the trial and the day count in the title.
 */
public class CVinoMainTest
{
	@After
	public void tearDown() throws Exception
	{
		Gui.closeAll();
	}

	@Test
	public void startOpensMainWindowWithTrialTitleAndToolbar() throws Exception
	{
		CNorvevik frame = Gui.start(true);
		// 30 days less the moments since the install date, in whole days
		assertTrue(frame.getTitle(), frame.getTitle().matches(".* - neregistrovaná demoverze, zbývá: (29|30) dnů"));
		// All 11 toolbar components are cast to AbstractButton, so any component that is not a
		// button would fail here.
		assertEquals(11, frame.jToolBar.getComponentCount());
		for (Component o : frame.jToolBar.getComponents())
			assertNotNull(((AbstractButton)o).getIcon());
		assertEquals(5, frame.jMenuBar1.getMenuCount());
		assertEquals(1, frame.cbRegaly.getItemCount());
		assertTrue(frame.jMenuNovyRegal.isEnabled());
		// search and both lists wait for a registered copy
		assertFalse(frame.jMenuHledat.isEnabled());
		assertFalse(frame.jMenuTisk.isEnabled());
	}

	@Test
	public void savedRacksAndBottlesAreReadBackOnTheNextStart() throws Exception
	{
		Gui.start(true);
		CRegal oRegal = new CRegal(2, 2, 4, "Sklep");
		oRegal.setBoxRady(2);
		oRegal.setBoxSloupce(2);
		oRegal.regenerateHash();
		CLahev oLahev = new CLahev();
		oLahev.setNazev("Ryzlink");
		// The bottle's own row and column match the place given to setLahev.
		oLahev.setRadaBox(2);
		oLahev.setSloupecBox(1);
		oRegal.getBunka(1, 2).setLahev(oLahev, 2, 1, true);
		CVinoMain.getGlobal().getRegaly().setRegal("Sklep", oRegal);
		CVinoMain.save();

		// start(false) reads the file that the save above wrote.
		CNorvevik frame = Gui.start(false);
		assertEquals("Sklep", frame.cbRegaly.getItemAt(1));
		CRegal oRead = CVinoMain.getGlobal().getRegaly().getRegal("Sklep");
		assertEquals("Ryzlink", oRead.getBunka(1, 2).getLahev(2, 1).getNazev());
		assertEquals(1, oRead.getBunka(1, 2).getPocetLahvi());
	}

	@Test
	public void unreadableDataFileIsKeptBeforeTheNextSave() throws Exception
	{
		Path oData = Paths.get("norvevik.sez");
		Path oBackup = Paths.get("norvevik.sez.bak");
		// This text cannot be read as data. The next save copies it to the .bak file before
		// writing, and the backup is deleted so later runs start clean.
		Files.write(oData, "Sklep;R1S1".getBytes(StandardCharsets.UTF_8));
		Gui.start(false);
		CVinoMain.save();
		assertEquals("Sklep;R1S1", new String(Files.readAllBytes(oBackup), StandardCharsets.UTF_8));
		Files.delete(oBackup);
	}

	@Test
	public void trialOverDisablesNewAndEditRack() throws Exception
	{
		Gui.start(true);
		CVinoMain.save();
		// the first save keeps its install date; move it 31 days back
		CVinoMain.getGlobal().setInstDatum(new Date(System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000));
		// This second save writes the moved date.
		CVinoMain.save();

		CNorvevik frame = Gui.start(false);
		assertTrue(frame.getTitle(), frame.getTitle().endsWith("již uplynula doba pro registraci"));
		assertFalse(frame.jMenuNovyRegal.isEnabled());
		assertFalse(frame.jButNovyRegal.isEnabled());
		assertFalse(frame.jMenuEditRegal.isEnabled());
	}

	@Test
	public void titleUsesCzechDayForms() throws Exception
	{
		CNorvevik frame = Gui.start(true);
		// 1 and 21 take "den", 3 takes "dny" and 5 takes "dnů".
		long[] aDays = {1, 3, 5, 21};
		String[] aEnds = {"1 den", "3 dny", "5 dnů", "21 den"};
		for (int i = 0; i < aDays.length; i++) {
			CVinoMain.getGlobal().setZbyvaDnu(aDays[i]);
			// The title is rebuilt only here; setting the day count alone leaves it unchanged.
			frame.setRegistrationTitle();
			assertTrue(frame.getTitle(), frame.getTitle().endsWith("zbývá: " + aEnds[i]));
		}
	}
}
