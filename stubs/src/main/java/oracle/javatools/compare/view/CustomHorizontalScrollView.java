// Stand-in for the IDE's compare library (not rebuilt): a view with its own horizontal scroller.
package oracle.javatools.compare.view;

import java.awt.Component;

public interface CustomHorizontalScrollView {
  Component getHorizontalScrollComponent();
}
