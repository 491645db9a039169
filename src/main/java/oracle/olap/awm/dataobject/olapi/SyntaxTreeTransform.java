package oracle.olap.awm.dataobject.olapi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.BetweenCondition;
import oracle.olapi.syntax.BinaryOperatorCondition;
import oracle.olapi.syntax.BinaryOperatorExpression;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.DateExpression;
import oracle.olapi.syntax.FunctionArgument;
import oracle.olapi.syntax.FunctionCondition;
import oracle.olapi.syntax.HierarchicalCondition;
import oracle.olapi.syntax.IntervalExpression;
import oracle.olapi.syntax.IsCondition;
import oracle.olapi.syntax.LikeCondition;
import oracle.olapi.syntax.ListComparisonCondition;
import oracle.olapi.syntax.LiteralExpression;
import oracle.olapi.syntax.NullExpression;
import oracle.olapi.syntax.NumberExpression;
import oracle.olapi.syntax.RowFunctionExpression;
import oracle.olapi.syntax.SearchedCase;
import oracle.olapi.syntax.SearchedCaseExpression;
import oracle.olapi.syntax.SimpleCase;
import oracle.olapi.syntax.SimpleCaseExpression;
import oracle.olapi.syntax.StringExpression;
import oracle.olapi.syntax.SymmetricCondition;
import oracle.olapi.syntax.SyntaxObject;
import oracle.olapi.syntax.TypedExpression;
import oracle.olapi.syntax.UnaryOperatorExpression;
import oracle.olapi.syntax.ValueComparisonCondition;

/**
 * This class supports generic traversal of an arbitrary SyntaxObject tree. It
 * invokes the appropriate visit() method from SyntaxVisitorTransform depending on the
 * type of object being traversed.
 * 
 */
