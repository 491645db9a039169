// Stand-in of the UI toolkit: pages shown one at a time (CardLayout) over Back, Next, Finish and
// Cancel buttons. Leaving a page forward or finishing asks its listeners and the wizard's to
// validate it (any may cancel) and then to apply it; the page change, the finish and the cancel are
// told to the listeners too.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.UIManager;

import oracle.bali.share.event.ListenerManager;

public class Wizard extends JPanel
{
  public Wizard()
  {
    super(new BorderLayout());
    add(_cards, BorderLayout.CENTER);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(_back);
    buttons.add(_next);
    buttons.add(_finish);
    buttons.add(_cancel);
    add(buttons, BorderLayout.SOUTH);
    _back.addActionListener(e -> back());
    _next.addActionListener(e -> next());
    _finish.addActionListener(e -> finish());
    _cancel.addActionListener(e -> cancel());
    _updateButtons();
  }

  public void addPage(WizardPage page)
  {
    page.setWizard(this);
    _pages.add(page);
    if (page.getContent() != null)
      _cards.add(page.getContent(), String.valueOf(System.identityHashCode(page)));
    if (_selected < 0)
      setSelectedIndex(0);
    _updateButtons();
  }

  public void removePage(WizardPage page)
  {
    int i = _pages.indexOf(page);
    if (i < 0)
      return;
    _pages.remove(i);
    if (page.getContent() != null)
      _cards.remove(page.getContent());
    page.setWizard(null);
    if (_selected >= _pages.size())
      _selected = _pages.size() - 1;
    if (_selected >= 0)
      _show();
    _updateButtons();
  }

  public int getPageCount() { return _pages.size(); }

  public WizardPage getPage(int index) { return _pages.get(index); }

  public WizardPage getSelectedPage() { return (_selected < 0) ? null : _pages.get(_selected); }

  public int getSelectedIndex() { return _selected; }

  public void setSelectedPage(WizardPage page) { setSelectedIndex(_pages.indexOf(page)); }

  public void setSelectedIndex(int index)
  {
    if (index < 0 || index >= _pages.size() || index == _selected)
      return;
    _selected = index;
    _show();
    _fire(WizardEvent.SELECTION_CHANGED, getSelectedPage());
    _updateButtons();
  }

  /** When true, Finish is offered on the last page only. */
  public void setMustFinish(boolean mustFinish)
  {
    _mustFinish = mustFinish;
    _updateButtons();
  }

  public boolean getMustFinish() { return _mustFinish; }

  public void addWizardListener(WizardListener l) { _listeners.addListener(l); }

  public void removeWizardListener(WizardListener l) { _listeners.removeListener(l); }

  /** Goes to the next page once the current one is validated and applied. */
  public boolean next()
  {
    if (_selected + 1 >= _pages.size() || !_leave())
      return false;
    setSelectedIndex(_selected + 1);
    return true;
  }

  public boolean back()
  {
    if (_selected <= 0)
      return false;
    setSelectedIndex(_selected - 1);
    return true;
  }

  public boolean finish()
  {
    if (_selected < 0 || !_leave())
      return false;
    _fire(WizardEvent.FINISHED, getSelectedPage());
    return true;
  }

  public void cancel()
  {
    _fire(WizardEvent.CANCELED, getSelectedPage());
  }

  void contentChanged(WizardPage page, java.awt.Component old)
  {
    if (old != null)
      _cards.remove(old);
    if (page.getContent() != null)
      _cards.add(page.getContent(), String.valueOf(System.identityHashCode(page)));
    if (page == getSelectedPage())
      _show();
    _cards.revalidate();
  }

  private boolean _leave()
  {
    if (_fire(WizardEvent.VALIDATE_PAGE, getSelectedPage()).isCanceled())
      return false;
    _fire(WizardEvent.APPLY_STATE, getSelectedPage());
    return true;
  }

  private WizardEvent _fire(int id, WizardPage page)
  {
    WizardEvent e = new WizardEvent(this, id, page);
    List<Object> all = new ArrayList<Object>();
    if (page != null)
      all.addAll(page.listeners().getListenerList());
    all.addAll(_listeners.getListenerList());
    for (Object o : all)
    {
      WizardListener l = (WizardListener) o;
      switch (id)
      {
        case WizardEvent.SELECTION_CHANGED: l.wizardSelectionChanged(e); break;
        case WizardEvent.VALIDATE_PAGE: l.wizardValidatePage(e); break;
        case WizardEvent.APPLY_STATE: l.wizardApplyState(e); break;
        case WizardEvent.FINISHED: l.wizardFinished(e); break;
        default: l.wizardCanceled(e);
      }
      if (e.isCanceled() && id == WizardEvent.VALIDATE_PAGE)
        break;
    }
    return e;
  }

  private void _show()
  {
    ((CardLayout) _cards.getLayout()).show(_cards, String.valueOf(System.identityHashCode(getSelectedPage())));
  }

  private void _updateButtons()
  {
    boolean last = _selected == _pages.size() - 1;
    _back.setEnabled(_selected > 0);
    _next.setEnabled(_selected >= 0 && !last);
    _finish.setEnabled(_selected >= 0 && (last || !_mustFinish));
  }

  private final JPanel _cards = new JPanel(new CardLayout());
  private final List<WizardPage> _pages = new ArrayList<WizardPage>();
  private final ListenerManager _listeners = new ListenerManager();
  private final JButton _back = new JButton(_text("Wizard.back", "< Back"));
  private final JButton _next = new JButton(_text("Wizard.next", "Next >"));
  private final JButton _finish = new JButton(_text("Wizard.finish", "Finish"));
  private final JButton _cancel = new JButton(_text("OptionPane.cancelButtonText", "Cancel"));
  private int _selected = -1;
  private boolean _mustFinish = true;

  private static String _text(String key, String fallback)
  {
    String s = UIManager.getString(key);
    return (s != null) ? s : fallback;
  }
}
