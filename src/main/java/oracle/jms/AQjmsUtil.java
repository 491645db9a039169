/*
 * Collects static helpers used across the AQ JMS classes: privileged system-property reads,
 * null-tolerant selector and topic comparison, process-unique ID generation, sleep and wait that
 * swallow interrupts, pruning of weak-reference collections, closed-object errors, timeout
 * conversion and typed JNDI lookup. The larger part moves JMS message bodies between Java and the
 * database. populateTextContainer and populateBytesContainer place a body inline, in a temporary
 * LOB, or in an empty LOB, and set writeLobFlag[0] only in the empty-LOB case. writeClob and
 * writeBlob write a body into the LOB column of a stored row found by its msgid. getTextData and
 * getBytesData read a body back and check it against its stored length, while getTransType
 * resolves a transformation's source and destination types through a per-destination cache.
 */
package oracle.jms;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.rmi.server.UID;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.ORAData;

/**
 * The util methods
 **/

class AQjmsUtil
{
  //---------------------------------------------------------------------
  // getSystemProperty()
  // get a system property in a privileged action
  //---------------------------------------------------------------------
  static String getSystemProperty(String key)
  {
    // make a final copies to use in our inner class definition
    final String fkey = key;
    // doPrivileged runs the read with this class's own protection domain, so a caller whose stack
    // lacks property-read permission can still get the value when this code has it.
    String value = (String) AccessController.doPrivileged(
      new PrivilegedAction() {
        public Object run() 
        { 
          // System.getProperty returns null when the key is unset.
          return System.getProperty(fkey);
        }
      }
    );
    return value;
  }


  //---------------------------------------------------------------------
  // getSystemProperty()
  // get a system property in a privileged action
  //---------------------------------------------------------------------
  static String getSystemProperty(String key, String def)
  {
    // make a final copies to use in our inner class definition
    final String fkey = key;
    // Same privileged read as the one-argument form, except that System.getProperty returns fdef
    // instead of null when the key is unset.
    final String fdef = def;
    String value = (String) AccessController.doPrivileged(
      new PrivilegedAction() {
        public Object run() 
        { 
          return System.getProperty(fkey, fdef);
        }
      }
    );
    return value;
  }


  //---------------------------------------------------------------------
  // selectorEquals()
  // compare two selector strings for equality
  // this compare two selectors and allow for the case that
  // one selector is a blank string and the other is null
  //---------------------------------------------------------------------
  static boolean selectorEquals(String selector1, String selector2)
  {
    // convert null and blank string to same value
    if (selector1 == null) selector1 = "";
    // After this null mapping and the trimming below, null and "   " both become "" and compare
    // equal, while "a = 1" and "A = 1" do not, because equals is case-sensitive.
    if (selector2 == null) selector2 = "";

    // Trim leading and trailing spaces from selector
    selector1 = selector1.trim();
    selector2 = selector2.trim();
    
    // compare selector for equality
    return selector1.equals(selector2);
  }


  //---------------------------------------------------------------------
  // topicEquals()
  // check the names of two topics for equality
  // allow for the case where both topics do not have an owner.
  //---------------------------------------------------------------------
  static boolean topicEquals(AQjmsDestination topic1,
                                    AQjmsDestination topic2)
    throws JMSException
  {
    // Owner and name are each compared ignoring case, with null mapped to empty, so two ownerless
    // topics named "Orders" and "ORDERS" are equal.
    boolean topicOwnerEquals = AQjmsUtil.stringEqualsNoCase(
                                          topic1.getTopicOwner(),
                                          topic2.getTopicOwner());
    boolean topicNameEquals = AQjmsUtil.stringEqualsNoCase(
                                          topic1.getTopicName(),
                                          topic2.getTopicName());
    return (topicOwnerEquals && topicNameEquals);
  }


  //---------------------------------------------------------------------
  // stringEqualsNoCase()
  // check if two strings are equal
  // this is true if both strings are equal except for case (upper/lower)
  // allow for null strings. Convert null to empty string.
  //---------------------------------------------------------------------
  static boolean stringEqualsNoCase(String s1, String s2)
  {
    // convert null to empty string
    if (s1 == null) s1 = "";
    // With null treated as empty, stringEqualsNoCase(null, "") is true and neither argument can
    // raise a NullPointerException.
    if (s2 == null) s2 = "";

    // compare strings ignoring case
    return s1.equalsIgnoreCase(s2);
  }


