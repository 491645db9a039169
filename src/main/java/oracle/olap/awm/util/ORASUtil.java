/*
 * Reads and changes Oracle XS data security objects over a JDBC connection. The read methods query
 * the USER_XS_* views and SYS.XS$OLAP_POLICY with SQLWrapper and build nested data objects: a
 * policy holds its realms, each realm holds its ACL, and each ACL holds its parent ACL and its
 * ACEs. The write methods hand names and lists to the Xs_data_security, Xs_acl and Xdbms_xds
 * wrappers, picking between two generated families of realm constraint types by database version.
 * Most public methods pass a caught SQLException to reportException, which logs it, shows it and
 * throws it again; a few places let error code 46215 pass silently. ACL names starting with "/"
 * are double-quoted by quoteName before they reach a wrapper, while the read queries bind names as
 * stored.
 */
package oracle.olap.awm.util;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.jdbc.OracleResultSet;
import oracle.jdbc.pool.OracleDataSource;
import oracle.olap.app.Version;
import oracle.olap.app.security.jpubgen12102.Xs_data_security12102;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.AccessControlEntry;
import oracle.olap.awm.dataobject.olapi.UACEDO;
import oracle.olap.awm.dataobject.olapi.UACLDO;
import oracle.olap.awm.dataobject.olapi.UDSPDO;
import oracle.olap.awm.dataobject.olapi.URealmDO;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

/**
 * ORASUtil can be used to create, read, modify and delete XS data security
 * objects: ACLs, ACEs, realm constraints and data security policies, and to
 * enable, disable and drop OLAP data security policies.
 */
public class ORASUtil
{
    /**
     * Prints the text to standard output behind a fixed marker; getRealmDOs calls it for each
     * realm row that has no ACL.
     */
    private static void debugger(String s)
    {
        @SuppressWarnings("unused")
        int unused = 0;
        System.out.println("ORASUtildebugger ***************** '" + s);
    }

    /**
     * Logs the exception, shows it to the user and throws the same instance again, so a catch
     * block that calls this never falls through to the code after it. Callers that must survive an
     * error filter it before calling, as deleteDSP does for error code 46215.
     */
    private static void reportException(String method, SQLException sqlEx) throws SQLException
    {
        // Refills the stack trace at this point, so the logged trace starts in reportException
        // rather than where the driver raised the error.
        sqlEx.fillInStackTrace();
        Logger.logError(method, sqlEx);
        MiscUtils.showError(sqlEx);
        throw sqlEx;
    }

    /**
     * Method getDSPDO gets the DataSecurity policy information
     * from the XS data security tables.
     * @param conn
     * @param policyName, i.e. CUBE_CHANNEL_XS_POLICY
     * @return DS POLICY data object
     */
    public static UDSPDO getDSPDO(Connection conn, String policyName) throws java.sql.SQLException
    {
        String method = "ORASUtil.getDSPDO";
        SQLParam params = null;

        // Returned unchanged when no USER_XS_POLICIES row matches, so an unknown policy yields an
        // empty UDSPDO rather than null.
        UDSPDO udspdo = new UDSPDO();
        ArrayList<URealmDO> url = new ArrayList<URealmDO>();

        try
        {

            // The name is upper-cased before binding, so "channel_xs_policy" finds the row stored
            // as CHANNEL_XS_POLICY; a null policyName throws NullPointerException here before any
            // query runs.
            params = SQLWrapper
                    .execute(
                            conn,
                            "SELECT NAME ,CREATE_TIME ,MODIFY_TIME ,DESCRIPTION FROM USER_XS_POLICIES WHERE NAME = ?",
                            new SQLParam[]
                                    {  /* param order is important */
                                            new SQLParam(policyName.toUpperCase()) });
            // The cast to OracleResultSet is needed for getTIMESTAMP below, which the plain
            // ResultSet interface does not offer.
            OracleResultSet ors = (OracleResultSet)params.getResultSet();
            // If several rows matched, each would read the realms again and build a new object,
            // and the last one would be returned.
            while (ors.next())
            {
                System.out.println(method + " FOUND DSP POLICY:" + ors.getString("NAME"));
                /*************************************************************
                 * create URealm and UACL data objects with in the dsp object --- URealmDO(s) OAS XS
                 * REALM_CONSTRAINTS table ----- UACLDO OAS XS ACLS table Recursive with ACE_DO
                 ************************************************************/
                url = getRealmDOs(conn, policyName);

                // Joins the policy row with the realm list read just before; each URealmDO in that
                // list already carries its fully built ACL tree.
                udspdo = new UDSPDO(ors.getString("NAME"), ors.getTIMESTAMP("CREATE_TIME"),
                        ors.getTIMESTAMP("MODIFY_TIME"), ors.getString("DESCRIPTION"), url);

            }
        } catch (SQLException se)
        {
            // reportException always throws, so the return below is reached only when every query
            // succeeded.
            reportException(method, se);
        } finally
        {
            // Closes the policy cursor even when reading the realms failed; the nested queries
            // close their own cursors in their own finally blocks.
            if (params != null)
                params.closeResultSet();
        }

        return udspdo;
    }

    /**
     * Builds one URealmDO per realm constraint row of the policy that names an ACL, each with the
     * ACL tree from getACLDO. Rows with a null ACL are left out, so an empty list means either no
     * realms or none with an ACL. Errors reach the caller unreported.
     */
    private static ArrayList<URealmDO> getRealmDOs(Connection conn, String policyName) throws java.sql.SQLException
    {
        String method = "ORASUtil.getRealmDOs";
        SQLParam params = null;
        
        URealmDO rdo = new URealmDO();
        ArrayList<URealmDO> udo = new ArrayList<URealmDO>();

        UACLDO aclDO = new UACLDO();

        try
        {
            // ORDER BY ACL sorts the list by ACL name, not by REALM_ORDER; removeRealmConstraints
            // appends realms back in this order.
            params = SQLWrapper
                    .execute(
                            conn,
                            "SELECT POLICY ,REALM_ORDER ,REALM_TYPE ,STATIC ,REALM "
                                    + ",ACL ,ACL_OWNER ,PARENT_OBJECT ,PARENT_SCHEMA FROM "
                                    + "USER_XS_REALM_CONSTRAINTS WHERE POLICY = ? ORDER BY ACL",
                            new SQLParam[]
                                    {  /* param order is important */
                                            new SQLParam(policyName.toUpperCase()) });
            OracleResultSet ors = (OracleResultSet)params.getResultSet();
            while (ors.next())
            {
                System.out.println(method + " FOUND POLICY.REALM_ORDER.ACL:" + ors.getString("POLICY") + "."
                        + ors.getString("REALM_ORDER") + "." + ors.getString("ACL"));

                String aclName = ors.getString("ACL");
                if (aclName == null)
                {
                    /*********************************************************
                     * no ACL assigned to this realm, ignore this entry
                     *********************************************************/
                    debugger(method);
                } else
                {
                    /*****************************************************************
                     * for each realm there is one ACL assigned and the create ACLDO for the UREALMDO
                     * RECURSIVLY
                     ****************************************************************/
                    aclDO = getACLDO(conn, aclName);

                    // REALM_ORDER is read as an int; the other columns go in as the strings
                    // returned, with the built ACL object as the last argument.
                    rdo = new URealmDO(ors.getString("POLICY"), ors.getInt("REALM_ORDER"), ors.getString("REALM_TYPE"),
                            ors.getString("STATIC"), ors.getString("REALM"), ors.getString("ACL"),
                            ors.getString("ACL_OWNER"), ors.getString("PARENT_OBJECT"), ors.getString("PARENT_SCHEMA"),
                            aclDO);
                    udo.add(rdo);
                }
            }
        } 
        catch (SQLException se)
        {
            // rethrown without reporting so that the caller decides how to handle it,
            // e.g. ORA-46215 when there are no data security privileges
            throw se;
        } finally
        {
            if (params != null)
                params.closeResultSet();
        }

        return udo;
    }

