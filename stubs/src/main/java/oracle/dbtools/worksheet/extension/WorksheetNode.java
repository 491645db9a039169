// Stand-in for the IDE host's worksheet (not rebuilt): the document of a worksheet.
package oracle.dbtools.worksheet.extension;

import java.net.URL;

import oracle.ide.model.Node;

public class WorksheetNode extends Node {
  private String _connName;

  public WorksheetNode(URL url) { super(url); }

  public String getConnectionName() { return _connName; }
  public void setConnectionName(String name) { _connName = name; }
}
