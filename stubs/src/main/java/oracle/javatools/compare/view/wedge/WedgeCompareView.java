// Stand-in for the IDE's compare library (not rebuilt): the two sides next to each other, each
// differing line range marked, with stepping from difference to difference.
package oracle.javatools.compare.view.wedge;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;

import oracle.javatools.compare.CompareMode;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareViewBias;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareDifference;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;
import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.compare.view.NavigableView;

public class WedgeCompareView extends BaseCompareView implements NavigableView {
  private final JTextArea _left = new JTextArea();
  private final JTextArea _right = new JTextArea();
  private final JLabel _leftLabel = new JLabel();
  private final JLabel _rightLabel = new JLabel();
  private JPanel _gui;
  private int _current = -1;
  private boolean _updating;

  public WedgeCompareView() {
    this(CompareMode.TWO_WAY_COMPARE, CompareViewBias.LEFT);
  }

  public WedgeCompareView(CompareMode mode) {
    this(mode, CompareViewBias.LEFT);
  }

  public WedgeCompareView(CompareMode mode, CompareViewBias bias) {
    DocumentListener edits = new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { edited(); }
      public void removeUpdate(DocumentEvent e) { edited(); }
      public void changedUpdate(DocumentEvent e) { }
    };
    _left.getDocument().addDocumentListener(edits);
    _right.getDocument().addDocumentListener(edits);
  }

  public Component getGUI() {
    if (_gui == null) {
      _gui = new JPanel(new BorderLayout());
      JPanel l = new JPanel(new BorderLayout());
      l.add(_leftLabel, BorderLayout.NORTH);
      l.add(new JScrollPane(_left), BorderLayout.CENTER);
      JPanel r = new JPanel(new BorderLayout());
      r.add(_rightLabel, BorderLayout.NORTH);
      r.add(new JScrollPane(_right), BorderLayout.CENTER);
      JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, l, r);
      split.setResizeWeight(0.5);
      _gui.add(split, BorderLayout.CENTER);
    }
    return _gui;
  }

  private void edited() {
    if (_updating || getCompareModel() == null) return;
    TextCompareContributor a = (TextCompareContributor) getCompareModel().getFirstContributor();
    TextCompareContributor b = (TextCompareContributor) getCompareModel().getSecondContributor();
    _updating = true;
    a.getTextBuffer().setText(_left.getText());
    if (b != a) b.getTextBuffer().setText(_right.getText());
    _updating = false;
    updateOnEdit();
  }

  /** Called after the user edits either side. */
  protected void updateOnEdit() {
    updateModel(getCompareModel());
  }

  protected void updateModel(CompareModel model) {
    if (model instanceof SequenceCompareModel) ((SequenceCompareModel) model).refresh();
    TextCompareContributor a = (TextCompareContributor) model.getFirstContributor();
    TextCompareContributor b = (TextCompareContributor) model.getSecondContributor();
    if (!_updating) {
      _updating = true;
      _left.setText(a.getTextBuffer().getText());
      _right.setText(b.getTextBuffer().getText());
      _updating = false;
    }
    _leftLabel.setText(a.getShortLabel());
    _rightLabel.setText(b.getShortLabel());
    _left.getHighlighter().removeAllHighlights();
    _right.getHighlighter().removeAllHighlights();
    for (SequenceCompareDifference d : getDifferences()) {
      mark(_left, d.getFirstStart(), d.getFirstLength(), new Color(255, 210, 210));
      mark(_right, d.getSecondStart(), d.getSecondLength(), new Color(210, 255, 210));
    }
  }

  private static void mark(JTextArea area, int start, int length, Color color) {
    int lines = area.getLineCount();
    if (length <= 0 || start >= lines) return;
    try {
      int from = area.getLineStartOffset(start);
      int to = area.getLineEndOffset(Math.min(start + length, lines) - 1);
      area.getHighlighter().addHighlight(from, to, new DefaultHighlighter.DefaultHighlightPainter(color));
    } catch (BadLocationException e) {
      // a range past the text is not marked
    }
  }

  public SequenceCompareDifference[] getDifferences() {
    CompareModel m = getCompareModel();
    return m instanceof SequenceCompareModel ? ((SequenceCompareModel) m).getDifferences()
        : new SequenceCompareDifference[0];
  }

  public int getCurrentDifference() { return _current; }

  private boolean goTo(int index) {
    SequenceCompareDifference[] d = getDifferences();
    if (index < 0 || index >= d.length) return false;
    _current = index;
    show(_left, d[index].getFirstStart());
    show(_right, d[index].getSecondStart());
    return true;
  }

  private static void show(JTextArea area, int line) {
    try {
      area.setCaretPosition(area.getLineStartOffset(Math.min(line, area.getLineCount() - 1)));
    } catch (BadLocationException e) {
      // nothing to show
    }
  }

  public boolean goToFirstDifference() { return goTo(0); }
  public boolean goToLastDifference() { return goTo(getDifferences().length - 1); }
  public boolean goToNextDifference() { return goTo(_current + 1); }
  public boolean goToPreviousDifference() { return goTo(_current - 1); }
}