    /**
     * Returns the ACLs of the connected user that use the SYS OlapPrivileges security class,
     * sorted by name, each built in full by getACLDO with its parent chain and ACEs.
     */
    public static ArrayList<UACLDO> getACLDOsInDataSecurityRolesClass(Connection conn) throws java.sql.SQLException
    {
        String method = "ORASUtil.getACLDOsIndataSecurityRolesClass";
        
        SQLParam params = null;
        ArrayList<UACLDO> aclDOarr = new ArrayList<UACLDO>();

        UACLDO aclDO = null;
        aclDO = new UACLDO();
        try
        {
            // Binds the class name and then the owner from the static fields, matching the order
            // of the two placeholders.
            params = SQLWrapper.execute(conn,
                    "SELECT NAME ,SECURITY_CLASS ,SECURITY_CLASS_OWNER ,PARENT_ACL ,PARENT_ACL_OWNER " +
                    ",INHERITANCE_TYPE ,DESCRIPTION FROM USER_XS_ACLS " +
                    "WHERE SECURITY_CLASS = ? AND SECURITY_CLASS_OWNER = ? ORDER BY NAME", new SQLParam[]
                            { /* param order is important */
                    		  new SQLParam(dataSecurityRoleClassName),
                    		  new SQLParam(dataSecurityRoleClassOwner)});
            
            OracleResultSet ors = (OracleResultSet)params.getResultSet();
            while (ors.next())
            {
                System.out.println(method + " FOUND NAME: " + ors.getString("NAME"));
                // The length check keeps substring from throwing on names shorter than five
                // characters; "/XDS/CHANNEL" is skipped because the prefix test ignores case,
                // while "SALES_ACL" is kept.
                String aclName = ors.getString("NAME");
                // ignore any XS_DSP Enable OLAP System ACL's 
                if (aclName.length() >= 5 && aclName.substring(0, 5).equalsIgnoreCase("/xds/"))
                    continue;
                // Queries USER_XS_ACLS again by name, so each listed ACL costs two more queries
                // per level of its parent chain.
                aclDO = getACLDO(conn, aclName);
                aclDOarr.add(aclDO);
            }
        } catch (SQLException se)
        {
            reportException(method, se);
        } finally
        {
            if (params != null)
                params.closeResultSet();
        }
        return aclDOarr;
    }

    /**
     * Lists the direct children of parentAcl, the ACLs whose PARENT_ACL equals it exactly; the
     * name is bound as given, without upper-casing or quoting.
     */
    public static ArrayList<UACLDO> getACLDOsWithParent(Connection conn, String parentAcl) throws java.sql.SQLException
    {
        String method = "ORASUtil.getACLDOsWithParent";
        SQLParam params = null;

        ArrayList<UACLDO> aclDOarr = new ArrayList<UACLDO>();
        UACLDO aclDO = null;
        aclDO = new UACLDO();
        try
        {
            params = SQLWrapper.execute(conn, "SELECT NAME ,SECURITY_CLASS ,SECURITY_CLASS_OWNER ,PARENT_ACL "
                    + ",PARENT_ACL_OWNER ,INHERITANCE_TYPE ,DESCRIPTION FROM USER_XS_ACLS "
                    + "WHERE PARENT_ACL = ? ORDER BY NAME", new SQLParam[]
                            { /* param order is important */
                            new SQLParam(parentAcl) });
            
            OracleResultSet ors = (OracleResultSet)params.getResultSet();
            // Each child is rebuilt by name through getACLDO, which also follows its parent chain,
            // so parentAcl itself appears inside every returned object.
            while (ors.next())
            {
                System.out.println(method + " FOUND NAME: " + ors.getString("NAME"));
                aclDO = getACLDO(conn, ors.getString("NAME"));
                aclDOarr.add(aclDO);
            }
        } catch (SQLException se)
        {
            reportException(method, se);
        } finally
        {
            if (params != null)
                params.closeResultSet();
        }
        return aclDOarr;
    }

    /**
     * Builds an ACL object by walking PARENT_ACL upward: each level reads its own row, recurses
     * for its parent and reads its ACEs. A null name ends the recursion and returns an empty
     * UACLDO without touching the database, so the topmost ACL's parent is an empty object rather
     * than null; a name with no row also returns an empty UACLDO.
     */
    public static UACLDO getACLDO(Connection conn, String aclName) throws java.sql.SQLException
    {
        String method = "ORASUtil.getACLDO";
        SQLParam params = null;
        UACLDO aclDO = null;
        aclDO = new UACLDO();
        UACLDO parentAcl = new UACLDO();
        ArrayList<UACEDO> acedos = new ArrayList<UACEDO>();
        String parent = null;

        if (aclName != null)
        {
            try
            {
                params = SQLWrapper.execute(conn, "SELECT NAME ,SECURITY_CLASS ,SECURITY_CLASS_OWNER "
                        + ",PARENT_ACL ,PARENT_ACL_OWNER ,INHERITANCE_TYPE ,DESCRIPTION FROM USER_XS_ACLS "
                        + "WHERE NAME = ? ORDER BY NAME", new SQLParam[]
                                { /* param order is important */
                                new SQLParam(aclName) });

                OracleResultSet ors = (OracleResultSet)params.getResultSet();
                // NAME is matched exactly and unquoted, so the ACL must be passed as stored, such
                // as /xds/a1 rather than the quoted form quoteName produces.
                while (ors.next())
                {
                    System.out.println(method + " FOUND NAME: " + ors.getString("NAME"));
                    parent = ors.getString("PARENT_ACL");
                    // The parent is resolved before the constructor because it is passed in whole;
                    // for a chain A with parent B and B with no parent, getACLDO(A) calls
                    // getACLDO(B), which calls getACLDO(null) and gets an empty object.
                    parentAcl = getACLDO(conn, parent);
                    ors.getString("NAME");
                    // ACEs are read by the name passed in, which equals NAME here because the
                    // query matched on it.
                    acedos = getACEDOs(conn, aclName);
                    aclDO = new UACLDO(ors.getString("NAME"), ors.getString("SECURITY_CLASS"),
                            ors.getString("SECURITY_CLASS_OWNER"), ors.getString("PARENT_ACL"),
                            ors.getString("PARENT_ACL_OWNER"), ors.getString("INHERITANCE_TYPE"),
                            ors.getString("DESCRIPTION"), parentAcl, acedos);
                }
            } catch (SQLException se)
            {
                reportException(method, se);
            } finally
            {
                if (params != null)
                    params.closeResultSet();
            }
        }
        return aclDO;
    }

