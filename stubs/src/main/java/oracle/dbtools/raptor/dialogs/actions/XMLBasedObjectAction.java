// Stand-in for the IDE host (not rebuilt): the actions that add-ins describe in XML for the objects
// of a type (file actions.xml in the package registered): a menu action class is launched on the
// selection, a task class is built with (label, object) and run in the background.
package oracle.dbtools.raptor.dialogs.actions;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.dbtools.raptor.backgroundTask.RaptorTask;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskManager;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.Context;

public class XMLBasedObjectAction {
  private static final List<String[]> s_items = new ArrayList<String[]>();

  /** Reads the package's actions.xml: &lt;item type=".." label=".." class=".."/&gt;. */
  public static void registerPackage(String pkg) {
    for (Element e : read(pkg, "actions.xml", "item")) {
      s_items.add(new String[] { e.getAttribute("type"), e.getAttribute("label"), e.getAttribute("class") });
    }
  }

  public static List<Element> read(String pkg, String file, String tag) {
    List<Element> out = new ArrayList<Element>();
    String path = pkg.replace('.', '/') + "/" + file;
    try (InputStream in = XMLBasedObjectAction.class.getClassLoader().getResourceAsStream(path)) {
      if (in == null) return out;
      NodeList nl = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName(tag);
      for (int i = 0; i < nl.getLength(); i++) out.add((Element) nl.item(i));
    } catch (Exception e) {
      throw new IllegalStateException("cannot read " + path, e);
    }
    return out;
  }

  /** The labels of the actions for an object type. */
  public static List<String> getActionLabels(String objectType) {
    List<String> out = new ArrayList<String>();
    for (String[] i : s_items) if (i[0].equalsIgnoreCase(objectType)) out.add(i[1]);
    return out;
  }

  /** Carries out the labelled action on the context's selected object. */
  public static Object perform(String label, Context context) throws ReflectiveOperationException {
    for (String[] i : s_items) {
      if (!i[1].equals(label)) continue;
      Class<?> c = Class.forName(i[2]);
      if (AbstractMenuAction.class.isAssignableFrom(c)) {
        AbstractMenuAction a = (AbstractMenuAction) c.getDeclaredConstructor().newInstance();
        a.setContext(context);
        a.setArgs("");
        a.launch();
        return a;
      }
      RaptorTask<?> t = (RaptorTask<?>) c.getConstructor(String.class, DBObject.class)
          .newInstance(label, (DBObject) context.getElement());
      RaptorTaskManager.getInstance().addTask(t);
      return t;
    }
    throw new IllegalArgumentException("no action " + label);
  }
}
