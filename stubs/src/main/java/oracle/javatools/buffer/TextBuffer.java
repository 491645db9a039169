// Stand-in for the IDE's text library (not rebuilt): a text held in memory.
package oracle.javatools.buffer;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

public interface TextBuffer {
  void read(Reader reader) throws IOException;
  void write(Writer writer) throws IOException;
  String getText();
  void setText(String text);
  boolean isModified();
  void clearModified();
  void addChangeListener(Runnable listener);
}
