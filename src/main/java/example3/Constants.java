package example3;

/**
 * Constants which are used in events and callbacks.
 */
public interface Constants {

  /** The application name
   */
  static final String MI_APPLICATION_NAME = "MDK_configExampleEventJSPResB";
  /** Name of the event which submits the user's name.
   */
  static final String EVENT_NAME = "name";

  /**to display at start
   */
  static final String WELCOME_MESSAGE = Messages.getString("res_WELCOME_MESSAGE");

  /**Message part to display together with the input data.
   */
  static final String WELCOME_MESSAGE_TRAILER = Messages.getString("res_WELCOME_MESSAGE_TRAILER");

  /**Message part to display together with the input data.
   */
  static final String WELCOME_MESSAGE_END = Messages.getString("res_WELCOME_MESSAGE_END");

  /**Name of the initial JSP page
   */

  static final String INITIAL_JSP = "/jsp/welcome.jsp";

  /**Name of the table view JSP page
   */
  static final String TABLEVIEW_JSP = "/jsp/tableView.jsp";

  /** Name of the Bean which is the interface between servlet and JSP page to display the
   *  result on the JSP page
   */
  static final String CONTEXT_BEAN = "dataBean";

  /** Name of the session based resource bundle
   */
  static final String RESBUNDLE_BEAN = "resBundle";

}
