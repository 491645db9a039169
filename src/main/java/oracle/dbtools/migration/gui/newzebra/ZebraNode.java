/*
 * An IDE node for the diff view, labelled Oracle Diff, that keeps two file names for its tooltip
 * and takes its icon from SEMessages.
 */
package oracle.dbtools.migration.gui.newzebra;

import java.net.URL;

import javax.swing.Icon;

import oracle.dbtools.migration.gui.SEMessages;
import oracle.ide.model.Node;

public class ZebraNode extends Node {

	String m_file1 = null;
	String m_file2 = null;

	public ZebraNode(URL url, String file1, String file2) {
		super(url);
		m_file1 = file1;
		m_file2 = file2;
	}

	public String getShortLabel() {
		return "Oracle Diff";
	}

	public String getToolTipText() {
		// The names are joined with no separator, so a.sql and b.sql give a.sqlb.sql.
		return "" + m_file1 + "" + m_file2;
	}

	public Icon getIcon() {
		return SEMessages.getIcon("ZEBRA_COMMAND_ICON");
	}

}
