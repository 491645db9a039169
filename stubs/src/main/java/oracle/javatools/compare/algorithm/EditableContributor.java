// Stand-in for the IDE's compare library (not rebuilt): a side that can be saved.
package oracle.javatools.compare.algorithm;

import java.io.IOException;

public interface EditableContributor {
  boolean isEditable();
  void save() throws IOException;
}
