// Stand-in for oracle.olapi.metadata.InvalidMetadataObjectInfo (outside library, not available): one
// error found on an invalid metadata object.
package oracle.olapi.metadata;

public class InvalidMetadataObjectInfo {
    private final String m_facility;
    private final int m_number;
    private final String m_message;

    public InvalidMetadataObjectInfo(String facility, int number, String message) {
        m_facility = facility;
        m_number = number;
        m_message = message;
    }

    public String getFacility() { return m_facility; }

    public int getNumber() { return m_number; }

    public String getMessage() { return m_message; }

    public String toString() { return m_facility + "-" + m_number + ": " + m_message; }
}
