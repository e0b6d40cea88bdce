/*
 * Tests the rack menu and the Info menu of the main window. After each dialog it checks the rack
 * combo, the box list and the racks held by CVinoMain's global data. The varargs newRack opens
 * Regály > Nový regál, types field/text pairs and presses OK without waiting, so a test can answer
 * a refusal while the dialog stays open. The sized overload also waits for the dialog to close,
 * and the bottle tests reuse it.
 */
package norvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;
import javax.swing.ListModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import norvevik.GUI.CDlgAbout;
import norvevik.GUI.CDlgRegal;
import norvevik.GUI.CDlgRegister;

/**
 * Racks through the Regály menu, About and Registration through the Info menu.
 */
public class CNorvevikRegalTest
{
	CNorvevik frame;

	@Before
	public void setUp() throws Exception
	{
		frame = Gui.start(true);
	}

	@After
	public void tearDown() throws Exception
	{
		Gui.closeAll();
	}

	/** Regály > Nový regál with the given name and sizes, confirmed with OK. */
	static CDlgRegal newRack(CNorvevik frame, String... aNameText) throws Exception
	{
		Gui.click(frame.jMenuNovyRegal);
		CDlgRegal dlg = Gui.waitWindow(CDlgRegal.class);
		Gui.type(dlg, aNameText);
		Gui.click(Gui.get(dlg, "butOK"));
		return dlg;
	}

	static void newRack(CNorvevik frame, String sName, int iRady, int iSloupce, int iBoxRady, int iBoxSloupce) throws Exception
	{
		CDlgRegal dlg = newRack(frame, "tfJmeno", sName, "tfRady", "" + iRady, "tfSloupce", "" + iSloupce,
			"tfBoxRada", "" + iBoxRady, "tfBoxSloupec", "" + iBoxSloupce);
		Gui.waitClosed(dlg);
	}

	@Test
	public void newRackIsListedWithItsBoxes() throws Exception
	{
		newRack(frame, "Sklep", 2, 3, 4, 5);
		// The combo holds one item before any rack is added, so the first new rack sits at index
		// 1.
		assertEquals("Sklep", frame.cbRegaly.getItemAt(1));
		Gui.edt(() -> { frame.cbRegaly.setSelectedItem("Sklep"); return null; });
		ListModel oBoxy = frame.listBoxy.getModel();
		// 2 rows by 3 columns of boxes give 6 entries, R1S1 through R2S3. Each box allows 4 x 5 =
		// 20 bottles.
		assertEquals(6, oBoxy.getSize());
		assertEquals("R1S1", oBoxy.getElementAt(0));
		assertEquals("R2S3", oBoxy.getElementAt(5));
		assertEquals(20, CVinoMain.getGlobal().getRegaly().getRegal("Sklep").getBunka(2, 3).getMaxLahvi());
	}

	@Test
	public void newRackRefusesEmptyOrExistingNameAndNonNumbers() throws Exception
	{
		CDlgRegal dlg = newRack(frame, "tfJmeno", "");
		assertEquals("Jméno musí být vyplněno", Gui.answer("OK"));
		// The empty name is refused first. Once a name is set, the non-numeric row count is the
		// next refusal.
		Gui.type(dlg, "tfJmeno", "Sklep", "tfRady", "dva");
		Gui.click(Gui.get(dlg, "butOK"));
		assertEquals("Počet řad není správně zadán.", Gui.answer("OK"));
		Gui.clickClose(dlg, "butCancel");
		assertEquals(1, frame.cbRegaly.getItemCount());

		newRack(frame, "Sklep", 1, 1, 1, 2);
		dlg = newRack(frame, "tfJmeno", "Sklep");
		assertEquals("Zadané jméno už existuje.", Gui.answer("OK"));
		Gui.clickClose(dlg, "butCancel");
		assertEquals(2, frame.cbRegaly.getItemCount());
	}

	@Test
	public void renameRackKeepsItsSizes() throws Exception
	{
		newRack(frame, "Sklep", 2, 2, 1, 3);
		Gui.edt(() -> { frame.cbRegaly.setSelectedItem("Sklep"); return null; });
		Gui.click(frame.jMenuEditRegal);
		CDlgRegal dlg = Gui.waitWindow(CDlgRegal.class);
		// In edit mode the size fields are locked and only the name can change. The 1 x 3 box
		// shows 3 places.
		assertFalse(((JTextField)Gui.get(dlg, "tfRady")).isEditable());
		assertFalse(((JTextField)Gui.get(dlg, "tfBoxSloupec")).isEditable());
		assertEquals("3", ((JTextField)Gui.get(dlg, "tfMaxBox")).getText());
		Gui.type(dlg, "tfJmeno", "Garáž");
		Gui.clickClose(dlg, "butOK");

		assertEquals(2, frame.cbRegaly.getItemCount());
		assertEquals("Garáž", frame.cbRegaly.getItemAt(1));
		// After the rename, the old name finds nothing and the rack under the new name keeps its
		// sizes.
		assertNull(CVinoMain.getGlobal().getRegaly().getRegal("Sklep"));
		assertEquals(2, CVinoMain.getGlobal().getRegaly().getRegal("Garáž").getRady());
	}

	@Test
	public void deleteRackAfterAno() throws Exception
	{
		newRack(frame, "Sklep", 1, 1, 1, 1);
		Gui.edt(() -> { frame.cbRegaly.setSelectedItem("Sklep"); return null; });
		Gui.click(frame.jMenuZrusRegal);
		// Ne keeps the rack. Ano deletes it and then shows a confirmation that needs its own OK.
		assertEquals("Opravdu smazat regál?", Gui.answer("Ne"));
		assertNotNull(CVinoMain.getGlobal().getRegaly().getRegal("Sklep"));
		Gui.click(frame.jMenuZrusRegal);
		Gui.answer("Ano");
		assertEquals("Regál (Sklep) zrušen", Gui.answer("OK"));
		assertEquals(1, frame.cbRegaly.getItemCount());
		assertNull(CVinoMain.getGlobal().getRegaly().getRegal("Sklep"));
	}

	@Test
	public void aboutShowsVersion() throws Exception
	{
		Gui.click(frame.jMenuHelpAbout);
		CDlgAbout dlg = Gui.waitWindow(CDlgAbout.class);
		assertEquals("Verze: 2.1.0", ((javax.swing.JLabel)Gui.get(dlg, "lVersion")).getText());
		Gui.clickClose(dlg, "butOK");
	}

	@Test
	public void registrationRefusesInvalidKeys() throws Exception
	{
		Gui.click(frame.jMenuHelpRegister);
		CDlgRegister dlg = Gui.waitWindow(CDlgRegister.class);
		for (String sKey : new String[] {"", "72%101%108|147000"}) {
			Gui.type(dlg, "tfRegister", sKey);
			Gui.click(Gui.get(dlg, "butOK"));
			assertEquals("Zadaný klíč není platný", Gui.answer("OK"));
		}
		Gui.clickClose(dlg, "butCancel");
		// After both refused keys the copy stays unregistered, and the window title shows it too.
		assertFalse(CVinoMain.getGlobal().registered());
		assertTrue(frame.getTitle().contains("neregistrovaná"));
	}
}
