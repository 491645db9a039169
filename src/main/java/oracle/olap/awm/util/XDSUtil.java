package oracle.olap.awm.util;

import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.businessobject.UserBO;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;
import oracle.olap.awm.util.jdbc.plsql.PLSQLInParam;
import oracle.olap.awm.util.jdbc.plsql.PLSQLOutParam;
import oracle.olap.awm.util.jdbc.plsql.PLSQLParam;
import oracle.olap.awm.util.jdbc.plsql.PLSQLWrapper;

/**
 * This utility class contains methods related to XML DB data security (XDS).
 *
 */
public class XDSUtil {
	
	/**
	 * Checks whether data security is currently active on the given object. 
	 * @param dbConn database connection
	 * @param schemaName the schema that might contain the (cube or dimension)  object
	 * @param objectName the name of the object 
	 * @return true if data security is active on the given object.
	 */
	public static boolean isDataSecurityActive(Connection dbConn, String schemaName, String objectName) {
		// Do we have a data security that is active on this object
		SQLParam param = null;
		boolean result = false;
		try {
			param = SQLWrapper.execute(dbConn, "SELECT OBJECT_NAME " +
					"FROM DBA_XDS_OBJECTS " +
					"where schema_name = ? and object_name = ? and status = 'ENABLE'",
					new SQLParam[]{new SQLParam(schemaName), new SQLParam(objectName)});
			OracleResultSet ors = (OracleResultSet) param.getResultSet();
			while (ors.next()) {
				// some values were returned
				result = true;
			}
			
		} catch (SQLException sqle) {
			sqle.fillInStackTrace();
			MiscUtils.showError("XDSUtil.isDataSecurityActive", sqle);	
		} finally {
			// param stays null if execute threw, so the result set is closed only when the query
			// actually ran.
			if (param != null) {
				param.closeResultSet();
			}
		} 
		
		return result;
	}
	
