package oracle.olap.awm.plugin;

import java.awt.Component;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;

import javax.swing.JPanel;

import oracle.olap.app.ErrorDisplay;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.syntax.Expression;

/**
 * A plug-in that gives kinds of calculated measures (calculation types): for each, a panel to
 * fill in and the expression it makes.
 */
public interface CalcPlugin
{
  /**
   * @return the calculation types the plug-in gives
   */
  public List<String> getCalcTypes(Connection conn) throws Exception;

  /**
   * Passes a named value to the plug-in.
   */
  public void setProperty(String name, Object value);

  /**
   * Prepares the panel of the calculation type for a new (measure null) or an existing measure.
   */
  public void init(String calcType, Connection conn, MdmMetadataProvider mdp, MdmCube cube,
                   MdmDerivedMeasure measure) throws Exception;

  /**
   * The panel of a type from getCalcTypes, prepared by init.
   */
  public JPanel getPanel(String calcType);

  public void setParent(String calcType, Component parent);

  /**
   * panelChanged is told of each change the user makes in the panel.
   */
  public void setValueChanged(String calcType, PanelChanged panelChanged);

  public String getDescription(String calcType);

  public String getCategory(String calcType);

  public String getCategoryDescription(String calcType);

  /**
   * A true result leaves the type out of every list that CalcManager builds.
   */
  public boolean hideCalc(String calcType);

  public boolean validate(String calcType);

  public boolean isTemplateChanged();

  public Expression getExpression(String calcType);

  public HashMap<String, Object> getMetadataProperties(String calcType);

  public HashMap<String, String> getDependentMeasureDescriptions(String calcType);

  public HashMap<String, String> getSQLEnabledExpressions(String calcType);

  public ErrorDisplay getErrorDisplay();

  /**
   * Called when the type's panel is no longer needed.
   */
  public void cleanup(String calcType);
}
