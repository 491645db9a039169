package oracle.jms;

import java.io.StringReader;

import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;

import oracle.jdbc.util.RepConversion;

/**
 * Parses a JMS message selector into a dequeue condition, a
 * correlation/message id selection or a subscriber rule.
 *
 */

class AQjmsSelector
{
  // The message selector for JMS message
  String          selector;
  /**
   * sel_type records which fields are in effect: 0 means no selection, SEL_CORRID uses sel_corr_id,
   * SEL_MSGID uses sel_msg_id, SUBS_RULE or SEL_DEQCND use rule, and ADT_RULE uses adt_rule.
   */
  String          rule;
  String          sel_corr_id;
  byte[]          sel_msg_id;
  int             sel_type;
  String          adt_rule;
  boolean         compliant;
  private AQjmsDestination destination;

  String getSelectorString() {return selector;}
  int getSelectorType()      {return sel_type;}
  String getRule()           {return rule;}
  String getSelectorCorrelationId() {return sel_corr_id;}
  byte[] getSelectorMessageId()     {return sel_msg_id;}
  String getAdtRule()               { return adt_rule;}

  /**
   * Defaults compliant to true.
   */
  AQjmsSelector( String  selector,              // sql-string
                     int     dest_type,             // dest. type
                     int     dest_pload_type,       // payload type
                     short   dbVersion,
		     AQjmsDestination  destination
                )
       throws JMSException
  {
         this(selector, dest_type, dest_pload_type, dbVersion,true, destination);
  }

  AQjmsSelector( String  selector,              // sql-string
                     int     dest_type,             // dest. type
                     int     dest_pload_type,       // payload type
                     short   dbVersion,
                     boolean compliant
                )
       throws JMSException
  {
     this(selector, dest_type, dest_pload_type, dbVersion, compliant, null);
  }

  AQjmsSelector( String  selector,              // sql-string
                     int     dest_type,             // dest. type
                     int     dest_pload_type,       // payload type
                     short   dbVersion,
                     boolean compliant,
		    AQjmsDestination destination
                )
       throws JMSException
  {
    this.destination = destination;
    sel_type    = 0;   // default select_type
    this.selector  = selector;
    sel_corr_id = null;
    sel_msg_id  = null;
    adt_rule    = null;
    this.compliant = compliant;

    boolean is82compatible = AQjmsInterOp.is82compatible(dbVersion);
    AQjmsOracleDebug.trace(4,"AQjmsSelector-constructor","entry");
    AQjmsOracleDebug.trace(5,"AQjmsSelector-constructor","selector: "+selector + " dest_type: "+dest_type + " dest_pload_type: "+dest_pload_type);

    //Create select condition for sharded payload
    if( dest_pload_type == AQjmsConstants.DESTPLOAD_JMSTYPE_SHARDED  ) 
    {
       AQjmsSelCnd( selector, dest_type, dest_pload_type);
       return;
    }

    //Create select condition for ADT payload
    if( dest_pload_type == AQjmsConstants.DESTPLOAD_USERADT )
    {
      // For ADT payloads the selector is kept as given, not parsed. A QUEUE stores it in
      // rule; other destinations store it in adt_rule, which is limited to 4000 characters.
      if( dest_type == AQjmsConstants.QUEUE )
      {
        AQjmsOracleDebug.trace(5,"AQjmsSelector-constructor","adt_type - dest=QUEUE");
        sel_type = AQjmsConstants.SEL_DEQCND;
        rule = selector; 
      }
      else
      {
        setAdtRule( selector);
        sel_type = AQjmsConstants.ADT_RULE;
      }
      return;
    }

    /*
     * For AQ V-8.2, we will by default convert the SQL expression
     * associated with message_selection into an expression.
     * As byte array cannot be handled by the JMS selector,
     * JMSMessageID with byte array is therefore excluded.
     */
    if( dest_type == AQjmsConstants.QUEUE )
    {
      // Selectors that mention neither JMSCorrelationID nor JMSMessageID become rules directly on
      // 8.2-compatible databases. Otherwise the correlation/message id parser tries first.
      if (is82compatible &&
          selector.indexOf("JMSCorrelationID") == -1 && 
          selector.indexOf("JMSMessageID") == -1 )
      {
        // convert the SQL expression to a rule
        AQjmsSelCnd( selector, dest_type, dest_pload_type);
      }
      else {
        // parse Correlation Id / Message Id
        try {
          // A ";" is appended as the terminator the parser expects; parseRule does the same.
          sel_type = parseDeqSelector(selector+";", dest_type);
        } catch (InvalidSelectorException ex) {
           // Older databases have no rule fallback, so an invalid selector fails here.
           if (!is82compatible) {
            throw ex;
           }
          // For V-8.2 compatible databases, if invalid JMS selectors are given,
          // they can be silently treated as a SQL expression
          AQjmsSelCnd( selector, dest_type, dest_pload_type);
        }

        // If we get an empty select_type from parsing the select expression
        // we assume that the message_selection is more than a JMS expression,
        // and hope that it is a valid SQL condition. -- for V-8.2
        if( is82compatible && sel_type == 0)
          AQjmsSelCnd( selector, dest_type, dest_pload_type);

        AQjmsOracleDebug.trace(5,"AQjmsSelector-constructor",
          "Prior v8.2:\nselector_type: " + sel_type
          +"   sel_msg_id: " + sel_msg_id
          +"   sel_corr_id: " + sel_corr_id);
      }
    }
    else if( dest_type == AQjmsConstants.TOPIC )
    {
      AQjmsSelCnd( selector, dest_type, dest_pload_type);
    }
    else
    {
      AQjmsOracleDebug.trace(3,"AQjmsSelector-constructor","INTERNAL_ERROR - invalid destination type");
      // Only destination types QUEUE and TOPIC are accepted.
      AQjmsError.throwEx( 122, "Invalid destination type");
    }

    AQjmsOracleDebug.trace(5,"AQjmsSelector-constructor", getTrace());
    AQjmsOracleDebug.trace(4,"AQjmsSelector-constructor","exit");
  }