    /**
     * Reads every ACE of one ACL, sorted by principal type, principal, privilege, ACL and ACE
     * order, and attaches a display label to each from the resource bundle.
     */
    public static ArrayList<UACEDO> getACEDOs(Connection conn, String aclName) throws java.sql.SQLException
    {
        String method = "ORASUtil.getACEDOs";
        SQLParam params = null;

        ArrayList<UACEDO> aceDOarray = new ArrayList<UACEDO>();
        UACEDO aceDO = new UACEDO();
        try
        {
            params = SQLWrapper
                    .execute(
                            conn,
                            "SELECT ACL,ACE_ORDER,START_DATE,END_DATE,GRANT_TYPE,INVERTED_PRINCIPAL,"
                                    + "PRINCIPAL,PRINCIPAL_TYPE,PRIVILEGE,SECURITY_CLASS,SECURITY_CLASS_OWNER "
                                    + "FROM USER_XS_ACES WHERE ACL = ? "
                                    + "ORDER BY PRINCIPAL_TYPE ,PRINCIPAL ,PRIVILEGE ,ACL ,ACE_ORDER",
                            new SQLParam[]
                                    { /* param order is important */
                                    new SQLParam(aclName) });

            OracleResultSet ors = (OracleResultSet)params.getResultSet();
            // An ACL without ACEs, or a name with no rows, gives an empty list rather than null.
            while (ors.next())
            {
                System.out.println(method + " FOUND ACL.PRINCIPAL.PRIVILEGE: " + ors.getString("ACL") + "."
                        + ors.getString("PRINCIPAL") + "." + ors.getString("PRIVILEGE"));

                String principal = ors.getString("PRINCIPAL");
                String customeRole = null;
                // A PRINCIPAL_TYPE of "APPLICATION USER" in any case gets the ROLE label, and
                // every other type gets the USER label; a null PRINCIPAL_TYPE throws
                // NullPointerException here.
                if (ors.getString("PRINCIPAL_TYPE").equalsIgnoreCase("APPLICATION USER"))
                    customeRole = ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.ROLE.LABEL");
                else
                    customeRole = ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.USER.LABEL");

                // START_DATE and END_DATE are read with getTimestamp as java.sql.Timestamp values,
                // unlike getDSPDO, which reads Oracle TIMESTAMP objects with getTIMESTAMP.
                aceDO = new UACEDO(ors.getString("ACL"), ors.getInt("ACE_ORDER"), ors.getTimestamp("START_DATE"),
                        ors.getTimestamp("END_DATE"), ors.getString("GRANT_TYPE"), ors.getString("INVERTED_PRINCIPAL"),
                        principal, customeRole, ors.getString("PRIVILEGE"), ors.getString("SECURITY_CLASS"),
                        ors.getString("SECURITY_CLASS_OWNER"));
                aceDOarray.add(aceDO);

            }
        } 
        catch (SQLException se)
        {
            reportException(method, se);
        } finally
        {
            if (params != null)
                params.closeResultSet();
        }
        return aceDOarray;
    }

    /**
     * Adds one realm constraint for the given realm to an existing policy. Only the first entry of
     * aclNames reaches the constraint, because both builders keep names[0] alone:
     * ["ACL_A","ACL_B"] attaches ACL_A only. An empty list throws ArrayIndexOutOfBoundsException,
     * which this method does not catch.
     */
    public static void appendRealmConstraints(Connection conn, String policyName, String realm, List<String> aclNames) throws java.sql.SQLException
    {
        String method = "ORASUtil.appendRealmConstraints";

        try
        {
            // Databases above 12.1.0.1.0 get the jpubgen12102 types and the Xs_data_security12102
            // wrapper; older ones get the same-named types of this package.
            if ( isDBVersion12102OrHigher(conn) ) {
                oracle.olap.app.security.jpubgen12102.XsNameList nameList = new oracle.olap.app.security.jpubgen12102.XsNameList( aclNames.toArray(new String[aclNames.size()]));
                oracle.olap.app.security.jpubgen12102.XsRealmConstraintType rcl = null;
                rcl = createRealmConstraintType12102(conn, realm, nameList);
                new Xs_data_security12102(conn).appendRealmConstraints(policyName, rcl);
            } else {
                // Same steps with this package's types; each call binds a new Xs_data_security to
                // conn.
                XsNameList nameList = new XsNameList( aclNames.toArray(new String[aclNames.size()]));
                XsRealmConstraintType rcl = null;
                rcl = createRealmConstraintType(conn, realm, nameList);
                new Xs_data_security(conn).appendRealmConstraints(policyName, rcl);
            }

        } catch (SQLException sqle)
        {
            reportException(method, sqle);
        }
    }
    
    /**
     * Asks SchemaBO for the database version string and compares it with 12.1.0.1.0 through
     * Version. Only a strictly greater result counts, so a database at exactly 12.1.0.1.0 gets
     * false and takes the older branch in every caller.
     */
    private static boolean isDBVersion12102OrHigher(Connection conn) throws SQLException {
        boolean is12102OrHigher = false;
        try {
            String dbVersion = SchemaBO.getDatabaseVersion(conn);
            Version version = new Version(dbVersion);
            Version requiredVersion = new Version( "12.1.0.1.0" );

            if (version.compareTo(requiredVersion) > 0) {
                is12102OrHigher = true;
            }
        } catch (SQLException e) {
            throw e;
        }
        
        return is12102OrHigher;
    }

    /**
     * Builds a realm constraint of realm type 1 for the given realm text, whose ACL list holds
     * only the first name of nameList, quoted when it starts with "/".
     */
    private static XsRealmConstraintType createRealmConstraintType(Connection conn,
            String realm, XsNameList nameList) throws java.sql.SQLException
    {
        String method = "ORASUtil.createRealmConstraintType";
        XsRealmConstraintType rcl = null;

        // realm type 1
        BigDecimal realmType = new BigDecimal(1);
        rcl = new XsRealmConstraintType(conn);
        rcl.setRealmType(realmType);
        rcl.setRealm(realm);
  
        rcl.setAclList(quoteNameInNameList(nameList));

        return rcl;
    }
    
    /**
     * Same construction for the 12102 types; the quoting and the first-name-only rule are repeated
     * inline because quoteNameInNameList accepts only this package's XsNameList.
     */
    private static oracle.olap.app.security.jpubgen12102.XsRealmConstraintType createRealmConstraintType12102(
            Connection conn,String realm, 
            oracle.olap.app.security.jpubgen12102.XsNameList nameList) throws java.sql.SQLException 
    {
        String method = "ORASUtil.createRealmConstraintType";
        oracle.olap.app.security.jpubgen12102.XsRealmConstraintType rcl = null;

        // realm type 1
        BigDecimal realmType = new BigDecimal(1);
 
        rcl = new oracle.olap.app.security.jpubgen12102.XsRealmConstraintType(conn);
        rcl.setRealmType(realmType);
        rcl.setRealm(realm);

        // only the first ACL name of the list is used
        String[] names = nameList.getArray();
        oracle.olap.app.security.jpubgen12102.XsNameList newNameList = null;

        // names[0] on an empty list throws ArrayIndexOutOfBoundsException; with ["/xds/acl1","B"]
        // the constraint gets the single name "/xds/acl1" wrapped in double quotes.
        String newName = quoteName(names[0]);
        ArrayList<String> nameArray = new ArrayList<String>();
        nameArray.add(newName);
       
        newNameList = new oracle.olap.app.security.jpubgen12102.XsNameList(nameArray.toArray(new String[nameArray.size()]));
        
        rcl.setAclList(newNameList);

        return rcl;
    }


