package oracle.stellent.ridc.convenience.adf.mbeans;

/**
 * IdcConnectionMXBean defines MXBean interface to the IDC connection. 
 */
public interface IdcConnectionMXBean {

    /**
     * Returns connection name (JNDI name)
     * @return connection name
     */
    public String getConnectionName();

    /**
     * Gets socket timeout in milliseconds
     */
    public int getTimeout();

    /**
     * Sets socket timeout in milliseconds
     * @param timeoutValue
     */
    public void setTimeout(int timeoutValue);

    /**
     * Returns design-time server URL
     * @return design-time URL
     */
    public String getDesigntimeURL();

    /**
     * Returns runtime server URL
     * @return URL
     */
    public String getRuntimeURL();

    /**
     * Returns runtime URL
     * @return runtime URL
     */
    public String getConnectionUrl();

    /**
     * Keystore and trust manager passwords have setters only, so they can be written but never
     * read back through this interface.
     */
    String getKeystoreFile();

    void setKeystoreFile(String keystoreFile);

    void setKeystorePassword(String keystorePassword);

    String getKeystoreAlias();

    void setKeystoreAlias(String keystoreAlias);

    void setKeystoreAliasPassword(String keystoreAliasPassword);

    /**
     * @return TrustManagerFile file
     */
    String getTrustManagerFile();

    /**
     * @param trustManagerFile
     */
    void setTrustManagerFile(String trustManagerFile);

    /**
     * @param trustManagerPassword trust manager password
     */
    void setTrustManagerPassword(String trustManagerPassword);
    
    /**
     * Policy and CSF key are stored as plain connection properties.
     */
    String getClientSecurityPolicy();
    
    void setClientSecurityPolicy(String policy);
   
    String getCsfKey();
      
    void setCsfKey(String csfKey);

    /**
     * Update Runtime URL
     * @param runtimeURL
     */
    void updateRuntimeURL(String runtimeURL);

    /**
     * Generic property method.
     * 
     * @param key
     * @param value
     */
    void setProperty(String key, String value);

    /**
     * Generic property method. 
     * 
     * @param key
     */
    String getProperty(String key);

}
