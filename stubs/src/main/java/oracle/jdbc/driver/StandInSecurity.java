/*
 * Stand-in for the database's application security (the database stand-in, see README): the
 * access control lists and data security policies that the modelling program's data security
 * creates through the XS_ACL and XS_DATA_SECURITY packages (create_acl, append_aces, remove_aces,
 * set_description, set_parent_acl, delete_acl; create_policy, append_realm_constraints,
 * remove_realm_constraints, delete_policy). They are rows of tables in the SYS schema, shown by
 * the views USER_XS_ACLS, USER_XS_ACES, USER_XS_POLICIES, USER_XS_REALM_CONSTRAINTS and XS$OBJ.
 * Not carried: security classes, principals and the enforcement of the policies on queries.
 */
package oracle.jdbc.driver;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.sql.ARRAY;
import oracle.sql.ORAData;
import oracle.sql.STRUCT;

class StandInSecurity
{
  private StandInSecurity()
  {
  }

  /** Creates the tables and views of the stand-in, once per database. */
  static void init(StandInConnection conn) throws SQLException
  {
    try (Statement s = conn.h2.createStatement())
    {
      s.execute("CREATE TABLE IF NOT EXISTS SYS.XS_ACLS(OWNER VARCHAR(128), NAME VARCHAR(261), SECURITY_CLASS VARCHAR(261),"
          + " SECURITY_CLASS_OWNER VARCHAR(128), PARENT_ACL VARCHAR(261), PARENT_ACL_OWNER VARCHAR(128),"
          + " INHERITANCE_TYPE VARCHAR(11), DESCRIPTION VARCHAR(4000), PRIMARY KEY(OWNER, NAME))");
      s.execute("CREATE TABLE IF NOT EXISTS SYS.XS_ACES(OWNER VARCHAR(128), ACL VARCHAR(261), ACE_ORDER INT,"
          + " START_DATE TIMESTAMP, END_DATE TIMESTAMP, GRANT_TYPE VARCHAR(5), INVERTED_PRINCIPAL VARCHAR(3),"
          + " PRINCIPAL VARCHAR(128), PRINCIPAL_TYPE VARCHAR(20), PRIVILEGE VARCHAR(128))");
      s.execute("CREATE TABLE IF NOT EXISTS SYS.XS_POLICIES(OWNER VARCHAR(128), NAME VARCHAR(261), CREATE_TIME TIMESTAMP,"
          + " MODIFY_TIME TIMESTAMP, DESCRIPTION VARCHAR(4000), PRIMARY KEY(OWNER, NAME))");
      s.execute("CREATE TABLE IF NOT EXISTS SYS.XS_REALM_CONSTRAINTS(OWNER VARCHAR(128), POLICY VARCHAR(261),"
          + " REALM_ORDER INT, REALM_TYPE VARCHAR(10), STATIC VARCHAR(3), REALM VARCHAR(4000), ACL VARCHAR(261),"
          + " ACL_OWNER VARCHAR(128), PARENT_OBJECT VARCHAR(128), PARENT_SCHEMA VARCHAR(128))");
      s.execute("CREATE VIEW IF NOT EXISTS SYS.USER_XS_ACLS AS SELECT NAME, SECURITY_CLASS, SECURITY_CLASS_OWNER,"
          + " PARENT_ACL, PARENT_ACL_OWNER, INHERITANCE_TYPE, DESCRIPTION FROM SYS.XS_ACLS WHERE OWNER = CURRENT_SCHEMA");
      s.execute("CREATE VIEW IF NOT EXISTS SYS.USER_XS_ACES AS SELECT E.ACL, E.ACE_ORDER, E.START_DATE, E.END_DATE,"
          + " E.GRANT_TYPE, E.INVERTED_PRINCIPAL, E.PRINCIPAL, E.PRINCIPAL_TYPE, E.PRIVILEGE, A.SECURITY_CLASS,"
          + " A.SECURITY_CLASS_OWNER FROM SYS.XS_ACES E JOIN SYS.XS_ACLS A ON A.OWNER = E.OWNER AND A.NAME = E.ACL"
          + " WHERE E.OWNER = CURRENT_SCHEMA");
      s.execute("CREATE VIEW IF NOT EXISTS SYS.USER_XS_POLICIES AS SELECT NAME, CREATE_TIME, MODIFY_TIME, DESCRIPTION"
          + " FROM SYS.XS_POLICIES WHERE OWNER = CURRENT_SCHEMA");
      s.execute("CREATE VIEW IF NOT EXISTS SYS.USER_XS_REALM_CONSTRAINTS AS SELECT POLICY, REALM_ORDER, REALM_TYPE,"
          + " STATIC, REALM, ACL, ACL_OWNER, PARENT_OBJECT, PARENT_SCHEMA FROM SYS.XS_REALM_CONSTRAINTS"
          + " WHERE OWNER = CURRENT_SCHEMA");
      // the security objects by type: 3 an access control list, 5 a data security policy
      s.execute("CREATE VIEW IF NOT EXISTS SYS.\"XS$OBJ\" AS SELECT OWNER, NAME, 3 TYPE FROM SYS.XS_ACLS"
          + " UNION ALL SELECT OWNER, NAME, 5 FROM SYS.XS_POLICIES");
    }
  }

