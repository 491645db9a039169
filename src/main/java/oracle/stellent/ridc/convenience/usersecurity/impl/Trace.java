package oracle.stellent.ridc.convenience.usersecurity.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.zip.CRC32;

import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.convenience.usersecurity.ITrace;
import oracle.stellent.ridc.convenience.usersecurity.IUserSecurityCache;
import oracle.stellent.ridc.model.DataObject;

/**
 * Helper for trace messages.
 * <br>
 * The general <code>addTrace</code> method will maintain indent according 
 * to a stack of messages created with <code>addTraceStartSection</code> and 
 * <code>addTraceEndSection</code>.
 * 
 */
public class Trace implements ITrace
{
   protected List<String> m_trace = null;
   protected Stack<StackObject> m_stack = null;
   /**
    * Indent source: a section depth beyond its length (79 characters) makes substring throw
    * StringIndexOutOfBoundsException.
    */
   final protected String m_spaces = "                                                                               ";

   /**
    * Create and initialize trace list and stack
    * 
    */
   public Trace()
   {
      super();
      m_trace = new ArrayList<String>();
      m_stack = new Stack<StackObject>();
   }  // end construct

   public void addTrace(ITrace.Kind kind, String message)
   {
      if (message != null)
      {
         int levels = m_stack.size();
         // Indent is one space per open section, so a message inside two started sections gets two
         // spaces.
         m_trace.add(String.format("%s |%s -%s", kind.getValue(), m_spaces.substring(0, levels), message));
      } // end add message
   }  // end add trace

   public void addTraceStartSection(ITrace.Kind kind, String message)
   {
      int levels = 0;
      String result = "";
      // The message is stored as given, so any '%' in it is kept literally.
      m_stack.push(new StackObject(kind, message));
      levels = m_stack.size();
      // Indent is taken after the push, so a section header sits one space deeper than the lines
      // logged before it.
      result = String.format("%s>%s", m_spaces.substring(0, levels), message);
      m_trace.add(String.format("%s |%s", kind.getValue(), result));
   }  // end start section
   
   public void addTraceEndSection(int access)
   {
      String result = "Trace Stack Corrupted";
      ITrace.Kind kind = ITrace.Kind.none;
      // The end line is tagged with the access string, not the kind of the popped section.
      String accessString = getAccessString(access);
      int levels = m_stack.size();
      if (levels > 0)
      {
         StackObject stack = m_stack.pop();
         kind = stack.getKind();
         result = stack.getMessage();
      } // stack popped
      // Indent uses the depth before the pop, matching the header's indent; on an empty stack this
      // is zero and the line reads "Trace Stack Corrupted".
      m_trace.add(String.format("%s |%s<%s", accessString, m_spaces.substring(0, levels), result));
   }  // end end section
   
   public void addTraceEndSection(boolean isAdmin, IUserSecurityCache.AdminType type)
   {
      String result = "Trace Stack Corrupted";
      ITrace.Kind kind = ITrace.Kind.none;
      // The end line is tagged with the admin flags, not the kind of the popped section.
      String adminFlags = getAdminString(isAdmin, type);
      int levels = m_stack.size();
      if (levels > 0)
      {
         StackObject stack = m_stack.pop();
         kind = stack.getKind();
         result = stack.getMessage();
      } // stack popped
      m_trace.add(String.format("%s |%s<%s", adminFlags, m_spaces.substring(0, levels), result));
   }  // end end section

   public void addTraceEndSection()
   {
      addTraceEndSection(null);
   }  // end end section

   public void addTraceEndSection(String message)
   {
      int levels = 0;
      String result = "";
      String stackmsg = "Trace Stack Corrupted";
      ITrace.Kind kind = ITrace.Kind.none;
      // Only a null message pops and reports the section; with a message, levels stays 0 so
      // nothing is popped and the line shows the default text with no indent.
      if (message == null)
      {
         levels = m_stack.size();
         if (levels > 0)
         {
            StackObject stack = m_stack.pop();
            kind = stack.getKind();
            stackmsg = stack.getMessage();
         } // stack popped
      }
      else
      {
         if (levels > 0)
            m_stack.pop();
      }  // don't access stack
      result = String.format("%s<%s", m_spaces.substring(0, levels), stackmsg);
      m_trace.add(String.format("%s |%s", kind.getValue(), result));
   }  // end end section

   /* (non-Javadoc)
    * @see oracle.stellent.ridc.convenience.usersecurity.ITrace#clear()
    */
   @Override
   public void clear()
   {
      m_trace.clear();
      m_stack.clear();
   }

