// Stand-in of the UI toolkit: keys of the look and feel's defaults.
package oracle.bali.ewt;

public class LookAndFeel
{
  /** Background colour of text areas. */
  public static final String TEXT = "text";
}
