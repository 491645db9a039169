// Stand-in for the IDE host's object viewer (not rebuilt): the grids that add-ins describe in XML
// for the objects of a type (file editors.xml in the package registered), each with its query and
// the updater that writes its edits back.
package oracle.dbtools.raptor.oviewer.base;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class ViewerAddin {
  private static final List<Element> s_editors = new ArrayList<Element>();

  /** Reads the package's editors.xml: &lt;editor type title query updater popupEditor/&gt;. */
  public static void registerPackage(String pkg) {
    s_editors.addAll(oracle.dbtools.raptor.dialogs.actions.XMLBasedObjectAction.read(pkg, "editors.xml", "editor"));
  }

  /** The grids described for an object type. */
  public static List<ObjectGrid> getGrids(String objectType) {
    List<ObjectGrid> out = new ArrayList<ObjectGrid>();
    for (Element e : s_editors) {
      if (e.getAttribute("type").equalsIgnoreCase(objectType)) {
        out.add(new ObjectGrid(e.getAttribute("title"), e.getAttribute("query"), e.getAttribute("updater"),
            e.getAttribute("popupEditor")));
      }
    }
    return out;
  }
}
