/*
 * Represents a database schema as a data object whose parent is the database object. It can be
 * built from a query row and can read the first workspace name out of metadata XML. It can also
 * paste that XML into this schema as a workspace with a new name and tablespace. On success the
 * paste returns a workspace object filled in locally; on failure it rolls back, reports the error
 * and returns null. Equality and hashing both go by name alone.
 */
package oracle.olap.awm.dataobject;

import java.io.StringReader;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import oracle.olap.awm.app.App;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.cubetemplate.DMLTemplate;
import oracle.olap.cubetemplate.NamespaceValidator;
import oracle.olap.cubetemplate.PasteOLAPXML;
import oracle.olap.olapitemplate.OLAPPersistenceImpl;
import oracle.olap.olapitemplate.OLAPXMLImpl;

/**
 * A database schema (user), the owner of workspaces.
 */
public class SchemaDO extends DataObject
{
  public SchemaDO(String in_name)
  {
    super(in_name);
  }

  /**
   * From a row with the column schema_name.
   */
  public static SchemaDO fromResultSet(ResultSet in_rs) throws SQLException
  {
    // The row must carry a schema_name column; a null value gives a schema with a null name.
    return new SchemaDO(in_rs.getString("schema_name"));
  }

  public DataObject getParent()
  {
    // A schema hangs directly under its database in the object tree.
    return getDatabaseDO();
  }

  /**
   * The name of the first workspace of a metadata XML text; null when it has none.
   */
  public String getAWNameXML(String in_xml)
  {
    try
    {
      // The text is parsed as a whole DOM document and AW elements are searched at any depth, not
      // only at the root.
      NodeList aws = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(in_xml))).getElementsByTagName("AW");
      // By DOM rules, an AW element without a Name attribute gives "" here, not null.
      return aws.getLength() == 0 ? null : ((Element)aws.item(0)).getAttribute("Name");
    }
    catch (Exception ex)
    {
      // Malformed XML and parser setup errors end up here too, so a null result can mean either no
      // AW element or unreadable text.
      Logger.logError("SchemaDO.getAWNameXML", ex);
      return null;
    }
  }

  /**
   * Creates the workspace of a metadata XML text in this schema under a new name and tablespace;
   * returns the new workspace.
   */
  public DataObject paste(String in_xml, String in_awName, String in_tablespace, NamespaceValidator in_validator)
  {
    DatabaseDO databaseDO = getDatabaseDO();
    try
    {
      // The importer shares the database object's connection and OLAP API state.
      PasteOLAPXML imp = new PasteOLAPXML(databaseDO.getConnection(),
                                          new OLAPXMLImpl(databaseDO),
                                          new OLAPPersistenceImpl(databaseDO, App.getInstance().getResources()),
                                          new DMLTemplate(App.getInstance().getErrorDisplay(), App.getInstance().getResources()),
                                          in_validator);
      // This schema's name is passed as the owner, so the workspace is created here whatever
      // schema the XML came from.
      imp.processAWXML(in_xml, getName(), in_awName, in_tablespace);
      // The workspace object is filled from the paste arguments instead of being read back from
      // the database. setExists(true) marks it as already created.
      WorkspaceDO wdo = new WorkspaceDO(databaseDO);
      wdo.setName(in_awName);
      wdo.setOwner(getName());
      wdo.setTablespace(in_tablespace);
      wdo.setSchemaDO(this);
      wdo.setExists(true);
      return wdo;
    }
    catch (Exception ex)
    {
      // Rolling back through the database object runs before the error is logged and shown; the
      // method then returns null.
      databaseDO.rollbackOLAPI();
      Logger.logError("SchemaDO.paste", ex);
      MiscUtils.showError(ResourceUtils.getString("OBJECT.PASTE.ERROR"), ex);
    }
    return null;
  }

  public boolean equals(Object in_obj)
  {
    // A schema with a null name equals no object, not even itself.
    return in_obj instanceof SchemaDO && getName() != null && getName().equals(((SchemaDO)in_obj).getName());
  }

  public int hashCode()
  {
    // Uses 0 for a null name, which fits equals, since such a schema matches nothing.
    return getName() == null ? 0 : getName().hashCode();
  }
}
