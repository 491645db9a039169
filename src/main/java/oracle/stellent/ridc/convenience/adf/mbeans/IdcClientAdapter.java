/*
 * Holds one IdcClient in a mutable field: the constructor sets the first value, and the getter and
 * setter read or replace it.
 */
package oracle.stellent.ridc.convenience.adf.mbeans;

import oracle.stellent.ridc.IdcClient;

/**
 * Exposes an IdcClient as a JavaBean property.
 */
public class IdcClientAdapter {

  private IdcClient idcClient = null;

  public IdcClientAdapter(IdcClient client) {
    this.idcClient = client;
  }

  public IdcClient getIdcClient() {
    return idcClient;
  }

  public void setIdcClient(IdcClient idcClient) {
    this.idcClient = idcClient;
  }

}
