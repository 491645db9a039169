package oracle.olap.awm.businessobject.filter;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UModelDO;

/**
 * The navigator's filter of the preferences: a data object passes when its property (NAME, or the
 * LONG_NAME or SHORT_NAME of a model object) equals the value, ignoring case.
 */
public class PropertyFilter implements IFilter
{
  /** The properties the filter reads. */
  public static final String[] PROPERTIES = { "NAME", "LONG_NAME", "SHORT_NAME" };

  public PropertyFilter(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public boolean passes(DataObject dataObject)
  {
    // An unknown property, or LONG_NAME or SHORT_NAME on an object that is not a UModelDO, leaves
    // value null, so the object never passes.
    String value = null;
    if ("NAME".equals(m_name))
      value = dataObject.getName();
    else if ("LONG_NAME".equals(m_name) && dataObject instanceof UModelDO)
      value = ((UModelDO) dataObject).getLongName();
    else if ("SHORT_NAME".equals(m_name) && dataObject instanceof UModelDO)
      value = ((UModelDO) dataObject).getShortName();
    // A null value never passes, and a null m_value never matches.
    return value != null && value.equalsIgnoreCase(m_value);
  }

  private String m_name;
  private String m_value;
}
