/*
 * A GET request over the shared HttpURLConnection method code. Only redirect following can be set
 * here, and body logging writes nothing because a GET sends no body.
 */
package oracle.stellent.ridc.protocol.http.httpurlconnection.impl;

import java.util.Formatter;

import oracle.stellent.ridc.common.http.RIDCHttpGetMethod;

/**
 * GET variant; it has no body.
 */
public final class HttpURLConnectionGetMethod extends HttpURLConnectionMethod implements RIDCHttpGetMethod {

    protected HttpURLConnectionGetMethod(String uri, HttpURLConnectionClient client) {
        super(uri, "GET", client);
    }

    @Override
    public void setFollowRedirects(boolean followRedirects) {
        request.followRedirects = followRedirects;
    }

    @Override
    void logRequestBody(StringBuilder sb, Formatter f) {
    }
}
