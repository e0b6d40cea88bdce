/*
 * Checks the data rules with no window open: how CRegal builds and names its CBunka cells from its
 * sizes, how a CBunka stores, finds, counts and removes CLahev objects by place, and how CLahev
 * packs and checks a purchase date. The helper lahev is the one way the tests fill a place.
 */
package norvevik.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules of racks, boxes and bottles that the program rests on.
 */
public class DataRulesTest
{
	/**
	 * Writes the same row and column into the bottle and into the cell, so both sides agree on
	 * where it sits; the final flag is passed as given.
	 */
	static CLahev lahev(CBunka oBunka, int iRada, int iSloupec)
	{
		CLahev oLahev = new CLahev();
		oLahev.setRadaBox(iRada);
		oLahev.setSloupecBox(iSloupec);
		oBunka.setLahev(oLahev, iRada, iSloupec, true);
		return oLahev;
	}

	@Test
	public void rackCellsAreKeyedByRowAndColumnAndRegenerated()
	{
		CRegal oRegal = new CRegal();
		// unset box sizes: one row, as many columns as bottles
		assertEquals(1, oRegal.getBoxRady());
		assertEquals(10, oRegal.getBoxSloupce());
		oRegal.setRady(2);
		oRegal.setSloupce(3);
		oRegal.setBoxRady(2);
		oRegal.setBoxSloupce(2);
		// Cells exist only after regenerateHash, so sizes must be set first; with two rack rows,
		// row 3 gives null.
		oRegal.regenerateHash();
		assertSame(oRegal.getBunka(2, 3), oRegal.getBunka("R2S3"));
		assertEquals("R2S3", oRegal.getBunka(2, 3).getJmeno());
		// A 2 by 2 box holds 2 × 2 = 4 bottles.
		assertEquals(4, oRegal.getBunka(1, 1).getMaxLahvi());
		assertNull(oRegal.getBunka(3, 1));

		lahev(oRegal.getBunka(1, 1), 1, 1);
		oRegal.setRady(3);
		// Regenerating builds new empty cells, so the bottle put into R1S1 before is gone and the
		// count drops to 0.
		oRegal.regenerateHash();
		assertNotNull(oRegal.getBunka("R3S1"));
		assertEquals(0, oRegal.getBunka(1, 1).getPocetLahvi());
	}

	@Test
	public void boxPlacesSkipGapsAndCount()
	{
		// The first pair gives the name R1S2 and the second a box of 2 rows by 3 columns; places
		// count from 1, so row 0 is rejected below.
		CBunka oBunka = new CBunka(1, 2, 2, 3);
		assertEquals("R1S2", oBunka.getJmeno());
		assertTrue(oBunka.checkRadaSloupec(1, 3));
		CLahev o13 = lahev(oBunka, 1, 3);
		CLahev o22 = lahev(oBunka, 2, 2);
		assertFalse(oBunka.checkRadaSloupec(1, 3));
		assertFalse(oBunka.checkRadaSloupec(0, 1));
		// The index form skips empty places and runs row by row, so (1,3) comes before (2,2).
		assertSame(o13, oBunka.getLahev(0));
		assertSame(o22, oBunka.getLahev(1));
		assertNull(oBunka.getLahev(2));
		assertSame(o22, oBunka.getLahev(2, 2));
		assertEquals(2, oBunka.getPocetLahvi());

		oBunka.deleteLahev(1, 3);
		assertTrue(oBunka.checkRadaSloupec(1, 3));
		// Removing (1,3) moves (2,2) down to index 0.
		assertSame(o22, oBunka.getLahev(0));
		assertEquals(1, oBunka.getPocetLahvi());
		for (int s = 1; s <= 3; s++)
			lahev(oBunka, 1, s);
		// Row 1 filled plus (2,2) makes 4 of the 6 places; the two more bottles fill all 6.
		assertTrue(oBunka.jesteVolneMisto());
		lahev(oBunka, 2, 1);
		lahev(oBunka, 2, 3);
		assertFalse(oBunka.jesteVolneMisto());
	}

	@Test
	public void purchaseDateIsPackedAndChecked()
	{
		CLahev oLahev = new CLahev();
		assertTrue(oLahev.checkDatum("5.11.2006"));
		oLahev.setDatumAsString("5.11.2006");
		// The date is packed as year × 10000 + month × 100 + day: 2006 × 10000 + 11 × 100 + 5 =
		// 20061105, and read back with two-digit day and month.
		assertEquals(20061105, oLahev.getDatumNakupu());
		assertEquals("05.11.2006", oLahev.getDatumAsString());
		// Fewer than three parts, parts that are not numbers, and empty text are all rejected.
		assertFalse(oLahev.checkDatum("1.1"));
		assertFalse(oLahev.checkDatum("a.b.c"));
		assertFalse(oLahev.checkDatum(""));
	}
}
