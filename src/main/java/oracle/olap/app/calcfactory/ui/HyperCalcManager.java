package oracle.olap.app.calcfactory.ui;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The expressions of the calc factory read from an XML resource: calc groups, each with the text
 * of its panel and an expression per calc type (see calceq.xml).
 */
public class HyperCalcManager
{
  private final Map<String, String> groupTexts = new LinkedHashMap<String, String>();
  private final Map<String, Map<String, String>> expressions = new LinkedHashMap<String, Map<String, String>>();

  /**
   * @param c the class beside which the resource lies
   * @param resource the resource's name
   */
  public HyperCalcManager(Class c, String resource) throws Exception
  {
    // Resolved as Class.getResourceAsStream resolves names: a name without a leading / is relative
    // to c's package.
    InputStream in = c.getResourceAsStream(resource);
    if (in == null)
      throw new java.io.FileNotFoundException(resource);
    try
    {
      // Finds CalcGroup elements at any depth.
      NodeList groups = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                                              .getElementsByTagName("CalcGroup");
      for (int i = 0; i < groups.getLength(); i++)
      {
        Element g = (Element)groups.item(i);
        String name = g.getAttribute("name");
        // A repeated group name replaces the earlier text and expressions but keeps the first
        // one's place in the order. A missing attribute gives "".
        groupTexts.put(name, g.getAttribute("text"));
        Map<String, String> calcs = new LinkedHashMap<String, String>();
        // Searches all descendants of g, so nested CalcEquation elements belong to g as well.
        NodeList eqs = g.getElementsByTagName("CalcEquation");
        for (int j = 0; j < eqs.getLength(); j++)
          calcs.put(((Element)eqs.item(j)).getAttribute("name"), ((Element)eqs.item(j)).getAttribute("expression"));
        expressions.put(name, calcs);
      }
    }
    finally
    {
      // The stream is closed on parse errors too.
      in.close();
    }
  }

  public Collection<String> getCalcGroups()
  {
    // A copy, in file order; changing it does not touch the manager.
    return new ArrayList<String>(groupTexts.keySet());
  }

  public Collection<String> getCalcs(String group)
  {
    Map<String, String> calcs = expressions.get(group);
    // An unknown group gives an empty list, never null.
    return (calcs == null) ? new ArrayList<String>() : new ArrayList<String>(calcs.keySet());
  }

  /**
   * The text of the group's panel, or "" for an unknown group.
   */
  public String getGroupText(String group)
  {
    String t = groupTexts.get(group);
    return (t == null) ? "" : t;
  }

  /**
   * The expression of a calc type of the group, or null.
   */
  public String getExpression(String group, String calc)
  {
    Map<String, String> calcs = expressions.get(group);
    return (calcs == null) ? null : calcs.get(calc);
  }
}
