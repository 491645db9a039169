// Stand-in for the IDE host (not rebuilt): reads an add-in's extension description and does what
// the IDE does with it: initialises its add-ins, binds its commands to their controllers (keeping
// those shown in a menu), and registers its context menu listeners.
package oracle.ide;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class ExtensionLoader {
  private static final List<Addin> s_addins = new ArrayList<Addin>();
  private static final List<String[]> s_menuActions = new ArrayList<String[]>();

  public static void load(String resource) throws Exception {
    Document doc;
    try (InputStream in = ExtensionLoader.class.getClassLoader().getResourceAsStream(resource)) {
      if (in == null) throw new IllegalArgumentException("no extension description " + resource);
      doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
    }
    for (Element e : elements(doc, "addin")) {
      Addin a = (Addin) Class.forName(e.getAttribute("class")).getDeclaredConstructor().newInstance();
      a.initialize();
      s_addins.add(a);
    }
    for (Element e : elements(doc, "action")) {
      IdeAction action = IdeAction.get(Ide.findOrCreateCmdID(e.getAttribute("id")), null, e.getAttribute("label"));
      action.addController((Controller) instance(e.getAttribute("controller")));
      if (!e.getAttribute("menu").isEmpty()) s_menuActions.add(new String[] { e.getAttribute("menu"), e.getAttribute("id") });
    }
    for (Element e : elements(doc, "context-menu-listener")) {
      ContextMenu.addContextMenuListener((ContextMenuListener) instance(e.getAttribute("class")));
    }
  }

  /** The class's getInstance() singleton, else a new instance. */
  private static Object instance(String className) throws Exception {
    Class<?> c = Class.forName(className);
    try {
      return c.getMethod("getInstance").invoke(null);
    } catch (NoSuchMethodException e) {
      return c.getDeclaredConstructor().newInstance();
    }
  }

  private static List<Element> elements(Document doc, String tag) {
    List<Element> out = new ArrayList<Element>();
    NodeList nl = doc.getElementsByTagName(tag);
    for (int i = 0; i < nl.getLength(); i++) out.add((Element) nl.item(i));
    return out;
  }

  public static List<Addin> getAddins() { return s_addins; }

  /** The commands shown in menus: {menu, command id}. */
  public static List<String[]> getMenuActions() { return s_menuActions; }
}
