/*
 * Read-only name and value pair for one HTTP response header.
 */
package oracle.stellent.ridc.common.http;

public abstract interface RIDCHttpHeader
{
  public abstract String getName();
  
  public abstract String getValue();
}
