/*
 * Builds the Swing panel that shows a two-way SQL comparison, either of two in-memory texts or of
 * two files. Both constructors store their inputs in fields and call jbInit, which builds a
 * compare model with SqlCompareModelFactory, wraps it in a TranslationWedgeCompareView and lays it
 * out. refresh swaps in new texts and rebuilds the view the same way. installNavigableActions adds
 * a toolbar for moving between differences, and errors while building are shown in error dialogs
 * rather than thrown.
 */
package oracle.dbtools.migration.gui.newzebra;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

import oracle.bali.share.nls.StringUtils;
import oracle.dbtools.migration.gui.SEMessages;
import oracle.dbtools.migration.gui.newzebra.compare.FileCompareContributor;
import oracle.dbtools.migration.gui.newzebra.compare.SqlCompareModelFactory;
import oracle.dbtools.migration.gui.newzebra.compare.StringCompareContributor;
import oracle.dbtools.migration.parser.log.TranslationMessages;
import oracle.ide.Ide;
import oracle.javatools.compare.CompareMode;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.CompareViewFactory;
import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.compare.view.CustomHorizontalScrollView;
import oracle.javatools.compare.view.NavigableView;
import oracle.javatools.dialogs.MessageDialog;

public class ZebraMainPanel extends JPanel {

	/**
	 * Null means jbInit compares m_firstFileString and m_secondFileString instead of files; only
	 * the path-taking constructor sets it.
	 */
	private File m_firstFile = null;

	private File m_secondFile = null;

	private File m_ancestorFile = null;

	private boolean m_ignoreWhitespace;

	private String m_firstFileString = null;

	private String m_secondFileString = null;

	private Object m_algorithmEngine = null;

	public ZebraMainPanel(String file1, String file2, boolean ignoreWhitespace, String ancestorFile,
			Object algEngine) {

		m_firstFile = new File(file1);
		m_secondFile = new File(file2);

		m_ancestorFile = ancestorFile != null ? new File(ancestorFile) : null;

		m_ignoreWhitespace = ignoreWhitespace;

		m_algorithmEngine = algEngine;

		try {
			jbInit();
		} catch (Exception e) {
			MessageDialog.error(Ide.getMainWindow(), "", "", null);
		}
	}

	/**
	 * Text-based constructor. The extra boolean is what separates its signature from the
	 * path-taking constructor.
	 */
	public ZebraMainPanel(String f1String, String f2String, boolean ignoreWhitespace, String ancestorFile, boolean dummy,
			Object algEngine) {
		refresh(f1String, f2String, ignoreWhitespace, ancestorFile, dummy, algEngine);
	}

	/**
	 * Replaces the texts, ancestor, whitespace flag and engine, then rebuilds the whole view; the
	 * file fields are left as they are.
	 */
	public void refresh(String f1String, String f2String, boolean ignoreWhitespace, String ancestorFile, boolean dummy,
			Object algEngine) {

		m_firstFileString = f1String;
		m_secondFileString = f2String;

		m_ancestorFile = ancestorFile != null ? new File(ancestorFile) : null;

		m_ignoreWhitespace = ignoreWhitespace;

		m_algorithmEngine = algEngine;

		try {
			jbInit();
		} catch (Exception e) {
			MessageDialog.error(Ide.getMainWindow(), "", "", null);
		}
	}

	private void jbInit() throws Exception {
		this.setToolTipText("Oracle Diff");

		try {

			CompareModel model = null;
			if (m_firstFile == null) {
				// untrimmed copies are what gets shown when the texts differ
				String f1 = m_firstFileString;
				String f2 = m_secondFileString;
				// Both texts are trimmed before the equality test, so " select 1 " and "select 1"
				// count as the same.
				if (m_firstFileString != null) {
					m_firstFileString = m_firstFileString.trim();
				}
				if (m_secondFileString != null) {
					m_secondFileString = m_secondFileString.trim();
				}

				// When the trimmed texts match, one contributor serves both sides, so both panes
				// show the trimmed text.
				if (m_firstFileString.equals(m_secondFileString)) {
					StringCompareContributor firstContributor = new StringCompareContributor(m_firstFileString,
							m_ignoreWhitespace);
					StringCompareContributor secondContributor = firstContributor;
					model = SqlCompareModelFactory.createCompareModel(firstContributor, secondContributor,
							m_algorithmEngine);
				} else {
					model = SqlCompareModelFactory.createCompareModel(
							new StringCompareContributor(f1, m_ignoreWhitespace),
							new StringCompareContributor(f2, m_ignoreWhitespace), m_algorithmEngine);

				}

			} else {

				// Files work the same way: equal File objects share a single contributor.
				if (m_firstFile.equals(m_secondFile)) {
					FileCompareContributor firstContributor = new FileCompareContributor(m_firstFile,
							m_ignoreWhitespace);
					FileCompareContributor secondContributor = firstContributor;
					model = SqlCompareModelFactory.createCompareModel(firstContributor, secondContributor,
							m_algorithmEngine);
				} else {
					model = SqlCompareModelFactory.createCompareModel(
							new FileCompareContributor(m_firstFile, m_ignoreWhitespace),
							new FileCompareContributor(m_secondFile, m_ignoreWhitespace), m_algorithmEngine);
				}

			}
			if (model.getDifferenceCount() == 0) {
				TranslationMessages.debuginfo("");
			}

			// Asking the factory for TranslationWedgeCompareView means edits in either pane make
			// the view update its model.
			CompareView view = CompareViewFactory.createView(model, CompareMode.TWO_WAY_COMPARE,
					TranslationWedgeCompareView.class);
			Component gui = view.getGUI();

			// removeAll clears the previous view, so a refresh replaces the content instead of
			// stacking it. The layout is reset before the new view goes in the centre.
			this.removeAll();
			this.setLayout(new BorderLayout());
			this.add(gui, BorderLayout.CENTER);
			// Views that handle horizontal scrolling themselves supply a separate scroll
			// component, which is placed at the bottom.
			if (view instanceof CustomHorizontalScrollView) {
				this.add(((CustomHorizontalScrollView) view).getHorizontalScrollComponent(), BorderLayout.SOUTH);
			}

			// Navigation buttons are offered only when the view can move between differences. They
			// go in the north slot of the BorderLayout set just above.
			if (view instanceof NavigableView) {
				installNavigableActions(this, (NavigableView) view);
			}
			this.setVisible(true);

			if (view instanceof BaseCompareView) {
			}
		} catch (IOException ioe) {
			MessageDialog.error(Ide.getMainWindow(), "", "", null);
		}

	}

