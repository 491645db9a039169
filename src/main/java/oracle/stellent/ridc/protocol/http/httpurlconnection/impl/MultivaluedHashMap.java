/*
 * Keeps a list of values under each key on top of a plain HashMap, so get, put and keySet work on
 * the lists themselves. Every add method goes through values(key), which stores an empty list for
 * a missing key before appending to it. putSingle instead replaces any existing list with a new
 * one-element list.
 */
package oracle.stellent.ridc.protocol.http.httpurlconnection.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Hash map implementation of MultivaluedMap.
 */
public class MultivaluedHashMap<K, V> extends HashMap<K, List<V>> implements MultivaluedMap<K, V> {

    private static final long serialVersionUID = 1L;

    /**
     * Returns the key's live list, so callers append in place. When get yields null, a new empty
     * list is stored first, and this also happens for a key mapped to null.
     */
    private List<V> values(K key) {
        List<V> values = get(key);
        if (values == null) {
            values = new ArrayList<V>();
            put(key, values);
        }
        return values;
    }

    @Override
    public void putSingle(K key, V value) {
        List<V> values = new ArrayList<V>();
        values.add(value);
        put(key, values);
    }

    @Override
    public void add(K key, V value) {
        values(key).add(value);
    }

    @Override
    public V getFirst(K key) {
        // A missing key and an empty list both give null, so null cannot tell them apart from a
        // stored null first value.
        List<V> values = get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    @Override
    @SafeVarargs
    public final void addAll(K key, V... newValues) {
        values(key).addAll(Arrays.asList(newValues));
    }

    @Override
    public void addAll(K key, List<V> valueList) {
        values(key).addAll(valueList);
    }

    @Override
    public void addFirst(K key, V value) {
        values(key).add(0, value);
    }

    @Override
    public boolean equalsIgnoreValueOrder(MultivaluedMap<K, V> otherMap) {
        // Keys must match exactly, then each pair of lists must have equal size and the same
        // distinct values. So [a, a, b] equals [a, b, b], but [a, b] does not equal [b, a, a].
        if (otherMap == null || !keySet().equals(otherMap.keySet())) {
            return false;
        }
        for (Map.Entry<K, List<V>> entry : entrySet()) {
            List<V> other = otherMap.get(entry.getKey());
            if (other == null || other.size() != entry.getValue().size()
                    || !new HashSet<V>(other).equals(new HashSet<V>(entry.getValue()))) {
                return false;
            }
        }
        return true;
    }
}
