// Stand-in for oracle.olapi.syntax.SyntaxObject (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public abstract class SyntaxObject {
    public abstract String toSyntax();

    public String toString() { return toSyntax(); }

    public boolean equals(Object o) { return o instanceof SyntaxObject && o.getClass() == getClass() && toSyntax().equals(((SyntaxObject) o).toSyntax()); }

    public int hashCode() { return toSyntax().hashCode(); }

    /** Equal text, compared with or without regard to case. */
    public boolean equals(Object o, boolean caseSensitive) {
        return o instanceof SyntaxObject && (caseSensitive ? toSyntax().equals(((SyntaxObject) o).toSyntax()) : toSyntax().equalsIgnoreCase(((SyntaxObject) o).toSyntax()));
    }

    /** The text with the names of the given schema left unqualified. */
    public String toSyntax(String schema) { return schema == null ? toSyntax() : toSyntax().replace(schema + ".", ""); }

    public static SyntaxObject fromSyntax(String text, MdmMetadataProvider provider) { return fromSyntax(text, provider, null); }

    public static SyntaxObject fromSyntax(String text, MdmMetadataProvider provider, String schema) {
        return new SyntaxParser(text, provider, schema).parseAll();
    }

    static String join(Object[] parts, String sep) {
        StringBuilder b = new StringBuilder();
        for (Object p : parts) {
            if (b.length() > 0) b.append(sep);
            b.append(p instanceof SyntaxObject ? ((SyntaxObject) p).toSyntax() : p instanceof BaseMetadataObject ? ((BaseMetadataObject) p).getID() : String.valueOf(p));
        }
        return b.toString();
    }

    static String text(Object o) {
        return o == null ? "" : o instanceof SyntaxObject ? ((SyntaxObject) o).toSyntax() : o instanceof BaseMetadataObject ? ((BaseMetadataObject) o).getID() : o.toString();
    }

    @SuppressWarnings("unchecked")
    static <T> T[] arr(Collection<?> l, T[] a) { return l == null ? a : l.toArray(a); }
}