  //---------------------------------------------------------------------
  // getHostTimePrefix()
  // generate a unique string
  // this is a combination of hostname (or localhost) and time
  //---------------------------------------------------------------------
  private static String getHostTimePrefix()
  {
    // Starts as localhost so a failed host-name lookup still yields a prefix; the UID keeps
    // prefixes from repeating on the same host.
    String host = "localhost";
    String uid = (new UID()).toString();
    try {
      // Any Throwable from the lookup is traced and swallowed, leaving host as localhost.
      host = InetAddress.getLocalHost().getHostName();  
    } catch (Throwable ex) {
      AQjmsOracleDebug.trace(1, "AQjmsUtil.getHostTimePrefix", "");
    }
    return host + "." + uid;
  }

  /**
   * Computed once when the class is initialised, so every ID from this loaded class shares one
   * prefix and only s_cnt tells them apart.
   */
  static private final String s_pfx = getHostTimePrefix();
  /**
   * Read and incremented only inside the synchronized newID() in this file, so concurrent callers
   * never receive the same count.
   */
  static private long s_cnt = 0L;

  //---------------------------------------------------------------------
  // newID()
  // generate a unique string
  // this is a combination of hostname (or localhost) and time
  // and a counter.
  //---------------------------------------------------------------------
  synchronized static String newID()
  {
    // Incremented before use, so with prefix P the IDs run P.1, P.2 and so on.
    s_cnt++;
    return s_pfx + "." + s_cnt;
  }


  //---------------------------------------------------------------------
  // newID()
  // generate a unique string
  // this is a combination of hostname (or localhost) and time
  // and a counter.
  //---------------------------------------------------------------------
  static String newID(String pfx)
  {
    // Not synchronized itself but takes its counter step from the synchronized newID(), so
    // newID("C") after two earlier IDs gives OJMS.C.P.3 for prefix P.
    return "OJMS." + pfx + "." + newID();
  }


  //---------------------------------------------------------------------
  // sleep()
  // sleep method that does not set the interrupted status
  //---------------------------------------------------------------------
  static void sleep(long ms)
  {
    try {
      // Thread.sleep clears the interrupt status when it throws and the catch does not restore it,
      // so the caller cannot see that the sleep ended early.
      Thread.sleep(ms);
    } catch (InterruptedException ex) {
      AQjmsOracleDebug.trace(5, "WARN: AQjmsUtil.sleep", "interrupted");
    }
  }


  //---------------------------------------------------------------------
  // wait()
  // wait method that does not set the interrupted status
  //---------------------------------------------------------------------
  static void wait(Object o, long ms)
  {
    try {
      // The caller must already hold o's monitor, or Object.wait throws
      // IllegalMonitorStateException, which is not caught here; ms of 0 waits until notified, and
      // an interrupt ends the wait with the status cleared.
      o.wait(ms);
    } catch (InterruptedException ex) {
      AQjmsOracleDebug.trace(5, "WARN: AQjmsUtil.wait", "interrupted");
    }
  }


  //---------------------------------------------------------------------
  // get()
  //---------------------------------------------------------------------
  static AQjmsObject get(Iterator iter)
  {
    // Elements are WeakReferences to AQjmsObject; the result is null once the referent has been
    // collected, and the iterator has advanced past the element either way.
    return (AQjmsObject)((WeakReference)iter.next()).get();
  }


  //---------------------------------------------------------------------
  // sync()
  // remove any closed object from the collection
  //---------------------------------------------------------------------
  static void sync(Collection s)
  {
    // return if s is null
    if (s == null) return;

    // synchronize on s and ...
    synchronized(s) {
      // loop through the contents of s
      Iterator iter = s.iterator();
      // Walking under the collection's own lock and deleting through iter.remove keeps the
      // iteration valid; a direct remove on s here would break the iterator.
      while (iter.hasNext()) {
        // get hold of an AQjmsObject
        AQjmsObject c = get(iter);
   
        // if c is null or closed then remove it from s
        if ((c == null) || !c.isOpen()) iter.remove();
      }
    }
  }


