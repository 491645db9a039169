package oracle.olap.awm.dataobject.olapi;

import java.sql.SQLException;

import oracle.olapi.syntax.SyntaxObject;

/**
 * Visits each node of a SyntaxObject tree walked by SyntaxTree.Traverse.
 */
public interface SyntaxVisitor
{
    /**
     * Acts on one node and returns nothing, so it cannot replace or remove the node.
     */
    void visit(SyntaxObject object) throws SQLException;
}
