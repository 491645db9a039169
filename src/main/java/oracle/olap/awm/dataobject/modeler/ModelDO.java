package oracle.olap.awm.dataobject.modeler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import oracle.AWXML.AW;
import oracle.AWXML.BaseObject;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;

/**
 * Base of the data objects of the older workspace model: an object of the workspace's model
 * (dimension, cube, measure, calc plan ...), with the column maps of its mapping.
 */
public class ModelDO extends DataObject
{
  public ModelDO()
  {
  }

  public ModelDO(BaseObject o)
  {
    m_baseObject = o;
    if (o != null)
      setName(o.getName());
  }

  public BaseObject getBaseObject()
  {
    return m_baseObject;
  }

  public void setBaseObject(BaseObject o)
  {
    m_baseObject = o;
  }

  public BaseObject getModelObject()
  {
    return m_baseObject;
  }

  /**
   * Two data objects of the same kind over the same object of the model are the same object (the
   * navigator keeps its node when it is refreshed).
   */
  public boolean equals(Object o)
  {
    // Without a model object, or against another class, an object equals only itself. Different
    // subclasses are never equal, even over the same model object.
    if (m_baseObject == null || o == null || o.getClass() != getClass())
      return o == this;
    return ((ModelDO)o).m_baseObject == m_baseObject;
  }

  public int hashCode()
  {
    // Matches equals: the model object's hash when there is one, else the identity hash.
    return m_baseObject == null ? System.identityHashCode(this) : m_baseObject.hashCode();
  }

  /**
   * The schema that owns the workspace.
   */
  public String getSchema()
  {
    return getWorkspaceDO().getOwner();
  }

  public boolean isModelFromFile()
  {
    // No workspace counts as not read from a file.
    return getWorkspaceDO() != null && getWorkspaceDO().isModelFromFile();
  }

  public DataObject getParent()
  {
    return getWorkspaceDO();
  }

  //  Column maps

  public String getColumn()
  {
    return m_column;
  }

  public void setColumn(String column)
  {
    m_column = column;
  }

  /**
   * The column maps (ModelDO) of this map.
   */
  public Vector getColumns()
  {
    return m_columns;
  }

  /**
   * The maps (ModelDO) of the object's members.
   */
  public Vector getDimensionMaps()
  {
    return m_dimensionMaps;
  }

  public Vector getAttributeProjectionDOs()
  {
    return m_attributeProjectionDOs;
  }

  /**
   * Makes the member map of the object for a dimension when it has none.
   */
  public void createMaps(DimensionDO dimensionDO)
  {
    // Only the first call adds a map; later calls, whatever the dimension, keep that single map.
    if (m_dimensionMaps.isEmpty())
    {
      ModelDO map = new ModelDO();
      map.setName(getName());
      map.setWorkspaceDO(getWorkspaceDO());
      m_dimensionMaps.addElement(map);
    }
  }

  //  Pending changes

  public void addCreateAction(BaseObject input)
  {
    m_createActions.add(input);
  }

  public void addDeleteAction(BaseObject input)
  {
    m_deleteActions.add(input);
  }

  public void init()
  {
    super.init();
    // The lists are replaced rather than cleared, so a copy that shares the old lists keeps their
    // contents.
    m_dimensionMaps = new Vector();
    m_columns = new Vector();
    m_attributeProjectionDOs = new Vector();
  }

  public void create(Connection conn) throws Exception
  {
    m_baseObject.Alter(getAWConnection());
    super.create(conn);
  }

  public void update(Connection conn, DataObject dataObject) throws SQLException
  {
    ModelDO mdo = (ModelDO)dataObject;
    // The deletes queued on the edited object run first. Both of its queues are then emptied
    // before copyState, so this object copies empty queues.
    for (BaseObject input : mdo.m_deleteActions)
      input.Delete(getAWConnection());
    mdo.m_createActions.clear();
    mdo.m_deleteActions.clear();
    // This writes the model object this object holds now; copyState then takes the edited object's
    // one.
    m_baseObject.Alter(getAWConnection());
    copyState(dataObject);
  }

  public void delete(Connection conn) throws SQLException
  {
    m_baseObject.Delete(getAWConnection());
    super.delete(conn);
  }

