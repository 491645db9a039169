package oracle.olap.awm.dataobject.olapi;

import java.sql.SQLException;

import oracle.olapi.syntax.SyntaxObject;

/**
 * Visits each node of a SyntaxObject tree walked by SyntaxTreeTransform.Traverse: returns the node
 * itself to keep it and walk on, another node to replace it, or null to remove it.
 */
public interface SyntaxVisitorTransform
{
    /**
     * Return the same instance to keep the node; any other instance counts as a replacement.
     */
    SyntaxObject visit(SyntaxObject object) throws SQLException;
}
