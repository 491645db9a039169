/*
 * Builds the text of the anonymous PL/SQL blocks that the JMS layer prepares against dbms_aqjms
 * and dbms_aqin for subscriber, enqueue and dequeue calls, choosing the form by a database version
 * value held in a short. It also reports the JDBC bind position of each enqueue parameter. Each
 * statement getter tests threshold predicates from newest to oldest and returns the first form
 * that matches, so higher versions get longer argument lists. The only shared state is the three
 * parameter-index maps, filled once by the static initializer; getEnqueueStmtIndex reads them and
 * lowers JMS positions when the version's statement has no gen_payload. A statement and its bind
 * positions line up only when both come from the same version value.
 */
package oracle.jms;

import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;

/**
 * Every method is static and compares the raw short against fixed thresholds. So in the statement
 * getters, a version value of zero or a negative one fails every test and falls through to the
 * oldest form, or to the throwEx call in the methods that require a minimum version.
 */
public class AQjmsInterOp
{
  /**
   * The short is widened to int for the comparison, and every threshold used in these predicates
   * is below 32767, so no value wraps; for example 8199 gives false and 8200 gives true.
   */
  static boolean          is82compatible(short dbversion)
  {
    // Used as the lowest rung by the add, alter and enqueue getters and by
    // getDequeueStmtByVersion; anything below 8200 gets their shortest statement.
    return dbversion >= (short) 8200;
  }

  /**
   * 9200 and above passes: getAddSubStmtByVersion and getAlterSubStmtByVersion then take a fifth
   * placeholder, and getRemoveSubStmtByVersion switches from named to positional binding.
   */
  static boolean          is92compatible(short dbversion)
  {
    return dbversion >=(short) 9200;
  }

  static boolean          hasGenMsgSupport(short dbversion)
  {
    // Passes on two separate ranges: 9014 up to but not including 9200, and 9202 upward. Worked
    // values: 9013 false, 9014 true, 9199 true, 9200 false, 9201 false, 9202 true. The JMS enqueue
    // getters test this only after their 10200 and 10000 tests fail. So it decides gen_payload
    // only for versions below 10000: 9014 to 9199 and 9202 to 9999 get it, while 9200, 9201 and
    // 8200 to 9013 do not.
    if(((dbversion >= (short) 9014) && (dbversion < (short) 9200)) ||
       (dbversion >=  (short) 9202))
      return true; 
    else
      return false;
  }

  /**
   * Uses the same 10000 threshold as is10compatible, so both give the same answer for every
   * version value.
   */
  static boolean          hasTempLobSupport(short dbversion)
  {
    return dbversion >= 10000;
  }

  /**
   * Picks the nine-placeholder form in getCheckStmtByVersion and the second rung of each JMS
   * enqueue getter, the rung that adds create_new_lob.
   */
  static boolean          is10compatible(short dbversion)
  {
    return dbversion >= 10000;
  }

  /**
   * Top rung of all seven enqueue getters and of getDequeueStmtByVersion. Passing it adds
   * delivery_mode to the enqueue statements, and delivery_mode plus out_delivery_mode to the
   * dequeue statement.
   */
  static boolean          is102compatible(short dbversion)
  {
    return dbversion >= 10200;
  }

  /**
   * Decides whether getAddSubStmtByVersion accepts queueToQueue and uses its named form: 10200
   * gives false, 11000 gives true.
   */
  static boolean          is11compatible(short dbversion)
  {
    return dbversion >= 11000;
  }

  /**
   * Gate for the two nondurable subscriber statements that take five binds and one bind.
   */
  static boolean          is112compatible(short dbversion)
  {
    return dbversion >= 11200;
  }

  /**
   * The highest threshold in the class, so any version that passes it also passes every other
   * is...compatible predicate and hasGenMsgSupport. It gates the two nondurable statements whose
   * procedure names end in _sq.
   */
  static boolean          is121compatible(short dbversion)
  {
    return dbversion >= 12100;
  }

  /**
   * Once the version reaches 12100 the block text is fixed, so the version decides only whether
   * the call is allowed, not which text comes back.
   */
  static String getAddAQNondurableSubSQStmtByVersion(short  dbversion) 
       throws JMSException 
  {
    // Code 102 is the one handed to AQjmsError.throwEx by every version gate in this class: here,
    // in the other nondurable getters and in getAddSubStmtByVersion. The check runs before any
    // text is built.
    if (!is121compatible(dbversion))
       AQjmsError.throwEx(102);

    // Positional notation with four placeholders, so values must be bound in the order the
    // dbms_aqjms procedure declares its parameters, since the text gives no names.
    String stmt = "begin "
		      + "dbms_aqjms.aq$_add_nondurable_sub_sq(?, ?, ?, ?); "
                + "end;";

    return stmt;
  }	// AQjmsInterOp.getAddAQNondurableSubSQStmtByVersion()

  /**
   * Mirrors the _sq add statement: the same 12100 gate, but the block takes only two positional
   * binds against four for the add.
   */
  static String getRemoveAQNondurableSubSQStmtByVersion(short  dbversion) 
       throws JMSException 
  {
    if (!is121compatible(dbversion))
       AQjmsError.throwEx(102);

    String stmt = "begin "
		      + "dbms_aqjms.aq$_dropnondurable_sub_sq(?, ?); "
                + "end;";

    return stmt;
  }	// AQjmsInterOp.getRemoveAQNondurableSubSQStmtByVersion()

