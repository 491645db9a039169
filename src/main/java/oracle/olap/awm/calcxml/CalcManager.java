package oracle.olap.awm.calcxml;

import java.sql.Connection;
import java.util.List;

import oracle.olap.awm.dataobject.dialog.olapi.QualifyDimension;
import oracle.olap.awm.plugin.PanelChanged;

/**
 * What a calculation template's panel asks of the metadata: the cube, objects by id and their
 * names, the choices of a parameter, selection dialogs, qualification of measures, and the
 * creation or reading of the calculated measure.
 */
public interface CalcManager
{
  public void setPanelChanged(PanelChanged calcExprChanged);

  /**
   * CalcOptionalUI calls this after a step's box is ticked or unticked.
   */
  public void changed();

  public boolean getQONPreference();

  public Object getCube();

  public boolean isEdit();

  public String getType();

  public Connection getConnection();

  public Object getObject(String id);

  public String getObjectName(String id);

  /**
   * The choices offered for a parameter of this kind under the given parent object.
   */
  public List getObjectList(Object parent, CalcParamType paramType, CalcParam calcParam);

  /**
   * Whether the choices of thisParam rest on the value of otherParam.
   */
  public boolean dependsOn(CalcParamType thisParam, CalcParamType otherParam);

  public Object selectObjectDialog(CalcParamType paramType, Object type, List<String> descMeasureList,
                                   Object currMeasure);

  public List<QualifyDimension> getNonTimeDimensionsForMeasure(String measureId,
                                                               List<QualifyDimension> qualifyDimensions);

  public QualifyDimension getQualifyDimension(Object dimension, String memberId, String memberDesc,
                                              boolean qualified);

  public boolean qualify(String measureId, List<QualifyDimension> selectedDimensionList,
                         CalcParamType measureType);

  /**
   * The syntax is the filled expression, including any ticked optional steps.
   */
  public boolean createCalc(String name, String type, String longDesc, String shortDesc, String syntax);

  public void read(Calc calc);

  public String getDescForDimensionMember(String parent, String id) throws Exception;
}
