package oracle.olap.awm.dataobject.aw;

import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;

/**
 * Base of the objects of an analytic workspace (the workspace itself, its programs, aggmaps and
 * models): an object with a list of named properties.
 */
public class AwDataObject extends DataObject
{
  public AwDataObject()
  {
  }

  public AwDataObject(WorkspaceDO wdo, String name)
  {
    setWorkspaceDO(wdo);
    setName(name);
  }

  /**
   * The workspace of this object; a workspace is its own.
   */
  public WorkspaceDO getWorkspaceDO()
  {
    // A workspace has no enclosing workspace, so it returns itself instead of asking the
    // superclass.
    if (this instanceof WorkspaceDO)
      return (WorkspaceDO)this;
    return super.getWorkspaceDO();
  }

  public DataObject getParent()
  {
    return getWorkspaceDO();
  }

  /**
   * The properties of this object, a Vector of Property.
   */
  public Vector getProperties()
  {
    return m_properties;
  }

  public void setProperties(Vector properties)
  {
    // A null list becomes an empty one, so getProperties never returns null.
    m_properties = properties == null ? new Vector() : properties;
  }

  /**
   * A name of an object of a workspace: 1 to 64 characters, a letter first, then letters, digits,
   * "_", "$" or ".".
   */
  public static boolean isNameValid(String name)
  {
    // Example: "SALES_2" and "A.B$" are valid; "2SALES", "_X", "" and a 65-character name are not.
    if (name == null || name.length() == 0 || name.length() > 64)
      return false;
    if (!Character.isLetter(name.charAt(0)))
      return false;
    for (int i = 1; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (!(Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '.'))
        return false;
    }
    return true;
  }

  public void copyState(DataObject dataObject)
  {
    super.copyState(dataObject);
    if (dataObject instanceof AwDataObject)
      m_properties = new Vector(((AwDataObject)dataObject).m_properties);
  }

  private Vector m_properties = new Vector();
}
