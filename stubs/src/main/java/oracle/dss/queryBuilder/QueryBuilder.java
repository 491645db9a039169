// Stand-in for oracle.dss.queryBuilder.QueryBuilder (outside library, not available): the query builder dialog of the reporting library: edits the selections of a query.
package oracle.dss.queryBuilder;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;
import oracle.dss.dataSource.common.Query;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.StepFilter;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.queryBuilder.stepView.StepViewCustomizer;
import oracle.dss.util.LayoutAccess;

public class QueryBuilder extends JDialog {
    private Query m_query;
    private MetadataManager m_mm;
    private QueryAccess m_selected;
    private LayoutAccess m_layout;
    private boolean m_ok;
    private boolean m_running;
    private boolean m_showWelcome = true;
    private String m_mode;
    private int m_panels;
    private String[] m_dimensions = new String[0];
    private StepFilter m_filter;
    private StepViewCustomizer m_customizer;
    private Object m_help;

    public QueryBuilder(Frame owner) { super(owner, true); }

    public QueryBuilder(Dialog owner) { super(owner, true); }

    public void setMode(String mode) { m_mode = mode; }

    public void setStartCollapsed(boolean b) { }

    public void setSaveAllowed(boolean b) { }

    public void setSavedSelectionCreationAllowed(boolean b) { }

    public void setSortAllowed(boolean b) { }

    public void setParentFrame(JFrame f) { }

    public void setHelpProvider(Object help) { m_help = help; }

    public void setQuery(Query q) { m_query = q; }

    public Query getQuery() { return m_query; }

    public void setMetadataManager(MetadataManager mm) { m_mm = mm; }

    public MetadataManager getMetadataManager() { return m_mm; }

    public void setVisiblePanels(int panels) { m_panels = panels; }

    public void setVisibleDimensionPanels(int panels) { m_panels = panels; }

    public void setVisibleDimensions(String[] dims) { m_dimensions = dims; }

    public String[] getVisibleDimensions() { return m_dimensions; }

    public void setStepFilter(StepFilter f) { m_filter = f; }

    public void setStepViewCustomizer(StepViewCustomizer c) { m_customizer = c; }

    /** Prepares the selections to edit from the query. */
    public void initialize() { if (m_query != null && m_selected == null) m_selected = m_query.createQueryAccess(); }

    public void setQBMembers(QueryAccess selected, QueryAccess original, LayoutAccess layout) { m_selected = selected; m_layout = layout; }

    public QueryAccess getSelectedQueryAccess() { initialize(); return m_selected; }

    public LayoutAccess getLayoutAccess() { if (m_layout == null && m_query != null) m_layout = m_query.createCubeLayoutAccess(); return m_layout; }

    /** Shows the builder; OK applies the edited selections to the query. Returns whether OK was chosen. */
    public boolean run() {
        initialize();
        String[] measures = m_query == null || m_query.getMeasures() == null ? new String[0] : m_query.getMeasures();
        JPanel p = new JPanel(new BorderLayout());
        p.add(new JScrollPane(new JList<>(measures)), BorderLayout.CENTER);
        JButton ok = new JButton("OK"), cancel = new JButton("Cancel");
        ok.addActionListener(e -> { m_ok = true; setVisible(false); });
        cancel.addActionListener(e -> { m_ok = false; setVisible(false); });
        JPanel b = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        b.add(ok);
        b.add(cancel);
        p.add(b, BorderLayout.SOUTH);
        setContentPane(p);
        pack();
        setLocationRelativeTo(getOwner());
        // m_running is what lets the setVisible(true) below open the window; outside run() this
        // stub ignores setVisible(true), unlike a plain JDialog, which shows it.
        m_running = true;
        setVisible(true);
        m_running = false;
        if (m_ok && m_query != null && m_selected != null) m_query.applyQueryAccess(m_selected, true);
        return m_ok;
    }

    /** The builder opens as a window only from run(); its panels (DimensionPanel) are shown by their callers. */
    public void setVisible(boolean b) { if (!b || m_running) super.setVisible(b); }

    public boolean isShowWelcomeNextTime() { return m_showWelcome; }

    public void cleanUp() { m_query = null; m_selected = null; m_layout = null; }
}
