/*
 * Keeps the working state of one dimension calculation model and writes it to OLAP metadata. The
 * constructor turns each metadata assignment into a UCalcModelAssignmentDO and fills a second,
 * edit list with clones of them, and getAssignments can refill that edit list from the dimension's
 * ET view. create and update read only the committed assignment list. They write custom members or
 * assignments into the model and a SOURCEATTR= classification, then call the inherited create or
 * update, and recompile the dimension when a custom member gained its first expression. Strings
 * that do not parse as expressions are parsed again after ConvertExpression wraps each operand as
 * a MEASURE reference.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.app.db.RowSetCallBack;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmAssignment;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.metadata.mdm.MdmCustomMember;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.SyntaxObject;

public class UCalcModelDO extends UModelDO implements Cloneable
{

    /**
     * metaData may be null, in which case both lists stay as the empty lists made by the instance
     * initializer.
     */
    public UCalcModelDO(WorkspaceDO wsDO, UDimensionDO dimDO, MdmDimensionCalculationModel metaData)
            throws CloneNotSupportedException
    {
        super(wsDO, metaData);
        m_dimensionDO = dimDO;
        if (metaData != null)
        {
            List assignments = metaData.getMdmAssignments();
            Iterator iterator = assignments.iterator();
            UCalcModelAssignmentDO calcModelAssignDO;
            // The for update clause adds each DO after the body builds it, so every metadata
            // assignment lands in the committed list in metadata order.
            for (; iterator.hasNext(); addAssignmentDO(calcModelAssignDO))
            {
                MdmAssignment assignment = (MdmAssignment) iterator.next();
                calcModelAssignDO = new UCalcModelAssignmentDO(wsDO, dimDO, this, assignment);
            }

            // Dropping the initializer's list lets addEditAssignmentDO create a fresh one, which
            // then holds what clone() returns for each committed DO rather than the committed DOs
            // themselves.
            m_editAssignmentDOs = null;
            List assignList = getAssignmentDOList();
            for (Iterator assignIterator = assignList.iterator(); assignIterator.hasNext();)
            {
                UCalcModelAssignmentDO assignDO = (UCalcModelAssignmentDO) assignIterator.next();
                addEditAssignmentDO((UCalcModelAssignmentDO) assignDO.clone());
            }

        }
    }

    public MdmDimensionCalculationModel getCalcModel()
    {
        return (MdmDimensionCalculationModel) getMetadataObject();
    }

    public UDimensionDO getDimensionDO()
    {
        return m_dimensionDO;
    }

    /**
     * Returns the live list, creating it if null; anything added to it is what create writes to
     * metadata.
     */
    public List<UCalcModelAssignmentDO> getAssignmentDOList()
    {
        if (m_assignmentDOs == null)
            m_assignmentDOs = new ArrayList<UCalcModelAssignmentDO>();
        return m_assignmentDOs;
    }

    public void addAssignmentDO(UCalcModelAssignmentDO assignmentDO)
    {
        if (m_assignmentDOs == null)
            m_assignmentDOs = new ArrayList<UCalcModelAssignmentDO>();
        m_assignmentDOs.add(assignmentDO);
    }

    public List<UCalcModelAssignmentDO> getEditAssignmentDOList()
    {
        if (m_editAssignmentDOs == null)
            m_editAssignmentDOs = new ArrayList<UCalcModelAssignmentDO>();
        return m_editAssignmentDOs;
    }

    public void addEditAssignmentDO(UCalcModelAssignmentDO calcModelAssignmentDO)
    {
        if (m_editAssignmentDOs == null)
            m_editAssignmentDOs = new ArrayList<UCalcModelAssignmentDO>();
        m_editAssignmentDOs.add(calcModelAssignmentDO);
    }

    /**
     * Does nothing if the list is null or does not contain the DO; matching uses the DO's equals.
     */
    public void removeEditAssignmentDO(UCalcModelAssignmentDO calcModelAssignmentDO)
    {
        if (m_editAssignmentDOs != null)
            m_editAssignmentDOs.remove(calcModelAssignmentDO);
    }

    public void setSourceAttribute(String m_attrName)
    {
        this.m_attrName = m_attrName;
    }

    public void setDynamic(boolean isDynamic)
    {
        m_isDynamic = isDynamic;
    }

    public boolean isDynamic()
    {
        return m_isDynamic;
    }

    /**
     * Delegates to the inherited isDuplicate(List) with every model currently on this model's
     * dimension.
     */
    public boolean isDuplicate()
    {
        MdmPrimaryDimension mdmDim = getDimensionDO().getDimension();
        List list = mdmDim.getModels();
        return isDuplicate(list);
    }

    /**
     * Compares with the same text as SYSTEM_DYNAMIC_MODEL_NAME but ignoring case, so
     * dynamic_calculations also counts.
     */
    public boolean isSystemModel()
    {
        if ("DYNAMIC_CALCULATIONS".equalsIgnoreCase(getName()))
            return true;
        else
            return false;
    }

    /**
     * Requires the dimension DO. The model is found or created by name before any assignment is
     * written; reset() runs before the inherited create, and compileDimension runs last and only
     * when a custom member received its first expression.
     */
    public void create(Connection conn)
        throws Exception
    {
        assert m_dimensionDO != null;
        MdmPrimaryDimension mdmDim = m_dimensionDO.getDimension();
        MdmDimensionCalculationModel model = mdmDim.findOrCreateDimCalcModel(getName());
        setMetadataObject(model);
        List assignDOList = getAssignmentDOList();
        boolean bCompileHierarchies = false;
        for (Iterator iterator = assignDOList.iterator(); iterator.hasNext();)
        {
            UCalcModelAssignmentDO assignDO = (UCalcModelAssignmentDO) iterator.next();
            // Three cases for a DO with a parsed expression: a plain member becomes an assignment;
            // a custom member with no expression yet takes this one and joins the model; an
            // existing custom member joins the model only if its syntax matches ignoring case,
            // otherwise an assignment with the DO's expression is written under the same name.
            if (assignDO.getMemberExpression() != null)
            {
                if (!assignDO.isCustomMember())
                {
                    MdmAssignment assignment = model.findOrCreateAssignment(assignDO.getName());
                    assignment.setMemberExpression(assignDO.getMemberExpression());
                    continue;
                }
                MdmCustomMember cmember = mdmDim.findOrCreateMdmCustomMember(assignDO.getName());
                Expression amemberExp = cmember.getMemberExpression();
                if (amemberExp == null)
                {
                    bCompileHierarchies = true;
                    cmember.setMemberExpression(assignDO.getMemberExpression());
                    model.addCustomMember(cmember);
                } else
                if (amemberExp.toSyntax().equalsIgnoreCase(assignDO.getMemberExpression().toSyntax()))
                    model.addCustomMember(cmember);
                else
                {
                    MdmAssignment assignment = model.findOrCreateAssignment(assignDO.getName());
                    assignment.setMemberExpression(assignDO.getMemberExpression());
                }
                continue;
            }
            // With only a text expression, it is parsed against the dimension owner's schema with
            // the MEASURE-wrapping fallback; if neither parse yields an Expression, null is set.
            String memberName = assignDO.getName();
            String expressionString = assignDO.getExpression();
            Expression expression = convertExpression(mdmDim.getOwner().getName(), mdmDim.getName(), expressionString);
            MdmAssignment assignment = model.findOrCreateAssignment(memberName);
            assignment.setMemberExpression(expression);
        }

        if (m_attrName != null && m_attrName.length() > 0 && m_attrName != null)
        {
            MdmBaseAttribute attribute = mdmDim.findOrCreateBaseAttribute(m_attrName);
            // The classification stores the attribute's ID rather than its name, which is what
            // update compares against.
            model.addObjectClassification("SOURCEATTR=" + attribute.getID());
        }
        m_dimensionDO.reset();
        super.create(conn);
        if (bCompileHierarchies)
            m_dimensionDO.compileDimension();
    }

    public void delete(Connection conn)
        throws SQLException
    {
        assert m_dimensionDO != null;
        // Cube references are removed while the model is still on the dimension, before
        // removeModel detaches it.
        removeReferences();
        m_dimensionDO.getDimension().removeModel(getCalcModel());
        m_dimensionDO.reset();
        super.delete(conn);
    }

    public void removeReferences()
    {
        MdmDimensionCalculationModel model = getCalcModel();
        // Copies the referenced cubes into an array first; each cube's removeReferences receives
        // the same model object.
        UCubeDO uCubes[] = m_dimensionDO.getReferencedCubes().toArray(new UCubeDO[0]);
        UCubeDO cubes[];
        int count = (cubes = uCubes).length;
        for (int i = 0; i < count; i++)
        {
            UCubeDO cubeDO = cubes[i];
            cubeDO.removeReferences(model);
        }

    }

    /**
     * newObject must be a UCalcModelDO. Unlike create, there is no branch for DOs holding only a
     * text expression; getMemberExpression() is used as it is.
     */
    public void update(Connection conn, DataObject newObject)
        throws Exception
    {
        MdmPrimaryDimension mdmDim = m_dimensionDO.getDimension();
        UCalcModelDO newCalcmodelDO = (UCalcModelDO) newObject;
        MdmDimensionCalculationModel model = getCalcModel();
        // Every existing assignment is removed first, so assignments absent from newObject's list
        // disappear from the model.
        List assignList = model.getMdmAssignments();
        for (Iterator iterator = assignList.iterator(); iterator.hasNext();)
        {
            MdmAssignment assignment = (MdmAssignment) iterator.next();
            model.removeMdmAssignment(assignment);
        }

        assignList = newCalcmodelDO.getAssignmentDOList();
        boolean bCompileHierarchies = false;
        for (Iterator assignIterator = assignList.iterator(); assignIterator.hasNext();)
        {
            UCalcModelAssignmentDO assignDO = (UCalcModelAssignmentDO) assignIterator.next();
            if (!assignDO.isCustomMember())
            {
                MdmAssignment assignment = model.findOrCreateAssignment(assignDO.getName());
                assignment.setMemberExpression(assignDO.getMemberExpression());
                continue;
            }
            MdmCustomMember cmember = mdmDim.findOrCreateMdmCustomMember(assignDO.getName());
            Expression amemberExp = cmember.getMemberExpression();
            if (amemberExp == null)
            {
                bCompileHierarchies = true;
                cmember.setMemberExpression(assignDO.getMemberExpression());
                model.addCustomMember(cmember);
            } else
            if (amemberExp.toSyntax().equalsIgnoreCase(assignDO.getMemberExpression().toSyntax()))
                model.addCustomMember(cmember);
            else
            {
                MdmAssignment assignment = model.findOrCreateAssignment(assignDO.getName());
                assignment.setMemberExpression(assignDO.getMemberExpression());
            }
        }

        // With a non-empty name, the first SOURCEATTR= entry that has an ID after '=' is kept if
        // it equals the attribute's ID and removed otherwise, and the loop stops there. Example:
        // stored SOURCEATTR=A with new ID B is removed and SOURCEATTR=B is added; stored A with ID
        // A is kept and nothing is added. With no name, classifications are left unchanged.
        if (newCalcmodelDO.m_attrName != null && newCalcmodelDO.m_attrName.length() > 0)
        {
            boolean bAttrExists = false;
            MdmBaseAttribute attribute = mdmDim.findOrCreateBaseAttribute(newCalcmodelDO.m_attrName);
            List objectClassifications = model.getObjectClassifications();
            for (Iterator classIterator = objectClassifications.iterator(); classIterator.hasNext();)
            {
                String objClassification = (String) classIterator.next();
                if (objClassification.startsWith("SOURCEATTR="))
                {
                    // Tokenizing on '=' yields the prefix and then the ID; a bare SOURCEATTR=
                    // leaves attrId null, so that entry is neither removed nor ends the loop.
                    StringTokenizer tokenizer = new StringTokenizer(objClassification, "=");
                    String attrId = null;
                    if (tokenizer.hasMoreTokens())
                        tokenizer.nextToken();
                    if (tokenizer.hasMoreTokens())
                        attrId = tokenizer.nextToken();
                    boolean bDelete = true;
                    if (attrId != null && attribute != null)
                    {
                        if (attribute.getID().equals(attrId))
                        {
                            bAttrExists = true;
                            bDelete = false;
                        }
                        if (bDelete)
                            model.removeObjectClassification(objClassification);
                        break;
                    }
                }
            }

            if (!bAttrExists)
                model.addObjectClassification("SOURCEATTR=" + attribute.getID());
        }
        // Same order as create: metadata changes, then the inherited update, then compilation if
        // needed.
        super.update(conn, newObject);
        if (bCompileHierarchies)
            m_dimensionDO.compileDimension();
    }

    /**
     * A null name leaves the edit list untouched. Otherwise the edit list is replaced by one DO
     * per row with a non-empty attribute value, pairing the key column value as member name with
     * that value; the committed list is not changed.
     */
    public void getAssignments(String attribute)
        throws SQLException
    {
        if (attribute == null)
            return;
        m_editAssignmentDOs = new ArrayList<UCalcModelAssignmentDO>();
        Connection conn = getConnection();
        MdmPrimaryDimension mDimension = m_dimensionDO.getDimension();
        MdmBaseAttribute mAttribute = mDimension.findOrCreateBaseAttribute(attribute);
        String attrColumnName = mAttribute.getETAttributeColumn().getName();
        String keyColumnName = mDimension.getETKeyColumn().getName();
        String viewName = mDimension.getETViewName();
        // Column and view names come from the dimension metadata and are joined directly into the
        // SELECT text.
        String query = "select " + keyColumnName + "," + attrColumnName + " from " + viewName;
        DatabaseUtils.ExecuteSQL(conn, query, new RowSetCallBack() {

            public void processRowSet(ResultSet rset)
                throws SQLException
            {
                String memberName = rset.getString(1);
                String memberValue = rset.getString(2);
                // Rows whose attribute value is null or empty produce no DO.
                if (memberValue != null && memberValue.length() > 0)
                {
                    UCalcModelAssignmentDO assignmentDO = new UCalcModelAssignmentDO(getWorkspaceDO(), m_dimensionDO, UCalcModelDO.this, memberName, memberValue);
                    m_editAssignmentDOs.add(assignmentDO);
                }
            }

        }
);
        System.out.println(m_editAssignmentDOs.size());
    }

    public Expression convertExpression(String strExp)
    {
        MdmPrimaryDimension mdmDim = m_dimensionDO.getDimension();
        return convertExpression(mdmDim.getOwner().getName(), mdmDim.getName(), strExp);
    }

    /**
     * Tries strExp as written first; on any exception it parses ConvertExpression(dimension,
     * strExp) instead. A parse that succeeds but is not an Expression yields null, and an
     * exception from the second parse is not caught here.
     */
    public Expression convertExpression(String owner, String dimension, String strExp)
    {
        Expression exp = null;
        try
        {
            SyntaxObject object = SyntaxObject.fromSyntax(strExp, getMetadataProvider(), owner);
            if (object instanceof Expression)
                exp = (Expression) object;
        }
        catch (Exception e)
        {
            SyntaxObject object = SyntaxObject.fromSyntax(ConvertExpression(dimension, strExp), getMetadataProvider(), owner);
            if (object instanceof Expression)
                exp = (Expression) object;
        }
        return exp;
    }

    // Wraps each operand between the operators ( ) + - * / as MEASURE[dimension='operand'].
    public static String ConvertExpression(String dimension, String srcString)
    {
        String delims = "\\(\\)\\+\\-\\*\\/";
        String strs[] = (String[])srcString.split((new StringBuilder("[")).append(delims).append("]").toString());
        String convertedString = "";
        int nPos = 0;
        // Each token consumes at most one operator before it; consecutive operators give empty
        // tokens from split, so each operator gets its own pass. Example with GEOG and
        // (foo+bar)/2: tokens "", foo, bar, "", 2 give
        // (MEASURE[GEOG='foo']+MEASURE[GEOG='bar'])/MEASURE[GEOG='2'].
        for (int ii = 0; ii < strs.length; ii++)
        {
            if (delims.indexOf(srcString.substring(nPos, nPos + 1)) >= 0)
            {
                convertedString = (new StringBuilder(String.valueOf(convertedString))).append(srcString.substring(nPos, nPos + 1)).toString();
                nPos++;
            }
            if (strs[ii].length() > 0)
            {
                String term = strs[ii];
                // Operands already starting with a quote are used as written, so 'x' is not quoted
                // twice.
                if (!strs[ii].startsWith("'"))
                    term = (new StringBuilder("'")).append(strs[ii]).append("'").toString();
                String pixel = (new StringBuilder("MEASURE[")).append(dimension).append("=").append(term).append("]").toString();
                convertedString = (new StringBuilder(String.valueOf(convertedString))).append(pixel).toString();
                // Trailing operators such as a final ")" are dropped by split; they are copied
                // from the source after the loop.
                nPos += strs[ii].length();
            }
        }
        convertedString = (new StringBuilder(String.valueOf(convertedString))).append(srcString.substring(nPos)).toString();

        return convertedString;
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        UCalcModelDO calcModelDO = (UCalcModelDO) super.clone();
        // The attribute name is copied here, and the assignment lists are copied so the clone
        // owns its own lists.
        calcModelDO.m_attrName = m_attrName;
        if (m_assignmentDOs != null)
            calcModelDO.m_assignmentDOs = new ArrayList<UCalcModelAssignmentDO>(m_assignmentDOs);
        if (m_editAssignmentDOs != null)
            calcModelDO.m_editAssignmentDOs = new ArrayList<UCalcModelAssignmentDO>(m_editAssignmentDOs);
        return calcModelDO;
    }

    /**
     * Prints MEASURE[GEOG='foo']+MEASURE[GEOG='bar'] and then the bracketed form traced in
     * ConvertExpression.
     */
    public static void main(String args[])
    {
        System.out.println(ConvertExpression("GEOG", "foo+bar"));
        System.out.println(ConvertExpression("GEOG", "(foo+bar)/2"));
    }

    /**
     * Only setDynamic and isDynamic touch this here; create and update do not read it.
     */
    private boolean m_isDynamic;
    private UDimensionDO m_dimensionDO;
    /**
     * Source attribute name; create and update turn it into a SOURCEATTR= classification when it
     * is non-empty.
     */
    private String m_attrName;
    /**
     * Committed assignments, the list create and update write to metadata.
     */
    private List<UCalcModelAssignmentDO> m_assignmentDOs;
    /**
     * Working copies kept apart from the committed list; getAssignments replaces this list
     * wholesale.
     */
    private List<UCalcModelAssignmentDO> m_editAssignmentDOs;
    public static final String SYSTEM_DYNAMIC_MODEL_NAME = "DYNAMIC_CALCULATIONS";

    {
        // Runs after the super constructor and before the constructor body, so both lists exist
        // even when metaData is null.
        m_isDynamic = false;
        m_assignmentDOs = new ArrayList<UCalcModelAssignmentDO>();
        m_editAssignmentDOs = new ArrayList<UCalcModelAssignmentDO>();
    }
}