  /**
   * Same gate pattern at the lower 11200 threshold; the block takes five positional binds, one
   * more than the _sq add form.
   */
  static String getAddAQNondurableSubStmtByVersion(short  dbversion) 
       throws JMSException 
  {
    // For example 11100 reaches throwEx here, while 11200 and 12100 both get the statement.
    if (!is112compatible(dbversion))
       AQjmsError.throwEx(102);

    String stmt = "begin "
		            + "dbms_aqjms.aq$_add_nondurable_subscriber(?, ?, ?, ?, ?); "
                + "end;";

    return stmt;
  }	// AQjmsInterOp.getAddAQNondurableSubStmtByVersion()

  /**
   * At 11200 the removal takes a single bind. For versions from 11200 to 12099, this and the
   * five-bind add are the only nondurable statements the class returns, because the _sq getters
   * still refuse them.
   */
  static String getRemoveAQNondurableSubsStmtByVersion(short  dbversion) 
       throws JMSException 
  {
    if (!is112compatible(dbversion))
       AQjmsError.throwEx(102);

    String stmt = "begin "
		            + "dbms_aqjms.aq$_rem_nondurable_subscriber(?); "
                + "end;";

    return stmt;
  }	// AQjmsInterOp.getRemoveAQNondurableSubsStmtByVersion()

  // get the correct subscriber_exists stmt
  static String           getCheckStmtByVersion (short dbversion) 
  {
    // Chooses between nine and eight positional placeholders at 10000. Both forms call the same
    // procedure, so the caller binds a ninth value exactly when the version is 10000 or above; for
    // example 9202 gets the eight-placeholder form. No version is refused.
    if (is10compatible(dbversion))
      return "begin "
		 + "dbms_aqjms.subscriber_exists("
		 + "?, ?, ?, ?, ?, ?, ?, ?, ?"
		 + "); "
		 + "end;";
	 
    else 
      return "begin "  
		 + "dbms_aqjms.subscriber_exists("
		 + "?, ?, ?, ?, ?, ?, ?, ?"
		 + "); "
		 + "end;";
     
  }  // AQjmsInterOp.getCheckStmtByVersion


  // get the correct add_subscriber stmt
  static String           getAddSubStmtByVersion (short dbversion, boolean queueToQueue) 
       throws JMSException 
  {
     // Queue-to-queue subscriptions are refused below 11000 before any form is chosen; with
     // queueToQueue false, every version gets a statement. Example: 10200 with true reaches
     // throwEx with 102, while 10200 with false gets the five-placeholder positional form.
     if (queueToQueue && !is11compatible(dbversion)) 
       AQjmsError.throwEx(102); 

     // From 11000 the arguments are bound by name. The boolean is concatenated into the text as
     // the literal true or false instead of being bound, so the text differs by flag and only five
     // values are bound.
     if (is11compatible(dbversion)) 
     {
       // the queue_to_queue flag is written into the statement text
       return "begin dbms_aqjms.aq$_add_subscriber("
	               + "queue => ?, subscriber =>?, rule => ?, "
                         + "transformation => ?, secure_q => ?, queue_to_queue => " 
                         + queueToQueue + "); end;";
     }
     else if (is92compatible(dbversion))
     {  
      // Versions 9200 to 10999 get five positional binds, the same count as the named form but
      // without any queue_to_queue argument.
      return "begin dbms_aqjms.aq$_add_subscriber(?, ?, ?, ?, ?); end;";
     }
     else if (is82compatible(dbversion))
     { 
      // 8200 to 9199 drops the fifth positional argument, leaving four binds.
      return "begin dbms_aqjms.aq$_add_subscriber(?, ?, ?, ?); end;";
     }
     else 
     { 
      // Below 8200, including zero or a negative value, only three positional binds remain.
      return "begin dbms_aqjms.aq$_add_subscriber(?, ?, ?); end;";
     }

  }  // AQjmsInterOp.getAddSubStmtByVersion


  // get the correct alter_subscriber stmt
  static String           getAlterSubStmtByVersion (short dbversion)
  {
    // Same three-step ladder and counts as the older add forms: 9200 gives five binds, 8200 gives
    // four, anything lower gives three. No version is refused.
    if (is92compatible(dbversion))
      return "begin dbms_aqjms.aq$_alter_subscriber(?, ?, ?, ?, ?); end;";
    else if (is82compatible(dbversion))
      return "begin dbms_aqjms.aq$_alter_subscriber(?, ?, ?, ?); end;";
    else 
      return "begin dbms_aqjms.aq$_alter_subscriber(?, ?, ?); end;";

  }  // AQjmsInterOp.getAlterSubStmtByVersion

  
  // get the correct remove_subscriber stmt  
  static String           getRemoveSubStmtByVersion (short dbversion) 
  {
    // From 9200 the call takes three positional binds. Below that it binds only queue and
    // subscriber by name, so the count drops from three to two.
    if (is92compatible(dbversion))
      return "begin dbms_aqjms.aq$_remove_subscriber(?, ?, ?); end;";
    else 
      return "begin "
		 + "dbms_aqjms.aq$_remove_subscriber("
		 + "queue => ?, subscriber => ?); "
		 + "end;";  		

  }  // AQjmsInterOp.getRemoveSubStmtByVersion



