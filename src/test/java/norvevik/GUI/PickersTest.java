/*
 * Checks the colour, taste, aroma, place, producer and region pickers of the bottle form. Each
 * controller constructor blocks while its modal dialog is up, so it is started on the event thread
 * with Gui.open, the dialog is found with Gui.waitWindow, driven and closed from the test thread,
 * and FutureTask.get then yields the finished controller whose getters hold the choice. Every test
 * starts the program fresh and disposes every window afterwards.
 */
package norvevik.GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import norvevik.CNorvevik;
import norvevik.Gui;
import norvevik.Data.CBunka;
import norvevik.Data.CLahev;
import norvevik.Data.CRegal;

/**
 * The pickers of the bottle dialog that a registered copy enables, opened by the same constructor
 * calls CCtrlLahev makes.
 */
public class PickersTest
{
	/**
	 * The main window that parents each dialog; setUp replaces it before every test.
	 */
	CNorvevik frame;

	@Before
	public void setUp() throws Exception
	{
		// A fresh start removes the saved data, so no earlier run can change what the dialogs
		// show.
		frame = Gui.start(true);
	}

	@After
	public void tearDown() throws Exception
	{
		Gui.closeAll();
	}

	/**
	 * All clicks run in order in one event-thread task that the caller waits for, so where buttons
	 * exclude each other the last click wins.
	 */
	static void choose(AbstractButton... aButtons) throws Exception
	{
		Gui.edt(() -> { for (AbstractButton o : aButtons) o.doClick(); return null; });
	}

	@Test
	public void colourPickerOffersTheWinesShadesAndReturnsTheChosen() throws Exception
	{
		// The text passed in is an earlier choice, which the dialog must show as selected.
		FutureTask<CCtrlBarva> f = Gui.open(() -> new CCtrlBarva(frame, CCtrlBarva.BILA, "zlatožlutá, "));
		CDlgBarva dlg = Gui.waitWindow(CDlgBarva.class);
		Vector vBut = dlg.getAllButtons();
		// Of the 15 shade buttons only the first six are enabled for this wine type.
		assertEquals(15, vBut.size());
		for (int i = 0; i < vBut.size(); i++)
			assertEquals("shade " + i, i < 6, ((AbstractButton)vBut.get(i)).isEnabled());
		assertTrue(dlg.rbZlatoZluta.isSelected());
		choose(dlg.rbHneda);
		Gui.clickClose(dlg, "butOK");
		// The result keeps the shade that was already chosen and adds the new one, each followed
		// by ", ".
		assertEquals("zlatožlutá, hnědá, ", f.get().getSelectedBarva());

		// Another wine type enables another set of shades.
		f = Gui.open(() -> new CCtrlBarva(frame, CCtrlBarva.ROSE, ""));
		dlg = Gui.waitWindow(CDlgBarva.class);
		assertTrue(dlg.rbLososova.isEnabled());
		assertFalse(dlg.rbCihlova.isEnabled());
		assertFalse(dlg.rbSedoZluta.isEnabled());
		Gui.clickClose(dlg, "butCancel");
		// Cancel leaves the controller marked as canceled.
		assertTrue(f.get().wasCanceled());
	}

	@Test
	public void tastePickerJoinsTheChosenAndShowsThemAgain() throws Exception
	{
		FutureTask<CCtrlChut> f = Gui.open(() -> new CCtrlChut(frame, ""));
		CDlgChut dlg = Gui.waitWindow(CDlgChut.class);
		AbstractButton oFirst = (AbstractButton)dlg.getAllButtons().get(0);
		AbstractButton oThird = (AbstractButton)dlg.getAllButtons().get(2);
		choose(oFirst, oThird);
		Gui.clickClose(dlg, "butOK");
		String sChut = f.get().getSelectedChut();
		// The chosen tastes are joined as their button texts, each followed by ", ".
		assertEquals(oFirst.getText() + ", " + oThird.getText() + ", ", sChut);

		// Passing the joined text back must select exactly the first and third buttons again.
		Gui.open(() -> new CCtrlChut(frame, sChut));
		dlg = Gui.waitWindow(CDlgChut.class);
		Vector vBut = dlg.getAllButtons();
		for (int i = 0; i < vBut.size(); i++)
			assertEquals("taste " + i, i == 0 || i == 2, ((AbstractButton)vBut.get(i)).isSelected());
		Gui.clickClose(dlg, "butCancel");
	}

