package oracle.jms;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.QueueSession;
import javax.jms.TopicSession;
import oracle.AQ.AQOracleAgent;
import oracle.jdbc.OracleCallableStatement;

/**
 * An Oracle JMS session that implements both
 * <code>javax.jms.QueueSession</code> and
 * <code>javax.jms.TopicSession</code>.
 *
 * @see javax.jms.QueueSession
 * @see javax.jms.TopicSession
**/
public class AQjmsSession extends AQjmsObject
                          implements QueueSession, TopicSession 
{
  /**
   * Prepared once and reused by bindAgent. It is reset to null after a SQLException so that it is
   * prepared again.
   */
  private CallableStatement bind_stmt;
  /**
   * Prepared once and reused by unbindAgent. It is reset to null after a SQLException.
   */
  private CallableStatement ubnd_stmt;

  /**
   * Selects which SQL text AQjmsInterOp supplies for the single-message statements. It is read
   * only when a statement is first prepared, so a later change has no effect on a cached statement
   * until destroyStmt clears it.
   */
  short         dbversion;

  /**
   * Exposed only through isDeqStmtCachingEnabled and setDeqStmtCachingFlag.
   */
  boolean         cache_deq_stmt;

  /**
   * Connection on which the cached enqueue and dequeue statements are prepared.
   */
  Connection db_conn;

/**
 * Prepared callable statements, created on first use and reused
 * afterwards.
**/
  OracleCallableStatement st_text          = null;
  OracleCallableStatement st_bytes         = null;
  OracleCallableStatement st_map           = null;
  OracleCallableStatement st_stream        = null;
  OracleCallableStatement st_object        = null;
  OracleCallableStatement st_adt           = null;
  OracleCallableStatement st_adt_rep       = null;
  OracleCallableStatement deq_stmt         = null;

  /**
   * One cached array-enqueue call per JMS queue-table payload type, selected by
   * getArrayEnqueueStmt.
   */
  OracleCallableStatement st_array_enqueue        = null;
  OracleCallableStatement st_array_text_enqueue   = null;
  OracleCallableStatement st_array_bytes_enqueue  = null;
  OracleCallableStatement st_array_stream_enqueue = null;
  OracleCallableStatement st_array_map_enqueue    = null;
  OracleCallableStatement st_array_object_enqueue = null;

  /**
   * One cached array-dequeue call per JMS queue-table payload type, selected by
   * getArrayDequeueStmt.
   */
  OracleCallableStatement st_array_dequeue        = null;
  OracleCallableStatement st_array_text_dequeue   = null;
  OracleCallableStatement st_array_bytes_dequeue  = null;
  OracleCallableStatement st_array_stream_dequeue = null;
  OracleCallableStatement st_array_map_dequeue    = null;
  OracleCallableStatement st_array_object_dequeue = null;


  public boolean isDeqStmtCachingEnabled()
  {
    return cache_deq_stmt;
  }

  public void setDeqStmtCachingFlag (boolean value)
  {
    cache_deq_stmt = value;
  }

/**
 * Bind an agent described by <code>AQjmsAgent</code> with the given
 * certificate location, using <code>dbms_aq.bind_agent</code>.
 * 
**/
  public void 
  bindAgent(AQjmsAgent agent, String certificate) throws JMSException
  {
      // This local shadows the db_conn field. Binding uses the connection from getDBConnection(),
      // while the get*Stmt methods prepare on the field.
      Connection db_conn = null;
      String subs_name = "";
      AQOracleAgent agt = null;
      Map map = null;
      String subs_addr = null;
      int subs_prot = 0;

      db_conn = getDBConnection();
      if (agent == null)
        AQjmsError.throwEx(105);
      try
      {
        subs_name = agent.getName();
        subs_addr = agent.getAddress();
        subs_prot = agent.getProtocol();

        try
        {
          map = db_conn.getTypeMap();
        }
        catch (Exception ex)
        {
          AQjmsError.throwEx(112, ex);
        }

        try
        {
          // The SYS.AQ$_AGENT entry must be in the type map before setObject below, so the driver
          // can convert the AQOracleAgent into that database object type. The same steps are
          // repeated in unbindAgent.
          map.put("SYS.AQ$_AGENT",
                  Class.forName("oracle.AQ.AQOracleAgent"));
        }
        catch (Exception ex)
        {
          AQjmsError.throwEx(146, ex);
        }

        agt = new AQOracleAgent(subs_name,subs_addr, subs_prot);

        // The prepared call is kept in bind_stmt and reused on later binds. clearParameters drops
        // the previous agent and certificate so that no stale value is sent.
        if (bind_stmt != null)
          bind_stmt.clearParameters();
        else 
          bind_stmt = 
            db_conn.prepareCall(
              "begin dbms_aq.bind_agent(agent=>?, certificate_location=>?); end;");

        // The agent is bound as a STRUCT, which depends on the type-map entry added above.
        // Parameter 2 is the certificate location, passed through unchanged.
        bind_stmt.setObject(1, agt, Types.STRUCT);
        bind_stmt.setString(2, certificate);
        bind_stmt.execute();
      } 
      catch(SQLException sqlex)
      {
        // The cached statement is discarded after any SQL failure, so the next bindAgent prepares
        // a fresh call. If prepareCall itself failed, bind_stmt is still null, and the resulting
        // NullPointerException is absorbed by this catch.
        try
        {
          bind_stmt.close();
        } catch(Exception ex) {}   // Best effort 
        bind_stmt = null;

        // The original SQLException is wrapped so callers see a JMSException. Exceptions from the
        // type-map steps go through AQjmsError instead.
        throw new AQjmsException(sqlex);
      }
  }


/**
 * Unbind an agent described by <code>AQjmsAgent</code>, using
 * <code>dbms_aq.unbind_agent</code>.
 * 
**/
  public void 
  unbindAgent(AQjmsAgent agent) throws JMSException
  {
      Connection db_conn = null;
      String subs_name = "";
      AQOracleAgent agt = null;
      Map map = null;
      String subs_addr = null;
      int subs_prot = 0;

      db_conn = getDBConnection();
      if (agent == null)
        AQjmsError.throwEx(105);
      try
      {
        subs_name = agent.getName();
        subs_addr = agent.getAddress();
        subs_prot = agent.getProtocol();

        try
        {
          map = db_conn.getTypeMap();
        }
        catch (Exception ex)
        {
          AQjmsError.throwEx(112, ex);
        }

        try
        {
          map.put("SYS.AQ$_AGENT",
                  Class.forName("oracle.AQ.AQOracleAgent"));
        }
        catch (Exception ex)
        {
          AQjmsError.throwEx(146, ex);
        }

        agt = new AQOracleAgent(subs_name,subs_addr, subs_prot);

        // The statement is reused across unbindAgent calls and cleared first so that the previous
        // agent does not carry over.
        if (ubnd_stmt != null)
          ubnd_stmt.clearParameters();
        else 
          ubnd_stmt = 
            db_conn.prepareCall(
              "begin dbms_aq.unbind_agent(agent=>?); end;");

        ubnd_stmt.setObject(1, agt, Types.STRUCT);
        ubnd_stmt.execute();
      } 
      catch(SQLException sqlex)
      {
        // As in bindAgent, a failed call discards the cached statement. The catch also covers
        // ubnd_stmt being null when prepareCall failed.
        try
        {
          ubnd_stmt.close();
        } catch(Exception ex) {}   // Best effort 
        ubnd_stmt = null;

        throw new AQjmsException(sqlex);
      }
  }


  /**
   * Returns the cached text-message enqueue call, preparing it on first use with the SQL for
   * dbversion. On reuse, parameters are cleared so that the caller must bind every value again.
   * The other single-type getters follow the same pattern.
   */
  OracleCallableStatement getTextStmt() throws SQLException
  {

    if(st_text == null)
    {
      String textStmtStr =
                AQjmsInterOp.getEnquTextMsgStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getTextStmt", "enqueue_text statement: "
                                                          + textStmtStr);

      st_text = (OracleCallableStatement)   
                  db_conn.prepareCall(textStmtStr);
    }
    else
    {
      st_text.clearParameters();
    }

    return st_text;
  }


  OracleCallableStatement getMapStmt() throws SQLException
  {
    if(st_map == null)
    {
      String mapStmtStr =
                AQjmsInterOp.getEnquMapMsgStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getMapStmt", "enqueue_map statement: " 
                                                         + mapStmtStr);

      st_map = (OracleCallableStatement)   
                 db_conn.prepareCall(mapStmtStr);
    }
    else
    {
      st_map.clearParameters();
    }

    return st_map;
  }


  OracleCallableStatement getStreamStmt() throws SQLException
  {
    if(st_stream == null)
    {
      String streamStmtStr =                 
               AQjmsInterOp.getEnquStreamMsgStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getStreamStmt", "enqueue_stream statement: "
                                                            + streamStmtStr);

      st_stream = (OracleCallableStatement)   
                    db_conn.prepareCall(streamStmtStr);
    }
    else
    {
      st_stream.clearParameters();
    }

    return st_stream;
  }


  OracleCallableStatement getBytesStmt() throws SQLException
  {
    if(st_bytes == null)
    {
      String bytesStmtStr =
               AQjmsInterOp.getEnquBytesMsgStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getBytesStmt", "enqueue_bytes statement: " 
                                                           + bytesStmtStr);

      st_bytes = (OracleCallableStatement)   
                    db_conn.prepareCall(bytesStmtStr);
    }
    else
    {
      st_bytes.clearParameters();
    }

    return st_bytes;
  }


  OracleCallableStatement getObjectStmt() throws SQLException
  {
    if(st_object == null)
    {
      String objectStmtStr =
               AQjmsInterOp.getEnquObjectMsgStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getObjectStmt", "enqueue_object statement: " 
                                                            + objectStmtStr);

      st_object = (OracleCallableStatement)   
                    db_conn.prepareCall(objectStmtStr);
    }
    else
    {
      st_object.clearParameters();
    }

    return st_object;
  }

  OracleCallableStatement getAdtStmt() throws SQLException
  {
    if(st_adt == null)
    {
      String adtStmtStr = AQjmsInterOp.getEnquAdtStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getAdtStmt", "enqueue_adt statement: "
                                                         + adtStmtStr);

      st_adt = (OracleCallableStatement)   
                 db_conn.prepareCall(adtStmtStr);
    }
    else
    {
      st_adt.clearParameters();
    }
    return st_adt;
  }

  /**
   * This is kept separate from st_adt because it is prepared from a different SQL text, and each
   * has its own cache slot.
   */
  OracleCallableStatement getAdtNoRecplStmt() throws SQLException
  {
    if(st_adt_rep == null)
    {
      String adtRepStmtStr = 
               AQjmsInterOp.getEnquAdtNoRecplStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getAdtNoRecplStmt", 
                             "enqueue_adt_norecpl statement: " + adtRepStmtStr);

      st_adt_rep = (OracleCallableStatement)   
                     db_conn.prepareCall(adtRepStmtStr);
    }
    else
    {
      st_adt_rep.clearParameters();
    }
    return st_adt_rep;
  }

  /**
   * Picks the enqueue call by JMS message class. Any other Message type, including a plain or ADT
   * message, gets null, and the caller must handle that.
   */
  OracleCallableStatement getEnqueueStmt(Message message) throws SQLException
  {
    if (message instanceof AQjmsTextMessage)
      return getTextStmt();
    else if (message instanceof AQjmsBytesMessage)
      return getBytesStmt();
    else if (message instanceof AQjmsStreamMessage)
      return getStreamStmt();
    else if (message instanceof AQjmsMapMessage)
      return getMapStmt();
    else if (message instanceof AQjmsObjectMessage)
      return getObjectStmt();
    else
      return null;
  }

  /**
   * Shared by all single-message dequeues in this session. The SQL text depends on dbversion at
   * first preparation.
   */
  OracleCallableStatement getDequeueStmt() throws SQLException
  {
    if(deq_stmt == null)
    {
      String dequStmtStr = AQjmsInterOp.getDequeueStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getDequeueStmt", "dequeue statement: "
                                                            + dequStmtStr);

      deq_stmt = (OracleCallableStatement)   
                  db_conn.prepareCall(dequStmtStr);
    }
    else
    {
      deq_stmt.clearParameters();
    }

    return deq_stmt;
  }

  /**
   * The queue-table type name is matched case-insensitively. A null name throws
   * NullPointerException, and an unrecognised name returns null. The call has 11 positional
   * markers in this order: queue_name, messages, num_messages, message_props, visibility,
   * relative_msgid, sequence_deviation, transformation, msgids, errors, num_enqueued. Callers bind
   * by index 1 to 11 in that order.
   */
  OracleCallableStatement getArrayEnqueueStmt(String qtabletype) throws SQLException
  {
     if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE"))
     {
        if(st_array_enqueue == null)
        {
          st_array_enqueue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_enqueue_messages(" +
                            " queue_name => ?," + " messages => ?," +
                            " num_messages => ?," + " message_props => ?," +
                            " visibility => ?," + " relative_msgid => ?," +
                            " sequence_deviation => ?," + " transformation => ?," +
                            " msgids => ?," + " errors => ?," + " num_enqueued => ?" + " ); end; ");
        }
        else
             st_array_enqueue.clearParameters();

        return st_array_enqueue;
     }

    else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE"))
     {
        if(st_array_text_enqueue == null)
        {
           st_array_text_enqueue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_enqueue_text_messages(" +
                            " queue_name => ?," + " messages => ?," +
                            " num_messages => ?," + " message_props => ?," +
                            " visibility => ?," + " relative_msgid => ?," +
                            " sequence_deviation => ?," + " transformation => ?," +
                            " msgids => ?," + " errors => ?," + " num_enqueued => ?" + " ); end; ");
        }
        else
             st_array_text_enqueue.clearParameters();

        return st_array_text_enqueue;
     }

    else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE"))
     {
        if(st_array_bytes_enqueue == null)
        {

           st_array_bytes_enqueue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_enqueue_bytes_messages(" +
                            " queue_name => ?," + " messages => ?," +
                            " num_messages => ?," + " message_props => ?," +
                            " visibility => ?," + " relative_msgid => ?," +
                            " sequence_deviation => ?," + " transformation => ?," +
                            " msgids => ?," + " errors => ?," + " num_enqueued => ?" + " ); end; ");
        }
        else
             st_array_bytes_enqueue.clearParameters();

        return st_array_bytes_enqueue;
     }

    else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
     {
        if(st_array_stream_enqueue == null)
        {
           st_array_stream_enqueue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_enqueue_stream_messages(" +
                            " queue_name => ?," + " messages => ?," +
                            " num_messages => ?," + " message_props => ?," +
                            " visibility => ?," + " relative_msgid => ?," +
                            " sequence_deviation => ?," + " transformation => ?," +
                            " msgids => ?," + " errors => ?," + " num_enqueued => ?" + " ); end; ");
        }
        else
             st_array_stream_enqueue.clearParameters();

        return st_array_stream_enqueue;
     }
    
    else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE"))
     {
        if(st_array_map_enqueue == null)
        {
           st_array_map_enqueue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_enqueue_map_messages(" +
                            " queue_name => ?," + " messages => ?," +
                            " num_messages => ?," + " message_props => ?," +
                            " visibility => ?," + " relative_msgid => ?," +
                            " sequence_deviation => ?," + " transformation => ?," +
                            " msgids => ?," + " errors => ?," + " num_enqueued => ?" + " ); end; ");
        }
        else
             st_array_map_enqueue.clearParameters();

        return st_array_map_enqueue;
     }

    else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE"))
     {
        if(st_array_object_enqueue == null)
        {
           st_array_object_enqueue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_enqueue_object_messages(" +
                            " queue_name => ?," + " messages => ?," +
                            " num_messages => ?," + " message_props => ?," +
                            " visibility => ?," + " relative_msgid => ?," +
                            " sequence_deviation => ?," + " transformation => ?," +
                            " msgids => ?," + " errors => ?," + " num_enqueued => ?" + " ); end; ");
        }
        else
             st_array_object_enqueue.clearParameters();

        return st_array_object_enqueue;
     }

     else
         return (OracleCallableStatement) null;
  }

  /**
   * Matching works as in getArrayEnqueueStmt. The call has 15 positional markers: queue_name,
   * num_messages, consumer_name, dequeue_mode, navigation, visibility, wait, correlation,
   * deq_condition, signature, transformation, message_props, messages, msgids, num_dequeued. These
   * are indexes 1 to 15.
   */
  OracleCallableStatement getArrayDequeueStmt(String qtabletype) throws SQLException
  {
     if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE"))
     {
        if(st_array_dequeue == null)
        {
          st_array_dequeue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_dequeue_messages(" +
                            " queue_name => ?," + " num_messages => ?," +
                            " consumer_name => ?," + " dequeue_mode => ?," +
                            " navigation => ?," + " visibility => ?," +
                            " wait => ?," + " correlation => ?," +
                            " deq_condition => ?," + " signature => ?,"  +
                            " transformation => ?," + " message_props => ?," +
                            " messages => ?," + " msgids => ?," + " num_dequeued => ?" + " ); end; ");
        }
        else
             st_array_dequeue.clearParameters();

        return st_array_dequeue;
     }

     else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE"))
     {
        if(st_array_text_dequeue == null)
        {
          st_array_text_dequeue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_dequeue_text_messages(" +
                            " queue_name => ?," + " num_messages => ?," +
                            " consumer_name => ?," + " dequeue_mode => ?," +
                            " navigation => ?," + " visibility => ?," +
                            " wait => ?," + " correlation => ?," +
                            " deq_condition => ?," + " signature => ?,"  +
                            " transformation => ?," + " message_props => ?," +
                            " messages => ?," + " msgids => ?," + " num_dequeued => ?" + " ); end; ");
        }
        else
             st_array_text_dequeue.clearParameters();

        return st_array_text_dequeue;
     }

     else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE"))
     {
        if(st_array_bytes_dequeue == null)
        {
          st_array_bytes_dequeue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_dequeue_bytes_messages(" +
                            " queue_name => ?," + " num_messages => ?," +
                            " consumer_name => ?," + " dequeue_mode => ?," +
                            " navigation => ?," + " visibility => ?," +
                            " wait => ?," + " correlation => ?," +
                            " deq_condition => ?," + " signature => ?,"  +
                            " transformation => ?," + " message_props => ?," +
                            " messages => ?," + " msgids => ?," + " num_dequeued => ?" + " ); end; ");
        }
        else
             st_array_bytes_dequeue.clearParameters();

        return st_array_bytes_dequeue;
     }

     else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
     {
        if(st_array_stream_dequeue == null)
        {
          st_array_stream_dequeue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_dequeue_stream_messages(" +
                            " queue_name => ?," + " num_messages => ?," +
                            " consumer_name => ?," + " dequeue_mode => ?," +
                            " navigation => ?," + " visibility => ?," +
                            " wait => ?," + " correlation => ?," +
                            " deq_condition => ?," + " signature => ?,"  +
                            " transformation => ?," + " message_props => ?," +
                            " messages => ?," + " msgids => ?," + " num_dequeued => ?" + " ); end; ");
        }
        else
             st_array_stream_dequeue.clearParameters();

        return st_array_stream_dequeue;
     }

     else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE"))
     {
        if(st_array_map_dequeue == null)
        {
          st_array_map_dequeue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_dequeue_map_messages(" +
                            " queue_name => ?," + " num_messages => ?," +
                            " consumer_name => ?," + " dequeue_mode => ?," +
                            " navigation => ?," + " visibility => ?," +
                            " wait => ?," + " correlation => ?," +
                            " deq_condition => ?," + " signature => ?,"  +
                            " transformation => ?," + " message_props => ?," +
                            " messages => ?," + " msgids => ?," + " num_dequeued => ?" + " ); end; ");
        }
        else
             st_array_map_dequeue.clearParameters();

        return st_array_map_dequeue;
     }

     else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE"))
     {
        if(st_array_object_dequeue == null)
        {
          st_array_object_dequeue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_dequeue_object_messages(" +
                            " queue_name => ?," + " num_messages => ?," +
                            " consumer_name => ?," + " dequeue_mode => ?," +
                            " navigation => ?," + " visibility => ?," +
                            " wait => ?," + " correlation => ?," +
                            " deq_condition => ?," + " signature => ?,"  +
                            " transformation => ?," + " message_props => ?," +
                            " messages => ?," + " msgids => ?," + " num_dequeued => ?" + " ); end; ");
        }
        else
             st_array_object_dequeue.clearParameters();

        return st_array_object_dequeue;
     }

     else
         return (OracleCallableStatement) null;
  }

