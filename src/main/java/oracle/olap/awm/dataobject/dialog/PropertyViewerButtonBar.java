package oracle.olap.awm.dataobject.dialog;

import java.awt.FlowLayout;

import javax.swing.JPanel;

import oracle.bali.ewt.button.PushButton;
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
    m_applyButton = newButton("PROPERTY_VIEWER.BUTTON.APPLY", "apply", panel);
    m_revertButton = newButton("PROPERTY_VIEWER.BUTTON.REVERT", "revert", panel);
    m_helpButton = newButton("PROPERTY_VIEWER.BUTTON.HELP", "help", panel);
    enableApplyAndRevertButtons(false);
  }

  private PushButton newButton(String key, String command, PropertyPanel panel)
  {
    PushButton button = new PushButton(ResourceUtils.getString(key));
    button.setActionCommand(command);
    button.addActionListener(panel);
    add(button);
    return button;
  }

  public void enableApplyAndRevertButtons(boolean enable)
  {
    m_applyButton.setEnabled(enable);
    m_revertButton.setEnabled(enable);
  }

  private PushButton m_applyButton;
  private PushButton m_revertButton;
  private PushButton m_helpButton;
}
