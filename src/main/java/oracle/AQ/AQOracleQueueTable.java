package oracle.AQ;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.naming.Reference;
import javax.naming.Referenceable;

import oracle.jdbc.OracleCallableStatement;

/**
 * The AQQueueTable class represents a queue table that contains a set
 * of queues which share the message format and other default properties.
 *
 * Most methods in this class wrap the PL/SQL package DBMS_AQADM with
 * the same name.
 *
 * The user have to specify the queue table name and queue table property
 * at the time of creation.
 *
 */

public class AQOracleQueueTable implements AQQueueTable, Referenceable
{

  private String      owner;
  private String      name;
  AQQueueTableProperty property;
  boolean             multi_consumer;
  private AQOracleSession aq_sess;

  /*
   * Prepared statements
   */
  private CallableStatement crtq_stmt;         // createQueue     
  private CallableStatement alqt_stmt;         // alter
  private CallableStatement allqt_stmt;        // getProperty: owner is null
  private CallableStatement allqto_stmt;       // getProperty: owner is not null

  // package protected constructor    
  AQOracleQueueTable(AQOracleSession conn,String qt_owner, String qt_name,
                AQQueueTableProperty qt_prop)
    throws AQException
  {
    owner = qt_owner;

    // A dotted name is rejected because the schema is kept apart in owner, and the two are joined
    // with a dot only when a PL/SQL call needs a qualified name.
    if ( (qt_name == null) || (qt_name.indexOf(".") != -1) )
      AQUtil.throwAQEx(179,qt_name);

    name = qt_name;
    property = qt_prop;

    aq_sess = conn;
   
    // The multi-consumer flag is copied once here, so later changes to the property object,
    // including a reload by getProperty(), do not update it.
    multi_consumer = qt_prop.isMulticonsumerEnabled();
  }    

  /** 
   * Retrieves the schema of the queue table.
   */
  public String getOwner()
   throws AQException   
  {
    return owner;
  }

  void setOwner(String qt_owner)
    throws AQException
  {
    owner = qt_owner;
  }

  /** 
   * Retrieves the name of the queue table.
   */
  public String getName()
   throws AQException  
  {
    return name;
  }

  void setName(String qt_name)
    throws AQException
  {
    // Unlike the constructor, this setter also rejects an empty name.
    if ((qt_name==null) || qt_name.equals(""))
      AQUtil.throwAQEx(179,"");        

    if (qt_name.indexOf(".") != -1)
      AQUtil.throwAQEx(179,qt_name);
    name = qt_name;
  }

  public AQSession getAQSession()
  {
    return aq_sess;    
  }

  private void setAQSession(AQOracleSession sess)
    throws AQException
  {
    // A null session is refused so that methods using aq_sess keep a live session to get their
    // connection from.
    if (sess != null)
      aq_sess = sess;
    else
      AQUtil.throwAQEx(194);   
  }

