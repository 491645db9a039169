/*
 * Gives lookup access to two resource bundles loaded for one locale: strBundle holds plain text
 * keyed by string, and msgBundle holds messages keyed by MessageKey. The message entries are
 * string arrays, and only the first element of each is used. The no-argument and Locale
 * constructors fill in the default bundle base names.
 */
package oracle.homeuserctl;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ops.mgmt.nls.MessageKey;

public class HomeUserCtlStrings
{
   private static final String CtlStrBundle = 
      "oracle.homeuserctl.mesg.HomeUserCtlMesg";
   private static final String MsgStrBundle = 
      "oracle.homeuserctl.mesg.OHUCMsg";

   ResourceBundle strBundle;
   ResourceBundle msgBundle;
   Locale loc;

   public HomeUserCtlStrings(String ctlbundle, String bundle, Locale locale)
   {
      strBundle = ResourceBundle.getBundle(ctlbundle, locale);
      msgBundle = ResourceBundle.getBundle(bundle, locale);
   }
   public HomeUserCtlStrings(Locale locale)
   {
      this(CtlStrBundle, MsgStrBundle, locale);
   }

   // use the default locale
   public HomeUserCtlStrings()
   {
       this(CtlStrBundle, MsgStrBundle, Locale.getDefault());
   }

   public String getString(String key)
   {
      return strBundle.getString(key);
   }
   /**
    * The bundle text acts as the format string, so it must contain matching specifiers for the
    * values passed.
    */
   public String getString(String key, Object... val)
   {
      return String.format(strBundle.getString(key), val);
   }
   public String getString(MessageKey key, boolean decorate)
   {
      String[] values = (String[]) msgBundle.getObject(key.getName());

      if (!decorate)
      {
         return values[0];
      }
      else
      {
         // prefix with FACILITY-ID
         return (key.getFacility().toUpperCase() + "-" +
                 key.getID() + " : " +
                 values[0]);
      }
   }
   public String getString(MessageKey key)
   {
       return getString(key, false);
   }
}