  //
  // Prepared statement to enqueue an AQjmsTextMessage
  //
  static String           getEnquTextMsgStmtByVersion(short dbversion)
  {
    // Rungs are tested newest first, 10200, 10000, hasGenMsgSupport, then 8200, and the first
    // match wins, so a version of 10200 never reaches the later tests. Worked counts for text
    // messages: 10200 gives 22 placeholders, 10000 gives 21, 9100 gives 20, 9200 gives 19 and 8170
    // gives 17.
    if(is102compatible(dbversion))
    {
      // Named notation makes the PL/SQL call independent of the procedure's declared order, but
      // JDBC still numbers placeholders by their order in the text. Here text_message is the 15th
      // and delivery_mode the 22nd, as in JMS_ENQU_STMT_INDEX; raw_user_data is the literal null
      // and takes no position.
      return "begin " 
            + "dbms_aqin." 
            + "aq$_jms_enqueue_text_message("
            + "queue_name => ?, "
            + "sender_name => ?, "
            + "sender_addr => ?, "
            + "sender_protocol => ?, "
            + "original_msgid => ?, "
            + "correlation => ?, "
            + "visibility => ?, "
            + "priority => ?, "
            + "delay => ?, "
            + "expiration=> ?, "
            + "relative_msgid => ?, "
            + "sequence_deviation => ?, "
            + "exception_queue => ?, "
            + "payload_type => ?, "
            + "raw_user_data => null, "
            + "text_message => ?, "
            + "recipients => ?, "
            + "msgid => ?, "
            + "gen_payload => ?, "
            + "signature => ?, "
            + "transformation=> ?, "
            + "create_new_lob => ?, "
            + "delivery_mode =>?);"
            + " end; ";
    }
    else if(is10compatible(dbversion))
    {
      // The newest form minus delivery_mode, so create_new_lob is the last placeholder, at
      // position 21.
      return "begin " 
            + "dbms_aqin." 
            + "aq$_jms_enqueue_text_message("
            + "queue_name => ?, "
            + "sender_name => ?, "
            + "sender_addr => ?, "
            + "sender_protocol => ?, "
            + "original_msgid => ?, "
            + "correlation => ?, "
            + "visibility => ?, "
            + "priority => ?, "
            + "delay => ?, "
            + "expiration=> ?, "
            + "relative_msgid => ?, "
            + "sequence_deviation => ?, "
            + "exception_queue => ?, "
            + "payload_type => ?, "
            + "raw_user_data => null, "
            + "text_message => ?, "
            + "recipients => ?, "
            + "msgid => ?, "
            + "gen_payload => ?, "
            + "signature => ?, "
            + "transformation=> ?, "
            + "create_new_lob => ? "
            + "); end; ";
    }
    else if(hasGenMsgSupport(dbversion))
    {
      // Versions that pass hasGenMsgSupport but are below 10000 keep gen_payload at position 18
      // and end with transformation at 20.
      return "begin " 
             + "dbms_aqin." 
             + "aq$_jms_enqueue_text_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr => ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "text_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "gen_payload => ?, "
             + "signature => ?, "
             + "transformation=> ?"
             + " ); "
             + "end;";

    }
    else if(is82compatible(dbversion))
    {
      // No gen_payload here, so signature and transformation move up to positions 18 and 19. For
      // such versions getEnqueueStmtIndex subtracts one from every JMS index above 18, to stay in
      // step with this text.
      return "begin "
             + "dbms_aqin."
             + "aq$_jms_enqueue_text_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr => ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "text_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "signature => ?, "
             + "transformation=> ?"
             + " ); "
             + "end; ";
   }
   else 
   {
     // The oldest form stops at msgid, the 17th placeholder; signature, transformation and every
     // later parameter have no slot in it.
     return "begin "
            + "dbms_aqin."
            + "aq$_jms_enqueue_text_message("
            + "queue_name => ?, "
            + "sender_name => ?, "
            + "sender_addr => ?, "
            + "sender_protocol => ?, "
            + "original_msgid => ?, "
            + "correlation => ?, "
            + "visibility => ?, "
            + "priority => ?, "
            + "delay => ?, "
            + "expiration=> ?, "
            + "relative_msgid => ?, "
            + "sequence_deviation => ?, "
            + "exception_queue => ?, "
            + "payload_type => ?, "
            + "raw_user_data => null, "
            + "text_message => ?, "
            + "recipients => ?, "
            + "msgid => ?"
            + " ); "
            + "end; ";
   }
  }  // getEnquTextMsgStmtByVersion



  //
  // Prepared statement to enqueue an AQjmsMapMessage.
  //
  static String           getEnquMapMsgStmtByVersion(short dbversion)
  {
     // Same version ladder and placeholder positions as getEnquTextMsgStmtByVersion, with
     // map_message in the 15th slot, the one JMS_ENQU_STMT_INDEX calls jms_message.
     if(is102compatible(dbversion))
    {
      // 22 placeholders with delivery_mode last; the literal null for raw_user_data is not
      // counted.
      return "begin " 
            + "dbms_aqin." 
            + "aq$_jms_enqueue_map_message("
            + "queue_name => ?, "
            + "sender_name => ?, "
            + "sender_addr =>?, "
            + "sender_protocol => ?, "
            + "original_msgid => ?, "
            + "correlation => ?, "
            + "visibility => ?, "
            + "priority => ?, "
            + "delay => ?, "
            + "expiration=> ?, "
            + "relative_msgid => ?, "
            + "sequence_deviation => ?, "
            + "exception_queue => ?, "
            + "payload_type => ?, "
            + "raw_user_data => null, "
            + "map_message => ?, "
            + "recipients => ?, "
            + "msgid => ?, "
            + "gen_payload => ?, "
            + "signature => ?, "
            + "transformation => ?, "
            + "create_new_lob => ?, "
            + "delivery_mode =>?);"
            + " end; ";
    }
    else if(is10compatible(dbversion))
    {
      // 21 placeholders, ending at create_new_lob.
      return "begin "
             + "dbms_aqin." 
             + "aq$_jms_enqueue_map_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr =>?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "map_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "gen_payload => ?, "
             + "signature => ?, "
             + "transformation => ?, "
             + "create_new_lob => ?"
             + " ); end; ";
    }
    else if(hasGenMsgSupport(dbversion))
    {
      // 20 placeholders, with gen_payload at 18.
      return "begin "
             + "dbms_aqin." 
             + "aq$_jms_enqueue_map_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr =>?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "map_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "gen_payload => ?, "
             + "signature => ?, "
             + "transformation => ?"
             + "); "
             + "end;";
    }
    else if(is82compatible(dbversion))
    {
      // 19 placeholders; signature sits at 18 because gen_payload is absent.
      return "begin "
             + "dbms_aqin." 
             + "aq$_jms_enqueue_map_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr =>?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "map_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "signature => ?, "
             + "transformation => ?"
             + "); "
             + "end; ";
    }
    else    
    {
      // 17 placeholders, ending with msgid.
      return "begin "
             + "dbms_aqin." 
             + "aq$_jms_enqueue_map_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr =>?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "map_message => ?, "
             + "recipients => ?, "
             + "msgid => ?"
             + " ); "
             + "end; ";
    }
  }  // getEnquMapMsgStmtByVersion



