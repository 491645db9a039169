/*
 * Hosts a query-builder DimensionPanel for either one dimension or every dimension of a cube, and
 * converts in both directions between OLAP API SymmetricCondition objects and the panel's
 * step-based Selection objects. Construction stores the dimension or the cube, then init creates
 * fresh bean utilities, places a new DimensionPanel inside m_namePanel and seeds its query access
 * with selections. Each selection is either an all-members step per dimension or steps parsed from
 * the initial condition through getConditionSelection and getConditionStep. Reading back goes
 * through getSymmetricCondition, which calls getSelectionCondition per dimension to fold the
 * panel's steps into conditions. As side effects it refills the XML list and description text that
 * getDimensionSelectionsXML and getDimSelsDesc return. cleanup releases the panel and bean
 * resources; it runs at the start of every init and again after an init failure.
 */
package oracle.olap.awm.dataobject.dialog.olapi.statusui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPanel;

import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.StepFilter;
import oracle.dss.queryBuilder.DimensionPanel;
import oracle.dss.queryBuilder.stepView.StepViewCustomizer;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.FamilyStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UBiBeanUtil;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelDO;
import oracle.olap.awm.dataobject.olapi.ULevelDO;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.MiscUtils;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.BinaryOperatorCondition;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.DimensionArgument;
import oracle.olapi.syntax.FunctionArgument;
import oracle.olapi.syntax.HierarchicalCondition;
import oracle.olapi.syntax.IsCondition;
import oracle.olapi.syntax.KeywordArgument;
import oracle.olapi.syntax.ListComparisonCondition;
import oracle.olapi.syntax.OLAPFunctionExpression;
import oracle.olapi.syntax.StringExpression;
import oracle.olapi.syntax.SymmetricCondition;
import oracle.olapi.syntax.SyntaxObject;
import oracle.olapi.syntax.TypedExpression;
import oracle.olapi.syntax.ValueComparisonCondition;

/**
 The UStatusUIPanel class wraps the DimensionPanel user interface.
*/
public class UStatusUIPanel extends JPanel {

    /**
     Constructs a UStatusUIPanel with no initial condition.
     */
    public UStatusUIPanel(UDimensionDO udo) {
        // Passing a null condition makes init give the dimension a single all-members step instead
        // of parsing steps.
        this(udo, null);
    }

    /**
     Constructs a UStatusUIPanel from a specified condition.
     */
    public UStatusUIPanel(UDimensionDO udo, SymmetricCondition initSymCond) {
        // Style 27 with no filter and no customizer is the default passed by each convenience
        // constructor and by the one-argument init.
        this(udo, initSymCond, 27, null /* No Filter */,
                null /* No customizer */);
    }
    /**
     Constructs a UStatusUIPanel from a specified condition.
     */
    public UStatusUIPanel(UDimensionDO udo, SymmetricCondition initSymCond, int style, StepFilter filter,
            StepViewCustomizer customizer) {
        // Exactly one of m_dimDO and m_cubeDO is set. getConnection, getUsername, getWorkspaceDO
        // and the branches in init, getSymmetricCondition all pick their source from whichever one
        // is non-null.
        m_dimDO = udo;
        m_cubeDO = null;
        m_initSymCond = initSymCond;
        // init must run before jbInit, because init adds the DimensionPanel into m_namePanel. That
        // field already exists here, since field initializers run before a constructor body.
        // jbInit then places m_namePanel inside this panel.
        init(initSymCond, style, filter, customizer);
        jbInit();
    }

    /**
     Constructs a UStatusUIPanel with no initial condition.
     */
    public UStatusUIPanel(UCubeDO udo) {
        this(udo, null);
    }

    /**
     Constructs a UStatusUIPanel from a specified condition.
     */
    public UStatusUIPanel(UCubeDO udo, SymmetricCondition initSymCond) {
        this(udo, initSymCond, 27, null /* No Filter */,
                null /* No customizer */);
    }
    /**
     Constructs a UStatusUIPanel from a specified condition.
     */
    public UStatusUIPanel(UCubeDO udo, SymmetricCondition initSymCond, int style, StepFilter filter,
            StepViewCustomizer customizer) {
        // Cube mode: each dimension returned by getDimensionDOs gets its own selection in init and
        // its own condition in getSymmetricCondition.
        m_dimDO = null;
        m_cubeDO = udo;
        m_initSymCond = initSymCond;
        init(initSymCond, style, filter, customizer);
        jbInit();
    }

    /**
     Initializes the UStatusUIPanel using an existing condition.

     @param initCondition The condition to use to initialize the UStatusUIPanel.
     */
    public void init(SymmetricCondition initCondition)
    {
        // Re-initializing replaces the current DimensionPanel and query state, using the same
        // default style as the short constructors.
        init(initCondition, 27, null /* No Filter */, null /* No customizer */);
    }

