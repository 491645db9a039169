package oracle.olap.awm.calcxml;

import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

import oracle.dss.datautil.gui.hierLevel.HyperLinkField;

/**
  * This class extends HyperLinkField and
  * overrides the validateField method
  */


class HyperLinkField2 extends HyperLinkField implements CalcComponent
{
  // The text field backing the hyperlink
  private JTextField m_tf;
  private DocumentListener dl;

  // Keep the text field and its listener so cleanup can detach them
  public HyperLinkField2(JTextField tf, DocumentListener dl)
  {
    // The listener is not attached here; it is only removed again in cleanup.
    super(tf);
    m_tf = tf;
    this.dl = dl;
  }

  /**
   * Calling this a second time throws NullPointerException because the field is already null.
   */
  public void cleanup() {
    m_tf.getDocument().removeDocumentListener(dl);
    m_tf = null;
    dl = null;
  }

  protected boolean validateField()
  {
    // Empty or missing text counts as invalid.
    if (getText() == null || getText().equals(""))
      return false;
    return true;
  }
}
