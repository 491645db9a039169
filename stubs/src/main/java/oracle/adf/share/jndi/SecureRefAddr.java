// Stand-in for the application framework's reference address whose value is a secret (a password
// of a connection); it holds the value as given.
package oracle.adf.share.jndi;

import javax.naming.RefAddr;

public class SecureRefAddr extends RefAddr
{
    private static final long serialVersionUID = 1L;

    private final String m_content;

    public SecureRefAddr(String addrType, String content)
    {
        super(addrType);
        m_content = content;
    }

    @Override
    public Object getContent()
    {
        return m_content;
    }
}
