/*
 * A dialog that shows where a bottle sits in a rack, with a header of read-only text fields, a
 * scrollable drawing of the rack and two buttons. The rack is a grid of m_iPocetRad by
 * m_iPocetSloupcu cells, and each cell is split into m_iBoxRady by m_iBoxSloupce slots. The
 * constructor stores these counts and the bottle's cell and slot before jbInit runs, because
 * jbInit sizes the drawing panel from them. After that, every repaint of pnlUmisteni calls
 * malujRegal, which reads the same fields and the panel's current size.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class CDlgUmisteni extends JDialog {
	JPanel pnlMain = new JPanel();
	JPanel pnlButtons = new JPanel();
	JPanel pnlHead = new JPanel();
	// The panel draws the rack itself, so a repaint of the panel alone, as when scrolled, keeps it.
	JPanel pnlUmisteni = new JPanel() {
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			malujRegal(g);
		}
	};
	JScrollPane spUmisteni = new JScrollPane();
	GridBagLayout gridBagLayout = new GridBagLayout();
	JButton butCancel = new JButton();
	JButton butOK = new JButton();
	TitledBorder titledBorder;
	Border borderWhite;
	Border borderBlack;
	Border borderHead;
	JLabel lLahev = new JLabel();
	JLabel lBox = new JLabel();
	JLabel lRadaBox = new JLabel();
	JLabel lSloupecBox = new JLabel();
	JLabel lRegal = new JLabel();
	JTextField tfLahev = new JTextField();
	JTextField tfBox = new JTextField();
	JTextField tfRadaBox = new JTextField();
	JTextField tfSloupecBox = new JTextField();
	JTextField tfRegal = new JTextField();
	Dimension dimLabel = new Dimension(50, 15);
	/**
	 * All four counts must stay above zero, because malujRegal divides by each of them on every
	 * paint.
	 */
	private int m_iPocetRad = 1;
	private int m_iPocetSloupcu = 1;
	private int m_iBoxRady = 1;
	private int m_iBoxSloupce = 1;
	/**
	 * The bottle's cell, 1-based: m_iRada counts cell rows from the top and m_iSloupec counts cell
	 * columns from the left.
	 */
	private int m_iRada = 1;
	private int m_iSloupec = 1;
	/**
	 * The bottle's slot inside its cell, 1-based. The slot row is counted from the bottom of the
	 * cell, and the slot column from the left.
	 */
	private int m_iRadaBox = 1;
	private int m_iSloupecBox = 1;

	/**
	 * The fields are assigned before jbInit because its size calculation and later painting depend
	 * on them. If jbInit throws, the exception is only printed and pack() is skipped, so the
	 * dialog is left unsized.
	 */
	public CDlgUmisteni(Frame owner, String title, int iPocetRad, int iPocetSloupcu, int iBoxRady, int iBoxSloupce, int iRada, int iSloupec, int iRadaBox, int iSloupecBox, boolean modal) {
		super(owner, title, modal);
		
		m_iPocetRad = iPocetRad;
		m_iPocetSloupcu = iPocetSloupcu;
		m_iBoxRady = iBoxRady;
		m_iBoxSloupce = iBoxSloupce;
		m_iRada = iRada;
		m_iSloupec = iSloupec;
		m_iRadaBox = iRadaBox;
		m_iSloupecBox = iSloupecBox;
		
		try {
			jbInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	void jbInit() throws Exception {
		titledBorder = new TitledBorder(BorderFactory.createLineBorder(Color.black,1), " Umístění láhve ");
		borderWhite = BorderFactory.createLineBorder(Color.white, 1);
		borderBlack = BorderFactory.createLineBorder(Color.black, 1);
		borderHead = BorderFactory.createLineBorder(Color.black, 1);

		// The dialog cannot be resized because the panels use fixed minimum and preferred sizes.
		// Extra room for the drawing comes only from the scroll pane.
		this.setResizable(false);
		
		pnlMain.setLayout(gridBagLayout);
		pnlHead.setLayout(gridBagLayout);
		pnlButtons.setLayout(gridBagLayout);
		pnlMain.setBorder(titledBorder);
		pnlMain.setMinimumSize(new Dimension(640, 800));
		pnlMain.setPreferredSize(new Dimension(640, 800));
		pnlHead.setBorder(borderHead);
		pnlHead.setMinimumSize(new Dimension(620, 80));
		pnlHead.setPreferredSize(new Dimension(620, 80));

		butCancel.setToolTipText("Ukončení bez uložení");
		butCancel.setText("Storno");
		butOK.setToolTipText("Ukončení s uložením");
		butOK.setText("OK");

		lLahev.setMinimumSize(dimLabel);
		lLahev.setPreferredSize(dimLabel);
		lLahev.setText("Láhev: ");
		tfLahev.setMaximumSize(new Dimension(505, 21));
		tfLahev.setMinimumSize(new Dimension(200, 21));
		tfLahev.setPreferredSize(new Dimension(550, 21));
		tfLahev.setToolTipText("Jméno nového regálu");
		tfLahev.setEditable(false);
		lRegal.setMinimumSize(dimLabel);
		lRegal.setPreferredSize(dimLabel);
		lRegal.setText("Regál: ");
		tfRegal.setPreferredSize(new Dimension(220, 21));
		tfRegal.setEditable(false);
		tfRegal.setText("");
		lBox.setMinimumSize(dimLabel);
		lBox.setPreferredSize(dimLabel);
		lBox.setText("Box:  ");
		tfBox.setMinimumSize(new Dimension(40, 21));
		tfBox.setPreferredSize(new Dimension(50, 21));
		tfBox.setToolTipText("Jméno boxu");
		tfBox.setEditable(false);
		lRadaBox.setMinimumSize(dimLabel);
		lRadaBox.setPreferredSize(dimLabel);
		lRadaBox.setText("Řada:  ");
		tfRadaBox.setMinimumSize(new Dimension(40, 21));
		tfRadaBox.setPreferredSize(new Dimension(40, 21));
		tfRadaBox.setToolTipText("Číslo řady v boxu");
		tfRadaBox.setEditable(false);
		
		lSloupecBox.setMinimumSize(dimLabel);
		lSloupecBox.setPreferredSize(dimLabel);
		lSloupecBox.setText("Sloupec: ");
		tfSloupecBox.setMinimumSize(new Dimension(40, 21));
		tfSloupecBox.setPreferredSize(new Dimension(40, 21));
		tfSloupecBox.setToolTipText("Číslo sloupce v boxu");
		tfSloupecBox.setEditable(false);

		pnlButtons.setMinimumSize(new Dimension(620, 25));
		pnlButtons.setPreferredSize(new Dimension(620, 25));

		// pnlUmisteni
		pnlUmisteni.setBackground(Color.white);
		pnlUmisteni.setBorder(BorderFactory.createEmptyBorder());
		
		// Each slot is given 47 px, plus 2 px for a cell's double border line. With 3 slot
		// columns, a cell is 47*3+2 = 143 px wide.
		int sirka = 47 * m_iBoxSloupce + 2;
		int vyska = 47 * m_iBoxRady + 2;
		int iWidth = 600;
		int iHeight = 600;
		
		// The extra 20 px is the 10 px margin on each side that malujRegal uses. With 5 cell
		// columns of 143 px, 143*5+20 = 735 > 600, so the width becomes 735. With 4 cell columns,
		// 592 keeps the 600 floor.
		if (sirka * m_iPocetSloupcu + 20 > 600) iWidth = sirka * m_iPocetSloupcu + 20;
		if (vyska * m_iPocetRad + 20 > 600) iHeight = vyska * m_iPocetRad + 20;

		// The preferred size can grow beyond 600, while the scroll pane's minimum and maximum are
		// both fixed at 620x620. A rack larger than that gets scroll bars.
		pnlUmisteni.setMinimumSize(new Dimension(600, 600));
		pnlUmisteni.setPreferredSize(new Dimension(iWidth, iHeight));
		spUmisteni.setMinimumSize(new Dimension(620, 620));
		spUmisteni.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		spUmisteni.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		spUmisteni.setAutoscrolls(true);
		spUmisteni.setMaximumSize(new Dimension(620, 620));
		spUmisteni.getViewport().add(pnlUmisteni);

		// pnlButtons
		pnlButtons.add(butCancel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		pnlButtons.add(butOK, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		//pnlHead
		pnlHead.add(lRegal, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlHead.add(tfRegal, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));		
		pnlHead.add(lBox, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 0), 0, 0));
		pnlHead.add(tfBox, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
		pnlHead.add(lRadaBox, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlHead.add(tfRadaBox, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlHead.add(lSloupecBox, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlHead.add(tfSloupecBox, new GridBagConstraints(7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlHead.add(lLahev, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		pnlHead.add(tfLahev, new GridBagConstraints(1, 1, 7, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
		
		//pnlMain
		pnlMain.add(pnlHead, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnlMain.add(spUmisteni, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnlMain.add(pnlButtons, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnlMain.setLayout(gridBagLayout);

		getContentPane().add(pnlMain);
	}


	// Draws the rack grid with its boxes and marks the bottle position
	public void malujRegal(Graphics oGraph) {
	    // Cell size comes from the panel's actual size, not the 47 px formula, so cells stretch to
	    // fill the 600 px floor. For a 600 px width, 4 columns and 3 slot columns, sirka = 580/4 =
	    // 145 and sb = 143/3 = 47. Integer division drops remainders.
	    int sirka = ((pnlUmisteni.getWidth() - 20) / m_iPocetSloupcu);
	    int vyska = ((pnlUmisteni.getHeight() - 20) / m_iPocetRad);
        int sb = (sirka - 2) / m_iBoxSloupce;
        int vb = (vyska - 2) / m_iBoxRady;
	    
	    // A 10 px margin on every side, matching the 20 px added in jbInit.
	    int xa = 10, ya = 10;
	    int xb = pnlUmisteni.getWidth() - 10;
	    int yb = pnlUmisteni.getHeight() - 10;

	    oGraph.setColor(Color.black);
	    int i;
	    // The loop runs count+1 times, drawing both outer edges and every inner border. Each line
	    // is drawn again one pixel over, so borders are 2 px thick.
	    for ( i = 0; i <= m_iPocetSloupcu; i ++) {
	        oGraph.drawLine(xa + i * sirka , ya , xa + i * sirka, yb); 
	        oGraph.drawLine(xa + i * sirka + 1, ya , xa + i * sirka + 1, yb); 
	    }
	    for ( i = 0; i <= m_iPocetRad; i ++) {
	        oGraph.drawLine(xa , ya + i * vyska , xb, ya + i * vyska); 
	        oGraph.drawLine(xa, ya + i *vyska + 1 , xb, ya + i *vyska + 1); 
	    }
        for (int k = 0; k < m_iPocetRad; k ++) {
            for (int j = 0; j < m_iPocetSloupcu; j++) {
            	// The blue or red colour picked here stays in effect for this cell's label and its
            	// slot lines. Only the bottle's cell is blue.
            	if (k + 1 == m_iRada && j + 1 == m_iSloupec)
        	        oGraph.setColor(Color.blue);
            	else
            		oGraph.setColor(Color.red);
            	
		        // The inner corners of the cell, one pixel inside its double border.
		        int xba = xa + 1 + j * sirka;
		        int yba = ya + 1 + k * vyska;
		        int xbb = xa + sirka - 1 + j * sirka;
		        int ybb = ya + vyska - 1 + k * vyska;
		        oGraph.drawString("R" + String.valueOf(k + 1) + "S" + String.valueOf(j + 1), xba + 5, yba + 15);	              
		        // Separators are drawn only between slots (i from 1 to count-1). Labels start at
		        // s2, since the first slot column shares its space with the R/S label.
		        for (i = 1; i < m_iBoxSloupce; i ++) {
		            oGraph.drawLine(xba + i * sb, yba, xba + i * sb, ybb); 
		            oGraph.drawString("s" + String.valueOf(i + 1), xba + i * sb + 10 , yba + 15);
		        }
		        for (i = 1; i < m_iBoxRady; i ++) {
		            oGraph.drawLine(xba, yba + i * vb , xbb, yba + i * vb); 
		            // Slot rows are labelled from the bottom up. The row below separator i is
		            // number m_iBoxRady - i, so with 3 rows the middle row gets r2 and the bottom
		            // row r1. The top row has no label.
		            oGraph.drawString("r" + String.valueOf(m_iBoxRady - i), xba + 10, yba + i * vb + 15);
		        }
            }
        }
	    
			        
        // The marker is painted after the grid so that it stays on top of the lines and labels.
        oGraph.setColor(Color.magenta);
        // Offset = start of the cell, plus whole slots before the bottle's slot, plus half a slot.
        // fillOval treats this point as the oval's top-left corner.
        int xla = xa + (m_iSloupec - 1) * sirka + (m_iSloupecBox - 1) * sb + sb / 2;
        // Slot rows count from the bottom, so m_iBoxRady - m_iRadaBox slot heights are skipped
        // from the top. With 3 slot rows and m_iRadaBox = 1, two rows are skipped, reaching the
        // bottom row.
        int yla = ya + (m_iRada - 1) * vyska + (m_iBoxRady - m_iRadaBox) * vb + vb / 2;
        oGraph.fillOval(xla, yla, 10, 10);
        
    }
	
}