  /**
   * Reads the property of the queue table from the database.
   */
  public AQQueueTableProperty getProperty()
   throws AQException
  {
    AQQueueTableProperty qt_property = null;
    Connection db_conn=null;

    // JDBC objects
    ResultSet rset = null;   
    String pload_type = null;       // object type or RAW
    boolean found_table = false;
    String qt_owner = null;

    // SQL-returned properties
    String sec_flag = null;

    try
    {
      try 
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch (Exception ex)
      {
          AQUtil.throwAQEx(188);
      }    

      // Check owner
      if (owner != null && !owner.equals(""))
        qt_owner = owner;
      
      if ( qt_owner != null)  //get queue table prop by qt_owner
      {      
        try 
        {
          // The owner-qualified query is prepared once and reused; a failure closes it and clears
          // the field so the next call prepares it again.
          if (allqto_stmt == null)
          { 
            // The secure column is selected only on 9.2-compatible sessions, and column 12 is read
            // later under the same test, so the query text and that read must change together.
            if (aq_sess.is92compatible())
            {
              allqto_stmt = db_conn.prepareCall(
              "select queue_table, type, object_type, " + 
              "sort_order, recipients, message_grouping, " + 
              "user_comment, compatible, primary_instance, " + 
              "secondary_instance, owner, secure " + 
              "from all_queue_tables where owner = ? and queue_table = ?");          
            }
            else
            {
              allqto_stmt = db_conn.prepareCall(
              "select queue_table, type, object_type, " + 
              "sort_order, recipients, message_grouping, " + 
              "user_comment, compatible, primary_instance, " + 
              "secondary_instance, owner " + 
              "from all_queue_tables where owner = ? and queue_table = ?");
            }
          }
          else
          {
            allqto_stmt.clearParameters();
          }

          // Dictionary names are stored in upper case, so both binds are upper-cased; mixed-case
          // names would not match here.
          allqto_stmt.setString(1,qt_owner.toUpperCase());
          allqto_stmt.setString(2,name.toUpperCase());           
          //Execute query
          rset = allqto_stmt.executeQuery();
               
        }
        catch (SQLException sqlex)
        {
          AQOracleDebug.traceEx(3,"AQOracleQueueTable.getProperty-1",sqlex);
          try { allqto_stmt.close(); } catch (Exception ex) {}
          allqto_stmt = null;
          throw sqlex;
        }           
      }
      else // get queue table prop without qt_owner
      {
        try
        { 
          // qt_owner is always null in this branch, so this statement is prepared again on every
          // call and not reused like allqto_stmt.
          if (qt_owner == null)
          {
            if (allqt_stmt != null)
            {
              try { allqt_stmt.close(); } catch (Exception ex) {}
              allqt_stmt = null;
            }
            if (aq_sess.is92compatible())
            {
              allqt_stmt = db_conn.prepareCall(
              "select queue_table, type, object_type, " + 
              "sort_order, recipients, message_grouping, " + 
              "user_comment, compatible, primary_instance, " + 
              "secondary_instance, owner, secure " + 
              "from all_queue_tables where queue_table = ?");          
            }
            else
            {
              allqt_stmt = db_conn.prepareCall(
              "select queue_table, type, object_type, " + 
              "sort_order, recipients, message_grouping, " + 
              "user_comment, compatible, primary_instance, " + 
              "secondary_instance, owner " + 
              "from all_queue_tables where queue_table = ?");
            }

            allqt_stmt.setString(1,name.toUpperCase());
            // Execute query 
            rset = allqt_stmt.executeQuery();
          }
        }
        catch (SQLException sqlex)
        {
          try { allqt_stmt.close(); } catch (Exception ex) {}
          allqt_stmt = null;
          AQOracleDebug.traceEx(3,"AQOracleQueueTable.getProperty-2",sqlex);
          throw sqlex;
        }
      }

      // process result 
      if (rset != null && rset.next())
      {
          // Column 2 is "RAW" for raw payloads; otherwise the payload type name comes from
          // object_type in column 3.
          pload_type = rset.getString(2);

          if (pload_type.equals("RAW"))
            property = new AQQueueTableProperty("RAW");
          else 
          {
            pload_type = rset.getString(3); 
            property = new AQQueueTableProperty(pload_type);
          }

          /* Set queue table property */
          property.setSortOrder(rset.getString(4));
          
          // multiple recipients
          if (rset.getString(5).equals("SINGLE"))
            property.setMultiConsumer(false);
          else
            property.setMultiConsumer(true);

          // message grouping
          if (rset.getString(6).equals("TRANSACTIONAL"))
            property.setMessageGrouping(1);
          
          // comment
          if (rset.getString(7) != null)
            property.setComment(rset.getString(7));
                    
          // Oracle version
          property.setCompatible(rset.getString(8));

          /* instance affinity */
          property.setPrimaryInstance(rset.getInt(9));
          // An instance affinity column that is SQL NULL is read by getInt as 0.
          property.setSecondaryInstance(rset.getInt(10));

          if (aq_sess.is92compatible())
          {
            sec_flag = rset.getString(12);     
            AQOracleDebug.trace(5,"AQOracleQueueTable.getProperty",
                "Secure queue table: " + sec_flag);

            if (sec_flag.equalsIgnoreCase("YES"))
              property.setSecure(true);
          }     
      }
      else   // no entry found in rset
      {
         // No row means the table is not visible to this user under that owner and name.
         if (qt_owner != null)
          AQUtil.throwAQEx(173,qt_owner+"."+name);
         else
          AQUtil.throwAQEx(173,name);
      }

      // check duplicate
      if (rset.next()) // duplicate entry found
      {
         if (qt_owner != null)
          AQUtil.throwAQEx(172,"");
         else
          AQUtil.throwAQEx(172,"(must specify owner)");
      }                 

      // The result set is closed only on the normal and SQLException paths; an AQException thrown
      // above leaves it open.
      try { if (rset != null) rset.close(); } catch (Exception nex) {}
    }
    catch (SQLException sqlex)
    {
      try { if (rset != null) rset.close(); } catch (Exception nex) {}

      AQOracleDebug.traceEx(3,"AQOracleQeueueTable.getProperty-3",sqlex);
      throw   new AQOracleSQLException(sqlex);
    }
    
    return property;
  }    


