// Stand-in for the application framework's description of a connection type.
package oracle.adf.share.connection;

import java.util.Locale;

import javax.naming.Referenceable;

public interface ConnectionType
{
    String getId();

    String getDisplayName(Locale locale);

    String getDescription(Locale locale);

    boolean isInstanceOf(String connectionClsName);

    boolean isInstanceOf(Class connectionCls);

    boolean isInstanceOf(Referenceable connection);
}
