package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.olapi.UACEDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ORASUtil;

/**
 * An access control list of a schema, by name: its entries read from the database. Its id is
 * the qualified name SCHEMA.ACL, from which the document name is found again.
 */
public class ACLDocument
{
  private String m_schemaName;
  private String m_documentName;
  private String m_description;
  private Connection m_connection;
  private String m_aclID;
  private ArrayList<UACEDO> m_aceDOs = new ArrayList<UACEDO>();

  public ACLDocument(String schemaName, String documentName, String description, Connection connection)
  {
    m_schemaName = schemaName;
    m_documentName = documentName;
    m_description = description;
    m_connection = connection;
  }

  /**
   * Reads the entries of the ACL of that name; an error leaves the document without entries.
   */
  public void readACLDocument(String aclName)
  {
    // The name is set before the read, so the document keeps it even when the read fails.
    m_documentName = aclName;
    try
    {
      m_aceDOs = ORASUtil.getACEDOs(m_connection, aclName);
    }
    catch (SQLException e)
    {
      Logger.logError("ACLDocument.readACLDocument", e);
      m_aceDOs = new ArrayList<UACEDO>();
    }
  }

  /**
   * The same list as getACEDOs, without its element type.
   */
  public List getACEs()
  {
    return m_aceDOs;
  }

  public ArrayList<UACEDO> getACEDOs()
  {
    return m_aceDOs;
  }

  public String getDocumentName()
  {
    return m_documentName;
  }

  public String getDescription()
  {
    return m_description;
  }

  /** The id of this document's ACL: SCHEMA.ACL */
  public String getACLIDFromDocument()
  {
    // Also stores the id, so a later getDocumentFromACLID reads it back. Example: schema S and
    // name A give "S.A".
    m_aclID = m_schemaName + "." + m_documentName;
    return m_aclID;
  }

  public void setACLID(String aclID)
  {
    m_aclID = aclID;
  }

  /** The document (ACL) name of the id set, and the schema it is in. */
  public String getDocumentFromACLID()
  {
    // Needs an id set first. The id is split at the first dot: "S.A.B" gives schema S and name
    // "A.B". With no dot the schema is left as it was.
    int dot = m_aclID.indexOf('.');
    if (dot >= 0)
    {
      m_schemaName = m_aclID.substring(0, dot);
      m_documentName = m_aclID.substring(dot + 1);
    }
    else
      m_documentName = m_aclID;
    return m_documentName;
  }
}
