// Stand-in for the web service stack's implementation kinds.
package oracle.webservices;

public enum ImplType
{
    JRF
}
