/*
 * Wraps one derived (calculated) measure of a cube for editing and keeps the edit state that
 * callers set: calculation type, expression, dependent-measure expression, type and descriptions,
 * and a map of SQL-enabled expressions. create and update find or create the MdmDerivedMeasure by
 * name on the owner cube and write that state into it as a classification, a description and the
 * expression. They may also build a dependent derived measure, and then pass control to the
 * superclass. getOLAPDMLExpr compiles each OLAP DML fragment of the expression as a temporary
 * workspace program to learn which objects it depends on. Other helpers find related measures and
 * references through the owner cube.
 */
package oracle.olap.awm.dataobject.olapi;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.connection.AwAttachmentManager;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.cubetemplate.DMLObject;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmSchema;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.OLAPDMLExpression;
import oracle.olapi.syntax.SyntaxObject;

public class UDerivedMeasureDO extends UModelDO {
    /**
     * The owner cube is kept for every cube-level lookup below; initDependentUDerivedMeasureDO
     * passes null here for a measure that does not exist yet.
     */
    public UDerivedMeasureDO(WorkspaceDO wdo, UCubeDO cubeDO, 
                             MdmDerivedMeasure derivedMeasure) {
        super(wdo, derivedMeasure);
        this.cubeDO = cubeDO;
        m_isValid = true;
    }

    public MdmDerivedMeasure getDerivedMeasure() {
        return (MdmDerivedMeasure)getMetadataObject();
    }

    public UCubeDO getOwnerCubeDO() {
        return cubeDO;
    }

    public boolean isValid() {
        return m_isValid;
    }


    public void setType(String s) {
        calculationType = s;
    }

    public String getType() {
        return calculationType;
    }

    public void setDependentMeasureType(String s) {
        dependentMeasureType = s;
    }

    public String getDependentMeasureType() {
        return dependentMeasureType;
    }

    /**
     * Collects the measures of every schema cube that shares at least one dimension, matched by
     * exact name, with the owner cube, the owner cube included. For example, with owner dimensions
     * TIME and PRODUCT, a cube on TIME and GEOG is included and a cube on GEOG alone is not.
     * Results go into the field availMeasList, which is never cleared, so repeated calls add to
     * the same list. On any exception the error is logged and shown, and whatever was gathered so
     * far is returned.
     */
    public ArrayList getAllMeasure() {
        String func = "getAllMeasures";
        UCubeDO cubeDO = getOwnerCubeDO();
        MdmCube cube = cubeDO.getCube();
        MdmMeasure newMeasure = null;
        List targetDimensions = null;
        List targetCubes = null;
        List cubeDimensions = null;

        targetDimensions = cube.getDimensions();
        ArrayList<MdmCube> dimCubes = new ArrayList<MdmCube>();

        WorkspaceDO wDO = cubeDO.getWorkspaceDO();
        try {
            MdmSchema schema = (MdmSchema)wDO.getSchema();
            targetCubes = schema.getCubes();
            Iterator targetDims = targetDimensions.iterator();
            boolean dimMatch = false;
            while (targetDims.hasNext()) {
                MdmDimension mdmtargetDimension =
                    (MdmDimension)targetDims.next();
                String targetDimName = mdmtargetDimension.getName();
                // Add all cubes into dimCubes
                Iterator origCubes = targetCubes.iterator();
                while (origCubes.hasNext()) {
                    // Reset for each candidate cube so that a match found in one cube does not
                    // carry over to the next.
                    dimMatch = false;
                    // Goes through the cubes one at a time
                    MdmCube mdmOrigCube = (MdmCube)origCubes.next();
                    // Get all the dimensions in this current cube
                    cubeDimensions = mdmOrigCube.getDimensions();
                    // Now we go through each dimension and compare the names
                    Iterator dimensions = cubeDimensions.iterator();
                    while (dimensions.hasNext()) {
                        MdmDimension mdmDimension =
                            (MdmDimension)dimensions.next();
                        // Compare the target dimension name with the name of this cube's dimension
                        if (targetDimName.compareTo(mdmDimension.getName()) ==
                            0)
                            dimMatch = true;
                    }
                    // A cube that shares two dimensions is reached once per shared dimension, so
                    // the contains check keeps it listed once.
                    if (
                        (dimMatch == true) && (!dimCubes.contains(mdmOrigCube)))

                        dimCubes.add(mdmOrigCube);
                }
            }

            Iterator createCubes = dimCubes.iterator();
            while (createCubes.hasNext()) {
                MdmCube unique = (MdmCube)createCubes.next();
                List meas = unique.getMeasures();


                Iterator measIter = meas.iterator();
                while (measIter.hasNext()) {
                    MdmMeasure measure = (MdmMeasure)measIter.next();
                    // Cubes can hold the same measure object more than once across passes, so each
                    // measure is added only once.
                    if (!availMeasList.contains(measure)) {
                        availMeasList.add(measure);
                    }

                }

            }
        } catch (Exception e) {
            Logger.logError(func, e);
            MiscUtils.showError(e);
        }

        return availMeasList;
    }

