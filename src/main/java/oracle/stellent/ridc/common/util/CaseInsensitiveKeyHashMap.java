/*
 * Keeps a second map from each key lowercased under Locale.US to the spelling first stored, so
 * each lookup folds its argument, finds that spelling and then asks the inherited map with it.
 */
package oracle.stellent.ridc.common.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A hash map whose string keys are looked up without regard to case; a key keeps the case it was
 * first put with.
 */
public class CaseInsensitiveKeyHashMap<V> extends HashMap<String, V>
{
    private static final long serialVersionUID = 1L;

    private final Map<String, String> m_keys = new HashMap<String, String>();

    private static String fold(Object key)
    {
        return key == null ? null : key.toString().toLowerCase(Locale.US);
    }

    @Override
    public V put(String key, V value)
    {
        // Example: after put("Foo", 1), put("FOO", 2) finds "Foo" here and replaces its value, so
        // one key remains, spelled "Foo".
        String existing = m_keys.get(fold(key));
        if (existing == null)
        {
            m_keys.put(fold(key), key);
            existing = key;
        }
        return super.put(existing, value);
    }

    @Override
    public void putAll(Map<? extends String, ? extends V> map)
    {
        for (Map.Entry<? extends String, ? extends V> entry : map.entrySet())
        {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public V get(Object key)
    {
        return super.get(m_keys.get(fold(key)));
    }

    @Override
    public boolean containsKey(Object key)
    {
        return m_keys.containsKey(fold(key));
    }

    @Override
    public V remove(Object key)
    {
        // Removing the folded entry first yields the stored spelling that the inherited remove
        // needs; an unknown key returns null and changes nothing.
        String existing = m_keys.remove(fold(key));
        return existing == null ? null : super.remove(existing);
    }

    @Override
    public void clear()
    {
        m_keys.clear();
        super.clear();
    }
}
