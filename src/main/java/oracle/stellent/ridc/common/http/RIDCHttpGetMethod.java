/*
 * Marker type for GET requests; adds nothing beyond the shared method contract.
 */
package oracle.stellent.ridc.common.http;

public abstract interface RIDCHttpGetMethod
  extends RIDCHttpMethod
{}