  /** Carries out a call of the XS_ACL or XS_DATA_SECURITY package. */
  static Object call(StandInConnection conn, String proc, StandInQueues.Args a) throws SQLException
  {
    String owner = conn.user;
    switch (proc)
    {
      case "xs_acl.create_acl":
      {
        String name = name(a.str("name", 0));
        if (exists(conn, "SELECT 1 FROM SYS.XS_ACLS WHERE OWNER = ? AND NAME = ?", owner, name))
          throw StandInQueues.ora(46212, "Object " + name + " already exists");
        String[] securityClass = qualified(a.str("sec_class", 2), "SYS");
        String[] parent = qualified(a.str("parent", 3), owner);
        update(conn, "INSERT INTO SYS.XS_ACLS VALUES(?, ?, ?, ?, ?, ?, ?, ?)", owner, name, securityClass[1],
            securityClass[0], parent[1], parent[1] == null ? null : parent[0],
            parent[1] == null ? null : number(a.get("inherit_mode", 4), 1) == 1 ? "EXTENDED" : "CONSTRAINED",
            a.str("description", 5));
        appendAces(conn, owner, name, a.get("ace_list", 1));
        return 0;
      }
      case "xs_acl.append_aces":
        appendAces(conn, owner, acl(conn, a.str("acl", 0)), a.get("ace", 1));
        return 0;
      case "xs_acl.remove_aces":
        update(conn, "DELETE FROM SYS.XS_ACES WHERE OWNER = ? AND ACL = ?", owner, acl(conn, a.str("acl", 0)));
        return 0;
      case "xs_acl.set_description":
        update(conn, "UPDATE SYS.XS_ACLS SET DESCRIPTION = ? WHERE OWNER = ? AND NAME = ?", a.str("description", 1),
            owner, acl(conn, a.str("acl", 0)));
        return 0;
      case "xs_acl.set_parent_acl":
      {
        String[] parent = qualified(a.str("parent", 1), owner);
        update(conn, "UPDATE SYS.XS_ACLS SET PARENT_ACL = ?, PARENT_ACL_OWNER = ?, INHERITANCE_TYPE = ? WHERE OWNER = ?"
            + " AND NAME = ?", parent[1], parent[0], number(a.get("inherit_mode", 2), 1) == 1 ? "EXTENDED" : "CONSTRAINED",
            owner, acl(conn, a.str("acl", 0)));
        return 0;
      }
      case "xs_acl.delete_acl":
      {
        String name = acl(conn, a.str("acl", 0));
        update(conn, "DELETE FROM SYS.XS_ACES WHERE OWNER = ? AND ACL = ?", owner, name);
        update(conn, "DELETE FROM SYS.XS_ACLS WHERE OWNER = ? AND NAME = ?", owner, name);
        return 0;
      }
      case "xs_data_security.create_policy":
      {
        String name = name(a.str("name", 0));
        if (exists(conn, "SELECT 1 FROM SYS.XS_POLICIES WHERE OWNER = ? AND NAME = ?", owner, name))
          throw StandInQueues.ora(46212, "Object " + name + " already exists");
        update(conn, "INSERT INTO SYS.XS_POLICIES VALUES(?, ?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, ?)", owner, name,
            a.str("description", 3));
        appendRealms(conn, owner, name, a.get("realm_constraint_list", 1));
        return 0;
      }
      case "xs_data_security.append_realm_constraints":
        appendRealms(conn, owner, policy(conn, a.str("policy", 0)), a.get("realm_constraint", 1));
        return 0;
      case "xs_data_security.remove_realm_constraints":
        update(conn, "DELETE FROM SYS.XS_REALM_CONSTRAINTS WHERE OWNER = ? AND POLICY = ?", owner,
            policy(conn, a.str("policy", 0)));
        return 0;
      case "xs_data_security.delete_policy":
      {
        String name = policy(conn, a.str("policy", 0));
        update(conn, "DELETE FROM SYS.XS_REALM_CONSTRAINTS WHERE OWNER = ? AND POLICY = ?", owner, name);
        update(conn, "DELETE FROM SYS.XS_POLICIES WHERE OWNER = ? AND NAME = ?", owner, name);
        return 0;
      }
      // Any other procedure of the two packages fails here with PLS-00201, whereas Oracle
      // Database's XS_DATA_SECURITY, for one, also provides apply_object_policy and
      // enable_object_policy.
      default:
        throw StandInQueues.ora(6550, "PLS-00201: identifier '" + proc.toUpperCase(Locale.ROOT)
            + "' must be declared (the stand-in database does not carry it)");
    }
  }