    public List getCubeMeasures() {
        String func = "getCubeMeasures";
        UCubeDO cubeDO = getOwnerCubeDO();
        MdmCube cube = cubeDO.getCube();
        return cube.getMeasures();
    }


    /**
     * Returns nothing and stores the calculation type through setType. It starts from the
     * "AWMDescriptionType" description and then overrides it with the text after "=" of any
     * classification starting with "AwmDescriptionType". The last such classification wins, so
     * "AwmDescriptionType=SHARE" yields "SHARE". The prefix check is case-sensitive and matches
     * what create and update write.
     */
    public void getExpressionType() {

        MdmDerivedMeasure derivedMeasure = getDerivedMeasure();
        Expression expr = derivedMeasure.getMeasureExpression();
        String exprType =
            derivedMeasure.getDescription(new MdmDescriptionType("AWMDescriptionType"));


        List classifications = derivedMeasure.getObjectClassifications();


        Iterator iterator = classifications.iterator();
        while (iterator.hasNext()) {
            String classification = (String)iterator.next();
            if (classification.startsWith("AwmDescriptionType"))
                exprType =
                        classification.substring(classification.indexOf("=") +
                                                 1);
        }

        setType(exprType);
    }

    public void setCalcExpression(Expression expression) {
        m_expression = expression;
    }

    public Expression getCalcExpression() {
        return m_expression;
    }

    public void setDependentMeasureExpression(Expression dependentMeasureExpression) {
        m_depExp = dependentMeasureExpression;
    }

    public Expression getDependentMeasureExpression() {
        return m_depExp;
    }


    public void setDependentMeasureDescriptions(Map<String, String> depMeaDesc) {
        dependentMeasureDescriptions = depMeaDesc;
    }

    public Map<String, String> getDependentMeasureDescriptions() {
        return dependentMeasureDescriptions;
    }


    /**
     * True only when getProgramName finds a name, that is, when the whole measure expression is an
     * OLAP DML expression.
     */
    public boolean isProgramCalc() throws SQLException, IOException {

        String name = getProgramName();
        if (name.length() > 0)
            return true;
        else
            return false;
    }


