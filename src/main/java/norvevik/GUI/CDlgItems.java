/*
 * Builds a reusable, non-resizable dialog with a single-selection list in a scroll pane above an
 * OK/Storno row. The caller supplies the window title, the border caption and whether the dialog
 * is modal. The dialog has no handlers itself: controllers such as CCtrlZeme fill listItem and
 * attach listeners to butOK and butCancel through the package-private fields.
 */
package norvevik.GUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class CDlgItems extends JDialog
{
	Border whiteBorder;
	Border listBorder;
	Border emptyBorder;
	BorderLayout listLayout;
	JButton butCancel;
	JButton butOK;
	Dimension dimLabel;
	GridBagLayout mainLayout;
	GridBagLayout buttonsLayout;
	JList listItem;
	String m_sBorderTitle;
	JPanel pnlButtons;
	JPanel pnlList;
	/**
	 * Created at declaration, so it exists before the constructor body and jbInit run.
	 */
	JPanel pnlMain = new JPanel();
	JScrollPane spItems;
	TitledBorder mainTitledBorder;

	public CDlgItems(Frame frame, String title, String sBorderTitle, boolean modal)
	{
		super(frame, title, modal);
		mainLayout = new GridBagLayout();
		pnlButtons = new JPanel();
		buttonsLayout = new GridBagLayout();
		butCancel = new JButton();
		butOK = new JButton();
		dimLabel = new Dimension(75,15);
		listItem = new JList();
		pnlList = new JPanel();
		listLayout = new BorderLayout();
		spItems = new JScrollPane();
		// jbInit reads the caller's title for the border.
		m_sBorderTitle = sBorderTitle;
		try
		{
			jbInit();
			// If jbInit throws, the trace is printed, pack is skipped and the dialog is returned
			// unfinished.
			pack();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	void jbInit() throws Exception
	{
		mainTitledBorder = new TitledBorder(BorderFactory.createLineBorder(Color.black,1),m_sBorderTitle);
		whiteBorder = BorderFactory.createLineBorder(Color.white,2);
		listBorder = BorderFactory.createEmptyBorder();
		emptyBorder = BorderFactory.createEmptyBorder();
		pnlMain.setLayout(mainLayout);
		setResizable(false);
		pnlButtons.setLayout(buttonsLayout);
		pnlMain.setBorder(mainTitledBorder);
		pnlMain.setMinimumSize(new Dimension(350,220));
		pnlMain.setPreferredSize(new Dimension(350,220));

		butCancel.setToolTipText("Ukončení bez uložení");
		butCancel.setText("Storno");

		butOK.setToolTipText("Ukončení s uložením");
		butOK.setText("OK");

		pnlButtons.setMinimumSize(new Dimension(300,25));
		pnlButtons.setPreferredSize(new Dimension(300,25));
		listItem.setBorder(listBorder);
		listItem.setMaximumSize(new Dimension(300, 1000));
		listItem.setMinimumSize(new Dimension(300,140));
		// 300x140 is only a starting preferred size. Callers with more rows replace it, as
		// CCtrlZeme does at 18 pixels per row, so the scroll pane sees the full list height.
		listItem.setPreferredSize(new Dimension(300,140));
		listItem.setToolTipText("");
		// With single selection, getSelectedValue returns at most one row, and that row is what a
		// controller saves on OK.
		listItem.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		listItem.setVisibleRowCount(5);
		pnlList.setLayout(listLayout);
		pnlList.setMinimumSize(new Dimension(320,150));
		pnlList.setPreferredSize(new Dimension(320,150));
		spItems.setMaximumSize(new Dimension(32767, 32767));
		spItems.setPreferredSize(new Dimension(300, 150));
		getContentPane().add(pnlMain);
		pnlMain.add(pnlButtons, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 10, 0), 0, 0));
		// Storno goes in column 1 with a 10-pixel gap after OK in column 0, so OK sits on the
		// left.
		pnlButtons.add(butCancel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		pnlButtons.add(butOK, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnlMain.add(pnlList, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		// BorderLayout.CENTER stretches the scroll pane over the whole 320x150 list panel.
		pnlList.add(spItems, BorderLayout.CENTER);
		spItems.getViewport().add(listItem, null);
	}
}
