// Stand-in of the UI toolkit: a page of a wizard: its content and the listeners of its own events
// (validate and apply when it is left).
package oracle.bali.ewt.wizard;

import java.awt.Component;

import oracle.bali.share.event.ListenerManager;

public class WizardPage
{
  /** A page whose content is set later (setContent). */
  public WizardPage()
  {
  }

  public WizardPage(Component content)
  {
    this(content, null);
  }

  public WizardPage(Component content, String title)
  {
    _content = content;
    _title = title;
  }

  public Component getContent() { return _content; }

  public void setContent(Component content)
  {
    Component old = _content;
    _content = content;
    if (_wizard != null)
      _wizard.contentChanged(this, old);
  }

  public String getTitle() { return _title; }

  public void setTitle(String title) { _title = title; }

  public Wizard getWizard() { return _wizard; }

  public void addWizardListener(WizardListener l) { _listeners.addListener(l); }

  public void removeWizardListener(WizardListener l) { _listeners.removeListener(l); }

  void setWizard(Wizard wizard) { _wizard = wizard; }

  ListenerManager listeners() { return _listeners; }

  private Component _content;
  private final ListenerManager _listeners = new ListenerManager();
  private String _title;
  private Wizard _wizard;
}
