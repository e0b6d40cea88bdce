/*
 * Draws one storage cell (CBunka) as a grid of box columns and rows, with a red dot wherever the
 * cell holds a bottle. Above the drawing is a header with two read-only fields, and below it are
 * two buttons. The constructor copies the cell's box row and column counts before jbInit, which
 * sizes the drawing panel from them. The panel's paintComponent then calls malujRegal on each
 * repaint. malujRegal recomputes all geometry from the panel's current size and reads the bottles
 * from the cell again each time. m_iPocetRad and m_iPocetSloupcu are fixed at 1, so one outer cell
 * is drawn.
 */
package norvevik.GUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import norvevik.Data.CBunka;

public class CDlgObsazenost extends JDialog {
  private int m_iPocetRad;
  private int m_iPocetSloupcu;
  private int m_iBoxRady;
  private int m_iBoxSloupce;
  JPanel pnlMain = new JPanel();
  JPanel pnlButtons;
  JPanel pnlHead;
  JPanel pnlUmisteni;
  JScrollPane spUmisteni;
  private int m_iRada;
  private int m_iSloupec;
  private int m_iRadaBox;
  private int m_iSloupecBox;
  private CBunka m_oBunka;
  GridBagLayout gridBagLayout;
  JButton butCancel;
  JButton butOK;
  JLabel lBox;
  JLabel lRegal;
  JTextField tfBox;
  JTextField tfRegal;
  Dimension dimLabel;

  Border border1;
  TitledBorder titledBorder1;
  Border border2;
  Border border3;


  /**
   * oBunka must not be null: its box counts are read here, and its name and bottles are read on
   * every paint. The counts are stored before jbInit runs, because jbInit sizes the drawing panel
   * from them.
   */
  public CDlgObsazenost(Frame frame, String title, CBunka oBunka, boolean modal) {
    super(frame, title, modal);
    pnlButtons = new JPanel();
    pnlHead = new JPanel();
    // The panel draws the box itself, so a repaint of the panel alone, as when scrolled, keeps it.
    pnlUmisteni = new JPanel() {
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        malujRegal(g);
      }
    };
    spUmisteni = new JScrollPane();
    gridBagLayout = new GridBagLayout();
    butCancel = new JButton();
    butOK = new JButton();
    lBox = new JLabel();
    lRegal = new JLabel();
    tfBox = new JTextField();
    tfRegal = new JTextField();
    dimLabel = new Dimension(50, 15);
    m_iRadaBox = 1;
    m_iSloupecBox = 1;
    m_iPocetRad = 1;
    m_iPocetSloupcu = 1;
    m_iBoxRady = oBunka.getBoxRady();
    m_iBoxSloupce = oBunka.getBoxSloupce();
    m_iRada = 1;
    m_iSloupec = 1;
    m_oBunka = oBunka;

