package oracle.AQ;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;

/**
 * Class that defines an Oracle specific implementation of the AQSession
 * interface.
 */

public class AQOracleSession implements AQSession {

  /**
   * Reference to the JDBC connection of the session
   */
  Connection db_conn;
  
  /**
   * Callable statement to create a queue
   */
  private CallableStatement crqu_stmt;

  /**
   * Callable statement to get queue handle
   */
  private CallableStatement allq_stmt;

  /**
   * Callable statement to get queue handle when the owner is specified
   */
  private CallableStatement allqo_stmt;

  /**
   * callable statement for listen call
   */
  private OracleCallableStatement lstn_stmt;
  
  /**
   * db version
   */
  private short dbversion;  

  /**
   * Creates a session with the given JDBC connection
   * @param conn The JDBC connection object   
   * @exception AQException 
   */
  public AQOracleSession(Connection conn) throws AQException
  {
    // The session borrows the caller's connection. close() drops the reference but never closes
    // the connection itself.
    Hashtable map = null;
    
    db_conn = conn;
    // internal callable statements
    crqu_stmt = null;
    allq_stmt = null;
    allqo_stmt = null; 
    lstn_stmt = null;
    
    if ( conn == null )
      AQUtil.throwAQEx(111);

    try {
      // Reading the type map also confirms the connection is an Oracle driver connection. Any
      // other connection fails the cast and is reported as error 112.
      map = (Hashtable)((OracleConnection)db_conn).getTypeMap();

      // The version is read once here. Every isNNcompatible() check, and so every SQL shape chosen
      // later, depends on it.
      dbversion = ((oracle.jdbc.internal.OracleConnection)conn).getVersionNumber();

      // An empty map is installed when none exists, because listen() later puts the agent type
      // mapping into this map without checking it for null.
      if ( map == null )
        ((OracleConnection)conn).setTypeMap(new Hashtable(20));  
      
    } catch (Exception ex)
    {
      AQUtil.throwAQEx(112);
    }  
  }

  /**
   * Creates a queue table with the given properties
   *
   * @param  owner  owner name
   * @param  name  queuetable name
   * @param prop The queuetable properties
   * @return  The queuetable handle 
   * @exception AQException 
   */
  public AQQueueTable createQueueTable(String owner, String name,
                                       AQQueueTableProperty prop)
    throws AQException
  {
    // Delegates with autonomous set to false, so the queue table is created in the caller's
    // transaction.
    return createQueueTable(owner, name, prop, false);  
  }
  
  /**
   * Creates a queuetable with the given properties, optionally using an
   * autonomous transaction.
   *
   * @param prop An instance of class AQQueueTableProperty that contains
   * all queuetable properties
   * @param name  The queuetable name
   * @param owner  The queuetable owner
   * @param autonomous If true queuetable will be created in an autonomous
   *        transaction
   * @return The AQQueueTable object
   * @exception AQException 
   */
  public AQQueueTable createQueueTable(String owner, String name,
                                       AQQueueTableProperty prop,
                                       boolean autonomous
    )
    throws AQException
  {
    CallableStatement qt_stmt = null;
    String table_name = "";
    AQOracleQueueTable q_table = null; 
    String ac_flag = "true";
    String mcons_flag = "false";
    String sec_flag = "false";
    String qt_compat = null;   

    // ensure valid table name ....
    if ( name == null || name.equals("") )
      AQUtil.throwAQEx( 134 );

    // The owner must be passed separately; a dotted name would double-qualify the table once owner
    // and name are joined.
    if ( name.indexOf(".") != -1 )
      AQUtil.throwAQEx(179, name);

    // ensure property is valid ...
    if ( prop == null )
      AQUtil.throwAQEx( 186 );

    // figure out the table name to use based on given information
    if (owner == null || owner.equals("") )
      table_name = name;
    else
      table_name = owner + "." + name;

    // A missing compatibility level defaults to "8.1" and is always bound, so parameter 9 is never
    // null.
    qt_compat = prop.getCompatible();
    if (qt_compat == null || qt_compat.equals(""))
      qt_compat = "8.1";
    
    try {
      if ( prop.isMulticonsumerEnabled() )
        mcons_flag = "true";
      
      if ( !prop.isAutoCommitEnabled() )
        ac_flag = "false";
      
      if ( prop.isSecure() )
        sec_flag = "true";
    
      // The three boolean flags are spliced into the PL/SQL text as literals instead of being
      // bound. Their values only ever come from the constants "true" and "false" set above.
      String stmtStr = "";
      if( autonomous )
        stmtStr = stmtStr + "declare PRAGMA AUTONOMOUS_TRANSACTION; ";
      
      // The branches differ only in trailing parameters. 9.2 adds non_repudiation and secure, 8.2
      // adds non_repudiation only, and older versions end at compatible.
      if( is92compatible() )
      {
        stmtStr = stmtStr +  
        "begin dbms_aqadm.create_queue_table(queue_table => ?, " + 
        "queue_payload_type => ?, " +
	"storage_clause => ?, " +
	"sort_list => ?, " +
	"multiple_consumers => " + mcons_flag + ", "  + 
	"message_grouping => ?, " + 
	"comment => ?, " +	
	"auto_commit => " + ac_flag + ", " + 
	"primary_instance => ?, " + 
	"secondary_instance => ?, " + 
        "compatible => ?, " + 
        "non_repudiation => ?, " + 
        "secure => " + sec_flag + "); end;";

      }
      else if( is82compatible() )
      {
        stmtStr = stmtStr +  
        "begin dbms_aqadm.create_queue_table(queue_table => ?, " + 
        "queue_payload_type => ?, " +
	"storage_clause => ?, " +
	"sort_list => ?, " +
	"multiple_consumers => " + mcons_flag + ", "  + 
	"message_grouping => ?, " + 
	"comment => ?, " +	
	"auto_commit => " + ac_flag + ", " + 
	"primary_instance => ?, " + 
	"secondary_instance => ?, " + 
        "compatible => ?, " + 
        "non_repudiation => ?); end;";
      
      } // end if 8.2
      else
      {
        // defaults when we're connected to 8.1 or before 
	stmtStr = stmtStr +  
        "begin dbms_aqadm.create_queue_table(queue_table => ?, " + 
        "queue_payload_type => ?, " +
	"storage_clause => ?, " +
	"sort_list => ?, " + 
	"multiple_consumers => " + mcons_flag + ", "  + 
	"message_grouping => ?, " + 
	"comment => ?, " +	
	"auto_commit => " + ac_flag + ", " + 
	"primary_instance => ?, " + 
	"secondary_instance => ?, " + 
        "compatible => ?); end;";
      }

      // A fresh statement is prepared on each call because the text varies with the flags and the
      // version.
      qt_stmt = db_conn.prepareCall(stmtStr);         
             	
      // Bind positions follow the order of the '?' markers in the text above, not the order of the
      // named PL/SQL parameters.
      qt_stmt.setString(1, table_name);
      qt_stmt.setString(2, prop.getPayloadType());
      qt_stmt.setString(3, prop.getStorageClause());
      qt_stmt.setString(4, prop.getSortOrder());
      qt_stmt.setInt(5, prop.getMessageGrouping());
      qt_stmt.setString(6, prop.getComment());
      qt_stmt.setInt(7, prop.getPrimaryInstance());
      qt_stmt.setInt(8, prop.getSecondaryInstance());
      qt_stmt.setString(9, qt_compat);
      // Parameter 10 exists only in the 8.2 and 9.2 texts. This check must stay in step with those
      // branches, or a bind will be missing or out of range. Example: a version of 9200 passes
      // is82compatible(), so the 9.2 text gets its non_repudiation value here.
      if( is82compatible() )
        qt_stmt.setInt(10, prop.getNonRepudiation());
      qt_stmt.execute();
            
      try {
        qt_stmt.close();
      } catch( Exception ex){}

    } catch (SQLException sqlex)
    {
      AQOracleDebug.traceEx(3, "AQOracleSession.createQueueTable", sqlex);   
      // qt_stmt is still null if prepareCall failed; the empty catch absorbs that case.
      try {
        qt_stmt.close();
      } catch( Exception ex){}        
      throw new AQOracleSQLException(sqlex);
    }
    
    // The handle is built from the caller's arguments, not read back from the database.
    q_table = new AQOracleQueueTable(this, owner, name, prop);
    
    return q_table;  
  }
  