	@Test
	public void aromaPickerJoinsTheChosenAndShowsThemAgain() throws Exception
	{
		FutureTask<CCtrlVune> f = Gui.open(() -> new CCtrlVune(frame, ""));
		CDlgVune dlg = Gui.waitWindow(CDlgVune.class);
		AbstractButton oSecond = (AbstractButton)dlg.getAllButtons().get(1);
		// The last button checks that the joined text is split correctly at its end as well.
		AbstractButton oLast = (AbstractButton)dlg.getAllButtons().get(dlg.getAllButtons().size() - 1);
		choose(oSecond, oLast);
		Gui.clickClose(dlg, "butOK");
		String sVune = f.get().getSelectedVune();
		assertEquals(oSecond.getText() + ", " + oLast.getText() + ", ", sVune);

		Gui.open(() -> new CCtrlVune(frame, sVune));
		dlg = Gui.waitWindow(CDlgVune.class);
		assertTrue(oLast.getText(), ((AbstractButton)dlg.getAllButtons().lastElement()).isSelected());
		assertTrue(((AbstractButton)dlg.getAllButtons().get(1)).isSelected());
		assertFalse(((AbstractButton)dlg.getAllButtons().get(0)).isSelected());
		Gui.clickClose(dlg, "butCancel");
	}

	@Test
	public void slotPickerLocksTakenPlacesAndReturnsTheChosen() throws Exception
	{
		// One cell whose box, once set to 2 rows by 3 columns, holds 2 × 3 = 6 places.
		CRegal oRegal = new CRegal(1, 1, 6, "Sklep");
		oRegal.setBoxRady(2);
		oRegal.setBoxSloupce(3);
		oRegal.regenerateHash();
		CBunka oBunka = oRegal.getBunka(1, 1);
		CLahev oTaken = new CLahev();
		// Place (1,2) is taken before the dialog opens; the new bottle handed to the controller
		// has no place yet.
		oBunka.setLahev(oTaken, 1, 2, true);
		FutureTask<CCtrlPlace> f = Gui.open(() -> new CCtrlPlace(frame, oRegal, oBunka, new CLahev()));
		CDlgPlace dlg = Gui.waitWindow(CDlgPlace.class);
		assertEquals("Sklep", dlg.tfRegal.getText());
		assertEquals("R1S1", dlg.tfBox.getText());
		// One CPlaceButton per place of the box.
		assertEquals(6, dlg.pnlUmisteni.getComponentCount());
		CPlaceButton oFree11 = null, oFree23 = null;
		for (int i = 0; i < 6; i++) {
			CPlaceButton o = (CPlaceButton)dlg.pnlUmisteni.getComponent(i);
			boolean bTaken = o.getRada() == 1 && o.getSloupec() == 2;
			// A taken place shows selected and cannot be pressed; a free one is enabled and
			// unselected.
			assertEquals(!bTaken, o.isEnabled());
			assertEquals(bTaken, o.isSelected());
			if (o.getRada() == 1 && o.getSloupec() == 1) oFree11 = o;
			if (o.getRada() == 2 && o.getSloupec() == 3) oFree23 = o;
		}
		// a second choice takes the place of the first
		choose(oFree11, oFree23);
		assertFalse(oFree11.isSelected());
		Gui.clickClose(dlg, "butOK");
		// The controller returns the row and column of the last place chosen.
		assertEquals(2, f.get().getRada());
		assertEquals(3, f.get().getSloupec());
	}

	@Test
	public void producerAndRegionPickersReturnTheChosen() throws Exception
	{
		FutureTask<CCtrlProducent> fProducent = Gui.open(() -> new CCtrlProducent(frame));
		CDlgItems dlg = Gui.waitWindow(CDlgItems.class);
		// OK stays disabled until an item of the list is selected.
		assertFalse(dlg.butOK.isEnabled());
		// The false argument keeps the list from scrolling to the item.
		Gui.edt(() -> { dlg.listItem.setSelectedValue("Znovín Znojmo", false); return null; });
		Gui.clickClose(dlg, "butOK");
		assertEquals("Znovín Znojmo", fProducent.get().getSelectedProducent());

		FutureTask<CCtrlOblast> fOblast = Gui.open(() -> new CCtrlOblast(frame));
		CDlgItems dlgOblast = Gui.waitWindow(CDlgItems.class);
		// the separator row between the Bohemian and Moravian regions cannot be taken
		Gui.edt(() -> { dlgOblast.listItem.setSelectedValue("-----------------", false); return null; });
		// Selecting the separator leaves OK disabled.
		assertFalse(dlgOblast.butOK.isEnabled());
		Gui.edt(() -> { dlgOblast.listItem.setSelectedValue("Mikulovská", false); return null; });
		Gui.clickClose(dlgOblast, "butOK");
		assertEquals("Mikulovská", fOblast.get().getSelectedOblast());
	}
}