	/** This method checks whether the XML schema folder (and its acls and acls/hidden subfolders)
	 * exist for the given schema. The folders that do not exist yet are created.
	 * 
	 * @param dbConn the database connection
	 * @param schemaName the name of the schema that might contain the object
	 * @return boolean true if the last folder creation attempted succeeded, false otherwise.
	 */
	public static boolean addXMLSchemaFolder(Connection dbConn, String schemaName) {

		// check to see if exists; only create if it does not exist
		boolean result = false;
		// The path has no trailing slash, e.g. "/xds/dsd/SCOTT" for schema "scott"; the subfolders
		// below are built by appending "/acls" and "/acls/hidden".
		String path = XDSUtil.getSchemaDataSecurityDocPath(schemaName,false);

		// With remove set to false this call only tests existence. A query failure also yields
		// false, which routes into the create branch.
		if (!XDSUtil.checkAndDeleteACLFile(dbConn, path, false)) {
			// Create the schema folder and the acl folder beneath it, if the folder does not exist
			try {
				PLSQLParam[] invalues = {
						new PLSQLInParam(path)
				};
				// out value for reason code if success is false
				PLSQLOutParam success = new PLSQLOutParam(Types.VARCHAR);  // this tells you how it worked
				// The procedure reports its outcome through the VARCHAR out value rather than an
				// exception; only "GOOD" (any case) counts as success.
				PLSQLWrapper.execute(dbConn, success, "sys.awm_createxdsfolder", invalues);
				if (success.getValue().toString().compareToIgnoreCase("GOOD") == 0) {
					System.out.println("OK - created folder");
					dbConn.commit();
					result = true;
				} else {
					System.out.println("ERROR! - did not create folder");
					result = false;
				}
				// Each step overwrites result, so the return value reflects only the last folder
				// attempted; an earlier failure is hidden if a later one succeeds.
				PLSQLParam[] invalues2 = {
						new PLSQLInParam(path + "/acls")
				};
				// out value for reason code if success is false
				PLSQLOutParam success2 = new PLSQLOutParam(Types.VARCHAR);  // this tells you how it worked
				// The acls folder must be created after its parent schema folder, and hidden after
				// acls, so this order matters.
				PLSQLWrapper.execute(dbConn, success2, "sys.awm_createxdsfolder", invalues2);
				if (success2.getValue().toString().compareToIgnoreCase("GOOD") == 0) {
					System.out.println("OK - created folder");
					dbConn.commit();
					result = true;
				} else {
					System.out.println("ERROR! - did not create folder");
					result = false;
				}
				PLSQLParam[] invalues3 = {
						new PLSQLInParam(path + "/acls/hidden")
				};
				// out value for reason code if success is false
				PLSQLOutParam success3 = new PLSQLOutParam(Types.VARCHAR);  // this tells you how it worked
				PLSQLWrapper.execute(dbConn, success3, "sys.awm_createxdsfolder", invalues3);
				if (success3.getValue().toString().compareToIgnoreCase("GOOD") == 0) {
					System.out.println("OK - created folder");
					dbConn.commit();
					result = true;
				} else {
					System.out.println("ERROR! - did not create folder");
					result = false;
				}
			} catch (SQLException sqle) {
				Logger.logError("addXMLSchemaFolder", sqle);
				sqle.fillInStackTrace();
				MiscUtils.showError("addXMLSchemaFolder", sqle);
			}
		} else { // The schema folder exists
			
			// Now make sure the the acl and the acl/hidden subfolders. 
			// First check out the subfolder of the main xml store area
			path = XDSUtil.getSchemaDataSecurityDocPath(schemaName,false) + "/acls";
			if (!XDSUtil.checkAndDeleteACLFile(dbConn, path, false)) {
				// Create the acl folder, if the folder does not exist
				try {
					PLSQLParam[] invalues2 = {
							new PLSQLInParam(path)
					};
					// out value for reason code if success is false
					PLSQLOutParam success2 = new PLSQLOutParam(Types.VARCHAR);  // this tells you how it worked
					PLSQLWrapper.execute(dbConn, success2, "sys.awm_createxdsfolder", invalues2);
					if (success2.getValue().toString().compareToIgnoreCase("GOOD") == 0) {
						System.out.println("OK - created folder");
						dbConn.commit();
						result = true;
					} else {
						System.out.println("ERROR! - did not create folder");
						result = false;
					}
					PLSQLParam[] invalues3 = {
							new PLSQLInParam(path + "/hidden")
					};
					// out value for reason code if success is false
					PLSQLOutParam success3 = new PLSQLOutParam(Types.VARCHAR);  // this tells you how it worked
					PLSQLWrapper.execute(dbConn, success3, "sys.awm_createxdsfolder", invalues3);
					if (success3.getValue().toString().compareToIgnoreCase("GOOD") == 0) {
						System.out.println("OK - created folder");
						dbConn.commit();
						result = true;
					} else {
						System.out.println("ERROR! - did not create folder");
						result = false;
					}
				} catch (SQLException sqle) {
					Logger.logError("addXMLSchemaFolder", sqle);
					sqle.fillInStackTrace();
					MiscUtils.showError("addXMLSchemaFolder", sqle);
				}
			} else { // It exists - now check for the hidden folder
				// When both the schema and acls folders exist and hidden exists too, nothing is
				// created and result stays false.
				path = path + "/hidden";
				if (!XDSUtil.checkAndDeleteACLFile(dbConn, path, false)) {
					// Create the hidden folder, if the folder does not exist
					try {
						PLSQLParam[] invalues3 = {
								new PLSQLInParam(path)
						};
						// out value for reason code if success is false
						PLSQLOutParam success3 = new PLSQLOutParam(Types.VARCHAR);  // this tells you how it worked
						PLSQLWrapper.execute(dbConn, success3, "sys.awm_createxdsfolder", invalues3);
						if (success3.getValue().toString().compareToIgnoreCase("GOOD") == 0) {
							System.out.println("OK - created folder");
							dbConn.commit();
							result = true;
						} else {
							System.out.println("ERROR! - did not create folder");
							result = false;
						}
					} catch (SQLException sqle) {
						Logger.logError("addXMLSchemaFolder", sqle);
						sqle.fillInStackTrace();
						MiscUtils.showError("addXMLSchemaFolder", sqle);
					}
				}
			}
		}
		return result;
	}

