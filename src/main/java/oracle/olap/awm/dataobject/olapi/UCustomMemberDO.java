/*
 * Wraps one custom member of a dimension and keeps its member expression locally until it is
 * written into the dimension's metadata. create finds or creates the member by name and sets the
 * expression; delete first removes same-named assignments from each calculation model and then
 * removes the member. Both reset the dimension object before delegating to the superclass.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmAssignment;
import oracle.olapi.metadata.mdm.MdmCustomMember;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.NullExpression;

/**
 * Extends the metadata access methods from model objects.
 *
 * Encapsulates the details with respect to the MdmCustomMember object
 * of a dimension.
 */
public class UCustomMemberDO extends UModelDO implements Cloneable {
    
    public UCustomMemberDO(WorkspaceDO workspaceDO, 
                     UDimensionDO dimensionDO,
                     MdmCustomMember customMember) 
                     throws CloneNotSupportedException {
        super(workspaceDO, customMember);
        m_dimensionDO = dimensionDO;
        // A null custom member is allowed; the expression then stays null until set.
        if( customMember != null ) {
            m_expression = customMember.getMemberExpression();
        }
    }

    public MdmCustomMember getCustomMember() {
        return (MdmCustomMember)getMetadataObject();
    }
    
    public UDimensionDO getDimensionDO() {
        return m_dimensionDO;
    }
    
    public Expression getExpression() {
    
        // The NullExpression substitute is stored, so create never passes a null expression to the
        // metadata.
        if (m_expression == null) {
            m_expression = NullExpression.INSTANCE;
        }
        return m_expression;
    }

    public void setExpression(Expression expression) {
        m_expression = expression;
    } 

    public boolean isMapped() {
        return false;
    }
    
    //
    // Public interface methods.
    //
    
    public boolean isDuplicate() {
        // Checks this member against the dimension's current custom members.
        return isDuplicate(m_dimensionDO.getDimension().getMdmCustomMembers());
    }

    //
    // Public model methods.
    //

    public void create(Connection connection) throws Exception {
        assert m_dimensionDO != null;
        // Because lookup is by name, creating an already existing name reuses that member and
        // overwrites its expression.
        MdmCustomMember customMember = m_dimensionDO.getDimension().findOrCreateMdmCustomMember(getName());
        customMember.setMemberExpression(getExpression());
        setMetadataObject(customMember);
        m_dimensionDO.reset();
        super.create(connection);
    }

    public void delete(Connection connection) throws SQLException {
        assert m_dimensionDO != null;
        // Each model is cast to MdmDimensionCalculationModel, so a model of another type throws
        // ClassCastException. Assignments named after this member are removed so no model still
        // refers to the removed member.
        Iterator mdmDimensionIterator = m_dimensionDO.getDimension().getModels().iterator();
        while (mdmDimensionIterator.hasNext()) {
            MdmDimensionCalculationModel mdmDimensionModel = (MdmDimensionCalculationModel)mdmDimensionIterator.next();
            MdmAssignment assignment = null;
            assignment = mdmDimensionModel.findAssignment(getName());
            if (assignment != null) {
                mdmDimensionModel.removeMdmAssignment(assignment);
            }
        }
        m_dimensionDO.getDimension().removeMdmCustomMember(getCustomMember());
        m_dimensionDO.reset();
        super.delete(connection);
    }
    
    public void update(Connection connection, DataObject dataObject) 
                       throws Exception {
        // dataObject must be a UCustomMemberDO; its expression replaces both the cached field and
        // the metadata expression.
        UCustomMemberDO ucustomMemberDO = (UCustomMemberDO)dataObject;
        MdmCustomMember customMember = getCustomMember();
        m_expression = ucustomMemberDO.getExpression();
        customMember.setMemberExpression(ucustomMemberDO.getExpression());
        super.update(connection, dataObject);
    }

    private UDimensionDO m_dimensionDO;

    private Expression m_expression = null;
}