  /** Returns the property of the queue table.
   * If param cached is set to true, the locally held property is
   * returned; otherwise the latest version is read from the database.
   *
   * @param cached         
   *
   * @see AQQueueTableProperty
   */
  public AQQueueTableProperty getProperty(boolean cached)
   throws AQException   

  { 
    // The cached path makes no database round trip and may be out of date after changes made
    // elsewhere.
    if (cached) 
    {
      AQOracleDebug.trace(5,"AQOracleQueueTable.getProperty", "return cached prop");
      return property;
    }
    else
    {
      AQOracleDebug.trace(5,"AQOracleQueueTable.getProperty", "get prop from db");
      return getProperty(); 
    }
  }
   

  void setProperty(AQQueueTableProperty qt_prop)
   throws AQException
  {
    property = qt_prop;
  }


  //------------------------------------------------------------------------  
  // 2. AQQueueTableProperty related methods
  //------------------------------------------------------------------------  

  /** 
   * Changes the properties of the queue table: the comment and the
   * primary and secondary instances.
   * This method wraps the PL/SQL procedure
   * DBMS_AQADM.ALTER_QUEUE_TABLE.
   *
   * @param  comment       Comment associated with the queue table.
   * @param  primary_instance    Primary instance, 0 keeps the local value.
   * @param  secondary_instance  Secondary instance, 0 keeps the local value.
   * @exception AQException
   */
  public void alter(String comment, int primary_instance, int secondary_instance)
   throws AQException
  {
    Connection db_conn=null;
    String table_name = "";
    int ret_status  = 0;
    String force_flag = "false";
    String ac_flag    = "true";

    // An empty owner is treated like null and the name is passed unqualified, so the database
    // resolves it against the session's schema.
    if (owner != null && !owner.equals(""))
      table_name = owner + "." + name;     
    else
      table_name = name;
  
    try
    {
      try 
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch (Exception ex)
      {
          AQUtil.throwAQEx(188);
      }

      // alter_queue_table
      if (alqt_stmt != null)
        alqt_stmt.clearParameters();        
      else
      {
        alqt_stmt = db_conn.prepareCall(
          "begin dbms_aqadm.alter_queue_table(queue_table => ?, " + 
          "comment => ?, primary_instance => ?, secondary_instance => ?" + 
          "); end;");
      }

      // The comment is bound as given, so a null comment is also sent to the database.
      alqt_stmt.setString(1,table_name);
      alqt_stmt.setString(2,comment);
      alqt_stmt.setInt(3,primary_instance);
      alqt_stmt.setInt(4,secondary_instance);
     
      // Execute the statement
      
      ((OracleCallableStatement)alqt_stmt).execute();

      // Update current AQQueueTableProperty object 
      // update the property in database first,
      // then change local property object
      property.setComment(comment);
      
      // The local copy is changed only after execute() succeeds, so a failed call leaves it as it
      // was. 0 means no change, so the local instance is kept while 0 is still sent to the
      // database.
      if (primary_instance != 0)
        property.setPrimaryInstance(primary_instance);
      
      if (secondary_instance != 0)
         property.setSecondaryInstance(secondary_instance);

    }
    catch (SQLException sqlex)
    {
      try { alqt_stmt.close(); } catch (Exception ex) {}
      alqt_stmt = null;
     
      AQOracleDebug.traceEx(3,"AQOracleQueueTable.alter",sqlex);
      throw new AQOracleSQLException(sqlex);
    }
    
  }  


  /** 
   * Changes the properties of the queue table. Currently, this method
   * only allows users to change the comment field of the queue table. 
   * This method wraps the PL/SQL procedure
   * DBMS_AQADM.ALTER_QUEUE_TABLE.
   *
   * @param  comment       Comment associated with the queue table.
   * @exception AQException
   */
  public void alter(String comment) throws AQException
  {
    alter(comment,0,0);       // 0 means no change
  }


