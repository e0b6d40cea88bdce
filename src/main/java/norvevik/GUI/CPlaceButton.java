/*
 * A 20x20 toggle button for one slot, holding its row and column for callers to read back. An
 * occupied slot starts selected and disabled and shows a cross icon, chosen by bCurrent. A free
 * slot is enabled and switches between the white and square icons.
 */
package norvevik.GUI;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

import norvevik.CNorvevik;

public class CPlaceButton extends JToggleButton {

	ImageIcon imgCtverec;
	ImageIcon imgKriz;
	ImageIcon imgBila;
	ImageIcon imgKrizZel;
	private int m_iRada = 0;
	private int m_iSloupec = 0;

	public CPlaceButton(int iRada, int iSloupec, boolean bPressed, boolean bCurrent) {
		super();
		m_iRada = iRada;
		m_iSloupec = iSloupec;

		// set image icons
		imgKriz = new ImageIcon(CNorvevik.class.getResource("kriz.gif"));
		imgCtverec = new ImageIcon(CNorvevik.class.getResource("ctverec.gif"));
		imgBila = new ImageIcon(CNorvevik.class.getResource("bila.gif"));
		imgKrizZel = new ImageIcon(CNorvevik.class.getResource("kriz_zel.gif"));
		// Selected and enabled are always opposite at construction, so only pressed buttons use
		// the disabled-selected icon.
		setSelected(bPressed);
		setEnabled(!bPressed);
		setIcon(imgBila);
		setSelectedIcon(imgCtverec);
		if (bCurrent)
			setDisabledSelectedIcon(imgKrizZel);
		else
			setDisabledSelectedIcon(imgKriz);	
		setMinimumSize(new Dimension(20, 20));
		setPreferredSize(new Dimension(20, 20));
	}

	public int getRada() {
		return m_iRada;
	}

	public int getSloupec() {
		return m_iSloupec;
	}
}
