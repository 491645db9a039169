package oracle.dbtools.migration.gui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.dbtools.migration.gui.newzebra.ZebraNode;
import oracle.dbtools.migration.translation.Translator;
import oracle.dbtools.worksheet.ActionProvider;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.javatools.dialogs.MessageDialog;

/**
 * Tool bar actions of the scratch editor: translate the source worksheet into the target
 * worksheet, and compare the two in the diff editor.
 */
public class ScratchEditorProvider implements ActionProvider {

    private SourceWorksheet m_sourceWS = null;
    private TargetWorksheet m_targetWS = null;
    /**
     * Built once in the constructor in a fixed order: translate first, then compare.
     */
    private final List<Action> m_actions = new ArrayList<Action>();

    public ScratchEditorProvider() {
        m_actions.add(new AbstractAction(Messages.getString(Messages.ScratchEditorTranslateLabel),
                Messages.getIcon(Messages.TRANSLATE_ICON)) {
            public void actionPerformed(ActionEvent e) {
                translate();
            }
        });
        m_actions.add(new AbstractAction(Messages.getString(Messages.ScratchEditorDiffEditorLabel),
                SEMessages.getIcon("ZEBRA_COMMAND_ICON")) {
            public void actionPerformed(ActionEvent e) {
                openDiffEditor();
            }
        });
    }

    /**
     * Both actions read these worksheets, so this must run before either action fires.
     */
    public void setWorksheets(SourceWorksheet sourceWS, TargetWorksheet targetWS) {
        m_sourceWS = sourceWS;
        m_targetWS = targetWS;
    }

    @Override
    public List<Action> getActions() {
        return m_actions;
    }

    /**
     * Translates the source text with the chosen dialect's parser and captured schema, puts the
     * result in the target worksheet and shows the parse tree; false when no parser serves.
     */
    public boolean translate() {
        Translator.Result result;
        try {
            // Any failure, including the lack of a parser for the chosen dialect, ends in the
            // error dialog below.
            result = Translator.forName(ParserSetting.getParserString())
                    .translate(m_sourceWS.getFocusedEditorPane().getText(), ParserSetting.getSchemaDetails());
        } catch (Exception e) {
            // String.valueOf shows an unset parser name as "null". The target worksheet is left
            // untouched.
            MessageDialog.error(Ide.getMainWindow(), String.valueOf(ParserSetting.getParserString()),
                    Messages.getString(Messages.ScratchEditorTranslateLabel), null);
            return false;
        }
        // This replaces the whole target text. The parse tree panel is tied to the source by its
        // id.
        m_targetWS.getFocusedEditorPane().setText(result.target);
        m_sourceWS.addResultPanel(new ASTResultPanel(result.tree, m_sourceWS.getId()));
        return true;
    }

    /**
     * Opens the diff editor on the source and target texts, with the statement blocks the
     * chosen dialect's parser finds in the source.
     */
    public Editor openDiffEditor() {
        Translator.Result blocks = null;
        try {
            // The source is parsed again only to get its blocks. The translated text is not used.
            blocks = Translator.forName(ParserSetting.getParserString())
                    .translate(m_sourceWS.getFocusedEditorPane().getText(), ParserSetting.getSchemaDetails());
        } catch (Exception e) {
            // no parser: the compare gets no blocks
        }
        Context ctx = new Context();
        // The compare node takes the source worksheet's URL.
        ctx.setNode(new ZebraNode(m_sourceWS.getNode().getURL(), null, null));
        // Both texts are passed as strings from the focused panes as they are now, saved or not.
        ctx.setProperty("zebra.file1String", m_sourceWS.getFocusedEditorPane().getText());
        ctx.setProperty("zebra.file2String", m_targetWS.getFocusedEditorPane().getText());
        // Whitespace differences count in the compare.
        ctx.setProperty("zebra.ignoreWS", Boolean.FALSE);
        // Null when parsing failed, so the compare runs without statement blocks.
        ctx.setProperty("zebra.algorithmEngine", blocks == null ? null : blocks.block);
        return EditorManager.getEditorManager().openDefaultEditorInFrame(ctx);
    }
}