    /**
     * Drops one ACL's realm constraints from a policy by removing every constraint and appending
     * the rest back. With realms R1 (ACL_1), R2 (ACL_2) and R3 (no ACL) and aclName "acl_1", the
     * policy ends with R2 then R3, because the ACL match ignores case.
     */
    public static void removeRealmConstraints(Connection conn, String policyName, String aclName) throws java.sql.SQLException
    {
        String method = "ORASUtil.removeRealmConstraints";

        try
        {

            // The version is read once so that the removal and every re-append use the same
            // wrapper family.
            boolean is12102 = isDBVersion12102OrHigher(conn);

            Xs_data_security x = null;
            Xs_data_security12102 x12102 = null;
            
            // Both lists must be read before the removal below, because afterwards
            // USER_XS_REALM_CONSTRAINTS no longer holds the rows to rebuild from.
            ArrayList<URealmDO> url = getRealmDOs(conn, policyName);
            // Realms without an ACL are not in that list; they are removed too, so they are read
            // here to be appended back as well.
            ArrayList<String> realmsWithoutACL = new ArrayList<String>();
            // This cursor is closed in its own finally block before anything is changed, so it is
            // not left open if a later step fails.
            SQLParam params = SQLWrapper.execute(conn,
                    "SELECT REALM FROM USER_XS_REALM_CONSTRAINTS WHERE POLICY = ? AND ACL IS NULL ORDER BY REALM_ORDER",
                    new SQLParam[] { new SQLParam(policyName.toUpperCase()) });
            try
            {
                OracleResultSet ors = (OracleResultSet)params.getResultSet();
                while (ors.next())
                    realmsWithoutACL.add(ors.getString("REALM"));
            } finally
            {
                params.closeResultSet();
            }

          if ( is12102 ) {
              x12102 = new Xs_data_security12102(conn);
              // After this call none of the old constraints can be read back; a failure during the
              // re-append below leaves the policy with only the constraints appended so far.
              x12102.removeRealmConstraints(policyName);
          } else {
              x = new Xs_data_security(conn);
              x.removeRealmConstraints(policyName);
          }

            // re-append every realm constraint except the one of the given ACL
            Iterator<URealmDO> iRealm = url.iterator();
            while (iRealm.hasNext())
            {
                URealmDO realmDO = iRealm.next();
                // Every realm whose ACL differs from aclName, ignoring case, is rebuilt with just
                // that ACL; all realms of aclName are dropped, not only the first.
                if (!realmDO.getACL().equalsIgnoreCase(aclName))
                {
                    // Each realm is sent as a one-element constraint list, so constraints come
                    // back one per call in the ACL-name order of getRealmDOs rather than their
                    // former REALM_ORDER.
                    if ( is12102 ) {
                        String[] aclNames = new String[] { realmDO.getACL()};
                        oracle.olap.app.security.jpubgen12102.XsNameList nameList = null;
                        oracle.olap.app.security.jpubgen12102.XsRealmConstraintType rcl = null;
                        oracle.olap.app.security.jpubgen12102.XsRealmConstraintType[] rcl2 = null;
                        oracle.olap.app.security.jpubgen12102.XsRealmConstraintList rcl3 = null;

                        nameList = new oracle.olap.app.security.jpubgen12102.XsNameList(aclNames);
                        // createRealmConstraintType12102 sets realm type 1 on every rebuilt realm,
                        // whatever REALM_TYPE the removed row had.
                        rcl = createRealmConstraintType12102(conn, realmDO.getRealm(), nameList);
                        rcl2 = new oracle.olap.app.security.jpubgen12102.XsRealmConstraintType[] { rcl};
                        rcl3 = new oracle.olap.app.security.jpubgen12102.XsRealmConstraintList(rcl2);
                        x12102.appendRealmConstraints(policyName, rcl3);
                    } else {
                        String[] aclNames = new String[] { realmDO.getACL()};
                        XsNameList nameList = null;
                        XsRealmConstraintType rcl = null;
                        XsRealmConstraintType[] rcl2 = null;
                        XsRealmConstraintList rcl3 = null;

                        nameList = new XsNameList(aclNames);
                        rcl = createRealmConstraintType(conn, realmDO.getRealm(), nameList);
                        rcl2 = new XsRealmConstraintType[] { rcl};
                        rcl3 = new XsRealmConstraintList(rcl2);
                        x.appendRealmConstraints(policyName, rcl3);
                    }
                }
            }

            // re-append every realm constraint without an ACL, with no ACL list
            for (String realm : realmsWithoutACL)
            {
                // Realms without an ACL are appended last, in their former REALM_ORDER, with realm
                // type 1 and no ACL list set.
                if ( is12102 ) {
                    oracle.olap.app.security.jpubgen12102.XsRealmConstraintType rcl =
                            new oracle.olap.app.security.jpubgen12102.XsRealmConstraintType(conn);
                    rcl.setRealmType(new BigDecimal(1));
                    rcl.setRealm(realm);
                    x12102.appendRealmConstraints(policyName, rcl);
                } else {
                    XsRealmConstraintType rcl = new XsRealmConstraintType(conn);
                    rcl.setRealmType(new BigDecimal(1));
                    rcl.setRealm(realm);
                    x.appendRealmConstraints(policyName, rcl);
                }
            }

        } catch (SQLException sqle)
        {
            reportException(method, sqle);
        }

    }


    /**
     * Creates a policy from a prepared constraint list, passing null as the third createPolicy
     * argument; it uses the pre-12102 Xs_data_security on every database version, unlike the realm
     * constraint methods.
     */
    public static void createDSP(Connection conn, String dspName, XsRealmConstraintList rcl, String description)
            throws java.sql.SQLException
    {
     
        String method = "ORASUtil.createDSP";
        try
        {
            Xs_data_security x = new Xs_data_security(conn);
            x.createPolicy(dspName, rcl, null, description);
        } catch (SQLException sqle)
        {
            reportException(method, sqle);
        }

    }

    /**
     * Tears a policy down in dependency order: for each of its realms with an ACL it clears the
     * ACL's ACEs and deletes the ACL, then removes the realm constraints, and last deletes the
     * policy with delete option 2.
     */
    public static void deleteDSP(Connection conn, String policyName) throws java.sql.SQLException
    {

        String location = "ORASUtil.deleteDSP";
        int deleteOption = 2;

        try
        {
            Xs_data_security dbobj = new Xs_data_security(conn);

            // The realms are read first because the ACL names come only from the constraint rows
            // that the later removal deletes.
            ArrayList<URealmDO> url = getRealmDOs(conn, policyName);
            Iterator<URealmDO> it = url.iterator();
            while (it.hasNext())
            {
                URealmDO urdo = it.next();
                String acl = urdo.getACL();
                Xs_acl dbacl = new Xs_acl(conn);
                // removeAces and deleteACL both get the ACL name quoted when it starts with "/".
                dbacl.removeAces(quoteName(acl));
                // deleteACL reports and rethrows its own errors, so a failure here ends the loop
                // before the constraints or the policy are touched.
                deleteACL(conn, acl);
            }
            // ****************************************************
            // remove RealmConstraints
            // ****************************************************
            dbobj.removeRealmConstraints(policyName);

            dbobj.deletePolicy(policyName, deleteOption);

        } catch (SQLException sqle)
        {
            // An error with code 46215 ends the method silently, whichever step raised it; any
            // other error is reported and rethrown.
            if (sqle.getErrorCode() != 46215)
                reportException(location, sqle);
        }

    }

