package oracle.olap.app.calcfactory.calcview;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.olap.app.calcfactory.calclist.Param;

/**
 * A linked parameter in the text of a calc group's panel: its control, its value, the group
 * parameter it saves its choice to, and the listeners told when the value changes.
 */
public abstract class CalcHyperParam
{
  /**
   * Events are fired through this helper; when an event's old and new values are equal and not
   * null, listeners are not told.
   */
  private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
  private final Param param;
  private final CalcHyperParamFinder finder;

  /**
   * Without a group parameter; getParam then gives null.
   */
  public CalcHyperParam(CalcHyperParamFinder finder)
  {
    this(null, finder);
  }

  public CalcHyperParam(Param param, CalcHyperParamFinder finder)
  {
    this.param = param;
    this.finder = finder;
  }

  public Param getParam()
  {
    return param;
  }

  public abstract Component getComponent();

  public abstract Object getValue();

  /**
   * The value as a name format's word asks for it (for example a level's _name or _description).
   */
  public abstract Object getValue(String dotDesignator);

  public abstract void setValue(Object value);

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    changes.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    changes.removePropertyChangeListener(l);
  }

  /**
   * The event goes out as given, with its own source and property name.
   */
  public void firePropertyChangeEvent(PropertyChangeEvent e)
  {
    changes.firePropertyChange(e);
  }
}
