package norvevik.GUI;

import java.awt.Frame;

/**
 * Aroma picker: the layout of CDlgChut with one check box per aroma word. The box text is what
 * CCtrlVune stores on the bottle.
 */
public class CDlgVune extends CDlgChut
{
	public CDlgVune(Frame frame, String title, boolean modal)
	{
		// Renaming a word changes the text stored on bottles picked from then on.
		super(frame, title, " Vůně ", new String[] {"ovocná", "květinová", "kořenitá", "medová", "bylinná",
			"citrusová", "jablečná", "broskvová", "hrušková", "rozinková",
			"vanilková", "muškátová", "travnatá", "dubová", "minerální"}, modal);
	}
}
