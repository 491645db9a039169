package oracle.stellent.ridc.common.util;

/**
 * A name and its value, as sent in query strings, form posts and headers.
 */
public class NameValuePair
{
    private String m_name;
    private String m_value;

    public NameValuePair(String name, String value)
    {
        m_name = name;
        m_value = value;
    }

    public String getName()
    {
        return m_name;
    }

    public String getValue()
    {
        return m_value;
    }

    @Override
    public String toString()
    {
        // Neither part is encoded, and a null prints as "null".
        return m_name + "=" + m_value;
    }
}
