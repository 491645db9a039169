/*
 * Holds the editable settings of a forecast solve and moves them between the AWXML
 * ForecastDefinition and an editor. The settings are the source and target measures, the time
 * dimension, the method, the period counts and advanced keyword arguments. The wrapped object is
 * either a ForecastSolve, whose definition is reached through it, or a bare ForecastDefinition.
 * getForecastArgVector reads the definition's arguments into these fields once, and update copies
 * another ForecastDO's settings onto this one. createDO rebuilds the definition's arguments from
 * the fields and creates the model object. Advanced arguments live in two Hashtables keyed by the
 * names that initializeArgumentList loads: the current values, and the initial ones that
 * resetAdvancedForecastArguments restores.
 */
package oracle.olap.awm.dataobject.modeler;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.AWXML.BaseObject;
import oracle.AWXML.Cube;
import oracle.AWXML.Dimension;
import oracle.AWXML.ForeCastKeyWord;
import oracle.AWXML.ForecastArgument;
import oracle.AWXML.ForecastArgumentValue;
import oracle.AWXML.ForecastDefinition;
import oracle.AWXML.ForecastSolve;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.util.Logger;

/**
 * The wrapper class for a ForecastDefinition object
 *
 */
public class ForecastDO extends SolveDO {

    public ForecastDO(BaseObject o) {
        super(o);
    }

    public ForecastDO() {
    }

    /**
     * A plain cast that throws ClassCastException when the wrapped object is a bare
     * ForecastDefinition, so every caller of it needs a ForecastSolve.
     */
    public ForecastSolve getModelObjectForecastSolve(){
        return (ForecastSolve)getBaseObject();
    }

    /**
     * Works for both wrapped types; for a ForecastSolve it returns whatever definition is
     * attached, possibly null, which createDO handles by creating one.
     */
    public ForecastDefinition getForecastDefinition(){
        if (getBaseObject() instanceof ForecastSolve) {
            return getModelObjectForecastSolve().getForecastDefinition();
        } else {
            return (ForecastDefinition) getBaseObject();
        }
    }

    /**
     * Retrieve the CubeDO of which this forecast definition is a member.
     */
    public CubeDO getOwnerCubeDO(){
        // The cube comes from the definition's owner; with no definition or no owner, null is
        // returned unless a CubeDO was cached by an earlier call.
        if (m_cubeDO == null && getForecastDefinition() != null &&
            getForecastDefinition().getOwner() != null) {
            m_cubeDO = new CubeDO( (Cube) getForecastDefinition().getOwner());
            m_cubeDO.setWorkspaceDO(getWorkspaceDO());
        }
        return m_cubeDO;
    }

    public void setTargetMeasure(MeasureDO targetDO) {
        m_targetMeasureDO = targetDO;
    }

    public void setSourceMeasure(MeasureDO sourceDO) {
        m_sourceMeasureDO = sourceDO;
    }

    public MeasureDO getTargetMeasure() {
        return m_targetMeasureDO;
    }

    public MeasureDO getSourceMeasure() {
        return m_sourceMeasureDO;
    }

    public void setMethod(String method) {
        m_method = method;
    }

    public String getMethod() {
        return m_method;
    }

    public void setTimeDimension(DimensionDO timeDimDO) {
        m_timeDimensionDO = timeDimDO;
    }

    public DimensionDO getTimeDimension() {
        return m_timeDimensionDO;
    }

    public void setNumberForecastPeriods(int nForecastPeriods) {
        m_numForecastPeriods = nForecastPeriods;
    }

    public int getNumberForecastPeriods() {
        return m_numForecastPeriods;
    }

    public void setHistoricalPeriods(int nHistoricalPeriods) {
        m_historicalPeriods = nHistoricalPeriods;
    }

    public int getHistoricalPeriods() {
        return m_historicalPeriods;
    }