    /**
     * Looks up the policy enabled on one schema object in SYS.XS$OLAP_POLICY, matching upper-cased
     * schema and object names and ENABLE = 1. It returns null when no row matches or the query
     * fails with code 46215; with several matching rows the last one read wins.
     */
    private static String getEnableOLAPDSPName(Connection conn, String schemaName, String objectName)
            throws java.sql.SQLException
    {
        String method = "ORASUtil.getEnableOLAPDSPName";

        int rsObjectType = 0;
        int rsEnable = 1;
        SQLParam params = null;
        String dspName = null;

        try
        {
            params = SQLWrapper.execute(conn, "SELECT SCHEMA_NAME, LOGICAL_NAME, "
                    + "POLICY_NAME, ENABLE FROM SYS.XS$OLAP_POLICY "
                    + "WHERE SCHEMA_NAME = ? AND LOGICAL_NAME = ? AND ENABLE = ?", new SQLParam[]
                            {  /* param order is important */
                    new SQLParam(schemaName.toUpperCase()), new SQLParam(objectName.toUpperCase()),
                            new SQLParam(rsEnable) });

            OracleResultSet ors = (OracleResultSet)params.getResultSet();
            // Every row overwrites dspName, so only the final row's POLICY_NAME is returned.
            while (ors.next())
            {
                dspName = ors.getString("POLICY_NAME");
                System.out.println(method + " FOUND: " + dspName);
            }
        } catch (SQLException se)
        {
            if (se.getErrorCode() != 46215)
                reportException(method, se);

        } finally
        {
            if (params != null)
                params.closeResultSet();
        }

        return dspName;
    }

    /**
     * Attaches dspName to the schema object through Xdbms_xds.enableOlapPolicy with true as the
     * last argument; names are passed as given, not upper-cased as the lookups in this class do.
     */
    public static void enableOLAPDSP(Connection conn, String dspName, String schemaName, String objectName)
            throws java.sql.SQLException
    {
        String method = "ORASUtil.enableOLAPDSP";

        try
        {

            Xdbms_xds x = new Xdbms_xds(conn);
            x.enableOlapPolicy(schemaName, objectName, dspName, true);

        } catch (SQLException sqle)
        {
            reportException(method, sqle);
        }

    }

    /**
     * Turns off the OLAP policy of one schema object through Xdbms_xds; main calls this before
     * dropping the same object's entry.
     */
    public static void disableOLAPDSP(Connection conn, String schemaName, String objectName) throws java.sql.SQLException
    {
        String method = "ORASUtil.disableOLAPDSP";

        try
        {

            Xdbms_xds x = new Xdbms_xds(conn);
            x.disableOlapPolicy(schemaName, objectName);

        } catch (SQLException sqle)
        {
            reportException(method, sqle);
        }

    }

    /**
     * Reports whether any SYS.XS$OLAP_POLICY row for the object has ENABLE equal to 1. No row
     * gives false, and once a row sets enabled, later rows cannot clear it.
     */
    public static boolean isOLAPDSPEnabled(Connection conn, String schemaName, String objectName)
            throws java.sql.SQLException
    {
        String method = "ORASUtil.isOLAPDSPEnabled";
        SQLParam params = null;

        String xs_enable = null;
        boolean enabled = false;
        try
        {
            // the policy counts as enabled when a row has ENABLE = 1
            params = SQLWrapper.execute(conn, "SELECT SCHEMA_NAME, LOGICAL_NAME, "
                    + "POLICY_NAME, ENABLE FROM SYS.XS$OLAP_POLICY "
                    + "WHERE SCHEMA_NAME = ? AND LOGICAL_NAME = ? ", new SQLParam[]
                            {  /* param order is important */
                    new SQLParam(schemaName.toUpperCase()), new SQLParam(objectName.toUpperCase()) });

            OracleResultSet ors = (OracleResultSet)params.getResultSet();
            while (ors.next())
            {
                System.out
                        .println(method + " FOUND: SCHEMA.OBJECT.ENABLE" + ors.getString("SCHEMA_NAME") + "."
                                + ors.getString("LOGICAL_NAME") + "." + ors.getBigDecimal("ENABLE"));
                // The test compares BigDecimal.toString with "1", so a value read as 1 matches
                // while 1.0 prints as "1.0" and does not; a null ENABLE throws here.
                xs_enable = ors.getBigDecimal("ENABLE").toString();

                if (xs_enable.equals("1"))
                    enabled = true;
            }
        } catch (SQLException se)
        {
            reportException(method, se);
        } finally
        {
            if (params != null)
                params.closeResultSet();
        }

        return enabled;
    }

    /**
     * Removes the schema object's OLAP policy entry through Xdbms_xds.dropOlapPolicy; main calls
     * it right after disableOLAPDSP for each GLOBAL entry.
     */
    public static void dropOLAPPDSP(Connection conn, String schemaName, String objectName) throws java.sql.SQLException
    {

        String method = "ORASUtil.dropOLAPDSP";

        try
        {

            Xdbms_xds x = new Xdbms_xds(conn);
            x.dropOlapPolicy(schemaName, objectName);

        } catch (SQLException sqle)
        {
            reportException(method, sqle);
        }

    }

    /**
     * Builds one ACE for a named principal: grant type 1 when isGrant is true and 0 otherwise, a
     * fixed 0 as the third argument, principal type 2 for every principal, and null for the last
     * two arguments. Entries typed as user and as role both end up with the same principal type.
     */
    private static XsAceType createACEType(XsNameList privileges, String principalName, boolean isGrant)
            throws java.sql.SQLException
    {
        String method = "ORASUtil.createACEType";
        BigDecimal grantType = new BigDecimal(0);
        if (isGrant)
            grantType = new BigDecimal(1);
        BigDecimal iPrincipal = new BigDecimal(0);

        // principal type
        BigDecimal ptype = new BigDecimal(2);

        XsAceType ace = new XsAceType();
        ace = new XsAceType(privileges, grantType, iPrincipal, principalName, ptype, null, null);
        return ace;
    }

    /**
     * Common end point of the createACL overloads: quotes the ACL and parent names when they begin
     * with "/", keeps null as null, and creates the ACL with inheritance type 1.
     */
    private static void createACL(Connection conn, String aclName, String description, XsAceList aceList,
            String securityClass, String parentACL) throws java.sql.SQLException
    {
        String method = "ORASUtil.createACL";

        Integer inheritType = 1;

        Xs_acl acl = new Xs_acl(conn);

        acl.createAcl(quoteName(aclName), aceList, securityClass, quoteName(parentACL), inheritType,
                description);
    }

    /**
     * Creates an ACL with no security class and no parent from table entries, keeping only entries
     * whose user type is "User" or "Role" in any case. Other entries are dropped without notice,
     * and an empty result still creates the ACL with an empty ACE list.
     */
    public static void createACL(Connection conn, String aclName, String description, List<AccessControlEntry> privsInTable)
            throws java.sql.SQLException
    {
        String method = "ORASUtil.createACL";

        XsAceList aceList = null;
        XsAceType[] aceTypes = null;
        XsNameList names = null;
        XsNameList nameList = null;
        int inheritType = 0;

        ArrayList<XsAceType> tempArray = null;
        tempArray = new ArrayList<XsAceType>();
        try
        {
            Object obj = null;
            for (Object obj1 : privsInTable)
            {
                obj = obj1;
                AccessControlEntry ace1 = (AccessControlEntry)obj1;
                String acPrivilegeType = ace1.getUserType();
                if (acPrivilegeType.equalsIgnoreCase("User") || acPrivilegeType.equalsIgnoreCase("Role"))
                {
                    Vector<String> nameVec = ace1.getAccessPrivs();
                    String userName = ace1.getUser();
                    boolean isGrant = ace1.isGranted();

                    // Each kept entry becomes one ACE holding all of its privileges, so a user
                    // with SELECT and UPDATE yields one ACE with both names.
                    String[] cleanedArray = nameVec.toArray(new String[nameVec.size()]);

                    nameList = new XsNameList(cleanedArray);
                    cleanedArray = null;
                    XsAceType ace = createACEType(nameList, userName, isGrant);
                    tempArray.add(ace);

                }
            }

            aceTypes = tempArray.toArray(new XsAceType[tempArray.size()]);
            aceList = new XsAceList(aceTypes);
            // Resolves to the private overload taking an XsAceList, which fills in a null security
            // class and parent.
            createACL(conn, aclName, description, aceList);
        } catch (SQLException se)
        {
            reportException(method, se);
        }

    }