	/** This method looks for all of the ACL xml documents regardless of who client (owner)
	 * and returns as a vector.
	 * 
	 * @param dbConn the database connection
	 * @return -- success - Vector list of strings (the full xml name (path and all) of the acl xml documents.
	 * @throws SQLException  -- thrown if there is a datbase error
	 */
	public static Vector getXMLACLDocuments(Connection dbConn) throws SQLException {
		SQLParam param = null;
		Vector listOfACLDocuments = new Vector();

		// Get all of the files under the public acls directory 
		String path = XDSUtil.getPublicAclDocPath(true);
		// The path is concatenated into the SQL text rather than bound; it is built only from the
		// fixed public root, not from caller input.
		String sql = "select path from path_view where under_path(RES, '" + path + "') = 1";

		try {
			param = SQLWrapper.execute(dbConn, sql);
			OracleResultSet ors = (OracleResultSet) param.getResultSet();
			while (ors.next()) {
				// some values were returned
				listOfACLDocuments.addElement(ors.getString("path"));
			}
		} catch (SQLException sqle) {
			Logger.logError("XDSUtils.getXMLACLDocuments", sqle);
			sqle.fillInStackTrace();
			throw sqle;
		} finally {
			if (param != null) {
				param.closeResultSet();
			}
		}
		return (listOfACLDocuments);
	}
	
	/** This method gets all of the xml documents for the given schema and
	 * returns as a vector. Note that it returns any and all xml document associated with XDS for this schema
	 * 
	 * @param dbConn the database connection
	 * @param schemaName the name of the schema
	 * @return -- success - Vector list of strings (the full xml name (path and all) of the acl xml documents.
	 * @throws SQLException  -- thrown if there is a datbase error
	 */
	public static Vector getXMLDocumentsForSchema(Connection dbConn, String schemaName) throws SQLException {
		SQLParam param = null;
		Vector listOfXMLDocuments = new Vector();

		// Get all of the files in the /xds/dsd/{SCHEMA} directory 
		String path = XDSUtil.getSchemaDataSecurityDocPath(schemaName,false);
		// Here the path is bound as a parameter, and all resources under the schema folder are
		// returned, not only ACLs.
		String sql = "select path from path_view where under_path(RES, ?) = 1";
		
		try {
			param = SQLWrapper.execute(dbConn, sql, new SQLParam[]{new SQLParam(path)});
			OracleResultSet ors = (OracleResultSet) param.getResultSet();
			while (ors.next()) {
				// some values were returned
				listOfXMLDocuments.addElement(ors.getString("path"));
			}
		} catch (SQLException sqle) {
			Logger.logError("XDSUtils.getXMLDocumentsForSchema", sqle);
			sqle.fillInStackTrace();
			throw sqle;
		} finally {
			if (param != null) {
				param.closeResultSet();
			}
		}

		return (listOfXMLDocuments);
	}
	

	/** This method deletes the documents in the given list and commits the trasaction in th given connection
	 * @param dbConn database connection
	 * @param list a vector containting the names of documents to delete.
	 */
	public static void deleteXMLDocuments(Connection dbConn, Vector list) {
		try {
        	// Each document is deleted in turn and one commit follows at the end; a failure
        	// partway stops the loop without committing the rest, and the error is shown rather
        	// than thrown.
        	Iterator it = list.iterator();
        	String name;
        	while (it.hasNext() ) {
        		name = (String) it.next();
				PLSQLParam[] invalues = {
				        new PLSQLInParam(name)
				  };
				// No out value is expected, so null is passed as the result parameter.
				PLSQLWrapper.execute(dbConn, null, "dbms_xdb.deleteresource", invalues);
        	}
        	dbConn.commit();
		} catch (SQLException sqle) {
			Logger.logError("deleteXMLDocuments", sqle);
			sqle.fillInStackTrace();
			MiscUtils.showError("deleteXMLDocuments", sqle);
		}
	}


