// Stand-in for oracle.olapi.data.source.BuildResult (outside library, not available): the id of a
// build and the steps it carried out, in order.
package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.List;

public class BuildResult {
    private int m_buildID;
    private final List<String> m_steps = new ArrayList<>();

    public int getBuildID() { return m_buildID; }

    public void setBuildID(int id) { m_buildID = id; }

    public synchronized void addStep(String objectID, String command) { m_steps.add(objectID + ": " + command); }

    /** The steps run, each as "object id: command". */
    public synchronized List<String> getSteps() { return new ArrayList<>(m_steps); }

    public String toString() { return "build " + m_buildID + " " + m_steps; }
}
