// Stand-in for oracle.AWAction.BuildDatabase (outside library, not available): the action that refreshes the given model objects; a calculation plan runs its steps in order.
// As the server does, each build writes its steps into OLAPSYS.XML_LOAD_LOG (one load id a build), on the connection of the objects' workspace.
package oracle.AWAction;

import java.util.*;
import oracle.AWXML.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class BuildDatabase {
    private final List<BaseObject> m_objects = new ArrayList<>();
    public void addBuildList(BaseObject o) { m_objects.add(o); }
    public void Execute() {
        List<String> log = new ArrayList<>();
        for (BaseObject o : m_objects) {
            String now = new Date().toString();
            log.add("Started Refresh of " + kind(o) + " " + o.getName());
            if (o instanceof SolveGroup)
                for (Object step : ((SolveGroup) o).getSolves()) {
                    ((BaseObject) step).props().put("LastRefresh", now);
                    log.add("Ran Step " + ((BaseObject) step).getName() + " of " + kind(o) + " " + o.getName());
                }
            o.props().put("LastRefresh", now);
            log.add("Completed Refresh of " + kind(o) + " " + o.getName());
        }
        AW aw = m_objects.isEmpty() ? null : top(m_objects.get(0));
        if (aw == null || aw.connection() == null) return;
        java.sql.Connection conn = aw.connection().getConnection();
        try (java.sql.Statement s = conn.createStatement();
             java.sql.ResultSet rs = s.executeQuery("SELECT COALESCE(MAX(XML_LOADID), 0) + 1 FROM OLAPSYS.XML_LOAD_LOG");
             java.sql.PreparedStatement insert = conn.prepareStatement("INSERT INTO OLAPSYS.XML_LOAD_LOG(XML_LOADID, XML_RECORDID, XML_AW, XML_DATE, XML_MESSAGE) VALUES (?, ?, ?, CURRENT_TIMESTAMP, ?)")) {
            rs.next();
            int loadId = rs.getInt(1);
            // the workspace's qualified name; one without a schema is the connected user's
            String name = (aw.getName().indexOf('.') < 0 ? (aw.getSchema() != null ? aw.getSchema() : conn.getMetaData().getUserName()) + "." : "") + aw.getName();
            name = name.toUpperCase();
            for (int i = 0; i < log.size(); i++) {
                insert.setInt(1, loadId);
                insert.setInt(2, i + 1);
                insert.setString(3, name);
                insert.setString(4, log.get(i));
                insert.executeUpdate();
            }
        } catch (java.sql.SQLException e) { throw new RuntimeException(e.getMessage(), e); }
    }
    private static AW top(BaseObject o) {
        while (o != null && !(o instanceof AW)) o = o.getOwner();
        return (AW) o;
    }
    private static String kind(BaseObject o) { return o instanceof SolveGroup ? "Calculation Plan" : o.getClass().getSimpleName(); }
}
