/*
 * Builds a fixed-size dialog that shows text in a scrollable, read-only, monospaced pane above a
 * row of three buttons. The constructor creates most components and jbInit then sets their texts,
 * borders and sizes. jbInit nests them: tpSeznam inside spSeznam, spSeznam inside pnlSeznam, and
 * pnlSeznam above pnlTlacitka inside pnlMain. No listeners are attached in this class.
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

public class CDlgList extends JDialog {
  JPanel pnlMain;
  JScrollPane spSeznam;
  JTextPane tpSeznam;
  JButton butExport;

  JPanel pnlSeznam;
  JButton butOK;
  JButton butCancel;
  JPanel pnlTlacitka;

  Dimension dimLabel;
  Dimension dimLabel2;
  Dimension dimLabel3;
    Dimension dimTF;
    Dimension dimTF2;
    Dimension dimTF3;
    Dimension dimPNL;
  Dimension dimPNL2;
  Dimension dimMain;
  Dimension dimBut;

  TitledBorder titledBorder1;
  TitledBorder titledBorder2;

  /**
   * Gives the dialog no owner frame, an empty title and non-modal behaviour; the empty title does
   * not last, because jbInit sets its own.
   */
  public CDlgList() {
    this(null, "", false);
  }

  public CDlgList(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    pnlSeznam = new JPanel();
    butCancel = new JButton();
    butOK = new JButton();
    dimLabel = new Dimension(80, 15);
    dimLabel2 = new Dimension(20, 15);
    dimLabel3 = new Dimension(60, 15);
    dimTF = new Dimension(140, 21);
    dimTF2 = new Dimension(95, 21);
    dimTF3 = new Dimension(200, 21);
    dimPNL = new Dimension(310, 400);
    dimPNL2 = new Dimension(310, 200);
    dimMain = new Dimension(650, 470);
    dimBut = new Dimension(40, 21);

    spSeznam = new JScrollPane();
    tpSeznam = new JTextPane();
    butExport = new JButton();

    // jbInit must run before pack, because pack sizes the window from the preferred sizes jbInit
    // sets. If jbInit throws, the stack trace is printed and the dialog stays only partly built.
    try {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Every size is a fixed pixel value and the dialog cannot be resized, so the 740x400 list panel,
   * the button row and the borders alone decide the window size that pack computes.
   */
  void jbInit() throws Exception {
    titledBorder1 = new TitledBorder(BorderFactory.createLineBorder(Color.black,1),"");
    titledBorder2 = new TitledBorder(BorderFactory.createLineBorder(Color.white,1),"");

    butOK.setText("Tisk");
    butOK.setToolTipText("Tisk seznamu");
    butCancel.setText("Zp\u011bt");
    butCancel.setToolTipText("Opu\u0161t\u011bn\u00ed dialogu");
    butExport.setText("Export"); 
    butExport.setToolTipText("Export dat do souboru CSV"); 

    pnlTlacitka = new JPanel();
    pnlTlacitka.setLayout(new GridBagLayout());
    pnlSeznam.setLayout(new GridBagLayout());
    pnlSeznam.setBorder(titledBorder2);
    pnlSeznam.setMinimumSize(new Dimension(740, 400));
    pnlSeznam.setPreferredSize(new Dimension(740, 400));
    pnlSeznam.setToolTipText("");

    pnlMain = new JPanel();
    pnlMain.setLayout(new GridBagLayout());
    pnlMain.setFont(new Font("Dialog", Font.BOLD, 11));
    pnlMain.setBorder(titledBorder1);
    pnlMain.setMinimumSize(new Dimension(770, 470));
    pnlMain.setPreferredSize(new Dimension(770, 470));
    pnlMain.setSize(dimMain);

    spSeznam.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    spSeznam.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    spSeznam.setMinimumSize(new Dimension(700, 360));
    spSeznam.setPreferredSize(new Dimension(700, 360));
    // Disabled rather than just read-only: the user can neither type in nor select the text, and
    // Swing paints it in the disabled text colour. The fixed-width font keeps columns of plain
    // text lined up.
    tpSeznam.setEnabled(false);
    tpSeznam.setFont(new Font("Courier New", Font.PLAIN, 12));
    // The gridx values, not the add order, set the left-to-right order: butOK at 0, butExport at 1
    // and butCancel at 2.
    pnlTlacitka.add(butOK,       new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    pnlTlacitka.add(butCancel,       new GridBagConstraints(2, 0, 1, 1, 0.5, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    pnlTlacitka.add(butExport,         new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

    // Row 0 of pnlMain holds the list area and row 1 holds the buttons. With fill NONE, both keep
    // their preferred sizes.
    pnlMain.add(pnlSeznam,         new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    pnlMain.add(pnlTlacitka,         new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // This replaces whatever title the constructor received.
    this.setTitle("Vinot\u00e9ka 2006");
    this.setResizable(false);
    getContentPane().add(pnlMain);
    pnlSeznam.add(spSeznam,           new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    // Makes the text pane the scroll pane's view. The vertical scrollbar is always shown, and the
    // horizontal one only when needed.
    spSeznam.getViewport().add(tpSeznam, null);
  }
}
