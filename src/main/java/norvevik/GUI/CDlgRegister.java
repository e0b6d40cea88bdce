/*
 * Builds the fixed-size registration dialog: one key field with its label, and an OK/Storno row
 * centred beneath it across both columns. The constructor creates the components, jbInit lays them
 * out and pack sizes the window. The dialog attaches no listeners and checks nothing itself.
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
 * Dialog for entering the registration key; CCtrlRegister checks the key and closes it.
 */
public class CDlgRegister extends JDialog
{
	JButton butCancel;
	JButton butOK;
	GridBagLayout mainLayout;
	GridBagLayout buttonsLayout;
	JPanel pnlButtons;
	JPanel pnlMain = new JPanel();
	TitledBorder mainTitledBorder;
	JTextField tfRegister;

	public CDlgRegister(Frame frame, String title, boolean modal)
	{
		super(frame, title, modal);
		mainLayout = new GridBagLayout();
		buttonsLayout = new GridBagLayout();
		pnlButtons = new JPanel();
		butCancel = new JButton();
		butOK = new JButton();
		tfRegister = new JTextField();
		try
		{
			// pack measures the layout that jbInit builds, so it must come second. An exception is
			// only printed and the dialog is still returned.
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
		mainTitledBorder = new TitledBorder(BorderFactory.createLineBorder(Color.black,1)," Registrace ");
		// The layout is set before any add, since GridBagLayout keeps only the constraints of
		// components added while it is the layout.
		pnlMain.setLayout(mainLayout);
		setResizable(false);
		pnlButtons.setLayout(buttonsLayout);
		pnlMain.setBorder(mainTitledBorder);
		// Minimum equals preferred here and on the key field. GridBagLayout uses minimum sizes
		// when the container is smaller than preferred, so equal values keep the 420 x 110 panel
		// and the 280-wide field from shrinking.
		pnlMain.setMinimumSize(new Dimension(420,110));
		pnlMain.setPreferredSize(new Dimension(420,110));
		tfRegister.setMinimumSize(new Dimension(280,21));
		tfRegister.setPreferredSize(new Dimension(280,21));
		tfRegister.setToolTipText("Registrační klíč");
		butCancel.setToolTipText("Ukončení bez uložení");
		butCancel.setText("Storno");
		butOK.setToolTipText("Ukončení s uložením");
		butOK.setText("OK");
		getContentPane().add(pnlMain);
		pnlMain.add(new JLabel("Klíč: "), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnlMain.add(tfRegister, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnlMain.add(pnlButtons, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 5, 0), 0, 0));
		pnlButtons.add(butOK, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnlButtons.add(butCancel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
	}
}
