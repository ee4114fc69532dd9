package example3.bean;

import java.util.Vector;

/**
 * Bean which carries the headline and the table data from the servlet to the JSP pages.
 */
public class TableViewBean {

  private String string;

  private Vector tableContent;

  private int tableRows;

  private int tableColumns;

  public TableViewBean() {
  }

  public String getString() {
    return string;
  }

  public void setString(String string) {
    this.string = string;
  }

  /** @return the rows, each a <code>String[]</code> */
  public Vector getTableContent() {
    return tableContent;
  }

  public void setTableContent(Vector tableContent) {
    this.tableContent = tableContent;
  }

  public int getTableRows() {
    return tableRows;
  }

  public void setTableRows(int tableRows) {
    this.tableRows = tableRows;
  }

  public int getTableColumns() {
    return tableColumns;
  }

  public void setTableColumns(int tableColumns) {
    this.tableColumns = tableColumns;
  }
}