    /**
     * Stores the table reference, not a copy, so later changes made through either holder are seen
     * by both.
     */
    public void setInitialAdvancedForecastArguments(Hashtable initialAdvancedArguments) {
        m_initialForecastArguments = initialAdvancedArguments;
    }

    public Hashtable getInitialAdvancedForecastArguments() {
        return m_initialForecastArguments;
    }


    public void setAdvancedForecastArguments(Hashtable advancedArguments) {
        m_forecastArguments = advancedArguments;
    }

    public Hashtable getAdvancedForecastArguments() {
        return m_forecastArguments;
    }

    public Vector getForecastArgVector() {
        // Built once and cached; later calls return the same vector without rereading the
        // definition, and init does not clear it.
        if (m_forecastArgVector == null) {

            // The keyword list must be loaded before the matching below; current advanced
            // arguments are cleared, while initial ones are only overwritten keyword by keyword.
            initializeArgumentList();
            clearAdvancedForecastArguments();

            m_forecastArgVector = new Vector();
            Vector targetRelations = new Vector();
            // Requires a ForecastSolve with an attached definition.
            targetRelations =
                (Vector)
                getModelObjectForecastSolve().getForecastDefinition().getForecastArguments();
            Enumeration targetRels = targetRelations.elements();
            while (targetRels.hasMoreElements()) {
                ForecastArgument tr = (ForecastArgument) targetRels.nextElement();

                m_forecastArgVector.add(tr);
                ForeCastKeyWord key = tr.getForecastKeyWord();
                // Keyword matching is case-insensitive throughout this loop.
                if (key.toString().equalsIgnoreCase("METHOD")) {
                    ForecastArgumentValue fav = tr.getForecastArgumentValue();
                    m_method = fav.getValue();
                } // end if method


                // Both keyword spellings set the period count; a value that is not a decimal
                // integer throws NumberFormatException.
                if (key.toString().equalsIgnoreCase("NUMFORECASTPERIODS") ||
                    key.toString().equalsIgnoreCase("NUMPERIODS")) {
                    ForecastArgumentValue fav = tr.getForecastArgumentValue();
                    String s = fav.getValue();
                    Integer i = new Integer(s);
                    m_numForecastPeriods = Integer.parseInt(s);
                }

                // A listed keyword is stored in both tables under the list's spelling, so alpha
                // max is stored as ALPHA MAX; keywords not in the list are kept only in the
                // vector.
                for (int j = 0; j < m_forecastArgList.size(); j++) {
                    if (key.toString().equalsIgnoreCase( (String) m_forecastArgList.elementAt(j))) {
                        ForecastArgumentValue fav = tr.getForecastArgumentValue();
                        addAdvancedInitialForecastArgument( (String) m_forecastArgList.elementAt(j),
                                                           fav.getValue());
                        addAdvancedForecastArgument( (String) m_forecastArgList.elementAt(j),
                                                    fav.getValue());
                        break;
                    }
                }

            }

         }
        return m_forecastArgVector;
    } // end getForecastArgVector

    public void create(Connection conn) throws SQLException {
        // Creation is deferred; only mark this object as to be created.
        setCreateState(true);
    }

    /**
     * dataObject must be a ForecastDO; the superclass update runs only when that object is not in
     * create state.
     */
    public void update(Connection conn, DataObject dataObject) throws SQLException {
        // Objects still being created are not updated through the superclass.

        if (! ( (ForecastDO) dataObject).getCreateState()) {
            super.update(conn, dataObject);
        }

        ForecastDO forecastDO = (ForecastDO) dataObject;
        setTargetMeasure(forecastDO.getTargetMeasure());
        // A null source leaves the current source in place, whereas target, time dimension and
        // method are copied even when null.
        if (forecastDO.getSourceMeasure() != null)
            setSourceMeasure(forecastDO.getSourceMeasure());

        setTimeDimension(forecastDO.getTimeDimension());
        setMethod(forecastDO.getMethod());

        setNumberForecastPeriods(forecastDO.getNumberForecastPeriods());

        // The other object's current table is shared by reference, then its initial table is
        // rebuilt from that table and shared too, so both objects end up holding the same two
        // tables.
        setAdvancedForecastArguments(forecastDO.getAdvancedForecastArguments());
        forecastDO.updateInitialAdvancedForecastArguments();
        setInitialAdvancedForecastArguments(forecastDO.getInitialAdvancedForecastArguments());

        setCreateState(forecastDO.getCreateState());
        setEditState(forecastDO.getEditState());
    }

