// Stand-in for oracle.olapi.xml.XMLException (outside library, not available): the errors met while
// metadata XML is read.
package oracle.olapi.xml;

import java.util.ArrayList;
import java.util.List;

public class XMLException extends RuntimeException {
    private final List<Exception> m_errors = new ArrayList<>();

    public XMLException(String msg) { super(msg); }

    public void addException(Exception e, boolean fatal) { m_errors.add(e); }

    public List getErrors() { return new ArrayList<>(m_errors); }
}
