// Stand-in for oracle.AWAction.Create (outside library, not available): the action that creates a workspace.
package oracle.AWAction;

import java.util.*;
import oracle.AWXML.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Create {
    private AW m_aw;
    public Create(Interaction interaction) { }
    public void setActiveObject(AW aw) { m_aw = aw; }
    public void run(AWConnection conn) { m_aw.Create(conn); m_aw.Commit(conn); }
}