  /**
   * Gets the queue table related information of  an existing queuetable
   * from the database.
   * @param name  The queuetable name
   * @param owner  The queuetable owner
   * @return  The AQQueueTable object 
   * @exception AQException exception is thrown if queuetable does not
   * exist or if  the user does not have required permissions to get
   * information about the queuetable    
   */
  public AQQueueTable getQueueTable(String owner, String name)
    throws AQException
  {
    AQOracleQueueTable q_table = null;
    AQQueueTableProperty property = null; 
    CallableStatement sqt_stmt = null;
    ResultSet rset = null;
    ResultSet rset2 = null;
    String      pload_type = null;
    String      adt_type = "";
    String      qt_owner = null;
    CallableStatement allqt_stmt = null;
    CallableStatement allqto_stmt = null;
    String           sec_flag = null;
    
    // ensure valid table name and name is not qualified with owner...
    if ( name == null || name.equals("") )
      AQUtil.throwAQEx( 134 );

    if ( name.indexOf(".") != -1 )
      AQUtil.throwAQEx(179, name);
  
    try {
      
      // An empty owner counts as no owner, so the lookup matches the name across every visible
      // schema.
      if (owner != null && !owner.equals(""))
        qt_owner = owner;

      if( qt_owner != null )
      {
        try {
          // The secure column is selected only on 9.2 and later. The read of column 12 below uses
          // the same check, so both places must change together.
          if( is92compatible() )
            allqto_stmt = db_conn.prepareCall
            ("select queue_table, type, object_type, sort_order, "+
             "recipients, message_grouping, "+
             "user_comment, compatible, primary_instance, "+
                "secondary_instance, owner, secure "+
	"from all_queue_tables where owner = ? and queue_table = ?");
          else
            allqto_stmt = db_conn.prepareCall
            ("select queue_table, type, object_type, sort_order, "+
             "recipients, message_grouping, "+
             "user_comment, compatible, primary_instance, "+
	     "secondary_instance, owner "+
             "from all_queue_tables where owner = ? and queue_table = ?");
          // Dictionary names are stored in upper case, so both values are upper-cased before
          // matching. This also means quoted mixed-case names cannot be found.
          allqto_stmt.setString(1, qt_owner.toUpperCase());
          allqto_stmt.setString(2, name.toUpperCase());
          rset = allqto_stmt.executeQuery();        
        
        } catch( SQLException sqlex)
        {
          AQOracleDebug.traceEx(3, "AQOracleSession.getQueueTable-1", sqlex);          
          throw sqlex;
        }
      }
      else
      {
        try {
        
          if( is92compatible() )
            allqt_stmt = db_conn.prepareCall
            ("select queue_table, type, object_type, sort_order, "+
             "recipients, message_grouping, "+
	     "user_comment, compatible, primary_instance, "+
             "secondary_instance, owner, secure "+
             "from all_queue_tables where queue_table = ?");
          else
            allqt_stmt = db_conn.prepareCall
            ("select queue_table, type, object_type, sort_order, "+
             "recipients, message_grouping, "+
	     "user_comment, compatible, primary_instance, "+
             "secondary_instance, owner "+
             "from all_queue_tables where queue_table = ?");
          
          allqt_stmt.setString(1, name.toUpperCase());
          rset = allqt_stmt.executeQuery();        
        } catch( SQLException sqlex)
        {
          AQOracleDebug.traceEx(3, "AQOracleSession.getQueueTable-2", sqlex);          
          throw sqlex;
        }  
      }

      if( rset != null && rset.next() )
      {
        pload_type = rset.getString(2);
        AQOracleDebug.trace(5, "AQOracleSession.getQueueTable", 
                            "Payload type: " + pload_type);    
        
        // For RAW and JMS_BYTES tables the type column itself names the payload. For any other
        // type the object type name in column 3 is used.
        if (pload_type.equals("RAW") || pload_type.equals("JMS_BYTES") )
          property = new AQQueueTableProperty(pload_type);
        else
        {
          adt_type = rset.getString(3);
          property = new AQQueueTableProperty(adt_type);
        }
          
        property.setSortOrder(rset.getString(4));
          
        // Every recipients value other than "SINGLE" is treated as multi-consumer.
        if ( rset.getString(5).equals("SINGLE"))
          property.setMultiConsumer(false);
        else
          property.setMultiConsumer(true); 
          
        // Only "TRANSACTIONAL" sets grouping to 1; any other value leaves the property's default.
        if ( rset.getString(6).equals("TRANSACTIONAL"))
          property.setMessageGrouping(1);
                    
        if (rset.getString(7) != null )
          property.setComment(rset.getString(7));

        property.setCompatible(rset.getString(8));
        property.setPrimaryInstance(rset.getInt(9));
        property.setSecondaryInstance(rset.getInt(10));
        
        if( is92compatible() )
        {
          sec_flag = rset.getString(12);
          AQOracleDebug.trace(5, "AQOracleSession.getQueueTable", 
                              "Secure queue table: " + sec_flag);
          
          if( sec_flag.equalsIgnoreCase("YES") )
            property.setSecure(true);
        }
      }
      else
      {
        if( qt_owner != null )
          AQUtil.throwAQEx(173, qt_owner+"."+name);  
        else
          AQUtil.throwAQEx(173, name);
      }

      // A second row means the same table name exists in more than one visible schema. With no
      // owner given, the caller is told to supply one.
      if( rset.next() )
      {
        if( qt_owner != null )
          AQUtil.throwAQEx(172, "");
        else
          AQUtil.throwAQEx(172, "(must specify "+
                           "owner)");
      }  
      
      if( qt_owner != null )
      {
        try {
          allqto_stmt.close();
        } catch( Exception ex ){}
      }
      else
      {
        try {
          allqt_stmt.close();
        } catch( Exception ex ){}
      }      
    } catch (Exception aqex)
    {
      if( qt_owner != null )
      {
        try {
          allqto_stmt.close();
        } catch( Exception ex ){}
      }
      else
      {
        try {
          allqt_stmt.close();
        } catch( Exception ex ){}
      }      
      AQOracleDebug.traceEx(3, "AQOracleSession.getQeueueTable-4", aqex);            
      // The exact class name is compared, so a subclass of AQException reaches the SQLException
      // cast instead.
      if( aqex.getClass().getName().equals("oracle.AQ.AQException"))
        throw (AQException)aqex;
      else
        throw new AQOracleSQLException((SQLException)aqex);
    }
    
    // qt_owner is null when no owner was given, even though the dictionary row names one.
    q_table = new AQOracleQueueTable(this, qt_owner, name, property);

    return q_table;  
  }
  