  //---------------------------------------------------------------------
  // throwClosed()
  //---------------------------------------------------------------------
  static void throwClosed(AQjmsObject o)
    throws JMSException
  {
    // An empty context string makes the message ":" followed by the object's ID.
    throwClosed(o, "");
  }


  //---------------------------------------------------------------------
  // throwClosed()
  //---------------------------------------------------------------------
  static void throwClosed(AQjmsObject o, String str)
    throws JMSException
  {
    int errcode;
    // Checks run in this order and the first matching interface wins, with 122 for anything else;
    // for example, a session with ID S1 and str "send" gives code 131 and message "send:S1".
    if (o instanceof Connection)         errcode = 114;
    else if (o instanceof Session)       errcode = 131;
    else if (o instanceof MessageProducer) errcode = 138;
    else if (o instanceof MessageConsumer) errcode = 115;
    else                                 errcode = 122;
    AQjmsError.throwIllegalStateEx(errcode, str + ":" + o.getID());
  }


  //---------------------------------------------------------------------
  // The following constants are defined below
  static final int JAVA_WAIT_NONE    = 1000;  // polling interval when AQ timeout is 0
  /**
   * Object.wait(0) waits until notified, which is why 0 serves as wait forever.
   */
  static final int JAVA_WAIT_FOREVER =    0;  // value to use for wait forever in Java

  //---------------------------------------------------------------------
  // javaTimeout()
  // convert an AQ timeout to a suitable Java timeout value for wait/notify
  //---------------------------------------------------------------------
  static long javaTimeout(long aqtimeout)
  {
    // AQ timeout 0 becomes a 1000 ms poll instead of 0, which Object.wait would treat as forever.
    if (aqtimeout == 0L)  return (long)JAVA_WAIT_NONE;
    // AQ -1 maps to 0 (wait forever); any other value passes through as milliseconds, so 5000
    // stays 5000.
    if (aqtimeout == -1L) return (long)JAVA_WAIT_FOREVER;
    return aqtimeout;
  }


  //---------------------------------------------------------------------
  // lookupObject()
  // lookup and typecheck an admin object
  //---------------------------------------------------------------------
  static Object lookupObject(String objName, Class objClass)
    throws JMSException
  {
    // lookup the object
    Context ctx = null;
    Object obj = null;
    try {
      // Uses the default JNDI environment; a failure creating the context or looking up objName is
      // reported as error 118 with the cause attached.
      ctx = new InitialContext();
      obj = ctx.lookup(objName);
    } catch (Exception e) {
      AQjmsError.throwEx(118, e);
    } finally {
      // The context is closed whether or not the lookup succeeded, and close errors are ignored so
      // they cannot replace the lookup's outcome.
      if (ctx != null) {
        try { ctx.close(); } catch (Exception ex) {}
      }
    }
    // isInstance is false for null, so a name bound to null is reported as error 195 instead of
    // being returned.
    if (!objClass.isInstance(obj)) {
      AQjmsError.throwEx(195, objName);
    }
    return obj;
  }


