package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The reserved words of SQL, and how an object's name is written in an expression: as it is when
 * it is a plain upper case identifier that is no reserved word, in double quotes otherwise.
 */
public class OracleReservedWords {

    private static final Set<String> RESERVED = new HashSet<String>(Arrays.asList(
        "ACCESS", "ADD", "ALL", "ALTER", "AND", "ANY", "AS", "ASC", "AUDIT", "BETWEEN", "BY", "CHAR",
        "CHECK", "CLUSTER", "COLUMN", "COMMENT", "COMPRESS", "CONNECT", "CREATE", "CURRENT", "DATE",
        "DECIMAL", "DEFAULT", "DELETE", "DESC", "DISTINCT", "DROP", "ELSE", "EXCLUSIVE", "EXISTS",
        "FILE", "FLOAT", "FOR", "FROM", "GRANT", "GROUP", "HAVING", "IDENTIFIED", "IMMEDIATE", "IN",
        "INCREMENT", "INDEX", "INITIAL", "INSERT", "INTEGER", "INTERSECT", "INTO", "IS", "LEVEL",
        "LIKE", "LOCK", "LONG", "MAXEXTENTS", "MINUS", "MLSLABEL", "MODE", "MODIFY", "NOAUDIT",
        "NOCOMPRESS", "NOT", "NOWAIT", "NULL", "NUMBER", "OF", "OFFLINE", "ON", "ONLINE", "OPTION",
        "OR", "ORDER", "PCTFREE", "PRIOR", "PRIVILEGES", "PUBLIC", "RAW", "RENAME", "RESOURCE",
        "REVOKE", "ROW", "ROWID", "ROWNUM", "ROWS", "SELECT", "SESSION", "SET", "SHARE", "SIZE",
        "SMALLINT", "START", "SUCCESSFUL", "SYNONYM", "SYSDATE", "TABLE", "THEN", "TO", "TRIGGER",
        "UID", "UNION", "UNIQUE", "UPDATE", "USER", "VALIDATE", "VALUES", "VARCHAR", "VARCHAR2",
        "VIEW", "WHENEVER", "WHERE", "WITH"));

    public boolean isReservedWord(String word) {
        // The check ignores case, so "level" is reserved too. Null is never reserved.
        return word != null && RESERVED.contains(word.toUpperCase());
    }

    /** The name as an expression refers to the object: TIME, or "Time" / "LEVEL" quoted. */
    public String getObjectID(String name) {
        // Only an upper case name that starts with a letter and is not reserved stays bare. TIME
        // stays as it is, while Time, LEVEL and 2010 are quoted.
        if (name.matches("[A-Z][A-Z0-9_$#]*") && !isReservedWord(name))
            return name;
        // Embedded double quotes are doubled: a"b becomes "a""b". The name must not be null, since
        // matches above is called on it.
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