	/** This methods enables or disables xml data security on given object
	 * @param dbConn database connection
	 * @param schemaName name of the modeling subview schema that contains the object
	 * @param objectName name of the object (cube or dimension)
	 * @param enable if true enable xml data security on the object otherwise disable the support
	 */
	public static void toggleEnableXDS(Connection dbConn, String schemaName, String objectName, boolean enable) {
		try {
			PLSQLParam[] invalues = {
					new PLSQLInParam(schemaName),
					new PLSQLInParam(objectName)
			};
			if (enable) {
				PLSQLWrapper.execute(dbConn, null, "dbms_xds.enable_xds", invalues);
			} else {
				PLSQLWrapper.execute(dbConn, null, "dbms_xds.disable_xds", invalues);
			}
			// The enable or disable takes effect for other sessions only after this commit.
			dbConn.commit();
		} catch (SQLException sqle) {
			Logger.logError("toggleEnableXDS", sqle);
			sqle.fillInStackTrace();
			MiscUtils.showError("toggleEnableXDS", sqle);
		}
	}

	/** This method checks to see if the document (or folder) with the given path exists.
	 * If it exists and remove is true, it is deleted.
	 * 
	 * @param dbConn the database connection
	 * @param pathName  the full path of the document
	 * @param remove boolean: true - delete the document if it exists.
	 * @return true if the document exists.
	 */
	public static boolean checkAndDeleteACLFile(Connection dbConn, String pathName, boolean remove) {
		SQLParam param = null;
		boolean result = false;
		Vector listOfACLDocuments = new Vector();

		// This is an exact path match, so a trailing slash in pathName would not match a folder
		// stored without one.
		String sql = "select path from path_view where path = ?";
		
		try {
			param = SQLWrapper.execute(dbConn, sql, new SQLParam[]{new SQLParam(pathName)});
			OracleResultSet ors = (OracleResultSet) param.getResultSet();
			while (ors.next()) {
				// some values were returned
				listOfACLDocuments.addElement(ors.getString("PATH"));
				result = true;
			}
			// Only the exactly matched path is deleted. Note that the delete also commits the
			// connection's pending work.
			if (result && remove == true) {
				// The acl document exists delete it and only it from the oracle database.
				XDSUtil.deleteXMLDocuments(dbConn, listOfACLDocuments);
			}
		} catch (SQLException sqle) {
			// Errors are logged but swallowed, so callers see false, the same as "does not exist".
			Logger.logError("XDSUtils.checkAndDeleteACLFile", sqle);
			sqle.fillInStackTrace();
		} finally {
			if (param != null) {
				param.closeResultSet();
			}
		}
		return (result);
	}

