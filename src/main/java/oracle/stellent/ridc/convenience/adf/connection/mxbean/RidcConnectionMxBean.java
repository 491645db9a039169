/*
 * Management interface for one RIDC connection: a read-only name, plus a readable and writable
 * timeout, URL and keyed string properties.
 */
package oracle.stellent.ridc.convenience.adf.connection.mxbean;

public interface RidcConnectionMxBean {   
    public String getConnectionName();
    
    public int getTimeout();
    
    public void setTimeout(int timeoutValue);
    
    public String getConnectionURL();
    
    public void setConnectionURL(String url); 
    
    public void setProperty(String key, String value);
    
    public String getProperty(String key);    
}