    /**
     * Create the data object definition for a Model object.
     * The useUactions boolean flag indicates if the undoable-action
     * methods are to be added.
     */
    public void createDO(ModelDO mdo, boolean useUactions) throws
        SQLException {
        // getOwnerCubeDO derives the cube from the definition unless a CubeDO is cached, so when
        // the definition is null the CubeDO must already have been cached by an earlier call.
        Cube cube = getOwnerCubeDO().getModelObject();
        ForecastDefinition forecastDefinition = this.getForecastDefinition();
        boolean changedDOState = false;

        // Undo actions are registered before anything changes: first a delete, then a create, of
        // the wrapped object.
        if (useUactions) {
            mdo.addDeleteAction(getBaseObject());
            mdo.addCreateAction(getBaseObject());
        }
        if (forecastDefinition == null) {
            // A new definition is attached through the solve, so this branch requires a
            // ForecastSolve.
            forecastDefinition = cube.createForecastDefinition();
            this.getModelObjectForecastSolve().setForecastDefinition(forecastDefinition);
            changedDOState=true;
        } else { // destroy old one
            // The old definition is deleted from the workspace and stripped of its arguments, then
            // reused if its owner is still this cube. The removal loop iterates over a clone so
            // that removeForecastArgument can change the live vector safely.
            forecastDefinition.Delete(getAWConnection());
            // remove the old arguments
            for (Iterator it = ((Vector)forecastDefinition.getForecastArguments().clone()).iterator(); it.hasNext();) {
                forecastDefinition.removeForecastArgument( (ForecastArgument) it.next());
            }
            if (! forecastDefinition.getOwner().equals(cube)) {
                // need new Forecast Definition
                forecastDefinition = cube.createForecastDefinition();
            }
            if (getBaseObject() instanceof ForecastSolve) {
                this.getModelObjectForecastSolve().setForecastDefinition(forecastDefinition);
            }
            changedDOState=true;
        }

        // Source and target are set only when chosen; a null leaves the solve's existing value.
        if (m_sourceMeasureDO != null){
            this.getModelObjectForecastSolve().setSource(m_sourceMeasureDO.getModelObject());
        }

        if (m_targetMeasureDO != null){
            this.getModelObjectForecastSolve().
                setTarget(m_targetMeasureDO.getModelObject());
          }

        Dimension timeDim = null;
        if (m_timeDimensionDO != null){
            timeDim = m_timeDimensionDO.getModelObject();
        }

        // set time dimension
        if (timeDim != null) {
            forecastDefinition.setTimeDimension(timeDim);
        }

        // numforecastperiods
        if (m_numForecastPeriods > 0) {
            // Zero or negative counts write no NUMFORECASTPERIODS argument; a count of 12, for
            // example, writes the value 12 as a string.
            ForecastArgument forecastArgument = forecastDefinition.createForecastArgument();
            forecastArgument.setForecastKeyWord("NUMFORECASTPERIODS");
            ForecastArgumentValue fav = forecastArgument.createForecastAgrumentValue();
            fav.setValue(Integer.toString(m_numForecastPeriods));
        }

        // METHOD is written only for a non-null method other than AUTOMATIC, so the automatic
        // choice is expressed by leaving the argument out.
        if (m_method != null && !m_method.equals("AUTOMATIC")) {
            ForecastArgument forecastArgument = forecastDefinition.createForecastArgument();
            forecastArgument.setForecastKeyWord("METHOD");
            ForecastArgumentValue fav = forecastArgument.createForecastAgrumentValue();
            fav.setValue(m_method);
        }

        // any advanced arguments....
        initializeArgumentList();
        int i;
        int argListSize = m_forecastArgList.size();
        // Advanced arguments are written in the fixed list order, and only for keywords present in
        // the current table; entries under other keys are not written.
        for (i = 0; i < argListSize; ++i)  {
            if (isAdvancedForecastArgumentPresent( (String) m_forecastArgList.elementAt(i))) {
                ForecastArgument forecastArgument = forecastDefinition.createForecastArgument();
                forecastArgument.setForecastKeyWord( (String) m_forecastArgList.elementAt(i));
                ForecastArgumentValue fav = forecastArgument.createForecastAgrumentValue();
                fav.setValue( (String)
                             getAdvancedForecastArgumentValue( (String)
                    m_forecastArgList.elementAt(i)));
            }
        }

        // now create the model objects
        if (getBaseObject() instanceof ForecastSolve) {
            // Model objects that came from a file are not created again here.
            if (!isModelFromFile()) {
                // only create a new model object if the definition was replaced or created.
                if (changedDOState){
                   createModelObject(forecastDefinition, getAWConnection(),isModelFromFile());
                }
            }

            // Reached only for a ForecastSolve; logs the rebuilt definition as XML at debug level.
            Logger.logDebug("ForecastDO.createDO", forecastDefinition.WriteToXML());
        }
    }