	/** This method deletes the xml documents of the given dimension or cube owned by the 
	 * given modeling subview schema (owner) during a dimension or cube delete operation.
	 * 
	 * @param dbConn database connection
	 * @param schemaName name of the schema that owns the object
	 * @param modelName name of the dimension or cube to be deleted.
	 */
	public static void deleteDimensionOrCubeDocument(Connection dbConn, String schemaName,  String modelName) {
		SQLParam param = null;
		try {
			// Without the OLAP_XS_ADMIN role nothing is deleted. If the role check itself fails,
			// the deletion is still attempted.
			if (!UserBO.isRoleAvailableToCurrentUser(dbConn, "OLAP_XS_ADMIN")) {
				return;
			}
		} catch (SQLException sqle) {
			Logger.logDebug("XDSUtil.deleteDimensionOrCubeDocument", sqle);
			// The role check failed; go on anyway						
		}
		
		// Get all of the ACLs for the (hidden) of the user first
		String hiddenAclHiddenPath = XDSUtil.getSchemaAclHiddenPath(schemaName, true);
		try {
			param = SQLWrapper.execute(dbConn, "SELECT SCHEMA_NAME, OBJECT_NAME, INSTANCE_SET " + 
					" FROM DBA_XDS_INSTANCE_SETS");
			OracleResultSet ors = (OracleResultSet) param.getResultSet();
			String s, ob, isn; // schema, obj
			while (ors.next()) {
				s = ors.getString("SCHEMA_NAME");
				ob = ors.getString("OBJECT_NAME");
				isn = ors.getString("INSTANCE_SET");
				// The whole view is read and filtered here case-insensitively, instead of in the
				// SQL where clause.
				if (s.compareToIgnoreCase(schemaName) == 0 && ob.compareToIgnoreCase(modelName) == 0) {
					// delete the ACL of this instance set from the hidden folder
					XDSUtil.checkAndDeleteACLFile(dbConn, hiddenAclHiddenPath + modelName + "_" + isn  + ".xml", true);
				}
			}
		} catch (SQLException sqle) {
			Logger.logError("XDSUtils.deleteDimensionOrCubeDocument", sqle);
			sqle.fillInStackTrace();
		} finally {
			if (param != null) {
				param.closeResultSet();
			}
		}
			
		// Remove the given dimension xml document from the database if it exists at all.
		XDSUtil.checkAndDeleteACLFile(dbConn, XDSUtil.getSchemaDataSecurityDocPath(schemaName, true) + modelName.toUpperCase() + ".xml", true);
	}


	/** This method checks whether no public acl document with the given name exists.
	 * no action is done.
	 * 
	 * @param dbConn the database connection
	 * @param name  the full path of the ACL document
	 * @return false if the acl document exists, true otherwise
	 */
	public static boolean isACLDocumentNameUnique(Connection dbConn, String name) {
		boolean result = true;

		try {
			// The comparison is case-sensitive against full public ACL paths, so name must be the
			// full path. On a query error the name is reported as unique.
			Vector v = XDSUtil.getXMLACLDocuments(dbConn);
			Iterator it = v.iterator();
			String s;
			while (it.hasNext()) {
				s = (String)it.next();
				if (s.compareTo(name) == 0) {
					// Found a match.
					result = false;
					break;
				}
			}
		} catch (SQLException sqle) {
			Logger.logError("XDSUtils.isACLDocumentNameUnique", sqle);
			sqle.fillInStackTrace();
		}
		return (result);
	}

	/**
	 * Returns true if any instance set's ACL_LOCATION equals aclName, ignoring case; aclName must
	 * be a full path. The scan stops at the first match and SQLException is rethrown.
	 */
	public static boolean checkACLUsedInDocument(Connection dbConn, String aclName)  throws SQLException {
		SQLParam param = null;
		boolean result = false;
		try {
			param = SQLWrapper.execute(dbConn, "SELECT SCHEMA_NAME, OBJECT_NAME, INSTANCE_SET, ACL_LOCATION " + 
					" FROM DBA_XDS_INSTANCE_SETS");

			OracleResultSet ors = (OracleResultSet) param.getResultSet();
			while (ors.next() && !result) {
				String name = ors.getString("ACL_LOCATION");  // If this ACL is referenced in the ACL_LOCATION IT MUST BE FULL NAME AND PATH
				if (name.equalsIgnoreCase(aclName)) {
					result = true;
				}
			}
        } catch (SQLException sqle) {
        	sqle.fillInStackTrace();
        	throw sqle;
        } finally {
        	if (param != null) {
        		param.closeResultSet();
        	}
        }       
        
		return (result);
	}
	
