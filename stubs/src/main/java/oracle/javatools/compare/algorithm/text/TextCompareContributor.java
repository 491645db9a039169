// Stand-in for the IDE's compare library (not rebuilt): a side made of the lines of a text buffer.
package oracle.javatools.compare.algorithm.text;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareContributor;

public abstract class TextCompareContributor implements SequenceCompareContributor {
  private boolean _ignoreWhitespace;
  private String[] _lines;

  public abstract TextBuffer getTextBuffer();

  public void setIgnoreWhitespace(boolean ignore) { _ignoreWhitespace = ignore; }
  public boolean isIgnoreWhitespace() { return _ignoreWhitespace; }

  /** Drops the cached lines whenever the buffer changes. */
  protected void addTextBufferListeners() {
    getTextBuffer().addChangeListener(() -> _lines = null);
  }

  public String[] getLines() {
    if (_lines == null) _lines = getTextBuffer().getText().split("\r?\n", -1);
    return _lines;
  }

  public int getElementCount() { return getLines().length; }

  public Object getElementKey(int index) {
    String line = getLines()[index];
    return _ignoreWhitespace ? line.replaceAll("\\s+", " ").trim() : line;
  }
}