  /**
   * Creates a queue with the given properties for the given queuetable.
   *
   * @param q_table The queuetable handle criteria
   * @param q_property The queue properties
   * @param q_name  The queue name
   * @return The AQQueue object
   * @exception AQException exception could be thrown if queuetable
   * does not exist or if queue with same name already exists   
   */
  public AQQueue createQueue(AQQueueTable q_table, String q_name,
                             AQQueueProperty q_property) 
    throws AQException
  {
    // Delegates with autonomous set to false.
    return createQueue(q_table, q_name, q_property, false);  
  }  
  
  /**
   * Creates a queue with the given properties for the given queuetable
   * with option of creating an autonomous transaction.
   *
   * @param q_table The queuetable handle criteria
   * @param q_property The queue properties
   * @param q_name  The queue name
   * @param autonomous If true queue will be created in an autonomous transaction
   * @return The AQQueue object
   * @exception AQException exception could be thrown if queuetable
   * does not exist or if queue with same name already exists   
   */
  public AQQueue createQueue(AQQueueTable q_table, String q_name,
                             AQQueueProperty q_property,
                             boolean autonomous)
    throws AQException
  {
    CallableStatement cq_stmt = null;
    AQOracleQueue  new_queue = null;
    String        owner = null;
    String        table_name = "";
    String        ac_flag = "true";
    String        pload_type = null;
  
    // ensure queue name is valid
    if ( q_name == null || q_name.equals("") )
      AQUtil.throwAQEx( 134 );

    // ensure property is valid ...
    if ( q_property == null )
      AQUtil.throwAQEx( 185 );
    
    // ensure queue table is valid
    if ( q_table == null )
      AQUtil.throwAQEx( 187 );

    // ensure queue name is not qualified with owner
    if ( q_name.indexOf(".") != -1 )
      AQUtil.throwAQEx(178, q_name);

    // The queue inherits the table's owner, and the queue is created in that schema's table.
    owner = q_table.getOwner();
    
    // figure out the table name to use based on given information
    if (owner == null || owner.equals("") )
      table_name = q_table.getName();
    else
      table_name = owner + "." + q_table.getName();

    try
    {
      // Only the plain, non-autonomous, auto-commit form is cached in crqu_stmt. The other two
      // forms are prepared each time, because their text differs from the cached one.
      if ( autonomous )
      {
  	String stmtStr =
            "declare PRAGMA AUTONOMOUS_TRANSACTION; begin"+
	    " dbms_aqadm.create_queue(queue_name => ?, queue_table => ?,"+
	    " queue_type => ?,"+
	    " max_retries => ?, retry_delay => ?, retention_time => ?,"+
	    " comment => ?, ";

        if( !q_property.isAutoCommitEnabled() )
        {
          ac_flag = "false";
          stmtStr = stmtStr + "auto_commit => false); end;";
        }
        else
          stmtStr = stmtStr + "auto_commit => true); end;";

        cq_stmt = db_conn.prepareCall(stmtStr);
      } // end if autonomous
      else if ( !q_property.isAutoCommitEnabled() )
      {
	ac_flag = "false";
	cq_stmt =
	  db_conn.prepareCall(
            "begin"+
	    " dbms_aqadm.create_queue(queue_name => ?, queue_table => ?,"+
	    " queue_type => ?,"+
	    " max_retries => ?, retry_delay => ?, retention_time => ?,"+
	    " comment => ?, auto_commit => false); end;");
      } // end if auto_commit false
      else
      {
        // A cached statement is reused with its old bindings cleared, which avoids re-parsing on
        // repeated calls.
        if( crqu_stmt != null )
          crqu_stmt.clearParameters();
        else
          crqu_stmt = 
	    db_conn.prepareCall(
              "begin"+
	      " dbms_aqadm.create_queue(queue_name => ?, queue_table => ?,"+
	      " queue_type => ?," + 
	      " max_retries => ?, retry_delay => ?, retention_time => ?,"+
	      " comment => ?, auto_commit => true); end;");
        cq_stmt = crqu_stmt;
      }
      
      cq_stmt.setString(1, q_name);
      cq_stmt.setString(2, table_name); 
      cq_stmt.setInt(3, q_property.getQueueType());
      // A null max_retries is bound as SQL NULL, so the database applies its own default instead
      // of receiving zero.
      if( q_property.max_retries != null)
        ((OracleCallableStatement)cq_stmt).setObject(4, q_property.max_retries, Types.INTEGER);
      else
        ((OracleCallableStatement)cq_stmt).setNull(4, Types.INTEGER);
      cq_stmt.setDouble(5, q_property.getRetryInterval());
      cq_stmt.setDouble(6, q_property.getRetentionTime());
      cq_stmt.setString(7, q_property.getComment());
      
      cq_stmt.execute();
      
    } catch (SQLException sqlex)
    {
      // Whenever ac_flag is still "true", the cached statement is discarded so the next call
      // prepares a fresh one after a failure.
      if( ac_flag.equals("true"))
      {
        try {
          crqu_stmt.close();
        } catch( Exception ex){}        
        crqu_stmt = null;
      }

      AQOracleDebug.traceEx(3, "AQOracleSession.createQueue", sqlex); 
      throw new AQOracleSQLException(sqlex);  
    }

    // The payload type comes from the in-memory table property, so q_table must be an
    // AQOracleQueueTable.
    pload_type =
      ((AQOracleQueueTable)q_table).property.getPayloadType();
    
    // payload type 2 is RAW, 3 is JMS_BYTES, 1 is an object type
    if( pload_type.equalsIgnoreCase("RAW") )
      new_queue = new AQOracleQueue(this, owner, q_name, q_table.getName(), q_property,
                                    2, null, q_table.isSecure() );
    else if( pload_type.equalsIgnoreCase("JMS_BYTES") )
      new_queue = new AQOracleQueue(this, owner, q_name, q_table.getName(), q_property,
                                    3, null, q_table.isSecure() );
    else
      new_queue = new AQOracleQueue(this, owner, q_name, q_table.getName(), q_property,
                                    1, pload_type, q_table.isSecure() );
    
    return new_queue;  
  }
  
