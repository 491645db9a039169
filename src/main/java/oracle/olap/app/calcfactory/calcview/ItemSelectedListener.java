package oracle.olap.app.calcfactory.calcview;

/**
 * Told when a choice is made in a linked list parameter.
 */
public interface ItemSelectedListener
{
  /**
   * Called with the combo in which the choice was made.
   */
  public void itemSelected(CalcHyperParamCombo source);
}