    /**
     Initializes the UStatusUIPanel using an existing condition.

     @param initCondition The condition to use to initialize the UStatusUIPanel.
     */
    public void init(SymmetricCondition initCondition, int style, StepFilter filter,
            StepViewCustomizer customizer)
    {

        // The locals copy the mode fields; after either full constructor, exactly one of cdo and
        // ddo is non-null.
        UCubeDO cdo = m_cubeDO;     // possibly null
        UDimensionDO ddo = m_dimDO; // possibly null
        WorkspaceDO wodo = getWorkspaceDO();
        UHierarchyDO hdo = null;
        Selection selection = null;

        // The previous DimensionPanel and bean state are released before a new UBiBeanUtil
        // replaces m_bim, so a repeated init starts from released resources.
        cleanup();

        m_bim = new UBiBeanUtil();
        try
        {
            // The connection, user name and workspace come from the cube when one is set,
            // otherwise from the dimension. If neither is set, wodo is null, and the
            // getMetadataProvider call below throws into the catch block.
            Connection conn = getConnection();
            String username = getUsername();
            AwUtils.executeDML(conn, "allstat");

            m_bim.initBeans(conn, username, wodo.getMetadataProvider(), null);

            // Build the status UI for the single dimension, or for all dimensions of the cube
            if (ddo != null)
            {
                // A dimension gets a status UI for itself alone; otherwise the cube's status UI
                // covers the cube's dimensions.
                m_dimensionPanel = m_bim.getStatusUI(AwmFrame.getInstance(), ddo, style, filter, customizer);
            }
            else
            {
                m_dimensionPanel = m_bim.getStatusUI(AwmFrame.getInstance(), cdo, style, filter, customizer);
            }

            // Add the Dimension panel after removing any Dimension panel
            // from a previous initialization.
            Component[] components = m_namePanel.getComponents();
            // Only the first DimensionPanel found is removed. Each successful init adds exactly
            // one, so m_namePanel normally holds a single DimensionPanel.
            for(int index = 0; index < components.length; index++)
            {
                if(components[index] instanceof DimensionPanel)
                {
                    m_namePanel.remove(components[index]);
                    break;
                }
            }


            m_namePanel.add(m_dimensionPanel);

            // If there is no initial Condition select all of each Dimension
            if(initCondition == null)
            {

                if(ddo!=null)
                {

                    // Dimension and hierarchy strings are 'MDM!' followed by the metadata ID. The
                    // same form is used when steps are parsed and when selections are looked up in
                    // getSelectionCondition.
                    String dimension = "MDM!" + ddo.getDimension().getID();
                    hdo = getHierarchyDO(ddo);
                    String hierarchy = null;
                    if (hdo != null){
                        hierarchy = "MDM!" + hdo.getHierarchy().getID();
                    }

                    // An AllStep with null levels stands for every member. getSelectionCondition
                    // reads null levels back as the ALL case and emits an IsCondition on the key
                    // column.
                    Step step = new AllStep(dimension);
                    if ( hierarchy != null ){
                        ((AllStep) step).setHierarchy(hierarchy);
                    }
                    ((AllStep) step).setLevels(null);

                    selection = new Selection(dimension);
                    selection.setHierarchy(hierarchy);
                    selection.addStep(step);

                    // The selection is set on the query access that getSymmetricCondition later
                    // reads back with getSelection by the same dimension string.
                    m_bim.m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(selection);

                }
                else
                {

                    // Builds the same all-members selection for each cube dimension in
                    // getDimensionDOs order. The selection variable is reassigned on each pass,
                    // and each selection is set on the query access separately.
                    for (UDimensionDO ddo1 : cdo.getDimensionDOs())
                    {
                        String dimension = "MDM!" + ddo1.getDimension().getID();
                        hdo = getHierarchyDO(ddo1);
                        String hierarchy = null;
                        if (hdo != null){
                            hierarchy = "MDM!" + hdo.getHierarchy().getID();
                        }

                        Step step = new AllStep(dimension);
                        if ( hierarchy != null ){
                            ((AllStep) step).setHierarchy(hierarchy);
                        }
                        ((AllStep) step).setLevels(null);

                        selection = new Selection(dimension);
                        ((Selection) selection).setHierarchy(hierarchy);
                        ((Selection) selection).addStep(step);

                        m_bim.m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(selection);

                    }

                }

            }

            // A condition already exists; use the condition to come up
            // with a valid selection and feed that to the DimensionPanel
            else
            {
                SymmetricCondition symCond = null;
                symCond = initCondition;
                Condition[] conditions = null;
                MdmPrimaryDimension [] dims = null;

                // conditions and dims are read as parallel arrays: the entry at index i of
                // conditions belongs to the dimension at index i.
                conditions = symCond.getConditions();
                dims = symCond.getDimensions();

                // For a single dimension only conditions[0] is used, and the dimension array is
                // not consulted.
                if (ddo != null)
                {
                    selection = new Selection();
                    selection = getConditionSelection(conditions[0], ddo);
                    m_bim.m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(selection);
                    return;
                }
                else
                {

                    // loop through the dimensions of the cube and see if any of them match up to a
                    // Condition - if so, then take that condition and transform it into a selection

                    for (UDimensionDO ddo1 : cdo.getDimensionDOs())
                    {
                        // IDs compare case-insensitively. gotDim turns false after the first
                        // match, so a cube dimension takes at most one condition. A cube dimension
                        // with no entry in dims gets no setSelection call here.
                        String dimensionSig = ddo1.getDimension().getID();
                        boolean gotDim = true;
                        for (int i = 0; (gotDim && (i < dims.length)); i++)
                        {
                            // The order of the dimensions will be the same order as the conditions
                            if (dimensionSig.equalsIgnoreCase(dims[i].getID()))
                            {
                                selection = new Selection();
                                selection = getConditionSelection(conditions[i], ddo1);
                                m_bim.m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(selection);
                                gotDim = false;
                            }
                        }
                    }

                }
            }
        }
        catch(Exception e)
        {
            // Any exception, including one from a cast while parsing the condition, shows the
            // error and releases the panel. m_dimensionPanel is then null, so getDimensionPanel
            // returns null, while m_bim stays assigned.
            MiscUtils.showError(e);
            cleanup();
            return;
        }
        return;
    }

    /**
     Returns the DimensionPanel represented in this UStatusUIPanel

     @return DimensionPanel
     */
    public DimensionPanel getDimensionPanel()
    {
        // Returns null after a failed init, because cleanup clears this field.
        return m_dimensionPanel;
    }