    /**
     * Creates the ACL with neither a security class nor a parent ACL.
     */
    private static void createACL(Connection conn, String aclName, String description, XsAceList aceList)
            throws java.sql.SQLException
    {

        String method = "ORASUtil.createACL";

        createACL(conn, aclName, description, aceList, null, null);

    }

    /**
     * Like createACL, but turns every entry into an ACE whatever its user type, and creates the
     * ACL in the security class named by the two static fields.
     */
    public static void createACLInDataSecurityRolesClass(Connection conn, String aclName, String description,
            List<AccessControlEntry> privsInTable) throws java.sql.SQLException
    {
        String method = "ORASUtil.createACLInDataSecuriyRolesClass";
        XsAceList aceList = null;
        XsAceType[] aceTypes = null;
        XsNameList names = null;
        XsNameList nameList = null;

        int inheritType = 0;

        ArrayList<XsAceType> tempArray = null;
        tempArray = new ArrayList<XsAceType>();
        try
        {

            String acPrivilegeType = null;

            Object obj = null;
            for (Object obj1 : privsInTable)
            {
                obj = obj1;
                AccessControlEntry ace1 = (AccessControlEntry)obj1;

                Vector<String> nameVec = ace1.getAccessPrivs();
                String[] cleanedArray = nameVec.toArray(new String[nameVec.size()]);
                nameList = new XsNameList(cleanedArray);
                cleanedArray = null;
                String userName = ace1.getUser();
                acPrivilegeType = ace1.getUserType();
                acPrivilegeType = null;
                boolean isGrant = ace1.isGranted();
                XsAceType ace = createACEType(nameList, userName, isGrant);
                tempArray.add(ace);

            }

            aceTypes = tempArray.toArray(new XsAceType[tempArray.size()]);
            // With the static fields as set, the class argument is SYS."OlapPrivileges", the name
            // quoted so its mixed case is kept as an Oracle identifier.
            aceList = new XsAceList(aceTypes);
            // security class as OWNER."Name"
            createACL(conn, aclName, description, aceList,
                    dataSecurityRoleClassOwner + "." + "\"" + dataSecurityRoleClassName + "\"", null);
        } catch (SQLException se)
        {
            reportException(method, se);
        }

    }

    /**
     * Changes only the description; errors are not caught here and reach appendACEs, which reports
     * them.
     */
    private static void setACLDescription(Connection conn, String aclName, String description) throws java.sql.SQLException
    {

        String method = "ORASUtil.setACLDescription";
        Xs_acl acl = new Xs_acl(conn);

        acl.setDescription(quoteName(aclName), description);
    }

    /**
     * Makes parentAcl the parent of aclName with inherit flag 1, quoting each name that starts
     * with "/".
     */
    public static void setACLParent(Connection conn, String aclName, String parentAcl) throws java.sql.SQLException
    {

        String method = "ORASUtil.setACLParent";
        int inheritFromParent = 1;
        try
        {

            Xs_acl acl = new Xs_acl(conn);

            acl.setParentAcl(quoteName(aclName), quoteName(parentAcl), inheritFromParent);
        } catch (SQLException sqle)
        {
            reportException(method, sqle);
        }
    }

    /**
     * Clears every ACE of the ACL; like setACLDescription it leaves error handling to its caller.
     */
    private static void removeACEs(Connection conn, String aclName) throws java.sql.SQLException
    {
        String location = "ORASUtil.removeACEs";
        Xs_acl acl = new Xs_acl(conn);
        acl.removeAces(quoteName(aclName));
    }

    /**
     * Replaces an ACL's description and ACE set: it sets the description, removes all existing
     * ACEs, then appends one ACE per entry. Unlike createACL, entries are not filtered by user
     * type. The three calls run in that order with no rollback here, so a failure while appending
     * comes after the old ACEs were already removed.
     */
    public static void appendACEs(Connection conn, String aclName, String description, List<AccessControlEntry> privsInTable)
            throws java.sql.SQLException
    {
        String method = "ORASUtil.appendACEs";
        try
        {

            XsAceList aceList = null;
            XsAceType[] Aces = null;
            XsNameList names = null;
            XsNameList nameList = null;

            Xs_acl acl = new Xs_acl(conn);

            String[] cleanedArray = null;
            XsAceType[] o = null;

            setACLDescription(conn, aclName, description);
            removeACEs(conn, aclName);

            int inheritType = 0;
            ArrayList<XsAceType> tempArray = null;
            tempArray = new ArrayList<XsAceType>();

            Object obj = null;
            for (Object obj1 : privsInTable)
            {
                obj = obj1;
                AccessControlEntry ace1 = (AccessControlEntry)obj1;

                Vector<String> nameVec = ace1.getAccessPrivs();
                cleanedArray = nameVec.toArray(new String[nameVec.size()]);
                nameList = new XsNameList(cleanedArray);
                cleanedArray = null;
                String userName = ace1.getUser();

                boolean grant = ace1.isGranted();
                XsAceType ace2 = createACEType(nameList, userName, grant);
                tempArray.add(ace2);

            }

            Aces = tempArray.toArray(new XsAceType[tempArray.size()]);
            aceList = new XsAceList(Aces);
            // Every entry's ACE goes in one call; an empty list appends nothing and leaves the ACL
            // without ACEs.
            acl.appendAces(quoteName(aclName), aceList);

        } catch (SQLException se)
        {
            reportException(method, se);
        }
    }

    /**
     * Deletes the ACL with delete option 2 after quoteName; deleteDSP and main both pass bare
     * names.
     */
    public static void deleteACL(Connection conn, String aclName) throws java.sql.SQLException
    {
        String method = "ORASUtil.deleteACL";
        int deleteNoRestrict = 2;
        try
        {
            Xs_acl acl = new Xs_acl(conn);

            acl.deleteAcl(quoteName(aclName), deleteNoRestrict);

        } catch (SQLException se)
        {
            reportException(method, se);
        }
    }

    /**
     * Owner and name of the security class that the role-class methods list and create ACLs in;
     * main's TEST_ACL_XADEMO is created in it.
     */
    private static String dataSecurityRoleClassOwner = "SYS";
    private static String dataSecurityRoleClassName = "OlapPrivileges";

    /**
     * Returns the class name alone, without the SYS owner.
     */
    public static String getSecurityClassName()
    {
        String method = "ORASUtil.getSecurityClassName";

        return dataSecurityRoleClassName;
    }

    /**
     * Creates the DSP policy name for an OLAP cube's dimension. This is the policy name given to
     * the object's DSP rows. i.e. CHANNEL -> CHANNEL_XS_POLICY
     * 
     * @param schema_Name
     * @param obj_Name
     * @return the policy name
     */
    public static String createDSPName(String schema_Name, String obj_Name)
    {
        // schema_Name is ignored, so a SALES object in two schemas gives the same SALES_XS_POLICY.
        return obj_Name + "_XS_POLICY";
    }

