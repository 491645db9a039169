package oracle.stellent.ridc.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HttpUtils
{
    /**
     * Converts a String query into a Map of parameter name/value pairs.
     * @param queryString e.g., dID=123 or dID_3=123&dID_2=234
     * @return A Map of query parameter name/value pairs.
     */
    public static Map<String, String> createParametersFromQuery(final String queryString)
    {
        Map<String, String> queryParameters = new HashMap<String, String>();
        if (queryString != null)
        {
            // Pairs are split on '&' only, so an encoded "%26" stays inside its value; an empty
            // query yields one pair with an empty name.
            String[] queryParams = queryString.split("&");
            for (String queryParam : queryParams)
            {
                // Splitting on every '=' keeps only the text before the second '=', so "a=b=c"
                // gives the value "b".
                String[] nameValue = queryParam.split("=");
                try
                {
                    // Names are not URL-decoded, only values; a repeated name keeps the last value
                    // because put overwrites.
                    String name = nameValue[0];
                    String value = null;
                    // A bare name such as "flag" maps to null rather than to an empty string.
                    if (nameValue.length > 1)
                    {
                        value = URLDecoder.decode(nameValue[1], "UTF-8");
                    }
                    queryParameters.put(name, value);
                }
                catch (UnsupportedEncodingException exp)
                {
                    throw new RuntimeException(exp);
                }
            }
        }
        return queryParameters;
    }

    /**
     * Creates a HTTPQueryString from a Map of parameter name/value pairs.
     * @param parameters A Map of name/value pairs.
     * @return A String containing only parameter data (e.g., dID=123&primaryrev=1).
     */
    public static String createQueryFromParameters(final Map<String, String> parameters)
    {
        StringBuilder sb = new StringBuilder();

        // Cycle through the given parameters and build the request string
        for (String name : parameters.keySet())
        {
            String value = parameters.get(name);
            sb.append("&");
            sb.append(name);
            sb.append("=");
            // A null value still emits "name=" so the parameter stays present with an empty value.
            if (value != null)
            {
                try
                {
                    sb.append(URLEncoder.encode(value, "UTF-8"));
                }
                catch (UnsupportedEncodingException exp)
                {
                    throw new RuntimeException(exp); // Shouldn't happen, because UTF-8 is always available
                }
            }
        }
        // Drops the leading '&' that each pair added; an empty map gives "".
        return sb.length() > 0 ? sb.substring(1) : "";
    }
    

    /**
     * Order of the returned pairs follows the HashMap, not the query text.
     */
    public static List<NameValuePair> convertToNVPairs(final String query)
    {
        Map<String, String> params = createParametersFromQuery(query);
        List<NameValuePair> nvPairs = new ArrayList<NameValuePair>();
        for (Map.Entry<String, String> e : params.entrySet())
        {
            nvPairs.add(new NameValuePair(e.getKey(), e.getValue()));
        }
        return nvPairs;
    }
    
    public static URI replaceQueryString(final URI uri, final String queryString)
    {
        String uriString = uri.toString();
        // A '?' at index 0 is not treated as a query start, and any fragment after the old query
        // is dropped.
        if (uriString.indexOf("?") > 0)
        {
            uriString = uriString.substring(0, uriString.indexOf("?"));
        }
        // Appends "?" even when queryString is empty or null, giving "?" or "?null".
        uriString += "?" + queryString;

        return URI.create(uriString);
    }
}