/***********************************************************************
 * Destroy the callable statement
 ***********************************************************************/

  void destroyStmt(OracleCallableStatement stmt)
  {
    // A null argument is a no-op.
    if(stmt == null)
      return;

    boolean del = false;
    
    // Matching is by reference identity, not equals. Clearing the field makes the matching getter
    // prepare a new statement on its next call.
    if(stmt == st_text)
    {
      st_text = null;
      del = true;
    }
    else if(stmt == st_map)
    {
      st_map = null;
      del = true;
    }
    else if(stmt == st_bytes)
    {
      st_bytes = null;
      del = true;
    }
    else if(stmt == st_stream)
    {
      st_stream = null;
      del = true;
    }
    else if(stmt == st_object)
    {
      st_object = null;
      del = true;
    }
    else if(stmt == st_adt)
    {
      st_adt = null;
      del = true;
    }
    else if(stmt == st_adt_rep)
    {
      st_adt_rep = null;
      del = true;
    }
    else if(stmt == deq_stmt)
    {
      deq_stmt = null;
      del = true;
    }

    else if(stmt == st_array_enqueue)
    {
      st_array_enqueue = null;
      del = true;
    }
    else if(stmt == st_array_text_enqueue)
    {
      st_array_text_enqueue = null;
      del = true;
    }
    else if(stmt == st_array_bytes_enqueue)
    {
      st_array_bytes_enqueue = null;
      del = true;
    }
    else if(stmt == st_array_stream_enqueue)
    {
      st_array_stream_enqueue = null;
      del = true;
    }
    else if(stmt == st_array_map_enqueue)
    {
      st_array_map_enqueue = null;
      del = true;
    }
    else if(stmt == st_array_object_enqueue)
    {
      st_array_object_enqueue = null;
      del = true;
    }

    else if(stmt == st_array_dequeue)
    {
      st_array_dequeue = null;
      del = true;
    }
    else if(stmt == st_array_text_dequeue)
    {
      st_array_text_dequeue = null;
      del = true;
    }
    else if(stmt == st_array_bytes_dequeue)
    {
      st_array_bytes_dequeue = null;
      del = true;
    }
    else if(stmt == st_array_stream_dequeue)
    {
      st_array_stream_dequeue = null;
      del = true;
    }
    else if(stmt == st_array_map_dequeue)
    {
      st_array_map_dequeue = null;
      del = true;
    }
    else if(stmt == st_array_object_dequeue)
    {
      st_array_object_dequeue = null;
      del = true;
    }

    // Only a statement held in one of these cache fields is closed. Any other statement passed in
    // is left open and untouched, as are bind_stmt and ubnd_stmt.
    if(del == true)
    {
      try
      {
        // Close errors are ignored, since the field has already been cleared and the statement
        // will not be used again by this session.
        stmt.close();
      }
      catch(Throwable t)
        {}       // Ignore errors on close
    }
  }

}
