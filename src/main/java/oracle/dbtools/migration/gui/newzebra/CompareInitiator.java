/*
 * Opens a side-by-side comparison for the object selected in the navigator. It loads the selection
 * as the target persisted object, finds the object it was converted from, and puts that source
 * object's DDL next to the stored target text in a double worksheet. launch drives the whole flow
 * and calls getTranslationDBObject to turn the source hierarchy into a translation object. If the
 * source DDL is missing or any step fails, the user gets an information message instead of a
 * worksheet.
 */
package oracle.dbtools.migration.gui.newzebra;

import java.io.IOException;

import oracle.dbtools.metadata.persistence.DBObjectHierarchy;
import oracle.dbtools.metadata.persistence.PersistableObject;
import oracle.dbtools.metadata.persistence.PersistenceUtility;
import oracle.dbtools.migration.convert.ConvertUtils;
import oracle.dbtools.migration.core.util.MigrationUtils;
import oracle.dbtools.migration.gui.DoubleWorksheet;
import oracle.dbtools.migration.gui.DoubleWorksheetGUI;
import oracle.dbtools.migration.gui.SEMessages;
import oracle.dbtools.migration.gui.ScratchController;
import oracle.dbtools.migration.translation.api.objects.TranslationDBObject;
import oracle.dbtools.migration.workbench.core.MigrationAddin;
import oracle.dbtools.migration.workbench.core.logging.MigrationLogUtil;
import oracle.dbtools.migration.workbench.core.navigator.net.MigrationURLFormatHelper;
import oracle.dbtools.raptor.dialogs.actions.AbstractMenuAction;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;

public class CompareInitiator extends AbstractMenuAction {

	@Override
	public void launch() {
		try {
			DBObject m_SDsel = getDBObject();
			PersistableObject m_targetPersistableObject;
			MigrationURLFormatHelper helper = new MigrationURLFormatHelper();
			// The persisted object's ID is taken from the node URL, and the navigator object type
			// is mapped to the repository type before loading.
			m_targetPersistableObject = PersistenceUtility.getInstance(MigrationAddin.getPersistenceManager())
					.loadPersistableObject(helper.getObjectId(m_SDsel.getURL()),
							MigrationUtils.mapSDToSDMWType(m_SDsel.getObjectType()));
			DBObjectHierarchy targetDH = new DBObjectHierarchy(m_targetPersistableObject,
					MigrationAddin.getPersistenceManager());
			PersistableObject m_sourcePersistableObject;
			// The source object is looked up from the target and scoped by the key of the target
			// hierarchy's connection, so the target must be loaded first.
			m_sourcePersistableObject = ConvertUtils.findPersistableOrigional(MigrationAddin.getPersistenceManager(),
					m_targetPersistableObject, targetDH.getConnection().getKey());
			DBObjectHierarchy sourceDH = new DBObjectHierarchy(m_sourcePersistableObject,
					MigrationAddin.getPersistenceManager());
			String d1String = getTranslationDBObject(sourceDH).getDdl();
			if (d1String != null) {
				String d2String = ConvertUtils.getClobAsString(ConvertUtils.getClobHelper(m_targetPersistableObject));
				DoubleWorksheetGUI ws = (DoubleWorksheetGUI) ((DoubleWorksheet) ScratchController.getInstance()
						.openNewDoubleWorksheet(getContext())).getGUI();
				ws.getSourceWS().createWorksheetContext().getEditor().setText(d1String);
				ws.getTargetWS().createWorksheetContext().getEditor().setText(d2String);
			} else {
				MessageDialog.information(Ide.getMainWindow(), SEMessages.getString("CompareInitiator.5"),
						SEMessages.getString("CompareInitiator.6"), null);
			}

		} catch (Exception e) {
			// Any failure in the chain ends in the same message as a missing DDL. This includes a
			// null translation object, which makes getDdl throw.
			MessageDialog.information(Ide.getMainWindow(), SEMessages.getString("CompareInitiator.5"),
					SEMessages.getString("CompareInitiator.6"), null);
		}
	}

	/**
	 * Passes the host, catalog and schema names, plus the hierarchy's part if it has one and its
	 * object otherwise. An IOException is logged and the method returns null.
	 */
	private TranslationDBObject getTranslationDBObject(DBObjectHierarchy dh) {
		TranslationDBObject d1 = null;
		try {
			d1 = ConvertUtils.asDBObject(dh.getConnection().getHost(), dh.getCatalog().getCatalogName(),
					dh.getSchema().getName(), dh.getPart() == null ? dh.getObject() : dh.getPart());
		} catch (IOException e) {
			MigrationLogUtil.logThrowable(e.getLocalizedMessage(), SEMessages.getString("CompareInitiator.4"), e);
		}
		return d1;
	}

	@Override
	public void setArgs(String argString) {
	}
}
