package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmAssignment;
import oracle.olapi.syntax.Expression;

/**
 * An assignment of a calculation model: a dimension member (or a custom member) and the
 * expression that computes it, parsed or still as text.
 */
public class UCalcModelAssignmentDO extends UModelDO
{
    /**
     * An assignment read from the model (an MdmAssignment), or a new one with a member name (a
     * String, null for a row not yet named).
     */
    public UCalcModelAssignmentDO(WorkspaceDO wdo, UDimensionDO dimensionDO, UCalcModelDO calcModelDO, Object assignment)
    {
        // Only an MdmAssignment gives a metadata object; a new assignment built from a name has
        // none.
        super(wdo, assignment instanceof MdmAssignment ? (MdmAssignment) assignment : null);
        m_dimensionDO = dimensionDO;
        m_calcModelDO = calcModelDO;
        // Anything other than an MdmAssignment is cast to String, so any other type throws
        // ClassCastException; null passes and leaves the row unnamed.
        if (assignment instanceof MdmAssignment)
            m_memberExpression = ((MdmAssignment) assignment).getMemberExpression();
        else
            setName((String) assignment);
    }

    /**
     * A new assignment of a member to the text of an expression.
     */
    public UCalcModelAssignmentDO(WorkspaceDO wdo, UDimensionDO dimensionDO, UCalcModelDO calcModelDO, String memberName,
                                  String expression)
    {
        // The member name goes through the other constructor as a String, so the new assignment
        // has no metadata object.
        this(wdo, dimensionDO, calcModelDO, memberName);
        m_expression = expression;
    }

    public MdmAssignment getCalcModelAssignment()
    {
        // Null for an assignment created from a name rather than read from the model.
        return (MdmAssignment) getMetadataObject();
    }

    public UCalcModelDO getCalcModelDO()
    {
        return m_calcModelDO;
    }

    public UDimensionDO getDimensionDO()
    {
        return m_dimensionDO;
    }

    public DataObject getParent()
    {
        return m_calcModelDO;
    }

    public Expression getMemberExpression()
    {
        return m_memberExpression;
    }

    public void setMemberExpression(Expression memberExpression)
    {
        m_memberExpression = memberExpression;
    }

    /**
     * The text of the expression: the one given, else the parsed expression's.
     */
    public String getExpression()
    {
        // Text that was set wins over the parsed expression; the parsed one is used only while the
        // text is null.
        if (m_expression == null && m_memberExpression != null)
            return m_memberExpression.toSyntax();
        return m_expression;
    }

    public void setExpression(String expression)
    {
        m_expression = expression;
    }

    public boolean isCustomMember()
    {
        return m_customMember;
    }

    public void setCustomMemberFlag(boolean customMember)
    {
        m_customMember = customMember;
    }

    public void copyState(DataObject dataObject)
    {
        super.copyState(dataObject);
        UCalcModelAssignmentDO o = (UCalcModelAssignmentDO) dataObject;
        m_dimensionDO = o.m_dimensionDO;
        m_calcModelDO = o.m_calcModelDO;
        // The parsed expression is shared by reference, not copied.
        m_memberExpression = o.m_memberExpression;
        m_expression = o.m_expression;
        m_customMember = o.m_customMember;
    }

    private UDimensionDO m_dimensionDO;
    private UCalcModelDO m_calcModelDO;
    private Expression m_memberExpression;
    private String m_expression;
    private boolean m_customMember;
}
