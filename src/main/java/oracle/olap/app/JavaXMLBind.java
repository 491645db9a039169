package oracle.olap.app;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Method;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Binds an XML document to Java objects. Each element whose name is a class of the given package
 * becomes a new object of that class (public no-argument constructor); each attribute is passed to
 * the object's setter of the same name (set + name, any case), the element's own text to setText,
 * and the child elements are bound the same way with the object as their parent. The finished
 * object is then handed to its parent through the parent's add + element name method (or
 * set + element name). An element that names no class is a value: its text goes to the parent's
 * set + element name (or add + element name). The root element's parent is the handler given.
 */
public class JavaXMLBind
{
  private JavaXMLBind()
  {
  }

  /**
   * Reads a resource that lies beside the given class (or at the absolute path given) as text.
   */
  public static String LoadDocument(Class c, String name) throws IOException
  {
    // A relative name resolves against the class's package; a name starting with / resolves from
    // the class path root.
    InputStream in = c.getResourceAsStream(name);
    if (in == null)
      throw new FileNotFoundException(name);
    try
    {
      // Always decoded as UTF-8, whatever the platform's default encoding.
      return new String(in.readAllBytes(), "UTF-8");
    }
    finally
    {
      in.close();
    }
  }

  /**
   * Binds the XML file at the given path.
   */
  public static void BindToJava(String fileName, String packageName, Object handler) throws Exception
  {
    File file = new File(fileName);
    // Checked first so a missing file gives FileNotFoundException with its path.
    if (!file.exists())
      throw new FileNotFoundException(fileName);
    bind(newBuilder().parse(file), packageName, handler);
  }

  /**
   * Binds the XML document given as text.
   */
  public static void BindToJavaStr(String xml, String packageName, Object handler) throws Exception
  {
    bind(newBuilder().parse(new InputSource(new StringReader(xml))), packageName, handler);
  }

  private static DocumentBuilder newBuilder() throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Coalescing turns CDATA into text and merges neighbouring text, and comments are dropped, so
    // getText sees one unbroken run of text.
    factory.setCoalescing(true);
    factory.setIgnoringComments(true);
    return factory.newDocumentBuilder();
  }

  private static void bind(Document doc, String packageName, Object handler) throws Exception
  {
    bindElement(doc.getDocumentElement(), packageName, handler);
  }

  private static void bindElement(Element element, String packageName, Object parent) throws Exception
  {
    String name = element.getTagName();
    Class c = findClass(packageName, name);
    if (c == null)
    {
      // Setter first, then adder; when neither exists the value is silently dropped.
      if (!invoke(parent, "set" + name, getText(element)))
        invoke(parent, "add" + name, getText(element));
      return;
    }
    // Throws when the class has no public no-argument constructor.
    Object obj = c.getConstructor().newInstance();
    NamedNodeMap attributes = element.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
    {
      Node attr = attributes.item(i);
      // Names match setters ignoring case, so Name reaches setName; attributes with no setter are
      // ignored.
      invoke(obj, "set" + attr.getNodeName(), attr.getNodeValue());
    }
    // Whitespace-only text, such as indentation between child elements, is not passed; other text
    // is passed untrimmed.
    String text = getText(element).trim();
    if (text.length() > 0)
      invoke(obj, "setText", getText(element));
    NodeList children = element.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      // Children are bound before the object reaches its parent, so the parent always gets a
      // finished object.
      if (children.item(i) instanceof Element)
        bindElement((Element)children.item(i), packageName, obj);
    }
    // Adder first, so repeated elements add up in a list; set is used only when there is no add
    // method.
    if (!invoke(parent, "add" + name, obj))
      invoke(parent, "set" + name, obj);
  }

  private static Class findClass(String packageName, String name)
  {
    // Tried as written, then with its first letter upper-cased, so calc finds the class Calc.
    String[] names = { name, Character.toUpperCase(name.charAt(0)) + name.substring(1) };
    for (String n : names)
    {
      try
      {
        return Class.forName(packageName + "." + n);
      }
      catch (ClassNotFoundException e)
      {
        // try the next spelling
      }
    }
    // No class means the element is a plain value.
    return null;
  }

  /**
   * The element's own text, without the text of its child elements.
   */
  private static String getText(Element element)
  {
    StringBuilder sb = new StringBuilder();
    NodeList children = element.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node n = children.item(i);
      if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
        sb.append(n.getNodeValue());
    }
    return sb.toString();
  }

  /**
   * Calls the one-argument public method of the given name (any case) that takes the value, a
   * text being converted to the parameter's type; false when there is no such method.
   */
  private static boolean invoke(Object target, String methodName, Object value) throws Exception
  {
    // getMethods has no fixed order, so among several matching overloads the first that accepts
    // the value wins.
    for (Method m : target.getClass().getMethods())
    {
      if (!m.getName().equalsIgnoreCase(methodName) || m.getParameterTypes().length != 1)
        continue;
      Class type = m.getParameterTypes()[0];
      Object arg = value;
      // Conversion failures such as NumberFormatException are thrown to the caller, not skipped.
      if (value instanceof String)
        arg = convert((String)value, type);
      else if (!type.isInstance(value))
        continue;
      // Null means the parameter type is not supported; the next method is tried.
      if (arg == null)
        continue;
      m.invoke(target, arg);
      return true;
    }
    return false;
  }

  private static Object convert(String value, Class type)
  {
    String v = value.trim();
    // String keeps the untrimmed text; the other types parse the trimmed text.
    if (type == String.class || type == Object.class)
      return value;
    if (type == boolean.class || type == Boolean.class)
      return Boolean.valueOf(v);
    if (type == int.class || type == Integer.class)
      return Integer.valueOf(v);
    if (type == long.class || type == Long.class)
      return Long.valueOf(v);
    if (type == double.class || type == Double.class)
      return Double.valueOf(v);
    if (type.isEnum())
      return Enum.valueOf(type, v.toUpperCase());
    return null;
  }
}