   /* (non-Javadoc)
    * @see oracle.stellent.ridc.convenience.usersecurity.ITrace#formatTrace()
    */
   @Override
   public String formatTrace()
   {
      String result = "";
      int maxlen = 0;
      if (m_trace != null)
      {
         for (String line : m_trace)
         {
            maxlen = Math.max(maxlen, line.length());
         }  // find max length
         
         // Every line is right-padded with blanks to the longest line so the closing '*' column
         // lines up inside the star border.
         char[] arr = new char[maxlen];
         Arrays.fill(arr, '*');
         String stars = new String(arr);
         Arrays.fill(arr, ' ');
         String blanks = new String(arr);
         result = String.format("\n**%s**\n", stars);
         for (String line : m_trace)
         {
            maxlen = Math.max(maxlen, line.length());
            // blanks.substring(line.length()) yields the padding: for maxlen 10 and a 6-character
            // line, 4 spaces.
            result += String.format("* %s%s *\n", line, (blanks.substring(line.length())));
         }
         result += String.format("**%s**\n\n", stars);
         
         // Formatting consumes the trace: entries and open sections are discarded, so a second
         // call with no new entries gives only the empty border.
         clear();
      }
      return result;
   }  // end formatTrace
   
   /**
    * Get an ID from a Content Server field map that can be used for
    * trace.  Uses dCollectionPath if set, otherwise dDocTitle and dDocName.
    * 
    * @param info one result set row
    * @return identifier
    */
   public static String getDocTraceId(DataObject info)
   {
      String result = null;
      if (info != null)
      {
         result = info.get("dCollectionPath");
         // A blank or whitespace-only collection path falls back to title and name; since
         // String.format never returns null, the checksum branch below is never reached from here.
         if ((result == null) || (StringTools.isEmpty(result.trim())))
            result = String.format("%s [%s]", info.get("dDocTitle"), info.get("dDocName"));
         if (result == null)
         {
            String all = "";
            for (Map.Entry<String, String> entry : info.entrySet())
            {
               all += String.format("%s=%s ", entry.getKey(), entry.getValue());
            }
            CRC32 checksum = new CRC32();
            checksum.update(all.getBytes());
            result = String.format("MOCKSUM %s", checksum.getValue());
         }
      } // got fields
      return result;
   }  // end getDocTraceId
   
   /**
    * Get formatted string representing the access rights
    * 
    * @param accessLevel level as an integer (bitmap)
    * @return formatted string
    */
   public static String getAccessString(int accessLevel)
   {
      switch (accessLevel)
      {
      // Only the cumulative levels 0, 1, 3, 7 and 15 have names; any other bit combination yields
      // "?".
      case 0:
         return "---";
      case 1:
         return "R--";
      case 3:
         return "RW-";
      case 7:
         return "RWD";
      case 15:
         return "RWDA";
      }  // end switch(accessLevel)
      return "?";
   } // end getAccessString(int)
   
   /**
    * Get formatted string representing the admin rights
    * 
    * @param isAdmin has admin rights
    * @param type which permission to test
    * @return formatted string
    */
   public static String getAdminString(boolean isAdmin, IUserSecurityCache.AdminType type)
   {
      // A null type throws NullPointerException in the switch.
      switch (type)
      {
      case GROUP:
         return (isAdmin ? "G.." : "...");
      case ACCOUNT:
         return (isAdmin ? ".A." : "...");
      case ACL:
         return (isAdmin ? "..L" : "...");
      }  // end switch(type)
      return "?";
   } // end getAdminString(boolean, AdminType)
   
   /**
    * Get formatted string representing the access rights
    * 
    * @param accessLevel level as integer in a string (decimal)
    * @return formatted string
    */
   public static String getAccessString(String accessLevel)
   {
      String result = "";
      if (accessLevel != null)
      {
         try
         {
            result = getAccessString(Integer.parseInt(accessLevel));
         }
         catch (NumberFormatException nfe)
         {
            // Unparseable input is reported in the returned text instead of throwing; null input
            // gives an empty string.
            result = String.format("Error parsing '%s'", accessLevel);
         }  // couldn't parse string
      }  // got access level to work on
      return result;
   } // end getAccessString(String)
   
   /**
    * Inner (non-static) class, so each entry holds a reference to its Trace.
    */
   class StackObject
   {
      StackObject(ITrace.Kind kind, String message)
      {
         m_kind = kind;
         m_message = message;
      }  // end constructor
      
      ITrace.Kind getKind()
      {
         return m_kind;
      }  // end getKind()
      
      String getMessage()
      {
         return m_message;
      }  // end getMessage
      
      private ITrace.Kind m_kind;
      private String m_message;
   } //end class StackObject
   
}
