/*
 * Forwards every XAResource call to a wrapped JDBC XAResource. Each call logs entry and exit and
 * rethrows any XAException unchanged after tracing it. It also keeps the owning JMS XA session in
 * step with the transaction. Prepare and commit first require the session to report a consistent
 * state. Commit restarts the session's consumers unless priority is ignored. Rollback marks the
 * session consistent again and restarts its consumers. isSameRM compares the underlying JDBC
 * resources, unwrapping another wrapper of this type first.
 */
package oracle.jms;

import javax.jms.JMSException;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

public class AQjmsXAResource implements XAResource
{
  /**
   * The underlying JDBC XA resource; all transaction work is delegated to it.
   */
  private XAResource m_jdbcXAResource = null;
  /**
   * The owning session, consulted for consistency and told to restart consumers after commit or
   * rollback.
   */
  private AQjmsXASession m_jmsXASession = null;

  AQjmsXAResource(AQjmsXASession jmsXASession, XAResource jdbcXAResource)
  {
	m_jdbcXAResource = jdbcXAResource;
	m_jmsXASession = jmsXASession;
  }

  public void commit (Xid xid, boolean onePhase) throws XAException 
  {
  AQjmsOracleDebug.trace(1, "AQjmsXAResource.commit",
			"enter: XAResource=" + this + ", xid=" + xid +
			",  onePhase=" + onePhase);

  // Runs before any delegation, so an inconsistent session fails the commit without touching the
  // database transaction.
  checkConsistency();

  try {
        m_jdbcXAResource.commit(xid, onePhase);

	// This runs only after the JDBC commit returns normally; a failed commit throws first and
	// leaves consumers as they were.
	if (!AQjmsConstants.ignorePriority()) m_jmsXASession.restartConsumers();
  }
  catch (XAException xae) {

      AQjmsOracleDebug.traceEx(1, "AQjmsXAResource.commit", xae);
      throw xae;
  }

  AQjmsOracleDebug.trace(1, "AQjmsXAResource.commit", "exit");

  return;
  }

  public void end (Xid xid, int flags) throws XAException 
  {
  AQjmsOracleDebug.trace(1, "AQjmsXAResource.end",
			"enter: XAResource=" + this + ", xid=" + xid +
			", flags=" + flags);

  try {
        m_jdbcXAResource.end(xid, flags);
  }
  catch (XAException xae) {

      AQjmsOracleDebug.traceEx(1, "AQjmsXAResource.end", xae);
      throw xae;
  }

  AQjmsOracleDebug.trace(1, "AQjmsXAResource.end", "exit");

  return;
  }

  public void forget (Xid xid) throws XAException 
  {
  AQjmsOracleDebug.trace(1, "AQjmsXAResource.forget",
			"enter: XAResource=" + this + ", xid=" + xid);

  try {
        m_jdbcXAResource.forget(xid);
  }
  catch (XAException xae) {

      AQjmsOracleDebug.traceEx(1, "AQjmsXAResource.forget", xae);
      throw xae;
  }

  AQjmsOracleDebug.trace(1, "AQjmsXAResource.forget", "exit");

  return;
  }

  public int getTransactionTimeout() throws XAException 
  {
  int timeout = 0;

  AQjmsOracleDebug.trace(1, "AQjmsXAResource.getTransactionTimeout", "enter");

  try {
        timeout = m_jdbcXAResource.getTransactionTimeout();
  }
  catch (XAException xae) {

      AQjmsOracleDebug.traceEx(1, "AQjmsXAResource.getTransactionTimeout", xae);
      throw xae;
  }

  AQjmsOracleDebug.trace(1, "AQjmsXAResource.getTransactionTimeout", "exit");

  return timeout;
  }

  public boolean isSameRM (XAResource xares) throws XAException 
  {
  boolean isSame = false;

  AQjmsOracleDebug.trace(1, "AQjmsXAResource.isSameRM",
			"enter: my XAResource=" + this + ", target XAResource=" + xares);

  try {
	// The order matters: the null check prevents a call on null, identity is a shortcut, and a
	// wrapper of this type is unwrapped so that two wrappers over the same JDBC resource compare
	// as the same RM.
	if (xares == null)
	  isSame = false;
	else if (this == xares)
	  isSame = true;
	else if (xares instanceof AQjmsXAResource)
	  {
	isSame = 
	    (m_jdbcXAResource.isSameRM (((AQjmsXAResource)xares).getWrappedXARes()));      
	  }
	else
	  { 
	    // A foreign XAResource is compared directly against the wrapped JDBC resource.
	    isSame = m_jdbcXAResource.isSameRM (xares);
	  }
  }
  catch (XAException xae) {

      AQjmsOracleDebug.traceEx(1, "AQjmsXAResource.isSameRM", xae);
      throw xae;
  }

  AQjmsOracleDebug.trace(1, "AQjmsXAResource.isSameRM", "exit");

  return isSame;
  }