  /** 
   * Drop a queue table
   *
   *
   * @param  force  true: drop this queue table if any queue still
   *                      exists. Queue tables cannot be dropped if
   *                      the force parameter is false but there
   *                      exists queues in this queue table.
   *                false: just drop this queue table.
   *
   * @exception AQException
   */
  public void drop(boolean force) throws AQException
  {
    CallableStatement qt_stmt=null;
    Connection db_conn=null;
    String table_name = "";
    int ret_status  = 0;
    boolean auto_commit = true;
    String force_flag = "false";
    String ac_flag    = "true";

    // An empty name is reported with the same code as a connection failure.
    if (name == null || name.equals(""))
      AQUtil.throwAQEx(188);

    if (owner != null && !owner.equals(""))
      table_name = owner + "." + name;      
    else
      table_name = name;      

    try
    {
      db_conn = aq_sess.getDBConnection();      
    }
    catch (Exception ex)
    {
      AQUtil.throwAQEx(188);
    }

    try
    {
      // drop_queue_table
      
      if (force)  force_flag = "true";

      if (!auto_commit) ac_flag = "false";

      // force and auto_commit are put into the SQL text as literals, so a new statement is
      // prepared on each drop and closed afterward.
      qt_stmt = db_conn.prepareCall(
          "begin dbms_aqadm.drop_queue_table(queue_table => ?, " +
          "force => " + force_flag + ", auto_commit => " + ac_flag + 
          "); end;");
    
      qt_stmt.setString(1,table_name);
      
      // Execute the statement
      ((OracleCallableStatement)qt_stmt).execute();      

      try { qt_stmt.close(); } catch (Exception ex) {}
     
    }
    catch (SQLException sqlex)
    {
      AQOracleDebug.traceEx(3,"AQOracleQueueTable.drop",sqlex);
      try { qt_stmt.close(); } catch (Exception ex) {}
      throw new AQOracleSQLException(sqlex);
    }
  
    // invalidate queue table 
    aq_sess = null;
  }

 
  //-------------------------------------------------------------------
  // 3. Other operations
  //-------------------------------------------------------------------
  /** 
   * Creates a new queue in this queue table. The queue name must not
   * contain a schema prefix; the queue is created in the schema of the
   * queue table. This method wraps the PL/SQL procedure
   * DBMS_AQADM.CREATE_QUEUE.
   *
   * @param  queue_name       Name of queue to be created
   * @param  q_property       Queue property of the queue to be created
   * @return AQQueue
   * @exception AQException
   */
  public AQQueue createQueue(String queue_name,AQQueueProperty q_property)
   throws AQException
  {
    CallableStatement cq_stmt = null;
    Connection          db_conn=null;
    AQOracleQueue       new_queue=null;
    String table_name = "";
    String ac_flag    = "true";

    if (queue_name == null || queue_name.equals(""))
      AQUtil.throwAQEx(134);      

    if (q_property == null)
      AQUtil.throwAQEx(185);
   
    // The queue name is qualified by the table's schema only through queue_table, so a schema
    // prefix here is rejected.
    if (queue_name.indexOf(".") != -1)
      AQUtil.throwAQEx(178,queue_name);

    if (owner != null && !owner.equals(""))
      table_name = owner + "." + name;
    else
      table_name = name;
      
    try
    {
      try 
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch (Exception ex)
      {
          AQUtil.throwAQEx(188);
      }

      // Check autocommit flag
      if (!q_property.isAutoCommitEnabled()) 
      {
        ac_flag = "false";        
        cq_stmt = db_conn.prepareCall(
          "begin dbms_aqadm.create_queue(queue_name => ?, queue_table => ?, " +
          "queue_type => ?, max_retries => ?, retry_delay => ?, " + 
          "retention_time => ?, comment => ?, auto_commit => false" + 
        "); end;");
      }

      // create_queue prepared stmt is cached (only autocommit=true)
      else
      {
        if (crtq_stmt != null)
          crtq_stmt.clearParameters();
        else
        {
          crtq_stmt = db_conn.prepareCall(
            "begin dbms_aqadm.create_queue(queue_name => ?, queue_table => ?, " 
            + "queue_type => ?, max_retries => ?, retry_delay => ?, " 
            + "retention_time => ?, comment => ?, auto_commit => true" 
          + "); end;");
        }
        cq_stmt = crtq_stmt;
      }

      cq_stmt.setString(1,queue_name);
      cq_stmt.setString(2,table_name);
      cq_stmt.setInt(3,q_property.getQueueType());

      // max_retries may be unset, so it is bound as an object or as null
      if (q_property.max_retries != null)
        ((OracleCallableStatement)cq_stmt).setObject(4,
          q_property.max_retries, Types.INTEGER);
      else
        ((OracleCallableStatement)cq_stmt).setNull(4,Types.INTEGER);

      cq_stmt.setDouble(5,q_property.getRetryInterval());
      cq_stmt.setDouble(6,q_property.getRetentionTime());
      cq_stmt.setString(7,q_property.getComment());      

      // Execute the statement
      cq_stmt.execute();
    }
    catch (SQLException sqlex)
    {
      // Only the cached statement is closed on failure, even when the failed call used the
      // uncached non-auto-commit one.
      try { crtq_stmt.close(); } catch (Exception ex) {}
      crtq_stmt = null;
      AQOracleDebug.traceEx(3,"AQOracleQueueTable.createQueue",sqlex);
      throw   new AQOracleSQLException(sqlex);
    }
    
    // return the AQQueue object.
    if (property.getPayloadType().equalsIgnoreCase("RAW"))
      new_queue = new AQOracleQueue(aq_sess,owner,
        queue_name, table_name, q_property,
        2, property.getPayloadType(),
        property.isSecure());
    
    else if (property.getPayloadType().equalsIgnoreCase("JMS_BYTES"))
      new_queue = new AQOracleQueue(aq_sess,owner,
        queue_name, table_name, q_property, 3, null, property.isSecure());

    else
      new_queue = new AQOracleQueue(aq_sess,owner,
        queue_name, table_name,q_property,
        1, property.getPayloadType(),
        property.isSecure());

    return new_queue;
  }