  //----------------------------------------------------------------
  // getTransType
  // Map from transformation to type
  //----------------------------------------------------------------
  static AQjmsTransformation getTransType(java.sql.Connection conn, 
                                          AQjmsDestination dest, 
                                          String transfxm)
     throws JMSException
  {

    AQjmsOracleDebug.trace(3, "AQjmsUtil.getTransType", "entry:" + transfxm);
   // A null name is reported as error 122 before any parsing.
   if ( transfxm == null )
     AQjmsError.throwEx(122,"transformation is null");
    
    CallableStatement stmt = null;
    AQjmsTransformation trans = null;
    try {
      String transSchema = null;
      String transName = null;
      // parse schema and name
      int commapos = transfxm.indexOf(".", 1);
      // The dot is searched from index 1, so "HR.T1" gives schema HR and name T1, "T1" takes the
      // connection's user name as schema, and ".T1" is kept whole as a name in the user's schema.
      if (commapos == -1) {
        transSchema = ((OracleConnection)conn).getUserName();
        transName = transfxm;
      } else {
        transSchema = transfxm.substring(0, commapos);
        transName = transfxm.substring(commapos+1);
      }

      AQjmsOracleDebug.trace(3, "AQjmsUtil.getTransType", "schema" + transSchema + " name: "+transName);
      // The cache is per destination and keyed by the schema.name string built here, so "T1"
      // looked up by user HR and "HR.T1" share one entry.
      Hashtable transList = dest.getTransTable();

      // Cache contains only type data
      trans = (AQjmsTransformation)transList.get(transSchema+"."+transName);
      if ( trans == null ) {
       AQjmsOracleDebug.trace(3, "AQjmsUtil.getTransType", 
            "transformation is not in the cache, retrive from db.");
       // On a miss the PL/SQL call returns the source and destination type names as two VARCHAR
       // out parameters, and the result is cached so later lookups for this destination skip the
       // round trip.
       stmt = conn.prepareCall("begin dbms_aqjms.aq$_get_trans_type(?, ?, ?, ?);end;");
       stmt.setString(1,transSchema);
       stmt.setString(2,transName);
       stmt.registerOutParameter(3, Types.VARCHAR);
       stmt.registerOutParameter(4, Types.VARCHAR);
       stmt.execute();     
       String srcType = stmt.getString(3);
       String destType = stmt.getString(4);

       trans = new AQjmsTransformation(srcType, destType);        
       // Hashtable synchronizes each call separately, so two threads missing at once may both
       // query the database, and the later put replaces the earlier entry.
       transList.put(transSchema+"."+transName, trans);
      }
    } catch (SQLException sqe) {   
        // Error code 1403 from the call is reported as a missing transformation; any other
        // SQLException gets the generic message, with the original attached.
        String errorMsg = (sqe.getErrorCode() == 1403 )?
          "Transformation "+transfxm+" does not exist":
          "Error retrieving transformation types";
      AQjmsError.throwEx(errorMsg,sqe);
    } finally {
      // Closed on every path; on a cache hit stmt is still null and nothing is closed. Close
      // errors are ignored.
      if (stmt != null) {
        try {stmt.close();} catch (Throwable t) {}
      }
    }
    
    AQjmsOracleDebug.trace(3, "AQjmsUtil.getTransType", "transformation:" + trans);
    return trans;
  }


