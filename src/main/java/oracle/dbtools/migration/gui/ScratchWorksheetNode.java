package oracle.dbtools.migration.gui;

import java.net.URL;

import oracle.dbtools.worksheet.extension.WorksheetNode;

/**
 * Node of a scratch worksheet, backed by a temporary file.
 */
public class ScratchWorksheetNode extends WorksheetNode {

    /**
     * The URL names the node's backing file; nothing is added beyond the worksheet node.
     */
    public ScratchWorksheetNode(URL url) {
        super(url);
    }
}