    /**
     * Build a document string for the the DSP policy created for the OLAP cube's dimension. This is
     * a note to it's data security policy. i.e. CUSTOM, MART ->
     * "AWM Data Security for CUSTOM_MART"
     * 
     * @param schema_Name
     * @param obj_Name
     * @return the policy description
     */
    public static String createDSPDescription(String schema_Name, String obj_Name)
    {
        // Joins schema and object with an underscore: GLOBAL and CHANNEL give "AWM Data Security
        // for GLOBAL_CHANNEL".
        return "AWM Data Security for " + schema_Name + "_" + obj_Name;
    }

    /**
     * Wraps a name in double quotes only when it starts with "/": "/xds/a1" gains surrounding
     * quotes, SALES_ACL is returned as is and null stays null. A name that already starts with a
     * quote is left alone.
     */
    private static String quoteName(String str)
    {
        String quotedStr =null; 
        if (str != null && str.startsWith("/")) {
                quotedStr = "\"" + str + "\"";
        }
        else {
                quotedStr = str;
        }

        return (quotedStr);
    }
    
    /*
     * Add quote to name in a given XsNameList. Return XsNameList.
     */
    private static XsNameList quoteNameInNameList(XsNameList nameList) throws java.sql.SQLException { 
        XsNameList newNameList = null;

        String[] names = nameList.getArray();
        // Only names[0] survives: ["A","B"] becomes ["A"], and an empty list throws
        // ArrayIndexOutOfBoundsException.
        String name = quoteName(names[0]);
        ArrayList<String> nameArray = new ArrayList<String>();
        nameArray.add(name);
       
        newNameList = new XsNameList(nameArray.toArray(new String[nameArray.size()]));
        return newNameList;
    }


