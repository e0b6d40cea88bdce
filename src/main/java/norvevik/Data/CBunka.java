/*
 * Models one storage cell at a given row and column, holding a box of boxRady by boxSloupce bottle
 * slots kept row-major in a Vector, where the string " " marks an empty slot. Row and column
 * arguments are 1-based and map to index (r-1)*boxSloupce+s-1; with 3 columns, r=2, s=3 gives 5.
 * m_iPocet counts occupied slots and changes only through setLahev with bNew and through
 * deleteLahev.
 */
package norvevik.Data;

import java.io.Serializable;
import java.util.Vector;

public class CBunka implements Serializable {
	static final long serialVersionUID = 240860976689058602L;

	private int m_iRada;
	private int m_iSloupec;
	private int m_iBoxRady;
	private int m_iBoxSloupce;
	private int m_iMaxLahve;
	private int m_iPocet;
	private String m_sJmeno;
	private Vector m_vLahve;


  public CBunka(int iRada, int iSloupec, int iBoxRady, int iBoxSloupce) {
		m_iRada = iRada;
		m_iSloupec = iSloupec;
		m_iBoxRady = iBoxRady;
		m_iBoxSloupce = iBoxSloupce;
		m_iMaxLahve = m_iBoxRady*m_iBoxSloupce;
		m_vLahve = new Vector();
		m_iPocet = 0;
		// Pre-fills every slot with the empty marker so setElementAt can address any position.
		for (int i = 0; i < m_iMaxLahve; i++) {
			m_vLahve.add(" ");
		}
		m_sJmeno = "R" + String.valueOf(iRada) + "S" + String.valueOf(iSloupec);
	}
	
	public boolean checkRadaSloupec(int iRa, int iSl) {
  	boolean bRet = false;
    // Zero or negative coordinates count as not free; coordinates beyond the box make Vector.get
    // throw.
    if (iRa > 0 && iSl > 0) {
      if (((m_vLahve.get((iRa - 1) * m_iBoxSloupce + iSl - 1)).equals(" "))) {
        bRet = true;
      }
    }
    return bRet;
	}
	

	/**
	 * The count is decremented regardless of the slot's contents, so callers must pass an occupied
	 * slot.
	 */
	public void deleteLahev(int i) {
    m_vLahve.setElementAt(" ", i);
		m_iPocet--;
  }


	public void deleteLahev(int r, int s) {
    m_vLahve.setElementAt(" ", (r - 1) * m_iBoxSloupce + s - 1);
		m_iPocet--;
  }
	
	public int getBoxRady() {
		return m_iBoxRady;
	}
	
	public int getBoxSloupce() {
		return m_iBoxSloupce;
	}
	
	public String getJmeno() {
		return m_sJmeno;
	}
	
	
  public CLahev getLahev(int r, int s) {
    Object obj = m_vLahve.get((r	- 1) * m_iBoxSloupce + s - 1);
    if (obj instanceof CLahev) {
	  	return (CLahev)obj;
    }
    return null;
  }


	/**
	 * Returns the i-th occupied slot (0-based) in row-major order, or null when fewer than i+1
	 * bottles are stored.
	 */
	public CLahev getLahev(int i) {
		int j = 0;
  	int k = -1;
		CLahev oLahev = null;
		
		for (j = 0; j < m_vLahve.size(); j++) {
			if (m_vLahve.get(j) instanceof CLahev) {
       	k = k + 1;
 	    	if (k == i) {
					oLahev = (CLahev)m_vLahve.get(j);
					break;
				}
    	}
   	}
    return oLahev;
	}
	
	public int getMaxLahvi() {
		return m_iMaxLahve;
	}
	
	public int getPocetLahvi() {
		return m_iPocet;
	}
	
  /**
   * Lists every row number from 0 to boxRady inclusive, without checking which rows hold bottles.
   */
  public Vector getPrazdneRady() {
    Vector vRa = new Vector();
    
	  for (int i = 0; i <= m_iBoxRady; i++) {
    	vRa.add(new Integer(i));
    }
    return vRa;
  }


  public Vector getPrazdneSloupce() {
    Vector vSl = new Vector();
    
  	for (int i = 0; i <= m_iBoxSloupce; i++) {
     	vSl.add(new Integer(i));
    }
    return vSl;
  }


	public int getRada() {
		return m_iRada;
	}
	
	public int getSloupec() {
		return m_iSloupec;
	}
	

  public boolean jesteVolneMisto() {
  	return m_iPocet < m_iMaxLahve;
  }


  /**
   * Only bNew raises the count, so replacing an occupied slot with bNew false keeps it correct.
   */
  public void setLahev(CLahev oLahev, int r, int s, boolean bNew) {
    m_vLahve.setElementAt(oLahev, (r - 1) * m_iBoxSloupce + s - 1);
    if (bNew) {
    	m_iPocet++;
    }
  }


	/**
	 * Stores by raw index and leaves the count unchanged.
	 */
	public void setLahev(CLahev oLahev, int i) {
    m_vLahve.setElementAt(oLahev, i);
  }
  

}
