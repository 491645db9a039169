package oracle.stellent.ridc.i18n.locale;

/**
 * A message named by its resource bundle and key, with the parameters that fill it.
 */
public class BaseLocaleMessage
{
    private final String m_bundle;
    private final String m_key;
    private final Object[] m_parameters;

    public BaseLocaleMessage(String bundle, String key, Object[] parameters)
    {
        m_bundle = bundle;
        m_key = key;
        // The array is stored as given, so changes to it show through getParameters.
        m_parameters = parameters;
    }

    public BaseLocaleMessage(String bundle, String key)
    {
        // Without parameters the array is empty, never null.
        this(bundle, key, new Object[0]);
    }

    public String getBundle()
    {
        return m_bundle;
    }

    public String getKey()
    {
        return m_key;
    }

    public Object[] getParameters()
    {
        return m_parameters;
    }
}