    /**
     * Clears the advanced tables in place, which also empties any table shared with another
     * ForecastDO through update. Historical periods become -1, while the time dimension, period
     * count, cached argument vector and owner CubeDO are kept.
     */
    public void init() {
        super.init();
        m_targetMeasureDO = null;
        m_sourceMeasureDO = null;
        m_method = null;
        m_historicalPeriods = -1;
        m_editState = false;
        m_createState = false;
        if (m_forecastArguments != null) {
            m_forecastArguments.clear();
        }
        if (m_initialForecastArguments != null) {
            m_initialForecastArguments.clear();
        }
    }

    public static boolean Supported() {
        // Only supported when no AWM frame exists
        if (AwmFrame.instanceExists())
            return false;
        return true;
    }

    public boolean getEditState() {
        return m_editState;
    }

    public void setEditState(boolean state){
        m_editState = state;
    }

    public boolean getCreateState(){
        return m_createState;
    }

    public void setCreateState(boolean state){

        m_createState = state;
    }

    /**
     * Hashtable rejects null keys and values, so a null keyword or value throws
     * NullPointerException; the same holds for addAdvancedForecastArgument.
     */
    public void addAdvancedInitialForecastArgument(String keyword, String value) {
        if (m_initialForecastArguments.containsKey(keyword)) {
            m_initialForecastArguments.remove(keyword);
        }
        m_initialForecastArguments.put(keyword, value);
    }

    /**
     * Rebuilds the current table from the initial one for listed keywords only; before
     * initializeArgumentList has run the list is empty, so the current table ends up empty.
     */
    public void resetAdvancedForecastArguments() {
        m_forecastArguments.clear();
        for (int j = 0; j < m_forecastArgList.size(); j++) {
            if (m_initialForecastArguments.containsKey( (String) m_forecastArgList.elementAt(j))) {
                m_forecastArguments.put( (String) m_forecastArgList.elementAt(j),
                                        m_initialForecastArguments.get( (String) m_forecastArgList.elementAt(j)));
            }
        }

    }

