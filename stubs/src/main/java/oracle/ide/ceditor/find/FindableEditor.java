// Stand-in for the IDE host (not rebuilt): an editor the find command can search.
package oracle.ide.ceditor.find;

import oracle.javatools.editor.BasicEditorPane;

public interface FindableEditor {
  BasicEditorPane getFocusedEditorPane();
}