    /**
     * Maintenance run against a GLOBAL schema connection: by three local flags it disables and
     * drops the schema's OLAP policies, deletes XS objects named GLOBAL_CHANNEL_% or TEST_%, and
     * builds test ACLs and a CHANNEL policy. Any exception ends the process with status 1;
     * otherwise the connection is closed and the process exits with 0.
     */
    public final static void main(String[] args)
    {
        String method = "main";
        String location = ".main";

        // THIS MAIN EDIT/EXECUTE/DEBUG ANY OF THESE 3 BOOLEANS
        //                 by changing true/false 
        boolean runDisable  = true;       // disable olap dsp
        boolean runDelete   = true;       // delet all rows with names = TEST% and GLOBAL_CHANNEL%
        boolean runTestSetup = false;     // runs all test case only if true
        
        // The instance only serves as a receiver; every method called through it is static.
        ORASUtil x = new ORASUtil();
        Connection conn = null;
        List<AccessControlEntry> list = null;

        String jp = "dbhost.example:1521:testdb";
        String schema = "global";
        String pw = "<password>";
        conn = null;
        try
        {
            OracleDataSource ods = new OracleDataSource();
            ods.setURL("jdbc:oracle:thin:@" + jp);
            ods.setUser(schema);
            ods.setPassword(pw);
            conn = ods.getConnection();
            // Auto-commit is turned off, and main itself calls neither commit nor rollback.
            conn.setAutoCommit(false);
        } catch (java.lang.UnsatisfiedLinkError ule)
        {
            // UnsatisfiedLinkError is caught alongside SQLException so that a native library link
            // failure also ends the run with status 1.
            System.out.println(method + " get connection, UnsatisfiedLinkError" + ule);
            System.exit(1);
        } catch (SQLException sqle)
        {
            System.out.println(method + " get connection, SQLException:" + sqle);
            System.exit(1);
        }


        try
        {

            /**********************************************************************
             * DISABLE AND DROP THE OLAP DSPs OF THE GLOBAL SCHEMA
             **********************************************************************/
            if ( runDisable )
            {
                System.out.println("BEGIN  DISABLE OLAP DSP *********************************");

                SQLParam params = null;

                try
                {
                	// The schema is written into the SQL literally, so this step always covers
                	// GLOBAL entries whatever the connection's user.
                	params = SQLWrapper.execute(conn, "SELECT SCHEMA_NAME ,LOGICAL_NAME ,POLICY_NAME ,ENABLE " +
                            "FROM SYS.XS$OLAP_POLICY WHERE SCHEMA_NAME = 'GLOBAL'");
                	
                    OracleResultSet ors = (OracleResultSet)params.getResultSet();
                    while (ors.next())
                    {
                        System.out.println(method + " FOUND: " + "POLICY_NAME.SCHEMA_NAME.LOGICAL_NAME" + " "
                                + ors.getString("POLICY_NAME") + "." + ors.getString("SCHEMA_NAME") + "."
                                + ors.getString("LOGICAL_NAME"));

                        // Disabling and dropping happen for each row while this cursor is still
                        // open, each through its own Xdbms_xds object.
                        x.disableOLAPDSP(conn, ors.getString("SCHEMA_NAME"), ors.getString("LOGICAL_NAME"));

                        System.out.println(method + " DISABLED: " + "POLICY_NAME.SCHEMA_NAME.LOGICAL_NAME" + " "
                                + ors.getString("POLICY_NAME") + "." + ors.getString("SCHEMA_NAME") + "."
                                + ors.getString("LOGICAL_NAME"));
                        
                        
                        /****************************************************************************************
                         * DROP THE xs$olap_policy schema object_name table row.
                         ***************************************************************************************/ 

                        x.dropOLAPPDSP(conn, ors.getString("SCHEMA_NAME"), ors.getString("LOGICAL_NAME"));
                        
                        System.out.println(method + " OLAP DROPED: " + "POLICY_NAME.SCHEMA_NAME.LOGICAL_NAME" + " "
                                + ors.getString("POLICY_NAME") + "." + ors.getString("SCHEMA_NAME") + "."
                                + ors.getString("LOGICAL_NAME"));
                    }
                } catch (SQLException sqle)
                {
                    // Code 46215 skips reporting here; any other error is reported and rethrown,
                    // then caught by the outer handler that exits with status 1.
                    if (sqle.getErrorCode() != 46215)
                        reportException(method, sqle);
                } finally
                {
                    if (params != null)
                        params.closeResultSet(); // must do this when done, to close down the cursor.
                }
                System.out.println("END   DISABLE OLAP DSP *********************************");
            }

            /**********************************************************************
             * DELETE THE TEST ACLs AND DATA SECURITY POLICIES
             ***********************************************************************/
            if (runDelete)
            {
                System.out.println("BEGIN   DELETE XS OBJECTS *********************************");

                SQLParam params = null;

                String objOwner = null;
                String objName = null;
                String objType = null;
          
                try
                {

                	// Rows are sorted by TYPE, so type "3" rows, deleted as ACLs, come before type
                	// "5" rows, deleted as policies.
                	String sql = "SELECT OWNER ,NAME ,TYPE FROM SYS.XS$OBJ "
                		+"WHERE NAME LIKE 'GLOBAL_CHANNEL_%'"
                		+" OR NAME LIKE 'TEST_%'"
                		+" ORDER BY TYPE, OWNER, NAME";
                	  
                	  params = SQLWrapper.execute(conn, sql);
                    OracleResultSet ors = (OracleResultSet)params.getResultSet();
                    while (ors.next())
                    {
                    	objOwner = ors.getString("OWNER");
                        objName = ors.getString("NAME");
                        objType = ors.getString("TYPE");
                        System.out.println("FOUND: " + objType + "  " + objOwner + "." + objName );

                        // TYPE is compared as text; rows of any other type are only printed.
                        if (objType.equalsIgnoreCase("3"))
                        {
                            System.out.println("DELETE ACL: " + objOwner + "." + objName);                            
                            x.deleteACL(conn, objName );
                        }

                        if (objType.equalsIgnoreCase("5"))
                        {
                            System.out.println("DELETE DATA SECURITY: " + objOwner + "." + objName);
                            x.deleteDSP(conn, objName);
                        }

                    }

                } catch (SQLException sqle)
                {
                    sqle.fillInStackTrace();
                    reportException(method, sqle);
                } finally
                {
                    if (params != null)
                        params.closeResultSet(); // must do this when done, to close down the cursor.
                }
                System.out.println("END   DELETE XS OBJECTS *********************************");
            }

            /**************************************************************
             * TEST CREATE
             * ============================================================ create ACL with
             * list of users in OLAPPrivileges Class !!!
             * ============================================================ create second ACL
             * with parent set as AcL_1 ============================================================
             * create data security with ACL_2 as the one with access rights .
             **************************************************************/
            if (runTestSetup)
            {

                // Both entries, XADEMO and SCOTT, are users granted SELECT; the whole list goes to
                // TEST_ACL_XADEMO.
                list = new ArrayList<AccessControlEntry>();
                XsAceType acea1 = null;
                XsAceType acea2 = null;

                Vector<String> ver = new Vector<String>();
                ver.add("SELECT");
                location = ".ACE";

                XsNameList xn = null;
                String[] names = { "SELECT"};
                xn = new XsNameList(names);
                AccessControlEntry ace2 = new AccessControlEntry("XADEMO", ver, true, "User");
                acea1 = null;
                try
                {
                    acea1 = createACEType(xn, "XADEMO", true);
                } catch (SQLException se)
                {
                    se.fillInStackTrace();
                    reportException(method, se);
                }

                AccessControlEntry ace3 = new AccessControlEntry("SCOTT", ver, true, "User");
                acea2 = null;
                try
                {
                    acea2 = createACEType(xn, "SCOTT", true);
                } catch (SQLException se)
                {
                    se.fillInStackTrace();
                    reportException(method, se);
                }

                list.add(ace2);
                list.add(ace3);

                XsAceType[] test1 = { acea1};
                XsAceType[] test2 = { acea2};
                XsAceList test3 = null;
                XsAceList test4 = null;
                test3 = new XsAceList(test1);
                test4 = new XsAceList(test2);

                location = ".ACL";
                String aclName1 = "TEST_ACL_XADEMO";
                String aclName2 = "TEST_ACL_SCOTT";
                String desc1 = "DESCRIPTION: " + aclName1;
                String desc2 = "DESCRIPTION: " + aclName2;
                try
                {
                    x.createACLInDataSecurityRolesClass(conn, aclName1, desc1, list);

                } catch (SQLException se)
                {
                    se.fillInStackTrace();
                    reportException(method, se);
                }

                try
                {
                    // Resolves to the private four-argument overload with the prebuilt list
                    // holding only SCOTT's ACE, so TEST_ACL_SCOTT gets no security class.
                    x.createACL(conn, aclName2, desc2, test4);

                } catch (SQLException se)
                {
                    se.fillInStackTrace();
                    reportException(method, se);
                }

                try
                {
                    // Makes TEST_ACL_XADEMO the parent of TEST_ACL_SCOTT, so getACLDO on the SCOTT
                    // ACL returns the XADEMO ACL as its parent object.
                    x.setACLParent(conn, aclName2, aclName1);
                } catch (SQLException se)
                {
                    se.fillInStackTrace();
                    reportException(method, se);
                }

                location = ".DSP";

                String[] names1 = { aclName2};
                XsNameList aclList = new XsNameList(names1);
                String negPos1 = "1=1";
                String negPos2 = "1!=1";

                String negCHANNEL = "GLOBAL.CHANNEL.DIM_KEY IN (1)";
                String posCHANNEL = "GLOBAL.CHANNEL.DIM_KEY IN (1,2)";

                String posCHANNELdup = "GLOBAL.CHANNEL.DIM_KEY IN (1)";
                String posCHANNELdup2 = "GLOBAL.CHANNEL.DIM_KEY IN (1,2)";

                String negCHANNELdup = "GLOBAL.CHANNEL.DIM_KEY IN (1,2,3)";
                String negCHANNELdup2 = "GLOBAL.CHANNEL.DIM_KEY IN (1,2,3,4)";

                String negPRODUCT = "GLOBAL.PRODUCT.DIM_KEY IN (1";
                String posPRODUCT = "GLOBAL.PRODUCT.DIM_KEY IN (1,2)";

                String negPRODUCTdup = "GLOBAL.PRODUCT.DIM_KEY IN (1,2,3)";
                String negPRODUCTdup2 = "GLOBAL.PRODUCT.DIM_KEY IN (1,2,3,4)";

                String negTIME = "GLOBAL.TIME.DIM_KEY IN (1)";
                String posTIME = "GLOBAL.TIME.DIM_KEY IN (1,2)";

                String negTIMEdup = "GLOBAL.TIME.DIM_KEY IN (1,2,3)";
                String posTIMEdup = "GLOBAL.TIME.DIM_KEY IN (1,2,3,4)";
                
                XsRealmConstraintType rcl1 = null;
                XsRealmConstraintType[] rcl2 = null;
                XsRealmConstraintList rcl3 = null;

                String dspSchema = "GLOBAL";
                String obj = "CHANNEL";

                // Gives CHANNEL_XS_POLICY; the schema plays no part in the name.
                String dspName = createDSPName(dspSchema, obj);

                // Only negCHANNEL is used: one realm "GLOBAL.CHANNEL.DIM_KEY IN (1)" tied to
                // TEST_ACL_SCOTT, built with the pre-12102 types whatever the database version.
                rcl1 = x.createRealmConstraintType(conn, negCHANNEL, aclList);
                
                rcl2 = new XsRealmConstraintType[] { rcl1};
                rcl3 = new XsRealmConstraintList(rcl2);
                String cubeDSPDoc = createDSPDescription(dspSchema, obj);

                x.createDSP(conn, dspName, rcl3, cubeDSPDoc);

                location = ".ENABLE/DISABLE";
                x.enableOLAPDSP(conn, dspName, dspSchema, obj);

                // Reads the policy back from SYS.XS$OLAP_POLICY to confirm the enable; if no
                // enabled row is found the name is null, and getRealmDOs below fails on
                // toUpperCase, ending the run through the outer handler.
                String dspNameEnabled = getEnableOLAPDSPName(conn, dspSchema, obj);
                System.out.println("ENABLED POLICY NAME: " + dspNameEnabled + " ON " + dspSchema + "." + obj);

                ArrayList<URealmDO> udo = new ArrayList<URealmDO>();

                // get cube.dimension XS row
                udo = getRealmDOs(conn, dspNameEnabled);
                System.out.println("POLICY REALM COUNT: " + udo.size());

            }
        } catch (Exception e)
        {
            // location names the test-setup stage reached, such as .ACL or .DSP, so the printed
            // message places the failure.
            System.out.println(method + location + " Exception: " + e);
            System.exit(1);
        }

        try
        {
            // Reached only when no exception escaped above; the isClosed check keeps close from
            // running on a connection already closed.
            if ( conn != null && !conn.isClosed() ) 
            {
                conn.close();
                conn = null;
            }
        } catch (SQLException sqle)
        {
            System.out.println(method + " close connect" + sqle);
            sqle.fillInStackTrace();
        }

        // Ends with status 0 even when closing the connection failed, since that error is only
        // printed.
        System.exit(0);
    }
}
