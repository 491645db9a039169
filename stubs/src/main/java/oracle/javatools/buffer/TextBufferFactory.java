// Stand-in for the IDE's text library (not rebuilt): makes text buffers.
package oracle.javatools.buffer;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class TextBufferFactory {
  public static TextBuffer createTextBuffer() {
    return new TextBuffer() {
      private String _text = "";
      private boolean _modified;
      private final List<Runnable> _listeners = new ArrayList<Runnable>();

      public void read(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        for (int n; (n = reader.read(buf)) > 0;) sb.append(buf, 0, n);
        reader.close();
        setText(sb.toString());
      }

      public void write(Writer writer) throws IOException { writer.write(_text); }
      public String getText() { return _text; }

      public void setText(String text) {
        _text = text;
        _modified = true;
        for (Runnable l : _listeners) l.run();
      }

      public boolean isModified() { return _modified; }
      public void clearModified() { _modified = false; }
      public void addChangeListener(Runnable l) { _listeners.add(l); }
    };
  }
}
