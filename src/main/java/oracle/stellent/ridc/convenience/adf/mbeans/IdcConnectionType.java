/*
 * Registers the IDC connection kind with the ADF connection framework. It supplies the id "IDC", a
 * localized display name and description, and three isInstanceOf checks that match by class-name
 * string, by Class object and by instance. It also names IdcConnectionMXBean as the interface for
 * child MBeans of ADF connections of this type.
 */
package oracle.stellent.ridc.convenience.adf.mbeans;

import java.util.Locale;

import javax.naming.Referenceable;

import oracle.adf.mbean.share.connection.AbstractConnectionType;
import oracle.adf.share.connection.ConnectionType;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

/**
 * This is the ConnectionType contribution.
 */
public class IdcConnectionType extends AbstractConnectionType implements ConnectionType  {

    
    public static final String CONN_ID = "IDC";
    @SuppressWarnings("unchecked")
    public static final Class CONNECTION_CLASS = IdcConnection.class;

    public IdcConnectionType() {
    }

    @Override
    public String getId() {
        return CONN_ID;
    }

    @Override
    public String getDisplayName(Locale locale) {
        return RIDCMessages.ssxa_convenience_adf_mbeans_display_name().toString();
    }

    @Override
    public String getDescription(Locale locale) {
        return RIDCMessages.ssxa_convenience_adf_mbeans_description_name().toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean isInstanceOf(String connectionClsName) {
        // The constant is IdcConnection's fully qualified name, so this agrees with the Class
        // check below.
        return IdcConnectionConstants.CONNECTION_CLASS_NAME.equals(connectionClsName);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean isInstanceOf(Class connectionCls) {
        // Uses equals, so a subclass of IdcConnection does not match here, while the instanceof
        // check below does accept subclass instances.
        return CONNECTION_CLASS.equals(connectionCls);
    }

    @Override
    public boolean isInstanceOf(Referenceable connection) {
        return (connection instanceof IdcConnection);
    }

    @Override
    public String getADFConnectionsChildMBeanImplementor() {
        return IdcConnectionMXBean.class.getCanonicalName();
    }

}
