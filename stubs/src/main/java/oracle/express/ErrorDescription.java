// Stand-in for oracle.express.ErrorDescription (outside library, not available): one error of an
// OLAP server error stack.
package oracle.express;

public class ErrorDescription {
    private final String m_message;

    public ErrorDescription(String message) { m_message = message; }

    public String getLocalizedMessage() { return m_message; }
}
