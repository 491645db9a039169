package oracle.olap.awm.calcxml;

/**
 * A control of a calculation template's panel that lets go of its listeners when the panel is
 * discarded.
 */
public interface CalcComponent
{
  /**
   * Drops the listeners the control added.
   */
  public void cleanup();
}
