/* Stand-in for the client runtime: hands each request's event to the application. */
package com.sap.ip.me.api.runtime.jsp;

import com.sap.ip.me.api.services.MEResourceBundle;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class AbstractMEHttpServlet extends HttpServlet {

  private MEResourceBundle resourceBundle;

  public abstract String getApplicationName();

  public abstract void doInitialize() throws ServletException;

  public abstract String doHandleEvent(String eventName, HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException;

  public void init() throws ServletException {
    doInitialize();
  }

  /**
   * Hands the event of the request parameter <code>event</code> to the application
   * and forwards to the page that it names.
   */
  protected void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
    String event = request.getParameter("event");
    String page = doHandleEvent(event == null ? "" : event, request, response);
    request.getRequestDispatcher(page).forward(request, response);
  }

  protected void doPost(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
    doGet(request, response);
  }

  public void setResourceBundle(String baseName) {
    resourceBundle = new MEResourceBundle(baseName);
  }

  public MEResourceBundle getResourceBundle() {
    return resourceBundle;
  }

  /** @return the MI home folder: the setting mi.home, else the working folder */
  public String getMIHome() {
    return System.getProperty("mi.home", System.getProperty("user.dir"));
  }
}
