/*
 * Stand-in for the cluster tools' exception of an operation on several objects (nodes,
 * resources): holds the status of each object and the exceptions collected on the way.
 * Written for this project; not the original class.
 */
package oracle.cluster.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompositeOperationException extends Exception
{
  /** The outcome of the operation on one object. */
  public enum Status { SUCCESS, FAILURE, EXCEPTION }

  private static final String LSEP = System.getProperty("line.separator");

  private final Map<Object, Object[]> m_results = new LinkedHashMap<Object, Object[]>();
  private final List<Exception> m_exceptions = new ArrayList<Exception>();
  private final List<Boolean> m_warnings = new ArrayList<Boolean>();

  public CompositeOperationException()
  {
    super();
  }

  /** Records the outcome for one object: its status, error message and exception. */
  public void addResult(Object id, Status status, String errorMessage, Exception ex)
  {
    m_results.put(id, new Object[] { status, errorMessage, ex });
  }

  /** Collects an exception; isWarning tells whether it counts as a warning only. */
  public void addException(Exception e, boolean isWarning)
  {
    m_exceptions.add(e);
    m_warnings.add(isWarning);
  }

  public Set<Object> getOperationIdentifier()
  {
    return m_results.keySet();
  }

  public Status getStatus(Object id) throws NoSuchIdentifierException
  {
    return (Status) result(id)[0];
  }

  /** The error message for an object; for an exception without one, the exception's message. */
  public String getErrorMessage(Object id) throws NoSuchIdentifierException
  {
    Object[] r = result(id);
    if (r[1] == null && r[2] != null)
      return ((Exception) r[2]).getMessage();
    return (String) r[1];
  }

  public Exception getException(Object id) throws NoSuchIdentifierException
  {
    return (Exception) result(id)[2];
  }

  /** True when exceptions were collected and each of them is a warning. */
  public boolean isWarning()
  {
    return !m_warnings.isEmpty() && !m_warnings.contains(Boolean.FALSE);
  }

  /** The messages of the collected exceptions, in the order collected, one a line. */
  public String getSequencedMessages()
  {
    StringBuilder sb = new StringBuilder();
    for (Exception e : m_exceptions)
      sb.append(e.getMessage()).append(LSEP);
    return sb.toString();
  }

  /** The error message of each object that did not succeed, then the collected messages. */
  public String getCompositeMessages()
  {
    StringBuilder sb = new StringBuilder();
    for (Object id : m_results.keySet())
    {
      Object[] r = m_results.get(id);
      if (r[0] != Status.SUCCESS)
      {
        String msg = (r[1] == null && r[2] != null) ? ((Exception) r[2]).getMessage() : (String) r[1];
        sb.append(id).append(": ").append(msg).append(LSEP);
      }
    }
    return sb.append(getSequencedMessages()).toString().trim();
  }

  @Override
  public String getMessage()
  {
    return getCompositeMessages();
  }

  private Object[] result(Object id) throws NoSuchIdentifierException
  {
    Object[] r = m_results.get(id);
    if (r == null)
      throw new NoSuchIdentifierException("No result for " + id);
    return r;
  }
}