  //
  // Prepared statement to enqueue an AQjmsStreamMessage.
  //
  static String           getEnquStreamMsgStmtByVersion(short dbversion)
  { 
    // Stream messages use the same five-rung ladder as the other JMS payloads. stream_message sits
    // at position 15, the slot the jms_message key of JMS_ENQU_STMT_INDEX resolves to.
    if(is102compatible(dbversion))
    {
      // Full form with 22 binds; at 10200 or above the caller also supplies create_new_lob and
      // delivery_mode.
      return "begin " 
            + "dbms_aqin." 
            + "aq$_jms_enqueue_stream_message("
            + "queue_name => ?, "
            + "sender_name => ?, "
            + "sender_addr=> ?, "
            + "sender_protocol => ?, "
            + "original_msgid => ?, "
            + "correlation => ?, "
            + "visibility => ?, "
            + "priority => ?, "
            + "delay => ?, "
            + "expiration=> ?, "
            + "relative_msgid => ?, "
            + "sequence_deviation => ?, "
            + "exception_queue => ?, "
            + "payload_type => ?, "
            + "raw_user_data => null, "
            + "stream_message => ?, "
            + "recipients => ?, "
            + "msgid => ?, "
            + "gen_payload => ?, "
            + "signature => ?, "
            + "transformation => ?, "
            + "create_new_lob => ?, "
            + "delivery_mode =>?);"
            + " end; ";
    }
    else if(is10compatible(dbversion))
    {
      // From 10000 to 10199 there are 21 binds, ending at create_new_lob.
      return "begin "
             + "dbms_aqin." 
             + "aq$_jms_enqueue_stream_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr=> ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "stream_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "gen_payload => ?, "
             + "signature => ?, "
             + "transformation => ?, "
             + "create_new_lob => ?"
             + " ); end; ";
    } 
    else if(hasGenMsgSupport(dbversion))
    {  
      // gen_payload at 18 and transformation at 20, for versions that pass hasGenMsgSupport below
      // 10000.
      return "begin "
             + "dbms_aqin." 
             + "aq$_jms_enqueue_stream_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr=> ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "stream_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "gen_payload => ?, "
             + "signature => ?, "
             + "transformation => ?"
             + "); "
             + "end;";
    }
    else if(is82compatible(dbversion))
    { 
      // 19 binds; this covers 8200 to 9013 and also 9200 and 9201, since hasGenMsgSupport rejects
      // those two.
      return "begin "
             + "dbms_aqin." 
             + "aq$_jms_enqueue_stream_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr=> ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "stream_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "signature => ?, "
             + "transformation => ?"
             + "); "
             + "end; ";
    } 
    else
    {
      // 17 binds for versions below 8200.
      return "begin "
             + "dbms_aqin." 
             + "aq$_jms_enqueue_stream_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr=> ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "stream_message => ?, "
             + "recipients => ?, "
             + "msgid => ?"
             + " ); end; ";
    } 
  }  // getEnquStreamMsgStmtByVersion



