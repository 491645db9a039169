package oracle.stellent.ridc.convenience.usersecurity.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class LRUCache<K, V> extends LinkedHashMap<K, V> {
    protected int m_maxSize;

    // Size represents the upper limit of what is stored in the cache
    public LRUCache(int max_size) {
        // Passing true for the third argument gives access order, so get() and put() move an entry
        // to the newest end. Eviction then drops the least recently used entry.
        super(16, (float) 0.75, true);
        m_maxSize = max_size;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // After each insertion, at most one eldest entry is removed once the size exceeds
        // m_maxSize.
        return size() > m_maxSize;
    }
}