  public int prepare (Xid xid) throws XAException 
  {
  AQjmsOracleDebug.trace(1, "AQjmsXAResource.prepare",
			"enter: XAResource=" + this + ", xid=" + xid);

  // As in commit, an inconsistent session stops the prepare vote before the JDBC resource is
  // asked.
  checkConsistency();

  // The default is always replaced by the delegate's vote, or skipped when it throws.
  int result = XAResource.XA_OK;

  try {
        result = m_jdbcXAResource.prepare(xid);
  }
  catch (XAException xae) {

      AQjmsOracleDebug.traceEx(1, "AQjmsXAResource.prepare", xae);  
      throw xae;
  }

  AQjmsOracleDebug.trace(1, "AQjmsXAResource.prepare", "exit");
  return result;
  }

  public Xid[] recover(int flag) throws XAException 
  {
  Xid[] xidList = null;

  AQjmsOracleDebug.trace(1, "AQjmsXAResource.recover",
			"enter: XAResource=" + this + ", flag=" + flag);

  try {
        xidList = m_jdbcXAResource.recover(flag);
  }
  catch (XAException xae) {

      AQjmsOracleDebug.traceEx(1, "AQjmsXAResource.recover", xae);
      throw xae;
  }

  AQjmsOracleDebug.trace(1, "AQjmsXAResource.recover", "exit");

  return xidList;
  }

  public void rollback(Xid xid) throws XAException 
  {
  AQjmsOracleDebug.trace(1, "AQjmsXAResource.rollback",
			"enter: XAResource=" + this + ", xid=" + xid);

  try {
        m_jdbcXAResource.rollback(xid);
        // Consistency is reset only after the JDBC rollback succeeds; a failed rollback leaves the
        // session flag and consumers untouched.
        m_jmsXASession.setConsistency(true);

        // Unlike commit, consumers are restarted whatever the ignorePriority setting.
        m_jmsXASession.restartConsumers();
  }
  catch (XAException xae) {

      AQjmsOracleDebug.traceEx(1, "AQjmsXAResource.rollback", xae);
      throw xae;
  }

  AQjmsOracleDebug.trace(1, "AQjmsXAResource.rollback", "exit");

  return;
  }

  public boolean setTransactionTimeout(int seconds) throws XAException 
  {
  boolean result = false;

  AQjmsOracleDebug.trace(1, "AQjmsXAResource.setTransactionTimeout",
			"enter: XAResource=" + this + ", seconds=" + seconds);

  try {
        result = m_jdbcXAResource.setTransactionTimeout(seconds);
  }
  catch (XAException xae) {

      AQjmsOracleDebug.traceEx(1, "AQjmsXAResource.setTransactionTimeout", xae);
      throw xae;
  }

  AQjmsOracleDebug.trace(1, "AQjmsXAResource.setTransactionTimeout", "exit");
  return result;
  }

  public void start(Xid xid, int flags) throws XAException 
  {
  AQjmsOracleDebug.trace(1, "AQjmsXAResource.start",
			"enter: XAResource=" + this + ", xid=" + xid +
			", flags=" + flags);

  try {
        m_jdbcXAResource.start(xid, flags);
  }
  catch (XAException xae) {

      AQjmsOracleDebug.traceEx(1, "AQjmsXAResource.start", xae);
      throw xae;
  }

  AQjmsOracleDebug.trace(1, "AQjmsXAResource.start", "exit");

  return;
  }

  /**
   * Package-private accessor that lets isSameRM on another instance reach this wrapper's JDBC
   * resource.
   */
  XAResource getWrappedXARes()
  {
	return m_jdbcXAResource;
  }

  private void checkConsistency() throws XAException {

      try {

            m_jmsXASession.checkConsistency();

      } catch (JMSException e) {

            // XAResource methods can only throw XAException, so the session's JMSException is
            // converted to one and its message is replaced.
            throw new XAException("cannot commit the JMS session that is in inconsistent state");
      }
  }

}