  //
  // Prepared statement to enqueue an AQjmsBytesMessage
  //
  static String           getEnquBytesMsgStmtByVersion(short dbversion)
  {
    // The same structure again, with bytes_message as the payload in slot 15.
    if(is102compatible(dbversion))
    {
      // 22 binds, delivery_mode at 22.
      return "begin " 
             + "dbms_aqin." 
             + "aq$_jms_enqueue_bytes_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr => ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "bytes_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "gen_payload => ?, "
             + "signature => ?, "
             + "transformation => ?, "
             + "create_new_lob => ?, "
             + "delivery_mode =>?);"
             + " end;";
    }
    else if(is10compatible(dbversion))
    {
      // 21 binds, create_new_lob at 21.
      return "begin "
             + "dbms_aqin." 
             + "aq$_jms_enqueue_bytes_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr => ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "bytes_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "gen_payload => ?, "
             + "signature => ?, "
             + "transformation => ?, "
             + "create_new_lob => ?"
             + " ); end;";
    }
    else if(hasGenMsgSupport(dbversion))
    {
      // 20 binds, gen_payload at 18.
      return "begin "
             + "dbms_aqin." 
             + "aq$_jms_enqueue_bytes_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr => ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "bytes_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "gen_payload => ?, "
             + "signature => ?, "
             + "transformation => ?"
             + " ); "
             + "end;";
    }
    else if(is82compatible(dbversion))
    {
      // 19 binds, with signature at 18 and transformation at 19.
      return  "begin " +
              "dbms_aqin." +
              "aq$_jms_enqueue_bytes_message(" +
              "queue_name => ?, " +
              "sender_name => ?, " +
              "sender_addr => ?, " +
              "sender_protocol => ?, " +
              "original_msgid => ?, "+
              "correlation => ?, "+
              "visibility => ?, "+
              "priority => ?, "+
              "delay => ?, "+
              "expiration=> ?, "+
              "relative_msgid => ?, " +
              "sequence_deviation => ?, " +
              "exception_queue => ?, " +
              "payload_type => ?, " +
              "raw_user_data => null, " +
              "bytes_message => ?, " +
              "recipients => ?, " +
              "msgid => ?, " +
              "signature => ?, " +
              "transformation => ?"+
              " ); "+
              "end;";
    }
    else                                    
    {
      // 17 binds, ending at msgid.
      return  "begin " +
              "dbms_aqin." +
              "aq$_jms_enqueue_bytes_message(" +
              "queue_name => ?, " +
              "sender_name => ?, " +
              "sender_addr => ?, " +
              "sender_protocol => ?, " +
              "original_msgid => ?, "+
              "correlation => ?, "+
              "visibility => ?, "+
              "priority => ?, "+
              "delay => ?, "+
              "expiration=> ?, "+
              "relative_msgid => ?, " +
              "sequence_deviation => ?, " +
              "exception_queue => ?, " +
              "payload_type => ?, " +
              "raw_user_data => null, " +
              "bytes_message => ?, " +
              "recipients => ?, " +
              "msgid => ?" +
              " ); "+
              "end; ";
    }
  }  // getEnquBytesMsgStmtByVersion



  //
  // Prepared statement to enqueue an AQjmsObjectMessage
  //
  static String           getEnquObjectMsgStmtByVersion(short dbversion)
  { 
    // Object messages follow the same ladder, with object_message at position 15.
    if(is102compatible(dbversion))
    {
      // 22 binds, matching the JMS index table position for position.
      return "begin " 
             + "dbms_aqin." 
             + "aq$_jms_enqueue_object_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr=> ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "object_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "gen_payload => ?, "
             + "signature => ?, "
             + "transformation => ?, "
             + "create_new_lob => ?, "
             + "delivery_mode =>?);"
             + " end;";
    }
    else if(is10compatible(dbversion))
    {
      // 21 binds, ending at create_new_lob.
      return "begin "
             + "dbms_aqin." 
             + "aq$_jms_enqueue_object_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr=> ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "object_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "gen_payload => ?, "
             + "signature => ?, "
             + "transformation => ?, "
             + "create_new_lob => ?"
             + " ); end;";
    }
    else if(hasGenMsgSupport(dbversion))
    {
      // 20 binds, including gen_payload.
      return "begin "
             + "dbms_aqin." 
             + "aq$_jms_enqueue_object_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr=> ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "object_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "gen_payload => ?, "
             + "signature => ?, "
             + "transformation => ?"
             + " ); "
             + "end;";
    }
    else if(is82compatible(dbversion))
    {
      // 19 binds, without gen_payload, so the shifted positions from getEnqueueStmtIndex apply.
      return "begin "
             + "dbms_aqin." 
             + "aq$_jms_enqueue_object_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr=> ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "object_message => ?, "
             + "recipients => ?, "
             + "msgid => ?, "
             + "signature => ?, "
             + "transformation => ?"
             + " ); end;";
    }
    else
    {
      // 17 binds for versions below 8200.
      return "begin "
             + "dbms_aqin." 
             + "aq$_jms_enqueue_object_message("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr=> ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "object_message => ?, "
             + "recipients => ?, "
             + "msgid => ?"
             + " ); "
             + "end; ";
    }
  }  // getEnquObjectMsgStmtByVersion

  //
  // Prepared statement to enqueue an ADT payload message with a recipient list
  //
  static String           getEnquAdtStmtByVersion(short dbversion)
  { 
    // The ADT getters have only three rungs: 10200, 8200 and the rest. Their statements carry
    // neither gen_payload nor create_new_lob, so every version from 8200 to 10199 shares one form.
    if(is102compatible(dbversion))
    {
      // Positions match ADT_ENQU_STMT_INDEX: object_user_data 15, msgid 16, recipients 17,
      // signature 18, transformation 19, delivery_mode 20. msgid comes before recipients here, the
      // reverse of the JMS statements.
      return "begin " 
            + "dbms_aqin." 
            + "aq$_enqueue_obj("
            + "queue_name => ?, "
            + "sender_name => ?, "
            + "sender_addr => ?, "
            + "sender_protocol => ?, "
            + "original_msgid => ?, "
            + "correlation => ?, "
            + "visibility => ?, "
            + "priority=> ?, "
            + "delay => ?, "
            + "expiration=> ?, "
            + "relative_msgid => ?, "
            + "sequence_deviation => ?, "
            + "exception_queue => ?, "
            + "payload_type => ?, "
            + "raw_user_data => null, "
            + "object_user_data => ?, "
            + "msgid => ?, "
            + "recipients => ?, "
            + "signature => ?, "
            + "transformation => ?, "
            + "delivery_mode =>?);"
            + " end; ";
    }
    else if(is82compatible(dbversion))
    {
      // 19 placeholders, ending at transformation.
      return "begin "
             + "dbms_aqin." 
             + "aq$_enqueue_obj("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr => ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority=> ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "object_user_data => ?, "
             + "msgid => ?, "
             + "recipients => ?, "
             + "signature => ?, "
             + "transformation => ?"
             + " ); "
             + "end; ";
    }
    else
    {
      // 17 placeholders, ending at recipients.
      return "begin "
             + "dbms_aqin." 
             + "aq$_enqueue_obj("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr => ?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?, "
             + "priority=> ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "object_user_data => ?, "
             + "msgid => ?, "
             + "recipients => ?"
             + " ); "
             + "end; ";
    }
  }  // getEnquAdtStmtByVersion


