/*
 * Stand-in for the account security's exception for services whose password could not be
 * updated. Written for this project; not the original class.
 */
package oracle.cluster.winsecurity;

import java.util.List;

public class ServicePasswordUpdateException extends WindowsSecurityException
{
  private final List<String> m_failed;

  public ServicePasswordUpdateException(String msg, List<String> failedServices)
  {
    super(msg);
    m_failed = failedServices;
  }

  public List<String> getFailedServices()
  {
    return m_failed;
  }
}