  //---------------------------------------------------------------------
  // populateTextContainer()
  //---------------------------------------------------------------------
  static CLOB populateTextContainer(ORAData cont, 
                                    AQjmsMessageHeaderExt header, 
                                    String textData, AQjmsSession sess,
                                    boolean useTemporaryLob, 
                                    boolean writeLobFlag[], 
                                    boolean isBulkEnqueue)
    throws JMSException
  {
    // Reset first so a true left over from an earlier call cannot carry over; only the empty-LOB
    // path sets it, since that path does not write the text.
    writeLobFlag[0] = false;
    // Null text counts as length 0 and stays null in the inline field.
    int length = (textData != null) ? textData.length() : 0;
    Integer lenField      = new Integer(length);
    CLOB lobField  = null;
    CLOB tempLob = null;
    String vcField   = null;
    // Becomes true only after the container is fully set, so the finally block frees the temporary
    // LOB on any failure, including an invalid container type.
    boolean pass = false;

    try {
      // If the message is large enough to go into a LOB, then
      // use or create a LOB
      // If not, populate the byte then we don't need to use lobs
      if (sess.maxBytes(length) > 4000) {
        if (useTemporaryLob) {
          // With CACHE_TEMPLOBS on and no bulk enqueue, one session-duration temporary CLOB is
          // created lazily and then reused through sess.cachedTempClob; a bulk enqueue creates a
          // new temporary CLOB each time.
          if (AQjmsConstants.CACHE_TEMPLOBS && !isBulkEnqueue) {
            if (sess.cachedTempClob == null) {
              OracleConnection db_conn = (OracleConnection)sess.getDBConnection(); 
              tempLob = CLOB.createTemporary(db_conn, true,
                                             CLOB.DURATION_SESSION);
              sess.cachedTempClob = tempLob;
            }
             else {
                 tempLob = sess.cachedTempClob;
             }
           }
          else {
            OracleConnection db_conn = (OracleConnection)sess.getDBConnection(); 
            tempLob = CLOB.createTemporary(db_conn, true,
                                             CLOB.DURATION_SESSION);
          }
          lobField = tempLob;
          // Writes the text starting at position 1 of the temporary CLOB, which lasts for the
          // database session.
          lobField.putString(1, textData);
        }
        else {
          // Without temporary LOBs the container gets an empty LOB, and writeLobFlag[0] tells the
          // caller the text has not been written into it yet.
          lobField = CLOB.empty_lob();
          writeLobFlag[0] = true;
        }
      } else {
          // Inline path: the LOB field stays null, so at most one of the VARCHAR and LOB fields is
          // set.
          vcField = textData;
        }

      // Only the generic container is also given the message type; the text container takes
      // header, length, text and LOB alone.
      if (cont instanceof AQjmsGenMessage_C) {
        AQjmsGenMessage_C genCont = (AQjmsGenMessage_C) cont;
        genCont.setMessageType(new Integer(AQjmsConstants.JMS_TEXT_MESSAGE));
        genCont.setHeader(header);
        
        genCont.setTextLen(lenField);
        genCont.setTextVc(vcField);
        genCont.setTextLob(lobField);
      } else if (cont instanceof AQjmsTextMessage_C) {
        AQjmsTextMessage_C textCont = (AQjmsTextMessage_C) cont;
        
        textCont.setHeader(header);
        textCont.setTextLen(lenField);
        textCont.setTextVc(vcField);
        textCont.setTextLob(lobField);
      } else {
        AQjmsError.throwEx(122, "invalid ORAData type:" + cont);
      }
      pass = true;
    }
    catch (java.sql.SQLException sql_ex) {
      throw new AQjmsException(sql_ex);
    }
    finally {
      // free the temporary lob, if we created one
    	if (!pass && tempLob != null)
    	  try { 
          // On failure a cached CLOB is also cleared from the session so it is not reused after
          // being freed; freeing errors are ignored so the original exception propagates.
          if (AQjmsConstants.CACHE_TEMPLOBS && !isBulkEnqueue) {
            sess.cachedTempClob = null;
            tempLob.freeTemporary();
          }
          else tempLob.freeTemporary(); 
        } catch (Throwable t) {};
    }

    // The temporary CLOB now backing the container, or null when the text went inline or into an
    // empty LOB.
    return tempLob;
  }