  //
  // Prepared statement to enqueue an ADT payload message without a recipient list
  //
  static String           getEnquAdtNoRecplStmtByVersion(short dbversion)
  { 
    // Same three rungs as getEnquAdtStmtByVersion. With no recipients argument, every parameter
    // after msgid sits one position earlier than in the ADT form.
    if(is102compatible(dbversion))
    {
      // 19 binds: signature 17, transformation 18 and delivery_mode 19, as in
      // ADT_NOREP_ENQU_STMT_INDEX.
      return "begin " 
            + "dbms_aqin." 
            + "aq$_enqueue_obj_no_recpl("
            + "queue_name => ?, "
            + "sender_name => ?, "
            + "sender_addr =>?, "
            + "sender_protocol => ?, "
            + "original_msgid => ?, "
            + "correlation => ?, "
            + "visibility => ?,"
            + "priority => ?, "
            + "delay => ?, "
            + "expiration=> ?, "
            + "relative_msgid => ?, "
            + "sequence_deviation => ?, "
            + "exception_queue => ?, "
            + "payload_type => ?, "
            + "raw_user_data => null, "
            + "object_user_data => ?, "
            + "msgid => ?, "
            + "signature => ?, "
            + "transformation => ?, "
            + "delivery_mode =>?);"
            + " end; ";
    }
    else if(is82compatible(dbversion))
    {
      // 18 binds, ending at transformation.
      return "begin "
             + "dbms_aqin." 
             + "aq$_enqueue_obj_no_recpl("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr =>?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?,"
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "object_user_data => ?, "
             + "msgid => ?, "
             + "signature => ?, "
             + "transformation => ?"
             + " ); "
             + "end; ";
    }
    else
    {
      // 16 binds, ending at msgid.
      return "begin "
             + "dbms_aqin." 
             + "aq$_enqueue_obj_no_recpl("
             + "queue_name => ?, "
             + "sender_name => ?, "
             + "sender_addr =>?, "
             + "sender_protocol => ?, "
             + "original_msgid => ?, "
             + "correlation => ?, "
             + "visibility => ?,"
             + "priority => ?, "
             + "delay => ?, "
             + "expiration=> ?, "
             + "relative_msgid => ?, "
             + "sequence_deviation => ?, "
             + "exception_queue => ?, "
             + "payload_type => ?, "
             + "raw_user_data => null, "
             + "object_user_data => ?, "
             + "msgid => ?"
             + "); "
             + "end; ";
    }
  }  // getEnquAdtNoRecplStmtByVersion

  //
  // Prepared statement to dequeue an AQjmsMessage.
  //
  static String           getDequeueStmtByVersion(short dbversion)
  { 
    // Three forms. From 10200 the call binds 31 values by name; from 8200 to 10199 it binds 29 by
    // position; anything lower binds 25 by position. The positional forms depend on the
    // procedure's declared argument order, which is why each slot is named in a trailing comment.
    if(is102compatible(dbversion))
    {
      // JDBC positions follow the text order, queue_name at 1 through transformation at 29, then
      // delivery_mode at 30 and out_delivery_mode at 31. So the first 29 positions match the
      // positional 8200 form, and only the tail is new.
      return "begin " 
            + "dbms_aqin." 
            + "aq$_dequeue_in("
            + "queue_name        => ?, "
            + "subscriber        => ?, "
            + "msgid             => ?, "
            + "correlation       => ?, "
            + "dequeue_mode      => ?, "
            + "navigation        => ?, "
            + "visibility        => ?, "
            + "wait              => ?, "
            + "enqueue_time      => ?, "
            + "state             => ?, "
            + "out_msgid         => ?, "
            + "out_correlation   => ?, "
            + "priority          => ?, "
            + "delay             => ?, "
            + "expiration        => ?, "
            + "attempts          => ?, "
            + "exception_queue   => ?, "
            + "remote_recipients => ?, "
            + "sender_name       => ?, "
            + "sender_addr       => ?, "
            + "sender_protocol   => ?, "
            + "original_msgid    => ?, "
            + "payload_type      => ?, "
            + "raw_user_data     => ?, "
            + "object_user_data  => ?, "
            + "deq_cond          => ?, "
            + "signature         => ?, "
            + "out_sign          => ?, "
            + "transformation    => ?, "
            + "delivery_mode     => ?, "
            + "out_delivery_mode => ?);"
            + " end; ";
    }
    else if(is82compatible(dbversion))
    {
      // Adds deq_cond, signature, out_sign and transformation after object_user_data, at positions
      // 26 to 29, so every position it shares with the oldest form is unchanged.
      return "begin " 
            + "dbms_aqin." 
            + "aq$_dequeue_in(" 
            + " ?,"   //queue_name
            + " ?," //subscriber
            + " ?," //msgid
            + " ?," //correlation
            + " ?," //mode
            + " ?," //navigation
            + " ?," //visibility
            + " ?," //wait
            + " ?," //enqueue_time
            + " ?," //state
            + " ?," //out_msgid
            + " ?," //out_correlation
            + " ?," //priority
            + " ?," //delay
            + " ?," //expiration
            + " ?," //attempts
            + " ?," //exception_queue
            + " ?," // remote_recipients
            + " ?," //sender_name
            + " ?," //sender_addr
            + " ?," //sender_protocol
            + " ?," //origina_msgid
            + " ?," //payload_type
            + " ?," //raw_user_data
            + " ?," //object_user_data
            + " ?," //deq_cond
            + " ?," //signature
            + " ?," //out_sign
            + " ?" // transformation
            + "); " 
            + "end; ";
    }
    else
    {
      // 25 placeholders, ending at object_user_data.
      return "begin "
            + "dbms_aqin." 
            + "aq$_dequeue_in(" 
            + " ?," //queue_name
            + " ?," //subscriber
            + " ?," //msgid
            + " ?," //correlation
            + " ?," //mode
            + " ?," //navigation
            + " ?," //visibility
            + " ?," //wait
            + " ?," //enqueue_time
            + " ?," //state
            + " ?," //out_msgid
            + " ?," //out_correlation
            + " ?," //priority
            + " ?," //delay
            + " ?," //expiration
            + " ?," //attempts
            + " ?," //exception_queue
            + " ?," // remote_recipients
            + " ?," //sender_name
            + " ?," //sender_addr
            + " ?," //sender_protocol
            + " ?," //origina_msgid
            + " ?," //payload_type
            + " ?," //raw_user_data
            + " ?" //object_user_data
            + "); "
            + "end; ";
    }
  } // end getDequeueStmtByVersion()


