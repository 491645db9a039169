// Stand-in for oracle.olapi.metadata.InvalidMetadataException (outside library, not available): the
// invalid metadata objects met, each with its errors.
package oracle.olapi.metadata;

import java.util.*;

public class InvalidMetadataException extends RuntimeException {
    private final Map<String, List<InvalidMetadataObjectInfo>> m_errors = new LinkedHashMap<>();

    public InvalidMetadataException(String msg) { super(msg); }

    public void addError(String objectId, InvalidMetadataObjectInfo info) { m_errors.computeIfAbsent(objectId, k -> new ArrayList<>()).add(info); }

    public List getInvalidObjectIds() { return new ArrayList<>(m_errors.keySet()); }

    public List getErrorInfoList(String objectId) { return new ArrayList<>(m_errors.getOrDefault(objectId, Collections.emptyList())); }

    public List getErrorMessages(String objectId) {
        List<String> l = new ArrayList<>();
        for (InvalidMetadataObjectInfo i : m_errors.getOrDefault(objectId, Collections.emptyList())) l.add(i.getMessage());
        return l;
    }
}