    /**
     Returns the Sym Condition.
     */
    public SymmetricCondition getSymmetricCondition()
    {
        List<Condition> allConditions = new ArrayList<Condition>();
        List allDimensions = new ArrayList();
        UCubeDO cdo = m_cubeDO;
        StringBuffer dsList = new StringBuffer("");
        UDimensionDO ddo = m_dimDO;         // possibly null

        // Without a bean utility there is no query access to read, so no condition can be built.
        if ( m_bim == null ) {
            return null;
        }

        QueryAccess qa = m_bim.m_queryBuilder.getSelectedQueryAccess().getQueryAccess();

        // Clear out selection string and selection XML passing it back to calling code.
        m_strSelSteps.setLength(0);
        // Clearing comes first because getSelectionCondition only appends. Without it, repeated
        // calls would stack XML entries and description lines from earlier reads.
        m_dimSelXML.clear();

        if (ddo != null)
        {
            // A dimension whose selection has no steps yields a null condition here and adds no
            // XML entry, so m_dimSelXML can be shorter than allConditions.
            allConditions.add(getSelectionCondition(qa,ddo));
            allDimensions.add(ddo.getDimension());
            dsList.append(m_strSelSteps);
        }
        else
        {
            for (UDimensionDO ddo1 : cdo.getDimensionDOs())
            {
                allConditions.add(getSelectionCondition(qa,ddo1));
                allDimensions.add(ddo1.getDimension());
                dsList.append(m_strSelSteps);
            }
        }

        // Dimensions and conditions are added in the same order. init relies on that pairing when
        // it matches dims[i] with conditions[i] while parsing.
        SymmetricCondition symCond = new SymmetricCondition(allDimensions, allConditions);

        return symCond;
    }

    /**
     Returns Dimension Selections in XML format.
     */
    public List<String> getDimensionSelectionsXML()
    {
        // Returns the field itself, which the next getSymmetricCondition call clears and refills.
        return m_dimSelXML;
    }

    /**
     Returns Dimension Selection Description.

     */
    public String getDimSelsDesc()
    {
        // Each selection step adds one newline-terminated line. For a dimension named D, an
        // all-members select step reads 'SELECT: ALL:D.DIMENSION:'.
        return m_strSelSteps.toString();
    }

    // Internal
    /**
     If any resources are in use, clean them up and make them available again.
     */
    public void cleanup()
    {
        // m_bim is released but not set to null; init replaces it with a new UBiBeanUtil right
        // after calling this.
        if(m_dimensionPanel != null)
        {
            m_dimensionPanel.cleanup();
            m_dimensionPanel = null;
        }
        if (m_bim != null)
        {
            m_bim.cleanup();
        }
    }

    // Attributes
    /**
        Top level holder for the DimensionPanel.
    */    
    private JPanel m_namePanel = new JPanel();

    /** Interface to AWM BI Bean functions */
    private UBiBeanUtil m_bim;

    /** Dimension UI Panel. */
    private DimensionPanel m_dimensionPanel;

    /** Dimension Selections in XML format. Passed back to calling code. */
    private List<String> m_dimSelXML = new ArrayList<String>();

    /** Dimension Selections in String format. Passed back to calling code. */
    private StringBuffer m_strSelSteps = new StringBuffer("");

    /**
     * These names are matched case-insensitively when parsing ValueComparisonCondition right
     * sides. Only HIER_PARENT is also used to build conditions, because ancestors are written as
     * HierarchicalCondition.
     */
    private static final String OLAP_FUNCTION_HIER_ANCESTOR = "HIER_ANCESTOR";
    private static final String OLAP_FUNCTION_HIER_PARENT = "HIER_PARENT";

    /** Initial condition passed in from calling code. */
    private SymmetricCondition m_initSymCond = null;

    /** Used if caller passes in a Dimension object */
    private UDimensionDO m_dimDO = null;

    /** Used if caller passes in a Cube object */
    private UCubeDO  m_cubeDO = null;

    // Internal
    /**
     Returns the Username of this Dimension.

     */
    private String getUsername()
    {
        // The cube takes precedence here, as in getConnection and getWorkspaceDO, although the
        // constructors never set both.
        if (m_cubeDO != null) return m_cubeDO.getUsername();
        if (m_dimDO  != null) return m_dimDO.getUsername();
        return null;
    }

    /**
     Returns the Connection of this Dimension.

     */
    private Connection getConnection()
    {
        if (m_cubeDO != null) return m_cubeDO.getConnection();
        if (m_dimDO  != null)  return m_dimDO.getConnection();
        return null;

    }

    /**
     Returns the WorkspaceDO of this handler.

     @return WorkspaceDO
     */
    private WorkspaceDO getWorkspaceDO()
    {
        if (m_cubeDO != null) return m_cubeDO.getWorkspaceDO();
        if (m_dimDO  != null) return m_dimDO.getWorkspaceDO();
        return null;
    }

    /**
     Returns the UHierarchyDO of this Dimension.

     @return UHierarchyDO
     */
    private static UHierarchyDO  getHierarchyDO(UDimensionDO ddo)
    {

        // Starts with the first hierarchy, then overrides it with any hierarchy flagged as
        // default. The loop never stops early, so with several defaults the last one wins. An
        // empty list gives null, and callers then use no hierarchy string.
        List hdos = ddo.getHierarchyDOs();
        UHierarchyDO dhdo = null;
        if (hdos.size() > 0)
        {
            dhdo = (UHierarchyDO) hdos.get(0);

        }
        for (UHierarchyDO hdo : (List<UHierarchyDO>)hdos)
        {
            if (hdo.getHierarchy().isDefaultHierarchy())
            {
                dhdo = hdo;
            }
        }
        return dhdo;
    }

