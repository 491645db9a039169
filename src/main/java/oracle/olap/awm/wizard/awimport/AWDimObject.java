package oracle.olap.awm.wizard.awimport;

/**
 * A dimension of a cube's composite layout, with its place in the order and its segment width
 * (-1 when none is given).
 */
public class AWDimObject
{
  public AWDimObject(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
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

  /**
   * Lists and combo boxes that render by toString show the dimension's name.
   */
  public String toString()
  {
    return m_name;
  }

  private String m_name;
  /**
   * Starts at 0, so dimensions never given an order tie and keep their place in a stable sort.
   */
  private int m_order;
  private int m_segWidth = -1;
}
