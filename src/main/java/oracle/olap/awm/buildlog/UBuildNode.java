package oracle.olap.awm.buildlog;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A step of a build in the build log's tree: the values of its log row and its status.
 */
public class UBuildNode extends DefaultMutableTreeNode
{
  /**
   * The values are the row's columns in query order. The first value is the name that
   * UBuildSystemModel.find matches. A null or empty status means the step is not complete.
   */
  public UBuildNode(Object[] values, String status)
  {
    super(values);
    m_status = status;
  }

  public Object[] getValues()
  {
    return (Object[])getUserObject();
  }

  /**
   * Returns the status of the step; for the root, the status of the build, which is set once every
   * step has one.
   */
  public String getStatus()
  {
    return m_status;
  }

  /**
   * Package-private because only the model sets the root's status after a read.
   */
  void setStatus(String status)
  {
    m_status = status;
  }

  private String m_status;
}