	/** Touch all of the documents associated with this acl  (name). by extracting the information (considered to be the xml document associated
	 * with the given ACL) and then resaving it (through dbms_xdb).
	 * 
	 * @param dbConn the database connection
	 * @param aclName name of the acl whose dependents xml-assoc documents will be saved out again - replacing
	 *    the original content with the same information.
	 */
	public static void touchSecurityPoliciesOnACLUpdate(Connection dbConn, String aclName) {
		String method = "XDSUtils.touchSecurityPoliciesOnACLUpdate";
		SQLParam param = null;
		SQLParam param2 = null;
		int BUF_SIZE = 4000;
		int len = 0, totalLen = 0;
    	char[] charArray = null;

    	boolean found = false;
		try {
			param = SQLWrapper.execute(dbConn, "SELECT SCHEMA_NAME, OBJECT_NAME, INSTANCE_SET, ACL_LOCATION " + 
					" FROM DBA_XDS_INSTANCE_SETS ORDER BY SCHEMA_NAME, OBJECT_NAME");
			String lastSchemaName = new String(" ");
			String lastModelName = new String(" ");
			OracleResultSet ors = (OracleResultSet) param.getResultSet();
			while (ors.next()) {
				String schemaName = ors.getString("SCHEMA_NAME");
				String objName = ors.getString("OBJECT_NAME");
				String aclPath = ors.getString("ACL_LOCATION");  // If this ACL is referenced in the ACL_LOCATION IT MUST BE FULL NAME AND PATH
				// found ensures each object's document is rewritten at most once, even when
				// several of its instance sets reference the ACL.
				if (found && (lastSchemaName.compareToIgnoreCase(schemaName) == 0) && (lastModelName.compareToIgnoreCase(objName) == 0)) {
					continue;  // this object's document was already touched
				}
				found = false;
				lastSchemaName = new String(schemaName);
				lastModelName = new String(objName);

				if (aclName.equalsIgnoreCase(aclPath)) {
					found = true;
					// Extract the content and resave it
					String docName = XDSUtil.getSchemaDataSecurityDocPath(schemaName, true) + objName + ".xml";
					SQLParam valueOf = new SQLParam(docName);
					// The previous lookup's result set is closed before param2 is reused.
					if (param2 != null) {
						param2.closeResultSet();
					}
					param2 = SQLWrapper.execute(dbConn, "SELECT DBMS_XDB.GETCONTENTCLOB(?) DOCUMENT from dual", valueOf);
					OracleResultSet ors2 = (OracleResultSet) param2.getResultSet();
					
					if (ors2.next()) {
						Clob xml = (Clob) ors2.getCLOB("DOCUMENT");
						java.io.Reader reader = xml.getCharacterStream();
						len = 0;
						totalLen = 0;
		                // The content is read in 4000-char chunks; len is -1 at end of stream and
		                // is never appended.
		                charArray = new char[BUF_SIZE];
		                StringBuffer sb = new StringBuffer(BUF_SIZE);
		                boolean readMore = true;
		                try {
			                while (readMore) {
			                	len = reader.read(charArray);
			                	Logger.logDebug("CheckACLUsedInDocument", "BytesRead = " + len);
			                	if (len == -1) {
			                		readMore = false;
			                	} else {
			                    	sb.append(charArray, 0, len);
			                    	totalLen = totalLen + len;
			                	}
			                }
			                reader.close();
		                } catch (java.io.IOException ioeE) {
		                	ioeE.fillInStackTrace();
		                	MiscUtils.showError(method, ioeE);
		                	continue;
		                }
		                
		                // Remove the old document from the content repository
		                PLSQLWrapper.execute(dbConn, null, "dbms_xdb.deleteresource", new PLSQLParam[] { new PLSQLInParam(docName) });

					 	// Commit the new resultset as a new document into the content resposity
					 	OracleCallableStatement add_resource = (OracleCallableStatement) dbConn.prepareCall("{? = call dbms_xdb.addresource(?, ?)}");
					 	try {
		                add_resource.registerOutParameter(1, Types.INTEGER);
						// totalLen equals the buffer length, so the substring keeps the whole
						// content.
						String myString = sb.toString().substring(0, totalLen);
						add_resource.setString(2, docName);
						add_resource.setString(3, myString);
						add_resource.execute();
						// The integer result of addresource is read but not used.
						add_resource.getInt(1);
					 	} catch (SQLException sqle) {
					 		Logger.logError(method, sqle);
					 		dbConn.rollback();
					 		MiscUtils.showError(sqle);
					 	} finally {
					        if (add_resource != null)
					        add_resource.close();
					 	}
			  
					 	dbConn.commit();
					}
				} 
			}
        } catch (SQLException sqle) {
        	sqle.fillInStackTrace();
        	MiscUtils.showError(method, sqle);
        		return;
        } finally {
        	if (param != null) {
        		param.closeResultSet();
        	}
        	if (param2 != null) {
        		param2.closeResultSet();
        	}
        }        		
	}
	
