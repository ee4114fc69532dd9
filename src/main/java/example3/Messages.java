package example3;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

  private Messages() {
  }

  public static String getString(String key) {
    try {
      return ((ResourceBundle) SystemInfo.RESOURCE_BUNDLE).getString(key);
    } catch (MissingResourceException e) {
      // A missing key yields the key between exclamation marks instead of an exception.
      return '!' + key + '!';
    }
  }
}
