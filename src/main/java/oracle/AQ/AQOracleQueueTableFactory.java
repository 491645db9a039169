/*
 * Rebuilds a queue table object from a JNDI directory entry. The reference's class name is checked
 * first, then the named entry is searched. Its owner and name attributes are read, and each value
 * of a multi-valued generic attribute is parsed into a setting. The settings fill an
 * AQQueueTableProperty, which is passed to the queue table constructor. Parsed values live in
 * instance fields that are not reset at the start of a call, so a setting absent from one entry
 * keeps whatever an earlier call on the same factory instance stored.
 */
package oracle.AQ;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.spi.ObjectFactory;

/**
 * AQOracleQueueTableFactory is responsible for creating
 * an AQQueueTable object from its JNDI reference
 * object.
 *
 */

public class   AQOracleQueueTableFactory implements  ObjectFactory 
      {
        /* Private members */
        private String                 owner;
        /**
         * Filled from the orclDBAQObjOwner and orclDBAQObjName attributes; qtname must be non-null
         * and free of dots, or the queue table constructor throws.
         */
        private String                 qtname;
        /**
         * Replaced by a newly built property on each successful call.
         */
        AQQueueTableProperty property = null;

        /* Attribute Names */
        static final String            PLTYP_ATTR = "payloadtype";
        /**
         * Keys are compared against the lower-cased setting value, so they must stay lower case;
         * comment and compatible differ from their fourth character, so neither prefix matches the
         * other.
         */
        static final String            MUCSM_ATTR = "multiconsumers";
        static final String            MSGRP_ATTR = "messagegrouping";
        static final String            COMMT_ATTR = "comment";
        static final String            COMPT_ATTR = "compatible";
        static final String            PRMIS_ATTR = "primaryinstance";
        static final String            SCNIS_ATTR = "secondinstance";

        /* Attribute Values */
        private  String                payload_type = null;  /* object type or RAW */
        /**
         * Defaults used when no generic value sets the field.
         */
        private  boolean               multi_consumer = false;
        private  int                   mess_grouping = 0;
        private  String                comment = null;
        private  String                compatible = null;
        private  int                   primary_inst = 0;
        private  int                   secondary_inst = 0;
 
        /**
         * nameCtx is cast to DirContext before searching, so a context of any other kind ends in a
         * ClassCastException rather than a null return.
         */
        public Object                  getObjectInstance(Object obj,
                                          Name name,Context nameCtx,Hashtable environment) throws AQException 
          { 
            javax.naming.Reference ref=(Reference)obj;

            AQOracleDebug.trace(4,"AQOracleQueueTableFactory.getObjectInstance","entry");

            /* No reference given */ 
            if (ref == null)
            {
              AQOracleDebug.trace(3,"AQOracleQueueTableFactory.getObjectInstance",
              "Reference object is null");
              // Returning null tells the naming framework that this factory cannot build an object
              // from the given input.
              return null;
            }

            /* Only references to AQOracleQueueTable are handled */ 

            if(!ref.getClassName().equals("oracle.AQ.AQOracleQueueTable"))
            {
              AQOracleDebug.trace(3,"AQOracleQueueTableFactory.getObjectInstance",
              "unable to manufacture object of class: "+ ref.getClassName());
              return null;
            }

            /*
             * Get Attribute values, then create the AQQueueTable 
             */
            try
            {
              SearchControls constraints = new SearchControls();
              
              // OBJECT_SCOPE limits the search to the named entry itself, so the match-all filter
              // can yield only that one entry.
              constraints.setSearchScope(SearchControls.OBJECT_SCOPE); 

              
              /* Perform search on the object for its attribute */
              javax.naming.NamingEnumeration results = 
              ((javax.naming.directory.DirContext)nameCtx).search(name,"(objectclass=*)",constraints);

              if (results == null)
              {
                AQOracleDebug.trace(3,"AQOracleQueueTableFactory.getObjectInstance",
                  "failed to search attributes of queue table" + name.get(0));

                return null; 
              }

              /* get all the attribute names, and create QueueTables */
              SearchResult si = (SearchResult)results.next();
              // Only the first search result is used.
              javax.naming.directory.Attributes attrs = si.getAttributes();

              owner = (String) attrs.get("orclDBAQObjOwner").get();
              qtname = (String) attrs.get("orclDBAQObjName").get();

              // Each value of this attribute holds one setting written as key, one separator
              // character, then the value.
              javax.naming.directory.Attribute gen_attr = attrs.get("orclDBAQGeneric");

              for (int i=0;i<gen_attr.size();i++)
              {
                 String val = (String) gen_attr.get(i);

                 if (val.toLowerCase().startsWith(PLTYP_ATTR))
                 {
                   // The separator character is skipped without being checked: for a value of the
                   // form payloadtype plus one character plus RAW, substring(11 + 1) yields RAW.
                   payload_type = val.substring(PLTYP_ATTR.length() + 1);
                 } 
                 else if (val.toLowerCase().startsWith(MUCSM_ATTR))
                 {
                   String strval = val.substring(MUCSM_ATTR.length() + 1);
                   // Only true, in any case, changes the field; any other text leaves the earlier
                   // value in place.
                   if (strval.toLowerCase().equals("true")) multi_consumer = true;
                 }
                 else if (val.toLowerCase().startsWith(MSGRP_ATTR))
                 {
                   String strval =  val.substring(MSGRP_ATTR.length() + 1);
                   // TRANSACTIONAL grouping maps to 1, as in the queue table's own getProperty;
                   // any other text keeps the current value.
                   if (strval.toLowerCase().equals("transactional")) mess_grouping = 1;
                 }
                 else if (val.toLowerCase().startsWith(COMMT_ATTR))
                 {
                   comment =  val.substring(COMMT_ATTR.length() + 1);
                 }
                 else if (val.toLowerCase().startsWith(COMPT_ATTR))
                 {
                   compatible =  val.substring(COMPT_ATTR.length() + 1);
                 }
                 else if (val.toLowerCase().startsWith(PRMIS_ATTR))
                 {
                   // primaryinstance is 15 characters, so the number starts at index 16; text that
                   // is not an integer raises NumberFormatException, which the NamingException
                   // handler below does not catch.
                   primary_inst =  Integer.valueOf(val.substring(PRMIS_ATTR.length() + 1)).intValue();
                 }
                 else if (val.toLowerCase().startsWith(SCNIS_ATTR))
                 {
                   // secondinstance is 14 characters, so the number starts at index 15.
                   secondary_inst =  Integer.valueOf(val.substring(SCNIS_ATTR.length() + 1)).intValue();
                 }

              }

              /* Create queue tables */
                property = new AQQueueTableProperty(payload_type);
                property.setMultiConsumer(multi_consumer);
                property.setMessageGrouping(mess_grouping);
                property.setComment(comment);
                property.setCompatible(compatible);
                property.setPrimaryInstance(primary_inst);
                property.setSecondaryInstance(secondary_inst);
    
                // Built with a null session, so the object carries only the directory data and has
                // no database connection.
                AQOracleQueueTable qt = new AQOracleQueueTable(null, owner, qtname, property);

              AQOracleDebug.trace(4,"AQOracleQueueTableFactory.getObjectInstance","exit");

              return qt;
            }
            catch (javax.naming.NamingException e)
            {
              AQOracleDebug.traceEx(3,"AQOracleQueueTableFactory.getObjectInstance",e);
              // The NamingException is wrapped as an AQException with code 205.
              AQUtil.throwAQEx(205, e);
            }
            // Gives the method a return value on the path after the catch block.
            return null;
          }
      }
