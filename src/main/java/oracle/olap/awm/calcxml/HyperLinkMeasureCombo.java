package oracle.olap.awm.calcxml;

import javax.swing.ComboBoxModel;

import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;

/**
 * The linked choice of a measure on a template's panel; its kind tells the panel which dependent
 * parameters to fill when the choice changes.
 */
public class HyperLinkMeasureCombo extends HyperLinkCombo
{
  /**
   * Only the class differs from HyperLinkCombo; the panel tells the kind by it.
   */
  public HyperLinkMeasureCombo(ComboBoxModel model)
  {
    super(model);
  }
}
