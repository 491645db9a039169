// Stand-in for oracle.express.ExpressServerException (outside library, not available): an error of
// the OLAP server with its stack of error descriptions.
package oracle.express;

import java.util.ArrayList;
import java.util.List;

public class ExpressServerException extends RuntimeException {
    /** The descriptions of the errors, outermost first. */
    public static class ErrorStack {
        private final List<ErrorDescription> m_descriptions = new ArrayList<>();

        public List getErrorDescriptions() { return new ArrayList<>(m_descriptions); }
    }

    private final ErrorStack m_stack = new ErrorStack();

    public ExpressServerException(String... messages) {
        super(messages.length > 0 ? messages[0] : null);
        for (String m : messages) m_stack.m_descriptions.add(new ErrorDescription(m));
    }

    public ErrorStack getErrorStack() { return m_stack; }
}