	/** This method returns all the instance sets associated with the given objects on which data security is active. If
	 * none are available an empty list is returned, otherwise the list contains the instance set names, with
	 * consecutive duplicates (ignoring case) skipped.
	 * 
	 * @param dbConn database connection
	 * @param schemaName name of schema that contains the object
	 * @param objName name of object either data model ( cube) or dimension
	 * @return List of all the instace sets associated with object.
	 */
	public static List getInstanceSetNames(Connection dbConn, String schemaName,  String objName) {
		String method = "XDSUtil.getInstaceSetNames";
		String lastInstanceSetName = null;
		SQLParam param = null;
		List listOfNames = new ArrayList();

		SQLParam[] params = new SQLParam[] { new SQLParam(schemaName), new SQLParam(objName)};
		try {
			param = SQLWrapper.execute(dbConn, 
					"SELECT INSTANCE_SET " + 
					" FROM DBA_XDS_INSTANCE_SETS WHERE SCHEMA_NAME = ? AND OBJECT_NAME = ?", params);
			OracleResultSet ors = (OracleResultSet) param.getResultSet();
    		while (ors.next()) {
    			// Only adjacent duplicates are dropped, ignoring case. The query has no ORDER BY,
    			// so non-adjacent duplicates can remain. On error, whatever was collected so far
    			// is returned.
    			if (lastInstanceSetName != null) {
	    			if (!lastInstanceSetName.equalsIgnoreCase(ors.getString("INSTANCE_SET"))) {
	    				listOfNames.add(ors.getString("INSTANCE_SET"));
	    			}
	    			lastInstanceSetName = ors.getString("INSTANCE_SET");
    			} else {
    				// The first one
    				listOfNames.add(ors.getString("INSTANCE_SET"));
    				lastInstanceSetName = ors.getString("INSTANCE_SET"); 
    			}
    		}
	
        } catch (SQLException sqle) {
        	sqle.fillInStackTrace();
        	MiscUtils.showError(method, sqle);
        } finally {
        	if (param != null) {
        		param.closeResultSet();
        	}
        }
        
		return (listOfNames);
	}	

	
	/** These methods get the root path of the schema and the public area in the generated
	 * xml ACL documents. This is where we will be writing all of the xml ACL documents.
	 * @return path from root ('/' character delmited) where all the all of the xml acl files will be stored.
	 */
	public static String getSchemaRootPath() {
		String path = "/xds/dsd/";
		return (path);
	}
	
	public static String getPublicRootPath() {
		String path = "/olap_data_security/public/";
		return (path);
	}

	/**
	 * Path of where the schema's xml-assocation documents are stored.
	 * @param schemaName name of the schema that might have a relationship to a dimension or cube
	 * @param appendSlash flag to indicate whether the trailing slash should be added.
	 * @return path a string containing the path
	 */
	public static String getSchemaDataSecurityDocPath(String schemaName, boolean appendSlash) {
		String path = getSchemaRootPath();
		
		if (appendSlash) {
			// Schema names are always upper-cased, so folder paths are the same whatever the
			// caller's case.
			path = path + schemaName.toUpperCase() + "/";
		} else {
			path = path + schemaName.toUpperCase();
		}
		return (path);
	}
	
