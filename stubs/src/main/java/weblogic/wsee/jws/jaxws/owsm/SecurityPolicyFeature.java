// Stand-in for the application server's web service security policy feature. It names the policy;
// no policy manager is present to enforce it, so the feature is reported as disabled.
package weblogic.wsee.jws.jaxws.owsm;

import javax.xml.ws.WebServiceFeature;

public class SecurityPolicyFeature extends WebServiceFeature
{
    private final String m_policy;

    public SecurityPolicyFeature(String policy)
    {
        m_policy = policy;
        enabled = false;
    }

    public String getPolicy()
    {
        return m_policy;
    }

    @Override
    public String getID()
    {
        return "securityPolicy:" + m_policy;
    }
}