  /**
   * Gets the queue related information of an existing queue from
   * the database
   * @param name  The queue name
   * @return The AQQueue object
   * @exception AQException exception could be thrown if queue with
   * given name does not exist or if user does not have  sufficient    
   * privileges to get information about the queue 
   */
  public AQQueue getQueue(String owner, String name)
    throws AQException
  {
    AQOracleQueue que_hdl = null;
    AQQueueProperty q_property = null;
    ResultSet     rset = null;
    int        pload_type = 0;
    String     obj_type = null;
    String     ret_time = null;
    String           sec_flag  = null;
    boolean          sec_q = false;
    
    // ensure queue name is valid
    if ( name == null || name.equals("") )
      AQUtil.throwAQEx(134); 
    
    // ensure queue name is not qualified with owner
    if ( name.indexOf(".") != -1 )
      AQUtil.throwAQEx(178,name);
    
    try
    {
    try
    {
      if( owner != null && !owner.equals("") )
      {
        // The SQL text is fixed at first preparation. Later calls reuse it, because the version
        // read in the constructor does not change.
        if( allqo_stmt == null )
        {
          String sqlText = null;
          
          // Versions 12.1 and later add the sharded column 12, and versions 9.2 and later add the
          // secure column 11. Reads below use the same checks and rely on these positions.
          if( is121compatible() )
              sqlText =
                "select /*+ FIRST_ROWS PUSH_PRED(t2) */ "+
                "t1.owner, t1.name, t1.queue_table, "+
                "t1.queue_type, t1.max_retries, t1.retry_delay, "+
                "t1.retention, t1.user_comment, t2.type, "+
              "t2.object_type, t2.secure, t1.sharded "+
	      "from all_queues t1, all_queue_tables t2 "+
              "where t1.owner=? and t1.name=? and " +
              "t2.owner=? and t1.queue_table=t2.queue_table";
          else if( is92compatible() )
            sqlText =
            "select /*+ FIRST_ROWS PUSH_PRED(t2) */ "+
            "t1.owner, t1.name, t1.queue_table, "+
            "t1.queue_type, t1.max_retries, t1.retry_delay, "+
            "t1.retention, t1.user_comment, t2.type, "+
            "t2.object_type, t2.secure "+
	    "from all_queues t1, all_queue_tables t2 "+
            "where t1.owner=? and t1.name=? and " +
            "t2.owner=? and t1.queue_table=t2.queue_table";
	  else
            sqlText =
	      "select /*+ FIRST_ROWS */ "+
              "t1.owner, t1.name, t1.queue_table, "+
              "t1.queue_type, t1.max_retries, t1.retry_delay, "+
	      "t1.retention, t1.user_comment, t2.type, "+
              "t2.object_type "+
              "from all_queues t1, all_queue_tables t2 "+
              "where t1.owner=? and t1.name=? and " +
              "t2.owner=? and t1.queue_table=t2.queue_table";
          
          allqo_stmt = db_conn.prepareCall(sqlText);
        } // end if stmt was null 
        else 
          allqo_stmt.clearParameters();
        
        // The owner is bound twice, once for the queue and once for its table, so both sides of
        // the join come from the same schema.
        allqo_stmt.setString(1, owner.toUpperCase());
        allqo_stmt.setString(2, name.toUpperCase());
        allqo_stmt.setString(3, owner.toUpperCase());
        rset = allqo_stmt.executeQuery();
      }
      else
      {
        if( allq_stmt == null )
        {
          String   sqlText = null;
          
          if( is121compatible() )
              sqlText =
                "select t1.owner, t1.name, t1.queue_table, "+
                "t1.queue_type, t1.max_retries, t1.retry_delay, "+
                "t1.retention, t1.user_comment, t2.type, t2.object_type, "+
              "t2.secure, t1.sharded from all_queues t1, "+
	      "all_queue_tables t2 where t1.name=? and "+
	      "t1.queue_table=t2.queue_table and t1.owner=t2.owner";
          else if( is92compatible() )
            sqlText =
            "select t1.owner, t1.name, t1.queue_table, "+
            "t1.queue_type, t1.max_retries, t1.retry_delay, "+
            "t1.retention, t1.user_comment, t2.type, t2.object_type, " +
            "t2.secure "+
	    "from all_queues t1, all_queue_tables t2 "+
	    "where t1.name=? and t1.queue_table=t2.queue_table "+
	    "and t1.owner=t2.owner";
	  else
            sqlText =
              "select t1.owner, t1.name, t1.queue_table, "+
              "t1.queue_type, t1.max_retries, t1.retry_delay, "+
	      "t1.retention, t1.user_comment, t2.type, t2.object_type "+
	      "from all_queues t1, all_queue_tables t2 "+
	      "where t1.name=? and t1.queue_table=t2.queue_table "+
	      "and t1.owner=t2.owner";
          
          allq_stmt = db_conn.prepareCall(sqlText);
        }  // end if stmt was null
        else 
          allq_stmt.clearParameters();
          
        allq_stmt.setString(1, name.toUpperCase());
        rset = allq_stmt.executeQuery();
      }  // end if owner not set
    } // end try
    catch (SQLException sqlex)
    {
      AQOracleDebug.traceEx(3, "AQOracleSession.getQeueue-1", sqlex);        
      // A failed cached statement is closed and cleared, so the next call prepares it again.
      if( owner != null && !owner.equals("") )
      {
        try
        {
          allqo_stmt.close();
        } catch (Exception ex){}
        allqo_stmt = null;
      }
      else {
        try
        {
          allq_stmt.close();
        } catch (Exception ex){}
        allq_stmt = null; 
      } 
      throw sqlex; 
    }
    
      if (rset.next())
      {
	q_property = new AQQueueProperty();

	// Only exception queues change the queue type; any other value keeps the property's default.
	if( rset.getString(4).equals("EXCEPTION_QUEUE"))
	  q_property.setQueueType(1);

	q_property.setMaxRetries(rset.getInt(5));
	q_property.setRetryInterval(rset.getInt(6));

	// Retention is read as text first, because the column can hold "FOREVER". That value maps to
	// -1; otherwise the same column is read again as a number.
	ret_time = rset.getString(7).trim();
	if (ret_time.equals("FOREVER"))
	  q_property.setRetentionTime(-1);
	else
	  q_property.setRetentionTime(rset.getDouble(7));

	q_property.setComment(rset.getString(8));
  	  
	// Codes passed to AQOracleQueue: 2 for RAW, 3 for JMS_BYTES, and 1 for an object type. For an
	// object type, the type name is also passed.
	String pload_type_name = rset.getString(9);

	// payload type 2 is RAW, 3 is JMS_BYTES, 1 is an object type
	if( pload_type_name.equals("RAW"))
	  pload_type = 2;
	else if ( pload_type_name.equals("JMS_BYTES"))
	  pload_type = 3;
	else
	{
	  pload_type = 1;
	  obj_type = rset.getString(10);
	}

	if( is92compatible() )
	{
	  sec_flag = rset.getString(11);
	  AQOracleDebug.trace(5, "AQOracleSession.getQueue", 
                              "Secure queue table: " + sec_flag);
	  
	  if( sec_flag.equalsIgnoreCase("YES") )
            sec_q = true;
	}  

        if( is121compatible() )
        {
            String sharded = rset.getString(12);
            AQOracleDebug.trace(5, "AQOracleSession.getQueue",
                                "SHARDED: " + sharded);
            boolean isSharded = false;
            // Only the exact string "TRUE" marks the queue as sharded.
            if( "TRUE".equals(sharded))
                isSharded = true;
           q_property.setSharded(isSharded);
        }
        
      }
      else
      {
	if( owner != null && !owner.equals("") )
	  AQUtil.throwAQEx(190, owner+"."+name);
	else
	  AQUtil.throwAQEx(190, name);
      }

      // The owner and table come from the row, so the handle is fully qualified even when no owner
      // was given.
      que_hdl = new AQOracleQueue(this, rset.getString(1), name, 
                                  rset.getString(3), q_property, 
                                  pload_type, obj_type, sec_q);

      // More than one match means the name exists in several schemas. This is an error even though
      // a handle was already built.
      if (rset.next())
        AQUtil.throwAQEx(182);
      
      return que_hdl;
    }
    catch(AQException aqex)
    {
      AQOracleDebug.traceEx(3, "AQOracleSession.getQueue-2", aqex);            
      throw aqex;
    }
    catch(SQLException sqlex)
    {
      AQOracleDebug.traceEx(3, "AQOracleSession.getQueue-3", sqlex);            
      throw new AQOracleSQLException(sqlex);
    }
  }

