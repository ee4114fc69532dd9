/*
 * Looks up localized text in the bundle that SystemInfo.doInitialize sets, so that method must run
 * first.
 */
package example3;

import java.util.MissingResourceException;

public class Messages {

  private Messages() {
  }

  public static String getString(String key) {
    try {
      return SystemInfo.RESOURCE_BUNDLE.getString(key);
    } catch (MissingResourceException e) {
      // A missing key comes back wrapped in exclamation marks, so "res_X" gives "!res_X!".
      return '!' + key + '!';
    }
  }
}
