// Stand-in for oracle.olapi.data.source.DataProvider (outside library, not available): the OLAP API's
// entry over a database connection. It hands out the metadata provider (objects kept in memory per
// database URL), the transaction provider and the session, and runs builds: each build item's
// commands are carried out on the in-memory objects, in order, and recorded in the BuildResult.
package oracle.olapi.data.source;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.XMLParserCallback;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.Branch;
import oracle.olapi.transaction.TransactionProvider;

public class DataProvider {
    private static final Map<String, MdmRootSchema> s_roots = new HashMap<>();
    private static int s_buildID;

    private final Connection m_conn;
    private final TransactionProvider m_tp;
    private final Properties m_props;
    private MdmMetadataProvider m_mp;
    private Session m_session;

    /** A server session of the data provider. */
    public class Session {
        private volatile boolean m_interrupted;
        private XMLParserCallback m_callback;

        public Branch createBranch() { return new Branch(); }

        /** Asks a running build to stop before its next step. */
        public void interrupt() { m_interrupted = true; }

        public void setServerXMLParserCallback(XMLParserCallback callback) { m_callback = callback; }

        public XMLParserCallback getServerXMLParserCallback() { return m_callback; }
    }

    public DataProvider(Connection conn, TransactionProvider tp, Properties props) {
        m_conn = conn;
        m_tp = tp == null ? new TransactionProvider() : tp;
        m_props = props == null ? new Properties() : props;
    }

    public oracle.jdbc.OracleConnection getConnection() { return (oracle.jdbc.OracleConnection) m_conn; }

    public Properties getProperties() { return m_props; }

    public Session createSession(Connection conn) {
        m_session = new Session();
        return m_session;
    }

    public Session getCurrentSession() {
        if (m_session == null) m_session = new Session();
        return m_session;
    }

    public TransactionProvider getTransactionProvider() { return m_tp; }

    public TransactionProvider getBaseTransactionProvider() { return m_tp; }

    public MdmMetadataProvider getMdmMetadataProvider() {
        if (m_mp == null) {
            String key = databaseKey();
            synchronized (s_roots) {
                MdmRootSchema root = s_roots.get(key);
                m_mp = new MdmMetadataProvider(this, root);
                if (root == null) s_roots.put(key, m_mp.getRootSchema());
            }
            m_tp.attach(m_mp.getRootSchema(), m_conn);
        }
        return m_mp;
    }

    /** The metadata kept for the database of the URL; null before a provider was made for it. */
    public static MdmRootSchema getRootSchema(String url) { synchronized (s_roots) { return s_roots.get(url); } }

    public MdmMetadataProvider getDefaultMetadataProvider() { return getMdmMetadataProvider(); }

    private String databaseKey() {
        try {
            return m_conn.getMetaData().getURL();
        } catch (Exception e) {
            return m_conn == null ? "" : "connection@" + System.identityHashCode(m_conn);
        }
    }

    public void reserveBuildID(BuildResult result) {
        synchronized (DataProvider.class) { result.setBuildID(++s_buildID); }
    }

    /**
     * Runs the build: for each item, the commands of its inline or named build specification (the
     * object's default one, else LOAD and SOLVE for a cube, LOAD and COMPILE for a dimension).
     */
    public void executeBuild(BuildProcess process, BuildProperties props, BuildResult result) throws SQLException {
        if (result.getBuildID() < 1) reserveBuildID(result);
        Session session = getCurrentSession();
        session.m_interrupted = false;
        for (BuildItem item : process.getBuildItems()) {
            BaseMetadataObject obj = (BaseMetadataObject) item.getBuildObject();
            for (BuildCommand cmd : commands(item)) {
                if (session.m_interrupted) {
                    session.m_interrupted = false;
                    throw new oracle.express.TaskInterruptedException("build " + result.getBuildID() + " interrupted");
                }
                run(obj, cmd, result);
            }
            obj.props().put("LastBuildID", result.getBuildID());
        }
    }

    private List<BuildCommand> commands(BuildItem item) {
        BuildSpecification spec = item.getInlineBuildSpecification();
        Object obj = item.getBuildObject();
        if (spec == null && item.getBuildSpecName() != null && obj instanceof MdmCube && ((MdmCube) obj).getOrganization() instanceof AWCubeOrganization)
            for (Object s : ((AWCubeOrganization) ((MdmCube) obj).getOrganization()).getBuildSpecifications())
                if (item.getBuildSpecName().equalsIgnoreCase(((BuildSpecification) s).getName())) spec = (BuildSpecification) s;
        if (spec == null && obj instanceof MdmCube && ((MdmCube) obj).getOrganization() instanceof AWCubeOrganization)
            spec = ((AWCubeOrganization) ((MdmCube) obj).getOrganization()).getDefaultBuildSpecification();
        if (spec == null && obj instanceof MdmPrimaryDimension && ((MdmPrimaryDimension) obj).getOrganization() instanceof AWPrimaryDimensionOrganization)
            spec = ((AWPrimaryDimensionOrganization) ((MdmPrimaryDimension) obj).getOrganization()).getDefaultBuildSpecification();
        if (spec != null) return Arrays.asList(spec.getCommands());
        return obj instanceof MdmCube ? Arrays.asList(LoadCommand.SYNCH, SolveCommand.SOLVE) : Arrays.<BuildCommand>asList(LoadCommand.SYNCH, CompileCommand.INSTANCE);
    }

    private void run(BaseMetadataObject obj, BuildCommand cmd, BuildResult result) {
        if (cmd instanceof GroupCommand) {
            for (SimpleCommand c : ((GroupCommand) cmd).getCommands()) run(obj, c, result);
            return;
        }
        String step = cmd.toSyntax();
        List<String> done = new ArrayList<>();
        Object prev = obj.props().get("BuildSteps");
        if (prev instanceof String) done.addAll(Arrays.asList(((String) prev).split("\n")));
        if (cmd instanceof ClearCommand) done.clear();
        done.add(step);
        obj.props().put("BuildSteps", String.join("\n", done));
        result.addStep(obj.getID(), step);
    }
}