  /** Each entry of the list (privileges, granted, inverted, principal, principal type ...) as rows. */
  private static void appendAces(StandInConnection conn, String owner, String acl, Object list) throws SQLException
  {
    int order = 0;
    try (ResultSet rs = query(conn, "SELECT COALESCE(MAX(ACE_ORDER), 0) FROM SYS.XS_ACES WHERE OWNER = ? AND ACL = ?", owner, acl))
    {
      if (rs.next())
        order = rs.getInt(1);
    }
    for (Object ace : elements(conn, list))
    {
      Object[] at = attributes(conn, ace);
      order++;
      int type = number(at[4], 1);
      for (Object privilege : elements(conn, at[0]))
        update(conn, "INSERT INTO SYS.XS_ACES VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", owner, acl, order, at[5], at[6],
            number(at[1], 1) == 1 ? "GRANT" : "DENY", number(at[2], 0) == 1 ? "YES" : "NO", String.valueOf(at[3]),
            type == 1 ? "APPLICATION" : type == 2 ? "DATABASE" : "EXTERNAL", String.valueOf(privilege).toUpperCase(Locale.ROOT));
    }
  }

  /** Each realm constraint (realm type, realm, access control lists) as a row per list (one without an ACL for none). */
  private static void appendRealms(StandInConnection conn, String owner, String policy, Object constraints) throws SQLException
  {
    if (constraints == null)
      return;
    List<Object> list = elements(conn, constraints);
    if (attributes(conn, constraints) != null)
      list = List.of(constraints);
    int order = 0;
    try (ResultSet rs = query(conn, "SELECT COALESCE(MAX(REALM_ORDER), 0) FROM SYS.XS_REALM_CONSTRAINTS WHERE OWNER = ?"
        + " AND POLICY = ?", owner, policy))
    {
      if (rs.next())
        order = rs.getInt(1);
    }
    for (Object realm : list)
    {
      Object[] at = attributes(conn, realm);
      order++;
      List<Object> acls = elements(conn, at[2]);
      // a realm without access control lists is kept too, as one row without an ACL
      if (acls.isEmpty())
        acls.add(null);
      // Every row gets STATIC 'NO' and null parent object and schema, whatever the constraint
      // carries, whereas Oracle Database records static realms and the parent object of an
      // inherited realm.
      for (Object acl : acls)
        update(conn, "INSERT INTO SYS.XS_REALM_CONSTRAINTS VALUES(?, ?, ?, ?, ?, ?, ?, ?, NULL, NULL)", owner, policy, order,
            number(at[0], 1) == 1 ? "REGULAR" : "PARAMETRIC", "NO", at[1] == null ? null : String.valueOf(at[1]),
            acl == null ? null : name(String.valueOf(acl)), acl == null ? null : owner);
    }
  }