  /** 
   * Drops a queue which was created using AQQueueTable.createQueue.
   *  
   * @param  queue_name       Name of queue to be dropped
   * @exception AQException
   */
  public void dropQueue(String queue_name)
    throws AQException
  {
    CallableStatement dq_stmt = null;
    Connection          db_conn=null;
    String q_name = "";
    boolean auto_commit = true;
    String ac_flag    = "true";

    // This joins the owner before checking queue_name for a dot, so a null queue_name fails here
    // with a NullPointerException before the validation below.
    if (owner != null && !owner.equals(""))
      q_name = owner + "." + queue_name;     
    else
      q_name = queue_name;

    if (queue_name.indexOf(".") != -1)
      AQUtil.throwAQEx(178,queue_name);

    try
    {
      try 
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch (Exception ex)
      {
          AQUtil.throwAQEx(188);
      }

      // Drop queue
      db_conn = aq_sess.getDBConnection();

      if (!auto_commit) ac_flag = "false";

      dq_stmt = db_conn.prepareCall(
        "begin dbms_aqadm.drop_queue(queue_name => ?, auto_commit =>" + ac_flag +
        "); end;");
      dq_stmt.setString(1,q_name);
      dq_stmt.execute();

      try { dq_stmt.close(); } catch (Exception ex) {}
    }
    catch (SQLException sqlex)
    {
      AQOracleDebug.traceEx(3,"AQOracleQueue.dropQueue",sqlex);
      try { dq_stmt.close(); } catch (Exception ex) {}
      throw new AQOracleSQLException(sqlex);
    }
  }


  public boolean isMulticonsumerEnabled() 
    throws AQException 
  {
    return multi_consumer;
  }

  public boolean isSecure()
  {
    return property.isSecure();
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("[AQQueueTable]");
    buf.append("\n  owner            : " + owner);
    buf.append("\n  name             : " + name);

    if (property != null)
      buf.append("\n" + property.toString());

    if (aq_sess != null)
      buf.append("\n" + aq_sess.toString());

    buf.append("\n");
    return buf.toString();
  }


  public javax.naming.Reference getReference() 
  {
    // The factory class named here rebuilds the table from the directory entry attributes; the
    // reference itself carries no addresses.
    return new Reference("oracle.AQ.AQOracleQueueTable", "oracle.AQ.AQOracleQueueTableFactory", null);
  }  
 
  public void close() 
  {
    try 
    {
      // A failure while closing one statement skips the rest, because they share one try block.
      if (crtq_stmt != null)  crtq_stmt.close();
      if (alqt_stmt != null)  alqt_stmt.close();
      if (allqt_stmt != null)  allqt_stmt.close();
      if (allqto_stmt != null)  allqto_stmt.close();
    } 
    catch (Exception ex) {} 
    aq_sess = null;
  }
    
  /**
   * Cleanup from the finalizer closes the cached statements if the caller never called close().
   */
  public void finalize()
  {
    try 
    {
      close(); 
    } 
    catch (Exception iex) 
    {}
  } 
  
}
