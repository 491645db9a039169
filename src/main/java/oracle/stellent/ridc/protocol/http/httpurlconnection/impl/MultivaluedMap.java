/*
 * A Map from each key to a list of values, with calls to replace, append, prepend or read a key's
 * first value; Request and Response keep their HTTP headers in it.
 */
package oracle.stellent.ridc.protocol.http.httpurlconnection.impl;

import java.util.List;
import java.util.Map;

public interface MultivaluedMap<K,V> extends Map<K,List<V>> {

    void putSingle(K key, V value);

    void add(K key, V value);

    V getFirst(K key);

    void addAll(K key, V... newValues);

    void addAll(K key, List<V> valueList);

    void addFirst(K key, V value);

    boolean equalsIgnoreValueOrder(MultivaluedMap<K,V> otherMap);
}