  /** The elements of a collection value (a wrapper, an ARRAY or a Java array). */
  private static List<Object> elements(StandInConnection conn, Object v) throws SQLException
  {
    List<Object> out = new ArrayList<Object>();
    if (v instanceof ORAData)
      v = ((ORAData) v).toDatum(conn.self);
    if (v instanceof ARRAY)
      v = ((ARRAY) v).getArray();
    if (v instanceof Object[])
      for (Object o : (Object[]) v)
        out.add(o);
    return out;
  }

  /** The attributes of an object value (a wrapper or a STRUCT), or null for another value. */
  private static Object[] attributes(StandInConnection conn, Object v) throws SQLException
  {
    if (v instanceof ORAData)
      v = ((ORAData) v).toDatum(conn.self);
    return v instanceof STRUCT ? ((STRUCT) v).getAttributes() : null;
  }

  private static int number(Object v, int dflt) throws SQLException
  {
    if (v == null)
      return dflt;
    if (v instanceof oracle.sql.Datum)
      return ((oracle.sql.Datum) v).bigDecimalValue().intValue();
    return new BigDecimal(v.toString()).intValue();
  }

  /** An object name: as written when quoted, else upper case. */
  private static String name(String n) throws SQLException
  {
    if (n == null || n.trim().isEmpty())
      throw StandInQueues.ora(46150, "invalid name");
    n = n.trim();
    return n.startsWith("\"") && n.endsWith("\"") ? n.substring(1, n.length() - 1) : n.toUpperCase(Locale.ROOT);
  }

  /** Owner and name of a possibly qualified name (owner.name or owner."name"); nulls for none. */
  private static String[] qualified(String n, String owner) throws SQLException
  {
    if (n == null || n.trim().isEmpty())
      return new String[] { null, null };
    n = n.trim();
    int dot = n.startsWith("\"") ? -1 : n.indexOf('.');
    return dot < 0 ? new String[] { owner, name(n) } : new String[] { name(n.substring(0, dot)), name(n.substring(dot + 1)) };
  }

  private static String acl(StandInConnection conn, String n) throws SQLException
  {
    String name = name(n);
    if (!exists(conn, "SELECT 1 FROM SYS.XS_ACLS WHERE OWNER = ? AND NAME = ?", conn.user, name))
      throw StandInQueues.ora(46215, "Principal or object " + name + " does not exist");
    return name;
  }

  private static String policy(StandInConnection conn, String n) throws SQLException
  {
    String name = name(n);
    if (!exists(conn, "SELECT 1 FROM SYS.XS_POLICIES WHERE OWNER = ? AND NAME = ?", conn.user, name))
      throw StandInQueues.ora(46215, "Principal or object " + name + " does not exist");
    return name;
  }

  private static boolean exists(StandInConnection conn, String sql, Object... args) throws SQLException
  {
    try (ResultSet rs = query(conn, sql, args))
    {
      return rs.next();
    }
  }

  private static ResultSet query(StandInConnection conn, String sql, Object... args) throws SQLException
  {
    PreparedStatement ps = conn.h2.prepareStatement(sql);
    for (int i = 0; i < args.length; i++)
      ps.setObject(i + 1, args[i]);
    ps.closeOnCompletion();
    return ps.executeQuery();
  }

  private static int update(StandInConnection conn, String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = conn.h2.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      return ps.executeUpdate();
    }
  }
}
