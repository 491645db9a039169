// Stand-in for oracle.olapi.data.source.DataProvider (outside library, not available): the OLAP API's
// entry over a database connection. It hands out the metadata provider (objects kept in memory per
// database URL), the transaction provider and the session, and runs builds: each build item's
// commands are carried out on the in-memory objects, in order (the data a LOAD, SOLVE or CLEAR moves:
// BuildLoader), and recorded in the BuildResult and, step by step, in the build log of the database
// stand-in's session.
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

    public MdmMetadataProvider getDefaultMetadataProvider() { return getMdmMetadataProvider(); }

    /** The metadata kept for the first database whose URL the test accepts, or null. */
    public static MdmRootSchema getRootSchema(java.util.function.Predicate<String> url) {
        synchronized (s_roots) {
            for (Map.Entry<String, MdmRootSchema> e : s_roots.entrySet()) if (url.test(e.getKey())) return e.getValue();
        }
        return null;
    }

    private String databaseKey() {
        try {
            return m_conn.getMetaData().getURL();
        } catch (Exception e) {
            return m_conn == null ? "" : "connection@" + System.identityHashCode(m_conn);
        }
    }

    /** The next build ID: of the schema's CUBE_BUILD_ID sequence (made with its build log), as a job's build takes it. */
    public void reserveBuildID(BuildResult result) {
        try (java.sql.Statement s = m_conn.createStatement(); java.sql.ResultSet rs = s.executeQuery("SELECT CUBE_BUILD_ID.NEXTVAL FROM DUAL")) {
            rs.next();
            result.setBuildID(rs.getInt(1));
            return;
        } catch (Exception e) {
            // no build log in the schema: the IDs are the session's own
        }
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
        int number = 0;
        log(result, "STARTED", "BUILD", null, number);
        for (BuildItem item : process.getBuildItems()) {
            BaseMetadataObject obj = (BaseMetadataObject) item.getBuildObject();
            for (BuildCommand cmd : commands(item)) {
                if (session.m_interrupted) {
                    session.m_interrupted = false;
                    log(result, "FAILED", "BUILD", null, 0);
                    throw new oracle.express.TaskInterruptedException("build " + result.getBuildID() + " interrupted");
                }
                String step = cmd.toSyntax().split("[\\s(]")[0];
                log(result, "STARTED", step, obj, ++number);
                try {
                    run(obj, cmd, result);
                } catch (SQLException | RuntimeException e) {
                    log(result, "FAILED", step, obj, number);
                    log(result, "FAILED", "BUILD", null, 0);
                    throw e;
                }
                log(result, "COMPLETED", step, obj, number);
            }
            obj.props().put("LastBuildID", result.getBuildID());
        }
        log(result, "COMPLETED", "BUILD", null, 0);
    }

    /** Writes a step of the build into the build log of the database stand-in's session. */
    private void log(BuildResult result, String status, String command, BaseMetadataObject obj, int number) {
        Object org = obj == null ? null : obj instanceof MdmCube ? ((MdmCube) obj).getOrganization()
            : obj instanceof MdmPrimaryDimension ? ((MdmPrimaryDimension) obj).getOrganization() : null;
        Object aw = org instanceof AWCubeOrganization ? ((AWCubeOrganization) org).getAW()
            : org instanceof AWPrimaryDimensionOrganization ? ((AWPrimaryDimensionOrganization) org).getAW() : null;
        oracle.jdbc.driver.StandInCubeBuild.log(m_conn, result.getBuildID(), status, command, obj == null ? null : obj.getName(),
            obj == null ? null : obj instanceof MdmCube ? "CUBE" : "DIMENSION", obj == null ? null : obj.getOwnerName(),
            aw == null ? null : ((BaseMetadataObject) aw).getName(), obj == null ? 0 : 1, number, null);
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

    private void run(BaseMetadataObject obj, BuildCommand cmd, BuildResult result) throws SQLException {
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
        if (m_conn == null) return;
        BuildLoader loader = new BuildLoader(m_conn);
        if (obj instanceof MdmPrimaryDimension && cmd instanceof LoadCommand) loader.loadDimension((MdmPrimaryDimension) obj, (LoadCommand) cmd);
        if (obj instanceof MdmCube && cmd instanceof LoadCommand) loader.loadCube((MdmCube) obj, (LoadCommand) cmd);
        if (obj instanceof MdmCube && cmd instanceof SolveCommand) loader.solveCube((MdmCube) obj);
        if (obj instanceof MdmCube && cmd instanceof ClearCommand) loader.clearCube((MdmCube) obj, (ClearCommand) cmd);
        obj.props().put("BuildSteps", String.join("\n", done));
        result.addStep(obj.getID(), step);
    }
}
