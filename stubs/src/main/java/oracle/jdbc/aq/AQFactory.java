/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.aq;

import java.io.Serializable;
import java.sql.Timestamp;

import oracle.sql.ANYDATA;
import oracle.sql.STRUCT;

public class AQFactory
{
  public static AQAgent createAQAgent() { return new Agent(); }

  public static AQMessageProperties createAQMessageProperties() { return new Props(); }

  public static AQMessage createAQMessage(AQMessageProperties p) { return new Msg(p); }

  static class Agent implements AQAgent, Serializable
  {
    String name, address;
    int protocol;
    public String getName() { return name; }
    public void setName(String n) { name = n; }
    public String getAddress() { return address; }
    public void setAddress(String a) { address = a; }
    public int getProtocol() { return protocol; }
    public void setProtocol(int p) { protocol = p; }
  }

  /** Message properties; the stand-in driver sets the enqueue time, attempts and state. */
  public static class Props implements AQMessageProperties, Serializable
  {
    String correlation, exceptionQueue;
    int delay, expiration = -1, priority, attempts;
    AQAgent sender;
    AQAgent[] recipients;
    byte[] previousId;
    Timestamp enqueueTime;
    MessageState state = MessageState.READY;
    public String getCorrelation() { return correlation; }
    public void setCorrelation(String c) { correlation = c; }
    public int getDelay() { return delay; }
    public void setDelay(int d) { delay = d; }
    public int getDequeueAttemptsCount() { return attempts; }
    public void setDequeueAttemptsCount(int a) { attempts = a; }
    public Timestamp getEnqueueTime() { return enqueueTime; }
    public void setEnqueueTime(Timestamp t) { enqueueTime = t; }
    public String getExceptionQueue() { return exceptionQueue; }
    public void setExceptionQueue(String q) { exceptionQueue = q; }
    public int getExpiration() { return expiration; }
    public void setExpiration(int e) { expiration = e; }
    public byte[] getPreviousQueueMessageId() { return previousId; }
    public void setPreviousQueueMessageId(byte[] id) { previousId = id; }
    public int getPriority() { return priority; }
    public void setPriority(int p) { priority = p; }
    public AQAgent getSender() { return sender; }
    public void setSender(AQAgent s) { sender = s; }
    public AQAgent[] getRecipientList() { return recipients; }
    public void setRecipientList(AQAgent[] r) { recipients = r; }
    public MessageState getState() { return state; }
    public void setState(MessageState s) { state = s; }
  }

  /** A message: its properties, its payload and, once enqueued, its id. */
  public static class Msg implements AQMessage, Serializable
  {
    final AQMessageProperties props;
    Object payload;
    byte[] id;
    protected Msg(AQMessageProperties p) { props = p; }
    public byte[] getMessageId() { return id; }
    public void setMessageId(byte[] id) { this.id = id; }
    public AQMessageProperties getMessageProperties() { return props; }
    public void setPayload(STRUCT p) { payload = p; }
    public void setPayload(ANYDATA p) { payload = p; }
    public void setPayload(byte[] p) { payload = p; }
    public Object getPayloadObject() { return payload; }
    public boolean isSTRUCTPayload() { return payload instanceof STRUCT; }
    public boolean isANYDATAPayload() { return payload instanceof ANYDATA; }
    public STRUCT getSTRUCTPayload() { return (STRUCT) payload; }
    public ANYDATA getANYDATAPayload() { return (ANYDATA) payload; }
    public byte[] getPayload() { return payload instanceof byte[] ? (byte[]) payload : null; }
  }
}
