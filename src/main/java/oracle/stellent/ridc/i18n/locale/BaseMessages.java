/*
 * Looks up message text in resource bundles and formats it with MessageFormat, keeping the default
 * bundle in a static field once it has been loaded. Lookups by key return a placeholder string
 * rather than throwing, except the locale-aware overload.
 */
package oracle.stellent.ridc.i18n.locale;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class BaseMessages
{
    /**
     * Filled on the first call of getResourceBundle() and reused afterwards, so the default bundle
     * is loaded only once.
     */
    private static ResourceBundle defaultBundle = null;
    public static final String RESOURCE_BUNDLE = "oracle.stellent.ridc.i18n.locale.RIDCMessages";


    public BaseMessages()
    {
    }

    public static ResourceBundle getResourceBundle() {
        if (defaultBundle == null) {
            defaultBundle = getResourceBundle(RESOURCE_BUNDLE);
        }
        return defaultBundle;
    }

    public static ResourceBundle getResourceBundle(String bundleName) {
        return ResourceBundle.getBundle(bundleName);
    }

    public static ResourceBundle getResourceBundle(String bundleName, Locale locale) {
        return ResourceBundle.getBundle(bundleName, locale);
    }

    public static ResourceBundle getResourceBundle(Locale locale) {
        return getResourceBundle(RESOURCE_BUNDLE, locale);
    }

    public static String getString(String key) {
        // Both getBundle and getString sit inside the try, so a missing bundle and a missing key
        // each produce the same placeholder.
        try {
            return getResourceBundle().getString(key);
        } catch (MissingResourceException exception) {
            // For key "x" this yields "!x! : Not Found.".
            return "!" + key + "! : Not Found.";
        }
    }

    public static String getString(String bundleName, String key) {
        try {
            return getResourceBundle(bundleName).getString(key);
        } catch (MissingResourceException exception) {
            return "!" + key + "! : Not Found.";
        }
    }

    public static String getString(String key, Object... arguments) {
        String message = getString(key);
        StringBuffer buffer = new StringBuffer();
        // A missing key's placeholder is also run through MessageFormat, so the caller still gets
        // the "Not Found" text back.
        new MessageFormat(message).format(arguments, buffer, null);
        return buffer.toString();
    }

    public static String getString(String bundleName, String key, Object... arguments) {
        String message = getString(bundleName, key);
        StringBuffer buffer = new StringBuffer();
        new MessageFormat(message).format(arguments, buffer, null);
        return buffer.toString();
    }

    public static String getString(Locale locale, String bundleName, String key, Object... parameters) {
        StringBuffer buffer = new StringBuffer();
        // This overload has no catch, so a missing bundle or key throws MissingResourceException
        // to the caller.
        String message = getResourceBundle(bundleName, locale).getString(key);
        // Passing the locale makes MessageFormat format numbers and dates for that locale.
        new MessageFormat(message, locale).format(parameters, buffer, null);
        return buffer.toString();
    }

}