  /**
   * Listen for messages at all the given AQAgents.
   * Return AQAgent that has a READY message.
   *
   * @param[in] agent_list Array of AQAgents to listen to
   * @param[in] wait       Number of seconds to wait
   *
   */
  public AQAgent listen(AQAgent[] agent_list, int wait)
    throws AQException
  {
    Integer wt_time = null;
    ARRAY  recp_array = null;
    Hashtable map = null;
    AQAgent ret_agt = null;
    AQOracleAgent ret_ora_agt = null;

    AQOracleDebug.trace(4, "AQOracleSession.listen", "entry");
    
    // Only the first entry is checked here. createRecpArrayfromAgentList rejects a null at any
    // later position.
    if( agent_list == null || agent_list.length == 0 || agent_list[0] == null)
      AQUtil.throwAQEx( 145 );

    try {
      if( db_conn == null )
        AQUtil.throwAQEx(112);
  
      map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
      // Mapping SYS.AQ$_AGENT to AQOracleAgent makes getObject(3) below return that class. The
      // cast after execute depends on this entry, and the entry is re-added on every call.
      map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
      
    } catch (Exception ex2)
    {
      AQUtil.throwAQEx(146,ex2);
    }  
    
    try {      
      // The listen statement is cached across calls and discarded after any SQL error.
      if ( lstn_stmt == null )
      {
        AQOracleDebug.trace(4, "AQOracleSession.listen", 
                            "lstn_stmt = null");
        
        lstn_stmt =(OracleCallableStatement) db_conn.prepareCall(
	"begin dbms_aqin.aq$_listen(?, ?, ?); end; ");
      }
      else {
        lstn_stmt.clearParameters();
      }
      
      recp_array = createRecpArrayfromAgentList(agent_list);

      if (recp_array != null)
        AQOracleDebug.trace(4, "AQOracleSession.listen", 
                            "generated recp array ");
      else
        AQOracleDebug.trace(4, "AQOracleSession.listen", 
                            "recp array = nul");
      
      lstn_stmt.setObject(1, recp_array, Types.ARRAY);

      // wait is a number of seconds and is passed to the database unchanged.
      wt_time = new Integer(wait);
      AQOracleDebug.trace(4, "AQOracleSession.listen", 
                          "wait " + wt_time);
      
      lstn_stmt.setObject(2, wt_time, Types.INTEGER);
      // The out parameter must be registered with the SQL type name for the type map to apply.
      lstn_stmt.registerOutParameter(3, Types.STRUCT, "SYS.AQ$_AGENT");

      AQOracleDebug.trace(4, "AQOracleSession.listen", 
                          "before execute");
      
      lstn_stmt.execute();
      
      AQOracleDebug.trace(4, "AQOracleSession.listen", 
                          "after execute");            
        
      ret_ora_agt = (AQOracleAgent)lstn_stmt.getObject(3);

    } catch ( SQLException sqlex )
    {
      AQOracleDebug.traceEx(3, "AQOracleSession.listen-3", sqlex); 
      try {
        lstn_stmt.close();
      } catch ( Exception ex)
      {
        AQOracleDebug.traceEx(3, "AQOracleSession.listen-close_ex", 
                              ex);
      }
      
      lstn_stmt = null;
      throw new AQOracleSQLException(sqlex);
    }
    
    // A null result yields a null return. The caller receives a plain AQAgent rather than the
    // Oracle subclass.
    if(ret_ora_agt != null )
      ret_agt = new AQAgent(ret_ora_agt.name, ret_ora_agt.address, ret_ora_agt.protocol);
        
    return ret_agt;
  }

