// Stand-in for the IDE host (not rebuilt): a document at a URL.
package oracle.ide.model;

import java.net.URL;

public class Node implements Element {
  private URL _url;

  public Node() {
  }

  public Node(URL url) {
    _url = url;
  }

  public URL getURL() { return _url; }
}