  public void copyState(DataObject dataObject)
  {
    super.copyState(dataObject);
    ModelDO mdo = (ModelDO)dataObject;
    m_baseObject = mdo.m_baseObject;
    m_column = mdo.m_column;
    // The lists are copied, so adding to or removing from one object's list leaves the other's
    // alone. The elements themselves stay shared.
    m_columns = new Vector(mdo.m_columns);
    m_dimensionMaps = new Vector(mdo.m_dimensionMaps);
    m_attributeProjectionDOs = new Vector(mdo.m_attributeProjectionDOs);
    m_createActions = new ArrayList<BaseObject>(mdo.m_createActions);
    m_deleteActions = new ArrayList<BaseObject>(mdo.m_deleteActions);
  }

  //  Model files

  /**
   * The workspace of a model file; null when the file holds none.
   */
  public static AW readAWModelFromFile(String fileName) throws FileNotFoundException, IOException, SAXException
  {
    // The first workspace among the top-level objects is returned, and any others are skipped.
    for (Object o : readInteractionFromFile(null, fileName))
      if (o instanceof AW)
        return (AW)o;
    return null;
  }

  /**
   * The model objects of an XML file: each element is an object of the model named by its tag
   * (Dimension, Cube, Measure ...), its attributes are the object's properties (Name and the
   * others through their setters), and a child element is added to its parent through the
   * parent's add method for that kind, where it has one.
   */
  public static ArrayList readInteractionFromFile(WorkspaceDO wdo, String fileName)
    throws FileNotFoundException, IOException, SAXException
  {
    // The file is checked first, so a missing file raises FileNotFoundException with its name.
    File file = new File(fileName);
    if (!file.exists())
      throw new FileNotFoundException(fileName);
    Element root;
    try
    {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // External entities and external DTDs are not loaded, so the parse reads only this file.
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      dbf.setXIncludeAware(false);
      root = dbf.newDocumentBuilder().parse(file).getDocumentElement();
    }
    catch (ParserConfigurationException e)
    {
      // A parser that cannot be configured is reported as an IOException.
      throw new IOException(e);
    }
    ArrayList objects = new ArrayList();
    // A root element that is itself a model object is the only result. Otherwise each child
    // element of the root that names a model object is one result.
    BaseObject top = readObject(root, null);
    if (top != null)
      objects.add(top);
    else
      for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
        if (n instanceof Element)
        {
          BaseObject o = readObject((Element)n, null);
          if (o != null)
            objects.add(o);
        }
    return objects;
  }

  private static BaseObject readObject(Element e, BaseObject parent)
  {
    BaseObject o;
    try
    {
      // The tag must name a class of oracle.AWXML that is a BaseObject and has a public
      // no-argument constructor. For any other tag the element and all its children are skipped.
      o = (BaseObject)Class.forName("oracle.AWXML." + e.getTagName()).getConstructor().newInstance();
    }
    catch (Exception ex)
    {
      return null;
    }
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      String name = attrs.item(i).getNodeName();
      String value = attrs.item(i).getNodeValue();
      // Any other attribute calls a one-String setter named after it; for example, DataType="TEXT"
      // calls setDataType("TEXT").
      if (name.equals("Name"))
        o.setName(value);
      else
        invoke(o, "set" + name, String.class, value);
    }
    // The owner is set and the object added to its parent before its own children are read, so the
    // tree is built from the top down.
    if (parent != null)
    {
      o.setOwnerObject(parent);
      // getMethod wants the child's exact class. For example, a Measure element under a Cube
      // element calls addMeasure(Measure).
      invoke(parent, "add" + e.getTagName(), o.getClass(), o);
    }
    // Text and comments between elements are ignored.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element)
        readObject((Element)n, o);
    return o;
  }

  private static void invoke(Object target, String method, Class type, Object arg)
  {
    try
    {
      // Only public methods with exactly this parameter type are found. An exception thrown by the
      // setter itself is also dropped, and the target keeps its old state.
      Method m = target.getClass().getMethod(method, type);
      m.invoke(target, arg);
    }
    catch (Exception ex)
    {
      // the object has no such property or kind of child
    }
  }

  private BaseObject m_baseObject;
  private String m_column;
  private Vector m_columns = new Vector();
  private Vector m_dimensionMaps = new Vector();
  private Vector m_attributeProjectionDOs = new Vector();
  private List<BaseObject> m_createActions = new ArrayList<BaseObject>();
  private List<BaseObject> m_deleteActions = new ArrayList<BaseObject>();
}
