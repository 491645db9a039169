/*
 * Keeps a 0 to 100 slider and a short text field in step: slider moves rewrite the text, and Enter
 * or leaving the field pushes valid text into the slider. Text that is not a whole number in range
 * is replaced by the slider's value, so the slider alone holds what getValue returns.
 */
package oracle.olap.awm.dataobject.dialog.olapi.aggregate;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.olap.awm.ui.RestrictedTextField;

/**
 * A 0..100 percent slider with a text field that shows and sets its value.
 */
public class PercentSlider extends JPanel
{
  public PercentSlider(int value)
  {
    super(new BorderLayout(5, 0));
    m_slider = new JSlider(0, 100, value);
    m_slider.setMajorTickSpacing(10);
    m_slider.setPaintTicks(true);
    m_resultTextField = new RestrictedTextField();
    m_resultTextField.setColumns(3);
    m_resultTextField.setText(String.valueOf(value));
    m_slider.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        String text = String.valueOf(m_slider.getValue());
        // Comparing first skips rewriting text that already matches, as when takeText has just set
        // the slider from that same text.
        if (!text.equals(m_resultTextField.getText()))
        {
          m_resultTextField.setText(text);
        }
      }
    });
    m_resultTextField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        takeText();
      }
    });
    m_resultTextField.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        takeText();
      }
    });
    add(m_slider, BorderLayout.CENTER);
    add(m_resultTextField, BorderLayout.EAST);
  }

  private void takeText()
  {
    try
    {
      // Example: " 42 " trims to 42 and moves the slider; "150" or "abc" leave the slider as it is
      // and fall through to restore the text.
      int value = Integer.parseInt(m_resultTextField.getText().trim());
      if (value >= 0 && value <= 100)
      {
        m_slider.setValue(value);
        // Returning skips the reset below; the slider's change listener rewrites the text if the
        // value changed.
        return;
      }
    }
    catch (NumberFormatException e)
    {
    }
    m_resultTextField.setText(String.valueOf(m_slider.getValue()));
  }

  public int getValue()
  {
    return m_slider.getValue();
  }

  public void setValue(int value)
  {
    m_slider.setValue(value);
    // the text shows the slider's value: one out of 0..100 (-1, no percentage) is kept within it
    m_resultTextField.setText(String.valueOf(m_slider.getValue()));
  }

  public RestrictedTextField getResultTextField()
  {
    return m_resultTextField;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    // A container's enabled state does not pass to its children, so both parts are switched here.
    m_slider.setEnabled(enabled);
    m_resultTextField.setEnabled(enabled);
  }

  private JSlider m_slider;
  private RestrictedTextField m_resultTextField;
}