    /**
     Strips Schema name from a given string, used to clean up Level, Dimension,
     Hierarchy, etc. names.

     */
    private static String StripSchemaPrefix(String toStrip)
    {
        // Drops the first dot-separated token and rejoins the rest with dots. 'A.B.C' gives 'B.C',
        // and a string with one token or none gives an empty string. StringTokenizer skips empty
        // tokens, so 'A..B' gives 'B'.
        String strName = "";
        StringTokenizer token;
        String delim = ".";
        StringBuffer sb = new StringBuffer("");
        token = new StringTokenizer(toStrip, delim);
        if(token.hasMoreTokens())
        {
            // Skip schema name
            strName = token.nextToken();
        }
        if(token.hasMoreTokens())
        {
            strName =  token.nextToken();
            sb.append(strName);
            while(token.hasMoreTokens())
            {
                strName =  token.nextToken();
                sb.append(".");
                sb.append(strName);
            }
        }
        return sb.toString();
    }

    /**
     Returns a Step from a Condition.

     */
    private Step getConditionStep(Condition cond, String binaryOperator, UDimensionDO ddo)
    {
        Step step = null;
        int action = 0;
        // Converts one leaf condition into a query-builder step for ddo; the operator above it in
        // the condition tree decides the step's action.
        String dimension = "MDM!" + ddo.getDimension().getID();
        UHierarchyDO hdo = getHierarchyDO(ddo);
        String hierarchy = new String();
        String hier = new String();
        Vector levels = new Vector();
        Vector levelsMembers = new Vector();
        Vector vMembers = new Vector();
        try
        {
            // Step actions: 0 = select, 1 = add, 3 = remove.
            // default for last step is select...
            if (binaryOperator == null)
            {
                action = 0;
            }
            else if (binaryOperator.equalsIgnoreCase("OR"))
            {
                // OR makes an add step, and any other operator string makes a remove step. This
                // mirrors getSelectionCondition, which joins remove steps with and() and every
                // other step with or().
                action = 1;
            }
            else
            {
                action = 3;
            }

            if (hdo != null)
            {
                hierarchy = "MDM!" + hdo.getHierarchy().getID();
            }

            // An IsCondition is read back as the all-members step that getSelectionCondition turns
            // into an IsCondition.
            if (cond instanceof IsCondition)
            {
                step = new AllStep(dimension);
                if ( hierarchy != null ){
                    ((AllStep) step).setHierarchy(hierarchy);
                }
                ((AllStep) step).setLevels(null);
                step.setAction(action);
            }
            else if (cond instanceof ListComparisonCondition)
            {
                ListComparisonCondition lcc = (ListComparisonCondition) cond;
                ColumnExpression lhs = (ColumnExpression) lcc.getLhsArgument();

                TypedExpression[] list = lcc.getList();
                ddo.getDimension().getETKeyColumn().getName();
                // A list on the level-name column selects whole levels. A list on any other column
                // is treated as member keys.
                String lc = ddo.getDimension().getETLevelNameColumn().getName();
                if (lhs.getColumnName().equalsIgnoreCase(lc))
                {
                    step = (Step) new AllStep(dimension);

                    for (int i = 0; i < list.length; i++)
                    {
                        StringExpression se = (StringExpression) list[i];
                        String levelName = se.getValue();
                        UHierarchyDO tempHdo = null;
                        // Find matching hierarchy for each of the levels
                        for (UHierarchyDO hdo1 : ddo.getHierarchyDOs())
                        {
                            // The break only leaves the level loop, so the last hierarchy that
                            // contains the level wins. A level name found in no hierarchy is
                            // dropped from the step.
                            for (UHierarchyLevelDO hld : hdo1.getHierarchyLevelDOs())
                            {
                                if (hld.getName().equalsIgnoreCase(levelName))
                                {
                                    tempHdo = hdo1;
                                    break;
                                }
                            }
                        }
                        if (tempHdo != null)
                        {
                            hier = "MDM!" + tempHdo.getHierarchy().getID();
                            // Level entries are hierarchy string, a dot, then the level name. The
                            // step's hierarchy becomes that of the last level resolved.
                            levels.add(hier + "." + levelName);
                        }
                    }
                    ((AllStep) step).setLevels(levels);
                    ((AllStep) step).setHierarchy(hier);
                    step.setAction(action);

                }
                else
                {
                    // hdo is dereferenced directly here, so this branch needs the dimension to
                    // have at least one hierarchy.
                    MdmHierarchy defaultHier  = hdo.getHierarchy();
                    String[] members = new String[list.length];
                    for (int i = 0; i < list.length; i++)
                    {
                        StringExpression member = (StringExpression) list[i];
                        String text = member.getValue();
                        members[i] = text;
                        vMembers.add(text);

                        if (defaultHier instanceof MdmLevelHierarchy){
                            // Use the default hierarchy if it holds this level,
                            // otherwise the last hierarchy listed for the level.
                            ULevelDO ldo = ddo.getLevelDO(text);
                            List hdos = ddo.getHierarchyDOs(text);
                            String hn = "";
                            boolean inDefaultHier = false;
                            for (UHierarchyDO thdo : (List<UHierarchyDO>) hdos)
                            {
                                if (thdo.getID().equalsIgnoreCase(defaultHier.getID()))
                                {
                                    levelsMembers.add("MDM!" + defaultHier.getID() + "." + ldo.getName());
                                    inDefaultHier = true;
                                    break;
                                }
                                hn = thdo.getID();
                            }
                            if (!inDefaultHier){
                                levelsMembers.add("MDM!" + hn + "." + ldo.getName());
                            }
                        }
                    }
                    // Set up Step using selected members
                    step = (Step) new MemberStep(dimension);
                    ((MemberStep) step).setHierarchy(hierarchy);
                    // levelsMembers is filled only when the default hierarchy is a level
                    // hierarchy. In that case it holds one entry per member, in the same order as
                    // vMembers.
                    if (levelsMembers.size() == 0){
                        ((MemberStep) step).addMembers(vMembers);
                    }
                    else
                    {
                        ((MemberStep) step).addMembers(vMembers, levelsMembers);        
                    }
                    step.setAction(action);
                }
            }
            else if (cond instanceof ValueComparisonCondition)
            {
                int familyOp = 0;
                ValueComparisonCondition vcc = (ValueComparisonCondition) cond;

                TypedExpression lhs = vcc.getLhsArgument();
                // The right side is cast to OLAPFunctionExpression. Its argument positions depend
                // on which side holds the member value, mirroring the expressions
                // getSelectionCondition writes.
                OLAPFunctionExpression rhs = (OLAPFunctionExpression) vcc.getRhsArgument();
                FunctionArgument[] args = rhs.getArguments();
                MdmHierarchy famHier = null;
                MdmDimensionLevel dimLevel = null;
                String strValue = null;

                step = (Step) new FamilyStep(dimension);
                step.setAction(action);
                if (lhs instanceof ColumnExpression)
                {
                    // With the column on the left, as in a PARENTS step written by
                    // getSelectionCondition, the form is HIER_PARENT(value, WITHIN, hierarchy).
                    // The value is args[0] and the hierarchy is args[2].
                    strValue = ((StringExpression) args[0]).getValue();
                    // Get hierarchy value
                    DimensionArgument dim1 = (DimensionArgument) args[2];
                    famHier = (MdmHierarchy)dim1.getDimension();
                    if (rhs.getFunctionName().equalsIgnoreCase(OLAP_FUNCTION_HIER_PARENT))
                    {
                        // familyOp 1 is written back as PARENTS by getSelectionCondition. The
                        // codes used are 0 CHILDREN, 1 PARENTS, 3 ANCESTORS and 4 DESCENDANTS.
                        familyOp = 1;
                        // Get levels value, if any
                        if (famHier instanceof MdmLevelHierarchy)
                        {
                            ((MdmLevelHierarchy)famHier).getLevels();
                            // Just use the hardcoded 'dimension.level' name
                            levelsMembers.add(ddo.getLevelDO(strValue).getName());
                            ((FamilyStep) step).setFamilyValuesLevels(levelsMembers);
                        }
                    }
                    else if (rhs.getFunctionName().equalsIgnoreCase(OLAP_FUNCTION_HIER_ANCESTOR))
                    {
                        // In the ancestor-function form with a column on the left, the level comes
                        // from args[4].
                        familyOp = 3;
                        FunctionArgument se = (FunctionArgument) args[4];
                        DimensionArgument da = (DimensionArgument) se;
                        dimLevel = (MdmDimensionLevel)da.getDimension();
                        levelsMembers.add(dimLevel.getName());
                        ((FamilyStep) step).setFamilyValuesLevels(levelsMembers);
                    }
                }
                else // StringExpression
                {
                    // With a string on the left, as in a CHILDREN step, the form is value =
                    // HIER_PARENT(WITHIN, hierarchy), so the hierarchy is args[1].
                    StringExpression se = (StringExpression) lhs;
                    strValue = se.getValue();
                    DimensionArgument dim1 = (DimensionArgument) args[1];
                    famHier = (MdmHierarchy)dim1.getDimension();
                    if (rhs.getFunctionName().equalsIgnoreCase(OLAP_FUNCTION_HIER_PARENT))
                    {
                        // familyOp 0 is written back as CHILDREN; the string value itself is then
                        // the family value.
                        familyOp = 0;
                        // Get levels value, if any
                        if (famHier instanceof MdmLevelHierarchy)
                        {
                            ((MdmLevelHierarchy)famHier).getLevels();
                            // Just use the hardcoded 'dimension.level' name
                            levelsMembers.add(ddo.getLevelDO(strValue).getName());
                            ((FamilyStep) step).setFamilyValuesLevels(levelsMembers);
                        }
                    }
                    else if (rhs.getFunctionName().equalsIgnoreCase(OLAP_FUNCTION_HIER_ANCESTOR))
                    {
                        // familyOp 4 is written back as DESCENDANTS. In this form the level is
                        // args[3].
                        familyOp = 4;
                        FunctionArgument levelArg = (FunctionArgument) args[3];
                        DimensionArgument da = (DimensionArgument) levelArg;
                        dimLevel = (MdmDimensionLevel)da.getDimension();
                        levelsMembers.add(dimLevel.getName());
                        ((FamilyStep) step).setFamilyValuesLevels(levelsMembers);
                    }
                }
                ((FamilyStep) step).setHierarchy("MDM!" + famHier.getID());
                ((FamilyStep) step).setFamilyOp(familyOp);

                // Every parsed family step carries exactly one value and never includes that value
                // itself among the selected members.
                Vector vec = new Vector();
                vec.add(strValue);
                ((FamilyStep) step).setFamilyValues(vec);
                ((FamilyStep) step).setFamilyValuesIncluded(false);
            }
            else if (cond instanceof HierarchicalCondition)
            {
                // The relationship 'ANCESTOR' maps to op 3 and 'DESCENDANT' to op 4. Any other
                // relationship keeps the default 3. The reference expression is cast to
                // StringExpression.
                int familyOp = 3; // Default Family op = ANCESTOR
                HierarchicalCondition hc  = (HierarchicalCondition) cond;

                step = (Step) new FamilyStep(dimension);
                step.setAction(action);
                String strValue = ((StringExpression)  hc.getReferenceExpression()).getValue();
                MdmHierarchy hierarcy = hc.getHierarchy();
                if ((hc.getRelationship()).equalsIgnoreCase("ANCESTOR"))
                {
                    familyOp = 3;
                }
                else if ((hc.getRelationship()).equalsIgnoreCase("DESCENDANT"))
                {
                    familyOp = 4;
                }
                ((FamilyStep) step).setHierarchy("MDM!" + hierarcy.getID());
                ((FamilyStep) step).setFamilyOp(familyOp);

                Vector vec = new Vector();
                vec.add(strValue);
                ((FamilyStep) step).setFamilyValues(vec);
                ((FamilyStep) step).setFamilyValuesIncluded(false);
            }
        }
        catch (Exception e)
        {
            // On failure the error is shown and whatever step has been built so far, possibly
            // null, is returned. A condition of an unhandled type also yields null.
            MiscUtils.showError(e);
        }
        return step;
    }