  //---------------------------------------------------------------------
  // populateBytesContainer()
  //---------------------------------------------------------------------
  static BLOB populateBytesContainer(ORAData cont, int messageType,
                                     AQjmsMessageHeaderExt header, 
                                     byte[] bytesData, AQjmsSession sess, 
                                     boolean useTemporaryLob, 
                                     boolean writeLobFlag[], 
                                     boolean isBulkEnqueue)
    throws JMSException
  {
    writeLobFlag[0] = false;
    // The threshold compares the raw byte count with 2000, so 2000 bytes stay inline in the RAW
    // field and 2001 go to a LOB; null data counts as 0 and stays inline.
    int length = (bytesData != null) ? bytesData.length  : 0;
    Integer lenField   = new Integer(length);
    BLOB lobField  = null;
    BLOB tempLob = null;
    byte[] rawField = null;
    boolean pass = false; 

    try {
      // If the message is large enough to go into a LOB, then
      // use or create a LOB
      // If not, populate the byte then we don't need to use lobs
      //
      // Byte data uses 2000 as the LOB threshold.
      if (length > 2000) {
        if (useTemporaryLob) {
          // Temporary BLOB caching works like the CLOB case through sess.cachedTempBlob, and a
          // bulk enqueue again gets a new temporary BLOB each time.
          if (AQjmsConstants.CACHE_TEMPLOBS && !isBulkEnqueue) {
            if (sess.cachedTempBlob == null) {                        
              OracleConnection db_conn = (OracleConnection)sess.getDBConnection(); 
              tempLob = BLOB.createTemporary(db_conn, true, 
                                             BLOB.DURATION_SESSION);
              sess.cachedTempBlob = tempLob;
            }
            else {
                tempLob = sess.cachedTempBlob;
            }
          }
          else {
            OracleConnection db_conn = (OracleConnection)sess.getDBConnection(); 
            tempLob = BLOB.createTemporary(db_conn, true, 
                                             BLOB.DURATION_SESSION);
          }
          lobField = tempLob;
          lobField.putBytes(1, bytesData);
        }
        else {
          // Empty-LOB path: writeLobFlag[0] tells the caller the bytes still have to be written.
          lobField = BLOB.empty_lob();
          writeLobFlag[0] = true;
        }                    
      } else {                   
          rawField = bytesData;
        }
        
        // Only the generic container takes messageType; the bytes, stream, map and object
        // containers each get header, length, raw and LOB fields, and any other type is reported
        // as error 122.
        if (cont instanceof AQjmsGenMessage_C) {
          AQjmsGenMessage_C genCont = (AQjmsGenMessage_C) cont;
          genCont.setMessageType(new Integer(messageType));
          genCont.setHeader(header);

          genCont.setBytesLen(lenField);
          genCont.setBytesRaw(rawField);
          genCont.setBytesLob(lobField);
        } else  if (cont instanceof AQjmsBytesMessage_C) {
          AQjmsBytesMessage_C bytesCont = (AQjmsBytesMessage_C) cont;

          bytesCont.setHeader(header);
          bytesCont.setBytesLen(lenField);
          bytesCont.setBytesRaw(rawField);
          bytesCont.setBytesLob(lobField);
        } else if (cont instanceof AQjmsStreamMessage_C) {
          AQjmsStreamMessage_C streamCont = (AQjmsStreamMessage_C) cont;

          streamCont.setHeader(header);
          streamCont.setBytesLen(lenField);
          streamCont.setBytesRaw(rawField);
          streamCont.setBytesLob(lobField);
        } else if (cont instanceof AQjmsMapMessage_C) {
          AQjmsMapMessage_C mapCont = (AQjmsMapMessage_C) cont;

          mapCont.setHeader(header);
          mapCont.setBytesLen(lenField);
          mapCont.setBytesRaw(rawField);
          mapCont.setBytesLob(lobField);
        } else if (cont instanceof AQjmsObjectMessage_C) {
          AQjmsObjectMessage_C objectCont = (AQjmsObjectMessage_C) cont;

          objectCont.setHeader(header);
          objectCont.setBytesLen(lenField);
          objectCont.setBytesRaw(rawField);
          objectCont.setBytesLob(lobField);			  
        } else {
          AQjmsError.throwEx(122, "invalid ORAData type:" + cont);
        }
      pass = true;
    }
    catch (java.sql.SQLException sql_ex) {
      throw new AQjmsException(sql_ex);
    }
    finally {
      // free the temporary lob, if we created one
      if (!pass && tempLob != null)
        try { 
          // As for text, a failed call clears the session's cached BLOB before freeing it.
          if (AQjmsConstants.CACHE_TEMPLOBS && !isBulkEnqueue) {
            sess.cachedTempBlob = null;
            tempLob.freeTemporary();
          }
          else tempLob.freeTemporary(); 
        } catch (Throwable t) {};
    }

    // Null unless a temporary BLOB now backs the container.
    return tempLob;   
  }
        
