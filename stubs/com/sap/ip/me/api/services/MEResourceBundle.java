/* Stand-in for the client runtime: answers from the bundle of the given base name. */
package com.sap.ip.me.api.services;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class MEResourceBundle extends ResourceBundle {

  public MEResourceBundle(String baseName) {
    setParent(getBundle(baseName));
  }

  protected Object handleGetObject(String key) {
    return null;
  }

  public Enumeration<String> getKeys() {
    return parent.getKeys();
  }
}