    /**
     * Returns the distinct names of workspace objects that the OLAP DML fragments anywhere in the
     * measure expression depend on. It returns an empty list when there is no derived measure. It
     * also calls getExpressionType, so the stored calculation type is refreshed as a side effect.
     */
    public List<String> getOLAPDMLExpr() throws SQLException, IOException {
        List<String> dependencyName = new ArrayList<String>();

        MdmDerivedMeasure dm =
            getDerivedMeasure();

        if (dm != null) {
            Expression m_measExpression = dm.getMeasureExpression();
            getExpressionType();
            // Refilled on every call so that nodes from an earlier call are not compiled again.
            olapDMLExpressions = new ArrayList<OLAPDMLExpression>();
            // The visitor only gathers OLAP DML nodes; SyntaxTree.Traverse drives the walk over
            // the whole expression.
            SyntaxVisitor svisitor = new SyntaxVisitor() {

                @Override
                public void visit(SyntaxObject node) throws SQLException {

                    if (node instanceof OLAPDMLExpression) {
                        OLAPDMLExpression expr = (OLAPDMLExpression)node;
                        olapDMLExpressions.add(expr);
                    }

                }
            };


            SyntaxTree.Traverse(m_measExpression, svisitor);

            String workspaceQName =
                this.getWorkspaceDO().getQualifiedName();
            Connection conn = this.getConnection();
            boolean bAWLeftAttached = false;
            // Only asked when there is DML to compile; the answer decides in the finally block
            // whether the workspace is detached and reattached.
            if (!olapDMLExpressions.isEmpty())
                bAWLeftAttached =
                        AwAttachmentManager.getInstance().isAWDirtyFromWorksheet(conn,
                                                                                 this.getWorkspaceDO().getName());
            try {
                Iterator iter = olapDMLExpressions.iterator();
                while (iter.hasNext()) {


                    OLAPDMLExpression expr = (OLAPDMLExpression)iter.next();
                    String programCode = expr.getOlapDML().toSyntax();

                    // Strips at most one leading and one trailing single quote, so 'x = 1' becomes
                    // x = 1.
                    if (programCode.startsWith("'"))
                        programCode = programCode.substring(1, programCode.length());
                    if (programCode.endsWith("'"))
                        programCode =
                                programCode.substring(0, programCode.length() - 1);

                    // The name is fixed, so any program of that name left in the workspace is
                    // dropped before creating, and dropped again after reading dependencies so the
                    // next fragment starts clean.
                    final String name = "__AWM_TEMP_PROGRAM";
                    // Builds "define __AWM_TEMP_PROGRAM program\nprogram\n<code>\nend" around the
                    // fragment.
                    StringBuffer text = new StringBuffer();
                    text.append("define ");
                    text.append(name);
                    text.append(" program");
                    text.append("\nprogram\n");
                    text.append(programCode);
                    text.append("\nend");

                    DMLObject progDmlo =
                        new DMLObject(conn, workspaceQName, name, text.toString());
                    if (progDmlo.isExists()) {
                        progDmlo.drop();
                    }
                    progDmlo.create();

                    // Whether dependencies are followed recursively depends on the workspace
                    // supporting OLAPDML_OBJ_REFERS_RECURSIVE.
                    List children =
                        progDmlo.getDependencies(getWorkspaceDO().isSupported("OLAPDML_OBJ_REFERS_RECURSIVE"));

                    // Add each new dependency to dependencyName
                    Iterator itNew = children.iterator();
                    while (itNew.hasNext()) {
                        DMLObject dependency = (DMLObject)itNew.next();
                        // Skips the temporary program itself and names already gathered from
                        // earlier fragments.
                        if ((!dependencyName.contains(dependency.getName())) &&
                            (!dependency.equals(progDmlo))) {
                            dependencyName.add(dependency.getName());
                        }
                    }
                    if (progDmlo.isExists()) {
                        progDmlo.drop();
                    }
                }
            } catch (SQLException e) {
                throw e;
            } catch (IOException e) {
                throw e;
            } finally {
                // Runs even after an exception. When DML was compiled and the workspace was not
                // dirty from the worksheet, one SPL call detaches it and reattaches it read-write
                // first, for example "aw detach S.AW;aw attach S.AW rw first".
                if (!bAWLeftAttached && !olapDMLExpressions.isEmpty()) {
                    String detachText = "aw detach " + workspaceQName;
                    detachText += ";";
                    String atttachText =
                        "aw attach " + workspaceQName + " rw first";
                    DatabaseUtils.ExecuteSPL(conn,
                                             detachText + atttachText);
                }

            }
        }

        return dependencyName;

    }


    /**
     * Returns "" unless the top-level measure expression is itself an OLAPDMLExpression. In that
     * case it returns its DML text with one leading and one trailing quote removed. Unlike
     * getOLAPDMLExpr, nested fragments are not searched.
     */
    public String getProgramName() throws SQLException, IOException {
        String name = "";
        MdmDerivedMeasure dm =
            getDerivedMeasure();
        if (dm != null) {
            Expression m_measExpression = dm.getMeasureExpression();
            if (m_measExpression instanceof OLAPDMLExpression) {
                OLAPDMLExpression programCode = (OLAPDMLExpression)m_measExpression;
                name = programCode.getOlapDML().toSyntax();
                if (name.startsWith("'"))
                    name = name.substring(1, name.length());
                if (name.endsWith("'"))
                    name = name.substring(0, name.length() - 1);
            }

        }

        return name;

    }


    /**
     * Issues "delete <qualified workspace>!<program>", for example "delete S.AW!MYPROG", and does
     * nothing when there is no program name.
     */
    public void deleteProgram() throws SQLException, IOException {
        String name = getProgramName();

        String workspaceQName =
            this.getWorkspaceDO().getQualifiedName();

        if (name.length() > 0) {

            String executeText = workspaceQName + "!" + name;
            DatabaseUtils.ExecuteSPL(getConnection(),
                                     "delete " + executeText);
        }

    }


