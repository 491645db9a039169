package oracle.olap.awm.calcxml;

import javax.swing.ComboBoxModel;

import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;

/**
 * The linked choice of a dimension on a template's panel; its kind tells the panel which dependent
 * parameters to fill when the choice changes.
 */
public class HyperLinkDimensionCombo extends HyperLinkCombo
{
  /**
   * Only the class differs from HyperLinkCombo; the panel tells this parameter kind by it.
   */
  public HyperLinkDimensionCombo(ComboBoxModel model)
  {
    super(model);
  }
}
