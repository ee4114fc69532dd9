/* Stand-in for the client runtime: an application's log. */
package com.sap.ip.me.api.logging;

public abstract class AbstractLogging {

  public abstract void log(int level, String message, String detail);
}
