/*
 * Reads the user name and authentication state from the current ADF context on every call instead
 * of storing them. Results therefore follow whichever security context is current when the method
 * is asked, and getLogId reports that same user name.
 */
package oracle.stellent.ridc.auth.impl;

import oracle.adf.share.ADFContext;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.util.StringTools;

/**
 * ADF Context implementation of credentials.
 *
 */
public class AdfUserCredentials implements Credentials.AdfUserCredentials {

  @Override
  public boolean isAuthenticated() {
    return ADFContext.getCurrent().getSecurityContext().isAuthenticated();
  }

  @Override
  public String getUserName() {
    return ADFContext.getCurrent().getSecurityContext().getUserName();
  }

  @Override
  public String getCredentialsClassName() {
    return StringTools.getLastSegment(getClass().getName(), ".", false);
  }

  @Override
  public String getLogId() {
    return getUserName();
  }
}
