/*
 * Rebuilds an AQjmsDestination from directory entries when a JNDI lookup yields a Reference naming
 * that class. getObjectInstance reads the queue entry at the lookup name for owner, queue name,
 * the queue table's entry name and retry, retention and queue-type settings. It then opens its own
 * directory context, reads the queue table entry for the table name, payload type and consumer
 * mode, and builds a non-secure destination. Parsed values sit in instance fields, so they carry
 * between the two searches and also across calls on the same factory.
 */
package oracle.jms;

import java.util.Hashtable;

import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.spi.ObjectFactory;

import oracle.AQ.AQException;

public class AQjmsDestinationFactory implements ObjectFactory
{
   private int type;
   private String owner;
   private String qname;
   private String table;
   private int    payload_type;
   private String p_data_type = null;
   private AQjmsDestinationProperty property = null;
   private String tabledn;

   // destinations default to the queue type
   public AQjmsDestinationFactory()
   {
      // Stays QUEUE unless the queue table carries a multiconsumers attribute equal to "true".
      type = AQjmsConstants.QUEUE;
   }

   /**
    * Prefixes are compared with lowercased attribute values, so they must stay lowercase; the
    * value is taken after the prefix plus one separator character.
    */
   final static String QTYPE_ATTR = "queuetype";
   final static String RETRY_ATTR = "maxretries";
   final static String INTVL_ATTR = "retryinterval";
   /**
    * An entry must start with this exact spelling to be read as retention time.
    */
   final static String RETEN_ATTR = "rentention";
   final static String PLTYP_ATTR = "payloadtype";
   final static String MUCSM_ATTR = "multiconsumers";