  /**
   * Returns the JDBC connection associated with the session
   *
   * @return JDBC connection
   */
  public Connection getDBConnection()
    throws AQException
  {
    return db_conn;
  }
  
  /**
   * Creates an AQAgent object in the AQ Agent registry with the given 
   * agent name.
   *
   * @param  agent_name  name of the agent 
   * @exception AQException  
   */
  public void createAQAgent(String agent_name) throws AQException
  {
    AQOracleDebug.trace(4, "AQOracleSession.createAQAgent-1", "entry");
    // Neither http nor smtp is enabled, and no certificate location is given.
    createAQAgent(agent_name, false, false, null);
    AQOracleDebug.trace(4, "AQOracleSession.createAQAgent-1", "exit");
  }

  /**
   * Creates an AQAgent object in the AQ Agent registry with the given 
   * agent name.
   *
   * @param  agent_name  name of the agent 
   * @param  enable_http  flag to enable http support
   * @param  enable_smtp  flag to enable smtp support
   * @param  cert_loc     certificate location
   * @exception AQException  
   */
  public void createAQAgent(String agent_name, boolean enable_http, 
			    boolean enable_smtp, String cert_loc) 
    throws AQException
  {
    CallableStatement ag_stmt = null;
    String        http_flag = "false";
    String        smtp_flag = "false";
    
    AQOracleDebug.trace(4, "AQOracleSession.createAQAgent-2", "entry");
    if( agent_name == null )
      AQUtil.throwAQEx(229, "agent_name");


    if( enable_http )
      http_flag = "true";

    if( enable_smtp )
      smtp_flag = "true";

    try
    {
      // As in createQueueTable, the two flags are spliced in as literals. Only agent_name and
      // cert_loc are bound, and a null cert_loc is passed on as null.
      ag_stmt = db_conn.prepareCall(
	"begin dbms_aqadm.create_aq_agent(agent_name=> ?, " +
	"certificate_location => ?, " + 
	"enable_http => " + http_flag + ", " +
	"enable_smtp => " + smtp_flag + "); end;");  
      
      ag_stmt.setString(1, agent_name);
      ag_stmt.setString(2, cert_loc);
      
      ag_stmt.execute();
      
      
      try {
        ag_stmt.close();
      } catch ( Exception ex) {} 
    } catch ( SQLException sqlex)
    {
      try {
        ag_stmt.close();
      } catch ( Exception ex) {}
      throw new AQOracleSQLException(sqlex);  
    }
    AQOracleDebug.trace(4, "AQOracleSession.createAQAgent-2", "exit");
  }
  