	/**
	 * Path of where the PUBLIC (excluding the personal and hidden sub folders) ACL xml-assocation documents are stored.
	 * @param appendSlash flag to indicate whether the trailing slash should be added.
	 * @return path a string containing the path
	 */
	public static String getPublicAclDocPath(boolean appendSlash) {
		String path = getPublicRootPath();

		if (appendSlash) {
			path = path + "acls/";
		} else {
			path = path + "acls";
		}
		
		return (path);
	}
	
	/** This method returns the full path in the schema (of the given name) where
	 * the personal acls are stored.
	 * @param schemaName the name of the schema that might have personal acls defined for it
	 * @param appendSlash flag to indicate whether the trailing slash should be added.
	 * @return returns value return is the full path.
	 */
	public static String getSchemaAclPersonalPath(String schemaName, boolean appendSlash) {
		// The parent already carries the slash when appendSlash is true, so only the unslashed
		// form adds "/" before "acls".
		String path = XDSUtil.getSchemaDataSecurityDocPath(schemaName, appendSlash);
		
		if (appendSlash) {
			path = path + "acls/personal/";
		} else {
			path = path + "/acls/personal";
		}
		return (path);
	}

	/** This method returns the full path in the schema (of the given name) where
	 * the hidden acls are stored.
	 * @param schemaName the name of the schema that might have hidden acls defined for it
	 * @param appendSlash flag to indicate whether the trailing slash should be added.
	 * @return returns value return is the full path.
	 */
	public static String getSchemaAclHiddenPath(String schemaName, boolean appendSlash) {
		// Results are "/xds/dsd/S/acls/hidden/" when appendSlash is true and
		// "/xds/dsd/S/acls/hidden" when false.
		String path = XDSUtil.getSchemaDataSecurityDocPath(schemaName, appendSlash);
		
		if (appendSlash) {
			path = path + "acls/hidden/";
		} else {
			path = path + "/acls/hidden";
		}
		return (path);
	}

		/** Given the 'fulll` ACL document name (that is path from root and all the actually name); return the actually name less
		 * the path and ".xml" suffix from the full name returned from XML DB metadata views.
		 * The document name is assume to be only one componment.
		 * 
		 * @param document the full name of the acl document including the full path from root and all that 
		 * @return extracted string of the display name of the acl document 
		 */
		public static String getNameComponentFromACLDocument(String document) {
			String extractedName = new String();
			String b = getPublicAclDocPath(true);
			int len = b.length();
			
			// Only the public ACL prefix is stripped, e.g.
			// "/olap_data_security/public/acls/MYACL.xml" gives "MYACL". Other paths keep their
			// folders and lose only ".xml".
			if (document.startsWith(b)) {
				extractedName = document.substring(len);  // the prefix already ends with '/'
				if (extractedName.endsWith(".xml")) {
					extractedName = extractedName.substring(0, extractedName.length() - 4); 
				}
				
			} else {
				extractedName = document;
				if (extractedName.endsWith(".xml")) {
					extractedName = extractedName.substring(0, extractedName.length() - 4); 
				}
			}
			return (extractedName);
		}
		
		/**
		 * This is the inverse of getNameComponentFromACLDocument for public ACLs: "MYACL" becomes
		 * "/olap_data_security/public/acls/MYACL.xml", and an existing ".xml" suffix is not
		 * doubled.
		 */
		public static String getFullPathFromAclName(String name) {
			String fullName = new String();
			String b = getPublicAclDocPath(true);
			
			if (!name.endsWith(".xml")) {
				fullName = b + name + ".xml";  
			} else {
				fullName = b + name;  
			}
			return (fullName);
		}
		
		
}
