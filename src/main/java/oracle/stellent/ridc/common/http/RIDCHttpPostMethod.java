/*
 * Adds POST-only operations to the shared method contract: a body from a string with content type
 * and charset, a multipart body from parts split by a boundary, form parameters, and login-form
 * credentials.
 */
package oracle.stellent.ridc.common.http;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.auth.Credentials;

public abstract interface RIDCHttpPostMethod
  extends RIDCHttpMethod
{
  public abstract void setRequestEntity(String content, String contentType, String charset)
    throws UnsupportedEncodingException;
  
  /**
   * The parts and boundary given here are the same inputs Multipart uses to write the body and to
   * compute its length.
   */
  public abstract void setRequestEntity(List<RIDCHttpPart<?>> parts, String boundary)
    throws UnsupportedEncodingException, IOException;
  
  public abstract void addParameter(String name, String value);
  
  public abstract void addLoginFormCredentials(IdcContext.LoginForm loginForm, Credentials.BasicCredentials credentials)
    throws UnsupportedEncodingException;
}