  //---------------------------------------------------------------------
  // writeClob()
  // writes the string passed in onto the CLOB associated
  // with the msgid of the message in queueTable
  //---------------------------------------------------------------------
  static void writeClob(String textData, AQjmsSession sess, 
                        String queueTable, byte[] msgid, 
                        boolean isAnydataDest)
  throws JMSException
  {
 
    OracleCallableStatement clobStmt = null;
    
    try {
      java.sql.Connection db_conn = sess.getDBConnection();
       
      // Checked before any SQL text is built from the table name.
      if (queueTable == null)
        AQjmsError.throwEx(122, "qtable is null");
                 

      AQjmsOracleDebug.trace(5, "AQjmsUtil.writeClob", "qtable: " + queueTable );
      AQjmsOracleDebug.trace(5 , "AQjmsStreamMessage.writeClob",
            "isAnydataDest: " + isAnydataDest );
 
      // write through the LOB locator for anydata destinations,
      // KPRB sessions or data above the long LOB threshold
      if (isAnydataDest || sess.isKprb()  ||
                  textData.length() > AQjmsConstants.getLongLobThreshold()) {
        // Anydata destinations get the CLOB locator through a dbms_aqin function on user_data;
        // other queue tables select the text_lob attribute of user_data directly.
        if (isAnydataDest)
          clobStmt = (OracleCallableStatement)db_conn.prepareCall(
            "SELECT dbms_aqin.aq$_getclob_from_jmsanydata(user_data) FROM " + 
             queueTable + " where msgid = ?");
        else
          clobStmt = (OracleCallableStatement)db_conn.prepareCall(
             "SELECT tab.user_data.text_lob FROM " + 
             queueTable + " tab where msgid = ?");

        // msgid is bound as raw bytes; only the first row is read, and if no row matches textLob
        // stays null and error 122 is reported.
        clobStmt.setBytes(1, msgid);
        
        ResultSet rset = clobStmt.executeQuery();
        CLOB textLob = null;
        if (rset.next()) {
              textLob = ((OracleResultSet)rset).getCLOB(1);
              }

        if (textLob == null) {
          AQjmsOracleDebug.trace(1, "AQjmsUtil.writeClob",
                          "Internal error - text_lob is null");
          AQjmsError.throwEx(122, "text_lob is null");
          }
      
        // Writing through the selected locator changes the LOB stored in that row, starting at
        // position 1.
        textLob.putString(1, textData);
      }  else {

         // Shorter text on a non-KPRB session for a non-anydata destination is bound as a string
         // in a single UPDATE instead of going through a locator.
         clobStmt = (OracleCallableStatement)db_conn.prepareCall(
             "UPDATE " + queueTable + 
             " tab set tab.user_data.text_lob = ? where tab.msgid = ?");
       
	      clobStmt.setString(1,textData);
        
        clobStmt.setBytes(2,msgid);
        
               int count = clobStmt.executeUpdate();
               // Exactly one row must match msgid; zero or several are both reported as error 122.
               if (count != 1)
                 AQjmsError.throwEx(122, 
                  "Write lob updated no row or more than 1 row");
        } 
    } catch (java.sql.SQLException sql_ex)
      {
        throw new AQjmsException(sql_ex);
      }  
    finally {

      try {
        // Closing the statement also closes the result set opened on the locator path; close
        // errors are ignored.
        if (clobStmt != null)
          clobStmt.close();
      } catch (Throwable t) {}
    }   


  } 

  //------------------------------------------------------------
  // writeBlob()
  // writes the byte array passed in onto the BLOB associated
  // with the msgid of the message in queueTable
  //------------------------------------------------------------
  static void writeBlob(byte [] bytesData, AQjmsSession sess, 
                        String queueTable, byte[] msgid,
                        boolean isAnydataDest)
  throws JMSException
  {
 
    OracleCallableStatement blobStmt = null;
    
    try {
      
      java.sql.Connection db_conn = sess.getDBConnection();
      
      if (queueTable == null)
        AQjmsError.throwEx(122, "qtable is null");
        
      AQjmsOracleDebug.trace(5, "AQjmsUtil.writeBlob", "qtable: " + queueTable);
  
      AQjmsOracleDebug.trace(5, "AQjmsStreamMessage.writeBlob",
           "isAnydataDest: " + isAnydataDest);
       
      // write through the LOB locator for anydata destinations,
      // KPRB sessions or data above the long LOB threshold
      if (isAnydataDest || sess.isKprb() || 
                 bytesData.length > AQjmsConstants.getLongLobThreshold()) {
        // Same split as writeClob: anydata tables get the BLOB locator through dbms_aqin, and
        // others select user_data.bytes_lob.
        if (isAnydataDest)
          blobStmt = (OracleCallableStatement)db_conn.prepareCall(
             "SELECT dbms_aqin.aq$_getblob_from_jmsanydata(user_data) FROM " + 
              queueTable + " where msgid = ?");
        else
          blobStmt = (OracleCallableStatement)db_conn.prepareCall(
             "SELECT tab.user_data.bytes_lob FROM " + 
               queueTable + " tab where msgid = ?");


        blobStmt.setBytes(1, msgid);
        
        ResultSet rset = blobStmt.executeQuery();
        BLOB bytesLob = null;
        if (rset.next()) {
              bytesLob = ((OracleResultSet)rset).getBLOB(1);
         }

        // A missing row and a null bytes_lob both end here as error 122.
        if (bytesLob == null) {
          AQjmsOracleDebug.trace(1, "AQjmsUtil.writeBlob",
                 "Internal error - bytes_lob is null");
          AQjmsError.throwEx(122, "bytes_lob is null");
          }

          bytesLob.putBytes(1, bytesData);
        } else {
            // Below the long-LOB threshold, on a non-KPRB session and a non-anydata table, the
            // bytes are bound directly in an UPDATE keyed by msgid.
            blobStmt = (OracleCallableStatement)db_conn.prepareCall(
               "UPDATE " + queueTable + 
               " tab set tab.user_data.bytes_lob = ? where tab.msgid = ?");
           
            blobStmt.setBytes(1, bytesData);
            
            blobStmt.setBytes(2,msgid);
                   
                   int count = blobStmt.executeUpdate();
                   if (count != 1)
                     AQjmsError.throwEx(122, 
                      "Write lob updated no row or more than 1 row");
          } 

      } catch (java.sql.SQLException sql_ex) {
        throw new AQjmsException(sql_ex);
      }
      finally {

        try {
          if (blobStmt != null)
            blobStmt.close();
        }    catch (Throwable t) {}
    }   

  } 




