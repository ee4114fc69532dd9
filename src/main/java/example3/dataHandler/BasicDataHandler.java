package example3.dataHandler;

import java.io.File;
import java.util.Arrays;
import java.util.Vector;

/**
 * Reads the entries of the MI home folder.
 */
public class BasicDataHandler {

  private static final BasicDataHandler INSTANCE = new BasicDataHandler();

  private String miHomeFolder;

  private Vector data = new Vector();

  private BasicDataHandler() {
  }

  /** @return the shared instance */
  public static BasicDataHandler instance() {
    return INSTANCE;
  }

  public void setMiHomeFolder(String miHomeFolder) {
    this.miHomeFolder = miHomeFolder;
  }

  /**
   * Reads the MI home folder.
   * @return a row for each entry, sorted by name: its name and its size in bytes
   */
  public Vector getDataArray() {
    Vector rows = new Vector();
    File[] files = new File(miHomeFolder).listFiles();
    if (files != null) {
      Arrays.sort(files);
      for (int i = 0; i < files.length; i++) {
        rows.add(new String[] {files[i].getName(), String.valueOf(files[i].length())});
      }
    }
    data = rows;
    return rows;
  }

  /** @return the number of rows that getDataArray read last */
  public int getDataCount() {
    return data.size();
  }

  /** @return the number of cells in a row */
  public int getColumns() {
    return 2;
  }
}
