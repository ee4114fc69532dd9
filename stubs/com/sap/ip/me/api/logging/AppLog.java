/* Stand-in for the client runtime: writes each log call as one line to standard error. */
package com.sap.ip.me.api.logging;

public class AppLog extends AbstractLogging {

  private final String applicationName;

  private AppLog(String applicationName) {
    this.applicationName = applicationName;
  }

  public static AbstractLogging getInstance(String applicationName) {
    return new AppLog(applicationName);
  }

  public void log(int level, String message, String detail) {
    System.err.println(applicationName + " " + level + " " + message + " " + detail);
  }
}