  /**
   * Modifies an existing AQAgent object in the AQ Agent registry with
   * the given  agent name.
   *
   * @param  agent_name  name of the agent 
   * @param  enable_http  flag to enable http support
   * @param  enable_smtp  flag to enable smtp support
   * @param  cert_loc     certificate location
   * @exception AQException  
   */
  public void alterAQAgent(String agent_name, boolean enable_http, 
			    boolean enable_smtp, String cert_loc) 
    throws AQException
  {
    CallableStatement ag_stmt = null;
    String        http_flag = "false";
    String        smtp_flag = "false";
    
    AQOracleDebug.trace(4, "AQOracleSession.alterAQAgent", "entry");
    if( agent_name == null )
      AQUtil.throwAQEx(229, "agent_name");


    if( enable_http )
      http_flag = "true";

    if( enable_smtp )
      smtp_flag = "true";

    try
    {
      // Same shape as createAQAgent, but it calls alter_aq_agent.
      ag_stmt = db_conn.prepareCall(
	"begin dbms_aqadm.alter_aq_agent(agent_name=> ?, " +
	"certificate_location => ?, " + 
	"enable_http => " + http_flag + ", " +
	"enable_smtp => " + smtp_flag + "); end;");  
      
      ag_stmt.setString(1, agent_name);
      ag_stmt.setString(2, cert_loc);
      
      ag_stmt.execute();
      
      
      try {
        ag_stmt.close();
      } catch ( Exception ex) {} 
    } catch ( SQLException sqlex)
    {
      try {
        ag_stmt.close();
      } catch ( Exception ex) {}
      throw new AQOracleSQLException(sqlex);  
    }
    AQOracleDebug.trace(4, "AQOracleSession.alterAQAgent", "exit");
  }   

  /**
   * Drops an AQAgent object from the database.
   *
   * @param  agent_name  name of the agent 
   * @exception AQException  
   * @see createAQAgent
   */
  public void dropAQAgent(String agent_name)
    throws AQException
  {
   CallableStatement ag_stmt = null;

    AQOracleDebug.trace(4, "AQOracleSession.dropAQAgent", "entry");
    if( agent_name == null )
      AQUtil.throwAQEx(229, "agent_name");

    try
    {
      // Only a null agent name is rejected; an empty name goes to the database.
      ag_stmt = db_conn.prepareCall(
	"begin dbms_aqadm.drop_aq_agent(agent_name=> ? ); end;");
      
      ag_stmt.setString(1, agent_name);
      
      ag_stmt.execute();
      
      try {
        ag_stmt.close();
      } catch ( Exception ex) { } 
    } catch ( SQLException sqlex)
    {
      try {
        ag_stmt.close();
      } catch ( Exception ex) {}
      throw new AQOracleSQLException(sqlex);  
    }
    AQOracleDebug.trace(4, "AQOracleSession.dropAQAgent", "exit");
    
  }
  
