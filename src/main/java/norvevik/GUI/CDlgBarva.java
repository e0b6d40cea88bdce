/*
 * Builds a colour-choice dialog with fifteen radio buttons split over three titled panels side by
 * side, and OK and Storno below. The constructor creates each button with its label, then jbInit
 * walks the list from getAllButtons, disables every button and places it by its index, and pack
 * sizes the window. Callers reach the same button objects through getAllButtons in the same order.
 * That order therefore decides both the panel a shade lands in and its position when the buttons
 * are read back.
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
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Colour picker: the shades of white, red and rosé wine. The buttons are in no ButtonGroup, so
 * several shades can be chosen; all start disabled and CCtrlBarva enables those of the wine's
 * colour. The button text is what is stored on the bottle.
 */
public class CDlgBarva extends JDialog
{
	JButton butCancel;
	JButton butOK;
	Dimension dimPNL;
	GridBagLayout mainLayout;
	JPanel pnlBila;
	JPanel pnlButtons;
	JPanel pnlCervena;
	JPanel pnlMain = new JPanel();
	JPanel pnlRose;
	JRadioButton rbCihlova;
	JRadioButton rbGranatova;
	JRadioButton rbHneda;
	JRadioButton rbInkoustova;
	JRadioButton rbLososova;
	JRadioButton rbMalinova;
	JRadioButton rbPurpurova;
	JRadioButton rbRubinova;
	JRadioButton rbSedoRuz;
	JRadioButton rbSedoZluta;
	JRadioButton rbVisnova;
	JRadioButton rbZlatoZluta;
	JRadioButton rbZlatoZlutaBleda;
	JRadioButton rbZlutoHneda;
	JRadioButton rbZlutoZelena;
	TitledBorder mainTitledBorder;

	public CDlgBarva(Frame frame, String title, boolean modal)
	{
		super(frame, title, modal);
		mainLayout = new GridBagLayout();
		pnlBila = new JPanel();
		pnlButtons = new JPanel();
		pnlCervena = new JPanel();
		pnlRose = new JPanel();
		butCancel = new JButton();
		butOK = new JButton();
		// One Dimension shared by the three shade panels, so each column is 160 by 190 whether it
		// holds six buttons or three.
		dimPNL = new Dimension(160,190);
		rbSedoZluta = new JRadioButton("šedožlutá");
		rbZlutoZelena = new JRadioButton("žlutozelená");
		rbZlatoZlutaBleda = new JRadioButton("zlatožlutá bledá");
		rbZlatoZluta = new JRadioButton("zlatožlutá");
		rbZlutoHneda = new JRadioButton("žlutohnědá");
		rbHneda = new JRadioButton("hnědá");
		rbCihlova = new JRadioButton("cihlová");
		rbGranatova = new JRadioButton("granátová");
		rbRubinova = new JRadioButton("rubínová");
		rbPurpurova = new JRadioButton("purpurová");
		rbVisnova = new JRadioButton("višňová");
		rbInkoustova = new JRadioButton("inkoustová");
		rbSedoRuz = new JRadioButton("šedorůžová");
		rbLososova = new JRadioButton("lososová");
		rbMalinova = new JRadioButton("malinová");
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
	 * All fifteen shades: white, then red, then rosé.
	 */
	public Vector getAllButtons()
	{
		// A new Vector is built on every call, but it holds the dialog's own button objects, so
		// enabling or selecting through it changes the dialog itself. The position here decides
		// the panel in jbInit: entries 0 to 5, 6 to 11 and 12 to 14.
		Vector vBut = new Vector();
		vBut.add(rbSedoZluta);
		vBut.add(rbZlutoZelena);
		vBut.add(rbZlatoZlutaBleda);
		vBut.add(rbZlatoZluta);
		vBut.add(rbZlutoHneda);
		vBut.add(rbHneda);
		vBut.add(rbCihlova);
		vBut.add(rbGranatova);
		vBut.add(rbRubinova);
		vBut.add(rbPurpurova);
		vBut.add(rbVisnova);
		vBut.add(rbInkoustova);
		vBut.add(rbSedoRuz);
		vBut.add(rbLososova);
		vBut.add(rbMalinova);
		return vBut;
	}

	void jbInit() throws Exception
	{
		mainTitledBorder = new TitledBorder(BorderFactory.createLineBorder(Color.black,1)," Barva vína ");
		pnlMain.setLayout(mainLayout);
		pnlBila.setLayout(new GridBagLayout());
		pnlCervena.setLayout(new GridBagLayout());
		pnlRose.setLayout(new GridBagLayout());
		pnlButtons.setLayout(new GridBagLayout());
		setResizable(false);
		pnlMain.setBorder(mainTitledBorder);
		pnlBila.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.white,1)," Bílá "));
		pnlCervena.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.white,1)," Červená "));
		pnlRose.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.white,1)," Rosé "));
		pnlBila.setPreferredSize(dimPNL);
		pnlCervena.setPreferredSize(dimPNL);
		pnlRose.setPreferredSize(dimPNL);
		// Placement follows the order from getAllButtons, so a reordering there moves buttons
		// between panels here with no other change.
		Vector vBut = getAllButtons();
		for (int i = 0; i < vBut.size(); i++)
		{
			JRadioButton rb = (JRadioButton)vBut.get(i);
			// Every shade starts disabled, so none can be picked until something enables it after
			// construction.
			rb.setEnabled(false);
			// Six white shades, six red, three rosé, one under another in their panel.
			JPanel pnl = (i < 6) ? pnlBila : ((i < 12) ? pnlCervena : pnlRose);
			// The row is i % 6, so each panel restarts at row 0: i = 8 goes to pnlCervena row 2,
			// and i = 13 to pnlRose row 1.
			pnl.add(rb, new GridBagConstraints(0, i % 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		}
		butCancel.setToolTipText("Ukončení bez uložení");
		butCancel.setText("Storno");
		butOK.setToolTipText("Ukončení s uložením");
		butOK.setText("OK");
		getContentPane().add(pnlMain);
		// NORTH anchoring lines up the tops of the three panels in grid row 0.
		pnlMain.add(pnlBila, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnlMain.add(pnlCervena, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnlMain.add(pnlRose, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		// A gridwidth of 3 lets the button panel span all three shade columns, so OK and Storno
		// are centred under the whole row.
		pnlMain.add(pnlButtons, new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 10, 0), 0, 0));
		pnlButtons.add(butOK, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnlButtons.add(butCancel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
	}
}