    /**
     * Copies the owner cube's measures into a new list and lets the superclass check this object's
     * name against them.
     */
    @Override
    public boolean isDuplicate() {
        List measures = cubeDO.getCube().getMeasures();
        List existingObjects = new ArrayList<MdmMeasure>();
        for (Iterator iter = measures.iterator(); iter.hasNext(); ) {
            MdmMeasure measure = (MdmMeasure)iter.next();
            existingObjects.add(measure);
        }
        return isDuplicate(existingObjects);
    }

    /**
     * Order matters: the measure is found or created by name, given the type classification and
     * description, and registered as this object's metadata before its expression is set. The
     * dependent measure and SQL classifications are added only when the cube has SQL expressions
     * enabled and the map is non-empty. The superclass create runs last.
     */
    @Override
    public void create(Connection conn) throws Exception {
        assert (cubeDO != null);

        MdmCube cube = cubeDO.getCube();
        String calcType;
        MdmDerivedMeasure derivedMeasure;
        MdmDescriptionType type = new MdmDescriptionType("AWMDescriptionType");

        String objectName = getName();
        derivedMeasure = cube.findOrCreateDerivedMeasure(getName());
        calcType = getType();
        derivedMeasure.addObjectClassification("AwmDescriptionType=" +
                                               calcType);

        derivedMeasure.setDescription(type, calcType);
        setMetadataObject(derivedMeasure);

        derivedMeasure.setMeasureExpression(this.getCalcExpression());

        // The "ObjectExpression" entry of the map names the dependent measure to build.
        if (cubeDO.isSQLExpressionsEnabled() &&
            sqlEnabledExpressions != null && sqlEnabledExpressions.size() > 0) {
            createDependentMeasures(cube,
                                    (String)this.getSQLEnabledExpressions().get("ObjectExpression"),
                                    this.getDependentMeasureExpression(),
                                    this.getDependentMeasureType(),
                                    this.getDependentMeasureDescriptions());
            // Each map entry becomes a "key=value" classification, for example
            // "ObjectExpression=SALES.PROFIT".
            for (Iterator iter =
                    sqlEnabledExpressions.entrySet().iterator(); iter.hasNext(); ) {
                java.util.Map.Entry next = (java.util.Map.Entry)iter.next();
                derivedMeasure.addObjectClassification(next.getKey() + "=" +
                                                       next.getValue());
            }
        }

        super.create(conn);


    }

    /**
     * Takes all new values from uddo, the edited copy, rather than from this object. It clears the
     * description and removes every existing classification. It then re-adds the type
     * classification and, under the same conditions as create, the dependent measure and SQL
     * classifications. Afterwards the measure carries only the new classifications.
     */
    @Override
    public void update(Connection conn,
                       oracle.olap.awm.dataobject.DataObject uddo) throws Exception {
        assert (cubeDO != null);

        UDerivedMeasureDO udddo =
            (UDerivedMeasureDO)uddo;

        MdmCube cube = cubeDO.getCube();

        String calcType = udddo.getType();
        MdmDescriptionType type = new MdmDescriptionType("AWMDescriptionType");


        MdmDerivedMeasure derivedMeasure =
            cube.findOrCreateDerivedMeasure(getName());

        Expression olddef = derivedMeasure.getMeasureExpression();
        String oldDefinition = olddef.toString();

        String calcTypeClassification = "AwmDescriptionType=" + calcType;

        if (derivedMeasure.getDescription(type) != null) {
            derivedMeasure.setDescription(type, null);
        }
        List allClassifications =
            derivedMeasure.getObjectClassifications();
        for (Iterator it = allClassifications.iterator(); it.hasNext(); ) {
            String classification = (String)it.next();
            derivedMeasure.removeObjectClassification(classification);
        }
        derivedMeasure.addObjectClassification(calcTypeClassification);
        derivedMeasure.setMeasureExpression(udddo.getCalcExpression());
        if (cubeDO.isSQLExpressionsEnabled() &&
            udddo.getSQLEnabledExpressions() != null &&
            udddo.getSQLEnabledExpressions().size() > 0) {
            createDependentMeasures(cube,
                                    (String)udddo.getSQLEnabledExpressions().get("ObjectExpression"),
                                    udddo.getDependentMeasureExpression(),
                                    udddo.getDependentMeasureType(),
                                    udddo.getDependentMeasureDescriptions());
            for (Iterator iter =
                    udddo.getSQLEnabledExpressions().entrySet().iterator(); iter.hasNext(); ) {
                java.util.Map.Entry next = (java.util.Map.Entry)iter.next();
                derivedMeasure.addObjectClassification(next.getKey() + "=" +
                                                       next.getValue());
            }
        }

        super.update(conn, uddo);
    }