  /*
   * To create SQL statement associated with the message selection
   */
  private void AQjmsSelCnd(String selector, int dest_type,
         int dest_pload_type)  throws JMSException
  {
    if( sel_type != 0 )
    {
      AQjmsOracleDebug.trace(5,"AQjmsSelector.AQjmsSelCnd","sel_type: "+sel_type);
      AQjmsOracleDebug.trace(5,"AQjmsSelector.AQjmsSelCnd","dest_type: "+dest_type);
      AQjmsOracleDebug.trace(5,"AQjmsSelector.AQjmsSelCnd","dest_pload_type: "+dest_pload_type);
    }

    try
    {
      rule  = parseRule( selector+";", dest_pload_type);
    }
    catch (TokenMgrError err)
    {
      AQjmsOracleDebug.traceErr(3,"Token Mgr Error - Invalid selector",  err );
      AQjmsError.throwInvalidSelectorEx( 159, "Token Mgr Error", err);
    }
    if (rule != null)
    {
      AQjmsOracleDebug.trace(5,"AQjmsSelector-constructor","rule_len: "+rule.length());
      AQjmsOracleDebug.trace(5,"AQjmsSelector-constructor","rule: "+rule);
    }

    // A rule is limited to 4000 characters. If parseRule returned null here, this line would throw
    // NullPointerException.
    if (rule.length() > 4000)
      AQjmsError.throwInvalidSelectorEx( 159, "Rule Parse error - exceeded 4000 characters");

    sel_type = (dest_type == AQjmsConstants.QUEUE)?
      AQjmsConstants.SEL_DEQCND : AQjmsConstants.SUBS_RULE;
  }