    try {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    titledBorder1 = new TitledBorder(BorderFactory.createLineBorder(Color.black,1)," Obsazenost boxu ");
    border1 = BorderFactory.createLineBorder(Color.white,1);
    border2 = BorderFactory.createLineBorder(Color.black,1);
    border3 = BorderFactory.createLineBorder(Color.black,1);
    this.setResizable(false);
    pnlMain.setLayout(gridBagLayout);
    pnlHead.setLayout(gridBagLayout);
    pnlButtons.setLayout(gridBagLayout);
    pnlMain.setBorder(titledBorder1);
    pnlMain.setMinimumSize(new Dimension(640, 800));
    pnlMain.setPreferredSize(new Dimension(640, 800));
    pnlHead.setBorder(border3);
    pnlHead.setMinimumSize(new Dimension(620, 80));
    pnlHead.setPreferredSize(new Dimension(620, 80));
    butCancel.setToolTipText("Ukon\u010den\u00ed bez ulo\u017een\u00ed");
    butCancel.setText("Storno");
    butOK.setToolTipText("Ukon\u010den\u00ed s ulo\u017een\u00edm");
    butOK.setText("OK");
    lRegal.setMinimumSize(dimLabel);
    lRegal.setPreferredSize(dimLabel);
    lRegal.setText("Reg\u00e1l: ");
    tfRegal.setPreferredSize(new Dimension(220, 21));
    tfRegal.setEditable(false);
    tfRegal.setText("");
    lBox.setMinimumSize(dimLabel);
    lBox.setPreferredSize(dimLabel);
    lBox.setText("Box:  ");
    tfBox.setPreferredSize(new Dimension(220, 21));
    tfBox.setToolTipText("Jm\u00e9no boxu");
    tfBox.setEditable(false);
    pnlButtons.setMinimumSize(new Dimension(620, 25));
    pnlButtons.setPreferredSize(new Dimension(620, 25));
    pnlUmisteni.setBackground(Color.white);
    pnlUmisteni.setBorder(BorderFactory.createEmptyBorder());
    // Each box slot gets 47 px, plus 2 px for the doubled frame line. The panel stays 600x600
    // unless the grid plus its 10 px margins needs more. Example: 14 box columns give 47*14+2 =
    // 660, and 660*1+20 = 680 > 600, so the width becomes 680 and the view scrolls sideways. 8
    // columns give 398+20 = 418, so the width stays 600.
    int sirka = 47 * m_iBoxSloupce + 2;
    int vyska = 47 * m_iBoxRady + 2;
    int iWidth = 600;
    int iHeight = 600;
    if ( (sirka * m_iPocetSloupcu + 20) > 600) {
      iWidth = sirka * m_iPocetSloupcu + 20;
    }
    if ( (vyska * m_iPocetRad + 20) > 600) {
      iHeight = vyska * m_iPocetRad + 20;
    }
    // The minimum stays 600x600 while the preferred size may grow. The viewport shows the panel at
    // its preferred size, so any excess becomes scrollable.
    pnlUmisteni.setMinimumSize(new Dimension(600, 600));
    pnlUmisteni.setPreferredSize(new Dimension(iWidth, iHeight));
    spUmisteni.setMinimumSize(new Dimension(620, 620));
    spUmisteni.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    spUmisteni.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    spUmisteni.setAutoscrolls(true);
    spUmisteni.setMaximumSize(new Dimension(620, 620));
    spUmisteni.getViewport().add(pnlUmisteni);
    // butOK sits at grid column 0 and butCancel at column 1, with a 10 px gap, so OK is on the
    // left whatever the add order.
    pnlButtons.add(butCancel,   new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    pnlButtons.add(butOK,   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Header row of four columns: label, field, label, field, with an extra 20 px gap before the
    // second label.
    pnlHead.add(lRegal,      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlHead.add(tfRegal,       new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    pnlHead.add(lBox,        new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 0), 0, 0));
    pnlHead.add(tfBox,        new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    pnlMain.add(pnlHead,           new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    pnlMain.add(spUmisteni,           new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    pnlMain.add(pnlButtons,           new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    pnlMain.setLayout(gridBagLayout);
    getContentPane().add(pnlMain);
  }
  /**
   * Draws onto the Graphics the panel paints with, each time the panel is painted.
   */
  public void malujRegal(Graphics oGraph) {
    // 20 is subtracted for the 10 px margin on each side. sirka and vyska are the size of one
    // outer cell, and sb and vb the size of one box slot, after 2 px are kept for the doubled
    // frame. Example: a 600 px wide panel with one cell and 5 box columns gives sirka = 580 and sb
    // = (580-2)/5 = 115. m_iBoxSloupce and m_iBoxRady must be at least 1, or the division throws
    // ArithmeticException while painting.
    int sirka = ( (pnlUmisteni.getWidth() - 20) / m_iPocetSloupcu);
    int vyska = ( (pnlUmisteni.getHeight() - 20) / m_iPocetRad);
    int sb = ( (sirka - 2) / m_iBoxSloupce);
    int vb = ( (vyska - 2) / m_iBoxRady);
    int xa = 10;
    int ya = 10;
    int xb = pnlUmisteni.getWidth() - 10;
    int yb = pnlUmisteni.getHeight() - 10;

    oGraph.setColor(Color.black);
    // Each outer grid line is drawn twice, one pixel apart, which makes it 2 px thick. Using <=
    // also draws the closing line on the right and at the bottom.
    for (int i = 0; i <= m_iPocetSloupcu; i++) {
      oGraph.drawLine(xa + i * sirka, ya, xa + i * sirka, yb); // svisle cary
      oGraph.drawLine(xa + i * sirka + 1, ya, xa + i * sirka + 1, yb); // svisle cary
    }
    for (int i = 0; i <= m_iPocetRad; i++) {
      oGraph.drawLine(xa, ya + i * vyska, xb, ya + i * vyska); // vodorovne cary
      oGraph.drawLine(xa, ya + i * vyska + 1, xb, ya + i * vyska + 1); // vodorovne cary
    }

    oGraph.setColor(Color.blue);
    // These four values bound the inside of the first outer cell only, so box lines, labels and
    // the cell name are drawn there alone.
    int xba = xa + 1;
    int yba = ya + 1;
    int xbb = xa + sirka - 1;
    int ybb = ya + vyska - 1;
    oGraph.drawString(m_oBunka.getJmeno(), xba + 5, yba + 15); // popis bunky
    // Columns are numbered left to right starting at s2; the first column is covered by the box
    // name.
    for (int i = 1; i < m_iBoxSloupce; i++) {
      oGraph.drawLine(xba + i * sb, yba, xba + i * sb, ybb); // svisle cary
      oGraph.drawString("s" + (i + 1), xba + i * sb + 10, yba + 15); // popis sloupcu
    }
    for (int i = 1; i < m_iBoxRady; i++) {
      oGraph.drawLine(xba, yba + i * vb, xbb, yba + i * vb); // vodorovne cary
      oGraph.drawString("r" + (m_iBoxRady - i), xba + 10, yba + i * vb + 15); // popis rad
    }

    // lahve v boxu
    oGraph.setColor(Color.red);
    // Null bottle slots are skipped. Because the row offset is m_iBoxRady minus the bottle's row,
    // row 1 lands in the bottom band: with 4 rows and vb = 144, y = 10 + 3*144 + 72 = 514. The
    // oval's top-left corner is placed at the slot centre, so each 10 px dot appears just right of
    // and below that centre.
    for (int j = 0; j < m_oBunka.getPocetLahvi(); j++) {
      if (m_oBunka.getLahev(j) != null) {
        int xla = xa + (m_oBunka.getLahev(j).getSloupecBox() - 1) * sb + sb / 2;
        int yla = ya + (m_iBoxRady - m_oBunka.getLahev(j).getRadaBox()) * vb + vb / 2;
        oGraph.fillOval(xla, yla, 10, 10);
      }
    }
  }
}
