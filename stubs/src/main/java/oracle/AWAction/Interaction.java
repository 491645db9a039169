// Stand-in for oracle.AWAction.Interaction (outside library, not available): a batch of workspace actions run on one connection.
package oracle.AWAction;

import java.util.*;
import oracle.AWXML.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Interaction {
    private final List<Create> m_actions = new ArrayList<>();
    private AWConnection m_conn;
    public void addAWAction(Create a) { m_actions.add(a); }
    public void setConnection(AWConnection c) { m_conn = c; }
    public void execute() { for (Create a : m_actions) a.run(m_conn); }
}
