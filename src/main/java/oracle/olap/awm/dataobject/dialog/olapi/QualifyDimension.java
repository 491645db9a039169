package oracle.olap.awm.dataobject.dialog.olapi;

import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * One dimension of a qualified data reference: the dimension, the member it is fixed to (null
 * when it varies), the member's description and whether a member must be chosen.
 */
public class QualifyDimension
{
  /**
   * dimensionMember is null when the dimension varies. qualifyRequired is true when a member must
   * be chosen for it.
   */
  public QualifyDimension(MdmPrimaryDimension dimension, String dimensionMember,
                          String description, boolean qualifyRequired)
  {
    m_dimension = dimension;
    m_dimensionMember = dimensionMember;
    m_description = description;
    m_qualifyRequired = qualifyRequired;
  }

  public MdmPrimaryDimension getDimension()
  {
    return m_dimension;
  }

  public String getDimensionMember()
  {
    return m_dimensionMember;
  }

  /**
   * Null leaves the dimension varying rather than fixed to a member.
   */
  public void setDimensionMember(String dimensionMember)
  {
    m_dimensionMember = dimensionMember;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public boolean isQualifyRequired()
  {
    return m_qualifyRequired;
  }

  public void setQualifyRequired(boolean qualifyRequired)
  {
    m_qualifyRequired = qualifyRequired;
  }

  private MdmPrimaryDimension m_dimension;
  private String m_dimensionMember;
  private String m_description;
  private boolean m_qualifyRequired;
}
