/*
 * Builds a fixed-size dialog with a scrollable list and two buttons. The bMulti flag given at
 * construction decides whether the list allows one selection or several. The constructor creates
 * the components and stores the border title and the flag. jbInit then reads both to set the
 * border and the selection mode. It also nests the list in spItems, spItems in pnlList, and
 * pnlList above pnlButtons in pnlMain.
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

public class CDlgOdruda extends JDialog {
  JPanel pnlMain = new JPanel();
  JPanel pnlButtons;
  JPanel pnlList;
  JScrollPane spItems;
  GridBagLayout gridBagLayout1;
  JButton butCancel;
  JButton butOK;
  Dimension dimLabel;
  JList listItem;
  BorderLayout borderLayout1;

  String m_sBorderTitle = null;
  Border border1;
  TitledBorder titledBorder1;
  GridBagLayout gridBagLayout3;
  Border border2;
  boolean m_bMulti = false;
  Border border3;

  /**
   * m_sBorderTitle and m_bMulti must be set before jbInit, which reads them. If they were set
   * later, the border would get the initial null title and the list would fall back to single
   * selection. Unlike CDlgList, the passed title is kept.
   */
  public CDlgOdruda(Frame frame, String title, boolean bMulti, boolean modal) {
    super(frame, title, modal);
    gridBagLayout1 = new GridBagLayout();
    pnlButtons = new JPanel();
    gridBagLayout3 = new GridBagLayout();
    butCancel = new JButton();
    butOK = new JButton();
    dimLabel = new Dimension(75, 15);
    listItem = new JList();
    pnlList = new JPanel();
    borderLayout1 = new BorderLayout();
    spItems = new JScrollPane();

    m_sBorderTitle = " Odr\u016fdy ";
    m_bMulti = bMulti;

    try {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    titledBorder1 = new TitledBorder(BorderFactory.createLineBorder(Color.black,1),m_sBorderTitle);
    border1 = BorderFactory.createLineBorder(Color.white,2);
    border2 = BorderFactory.createEmptyBorder();
    border3 = BorderFactory.createEmptyBorder();
    pnlMain.setLayout(gridBagLayout1);
    this.setResizable(false);
    pnlButtons.setLayout(gridBagLayout3);
    pnlMain.setBorder(titledBorder1);
    pnlMain.setMinimumSize(new Dimension(350, 220));
    pnlMain.setPreferredSize(new Dimension(350, 220));
    butCancel.setToolTipText("Ukon\u010den\u00ed bez ulo\u017een\u00ed");
    butCancel.setText("Storno");
    butOK.setToolTipText("Ukon\u010den\u00ed s ulo\u017een\u00edm");
    butOK.setText("OK");
    pnlButtons.setMinimumSize(new Dimension(300, 25));
    pnlButtons.setPreferredSize(new Dimension(300, 25));
    listItem.setBorder(border2);
    listItem.setMaximumSize(new Dimension(300, 1000));
    listItem.setMinimumSize(new Dimension(300, 140));
    listItem.setPreferredSize(new Dimension(300, 140));
    // Multiple-interval mode lets the user pick any set of items, gaps included, through
    // ctrl-click and shift-click. The single-selection branch allows only one item at a time.
    if (m_bMulti) {
      listItem.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }
    else {
      listItem.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    pnlList.setLayout(borderLayout1);
    pnlList.setMinimumSize(new Dimension(320, 150));
    pnlList.setPreferredSize(new Dimension(320, 150));
    spItems.setMaximumSize(new Dimension(32767, 32767));
    spItems.setPreferredSize(new Dimension(300, 150));
    getContentPane().add(pnlMain);
    // pnlButtons sits in row 1 under the list, with 5 px above and 10 px below. butOK at column 0
    // and butCancel at column 1, 10 px apart, fix their left-to-right order.
    pnlMain.add(pnlButtons,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 10, 0), 0, 0));
    pnlButtons.add(butCancel,   new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    pnlButtons.add(butOK,   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // pnlList takes row 0 and fills its cell. Inside it, BorderLayout.CENTER lets spItems take the
    // whole panel.
    pnlMain.add(pnlList,           new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    pnlList.add(spItems, BorderLayout.CENTER);
    // Makes the list the scroll pane's view, so the list is shown and scrolled through the
    // viewport.
    spItems.getViewport().add(listItem, null);
  }
}
