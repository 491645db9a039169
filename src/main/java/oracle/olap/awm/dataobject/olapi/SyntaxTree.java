package oracle.olap.awm.dataobject.olapi;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import oracle.olapi.syntax.SyntaxObject;

/**
 * Walks a SyntaxObject tree depth first, parents before children, calling the visitor on each
 * node. The children of a node are the syntax objects its public getters return (single ones,
 * arrays and lists), so every kind of expression and condition is walked the same way; the getters are taken in the order of their names.
 */
public class SyntaxTree
{
    public static void Traverse(SyntaxObject so, SyntaxVisitor visitor) throws SQLException
    {
        Traverse(so, visitor, new IdentityHashMap<Object, Object>());
    }

    private static void Traverse(SyntaxObject so, SyntaxVisitor visitor, Map<Object, Object> seen) throws SQLException
    {
        // Nodes are tracked by identity, so a node that is shared or part of a cycle is visited
        // once. Equal but distinct nodes are each visited.
        if (so == null || seen.containsKey(so))
            return;
        seen.put(so, so);
        visitor.visit(so);
        Method[] methods = so.getClass().getMethods();
        // getMethods has no fixed order; sorting by name makes the walk order the same on every
        // run.
        Arrays.sort(methods, (a, b) -> a.getName().compareTo(b.getName()));
        for (Method m : methods) {
            // Only public, non-static, no-argument getters count; the declaring-class test also
            // leaves out getClass.
            if (m.getParameterTypes().length != 0 || Modifier.isStatic(m.getModifiers())
                || m.getDeclaringClass() == Object.class || !m.getName().startsWith("get"))
                continue;
            Class<?> rt = m.getReturnType();
            // A List getter is called whatever its element type, and only its SyntaxObject
            // elements are walked.
            if (!(SyntaxObject.class.isAssignableFrom(rt) || rt.isArray() && SyntaxObject.class.isAssignableFrom(rt.getComponentType())
                  || List.class.isAssignableFrom(rt)))
                continue;
            Object child;
            try {
                child = m.invoke(so);
            }
            catch (Exception e) {
                // A getter that throws is skipped. An SQLException from the visitor is raised
                // outside this try, so it ends the whole walk.
                continue;
            }
            if (child instanceof SyntaxObject)
                Traverse((SyntaxObject) child, visitor, seen);
            else if (child instanceof Object[]) {
                for (Object o : (Object[]) child)
                    if (o instanceof SyntaxObject)
                        Traverse((SyntaxObject) o, visitor, seen);
            }
            else if (child instanceof List) {
                for (Object o : (List) child)
                    if (o instanceof SyntaxObject)
                        Traverse((SyntaxObject) o, visitor, seen);
            }
        }
    }
}
