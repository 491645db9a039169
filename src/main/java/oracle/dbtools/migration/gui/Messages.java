/*
 * Reads the package's localized strings, images, icons and integers by key from one resource
 * bundle. A single private instance, built during class initialization with the bundle name and
 * this class's loader, backs every static getter by delegating to the MessagesBase lookup methods.
 * The public constants name keys, such as those for the AST result tab.
 */
package oracle.dbtools.migration.gui;

import java.awt.Image;

import javax.swing.Icon;

import oracle.dbtools.raptor.utils.MessagesBase;

public class Messages extends MessagesBase {
    
    
    public static final String PackageIcon = "PackageIcon";
    public static final String SQLTranslationProfileFolderIcon = "SQLTranslationProfileFolderIcon";
    public static final String SQLTranslation = "SQLTranslation";
    public static final String ScratchEditorFingerprintLabel = "ScratchEditorFingerprintLabel";
    public static final String ASTResultPaneTip = "ASTResultPaneTip";
    public static final String ScratchEditorTranslateLabel = "ScratchEditorTranslateLabel";
    public static final String TRANSLATE_ICON = "TRANSLATE_ICON";
    public static final String ScratchEditorDiffEditorLabel = "ScratchEditorDiffEditorLabel";
    public static final String SQLTranslationProfileIcon = "SQLTranslationProfileIcon";
    public static final String INSTALL_SQL_TRANSLATOR = "INSTALL_SQL_TRANSLATOR";
    public static final String ASTResultPaneTab = "ASTResultPaneTab";
    public static final String SQLTranslationProfiles = "SQLTranslationProfiles";
    public static final String ScratchEditorSaveToModelLabel = "ScratchEditorSaveToModelLabel";
    public static final String SQLTranslationTranslators = "SQLTranslationTranslators";
    public static final String ScratchEditorUtilsLabel = "ScratchEditorUtilsLabel";
    /**
     * The key holds a dot where the constant name has an underscore.
     */
    public static final String ScratchEditorAddin_0 = "ScratchEditorAddin.0";
  private static final String BUNDLE_NAME = "oracle.dbtools.migration.gui.Messages";
  /**
   * BUNDLE_NAME is a compile-time constant, so it is already set when this instance is built
   * during static initialization.
   */
  private static final Messages INSTANCE = new Messages();
    
    private Messages() {
      super(BUNDLE_NAME, Messages.class.getClassLoader());
    }

  public static String getString(String key) {
    return INSTANCE.getStringImpl(key);
  }

  /**
   * Same lookup as getString, under a shorter name.
   */
  public static String get(String key) {
    return getString(key);
  }

  public static Image getImage(String key) {
    return INSTANCE.getImageImpl(key);
  }  

  public static String format(String key, Object... params) {
    return INSTANCE.formatImpl(key, params);
  }

  public static Icon getIcon(String key) {
    return INSTANCE.getIconImpl(key);
  }

  public static Integer getInteger(String key) {
    return INSTANCE.getIntegerImpl(key);
  }
}