    /**
     * The reverse of resetAdvancedForecastArguments: the current listed values become the new
     * initial values.
     */
    public void updateInitialAdvancedForecastArguments() {
        m_initialForecastArguments.clear();
        for (int j = 0; j < m_forecastArgList.size(); j++) {
            if (m_forecastArguments.containsKey( (String) m_forecastArgList.elementAt(j))) {
                m_initialForecastArguments.put( (String) m_forecastArgList.elementAt(j),
                                               m_forecastArguments.get( (String) m_forecastArgList.elementAt(j)));
            }

        }
    }

    public void addAdvancedForecastArgument(String keyword, String value) {
        if (m_forecastArguments.containsKey(keyword)) {
            m_forecastArguments.remove(keyword);
        }
        m_forecastArguments.put(keyword, value);
    }

    public boolean isAdvancedForecastArgumentPresent(String keyword) {
        if (m_forecastArguments.containsKey(keyword)) {
            return true;
        }
        return false;
    }

    /**
     * Returns null when the keyword is absent.
     */
    public String getAdvancedForecastArgumentValue(String keyword) {
        return (String) (m_forecastArguments.get(keyword));
    }

    public void clearAdvancedForecastArguments() {
        m_forecastArguments.clear();
    }

    /**
     * initialize list of forecast arguments
     */

    private void initializeArgumentList() {
        // Clearing first keeps the list at exactly 27 keywords however often it is called; each
        // index given to add equals the append position.
        m_forecastArgList.clear();
        m_forecastArgList.add(0,"ALLOCLAST");
        m_forecastArgList.add(1,"ALPHA MAX");
        m_forecastArgList.add(2,"ALPHA MIN");
        m_forecastArgList.add(3,"ALPHA STEP");
        m_forecastArgList.add(4,"APPROACH");
        m_forecastArgList.add(5,"BETA MAX");
        m_forecastArgList.add(6,"BETA MIN");
        m_forecastArgList.add(7,"BETA STEP");
        m_forecastArgList.add(8,"COMPSMOOTH");
        m_forecastArgList.add(9,"CYCDECAY MAX");
        m_forecastArgList.add(10,"CYCDECAY MIN");
        m_forecastArgList.add(11,"GAMMA MAX");
        m_forecastArgList.add(12,"GAMMA MIN");
        m_forecastArgList.add(13,"GAMMA STEP");
        m_forecastArgList.add(14,"MAXFCFACTOR");
        m_forecastArgList.add(15,"MINFCFACTOR");
        m_forecastArgList.add(16,"MPTDECAY MAX");
        m_forecastArgList.add(17,"MPTDECAY MIN");
        m_forecastArgList.add(18,"NTRIALS");
        m_forecastArgList.add(19,"PERIODICITY");
        m_forecastArgList.add(20,"RATIO");
        m_forecastArgList.add(21,"SMOOTHING");
        m_forecastArgList.add(22,"TRANSFORM");
        m_forecastArgList.add(23,"TRENDHOLD MAX");
        m_forecastArgList.add(24,"TRENDHOLD MIN");
        m_forecastArgList.add(25,"TRENDHOLD STEP");
        m_forecastArgList.add(26,"WINDOWLEN");
    }

    private MeasureDO m_targetMeasureDO;
    private MeasureDO m_sourceMeasureDO;
    private DimensionDO m_timeDimensionDO;
    private String m_method;
    /**
     * Zero means no period count was set; createDO writes the argument only when the count is
     * positive.
     */
    private int m_numForecastPeriods = 0;
    private int m_historicalPeriods;

    /**
     * Current advanced argument values, mapping keyword to String value.
     */
    private Hashtable m_forecastArguments = new Hashtable();
    /**
     * Values as first read or last accepted, which resetAdvancedForecastArguments restores.
     */
    private Hashtable m_initialForecastArguments = new Hashtable();

    private boolean m_editState=false;
    private boolean m_createState=false;

    /**
     * Arguments read by getForecastArgVector; null until its first call.
     */
    private Vector m_forecastArgVector;
    /**
     * Keyword names filled by initializeArgumentList; empty until it runs.
     */
    Vector m_forecastArgList = new Vector();

}