    /**
     Converts an AW Dimension Status UI condition into a M2, dimension selection.
     Using Binary Operator since the dimension selection builder only supports two Conditions at a time.
     This function walks down the nested binary conditions to handle the n conditions case.

     */
    private Selection getConditionSelection(Condition cond, UDimensionDO ddo)
    {
        // Steps collect in tree-walk order, right child first, then get reversed into sortedSteps.
        List selectionSteps = null;
        List sortedSteps = new ArrayList();
        int i = 0;
        selectionSteps = new ArrayList();
        String dimension = "MDM!" + ddo.getDimension().getID();
        UHierarchyDO hdo = getHierarchyDO(ddo);
        String hierarchy = null;

        if (hdo != null)
        {
            hierarchy = "MDM!" + hdo.getHierarchy().getID();
        }

        // Check if this is a compound condition (AND, OR)
        if (!(cond instanceof BinaryOperatorCondition))
        {
            // Just a single condition ...
            Step step =  getConditionStep(cond, null, ddo);
            sortedSteps.add(step);
        }
        else
        {
            Step step = null;
            String operator = null;
            boolean gotOperator = true;
            BinaryOperatorCondition boc = (BinaryOperatorCondition) cond;
            // Walks down the left spine of the tree. For ((A OR B) AND C), the first pass turns C
            // into a step with the AND operator and moves into (A OR B). The second pass turns B
            // into a step with OR, and A becomes the final left leaf.
            while (gotOperator)
            {
                Condition[] args = boc.getArguments();
                operator = boc.getOperator();

                // Create Step for the right hand condition.
                String operatorTemp = boc.getOperator(); // Pass in operator above this node since it applies to this node...
                // A node's operator applies to its right child. In the example, C becomes a remove
                // step and B an add step.
                Step stepRight =  getConditionStep(args[1], operatorTemp, ddo);
                selectionSteps.add(stepRight);


                // we've encountered another BinaryOperatorCondition...so rinse repeat ...
                if (args[0] instanceof BinaryOperatorCondition)
                {
                    // Pass in condition ...
                    boc = (BinaryOperatorCondition)args[0];
                    gotOperator = true;
                }
                else
                {
                    // Create Step for this condition if we hit the end of the Binary Condition tree...
                    Step stepLeft =  getConditionStep(args[0], null, ddo);
                    selectionSteps.add(stepLeft);
                    gotOperator = false;
                }
            }

            // Reverse the steps so the innermost condition comes first
            for (i = selectionSteps.size() - 1; i >= 0; i--)
            {
                // Reversing gives [A, B, C] with actions select, add, remove, so the leftmost
                // condition runs first, as the panel applies steps in order.
                step = (Step) selectionSteps.get(i);
                sortedSteps.add(step);
            }
        }
        // The hierarchy is the default hierarchy, or the first one, and is null when the dimension
        // has none.
        Selection selection = new Selection(dimension);
        selection.setHierarchy(hierarchy);

        // use the steps from the list
        for (Iterator e = sortedSteps.iterator(); e.hasNext();)
        {
            Step step = (Step)e.next();
            selection.addStep(step);
        }
        return selection;
    }

