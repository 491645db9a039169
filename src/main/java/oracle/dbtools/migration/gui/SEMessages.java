/*
 * Looks up texts and icons by key through one shared instance created when the class loads; the
 * static methods only forward to it.
 */
package oracle.dbtools.migration.gui;

import javax.swing.Icon;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * Texts and icons of the scratch editor, compare view and SQL translator screens.
 */
public class SEMessages extends MessagesBase {
  private static final String BUNDLE_NAME = "oracle.dbtools.migration.gui.SEMessages";
  private static final SEMessages INSTANCE = new SEMessages();

  private SEMessages() {
    // The bundle name and this class's loader are handed to the base class, which performs the
    // lookups.
    super(BUNDLE_NAME, SEMessages.class.getClassLoader());
  }

  public static String getString(String key) {
    return INSTANCE.getStringImpl(key);
  }

  public static String format(String key, Object... params) {
    return INSTANCE.formatImpl(key, params);
  }

  public static Icon getIcon(String key) {
    return INSTANCE.getIconImpl(key);
  }
}
