/*
 * Narrows form login to one case: it claims the server only when the form handler would, and the
 * ping's redirect Location contains the sign-on form's action URL. The form it posts is the
 * caller's own, if the context sets one, or otherwise the built-in sign-on form.
 */
package oracle.stellent.ridc.protocol.http.auth;

import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.http.RIDCHttpHeader;
import oracle.stellent.ridc.common.http.RIDCHttpMethod;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.http.IdcHttpProtocol;

/**
 * Form login to an identity manager's single sign-on: chosen when the unauthenticated ping is
 * redirected to the sign-on form's action.
 */
public class OIMSSOAuthHandler extends FormAuthHandler
{
    public OIMSSOAuthHandler(IdcHttpProtocol httpProtocol)
    {
        super(httpProtocol);
    }

    @Override
    public boolean isAuthSupported(RIDCHttpClient httpClient, RIDCHttpMethod httpMethod) throws ProtocolException
    {
        // The parent check runs first, so a response that form login refuses is turned down before
        // the header is looked at.
        if (super.isAuthSupported(httpClient, httpMethod))
        {
            RIDCHttpHeader location = httpMethod.getResponseHeader("Location");
            // A missing header, or a header with no value, means no match rather than an error.
            return location != null && location.getValue() != null
                && location.getValue().contains(IdcContext.OIM_SSO_FORM.getActionUrl());
        }
        return false;
    }

    @Override
    public IdcContext.HttpAuthScheme getAuthScheme()
    {
        return IdcContext.HttpAuthScheme.OIM_SSO;
    }

    @Override
    protected IdcContext.LoginForm getLoginForm()
    {
        // The form is taken from the request's user context, so it can differ from one request to
        // the next.
        IdcContext userContext = getHttpProtocol().getServiceRequest().getUserContext();
        if (userContext.getLoginForm() != null)
        {
            return userContext.getLoginForm();
        }
        return IdcContext.OIM_SSO_FORM;
    }
}
