/*
 * Builds the fixed-size rack dialog. It has a name field, a panel for the rack's box rows and
 * columns, a panel for one box's rows, columns and read-only place count, and an OK/Storno row.
 * The constructor creates the components, jbInit sets layouts, sizes and texts and nests the
 * panels, then pack sizes the window. No listeners or checks are attached here. The fields have
 * package access, so code in this package can fill, lock and read them.
 */
package norvevik.GUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Dialog for a new or edited rack: its name, the rows and columns of boxes in the rack and the
 * rows and columns of places in one box. CCtrlRegal fills and checks the fields.
 */
public class CDlgRegal extends JDialog
{
	JButton butCancel;
	JButton butOK;
	Dimension dimTF;
	GridBagLayout mainLayout;
	JPanel pnlBox;
	JPanel pnlButtons;
	JPanel pnlMain = new JPanel();
	JPanel pnlRegal;
	TitledBorder boxTitledBorder;
	TitledBorder mainTitledBorder;
	TitledBorder regalTitledBorder;
	JTextField tfBoxRada;
	JTextField tfBoxSloupec;
	JTextField tfJmeno;
	JTextField tfMaxBox;
	JTextField tfRady;
	JTextField tfSloupce;

	public CDlgRegal(Frame frame, String title, boolean modal)
	{
		super(frame, title, modal);
		mainLayout = new GridBagLayout();
		pnlBox = new JPanel();
		pnlButtons = new JPanel();
		pnlRegal = new JPanel();
		butCancel = new JButton();
		butOK = new JButton();
		// One 60 x 21 size is shared by the five number fields, so they line up at the same width.
		dimTF = new Dimension(60,21);
		tfBoxRada = new JTextField();
		tfBoxSloupec = new JTextField();
		tfJmeno = new JTextField();
		tfMaxBox = new JTextField();
		tfRady = new JTextField();
		tfSloupce = new JTextField();
		// pack must follow jbInit so it measures the finished layout. An exception is only
		// printed, which can leave the dialog half-built.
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

	void jbInit() throws Exception
	{
		mainTitledBorder = new TitledBorder(BorderFactory.createLineBorder(Color.black,1)," Regál ");
		// The inner panels get white line borders inside the black border of the outer panel, so
		// the two number groups read as sub-sections.
		regalTitledBorder = new TitledBorder(BorderFactory.createLineBorder(Color.white,1)," Boxy v regálu ");
		boxTitledBorder = new TitledBorder(BorderFactory.createLineBorder(Color.white,1)," Láhve v boxu ");
		pnlMain.setLayout(mainLayout);
		pnlRegal.setLayout(new GridBagLayout());
		pnlBox.setLayout(new GridBagLayout());
		pnlButtons.setLayout(new GridBagLayout());
		setResizable(false);
		pnlMain.setBorder(mainTitledBorder);
		// Minimum and preferred are both 330 x 300. GridBagLayout falls back to minimum sizes when
		// space is short, so equal values keep the panel at this size.
		pnlMain.setMinimumSize(new Dimension(330,300));
		pnlMain.setPreferredSize(new Dimension(330,300));
		pnlRegal.setBorder(regalTitledBorder);
		pnlRegal.setPreferredSize(new Dimension(300,80));
		pnlBox.setBorder(boxTitledBorder);
		// This panel is 105 high, against 80 for the rack panel, because it holds a third row for
		// the place count.
		pnlBox.setPreferredSize(new Dimension(300,105));
		tfJmeno.setPreferredSize(new Dimension(200,21));
		tfJmeno.setToolTipText("Jméno regálu");
		tfRady.setPreferredSize(dimTF);
		tfSloupce.setPreferredSize(dimTF);
		tfBoxRada.setPreferredSize(dimTF);
		tfBoxSloupec.setPreferredSize(dimTF);
		tfMaxBox.setPreferredSize(dimTF);
		// Shown only: CCtrlRegal computes it from the box rows and columns.
		tfMaxBox.setEditable(false);
		butCancel.setToolTipText("Ukončení bez uložení");
		butCancel.setText("Storno");
		butOK.setToolTipText("Ukončení s uložením");
		butOK.setText("OK");
		getContentPane().add(pnlMain);
		pnlMain.add(new JLabel("Jméno: "), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnlMain.add(tfJmeno, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		// Both inner panels and the button row span the two columns of the name row (gridwidth 2)
		// and are centred under it.
		pnlMain.add(pnlRegal, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		pnlMain.add(pnlBox, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		pnlMain.add(pnlButtons, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 5, 0), 0, 0));
		pnlRegal.add(new JLabel("Počet řad: "), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pnlRegal.add(tfRady, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pnlRegal.add(new JLabel("Počet sloupců: "), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
		pnlRegal.add(tfSloupce, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
		pnlBox.add(new JLabel("Počet řad: "), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pnlBox.add(tfBoxRada, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pnlBox.add(new JLabel("Počet sloupců: "), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
		pnlBox.add(tfBoxSloupec, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
		// The count equals the box rows times the box columns. For example, 1 row by 3 columns
		// shows "3", and 4 by 5 gives 20 places.
		pnlBox.add(new JLabel("Láhví v boxu: "), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
		pnlBox.add(tfMaxBox, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
		pnlButtons.add(butOK, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnlButtons.add(butCancel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
	}
}