    /**
     * Builds the dependent derived measure named by the text after the last dot of
     * dependentMeasureName. Creation is skipped when one of the cube's derived measure objects
     * already has both an equal expression and that name, ignoring case. A new measure gets the
     * type classification, the expression and three descriptions read from depMeaDesc under
     * "Description", "ShortDescription" and "LongDescription". An empty name creates nothing.
     */
    private void createDependentMeasures(MdmCube cube,
                                         String dependentMeasureName,
                                         Expression dependentMeasureExpression,
                                         String dependentMeasureType,
                                         Map<String, String> depMeaDesc) {
        MdmDerivedMeasure dependentDerivedMeasure = null;
        // With no derived measure objects in the cube there is nothing to match against, so the
        // else branch creates directly, in the same way as below.
        if (!cubeDO.getDerivedMeasureDOs().isEmpty()) {
            if (!dependentMeasureName.isEmpty()) {
                String measureNameToBeChecked =
                    getDependentMeasureName(dependentMeasureName);

                for (Iterator iter = cubeDO.getDerivedMeasureDOs().iterator();
                     iter.hasNext(); ) {
                    UDerivedMeasureDO derivedMeasureDO =
                        (UDerivedMeasureDO)iter.next();
                    if (derivedMeasureDO.getDerivedMeasure() != null) {
                        Expression derivedMeasureDOExp =
                            derivedMeasureDO.getDerivedMeasure().getMeasureExpression();
                        // Both the expression and the name must match; a same-named measure with a
                        // different expression does not stop creation.
                        if (dependentMeasureExpression != null &&
                            dependentMeasureExpression.equals(derivedMeasureDOExp)) {
                            if (derivedMeasureDO.getName().equalsIgnoreCase(measureNameToBeChecked))
                                dependentDerivedMeasure =
                                        derivedMeasureDO.getDerivedMeasure();
                        }
                    }
                }
                if (dependentDerivedMeasure == null &&
                    !dependentMeasureName.isEmpty()) {
                    dependentDerivedMeasure =
                            cube.findOrCreateDerivedMeasure(getDependentMeasureName(dependentMeasureName));
                    dependentDerivedMeasure.addObjectClassification("AwmDescriptionType=" +
                                                                    dependentMeasureType);
                    dependentDerivedMeasure.setMeasureExpression(dependentMeasureExpression);
                    dependentDerivedMeasure.setDescription((String)depMeaDesc.get("Description"));
                    dependentDerivedMeasure.setShortDescription((String)depMeaDesc.get("ShortDescription"));
                    dependentDerivedMeasure.setDescription(MdmDescriptionType.getLongNameDescriptionType(),
                                                           (String)depMeaDesc.get("LongDescription"));
                }
            }
        } else {

            if (!dependentMeasureName.isEmpty()) {
                dependentDerivedMeasure =
                        cube.findOrCreateDerivedMeasure(getDependentMeasureName(dependentMeasureName));
                dependentDerivedMeasure.addObjectClassification("AwmDescriptionType=" +
                                                                dependentMeasureType);
                dependentDerivedMeasure.setMeasureExpression(dependentMeasureExpression);
                dependentDerivedMeasure.setDescription((String)depMeaDesc.get("Description"));
                dependentDerivedMeasure.setShortDescription((String)depMeaDesc.get("ShortDescription"));
                dependentDerivedMeasure.setDescription(MdmDescriptionType.getLongNameDescriptionType(),
                                                       (String)depMeaDesc.get("LongDescription"));
            }

        }
    }

    /**
     * A paste is accepted only into a cube object of the same workspace.
     */
    @Override
    public boolean isValidPaste(DataObject parent) {
        if (!(parent instanceof UCubeDO))
            return false;
        UCubeDO cube = (UCubeDO)parent;
        boolean isValid = getWorkspaceDO().equals(cube.getWorkspaceDO());
        return isValid;
    }

    @Override
    public DataObject getParent() {
        return cubeDO;
    }


    /**
     * After a rename, clears the view column name of the measure's ET column and returns true;
     * otherwise it changes nothing and returns false.
     */
    @Override
    public boolean postUpdateCommitHook(Connection conn,
                                        DataObject udo) throws Exception {
        if (isObjectRenamed()) {
            MdmDerivedMeasure derivedMeasure = getDerivedMeasure();
            derivedMeasure.getETMeasureColumn().setViewColumnName(null);
            return true;
        }
        return false;
    }

