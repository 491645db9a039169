package oracle.olap.awm.wizard.awimport;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * The sparse dimensions of a cube grouped into composites: a composite holds dimensions
 * (AWDimObject) and other composites, and is written "<A B <C D>>".
 */
public class AWComposite
{
  /**
   * The live vector; changing it changes the composite.
   */
  public Vector getCompositeVector()
  {
    return m_members;
  }

  /**
   * The composite's members' names between angle brackets, nested composites included.
   */
  public String getFullCompositeName()
  {
    StringBuilder name = new StringBuilder("<");
    for (int i = 0; i < m_members.size(); i++)
    {
      Object member = m_members.get(i);
      // A space goes only between members, so A, B and <C D> give "<A B <C D>>".
      name.append(i > 0 ? " " : "");
      name.append(member instanceof AWComposite ? ((AWComposite)member).getFullCompositeName()
                                                : ((AWDimObject)member).getName());
    }
    return name.append(">").toString();
  }

  /**
   * True if the dimension is in this composite or one nested in it.
   */
  public boolean containsDimension(String name)
  {
    for (Object member : m_members)
    {
      // Recursive, so a dimension at any depth counts.
      if (member instanceof AWComposite ? ((AWComposite)member).containsDimension(name)
                                        : ((AWDimObject)member).getName().equals(name))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the dimension of that name among this composite's own members, or null.
   */
  public AWDimObject getDimensionObjectForName(String name)
  {
    for (Object member : m_members)
    {
      // Nested composites are not searched, unlike containsDimension.
      if (member instanceof AWDimObject && ((AWDimObject)member).getName().equals(name))
      {
        return (AWDimObject)member;
      }
    }
    return null;
  }

  /**
   * Finds, in the composite or the ones nested in it, the composite whose dimensions are exactly
   * the names given (separated by spaces); null if none.
   */
  public static AWComposite getCompositeWithMatchingDimensions(AWComposite composite, String names)
  {
    // Order and extra spaces do not matter: " B  A" matches <A B>.
    Set<String> wanted = new HashSet<String>(Arrays.asList(names.trim().split("\\s+")));
    return find(composite, wanted);
  }

  private static AWComposite find(AWComposite composite, Set<String> wanted)
  {
    // Compares the set of all dimensions inside, nested ones included, so "A B" matches <A <B>>.
    // The outer composite is tried before the ones inside it.
    if (composite.dimensionNames().equals(wanted))
    {
      return composite;
    }
    for (Object member : composite.m_members)
    {
      if (member instanceof AWComposite)
      {
        AWComposite found = find((AWComposite)member, wanted);
        if (found != null)
        {
          return found;
        }
      }
    }
    return null;
  }

  private Set<String> dimensionNames()
  {
    // A set, so a name that appears twice counts once.
    Set<String> names = new HashSet<String>();
    for (Object member : m_members)
    {
      if (member instanceof AWComposite)
        names.addAll(((AWComposite)member).dimensionNames());
      else
        names.add(((AWDimObject)member).getName());
    }
    return names;
  }

  public int getOrder()
  {
    return m_order;
  }

  public void setOrder(int order)
  {
    m_order = order;
  }

  public int getSegWidth()
  {
    return m_segWidth;
  }

  public void setSegWidth(int segWidth)
  {
    m_segWidth = segWidth;
  }

  public String toString()
  {
    return getFullCompositeName();
  }

  private Vector m_members = new Vector();
  private int m_order;
  /**
   * -1 until setSegWidth is called.
   */
  private int m_segWidth = -1;
}
