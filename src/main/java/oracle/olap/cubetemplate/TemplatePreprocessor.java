package oracle.olap.cubetemplate;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads a template document (metadata XML under a Metadata root, with its DML objects after it,
 * see DMLTemplate) and answers what it holds: its objects by kind and holding cube, its kind, its
 * partial cubes (cubes that only carry measures for a cube of the schema, having no
 * dimensionality), its release. It renames objects as a ConflictRenameMap says, in the object's
 * Name and in every reference to it, and sets values by XPath. Objects are the elements AW,
 * StandardDimension, TimeDimension, Cube, BaseMeasure, DerivedMeasure and MeasureFolder, with or
 * without the Mdm prefix of the metadata API's class names.
 */
public class TemplatePreprocessor
{
  /**
   * Tag names are stored without the Mdm prefix; kindOf strips it before the lookup.
   */
  private static final Map<String, ObjectType> KINDS = new HashMap<String, ObjectType>();
  static
  {
    KINDS.put("AW", ObjectType.WORKSPACE);
    KINDS.put("StandardDimension", ObjectType.DIMENSION);
    KINDS.put("TimeDimension", ObjectType.DIMENSION);
    KINDS.put("Cube", ObjectType.CUBE);
    KINDS.put("BaseMeasure", ObjectType.MEASURE);
    KINDS.put("DerivedMeasure", ObjectType.DERIVED_MEASURE);
    KINDS.put("MeasureFolder", ObjectType.MEASURE_FOLDER);
  }

  private final Map bindMap;
  private ConflictRenameMap renameMap;
  private Document document;
  private Map<String, String> dmlObjects = new HashMap<String, String>();

  public TemplatePreprocessor(Map bindMap, ConflictRenameMap renameMap)
  {
    this.bindMap = bindMap;
    this.renameMap = renameMap;
  }

