package example3;

import com.sap.ip.me.api.logging.AbstractLogging;
import com.sap.ip.me.api.logging.AppLog;
import com.sap.ip.me.api.runtime.jsp.AbstractMEHttpServlet;
import com.sap.ip.me.api.services.MEResourceBundle;

import example3.bean.TableViewBean;
import example3.dataHandler.BasicDataHandler;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class handles the events of the application and provides the
 * data bean and the resource bundle to the JSP pages. Messages are
 * internationalized through a resource bundle which is set at the
 * initialization of the application and put into the session context.
 */
public class SystemInfo extends AbstractMEHttpServlet implements Constants {

  /**the resource bundle for this JSP application
   * initialized and provisioned in session context
   */
  public static MEResourceBundle RESOURCE_BUNDLE;

  private TableViewBean dataBean;

  private String headLine;

  public String getApplicationName() {
    return MI_APPLICATION_NAME;
  }

  /**
   * Messages reads RESOURCE_BUNDLE, so it must be assigned here before any message lookup,
   * including the message constants in Constants, which are looked up when first used.
   */
  public void doInitialize() throws ServletException {
    //set the session based ResourceBundle in current application context

    setResourceBundle("example3.properties.configExampleResBundle");
    // set the Application specific Session bound ResourceBundle as global reference
    RESOURCE_BUNDLE = this.getResourceBundle();

    // for Log purposes: Retrieve the ClassLoader.
    ClassLoader cl = this.getClass().getClassLoader();

    //Initializes the AppLog instance
    AbstractLogging aLogger = AppLog.getInstance(MI_APPLICATION_NAME);

    // log a message from the resource bundle
    aLogger.log(90, Messages.getString("res_LOG_MESSAGE"), (cl == null) ? "(null)" : cl.toString());

  }

  /**
   * Method which is called for all of the events in your
   * application for which you have used a <code>forward</code>- element in your
   * event-mapping configuration.
   * @param eventName the name of the event used in the URL call from the the JSP page
   * @param request Standard servlet object
   * @param response Standard servlet object
   * @return the URL of the next page to be displayed.
   * @exception javax.servlet.ServletException
   * @exception java.io.IOException
   */
  public String doHandleEvent(String eventName, HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {

    //default nextPage
    String nextPage = INITIAL_JSP;
    // Every event starts from the plain welcome headline; only the name event replaces it.
    headLine = WELCOME_MESSAGE;

    // The event name must not be null; any event other than EVENT_NAME falls back to the welcome
    // page.
    if (eventName.equals(EVENT_NAME)) {
      // combine the fixed welcome string and the user's name
      headLine =
        WELCOME_MESSAGE_TRAILER
          + escapeHtml(request.getParameter("NAME_OF_USER"))
          + WELCOME_MESSAGE_END;
      nextPage = TABLEVIEW_JSP;
    }
    // Order matters: a new bean is created, then filled, then stored in the session.
    createDataBean(request);
    loadBean(request);
    putBeansIntoContext(request);

    // Return the appropriate next URL to the Controller of the framework.
    return nextPage;
  } //end of doHandleEvent

  /**
   * Encodes the HTML special characters of a text.
   * @param s the text
   * @return the encoded text
   */
  private static String escapeHtml(String s) {
    if (s == null) {
      // A missing parameter yields the text "null" rather than an empty string.
      return String.valueOf(s);
    }
    // The capacity only fits unescaped input; each entity makes the buffer grow.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        // Single quotes are encoded too, so the text cannot end a single-quoted attribute.
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Creates a new data bean.
   * @param request the request
   */
  private void createDataBean(HttpServletRequest request) {
    // A fresh bean per event keeps no table data or headline from earlier requests.
    dataBean = new TableViewBean();
  }

  /**
   * Loads the beans.
   * @param request the request
   */
  public void loadBean(HttpServletRequest request) {

    // fill the fields of the DataBean 
    dataBean.setString(headLine);
    BasicDataHandler bdh = BasicDataHandler.instance();

    // before any operation can be done on the Base Data Handler the MI home
    // folder has to be set.
    bdh.setMiHomeFolder(getMIHome());
    Vector data = bdh.getDataArray();
    dataBean.setTableContent(data);
    dataBean.setTableRows(bdh.getDataCount());
    dataBean.setTableColumns(bdh.getColumns());

  } //end of loadBean

  /**
   * Loads a string, falling back to a "not specified" message for null.
   * @param s the string
   * @return the loaded string
   */
  public String stringLoad(String s) {
    String result = s;
    if (result == null)
      result = Messages.getString("res_NOT_SPECIFIED");
    return result;
  }

  /**
   * Puts the beans into the session context.
   * @param request the request
   */
  private void putBeansIntoContext(HttpServletRequest request) {
    if (dataBean == null) {
      request.getSession().removeAttribute(CONTEXT_BEAN);
    } else {
      request.getSession().setAttribute(CONTEXT_BEAN, dataBean);
    }
    // provision resource handling 
    // Bundle in Session context
    request.getSession().setAttribute(RESBUNDLE_BEAN, RESOURCE_BUNDLE);
  }

}