    /**
     Converts an M2 Selection into a condition, using Binary Operator since the
     dimension selection builder only supports two Conditions at a time.

     */
    private Condition getSelectionCondition(QueryAccess qa, UDimensionDO ddo)
    {
        SyntaxObject newSO=null;
        SyntaxObject condition=null;

        SyntaxObject innerCondition=null;
        StringBuffer description=new StringBuffer("");
        StringBuffer dsSelStepsNL = new StringBuffer("");
        String dimensionName = "MDM!" +  ddo.getDimension().getID();

        // The selection is looked up with the same 'MDM!'-prefixed dimension ID that init used to
        // set it.
        Selection selection = qa.getSelection(dimensionName);

        // Get columns incase they're needed later...
        String pkeyColumn = ddo.getDimension().getETKeyColumn().getName();
        // The key column expression is shared by the IsCondition, the member lists and the family
        // conditions built below.
        ColumnExpression keyTexp = ddo.getDimension().getQuery().getColumnExpression(pkeyColumn);

        // With no steps, nothing is appended to the XML list or to the description, and null is
        // returned.
        if (selection.getStepCount() != 0)
        {
            // Translate DimSel Object into XML string and return for Dim Sel Bookmarking support
            String dimSelXML = selection.getXMLAsString();
            m_dimSelXML.add(dimSelXML);

            // action starts as SELECT and keeps its previous value when a step reports a code
            // other than 0, 1 or 3.
            String action = "SELECT:";
            int steps = selection.getStepCount();
            for (int i = 0; i < steps; i++)
            {
                Step step = selection.getStep(i);
                // Step actions: 0 = select, 1 = add, 3 = remove
                if (0 == step.getAction())
                {
                    action = "SELECT:";
                }
                if (1 == step.getAction())
                {
                    action = "ADD:";
                }
                if (3 == step.getAction())
                {
                    action = "REMOVE:";
                }
                description.append(action);

                if (step instanceof AllStep)
                {
                    TypedExpression condlhs = null;
                    // single column
                    Vector levels = ((AllStep)step).getLevels();
                    if(levels == null)
                    {
                        // ALL
                        description.append(" ALL:");
                        description.append(ddo.getName() + ".DIMENSION:");
                        // Removing all members adds no condition, because condition was reset to
                        // null after the previous step.
                        if (!action.equalsIgnoreCase("REMOVE:"))
                        {
                            condition = new IsCondition(keyTexp, true);
                        }
                    }
                    else
                    {
                        // ALL_AT_LEVELS
                        List strList = new ArrayList();
                        // get column name
                        String LevelColumName = ddo.getDimension().getETLevelNameColumn().getName();
                        condlhs = (ColumnExpression) ddo.getDimension().getQuery().getColumnExpression(LevelColumName);

                        for (Iterator iter = levels.iterator(); iter.hasNext();)
                        {
                            description.append("ALL_AT_LEVEL:");
                            // Each level string is shortened twice. StripSchemaPrefix drops the
                            // first token, then the loop below drops the next token and keeps the
                            // last. So 'A.B.C' yields 'B.C' in the description and 'C' in the
                            // level list.
                            String level = StripSchemaPrefix(iter.next().toString());
                            String lname = "";
                            StringTokenizer token;
                            String delim = ".";
                            token = new StringTokenizer(level, delim);
                            if(token.hasMoreTokens())
                            {
                                // Skip schema name
                                token.nextToken();
                            }
                            while(token.hasMoreTokens())
                            {
                                lname =  token.nextToken();
                            }
                            description.append(level);
                            strList.add(new StringExpression(lname));
                        }
                        if (action.equalsIgnoreCase("REMOVE:"))
                        {
                            // A remove step excludes every listed level (!= ALL), while other
                            // actions match any listed level (= ANY). Member lists and included
                            // family values follow the same pattern.
                            condition = new ListComparisonCondition((ColumnExpression)condlhs, "!=", "ALL", strList);
                        }
                        else
                        {
                            condition = new ListComparisonCondition((ColumnExpression)condlhs, "=", "ANY", strList);
                        }
                    }
                }

                // FamilyStep
                if (step instanceof FamilyStep)
                {
                    String familyAction = "CHILDREN:";
                    Vector levels = null;
                    Vector values = null;
                    FamilyStep fs = (FamilyStep) step;
                    int op = fs.getFamilyOp();
                    boolean includeFamVal = fs.isFamilyValuesIncluded();
                    // The same two-stage trim as for levels applies: 'A.B.C' becomes 'B.C' for the
                    // description and 'C' as the hierarchy name passed to getHierarchy.
                    String propertyNameTemp = StripSchemaPrefix(fs.getHierarchy());
                    String s = "";
                    StringTokenizer token;
                    String delim = ".";
                    token = new StringTokenizer(propertyNameTemp, delim);
                    if(token.hasMoreTokens())
                    {
                        // Skip schema name
                        token.nextToken();
                    }
                    while(token.hasMoreTokens())
                    {
                        s =  token.nextToken();
                    }

                    MdmHierarchy h1 = ddo.getDimension().getHierarchy(s);
                    DimensionArgument dim1 = new DimensionArgument(h1);
                    fs.getLevels();
                    levels = fs.getFamilyValuesLevels();
                    values = fs.getFamilyValues();
                    // With null family values, condition stays null and the step contributes
                    // nothing.
                    if (values != null)
                    {
                        SyntaxObject familySO = null;
                        for (Iterator iter = values.iterator(); iter.hasNext();)
                        {
                            Object famValue = iter.next();
                            String value = famValue.toString();
                            MdmDimensionLevel mdmLevel = null;
                            if (levels.size() > 0)
                            {
                                // Hope the levels vector is ordered the same as the Family Values
                                Object ld = levels.get(values.indexOf(famValue));
                                for (Iterator iter1 = ddo.getDimension().getDimensionLevels().iterator(); iter1.hasNext();)
                                {
                                    MdmDimensionLevel level = (MdmDimensionLevel) iter1.next();

                                    if (level.getName().equalsIgnoreCase(ld.toString()))
                                    {
                                        mdmLevel = level;
                                    }
                                }
                            }
                            // REMOVE flips comparisons to !=, and for hierarchical conditions it
                            // passes true as the final argument.
                            String operator = "=";
                            if (action.equalsIgnoreCase("REMOVE:"))
                            {
                                operator = "!=";
                            }

                            OLAPFunctionExpression fexp = null;
                            // Any op other than 0, 1, 3 or 4 builds nothing new, so innerCondition
                            // keeps whatever an earlier value or step left in it.
                            switch(op)
                            {
                            case 0:
                                familyAction = "CHILDREN:";
                                // CHILDREN: members whose HIER_PARENT within the hierarchy equals
                                // the value.
                                fexp = new OLAPFunctionExpression(OLAP_FUNCTION_HIER_PARENT, new KeywordArgument("WITHIN"), dim1);
                                ValueComparisonCondition vc = new ValueComparisonCondition(new StringExpression(value), operator, fexp);
                                innerCondition = vc;
                                break;
                            case 1:
                                familyAction = "PARENTS:";
                                // PARENTS: the key equals HIER_PARENT of the value within the
                                // hierarchy.
                                fexp = new OLAPFunctionExpression(OLAP_FUNCTION_HIER_PARENT, new StringExpression(value), new KeywordArgument("WITHIN"), dim1);
                                vc = new ValueComparisonCondition(keyTexp, operator, fexp);
                                innerCondition = vc;
                                break;
                            case 3:
                                familyAction = "ANCESTORS:";
                                HierarchicalCondition hci;
                                if (action.equalsIgnoreCase("REMOVE:"))
                                {
                                    hci = new HierarchicalCondition(keyTexp, "ANCESTOR",new StringExpression(value), h1, true);
                                }
                                else
                                {
                                    hci = new HierarchicalCondition(keyTexp, "ANCESTOR",new StringExpression(value), h1,false);
                                }

                                innerCondition = hci;
                                break;
                            case 4:
                                familyAction = "DESCENDANTS:";
                                HierarchicalCondition hcd;
                                if (action.equalsIgnoreCase("REMOVE:"))
                                {
                                    hcd = new HierarchicalCondition(keyTexp, "DESCENDANT",new StringExpression(value), h1, true);
                                }
                                else
                                {
                                    hcd = new HierarchicalCondition(keyTexp, "DESCENDANT",new StringExpression(value), h1,false);
                                }
                                innerCondition = hcd;
                                break;
                            default:
                                break;
                            }
                            description.append(familyAction);
                            description.append(propertyNameTemp + ".HIERARCHY:");
                            description.append(ddo.getName() + ".DIMENSION:");
                            description.append("'" + value + "'");

                            // Now for do the family values included
                            if(includeFamVal)
                            {
                                // When family values are included, the value itself is matched by
                                // key, either alongside the family condition or excluded together
                                // with it.
                                List strFVList = new ArrayList();
                                strFVList.add(new StringExpression(value));
                                if (action.equalsIgnoreCase("REMOVE:"))
                                {
                                    condition = new ListComparisonCondition(keyTexp, "!=", "ALL", strFVList);
                                }
                                else
                                {
                                    condition = new ListComparisonCondition(keyTexp, "=", "ANY", strFVList);
                                }
                            }

                            // Example with two CHILDREN values v1, v2 in an ADD step with values
                            // included: familySO becomes ((key = ANY v1) OR children(v1)) OR (key
                            // = ANY v2) OR children(v2). A REMOVE step builds the same shape with
                            // AND and != comparisons.
                            if (familySO == null)
                            {
                                if (!includeFamVal)
                                {
                                    familySO = innerCondition;
                                }
                                else
                                {
                                    familySO = condition;
                                    if(action.equalsIgnoreCase("REMOVE:"))
                                    {
                                        familySO = ((Condition)familySO).and((Condition) innerCondition);
                                    }
                                    else
                                    {
                                        familySO = ((Condition)familySO).or((Condition) innerCondition);
                                    }
                                }
                            }
                            else
                            {
                                if (!includeFamVal)
                                {
                                    if(action.equalsIgnoreCase("REMOVE:"))
                                    {
                                        familySO = ((Condition)familySO).and((Condition) innerCondition);
                                    }
                                    else
                                    {
                                        familySO = ((Condition)familySO).or((Condition) innerCondition);
                                    }
                                }
                                else
                                {
                                    if(action.equalsIgnoreCase("REMOVE:"))
                                    {
                                        // Need build a 3 way and condition ...
                                        familySO = ((Condition)familySO).and((Condition) condition).and((Condition)innerCondition);
                                    }
                                    else
                                    {
                                        // Need build a 3 way or condition ...
                                        familySO = ((Condition)familySO).or((Condition) condition).or((Condition)innerCondition);
                                    }
                                }
                            }
                        }
                        // The combined family expression becomes this step's condition.
                        condition = (Condition) familySO;
                    }
                }

                // MemberStep
                if (step instanceof MemberStep)
                {
                    MemberStep ms = (MemberStep) step;
                    ms.getLevels();
                    // continue skips the rest of the loop body, including the description flush at
                    // its end, so this step's action label stays in description and precedes the
                    // next step's text.
                    if(ms.getMemberCount() == 0)
                    {
                        continue;
                    }
                    else
                    {
                        description.append("LIST:");
                        description.append(ddo.getName() + ".DIMENSION:");
                        List strList = new ArrayList();
                        for (int j = 0; j < ms.getMemberCount(); j++)
                        {
                            String member = (String) ms.getMember(j);
                            if (member instanceof String)
                            {
                                String strValue = member;
                                strList.add(new StringExpression(strValue));
                                description.append("'" + strValue + "' ");
                            }
                        }
                        if (action.equalsIgnoreCase("REMOVE:"))
                        {
                            condition = new ListComparisonCondition(keyTexp, "!=", "ALL", strList);
                        }
                        else
                        {
                            condition = new ListComparisonCondition(keyTexp, "=", "ANY", strList);
                        }
                    }
                }

                if (condition != null)
                {
                    // Steps fold left into newSO in order: REMOVE steps join with and(), all
                    // others with or(). For example, SELECT ALL followed by REMOVE list ('X')
                    // gives IsCondition AND key != ALL ('X'). getConditionSelection reads that
                    // back as a select step followed by a remove step.
                    if (action.equalsIgnoreCase("REMOVE:"))
                    {
                        if (newSO != null)
                        {
                            newSO = ((Condition)newSO).and((Condition) condition);
                        }
                        else
                        {
                            newSO = (Condition)condition;
                        }
                    }
                    else
                    {
                        if (newSO != null) 
                        {
                            newSO = ((Condition)newSO).or((Condition) condition);
                        }
                        else
                        {
                            newSO = (Condition)condition;
                        }
                    }
                    // Reset so that a later step building no condition, such as REMOVE ALL, does
                    // not reuse this one.
                    condition = null;

                    // Writes the running combined condition's syntax to standard output after each
                    // contributing step.
                    System.out.println(((Condition)newSO).toSyntax());
                }

                // Each step's text becomes one line, and description is emptied for the next step.
                description.append("\n");
                dsSelStepsNL.append(description.toString());
                description.setLength(0);
            }
        }
        // Complete string (with new lines) of selection steps.
        m_strSelSteps = m_strSelSteps.append(dsSelStepsNL.toString());

        // Returns null when no step produced a condition.
        return (Condition) newSO;
    }

    /**
        Builds layout for this panel.                
    */    
    private void jbInit(){        
        // m_namePanel fills this panel in both directions, with the shared panel insets.
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;
        
        // Top level name panel
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = GeneralPanel.getPanelInsets();       
        this.add(m_namePanel, gridBagConstraints);        

    
        m_namePanel.setLayout(new GridBagLayout());


        // DimensionPanel
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5,0,5,0);

        // m_namePanel ends with a single-cell GridLayout, replacing the GridBagLayout set above,
        // so the one DimensionPanel that init adds fills it.
        m_namePanel.setLayout(new GridLayout(1,1));

    }     
}
