// Stand-in for the web service stack's client factory: creates the service through the JAX-WS
// runtime on the class path. Like the stack, its ports keep the session's cookies in the request
// context's cookie map ("oracle.webservices.cookieMap", HTTPClient cookies keyed by themselves):
// the cookies a call gets back are put there, and the cookies found there are sent with a call.
package oracle.webservices;

import HTTPClient.Cookie;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.handler.MessageContext;

public class ClientFactory
{
    static final String COOKIE_MAP = "oracle.webservices.cookieMap";

    ClientFactory()
    {
    }

    public Service create(URL wsdlLocation, QName serviceName)
    {
        return new CookieMapService(wsdlLocation, serviceName);
    }

    private static final class CookieMapService extends Service
    {
        CookieMapService(URL wsdlLocation, QName serviceName)
        {
            super(wsdlLocation, serviceName);
        }

        @Override
        public <T> T getPort(QName portName, Class<T> serviceEndpointInterface)
        {
            return getPort(portName, serviceEndpointInterface, new WebServiceFeature[0]);
        }

        @Override
        public <T> T getPort(QName portName, Class<T> serviceEndpointInterface, WebServiceFeature... features)
        {
            T port = super.getPort(portName, serviceEndpointInterface, features);
            BindingProvider provider = (BindingProvider) port;
            return serviceEndpointInterface.cast(Proxy.newProxyInstance(port.getClass().getClassLoader(),
                port.getClass().getInterfaces(), (proxy, method, args) -> {
                    boolean call = method.getDeclaringClass() == serviceEndpointInterface;
                    if (call)
                    {
                        sendCookies(provider.getRequestContext());
                    }
                    Object result;
                    try
                    {
                        result = method.invoke(port, args);
                    }
                    catch (InvocationTargetException exp)
                    {
                        throw exp.getCause();
                    }
                    if (call)
                    {
                        keepCookies(provider);
                    }
                    return result;
                }));
        }
    }

    @SuppressWarnings("unchecked")
    private static void sendCookies(Map<String, Object> requestContext)
    {
        Map<Cookie, Cookie> cookies = (Map<Cookie, Cookie>) requestContext.get(COOKIE_MAP);
        if (cookies == null || cookies.isEmpty())
        {
            return;
        }
        List<String> pairs = new ArrayList<String>();
        for (Cookie cookie : cookies.keySet())
        {
            pairs.add(cookie.getName() + "=" + cookie.getValue());
        }
        Map<String, List<String>> headers = new HashMap<String, List<String>>();
        Object given = requestContext.get(MessageContext.HTTP_REQUEST_HEADERS);
        if (given != null)
        {
            headers.putAll((Map<String, List<String>>) given);
        }
        headers.put("Cookie", Collections.singletonList(String.join("; ", pairs)));
        requestContext.put(MessageContext.HTTP_REQUEST_HEADERS, headers);
    }

    @SuppressWarnings("unchecked")
    private static void keepCookies(BindingProvider provider)
    {
        Map<String, List<String>> headers =
            (Map<String, List<String>>) provider.getResponseContext().get(MessageContext.HTTP_RESPONSE_HEADERS);
        if (headers == null)
        {
            return;
        }
        Map<String, Object> requestContext = provider.getRequestContext();
        String host = URI.create((String) requestContext.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY)).getHost();
        Map<Cookie, Cookie> cookies = (Map<Cookie, Cookie>) requestContext.get(COOKIE_MAP);
        for (Map.Entry<String, List<String>> header : headers.entrySet())
        {
            if (!"Set-Cookie".equalsIgnoreCase(header.getKey()))
            {
                continue;
            }
            for (String value : header.getValue())
            {
                for (HttpCookie parsed : HttpCookie.parse(value))
                {
                    Date expires = parsed.getMaxAge() < 0 ? null
                                 : new Date(System.currentTimeMillis() + parsed.getMaxAge() * 1000);
                    Cookie cookie = new Cookie(parsed.getName(), parsed.getValue(),
                                               parsed.getDomain() != null ? parsed.getDomain() : host,
                                               parsed.getPath() != null ? parsed.getPath() : "/", expires,
                                               parsed.getSecure());
                    if (cookies == null)
                    {
                        cookies = new HashMap<Cookie, Cookie>();
                        requestContext.put(COOKIE_MAP, cookies);
                    }
                    cookies.remove(cookie);
                    cookies.put(cookie, cookie);
                }
            }
        }
    }
}
