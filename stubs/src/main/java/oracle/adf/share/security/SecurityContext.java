// Stand-in for the application framework's security context: the user the host signed in.
package oracle.adf.share.security;

public class SecurityContext
{
    private final String m_userName;

    public SecurityContext(String userName)
    {
        m_userName = userName;
    }

    public boolean isAuthenticated()
    {
        return m_userName != null;
    }

    public String getUserName()
    {
        return m_userName;
    }
}
