/*
 * Offers one worksheet action that passes the profile, the current text of the source pane, the
 * current text of the target pane and the connection name to BabelfishUpdaterAction.insertRows,
 * with "TRUE" as the last argument.
 */
package oracle.dbtools.migration.gui.babelfish;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.dbtools.migration.gui.SEMessages;
import oracle.dbtools.worksheet.ActionProvider;
import oracle.javatools.editor.BasicEditorPane;

/**
 * Worksheet action that registers the fingerprint (source pane) and its template (target pane)
 * as a translation of the profile.
 */
public class BabelfishWorksheetProvider implements ActionProvider {

	private final String _profile;
	private final BasicEditorPane _sourceBEP;
	private final BasicEditorPane _targetBEP;
	private final String _connName;
	private final List<Action> _actions = new ArrayList<Action>();

	public BabelfishWorksheetProvider(String profile, BasicEditorPane sourceBEP, BasicEditorPane targetBEP, String connName) {
		_profile = profile;
		_sourceBEP = sourceBEP;
		_targetBEP = targetBEP;
		_connName = connName;
		// The single action's label comes from the message bundle. Triggering it calls register,
		// which reads both panes at that moment, so edits made after construction are what get
		// inserted.
		_actions.add(new AbstractAction(SEMessages.getString("BabelfishWorksheetProvider.0")) {
			public void actionPerformed(ActionEvent e) {
				register();
			}
		});
	}

	@Override
	public List<Action> getActions() {
		return _actions;
	}

	public void register() {
		new BabelfishUpdaterAction().insertRows(_connName, _profile, _sourceBEP.getText(), _targetBEP.getText(), "TRUE");
	}
}
