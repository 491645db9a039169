/*
 * Turns a result set of flag and value rows into three views that are built on first request: a
 * name-to-string map, a name-to-boolean map derived from that map, and the set of names whose
 * boolean is true. Each view is kept in a field once built, so later calls return the same object
 * and do not reread the rows. isFlagTrue sits at the end of this chain and triggers all three
 * builds on its first call.
 */
package oracle.stellent.ridc.convenience.usersecurity.impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.convenience.usersecurity.IUserSecurityFlags;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;

public class UserSecurityFlags implements IUserSecurityFlags
{

   private DataResultSet m_userSecurityResultSet = null;
   /**
    * The cached views below stay null until their getter first runs.
    */
   private Map<String, String> m_allFlags = null;
   private Map<String, Boolean> m_allFlagsAsBoolean = null;
   private Set<String> m_allTrueFlags = null;

   public UserSecurityFlags(DataResultSet userSecurityResultSet)
   {
      // A null result set is rejected here, so the lazy getters can read its rows without a null
      // check.
      if (userSecurityResultSet == null)
      {
         throw new IllegalArgumentException(RIDCMessages.convenience_usersecurity_null_dataobject_not_allowed().toString());
      } // no resultSet
      m_userSecurityResultSet = userSecurityResultSet;
   } // end constructor

   /* (non-Javadoc)
    * @see oracle.stellent.ridc.convenience.usersecurity.IUserSecurityFlags#getAllFlags()
    */
   @Override
   public Map<String, String> getAllFlags()
   {
      if (m_allFlags == null)
      {
         m_allFlags = new HashMap<String, String>();

         for (DataObject row : m_userSecurityResultSet.getRows())
         {
            // When two rows carry the same flag name, the later row's value replaces the earlier
            // one.
            m_allFlags.put(row.get("flag"), row.get("value"));
         }
      } // parse values
      return m_allFlags;
   } // end getAllFlags()

   /* (non-Javadoc)
    * @see oracle.stellent.ridc.convenience.usersecurity.IUserSecurityFlags#getAllFlagsAsBoolean()
    */
   @Override
   public Map<String, Boolean> getAllFlagsAsBoolean()
   {
      if (m_allFlagsAsBoolean == null)
      {
         m_allFlagsAsBoolean = new HashMap<String, Boolean>();

         for (Map.Entry<String, String> entry : getAllFlags().entrySet())
         {
            m_allFlagsAsBoolean.put(entry.getKey(), StringTools.isTrue(entry.getValue()));
         }
      } // parse values
      return m_allFlagsAsBoolean;
   } // end getAllFlagsAsBoolean()

   /* (non-Javadoc)
    * @see oracle.stellent.ridc.convenience.usersecurity.IUserSecurityFlags#getAllTrueFlags()
    */
   @Override
   public Set<String> getAllTrueFlags()
   {
      if (m_allTrueFlags == null)
      {
         m_allTrueFlags = new HashSet<String>();
         for (Map.Entry<String, Boolean> entry : getAllFlagsAsBoolean().entrySet())
         {
            if (entry.getValue())
            {
               m_allTrueFlags.add(entry.getKey());
            } // flag is on
         } // check all flags
      } // parse values
      return m_allTrueFlags;
   } // end getAllTrueFlags
   
   public boolean isFlagTrue(String flagName)
   {
      // Only the argument is trimmed, and stored names are compared as they were read. A null flag
      // name throws a NullPointerException here.
      if (getAllTrueFlags().contains(flagName.trim()))
      {
         return true;
      } // flag was listed

      return false;
   } // end isFlagTrue

} // end class UserSecurityFlags
