package oracle.olap.app;

import java.awt.Insets;

/**
 * The spacing and stretch shared by the dialogs' grid bag layouts.
 */
public class UISettings
{
  private UISettings()
  {
  }

  /**
   * Each call returns a new Insets, so a caller may change it without affecting others.
   */
  public static Insets getPanelInsets()
  {
    return new Insets(5, 5, 5, 5);
  }

  public static Insets getLabelInsets()
  {
    return new Insets(5, 5, 0, 5);
  }

  public static Insets getTextFieldInsets()
  {
    return new Insets(5, 0, 0, 5);
  }

  /**
   * Labels keep their width (0) while text fields (1) take the extra horizontal space.
   */
  public static double getLabelWeightX()
  {
    return 0.0;
  }

  public static double getTextFieldWeightX()
  {
    return 1.0;
  }
}
