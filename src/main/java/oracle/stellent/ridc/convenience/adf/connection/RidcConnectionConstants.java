/*
 * Class and factory names that RidcConnection.getReference stores in each JNDI Reference it
 * builds.
 */
package oracle.stellent.ridc.convenience.adf.connection;

public interface RidcConnectionConstants
{

    String CONNECTION_CLASS_NAME = "oracle.stellent.ridc.convenience.adf.connection.RidcConnection";
    String CONNECTION_FACTORY_NAME = "oracle.stellent.ridc.convenience.adf.connection.RidcConnectionFactory";

}