  /*  method to perform parsing of the string, and checking
   *  <dt>header_field_reference</dt>
   *  <dd>An dest_type is a reference to the JMS header field value of the
   *      message being tested. "JMSCorrelationID" , "JMSMessageID"
   */
  public int parseDeqSelector(String parser_input, int dest_type) throws JMSException
  {
      AQjmsDeqSel parser = null;
      String expr = null;
      int sel_type = 0;

      AQjmsOracleDebug.trace(4, "AQjmsSelector.parseDeqSelector", "entry");

      parser = new AQjmsDeqSel( new StringReader( parser_input ) );

      /* call the parser - catch parse exception */

      try
      {
        expr = parser.DequeueSelector();
        AQjmsOracleDebug.trace(5, "AQjmsSelector.parseDeqSelector", "expr: "+expr);

        // Only a selector on exactly one header, JMSMessageID or JMSCorrelationID, gives a
        // non-zero type. Any other valid expression gives 0.
        if (expr.equals("JMSMessageID"))
        {
          sel_type = AQjmsConstants.SEL_MSGID;
          sel_msg_id = parser.msg_id;
          AQjmsOracleDebug.trace(5, "AQjmsSelector.parseDeqSelector", "sel_msg_id: "+
                      RepConversion.bArray2String(sel_msg_id));
        }
        else if (expr.equals("JMSCorrelationID"))
        {
          sel_type = AQjmsConstants.SEL_CORRID;
          sel_corr_id = parser.corr_id;
          AQjmsOracleDebug.trace(5, "AQjmsSelector.parseDeqSelector", "sel_corr_id: "+sel_corr_id);
        }
        else
          sel_type = 0;
      }
      catch (ParseException ex)
      {
        AQjmsOracleDebug.traceEx(3, "AQjmsSelector.parseDeqSelector- parseEx", ex );
        AQjmsError.throwInvalidSelectorEx( 159, "Selector Parse error", ex);
      }
      catch (TokenMgrError err)
      {
        AQjmsOracleDebug.traceErr(3, "AQjmsSelector.parseDeqSelector- TokenMgrErr", err );
        AQjmsError.throwInvalidSelectorEx( 159, "Selector Parse error: "+err.getMessage(), err);
      }
      AQjmsOracleDebug.trace(5,"AQjmsSelector.parseDeqSelector","sel_type"+sel_type);
      AQjmsOracleDebug.trace(4, "AQjmsSelector.parseDeqSelector", "exit");
      return sel_type;
  }


  /*  method to perform parsing of the string into a rule
   *
   */
  String parseRule(String parser_input, int dest_pload_type) throws JMSException
  {
      AQjmsParser parser = null;
      String rule = null;

      AQjmsOracleDebug.trace(4, "AQjmsSelector.parseRule", "entry");
      /* create an instance of the parser */
      parser = new AQjmsParser( new StringReader( parser_input ) );
      // Sharded payloads use the sharded-property setup instead of the compliant flag.
      parser.setDestPayloadType(dest_pload_type);
      //Initialize the parser for JMS message sharded property message properties
      //only when JMS message sharded property is used
      if( dest_pload_type == AQjmsConstants.DESTPLOAD_JMSTYPE_SHARDED  )
      {
         parser.initForJmsSharded();
         AQjmsOracleDebug.trace(4,"AQjmsSelector.parseRule", "parser.initForJmsSharded() for JMS sharded destination");
      }
      else
      {
         //set the parser to the same compliant as the session/connection
         //where this selector is used.
         parser.setCompliant(compliant);
         AQjmsOracleDebug.trace(4,"AQjmsSelector.parseRule", "set the <compliant> of AQjmsParser to:" + compliant);
      }

      /* call the parser - catch parse exception */

      try
      {
        rule = parser.SubscriberRule();

        AQjmsOracleDebug.println("\nMessage parsed successfully");
      }
      catch (ParseException ex)
      {
        AQjmsOracleDebug.traceEx(3, "AQjmsSelector.parseRule - parseEx", ex );
        AQjmsError.throwInvalidSelectorEx(159, "Rule Parse error", ex);
      }
      AQjmsOracleDebug.trace(5,"AQjmsSelector.parseRule","rule: "+rule);
      AQjmsOracleDebug.trace(4,"AQjmsSelector.parseRule","exit");
      return rule;
    }


    void setAdtRule(String selector) throws JMSException
    {
      if (selector.length() > 4000)
        AQjmsError.throwInvalidSelectorEx( 159, "Adt Selector Parse error - exceeded 4000 characters");

      adt_rule = selector;
      AQjmsOracleDebug.trace(5,"AQjmsSelector.setAdtRule","adt_rule: "+adt_rule);
    }

    String getTrace()
    {
      StringBuffer buf = new StringBuffer();
      buf.append("[AQjmsSelector]");
      buf.append("\n  selector         : "+selector);
      buf.append("\n  rule             : "+rule);
      buf.append("\n  sel_corr_id      : "+sel_corr_id);
      buf.append("\n  adt_rule         : "+adt_rule);
      buf.append("\n  sel_msg_id       : "+AQjmsMessage.ByteArraytoString(sel_msg_id));
      buf.append("\n  sel_type         : "+sel_type);
      buf.append("\n");
      return buf.toString();
    }
}
