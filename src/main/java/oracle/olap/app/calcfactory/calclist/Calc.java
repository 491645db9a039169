package oracle.olap.app.calcfactory.calclist;

import java.util.ArrayList;
import java.util.List;

/**
 * A calculation the calc factory can generate: its calc type (also its name), description, name
 * format and whether it was chosen.
 */
public class Calc
{
  private String type;
  private String description;
  private CalcNameFormat calcNameFormat;
  private boolean selected = false;
  private final List<String> calcDependencies = new ArrayList<String>();

  /**
   * The name is the calc type: setType renames it, and a saved list writes it as the type
   * attribute.
   */
  public String getName()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public CalcNameFormat getCalcNameFormat()
  {
    return calcNameFormat;
  }

  public void setCalcNameFormat(CalcNameFormat calcNameFormat)
  {
    this.calcNameFormat = calcNameFormat;
  }

  public boolean isSelected()
  {
    return selected;
  }

  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }

  /**
   * The calc types whose measures this calculation needs (as read from &lt;CalcDependent&gt;).
   */
  public List<String> getCalcDependencies()
  {
    // The live list: changes made through it change this calculation.
    return calcDependencies;
  }

  public void addCalcDependent(String calcType)
  {
    // Trimmed because text read from XML carries surrounding whitespace and line breaks.
    calcDependencies.add(calcType.trim());
  }
}
