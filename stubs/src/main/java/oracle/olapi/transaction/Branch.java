// Stand-in for oracle.olapi.transaction.Branch (outside library, not available): a session branch
// holding the analytic workspaces attached to it.
package oracle.olapi.transaction;

import java.util.ArrayList;
import java.util.List;
import oracle.olapi.metadata.deployment.AW;

public class Branch {
    private final List<AW> m_aws = new ArrayList<>();

    public void addAW(AW aw) {
        if (m_aws.contains(aw)) throw new BranchAWAttachedException(aw.getName());
        m_aws.add(aw);
    }

    public void removeAW(AW aw) { m_aws.remove(aw); }

    public List<AW> getAWs() { return new ArrayList<>(m_aws); }
}
