/*
 * Exception type for the home user commands, built either from a cause or from text looked up in
 * HomeUserCtlStrings. String keys give plain text and MessageKey keys give the decorated
 * FACILITY-ID form; the varargs constructors pass the text through String.format. toString returns
 * getMessage, so the class name never appears.
 */
package oracle.homeuserctl;

import oracle.ops.mgmt.nls.MessageKey;

public class HomeUserException extends Exception
{
   /**
    * Set only by the cause-only constructor, and it makes getMessage show the cause's text alone.
    */
   private boolean m_eHasNoMsg = false;
   
   public HomeUserException(Throwable cause)
   {
      super(cause);
      m_eHasNoMsg = true;
   }
   public HomeUserException(String msg)
   {
      super(msg);
   }
   public HomeUserException(String msg, Throwable cause)
   {
      super(msg, cause);
   }
   public HomeUserException(HomeUserCtlStrings str, String key, Throwable cause)
   {
      this(str.getString(key), cause);
   }
   public HomeUserException(HomeUserCtlStrings str, String key, Throwable cause, Object... val)
   {
      // Undecorated, please...
      this(String.format(str.getString(key), val), cause);
   }
   public HomeUserException(HomeUserCtlStrings str, MessageKey key)
   {
      // Decorated, please.
      this(str.getString(key, true));
   }
   public HomeUserException(HomeUserCtlStrings str, MessageKey key, Object... val)
   {
      // The decorated text is used as the format string, so the values fill its specifiers.
      super(String.format(str.getString(key, true), val));
   }
   public HomeUserException(HomeUserCtlStrings str, MessageKey key, Throwable cause)
   {
      this(str.getString(key, true), cause);
   }
   public HomeUserException(HomeUserCtlStrings str, MessageKey key, Throwable cause, Object... val)
   {
      super(String.format(str.getString(key, true), val), cause);
   }

   @Override
   public String toString()
   {
      return getMessage();
   }

   @Override
   public String getMessage()
   {
      Throwable cause = super.getCause();
      String msg = super.getMessage();
      if(cause == null)
      {
         return msg;
      }
      else
      {
         // With both its own text and a cause, the message is "A\nB" for text A and cause text B;
         // a cause-only exception returns B, which lets wrapping nest without repeating text.
         String intMessage = cause.getMessage();
         if(!m_eHasNoMsg)
         {
            return (msg + "\n" + intMessage);
         }
         else
         {
            return (intMessage);
         }
      }
   }
}
