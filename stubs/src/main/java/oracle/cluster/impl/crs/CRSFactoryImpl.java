/* Stand-in for the cluster manager's low-level factory implementation, as the opsctl part calls it: looks up and searches the entries of the file registry (see oracle.cluster.common.Registry) by their low-level names "ora.<name>.<kind>". */
package oracle.cluster.impl.crs;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.util.NotExistsException;

public class CRSFactoryImpl
{
  private static final String CLUSTER = "cluster";

  public static CRSFactoryImpl getInstance()
  {
    return new CRSFactoryImpl();
  }

  public ResourceAttribute create(String name, String value)
  {
    return new ResourceAttribute(name, value);
  }

  public Filter getFilter(Filter.Comparator cmp, String attr, String value)
  {
    return new Filter(cmp, attr, value);
  }

  public Filter getFilter(Filter.Operator op, Filter left, Filter right)
  {
    return new Filter(op, left, right);
  }

  /** Every registry entry by its low-level name, with its attributes. */
  private Map<String, Map<String, String>> all()
  {
    Map<String, Map<String, String>> m = new LinkedHashMap<String, Map<String, String>>();
    File[] kinds = Registry.dir().listFiles();
    if (kinds != null)
      for (File k : kinds)
        if (!k.getName().equals(CLUSTER))
          for (String n : Registry.names(k.getName()))
          {
            Map<String, String> a = CRSEntity.attributes(k.getName(), n,
                Registry.load(k.getName(), n));
            m.put(a.get("NAME"), a);
          }
    return m;
  }

  public Map<String, Map<String, String>> searchEntities(CRSEntity.Type type, boolean b,
      Filter filter, String[] attrs)
  {
    Map<String, Map<String, String>> m = new LinkedHashMap<String, Map<String, String>>();
    for (Map.Entry<String, Map<String, String>> e : all().entrySet())
      if (filter.test(e.getValue()))
      {
        Map<String, String> a = new LinkedHashMap<String, String>();
        for (String n : attrs)
          a.put(n, e.getValue().get(n));
        m.put(e.getKey(), a);
      }
    return m;
  }

  /** The resource that the NAME attribute names; NotExistsException if there is none. */
  public CRSResourceImpl get(ResourceAttribute nameAttr)
  {
    String v = nameAttr.getValue();
    if (v.startsWith("ora.") && v.lastIndexOf('.') > 4)
    {
      String kind = v.substring(v.lastIndexOf('.') + 1);
      String name = v.substring(4, v.lastIndexOf('.'));
      if (Registry.exists(kind, name))
        return new CRSResourceImpl(kind, name);
    }
    throw new NotExistsException("resource " + v + " does not exist");
  }

  /** The NAME attributes of the resources where one of the attributes has the given value. */
  public List<ResourceAttribute> searchResources_matchAny(String[] attrNames, String[] attrValues)
  {
    List<ResourceAttribute> l = new ArrayList<ResourceAttribute>();
    for (Map<String, String> a : all().values())
      for (int i = 0; i < attrNames.length; i++)
        if (attrValues[i].equals(a.containsKey(attrNames[i]) ? a.get(attrNames[i]) : ""))
        {
          l.add(new ResourceAttribute("NAME", a.get("NAME")));
          break;
        }
    return l;
  }

  public void createHubRimCategory()
  {
    Registry.mark("hub_rim_category");
  }

  public void createUpgradeResourceTypes()
  {
    Registry.mark("upgrade_resource_types");
  }

  public void setUpgradeModeFlags()
  {
    Registry.mark("upgrade_mode");
  }
}
