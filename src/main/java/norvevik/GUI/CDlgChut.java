/*
 * Builds a multi-choice dialog of check boxes made from a word list and placed in columns of five
 * inside a titled panel, with OK and Storno below. The public constructor passes the taste words
 * and border title to the package-private one. That constructor creates one check box per word in
 * list order, then jbInit places them and pack sizes the window. getAllButtons hands out the same
 * Vector the layout was built from.
 */
package norvevik.GUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Taste picker: one check box per taste word, several may be chosen. The box text is what
 * CCtrlChut stores on the bottle. CDlgVune uses the same layout with the aroma words.
 */
public class CDlgChut extends JDialog
{
	JButton butCancel;
	JButton butOK;
	GridBagLayout mainLayout;
	JPanel pnlButtons;
	JPanel pnlItems;
	JPanel pnlMain = new JPanel();
	TitledBorder mainTitledBorder;
	String m_sBorderTitle;
	Vector m_vButtons;

	public CDlgChut(Frame frame, String title, boolean modal)
	{
		this(frame, title, " Chuť ", new String[] {"lehká", "plná", "harmonická", "svěží", "jemná",
			"ovocná", "kořenitá", "minerální", "sametová", "tříslovitá",
			"kyselá", "sladká", "hořká", "dlouhá", "krátká"}, modal);
	}

	/**
	 * Takes the border title and the word list as parameters. A null aWords throws
	 * NullPointerException in the loop, and an empty array leaves an empty items panel.
	 */
	CDlgChut(Frame frame, String title, String sBorderTitle, String[] aWords, boolean modal)
	{
		super(frame, title, modal);
		mainLayout = new GridBagLayout();
		pnlButtons = new JPanel();
		pnlItems = new JPanel();
		butCancel = new JButton();
		butOK = new JButton();
		m_sBorderTitle = sBorderTitle;
		m_vButtons = new Vector();
		for (int i = 0; i < aWords.length; i++)
		{
			m_vButtons.add(new JCheckBox(aWords[i]));
		}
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

	public Vector getAllButtons()
	{
		// Returns the field itself, not a copy, so changes made through it reach the dialog's own
		// check boxes.
		return m_vButtons;
	}

	void jbInit() throws Exception
	{
		mainTitledBorder = new TitledBorder(BorderFactory.createLineBorder(Color.black,1),m_sBorderTitle);
		pnlMain.setLayout(mainLayout);
		pnlItems.setLayout(new GridBagLayout());
		pnlButtons.setLayout(new GridBagLayout());
		setResizable(false);
		pnlMain.setBorder(mainTitledBorder);
		// The fixed 390 by 140 size does not follow the word count; the default fifteen words make
		// three columns of five.
		pnlItems.setPreferredSize(new Dimension(390,140));
		// Five rows a column, filled top to bottom.
		for (int i = 0; i < m_vButtons.size(); i++)
		{
			// The column is i / 5 and the row is i % 5: word 7 goes to column 1, row 2, and word
			// 14 to column 2, row 4.
			pnlItems.add((JCheckBox)m_vButtons.get(i), new GridBagConstraints(i / 5, i % 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		}
		butCancel.setToolTipText("Ukončení bez uložení");
		butCancel.setText("Storno");
		butOK.setToolTipText("Ukončení s uložením");
		butOK.setText("OK");
		getContentPane().add(pnlMain);
		pnlMain.add(pnlItems, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnlMain.add(pnlButtons, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 10, 0), 0, 0));
		pnlButtons.add(butOK, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnlButtons.add(butCancel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
	}
}
