/*
 * Builds queue agent objects from directory entries during JNDI lookups. For a Reference naming
 * AQjmsConsumer or AQjmsAgent, it reads the named entry's attributes, then follows alias entries
 * through their pointer attribute until it reaches an entry of another type. For agent and
 * subscriber entries it splits the cn value into agent name, address and protocol. Only an agent
 * entry yields an object, a new AQjmsAgent. An aq_subscriber entry has its rule and transformation
 * values read, but null is returned. The parsed values live in instance fields, so they are state
 * shared by calls on the same factory.
 */
package oracle.jms;

import java.sql.SQLException;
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

public class AQjmsSubscriberFactory implements ObjectFactory
{

  /**
   * ag_name, address and protocol are assigned only when the matching part of cn is non-empty;
   * otherwise they keep whatever value they already hold.
   */
  private String   ag_name  = null;
  private String   address  = null;
  private int    protocol   = 0;  // use default protocol
  private String   certificate = null;
  private String   rule = null;
  private String   transformation = null;
  private String   sub_owner = null;

  static final String ALIAS_TYPE = "alias";
  static final String AGENT_TYPE = "agent";
  static final String AQSUB_TYPE = "aq_subscriber";
  static final String JMSUB_TYPE = "jms_subscriber";
  static final String RULE_ATTR  = "rule";
  static final String TRANS_ATTR = "transformation";
  

  public Object 
  getObjectInstance(Object     obj, 
		    Name        n, 
		    Context     nameCtx, 
		    Hashtable   environment) throws JMSException
  {
    Reference ref = (Reference)obj;

    AQjmsOracleDebug.trace(4, "AQjmsSubscriberFactory.getObjectInstance",
                                    "entry");
    
    if(ref == null)  
    { 
      AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance",
                                "Reference object is null");
      return null;
    }

    // check the reference class now
    if( !(ref.getClassName().equals("oracle.jms.AQjmsConsumer")) &&
        !(ref.getClassName().equals("oracle.jms.AQjmsAgent")) )
    {
      AQjmsOracleDebug.trace(3, "AQjmsConnectionFactory.getObjectInstance",
                             "unable to manufacture object of class: " +
                                                   ref.getClassName());
      return null;
    }

    try
    {
      /*---------------------------*/
      /* get attributes of sub/agt */
      /*---------------------------*/
      SearchControls		constraints = new SearchControls();
      // OBJECT_SCOPE restricts the search to the named entry itself, so the filter
      // "(objectclass=*)" just fetches that one entry's attributes.
      constraints.setSearchScope(SearchControls.OBJECT_SCOPE);

      NamingEnumeration	results = 
          ((DirContext)nameCtx).search(n,"(objectclass=*)", constraints);


      if( results == null )
      {
        AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance",
                  "failed to search attributes of subscriber "+ n.get(0));
           // return null--> failed
        return null;
      }

      SearchResult 	  si = (SearchResult) results.next();
      Attributes 	 attrs = si.getAttributes();

      String obj_typ = (String) attrs.get("orclDBAQObjType").get();
    
      AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance", 
                                "obj_typ "+ obj_typ);

      // If alias, resolve to actual subscriber until we get aq subscriber/agent

      while (obj_typ.toLowerCase().equals(ALIAS_TYPE)) {

        String obj_dn  = (String) attrs.get("orclDBAQPointerAttr").get();
        AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance", 
                                  "obj_dn "+ obj_dn);
        
        DirContext ctx = new InitialDirContext(environment);
        
        results = ctx.search(obj_dn, "(objectclass=*)", constraints );

        if( results == null )
        {
          AQjmsOracleDebug.trace(3, 
                                 "AQjmsSubscriberFactory.getObjectInstance",
                                 "failed to search attributes of object " + 
                                 obj_dn);
           // return null--> failed
          return null;
        }

        si = (SearchResult) results.next();
        attrs = si.getAttributes();
        obj_typ = (String) attrs.get("orclDBAQObjType").get();

        AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance", 
                                  "obj_typ2 "+ obj_typ);
      } // end while loop

      // For consumer or agent get the address
      if (    obj_typ.toLowerCase().equals(AGENT_TYPE) ||
              obj_typ.toLowerCase().equals(AQSUB_TYPE) ||
              obj_typ.toLowerCase().equals(JMSUB_TYPE))
      {

        String cn = (String) attrs.get("cn").get();
        AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance", 
                                  "cn "+ cn);

        int idx1;
        int idx2;
        int idx3;

        // A jms_subscriber cn carries a prefix ending in '.', so parsing starts after the first
        // dot. indexOf returns -1 when there is no dot, which makes idx3 0 and starts parsing at
        // the beginning.
        if (obj_typ.toLowerCase().equals(JMSUB_TYPE))
          idx3 = cn.indexOf('.') + 1;
        else
          idx3 = 0;

        AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance", 
                                  "idx3 " + idx3);

        // cn has the form name:address:protocol, and the second colon is searched only after the
        // first. For example, jms_subscriber cn "SUB.AGT:addr:5" gives idx3=4, idx1=7, idx2=12,
        // then ag_name "AGT", address "addr" and protocol 5.
        idx1 = cn.indexOf(':');
        AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance", 
                               "idx1 " + idx1);
        idx2 = (idx1 == -1)? -1: cn.indexOf(':', idx1 + 1);
        AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance", 
                               "idx2 " + idx2);

        // Fewer than two colons means the cn cannot be split, so null is returned.
        if( (idx2 ==-1) || (idx3 == -1))
        {
           // bad format! cn value is invalid
           AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance",
                             "attribute cn is of bad format " + cn);
           return null;  //failed return null
        }
        else {
	  if (idx1 > 0) ag_name = cn.substring(idx3, idx1);
          AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance", 
                                  "ag_name "+ ag_name);
	  // A difference of 1 means the two colons are adjacent ("name::1"), so the address part is
	  // empty and address is not assigned.
	  if ((idx2 - idx1) > 1) address = cn.substring(idx1 + 1, idx2);
          AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance", 
                                  "address "+ address);
	  // The protocol is parsed only if at least one character follows the second colon; otherwise
	  // protocol keeps its current value.
	  if (idx2 < (cn.length() - 1))
	  {
	    String pro = cn.substring(idx2 + 1, cn.length());
	    AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance", 
                                  "pro "+ pro);
	    protocol = Integer.valueOf(pro).intValue();
	  }
	}
      }

      if (obj_typ.toLowerCase().equals(AGENT_TYPE))
      {
          // The agent's orclDBAQPointerAttr is optional, so it is checked for null before it is
          // read.
          Attribute cer_atr = attrs.get("orclDBAQPointerAttr");
          if (cer_atr == null)
          {
            AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance", 
                                   "certificate = null ");
          }
          else
          {
            certificate = (String) cer_atr.get();
            AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance", 
                                   "certificate "+ certificate);
          }

          //--- Create Agent and return ---- (return argument)
	  AQjmsAgent agent = new AQjmsAgent(ag_name,address,protocol);
          AQjmsOracleDebug.trace(4, "AQjmsSubscriberFactory.getObjectInstance", 
                                    "Agents exit");
          return (Object) agent;
      } // endif agent

      if (obj_typ.toLowerCase().equals(AQSUB_TYPE)) {

        // get the rule for aq subscriber
        Attribute gen_attr  = attrs.get("orclDBAQGeneric");
  
        // orclDBAQGeneric is multi-valued, and each value is matched case-insensitively against
        // the keywords "rule" and "transformation".
        for (int i=0; i<gen_attr.size(); i++) {

          String val = (String) gen_attr.get(i);
          AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance", 
                               "val " + val);
          if ( val.toLowerCase().startsWith(RULE_ATTR) ) 
          {
            // Drops the keyword plus the one separator character after it, so a value "rule=x"
            // yields "x".
            rule = val.substring(RULE_ATTR.length() + 1);
            AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance",
                                  "rule "+ rule);
          }
          else if ( val.toLowerCase().startsWith(TRANS_ATTR) ) 
          {
            transformation = val.substring(TRANS_ATTR.length() + 1);
            AQjmsOracleDebug.trace(3, "AQjmsSubscriberFactory.getObjectInstance",
                                  "transformation "+ transformation);
          }
        }
      
        AQjmsOracleDebug.trace(4, "AQjmsSubscriberFactory.getObjectInstance", 
                                  " Subscriber exit");
        return null;
      }

    }
    catch(NamingException e) 
    {
      AQjmsOracleDebug.traceEx(3,
                     "AQjmsSubscriberFactory.getObjectInstance", e);
      AQjmsError.throwEx(205, e);
    }
    catch (SQLException sql_ex)
    {
      AQjmsOracleDebug.traceEx(3,
                     "AQjmsSubscriberFactory.getObjectInstance", sql_ex);
      throw new AQjmsException(sql_ex);
    } // end catch

    AQjmsOracleDebug.trace(4, "AQjmsSubscriberFactory.getObjectInstance", 
                           "exit");
    // Reached for jms_subscriber entries, for any entry type not matched above, and whenever the
    // NamingException branch does not throw.
    return null;
  } 

}
