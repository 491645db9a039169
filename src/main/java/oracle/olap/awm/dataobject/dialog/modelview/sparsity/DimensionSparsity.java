package oracle.olap.awm.dataobject.dialog.modelview.sparsity;

/**
 * The sparsity advice for one dimension of a cube: the dimension's name and whether it is sparse.
 */
public class DimensionSparsity
{
  public String getDimName()
  {
    return m_dimName;
  }

  public void setDimName(String dimName)
  {
    m_dimName = dimName;
  }

  /**
   * Null until setSparsity is called.
   */
  public Boolean getSparsity()
  {
    return m_sparsity;
  }

  public void setSparsity(Boolean sparsity)
  {
    m_sparsity = sparsity;
  }

  private String m_dimName;
  private Boolean m_sparsity;
}
