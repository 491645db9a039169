package oracle.stellent.ridc;

/**
 * Provides a profile to the IdcClientManager that determines which client
 * providers the IdcClientManager loads.
 */
public enum IdcClientProfile {

    /**
     * The FULL profile includes protocol support for all clients. Currently,
     * the full client includes the following protocols
     * <ul>
     * <li>HTTP</li>
     * <li>HTTPS</li>
     * <li>IDC used for the socket connectivity</li>
     * <li>IDCS used for the SSL-enabled socket implementation</li>
     * <li>JAXWS</li>
     * </ul>
     */
    FULL,
    /**
     * The CLIENT_HTTP profile includes protocol support for the HTTP clients only.
     */
    CLIENT_HTTP
}
