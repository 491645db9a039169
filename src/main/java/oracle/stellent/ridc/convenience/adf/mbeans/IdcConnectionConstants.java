/*
 * Class and factory names written into each IdcConnection Reference, so a JNDI lookup routes to
 * IdcConnectionFactory.
 */
package oracle.stellent.ridc.convenience.adf.mbeans;

public interface IdcConnectionConstants {
    String CONNECTION_CLASS_NAME =
        "oracle.stellent.ridc.convenience.adf.mbeans.IdcConnection";
    String CONNECTION_FACTORY_NAME =
        "oracle.stellent.ridc.convenience.adf.mbeans.IdcConnectionFactory";

}
