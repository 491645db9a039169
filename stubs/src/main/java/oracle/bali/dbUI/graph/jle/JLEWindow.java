// Stand-in of the UI toolkit: a small window on a graph canvas: a title bar (dragged to move it)
// over its content. Location and size are in the canvas's engine units.
package oracle.bali.dbUI.graph.jle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.painter.Painter;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.Point2D;

public class JLEWindow extends JPanel
{
  public JLEWindow()
  {
    super(new BorderLayout());
    _titleBar.setOpaque(true);
    _titleBar.setBackground(new Color(0xcc, 0xcc, 0xdd));
    _titleBar.add(_title, BorderLayout.CENTER);
    _titleBar.add(_close, BorderLayout.EAST);
    _close.setMargin(new java.awt.Insets(0, 2, 0, 2));
    _close.addActionListener(e -> close());
    add(_titleBar, BorderLayout.NORTH);
    setBorder(BorderFactory.createLineBorder(Color.gray));
    MouseAdapter drag = new MouseAdapter()
    {
      @Override
      public void mousePressed(MouseEvent e) { _grab = e.getPoint(); }

      @Override
      public void mouseDragged(MouseEvent e)
      {
        if (_grab == null)
          return;
        Point p = getLocation();
        setLocation(Math.max(0, p.x + e.getX() - _grab.x), Math.max(0, p.y + e.getY() - _grab.y));
        _moved();
      }

      @Override
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2)
          setMinimized(!isMinimized());
      }
    };
    _titleBar.addMouseListener(drag);
    _titleBar.addMouseMotionListener(drag);
    _title.addMouseListener(drag);
    _title.addMouseMotionListener(drag);
  }

  public void setTitle(String title) { _title.setText(title); }

  public String getTitle() { return _title.getText(); }

  public void setImage(Image image)
  {
    _image = image;
    _title.setIcon((image == null) ? null : new ImageIcon(image));
  }

  public void setMinimizedImage(Image image) { _minimizedImage = image; }

  public void setTitleBarBackground(Color c) { _titleBar.setBackground(c); }

  public void setTitleBarForeground(Color c) { _title.setForeground(c); }

  public void setTitleBarPainter(Painter painter) { _titleBarPainter = painter; }

  public void setClosable(boolean closable) { _close.setVisible(closable); }

  public void setResizable(boolean resizable) { _resizable = resizable; }

  public boolean isResizable() { return _resizable; }

  public void setContent(Component content)
  {
    if (_content != null)
      remove(_content);
    _content = content;
    add(content, BorderLayout.CENTER);
    revalidate();
  }

  public Component getContent() { return _content; }

  public boolean isMinimized() { return _minimized; }

  /** A minimized window shows its title bar only. */
  public void setMinimized(boolean minimized)
  {
    _minimized = minimized;
    if (_content != null)
      _content.setVisible(!minimized);
    if (minimized && _minimizedImage != null)
      _title.setIcon(new ImageIcon(_minimizedImage));
    else
      setImage(_image);
    setSize(getWidth(), minimized ? _titleBar.getPreferredSize().height + 2 : _fullHeight());
    _moved();
  }

  public boolean isSelected() { return _selected; }

  public void setSelected(boolean selected)
  {
    _selected = selected;
    setBorder(BorderFactory.createLineBorder(selected ? Color.blue : Color.gray, selected ? 2 : 1));
  }

  public void setItemLocation(double x, double y)
  {
    double f = _zoom();
    setLocation((int) Math.round(x * f), (int) Math.round(y * f));
    _moved();
  }

  public void setItemLocation(int x, int y) { setItemLocation((double) x, (double) y); }

  public Point2D getItemLocation()
  {
    double f = _zoom();
    return new Point2D(getX() / f, getY() / f);
  }

  public void setItemSize(int width, int height) { setItemSize((double) width, (double) height); }

  public void setItemSize(double width, double height)
  {
    _height = height;
    double f = _zoom();
    setSize((int) Math.round(width * f), _minimized ? getHeight() : (int) Math.round(height * f));
    validate();
    _moved();
  }

  public Dimension2D getItemSize()
  {
    double f = _zoom();
    return new Dimension2D(getWidth() / f, getHeight() / f);
  }

  public void setItemBounds(double x, double y, double width, double height)
  {
    setItemLocation(x, y);
    setItemSize(width, height);
  }

  /** Sizes the window to its content. */
  public void pack()
  {
    setSize(getPreferredSize());
    validate();
    _moved();
  }

  /** Tells the listeners (property "closed") and takes the window off its canvas. */
  public void close()
  {
    firePropertyChange("closed", false, true);
    if (getParent() == null)
      return;
    GraphCanvas canvas = getCanvas();
    if (canvas != null)
      canvas.removeNodeWindow(this);
    else if (getParent() != null)
      getParent().remove(this);
  }

  public GraphCanvas getCanvas()
  {
    for (Container c = getParent(); c != null; c = c.getParent())
      if (c instanceof GraphCanvas)
        return (GraphCanvas) c;
    return null;
  }

  private int _fullHeight()
  {
    return (int) Math.round(((_height > 0) ? _height : getPreferredSize().height) * _zoom());
  }

  private double _zoom()
  {
    GraphCanvas c = getCanvas();
    return (c == null) ? 1 : 1 / c.getEngineUnitsPerPixelX();
  }

  private void _moved()
  {
    GraphCanvas c = getCanvas();
    if (c != null)
      c.repaint();
  }

  private final JPanel _titleBar = new JPanel(new BorderLayout());
  private final JLabel _title = new JLabel();
  private final JButton _close = new JButton("x");
  private Component _content;
  private Image _image, _minimizedImage;
  private Painter _titleBarPainter;
  private boolean _resizable = true, _minimized, _selected;
  private double _height;
  private Point _grab;
}
