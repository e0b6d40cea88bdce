/*
 * Builds a fixed-size dialog with two read-only fields for a rack name and a box name, an empty
 * placement panel below them and an OK/Storno row. The constructor creates the components, jbInit
 * sets layouts, sizes and texts and nests the panels, and pack sizes the window from their
 * preferred sizes. The dialog attaches no listeners and holds no data. Code in this package fills
 * it through the package-access fields.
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
 * Dialog for picking a place in a box. CCtrlPlace puts one CPlaceButton per place into
 * pnlUmisteni and sizes the panel to the box.
 */
public class CDlgPlace extends JDialog
{
	JButton butCancel;
	JButton butOK;
	Dimension dimLabel;
	GridBagLayout mainLayout;
	JPanel pnlButtons;
	JPanel pnlHead;
	/**
	 * This panel is created at declaration, so it exists before the constructor body runs jbInit.
	 * The other components are created just before that call.
	 */
	JPanel pnlMain = new JPanel();
	JPanel pnlUmisteni;
	TitledBorder mainTitledBorder;
	JTextField tfBox;
	JTextField tfRegal;

	public CDlgPlace(Frame frame, String title, boolean modal)
	{
		super(frame, title, modal);
		mainLayout = new GridBagLayout();
		pnlButtons = new JPanel();
		pnlHead = new JPanel();
		pnlUmisteni = new JPanel();
		butCancel = new JButton();
		butOK = new JButton();
		dimLabel = new Dimension(50,15);
		tfBox = new JTextField();
		tfRegal = new JTextField();
		// jbInit must run before pack, because pack measures the layout that jbInit builds. An
		// exception is only printed, so the dialog may still be returned half-built.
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
		mainTitledBorder = new TitledBorder(BorderFactory.createLineBorder(Color.black,1)," Umístění v boxu ");
		// Each panel gets its GridBagLayout before anything is added to it. GridBagLayout records
		// constraints only for components added while it is the layout.
		pnlMain.setLayout(mainLayout);
		pnlHead.setLayout(new GridBagLayout());
		pnlButtons.setLayout(new GridBagLayout());
		pnlUmisteni.setLayout(new GridBagLayout());
		setResizable(false);
		pnlMain.setBorder(mainTitledBorder);
		pnlHead.setBorder(BorderFactory.createLineBorder(Color.black,1));
		tfRegal.setPreferredSize(new Dimension(150,21));
		tfRegal.setEditable(false);
		tfBox.setPreferredSize(new Dimension(60,21));
		tfBox.setToolTipText("Jméno boxu");
		tfBox.setEditable(false);
		butCancel.setToolTipText("Ukončení bez uložení");
		butCancel.setText("Storno");
		butOK.setToolTipText("Ukončení s uložením");
		butOK.setText("OK");
		JLabel lRegal = new JLabel("Regál: ");
		JLabel lBox = new JLabel("Box: ");
		lRegal.setPreferredSize(dimLabel);
		lBox.setPreferredSize(dimLabel);
		getContentPane().add(pnlMain);
		pnlHead.add(lRegal, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		pnlHead.add(tfRegal, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		// A left inset of 20, against 5 elsewhere, separates the rack pair in columns 0 and 1 from
		// the box pair in columns 2 and 3.
		pnlHead.add(lBox, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 5, 0), 0, 0));
		pnlHead.add(tfBox, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnlMain.add(pnlHead, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		// The placement panel takes row 1, between the header in row 0 and the buttons in row 2.
		// With fill NONE and zero weights it shows at its preferred size.
		pnlMain.add(pnlUmisteni, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnlMain.add(pnlButtons, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnlButtons.add(butOK, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnlButtons.add(butCancel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
	}
}
