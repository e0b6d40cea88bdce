/*
 * Builds a non-resizable dialog whose titled panel holds a bold title label, a version label and
 * an OK button, stacked in one centred column. The constructor creates the components, jbInit sets
 * their text and places them, and pack sizes the window to the panel's fixed 300 by 150 size.
 */
package norvevik.GUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * About box: the program's title and its version. CCtrlAbout appends the version number to the
 * text of lVersion and closes the dialog on OK.
 */
public class CDlgAbout extends JDialog
{
	JButton butOK;
	JLabel lTitle;
	JLabel lVersion;
	GridBagLayout mainLayout;
	JPanel pnlMain = new JPanel();
	TitledBorder mainTitledBorder;

	public CDlgAbout(Frame frame, String title, boolean modal)
	{
		super(frame, title, modal);
		mainLayout = new GridBagLayout();
		butOK = new JButton();
		lTitle = new JLabel();
		lVersion = new JLabel();
		// If jbInit throws, the stack trace is printed and pack is skipped, so the caller still
		// gets a dialog object, only an unsized one.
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
		mainTitledBorder = new TitledBorder(BorderFactory.createLineBorder(Color.black,1)," O programu ");
		pnlMain.setLayout(mainLayout);
		setResizable(false);
		pnlMain.setBorder(mainTitledBorder);
		// Minimum and preferred size are the same, so pack gives a 300 by 150 panel however wide
		// the label texts measure.
		pnlMain.setMinimumSize(new Dimension(300,150));
		pnlMain.setPreferredSize(new Dimension(300,150));
		lTitle.setFont(new Font("Dialog", Font.BOLD, 16));
		lTitle.setText("Vinotéka 2006");
		// CCtrlAbout adds the version number after this lead-in.
		lVersion.setText("Verze: ");
		butOK.setToolTipText("Zavření okna");
		butOK.setText("OK");
		getContentPane().add(pnlMain);
		pnlMain.add(lTitle, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnlMain.add(lVersion, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		// Grid row 2 with a 10-pixel top inset sets the button apart from the two labels; with
		// NONE fill it keeps its natural width.
		pnlMain.add(butOK, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 5, 0), 0, 0));
	}
}