    /**
     * The measure is removed from the cube metadata before the superclass delete runs.
     */
    @Override
    public void delete(Connection conn) throws SQLException {
        MdmDerivedMeasure dm = getDerivedMeasure();

        MdmCube cube = cubeDO.getCube();
        cube.removeMeasure(dm);
        super.delete(conn);
    }

    public boolean isMeasureReferencedInDerivedMeasure() {
        List<DataObject> dataObjects = null;
        return cubeDO.isMeasureReferencedInDerivedMeasure(getDerivedMeasure());
    }

    public boolean isMeasureReferencedInDerivedMeasure(List<DataObject> dataObjects) {
        return cubeDO.isMeasureReferencedInDerivedMeasure(getDerivedMeasure(),
                                                          dataObjects);
    }
    
    /**
     * The check goes by this measure's name, not its metadata object.
     */
    public boolean isReferencedInConsistentSolve(){
        List<DataObject> dataObjects = null;
        return cubeDO.isReferencedInConsistentSolve(getName());
    }

    /**
     * Builds an object with no metadata yet, named after the dependent measure. Requires
     * setSQLEnabledExpressions to have supplied a map with an "ObjectExpression" entry.
     */
    public void initDependentUDerivedMeasureDO() {
        String dependentMeasureName =
            (String)this.getSQLEnabledExpressions().get("ObjectExpression");
        m_uDependentDerivedMeasureDO =
                new UDerivedMeasureDO(cubeDO.getWorkspaceDO(), cubeDO, null);
        m_uDependentDerivedMeasureDO.setName(getDependentMeasureName(dependentMeasureName));
    }

    public UDerivedMeasureDO getDependentUDerivedMeasureDO() {
        return m_uDependentDerivedMeasureDO;
    }

    public void setSQLEnabledExpressions(Map<String, String> sqlEnabledExps) {
        sqlEnabledExpressions = sqlEnabledExps;
    }

    public Map<String, String> getSQLEnabledExpressions() {
        return sqlEnabledExpressions;
    }


    /**
     * Case-insensitive name match against the owner cube's derived measure objects; this object
     * matches itself if it is already in that list.
     */
    public boolean existsInCube() {
        for (Iterator iter = cubeDO.getDerivedMeasureDOs().iterator();
             iter.hasNext(); ) {
            UDerivedMeasureDO derivedMeasureDO =
                (UDerivedMeasureDO)iter.next();
            if (derivedMeasureDO.getName().equalsIgnoreCase(this.getName()))
                return true;
        }
        return false;
    }


    /**
     * Keeps the text after the last dot and drops a trailing ")". For example, "SALES.PROFIT"
     * gives "PROFIT" and "SUM(SALES.PROFIT)" gives "PROFIT". With no dot, lastIndexOf returns -1
     * and the whole string is kept.
     */
    private String getDependentMeasureName(String dependentMeasureName) {
        String modifiedDependentMeasureName =
            dependentMeasureName.substring(dependentMeasureName.lastIndexOf(".") +
                                           1);
        if (dependentMeasureName.endsWith(")"))
            modifiedDependentMeasureName =
                    dependentMeasureName.substring(dependentMeasureName.lastIndexOf(".") +
                                                   1,
                                                   dependentMeasureName.length() -
                                                   1);
        return modifiedDependentMeasureName;
    }


    /**
     * Null until setType or getExpressionType sets it; create writes it into the classification.
     */
    private String calculationType = null;

    private List<OLAPDMLExpression> olapDMLExpressions =
        new ArrayList<OLAPDMLExpression>();
    /**
     * Grows across getAllMeasure calls and is returned directly to callers.
     */
    private ArrayList availMeasList = new ArrayList();
    private boolean m_isValid = true;

    private Expression m_expression = null;
    private Expression m_depExp = null;

    private Map<String, String> dependentMeasureDescriptions = null;
    /**
     * Null until set; every entry is copied into a classification by create and update.
     */
    private Map<String, String> sqlEnabledExpressions = null;


    private String dependentMeasureType;
    private UCubeDO cubeDO;
    /**
     * Null until initDependentUDerivedMeasureDO builds it.
     */
    private UDerivedMeasureDO m_uDependentDerivedMeasureDO = null;
}
