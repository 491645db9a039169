package oracle.olap.awm.dataobject.dialog;

import java.awt.FlowLayout;

import javax.swing.JPanel;

import oracle.bali.ewt.button.PushButton;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The Apply / Revert / Help buttons of a PropertyPanel shown in the main window (mode 2). The
 * panel listens to them and reads their action commands.
 */
public class PropertyViewerButtonBar extends JPanel
{
  public PropertyViewerButtonBar(PropertyPanel panel)
  {
    super(new FlowLayout(FlowLayout.RIGHT));
    m_panel = panel;
    // Added in the order Apply, Revert, Help; the panel listens to all three and tells them apart
    // by "apply", "revert" and "help".
    m_applyButton = newButton("PROPERTY_VIEWER.BUTTON.APPLY", "apply", panel);
    m_revertButton = newButton("PROPERTY_VIEWER.BUTTON.REVERT", "revert", panel);
    m_helpButton = newButton("APP.MENU.HELP.NAME", "help", panel);
    // Apply and Revert start disabled.
    enableApplyAndRevertButtons(false);
  }

  private PushButton newButton(String key, String command, PropertyPanel panel)
  {
    String text = ResourceUtils.getString(key);
    PushButton button = new PushButton(MiscUtils.StripMnemonic(text));
    // The mnemonic is taken from the unstripped text, before StripMnemonic removes its marker.
    button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    button.setActionCommand(command);
    button.addActionListener(panel);
    add(button);
    return button;
  }

  /**
   * Adds a button of the panel's own before the standard ones; the panel gets its command through
   * customButtonPressed.
   */
  public PushButton addCustomButton(String label, String command)
  {
    PushButton button = new PushButton(label);
    button.setActionCommand(command);
    button.addActionListener(m_panel);
    // Inserted at m_customCount, so custom buttons keep the order they were added in and all come
    // before Apply. Example: two custom buttons sit at 0 and 1, and Apply moves to 2.
    add(button, m_customCount++);
    return button;
  }

  public void enableApplyAndRevertButtons(boolean enable)
  {
    m_applyButton.setEnabled(enable);
    m_revertButton.setEnabled(enable);
  }

  private PropertyPanel m_panel;
  private int m_customCount;
  private PushButton m_applyButton;
  private PushButton m_revertButton;
  private PushButton m_helpButton;
}