  //----------------------------------------------------------------
  // getTextData()
  //----------------------------------------------------------------
  static String getTextData(int textLen, CLOB textLob, String textVc)
    throws JMSException
  {
    AQjmsOracleDebug.trace(4, "AQjmsUtil.getTextData", "entry");
     AQjmsOracleDebug.trace(5, "AQjmsUtil.getTextData", "textLen: " + textLen);
     // Inline text takes precedence: the LOB is read only when textVc is null, so textVc "hi" with
     // textLen 2 returns "hi" without touching textLob.
     String textData = textVc;
     if (textData == null && textLob != null) {
       try {
         // getSubString positions are 1-based, so this reads characters 1 through textLen.
         textData = textLob.getSubString(1, textLen);
       }
       catch (java.sql.SQLException sql_ex)
       {
           throw new AQjmsException(sql_ex);
       }
     }
     // verify the data matches the stored length
     if ((textData == null && textLen != 0) ||
         (textData != null && textData.length() != textLen)) {
       // Reached when the text is missing but textLen is nonzero, or when its length differs, as
       // with textLen 5 and "abcd"; null text with textLen 0 passes and null is returned.
       AQjmsError.throwEx(122, "Corrupted message");
     }
     AQjmsOracleDebug.trace(4, "AQjmsUtil.getTextData", "exit");
    
     return textData;
  }


  //----------------------------------------------------------------
  // getBytesData()
  //----------------------------------------------------------------
  static byte[] getBytesData(int bytesLen, BLOB bytesLob, byte[] bytesRaw)
    throws JMSException
  {
    byte[] bytesData = null;
    AQjmsOracleDebug.trace(4, "AQjmsUtil.getBytesData", "entry");
    AQjmsOracleDebug.trace(5, "AQjmsUtil.getBytesData", "bytesLen: " + bytesLen);
    try {
      // Inline RAW bytes take precedence over the LOB; when both are null bytesData stays null,
      // and only bytesLen 0 is accepted.
      if (bytesRaw != null) {
        bytesData = bytesRaw;
      }
      else if (bytesLob != null) {
        // getBytes(1, n) reads up to n bytes from position 1, so a LOB shorter than bytesLen
        // yields a shorter array and fails the check below.
        bytesData = bytesLob.getBytes(1, bytesLen);
        }
    } catch (java.sql.SQLException sql_ex)
      {
        throw new AQjmsException(sql_ex);
      }
      
    // verify the data matches the stored length
    if ((bytesData == null && bytesLen != 0) ||
        (bytesData != null && bytesData.length != bytesLen)) {
      // For example, bytesLen 3000 with 2999 bytes read is reported as a corrupted message.
      AQjmsError.throwEx(122, "Corrupted message");
    }
    AQjmsOracleDebug.trace(4, "AQjmsUtil.getBytesData", "exit");
    
    return bytesData;
  }
}

//---------------------------------------------------------------------
// end of AQjmsUtil
//---------------------------------------------------------------------
