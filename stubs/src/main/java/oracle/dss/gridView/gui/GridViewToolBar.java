// Stand-in for oracle.dss.gridView.gui.GridViewToolBar (outside library, not available): the tool bar of a crosstab view.
package oracle.dss.gridView.gui;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;
import oracle.dss.crosstab.Crosstab;

public class GridViewToolBar extends JToolBar {
    private Crosstab m_view;

    public void setDataView(Crosstab view) { m_view = view; }

    public Crosstab getDataView() { return m_view; }

    public void cleanUp() { m_view = null; }
}