  /**
   * Reads the document, renames its objects when a rename map was given, and gives its text.
   */
  public String preprocessDocument(Reader reader)
    throws ParserConfigurationException, SAXException, IOException, XPathExpressionException, TransformerException
  {
    StringBuilder sb = new StringBuilder();
    char[] buf = new char[8192];
    int n;
    // read answers -1 at the end, and the buffer is never empty, so 0 does not occur.
    while ((n = reader.read(buf)) > 0)
      sb.append(buf, 0, n);
    String text = sb.toString();
    // The DML objects are taken from the raw text; the parsed document holds only the XML.
    dmlObjects = DMLTemplate.getDMLFromXML(text);
    document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(text)));
    if (renameMap != null)
      renameDocument(renameMap);
    return getDocument();
  }

  /**
   * The document's text as it now stands.
   */
  public String getDocument() throws TransformerException
  {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    StringWriter w = new StringWriter();
    // Only the root element is written, without an XML declaration, so the DML objects are not in
    // this text.
    t.transform(new DOMSource(document.getDocumentElement()), new StreamResult(w));
    return w.toString();
  }

  public Map getBindMap()
  {
    return bindMap;
  }

  public ConflictRenameMap getRenameMap()
  {
    return renameMap;
  }

  /**
   * The template's DML objects: name to definition.
   */
  public Map<String, String> getDMLObjects()
  {
    return dmlObjects;
  }

  /**
   * True for a template of release 11 or later: a Metadata document whose Version, if any, is 11
   * or more.
   */
  public boolean is11g()
  {
    Element root = document.getDocumentElement();
    if (!"Metadata".equals(root.getTagName()))
      return false;
    // An absent Version counts as 11 or later.
    String version = root.getAttribute("Version");
    return version.length() == 0 || new oracle.olap.app.Version(version).compareTo(new oracle.olap.app.Version("11")) >= 0;
  }

  /**
   * The kind of the outermost objects when they are all of one kind, else ALL.
   */
  public ObjectType getTemplateType()
  {
    // For example, two Cube children of the root give CUBE; a Cube and a StandardDimension give
    // ALL; a template with no objects also gives ALL.
    Set<ObjectType> kinds = new LinkedHashSet<ObjectType>();
    collectTopKinds(document.getDocumentElement(), kinds);
    return (kinds.size() == 1) ? kinds.iterator().next() : ObjectType.ALL;
  }

  private void collectTopKinds(Element e, Set<ObjectType> kinds)
  {
    // The search does not look inside an object, so a workspace holding cubes counts only as
    // WORKSPACE.
    for (Element child : childElements(e))
    {
      ObjectType t = kindOf(child);
      if (t != null)
        kinds.add(t);
      else
        collectTopKinds(child, kinds);
    }
  }

  /**
   * The objects of a kind (every kind for ALL); only those held by parentName when it is given.
   */
  public List<TreeNode> getObjects(ObjectType type, String parentName) throws XPathExpressionException
  {
    List<TreeNode> result = new ArrayList<TreeNode>();
    collectObjects(document.getDocumentElement(), null, type, parentName, result);
    return result;
  }

  private void collectObjects(Element e, String holder, ObjectType type, String parentName, List<TreeNode> result)
  {
    for (Element child : childElements(e))
    {
      ObjectType t = kindOf(child);
      String nextHolder = holder;
      if (t != null)
      {
        // Objects directly under the root have a null holder, so a given parentName never picks
        // them.
        if ((type == ObjectType.ALL || type == t) && (parentName == null || parentName.equals(holder)))
          result.add(new TreeNode(child.getAttribute("Name"), t, holder, false));
        // The search goes on inside every object, so measures inside a cube are found with the
        // cube as their holder.
        nextHolder = child.getAttribute("Name");
      }
      collectObjects(child, nextHolder, type, parentName, result);
    }
  }

  /**
   * The cubes that hold no dimensionality of their own.
   */
  public List<TreeNode> getPartialCubes() throws XPathExpressionException
  {
    List<TreeNode> result = new ArrayList<TreeNode>();
    NodeList all = document.getElementsByTagName("*");
    for (int i = 0; i < all.getLength(); i++)
    {
      Element e = (Element)all.item(i);
      if (kindOf(e) == ObjectType.CUBE && !hasDimensionality(e))
        result.add(new TreeNode(e.getAttribute("Name"), ObjectType.CUBE, holderOf(e), false));
    }
    return result;
  }

  private boolean hasDimensionality(Element cube)
  {
    NodeList all = cube.getElementsByTagName("*");
    for (int i = 0; i < all.getLength(); i++)
      if (((Element)all.item(i)).getTagName().endsWith("Dimensionality"))
        return true;
    return false;
  }

  /**
   * Renames the objects of the map that got new names, and every reference to them.
   */
  public void renameDocument(ConflictRenameMap map) throws XPathExpressionException
  {
    this.renameMap = map;
    for (ConflictRenameMap.Entry entry : map.getEntries())
    {
      // Entries with no new name, or with the same name and holder, leave the document as it is.
      if (entry.newName == null || (entry.newName.equals(entry.name)
          && (entry.parent == null ? entry.newParent == null : entry.parent.equals(entry.newParent))))
        continue;
      ObjectType type = ObjectType.forId(entry.type);
      // a workspace is named as its table (AW$NAME) when pasted
      String name = type == ObjectType.WORKSPACE && entry.name.startsWith("AW$") ? entry.name.substring(3) : entry.name;
      NodeList all = document.getElementsByTagName("*");
      for (int i = 0; i < all.getLength(); i++)
      {
        Element e = (Element)all.item(i);
        // Only elements of the entry's kind with exactly that Name are renamed, and only under
        // that holder when one is given.
        if (kindOf(e) == type && name.equals(e.getAttribute("Name"))
            && (entry.parent == null || entry.parent.equals(holderOf(e))))
          e.setAttribute("Name", entry.newName);
      }
      Pattern p;
      String replacement;
      if (entry.parent != null)
      {
        // Matches CUBE.MEAS, or the same after one qualifier such as AW.CUBE.MEAS, which $1 keeps.
        // A match may not follow a word character, $, # or a dot, nor be followed by a word
        // character, $ or #.
        p = Pattern.compile("(?<![\\w$#.])((?:[\\w$#]+\\.)?)" + Pattern.quote(entry.parent + "." + entry.name) + "(?![\\w$#])");
        // Pattern.quote and quoteReplacement keep the $ and # in names (as in AW$ names) literal.
        replacement = "$1" + Matcher.quoteReplacement(entry.newParent + "." + entry.newName);
      }
      else
      {
        // For example, renaming DIM1 to DIM2 changes DIM1 and AW1.DIM1, but not DIM10 or
        // X.AW1.DIM1.
        p = Pattern.compile("(?<![\\w$#.])((?:[\\w$#]+\\.)?)" + Pattern.quote(name) + "(?![\\w$#])");
        replacement = "$1" + Matcher.quoteReplacement(entry.newName);
      }
      replaceReferences(document.getDocumentElement(), p, replacement);
    }
  }

  private void replaceReferences(Element e, Pattern p, String replacement)
  {
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr a = (Attr)attrs.item(i);
      // Name is skipped so that another object that only shares the old name keeps its own Name.
      if (!a.getName().equals("Name"))
        a.setValue(p.matcher(a.getValue()).replaceAll(replacement));
    }
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node c = children.item(i);
      if (c instanceof Element)
        replaceReferences((Element)c, p, replacement);
      else if (c.getNodeType() == Node.TEXT_NODE || c.getNodeType() == Node.CDATA_SECTION_NODE)
        c.setNodeValue(p.matcher(c.getNodeValue()).replaceAll(replacement));
    }
  }

  /**
   * Sets every node the XPath finds (attribute or element text) to the value.
   */
  public void setXPathValue(String xpath, String value) throws XPathExpressionException
  {
    // An XPath that finds nothing changes nothing.
    NodeList nodes = (NodeList)XPathFactory.newInstance().newXPath().evaluate(xpath, document, XPathConstants.NODESET);
    for (int i = 0; i < nodes.getLength(); i++)
    {
      Node n = nodes.item(i);
      // setTextContent removes the element's children and leaves one text node.
      if (n instanceof Element)
        n.setTextContent(value);
      else
        n.setNodeValue(value);
    }
  }

  private static ObjectType kindOf(Element e)
  {
    String tag = e.getTagName();
    // MdmCube and Cube give the same kind; an unknown tag gives null.
    if (tag.startsWith("Mdm"))
      tag = tag.substring(3);
    return KINDS.get(tag);
  }

  private static String holderOf(Element e)
  {
    // An object is held by the nearest enclosing object, not by its direct parent element.
    for (Node p = e.getParentNode(); p instanceof Element; p = p.getParentNode())
      if (kindOf((Element)p) != null)
        return ((Element)p).getAttribute("Name");
    return null;
  }

  private static List<Element> childElements(Element e)
  {
    // This is a snapshot of the element children only; text and comment nodes are skipped.
    List<Element> list = new ArrayList<Element>();
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
      if (children.item(i) instanceof Element)
        list.add((Element)children.item(i));
    return list;
  }
}