  /**
   * Selector passed as enquStmtType to getEnqueueStmtIndex. Each of the three values picks one
   * index map below; any other value takes the error branch.
   */
  public static final int JMS_ENQU_STMT    =  1;
  public static final int ADT_ENQU_STMT    =  2;
  public static final int ADT_NOREP_ENQU_STMT    =  3;

  /**
   * Returned when the name is not in the chosen map or the version fails the entry's support test;
   * JDBC positions start at 1, so -1 cannot clash with a real position.
   */
  public static final int UNSUPPORTED_PARAMETER = -1;

   /**
    * Keyed by parameter name with VersionParameter values; the maps are declared with raw types,
    * so getEnqueueStmtIndex casts each value it reads.
    */
   public static final Map JMS_ENQU_STMT_INDEX = new HashMap();
   public static final Map ADT_ENQU_STMT_INDEX = new HashMap();
   public static final Map ADT_NOREP_ENQU_STMT_INDEX = new HashMap();

   // bind index of an enqueue parameter and the db versions that support it
   static class VersionParameter 
   {
      /**
       * 1-based JDBC position of the parameter in the fullest statement form, the one returned at
       * 10200 and above.
       */
      int index;
      /**
       * Asked through support(dbversion) whether the parameter applies to a given version.
       */
      VersionSupport vs;

      VersionParameter(int index, VersionSupport vs)
      {
          this.index = index;
          this.vs = vs;
      }
   }

