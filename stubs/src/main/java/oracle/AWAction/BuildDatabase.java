// Stand-in for oracle.AWAction.BuildDatabase (outside library, not available): the action that refreshes the given model objects; a calculation plan runs its steps in order.
package oracle.AWAction;

import java.util.*;
import oracle.AWXML.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class BuildDatabase {
    private final List<BaseObject> m_objects = new ArrayList<>();
    public void addBuildList(BaseObject o) { m_objects.add(o); }
    public void Execute() {
        for (BaseObject o : m_objects) {
            String now = new Date().toString();
            if (o instanceof SolveGroup)
                for (Object step : ((SolveGroup) o).getSolves()) ((BaseObject) step).props().put("LastRefresh", now);
            o.props().put("LastRefresh", now);
        }
    }
}
