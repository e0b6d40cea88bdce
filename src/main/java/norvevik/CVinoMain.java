package norvevik;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.swing.UIManager;

public class CVinoMain {

	boolean packFrame = false;
	private static CGlobal m_oGlobal = null;
 

  public CVinoMain() {

		CNorvevik frame = new CNorvevik();
    
		if (packFrame) {
			frame.pack();
		}
		else {
			frame.validate();
		}

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = frame.getSize();
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		// The size is clamped to the screen first, so the offsets are never negative.
		frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
		frame.setVisible(true);
  }
  


  /**
   * True when norvevik.sez cannot be opened, whatever the reason.
   */
  private static boolean isNewInstalation() {
    boolean bRes = false;

    String strZipFileName = "norvevik.sez";

    try {
      InputStream inStream = new FileInputStream (strZipFileName);
    }
    catch (Exception ex) {
      bRes = true;
    }

    return bRes;
  }
  
  
  public static CGlobal getGlobal() {
    return m_oGlobal;
  }


  public static void main(String[] args) {
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		catch(Exception e) {
			e.printStackTrace();
		}

    // With no readable file, a new CGlobal starts the trial with the install date set to now.
    if (!read()) {
      m_oGlobal = new CGlobal();
    }

    if (!getGlobal().registered()) {
      Date oDatum = new Date();
      long lRest = 0;
      // Remaining trial in whole days, truncated. Installed 10.5 days ago leaves 19.5 days, stored
      // as 19. An expired trial is stored as 0, never negative.
      lRest = getGlobal().getInstDatum().getTime() + 30L * 24 * 60 * 60 * 1000 - oDatum.getTime();
      lRest = lRest / 1000 / 60 / 60 / 24;
      if (lRest > 0)
        getGlobal().setZbyvaDnu(lRest);
      else
        getGlobal().setZbyvaDnu(0);
    }
    
		new CVinoMain();
  }



  private static boolean read () {
    boolean bRes = true;
    
    ZipEntry zipEntry;
    String strZipFileName = "norvevik.sez";
		ZipInputStream zipInputStream;
    ObjectInputStream objectInputStream;

    try (InputStream inStream = new FileInputStream (strZipFileName)) {
      zipInputStream = new ZipInputStream(inStream);
      objectInputStream = null;

      // An archive with no entry counts as unreadable, so it is also kept as a backup. Only the
      // first entry is read.
      if ((zipEntry = zipInputStream.getNextEntry()) == null) {
        m_oGlobal = null;
        bRes = false;
      }
      else {
        objectInputStream = new ObjectInputStream(zipInputStream);
        m_oGlobal = (CGlobal) objectInputStream.readObject();
      }
      zipInputStream.closeEntry();
      zipInputStream.close();
    }
    catch (Exception ex) {
      System.out.println("Chyba pri cteni ze souboru: " + strZipFileName);
      bRes = false;
    }
    // A file that is there but could not be read is kept as norvevik.sez.bak, since save() writes
    // the new data over it. Without a file there is nothing to keep.
    try {
      if (!bRes)
        Files.copy(Paths.get(strZipFileName), Paths.get(strZipFileName + ".bak"), StandardCopyOption.REPLACE_EXISTING);
    }
    catch (IOException ex) {
    }
    
    return bRes;
  }
  
  

  /**
   * Writes m_oGlobal as one deflated entry "<sName>.ser" inside "<sName>.sez". Errors are only
   * printed, and the caller is not told.
   */
  private static void save (String sName) {
    String strZipFileName;
    ZipEntry zipEntry;
		ZipOutputStream zipOutputStream;
    ObjectOutputStream objectOutputStream;

    try {
        strZipFileName = sName + ".sez";
				zipOutputStream = new ZipOutputStream(new FileOutputStream(strZipFileName));
				zipOutputStream.setMethod(ZipOutputStream.DEFLATED);

        String strFileName = sName + ".ser";
				zipEntry = new ZipEntry(strFileName);
				zipOutputStream.putNextEntry(zipEntry);
        objectOutputStream = new ObjectOutputStream(zipOutputStream);
        
  			objectOutputStream.writeObject(m_oGlobal);
        objectOutputStream.flush();
        zipOutputStream.closeEntry();
        zipOutputStream.close();
    }
    catch (FileNotFoundException ex) {
      System.out.println("Chyba pri vytvoreni 'sez' souboru");
    }
    catch (IOException ex) {
      System.out.println("Chyba pri zapisu do 'sez' souboru");
    }
  }


  
  /**
   * The bottle copy and list preset are dropped first, so they are never saved. The install date
   * is set to now only while no norvevik.sez exists, so the first save fixes it.
   */
  public static void save () {
    Date oDatum = new Date();
    
    getGlobal().setLahevKopie(null);
    getGlobal().resetListPreset();
    
    if (isNewInstalation()) {
      getGlobal().setInstDatum(oDatum);
    }
    save("norvevik");
  }


}