   /**
    * The positions in these tables must match the order of the named arguments in the matching
    * enqueue statement text for the oldest version that still contains them. The lookup renumbers
    * only the JMS parameters after gen_payload, when a version's statement lacks gen_payload.
    */
   static 
   {
       // One table serves all five JMS message getters, because their argument lists are the same
       // apart from the payload name at position 15.
       JMS_ENQU_STMT_INDEX.put("queue_name", 
           new VersionParameter(1, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("sender_name", 
           new VersionParameter(2, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("sender_addr", 
           new VersionParameter(3, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("sender_protocol", 
           new VersionParameter(4, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("original_msgid", 
           new VersionParameter(5, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("correlation", 
           new VersionParameter(6, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("visibility", 
           new VersionParameter(7, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("priority", 
           new VersionParameter(8, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("delay", 
           new VersionParameter(9, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("expiration", 
           new VersionParameter(10, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("relative_msgid", 
           new VersionParameter(11, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("sequence_deviation", 
           new VersionParameter(12, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("exception_queue", 
           new VersionParameter(13, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("payload_type", 
           new VersionParameter(14, new NormalVersionSupport(8170)));
       // The single key jms_message stands for text_message, map_message, stream_message,
       // bytes_message or object_message, so a lookup by the real payload name returns
       // UNSUPPORTED_PARAMETER.
       JMS_ENQU_STMT_INDEX.put("jms_message", 
           new VersionParameter(15, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("recipients", 
           new VersionParameter(16, new NormalVersionSupport(8170)));
       JMS_ENQU_STMT_INDEX.put("msgid", 
           new VersionParameter(17, new NormalVersionSupport(8170)));
       // The only entry built with GenMsgSupport, and the only one whose absence moves later
       // entries: when hasGenMsgSupport is false, getEnqueueStmtIndex lowers positions 19 to 22 by
       // one.
       JMS_ENQU_STMT_INDEX.put("gen_payload",
           new VersionParameter(18, new GenMsgSupport()));
       JMS_ENQU_STMT_INDEX.put("signature", 
           new VersionParameter(19, new NormalVersionSupport(9000)));
       JMS_ENQU_STMT_INDEX.put("transformation", 
           new VersionParameter(20, new NormalVersionSupport(9000)));
       // Position 21 is the last placeholder of the 10000 rung and the second to last of the 10200
       // rung.
       JMS_ENQU_STMT_INDEX.put("create_new_lob", 
           new VersionParameter(21, new NormalVersionSupport(10000)));
       // The highest JMS position, present only in the text of the 10200 rung.
       JMS_ENQU_STMT_INDEX.put("delivery_mode", 
           new VersionParameter(22, new NormalVersionSupport(10200)));
 

       // The ADT statements have no gen_payload, so no renumbering ever applies to this table;
       // msgid precedes recipients, as in the text of getEnquAdtStmtByVersion.
       ADT_ENQU_STMT_INDEX.put("queue_name",
           new VersionParameter(1, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("sender_name",
           new VersionParameter(2, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("sender_addr",
           new VersionParameter(3, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("sender_protocol",
           new VersionParameter(4, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("original_msgid",
           new VersionParameter(5, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("correlation",
           new VersionParameter(6, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("visibility",
           new VersionParameter(7, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("priority",
           new VersionParameter(8, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("delay",
           new VersionParameter(9, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("expiration",
           new VersionParameter(10, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("relative_msgid",
           new VersionParameter(11, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("sequence_deviation",
           new VersionParameter(12, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("exception_queue",
           new VersionParameter(13, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("payload_type",
           new VersionParameter(14, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("object_user_data",
           new VersionParameter(15, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("msgid",
           new VersionParameter(16, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("recipients",
           new VersionParameter(17, new NormalVersionSupport(8170)));
       ADT_ENQU_STMT_INDEX.put("signature",
           new VersionParameter(18, new NormalVersionSupport(9000)));
       ADT_ENQU_STMT_INDEX.put("transformation", 
           new VersionParameter(19, new NormalVersionSupport(9000)));
       ADT_ENQU_STMT_INDEX.put("delivery_mode",
           new VersionParameter(20, new NormalVersionSupport(10200)));

       // Mirrors ADT_ENQU_STMT_INDEX without recipients, so signature, transformation and
       // delivery_mode move to 17, 18 and 19.
       ADT_NOREP_ENQU_STMT_INDEX.put("queue_name",
           new VersionParameter(1, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("sender_name",
           new VersionParameter(2, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("sender_addr",
           new VersionParameter(3, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("sender_protocol",
           new VersionParameter(4, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("original_msgid",
           new VersionParameter(5, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("correlation",
           new VersionParameter(6, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("visibility",
           new VersionParameter(7, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("priority",
           new VersionParameter(8, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("delay",
           new VersionParameter(9, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("expiration",
           new VersionParameter(10, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("relative_msgid",
           new VersionParameter(11, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("sequence_deviation",
           new VersionParameter(12, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("exception_queue",
           new VersionParameter(13, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("payload_type",
           new VersionParameter(14, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("object_user_data",
           new VersionParameter(15, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("msgid",
           new VersionParameter(16, new NormalVersionSupport(8170)));
       ADT_NOREP_ENQU_STMT_INDEX.put("signature",
           new VersionParameter(17, new NormalVersionSupport(9000)));
       ADT_NOREP_ENQU_STMT_INDEX.put("transformation",
           new VersionParameter(18, new NormalVersionSupport(9000)));
       ADT_NOREP_ENQU_STMT_INDEX.put("delivery_mode",
           new VersionParameter(19, new NormalVersionSupport(10200)));
   } // static


   /**
    * Looks paraName up in the map chosen by enquStmtType, asks the entry's VersionSupport about
    * the version, and corrects JMS positions that lie past gen_payload. The result is a JDBC bind
    * position or UNSUPPORTED_PARAMETER. Keys match exactly as written, so case matters, and a null
    * name finds no entry in the HashMap and also yields -1.
    */
   static int getEnqueueStmtIndex(short dbversion, int enquStmtType, 
       String paraName) throws JMSException 
   {
       // Starts as null, so both a name missing from the map and the default branch reach the null
       // test below.
       VersionParameter parameter = null;
      
       switch(enquStmtType)
       {
       case JMS_ENQU_STMT:
           parameter = (VersionParameter) JMS_ENQU_STMT_INDEX.get(paraName);
           break;
       case ADT_ENQU_STMT:
           parameter = (VersionParameter) ADT_ENQU_STMT_INDEX.get(paraName);
           break;
       case ADT_NOREP_ENQU_STMT:
           parameter = (VersionParameter) ADT_NOREP_ENQU_STMT_INDEX.get(paraName);
           break;
       default:
           // Type values other than 1 to 3 go to AQjmsError.throwEx with code 122, and the
           // offending number is included in the message.
           AQjmsError.throwEx(122, 
               "Invalid enqueue statement type:" + enquStmtType);
       }
       
       // A name the table lacks yields -1 without an exception. Examples are raw_user_data, which
       // every statement writes as a literal null, and text_message in place of jms_message.
       if(parameter == null)
       {
           return UNSUPPORTED_PARAMETER;
       }
       else
       {
           // Each entry carries its own VersionSupport object, so the version rule is decided per
           // parameter rather than here.
           if(parameter.vs.support(dbversion))
           {
               // Applies only to the JMS table, since the ADT statements have no gen_payload.
               // Worked case: looking up signature (index 19) at version 9200, where
               // hasGenMsgSupport is false, returns 18 if the support test passes, which is
               // signature's position in the 8200-rung text; at 9100 the same lookup returns 19.
               // gen_payload itself, at 18, is not shifted because the test is strictly above 18.
               if(enquStmtType == JMS_ENQU_STMT && parameter.index > 18
                  && !hasGenMsgSupport(dbversion))
                   return parameter.index - 1;
               return parameter.index;
           }
           else 
           {
               // Same sentinel as for an unknown name, so callers cannot tell a missing name from
               // an unsupported one by the result alone.
               return UNSUPPORTED_PARAMETER;
           }
       } // else
   } // getEnqueueStmtIndex

}  // AQjmsInterOp
