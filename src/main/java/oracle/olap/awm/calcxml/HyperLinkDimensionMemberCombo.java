package oracle.olap.awm.calcxml;

import javax.swing.ComboBoxModel;

import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;

/**
 * The linked choice of a dimension member, whose last entry opens the member selection on a template's panel; its kind tells the panel which dependent
 * parameters to fill when the choice changes.
 */
public class HyperLinkDimensionMemberCombo extends HyperLinkCombo
{
  /**
   * Only the class differs from HyperLinkCombo; the panel tells this member parameter kind by it.
   */
  public HyperLinkDimensionMemberCombo(ComboBoxModel model)
  {
    super(model);
  }
}