  /**
   * Enables an AQAgent access to the database.
   *
   * @param  agent_name  name of the agent 
   * @param  db_username database user/schema name
   * @exception AQException  
   */
  public void enableDBAccess(String agent_name, String db_username)
    throws AQException
  {
    CallableStatement ed_stmt = null;

    AQOracleDebug.trace(4, "AQOracleSession.enableDBAccess", "entry");
    if( agent_name == null )
      AQUtil.throwAQEx(229, "agent_name");
    
    if( db_username == null )
      AQUtil.throwAQEx(229, "db_username");

    try
    {
      ed_stmt = db_conn.prepareCall(
	"begin dbms_aqadm.enable_db_access(agent_name=> ?, " + 
	"db_username => ? ); end;");  
      
      ed_stmt.setString(1, agent_name);
      ed_stmt.setString(2, db_username);      
      ed_stmt.execute();
      
      
      try {
        ed_stmt.close();
      } catch ( Exception ex) {} 
    } catch ( SQLException sqlex)
    {
      try {
        ed_stmt.close();
      } catch ( Exception ex) {}
      throw new AQOracleSQLException(sqlex);  
    }
    AQOracleDebug.trace(4, "AQOracleSession.enableDBAccess", "exit"); 
  }

  /**
   * Disables an AQAgent access to the database.
   *
   * @param  agent_name  name of the agent 
   * @param  db_username database user/schema name
   * @exception AQException   
   */
  public void disableDBAccess(String agent_name, String db_username)
    throws AQException
  {
    CallableStatement ed_stmt = null;

    AQOracleDebug.trace(4, "AQOracleSession.disableDBAccess", "entry");
    if( agent_name == null )
      AQUtil.throwAQEx(229, "agent_name");

    if( db_username == null )
      AQUtil.throwAQEx(229, "db_username");

    try
    {
      ed_stmt = db_conn.prepareCall(
	"begin dbms_aqadm.disable_db_access(agent_name=> ?, " + 
	"db_username => ? ); end;");  
      
      ed_stmt.setString(1, agent_name);
      ed_stmt.setString(2, db_username);      
      ed_stmt.execute();
      
      
      try {
        ed_stmt.close();
      } catch ( Exception ex) {} 
    } catch ( SQLException sqlex)
    {
      try {
        ed_stmt.close();
      } catch ( Exception ex) {}
      throw new AQOracleSQLException(sqlex);  
    }
    AQOracleDebug.trace(4, "AQOracleSession.disableDBAccess", "exit"); 
  }
  
  /**
   * Builds a SYS.AQ$_RECIPIENTS collection with one AQOracleAgent per entry, in input order. Any
   * null entry raises error 145 before anything is sent.
   */
  private ARRAY createRecpArrayfromAgentList(AQAgent[] agent_list)
    throws AQException
  {
    ArrayDescriptor desc = null;
    Object[]   obj_array = null;
    ARRAY      recp_array = null;
    int        num_agts = 0; 
    AQOracleAgent ora_agt = null;
    AQAgent    agt = null;
    int       i=0;

    num_agts = agent_list.length;
    obj_array = new Object[num_agts];
    
    AQOracleDebug.trace(4, "AQOracleSession.createRecpArrayfromAgentList", "num_agts = " +
			num_agts);

    for (i=0; i<num_agts; i++)
    {
      agt = agent_list[i];

      if ( agt == null )
	AQUtil.throwAQEx( 145 );
      
      ora_agt = new AQOracleAgent(agt.getName(), agt.getAddress(), agt.getProtocol());

      AQOracleDebug.trace(4,"AQOracleSession.createRecpArrayfromAgentList",
			"agt-"+i+":: " + ora_agt.name + "::"+ ora_agt.address + "::" +
			ora_agt.protocol);
      
      obj_array[i] = ora_agt;    
    }

    try {
      // The descriptor is looked up by type name on each call.
      desc = ArrayDescriptor.createDescriptor("SYS.AQ$_RECIPIENTS", db_conn);
      
      recp_array = new ARRAY(desc, db_conn, obj_array);
      
      return recp_array;  
    } catch (SQLException sqlex)
    {
      throw new AQOracleSQLException(sqlex);  
    }  
  }  
  
  /**
   * dbversion holds the version as returned by the driver, and each check is a plain threshold.
   * Example: 10200 passes the 8.2, 9.2, 10.0 and 10.2 checks but fails 12.1.
   */
  boolean is82compatible()
  {
    boolean v82compatible = false;  
    if( dbversion >= 8200 ) // 8.2 DB
      v82compatible = true;
    return v82compatible;
  }

  boolean is92compatible()
  {
    boolean v92compatible = false;  
    if( dbversion >= 9200 ) // 9.2 DB
      v92compatible = true;
    return v92compatible;
  }

  boolean is100compatible()
  {
    boolean v100compatible = false;  
    if( dbversion >= 10000 ) // 10.0 DB
      v100compatible = true;
    return v100compatible;
  }

  boolean is102compatible()
  {
    boolean v102compatible = false;  
    if( dbversion >= 10200 ) // 10.2 DB
      v102compatible = true;
    return v102compatible;
  }

  boolean is121compatible()
  {
    return (dbversion >= 12100 );
  }

  /**
   * Each cached statement is closed separately, so a failure on one does not stop the rest. The
   * connection is not closed, only released.
   */
  public void close() {
    try {
      if(crqu_stmt != null)
        crqu_stmt.close();
    }
    catch (Exception ex) {
    }
    try {
      if(allqo_stmt != null)
        allqo_stmt.close();
    }
    catch (Exception ex) {
    }
    try {
      if(allq_stmt != null)
        allq_stmt.close();
    }
    catch (Exception ex) {
    }
    try {
      if(lstn_stmt != null)
        lstn_stmt.close();
    }
    catch (Exception ex) {
    }

    // After close, every operation that uses db_conn fails; listen() reports this as error 112.
    db_conn = null;
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("[AQOracleSession]");
    if ( db_conn != null )
      buf.append("\n  db_conn          : "+db_conn);
    else
      buf.append("\n  db_conn          : NULL");
    return buf.toString();
  }
}
