// Stand-in of the UI toolkit (older package): a key with its modifiers.
package oracle.ewt.event;

public class KeyStroke
{
  public KeyStroke(int keyCode, int modifiers)
  {
    _keyCode = keyCode;
    _modifiers = modifiers;
  }

  public int getKeyCode() { return _keyCode; }

  public int getModifiers() { return _modifiers; }

  /** The same key as a Swing key stroke. */
  public javax.swing.KeyStroke getKeyStroke()
  {
    return javax.swing.KeyStroke.getKeyStroke(_keyCode, _modifiers);
  }

  private final int _keyCode, _modifiers;
}