   /**
    * Returns null when it cannot build the object: a null reference or another class name.
    */
   public Object getObjectInstance(Object obj, Name name, Context nameCtx,
                                 @SuppressWarnings("rawtypes") Hashtable environment) throws JMSException
   {
      Reference ref = (Reference)obj;

      AQjmsOracleDebug.trace(4, "AQjmsDestinationFactory.getObjectInstance",
          "entry");
      if (ref == null)
      {
         AQjmsOracleDebug.trace(3,
           "AQjmsDestinationFactory.getObjectInstance",
             "Reference object is null");
         return null;
      }

      if (!ref.getClassName().equals("oracle.jms.AQjmsDestination"))
      {
         AQjmsOracleDebug.trace(3,
           "AQjmsDestinationFactory.getObjectInstance",
             "unable to manufacture object of class: " + ref.getClassName());
         return null;
      }

      DirContext ctx = null;
      try
      {
         SearchControls constraints;
         String [] attrstoret;
         NamingEnumeration results;
         SearchResult si;
         Attributes attrs;
         Attribute gen_attr;
         String val;

         constraints = new SearchControls();
         // OBJECT_SCOPE searches only the named entry itself, so the first result holds that
         // queue's own attributes.
         constraints.setSearchScope(SearchControls.OBJECT_SCOPE);
         results = ((DirContext)nameCtx).search(name,
                   "(objectclass=*)", constraints);
         if (results == null)
         {
            AQjmsOracleDebug.trace(3, "AQjmsDestinationFactory.getObjectInstance",
                  "failed to search attributes of queue " + name.get(0));
            return null;
         }
         si = (SearchResult)results.next();
         attrs = si.getAttributes();
         owner = (String)attrs.get("orclDBAQObjOwner").get();
         qname = (String)attrs.get("orclDBAQObjName").get();

         // This value names the queue table's entry, searched in the second step.
         tabledn = (String)attrs.get("orclDBAQPointerAttr").get();

         property = new AQjmsDestinationProperty();
         gen_attr = attrs.get("orclDBAQGeneric");

         // Unmatched values are ignored; a malformed number throws NumberFormatException, and only
         // an AQException from setQueueType becomes JMS error 155.
         for(int i = 0; i < gen_attr.size(); i++)
         {
            String intval;
            String strval;
            Double dbval;

            val = (String)gen_attr.get(i);
            if (val.toLowerCase().startsWith(QTYPE_ATTR)) {
         // For a value such as "maxretries=5", substring(10 + 1) yields "5".
         intval = val.substring(QTYPE_ATTR.length()+1);
               try {
         property.setQueueType(Integer.parseInt(intval));
               }
               catch (AQException aq_ex) {
                  AQjmsError.throwEx(155, aq_ex);
               }
            }
            else if (val.toLowerCase().startsWith(RETRY_ATTR))
            {
               intval = val.substring(RETRY_ATTR.length()+1);
               property.setMaxRetries(Integer.parseInt(intval));
            }
            else if (val.toLowerCase().startsWith(INTVL_ATTR)) {
               strval = val.substring(INTVL_ATTR.length()+1);
               dbval = Double.valueOf(strval);
               property.setRetryInterval(dbval.doubleValue());
            }
            else if (val.toLowerCase().startsWith(RETEN_ATTR))
            {
               strval = val.substring(RETEN_ATTR.length()+1);
               dbval = Double.valueOf(strval);
               property.setRetentionTime(dbval.doubleValue());
            }
         }
         // The queue table entry is searched from a new initial context built from the
         // environment, not from nameCtx; the finally block closes it.
         ctx = new InitialDirContext(environment);
         attrstoret = new String [] {"orclDBAQObjOwner",
                         "orclDBAQObjName", "orclDBAQGeneric"};

         // Only the listed attributes are fetched for the queue table entry.
         constraints.setReturningAttributes(attrstoret);

         results = ctx.search(tabledn, "(objectclass=*)", constraints);

         if (results == null)
         {
            AQjmsOracleDebug.trace(3, "AQjmsDestinationFactory.getObjectInstance",
               "failed to search attributes of queue table " + tabledn);
            return null;
         }

         si = (SearchResult)results.next();
         attrs = si.getAttributes();
         gen_attr = attrs.get("orclDBAQGeneric");
         table = (String)attrs.get("orclDBAQObjName").get();

         for(int i = 0; i < gen_attr.size(); i++)
         {
            String strval;

            val = (String)gen_attr.get(i);
            if (val.toLowerCase().startsWith(PLTYP_ATTR))
            {
               strval = val.substring(PLTYP_ATTR.length()+1);
               // "raw" gives payload type 2 with no ADT name; any other value is kept as the ADT
               // type name with payload type 1.
               if (strval.toLowerCase().equals("raw"))
               {
                  p_data_type = null;
                  payload_type = 2;
               }
               else
               {
                  p_data_type = new String(strval);
                  payload_type = 1;
               }
            }
            else if (val.toLowerCase().startsWith(MUCSM_ATTR))
            {
               // Any value other than "true" yields QUEUE; if the attribute is absent, type keeps
               // its earlier value.
               strval = val.substring(MUCSM_ATTR.length()+1);
               // multi-consumer queues are topics, others queues
               if (strval.toLowerCase().equals("true"))
                  type = AQjmsConstants.TOPIC;
               else
                  type = AQjmsConstants.QUEUE;
            }
         }

         // The property parsed from the queue entry is passed in, so the destination uses that
         // object rather than a fresh one.
         AQjmsDestination dest = new AQjmsDestination(owner, qname, 
            type, payload_type, p_data_type, property, table, false);

         AQjmsOracleDebug.trace(4, "AQjmsDestinationFactory.getObjectInstance",
             "exit");
         return dest;
      }
      catch (NamingException e)
      {
         AQjmsOracleDebug.traceEx(3, "AQjmsDestinationFactory.getObjectInstance", e);
         // Naming failures from either search or context creation are traced and reported as JMS
         // error 205.
         AQjmsError.throwEx(205, e);
         return null;
      }
      finally
      {
         // ctx stays null if the failure came before the second search, so only a context this
         // method opened is closed; close failures are only traced.
         if (ctx != null)
         {
            try
            {
               ctx.close();
            }
            catch (NamingException ce)
            {
               AQjmsOracleDebug.traceEx(3, "AQjmsDestinationFactory.getObjectInstance", ce);
            }
         }
      }
   }   // end of method getObjectInstance

}  // End of class