	/**
	 * Builds four actions for the first, previous, next and last difference, each with its name,
	 * icon, tooltip and keystroke from SEMessages, and puts them on a toolbar. viewComp must
	 * already use BorderLayout.
	 */
	private void installNavigableActions(final JComponent viewComp, final NavigableView view) {
		Action firstAction = new AbstractAction(SEMessages.getString("ZebraMainPanel.8"),
				SEMessages.getIcon("FIRST_DIFF")) {
			public void actionPerformed(ActionEvent e) {
				view.goToFirstDifference();
			}
		};
		firstAction.putValue(Action.SHORT_DESCRIPTION, SEMessages.getString("ZebraMainPanel.9"));
		firstAction.putValue(Action.ACCELERATOR_KEY,
				KeyStroke.getKeyStroke(SEMessages.getString("ZebraMainPanel.10")));

		Action lastAction = new AbstractAction(SEMessages.getString("ZebraMainPanel.11"),
				SEMessages.getIcon("LAST_DIFF")) {
			public void actionPerformed(ActionEvent e) {
				view.goToLastDifference();
			}
		};
		lastAction.putValue(Action.SHORT_DESCRIPTION, SEMessages.getString("ZebraMainPanel.12"));
		lastAction.putValue(Action.ACCELERATOR_KEY,
				KeyStroke.getKeyStroke(SEMessages.getString("ZebraMainPanel.13")));

		Action nextAction = new AbstractAction(SEMessages.getString("ZebraMainPanel.14"),
				SEMessages.getIcon("NEXT_DIFF")) {
			public void actionPerformed(ActionEvent e) {
				// Next wraps around: when there is no later difference it jumps to the first. With
				// three differences, next from the third goes to the first.
				if (!view.goToNextDifference()) {
					view.goToFirstDifference();
				}
			}
		};
		nextAction.putValue(Action.SHORT_DESCRIPTION, SEMessages.getString("ZebraMainPanel.15"));
		nextAction.putValue(Action.ACCELERATOR_KEY,
				KeyStroke.getKeyStroke(SEMessages.getString("ZebraMainPanel.16")));

		Action prevAction = new AbstractAction(SEMessages.getString("ZebraMainPanel.17"),
				SEMessages.getIcon("PREV_DIFF")) {
			public void actionPerformed(ActionEvent e) {
				// Previous wraps the other way, from the first difference to the last.
				if (!view.goToPreviousDifference()) {
					view.goToLastDifference();
				}
			}
		};
		prevAction.putValue(Action.SHORT_DESCRIPTION, SEMessages.getString("ZebraMainPanel.18"));
		prevAction.putValue(Action.ACCELERATOR_KEY,
				KeyStroke.getKeyStroke(SEMessages.getString("ZebraMainPanel.19")));

		JMenu m_differencesMenu = new JMenu(
				StringUtils.stripMnemonic(SEMessages.getString("ZebraMainPanel.20")));
		m_differencesMenu.setMnemonic(StringUtils
				.getMnemonicKeyCode(SEMessages.getString("ZebraMainPanel.20")));

		m_differencesMenu.add(firstAction);
		m_differencesMenu.add(prevAction);
		m_differencesMenu.add(nextAction);
		m_differencesMenu.add(lastAction);

		JToolBar toolBar = new JToolBar();
		// A one-pixel bottom border in the look-and-feel shadow colour separates the toolbar from
		// the compare view.
		toolBar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, UIManager.getColor("controlShadow")));
		toolBar.add(firstAction);
		toolBar.add(prevAction);
		toolBar.add(nextAction);
		toolBar.add(lastAction);

		viewComp.add(toolBar, BorderLayout.NORTH);
	}
}