public class SyntaxTreeTransform
{
    /*
     * Main entry point into the transform algorithm using a
     * SyntaxVisitorTransform implementation
     */
    public static SyntaxObject Traverse(SyntaxObject so,
            SyntaxVisitorTransform visitor)
    throws SQLException
    {
        // A null node yields null, which the callers below read as "removed".
        if (so == null) return null;
        // Dispatch matches the exact runtime class name only. A subclass of a handled type finds
        // no overload and is returned unchanged, without being visited.
        String className = so.getClass().getName();

        //Call the putative Traverse method with the SyntaxObject class matching so's class
        Method methods[] = SyntaxTreeTransform.class.getMethods();

        //Search for Traverse method that matches this so
        for (int i = 0; i < methods.length; i++)
        {
            if (methods[i].getName().equals( "Traverse")) //$NON-NLS-1$
            {
                //Find the matching Traverse implementation for this SyntaxObject so
                Class parms[] = methods[i].getParameterTypes();
                // The first parameter must equal the runtime class exactly. This generic overload
                // takes SyntaxObject, so it never matches itself unless the node's class is
                // SyntaxObject.
                if(parms.length == 2 &&
                    parms[0].getName().equals(className))
                {
                    try
                    {
                        // The receiver is null because every Traverse overload is static.
                        return (SyntaxObject) methods[i].invoke(null,
                                new Object[]{so,visitor});
                    }
                    catch( InvocationTargetException e)
                    {
                        // Any exception thrown inside the matched overload, including
                        // SQLException, arrives wrapped here and is rethrown unwrapped.
                        Throwable t = e.getTargetException();
                        if (t instanceof SQLException)
                            throw (SQLException)t;
                        if (t instanceof RuntimeException)
                            throw (RuntimeException)t;
                        if (t instanceof Error)
                            throw (Error)t;
                        throw new RuntimeException(t);
                    }
                    catch( IllegalAccessException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Reached when no overload matches, or when the matched one cannot be accessed. Either way
        // the node is handed back untouched.
        return so;
    }

    //--------------------------------------------------------------//
    // ColumnExpression
    public static SyntaxObject Traverse(ColumnExpression iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        // Leaf node: the visitor alone decides the result, which may be a replacement or null.
        return v.visit(iFrom);
    }

    //--------------------------------------------------------------//
    // Special handling for Literal,Date,Null,Num, and String Expressions

    public static SyntaxObject Traverse(LiteralExpression iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        // Literal leaves go straight to the visitor with no children to walk.
        return v.visit(iFrom);
    }

    public static SyntaxObject Traverse(DateExpression iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        return v.visit(iFrom);
    }

    public static SyntaxObject Traverse(NullExpression iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        return v.visit(iFrom);
    }

    public static SyntaxObject Traverse(NumberExpression iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        return v.visit(iFrom);
    }

    public static SyntaxObject Traverse(StringExpression iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        return v.visit(iFrom);
    }

    //--------------------------------------------------------------//
    public static SyntaxObject Traverse(IntervalExpression iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        // The cast to SyntaxObject sends the child back through the reflective dispatcher. Without
        // it, overload resolution would use the declared type rather than the runtime type. The
        // child's result is discarded, so only visitor side effects reach this node.
        Traverse((SyntaxObject)iFrom.getBaseExpression(),v);
        return iFrom;
    }

    //--------------------------------------------------------------//
    public static SyntaxObject Traverse(BinaryOperatorExpression iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        // Each argument is walked for side effects only. The expression itself is never rebuilt,
        // so replacements returned for arguments are dropped.
        TypedExpression[] args = iFrom.getArguments();

        for (int i = 0; i < args.length; i++)
        {
            Traverse((SyntaxObject)args[i], v);
        }
        return iFrom;
    }

    //--------------------------------------------------------------//
    // Transform arguments of the RowFunctionExpression

    public static SyntaxObject Traverse(RowFunctionExpression iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        FunctionArgument[] args = iFrom.getArguments();

        for (int i = 0; i < args.length; i++)
        {
            // Only arguments that are syntax objects can be walked; any other argument kind is
            // skipped.
            if (args[i] instanceof SyntaxObject)
            {
                Traverse((SyntaxObject)args[i], v);
            }
        }
        return iFrom;
    }

    //--------------------------------------------------------------//
    // Simple Case
    // Traverse the simple case's switch expression and all the simple case WHEN-THENs

    public static SyntaxObject Traverse(SimpleCaseExpression iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        // The switch expression is walked before the WHEN/THEN pairs, so the visitor sees them in
        // source order.
        Traverse((SyntaxObject)iFrom.getSwitchExpression(),v);

        //Process the WHEN THEN pairs
        SimpleCase[] clauses = iFrom.getCases();

        for (int i = 0; i < clauses.length; i++)
        {
            Traverse((SyntaxObject)clauses[i].getWhenExpression(), v);
            Traverse((SyntaxObject)clauses[i].getThenExpression(), v);
        }
        return iFrom;
    }

    //--------------------------------------------------------------//
    // SearchedCaseExpression
    //Traverse the searched case's  all the searched case WHEN-THENs
    public static SyntaxObject Traverse(SearchedCaseExpression iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        //Process the WHEN THEN pairs
        SearchedCase[] clauses = iFrom.getCases();

        for (int i = 0; i < clauses.length; i++)
        {
            // Each WHEN condition is walked before its THEN expression. The ELSE branch is walked
            // last, and a null ELSE yields null from the dispatcher.
            Traverse((SyntaxObject)clauses[i].getWhenCondition(), v);
            Traverse((SyntaxObject)clauses[i].getThenExpression(), v);
        }

        // Process ELSE
        Traverse((SyntaxObject)iFrom.getElseExpression(),v);
        return iFrom;
    }

    //--------------------------------------------------------------//
    // Calls visitor on a BaseExpression, which is the only argument of a
    // unary operator expressions.
    public static SyntaxObject Traverse(UnaryOperatorExpression iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        Traverse((SyntaxObject)iFrom.getBaseExpression(),v);

        return iFrom;
    }

    //--------------------------------------------------------------//
    //Calls visitor on lhs and then all the members of the list

    public static SyntaxObject Traverse(ListComparisonCondition iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        Traverse((SyntaxObject)iFrom.getLhsArgument(), v);

        // The list is fetched again on each pass; its length is read fresh every iteration.
        for (int i = 0; i < iFrom.getList().length; i++)
        {
            Traverse((SyntaxObject)iFrom.getList()[i], v);
        }
        return iFrom;
    }

    //--------------------------------------------------------------//
    public static SyntaxObject Traverse(ValueComparisonCondition iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        // The visitor sees the whole comparison first. Children are walked only when it returns
        // this same node; any other result, null included, is returned as is.
        SyntaxObject so = v.visit(iFrom);

        if (so!=null && iFrom.equals(so))
        {
            // Unlike most nodes, the results of lhs and rhs are kept so that removals can
            // propagate upward.
            SyntaxObject lhs =
                Traverse((SyntaxObject)iFrom.getLhsArgument(), v);
            SyntaxObject rhs =
                Traverse((SyntaxObject)iFrom.getRhsArgument(), v);

            //Form a value comparison of the lhs and rhs if they are both expressions
            so = null;
            // A new comparison is built only when both sides survive as typed expressions. For
            // example, "a = b" with both kept becomes a fresh "a = b" carrying the original
            // operator.
            if (lhs!=null && rhs!=null
                    && lhs instanceof TypedExpression
                    && rhs instanceof TypedExpression)
            {
                    so = new ValueComparisonCondition((TypedExpression)lhs,
                            iFrom.getOperator(),
                            (TypedExpression)rhs);
            }

            // If both sides were removed, so ends up null, which removes this comparison from its
            // parent in turn.
            if(lhs == null) //Return rhs only if it is a condition - eg stripping one qual
                so = (rhs instanceof Condition) ? rhs : null;
            if(rhs == null) //Return lhs only if it is a condition - eg stripping one qual
                so = (lhs instanceof Condition) ? lhs : null;
        }
        return so;
    }

    //--------------------------------------------------------------//
    public static SyntaxObject Traverse(LikeCondition iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        Traverse((SyntaxObject)iFrom.getLhsExpression(), v);
        Traverse((SyntaxObject)iFrom.getRhsExpression(), v);
        return iFrom;
    }

    public static SyntaxObject Traverse(HierarchicalCondition iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        Traverse((SyntaxObject)iFrom.getBaseExpression(), v);
        Traverse((SyntaxObject)iFrom.getReferenceExpression(), v);
        return iFrom;
    }

    //--------------------------------------------------------------//
    public static SyntaxObject Traverse(IsCondition iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        Traverse((SyntaxObject)iFrom.getBaseExpression(), v);
        return iFrom;
    }

    //--------------------------------------------------------------//
    public static SyntaxObject Traverse(FunctionCondition iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        //Traverse its arguments for transforms
        FunctionArgument[] args = iFrom.getArguments();

        for (int i = 0; i < args.length; i++)
        {
            if (args[i] instanceof SyntaxObject)
            {
                Traverse((SyntaxObject)args[i], v);
            }
        }
        return iFrom;
    }

    //--------------------------------------------------------------//
    // Traverses the start, base and end expressions of the between condition
    public static SyntaxObject Traverse(BetweenCondition iFrom,
            SyntaxVisitorTransform v)

    throws SQLException
    {
        Traverse((SyntaxObject)iFrom.getStartExpression(), v);
        Traverse((SyntaxObject)iFrom.getBaseExpression(), v);
        Traverse((SyntaxObject)iFrom.getEndExpression(), v);
        return iFrom;
    }

    //--------------------------------------------------------------//
    //Calls visitor on the condition and then transforms all its arguments

    public static SyntaxObject Traverse(BinaryOperatorCondition iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        // A visitor result other than this node (null or a replacement) short-circuits the walk,
        // and the arguments are not visited.
        SyntaxObject so = v.visit(iFrom);
        if (so == null || !so.equals(iFrom))
        {
            return so;
        }

        // ca keeps argument positions in step with the original, so the rebuilt condition
        // preserves operand order.
        Condition[] ca =  new Condition[iFrom.getArguments().length];
        // Check if any argument of the current Binary Operator Condition was removed
        boolean removeCondition = false;
        for (int i = 0; i < iFrom.getArguments().length; i++)
        {
            ca[i] = (Condition)Traverse((SyntaxObject)iFrom.getArguments()[i],
                    v);

            // A null argument means the transform removed it; the flag switches to rebuilding
            // from the surviving arguments only.
            if (ca[i] == null)
                removeCondition = true;
        }
        if (removeCondition)
        {
            // If any of the condition is removed (i.e. set to null)
            // keep only the conditions that are not set to null
            List kept = new ArrayList();
            for (int i = 0; i < ca.length; i++)
            {
                if (ca[i] != null)
                    kept.add(ca[i]);
            }
            if (kept.size() == 0)
                return null;
            if (kept.size() == 1)
                return (Condition)kept.get(0);
            ca = (Condition[])kept.toArray(new Condition[kept.size()]);
        }

        // Reached when two or more arguments remain, and the condition is rebuilt from the
        // transformed arguments.
        return new BinaryOperatorCondition(ca,
                iFrom.getOperator());
    }

    //--------------------------------------------------------------//
    // Symmetric Condition transform

    public static SyntaxObject Traverse(SymmetricCondition iFrom,
            SyntaxVisitorTransform v)
    throws SQLException
    {
        List ops = new ArrayList();
        List dims = new ArrayList();

        // The dimensions array is indexed in parallel with the conditions, so dim[i] pairs with
        // condition i.
        MdmPrimaryDimension [] dim = iFrom.getDimensions();
        for (int i = 0; i < iFrom.getConditions().length; i++)
        {
            Condition ca = (Condition) Traverse((SyntaxObject)iFrom.getConditions()[i], v);

            // Skip conditions removed by the transform
            if (ca != null)
            {
                ops.add(ca);
                // The dimension is added together with its condition to keep the two lists aligned
                // after any removals.
                dims.add(dim[i]);
            }
        }
        SymmetricCondition invSqc = null;
        // If every condition was removed, null is returned rather than an empty
        // SymmetricCondition.
        if (dims.size() > 0)
            invSqc = new SymmetricCondition(dims, ops);
        return invSqc;
    }
};
