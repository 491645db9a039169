/*
 * Describes the RIDC connection kind to the ADF connection framework: a fixed id, localized
 * display name and description, and tests that match a class name, a Class object or a
 * Referenceable against RidcConnection. It also names the MXBean interface used for each
 * connection's child MBean.
 */
package oracle.stellent.ridc.convenience.adf.connection;

import java.util.Locale;

import javax.naming.Referenceable;

import oracle.adf.mbean.share.connection.AbstractConnectionType;
import oracle.adf.share.connection.ConnectionType;
import oracle.stellent.ridc.convenience.adf.connection.mxbean.RidcConnectionMxBean;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

public class RidcConnectionType extends AbstractConnectionType implements ConnectionType{
  public static final String CONN_ID           = "RIDC";
  public static final Class  CONNECTION_CLASS  = RidcConnection.class;
  
  public RidcConnectionType() {
  }
 
  public String getId() {
    return CONN_ID;
  }

  public String getDisplayName(Locale local) {
    return RIDCMessages.convenience_adf_mbeans_display_name().toString();
  }
  
  public String getDescription(Locale local) {
    return RIDCMessages.convenience_adf_mbeans_description_name().toString();
  }
  
  /**
   * Compares against a literal fully qualified name, so it must stay in step with the package and
   * name of RidcConnection if either changes.
   */
  public boolean isInstanceOf(String connectionClsName) {
    return "oracle.stellent.ridc.convenience.adf.connection.RidcConnection".equals(connectionClsName);
  }

  public boolean isInstanceOf(Class connectionCls) {
    return CONNECTION_CLASS.equals(connectionCls);
  }

  public boolean isInstanceOf(Referenceable connection) {
    return connection instanceof RidcConnection;
  }

  public String getADFConnectionsChildMBeanImplementor() {
    return RidcConnectionMxBean.class.getCanonicalName();
  }

}
