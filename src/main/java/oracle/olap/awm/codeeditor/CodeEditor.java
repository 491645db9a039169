package oracle.olap.awm.codeeditor;

import java.awt.Point;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

import oracle.bali.kodiak.StandardActions;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.share.nls.StringUtils;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedTextPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.print.PrinterUtils;
import oracle.ewt.util.ClipboardProxy;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.util.MenuUtils;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Code editor for OLAP DML that adds a right-click menu with clipboard, find, replace and print
 * actions. It remembers the last search so Find Again can repeat it, and listens to its own mouse
 * events only to show that menu.
 */
public class CodeEditor
    extends oracle.bali.kodiak.CodeEditor
    implements MouseListener
{

    /**
     * Constants defining where to search.
     */

    public static final int DOCUMENT_START = 0;
    /**
     * find has no branch for DOCUMENT_END. Any startedFrom other than DOCUMENT_START or
     * SELECTION_START begins at the selection end.
     */
    public static final int DOCUMENT_END   = 1;
    public static final int SELECTION_START = 2;
    public static final int SELECTION_END   = 3;

    /**
     * Constructor.
     */
    public CodeEditor()
    {
        // register for F1 help
        AwmHelp.getInstance().registerForF1Help(this);
        
        // The popup is built here, before any press reaches mousePressed, which uses m_popup and
        // the item fields without null checks.
        addMouseListener(this);
        createPopupMenu();
    }
    
    /**
     * Initializes the OLAP language.
     * 
     * @param connection    The connection for which to initialize the language.
     */
    public void setLanguage( Connection connection )
        throws SQLException
    {
        // The keyword query runs here on the caller's thread and may throw SQLException before the
        // editor is touched. Only applying the result goes through the hand-off below. The first
        // connection ever passed decides the keywords for every editor.
        final OLAPLanguage language = OLAPLanguage.getInstance(connection);
        
        // The Thread is never started. It only serves as the Runnable handed to
        // MiscUtils.invokeInEventThreadAndWait.
        class MyThread
            extends Thread
        {
            public void run()
            {
                // Resolves to the inherited setLanguage overload that takes a language, not to
                // this method, because the argument is an OLAPLanguage rather than a Connection.
                setLanguage(language);
            }
        }
        
        MiscUtils.invokeInEventThreadAndWait( new MyThread() );
    }
    
    /**
     * Initializes the code editor with some initial text and a title to be used
     * when printing.
     * 
     * @param text          Initial text.
     * @param title         Title for when printing.
     */
    public void setInitialText( String text, String title )
    {
        // if title null, use empty string since this will be used in printing
        m_title = (title == null ? "" : title);
        
        // reset the text style map to the default
        setTextStyleMap(TextStyleMap.getDefault());

        setText(text);
    }
    
    /**
     * Returns true if the language has been loaded into memory.
     * 
     * @return True if has been loaded.
     */
    public static boolean isLanguageLoaded(  )
    {
        // Static and needs no connection. True once any editor's setLanguage has created the
        // shared language.
        return OLAPLanguage.isInstanceLoaded();
    }

    /**
     * Implementation of method defined in MouseListener.
     * 
     * @param event         Mouse event.
     */
    public void mousePressed( MouseEvent event )
    {
        // Only the right button opens the menu, and it opens on press, not release.
        if ( (event.getModifiers() & InputEvent.BUTTON3_MASK) > 0 )
        {
            // Enablement is refreshed first so the menu reflects the selection and clipboard at
            // the moment it opens.
            enableMenuItems();

            Point location = MenuUtils.getSuitableLocation(
                event.getPoint(), m_popup.getPreferredSize(),
                event.getComponent());

            oracle.bali.ewt.util.MenuUtils.showPopupMenu(
                m_popup, event.getComponent(), location.x, location.y);
        }
    }

    /**
     * Implementation of method defined in MouseListener.
     * 
     * @param event         Mouse event.
     */
    public void mouseClicked( MouseEvent event )
    {
    }

    /**
     * Implementation of method defined in MouseListener.
     * 
     * @param event         Mouse event.
     */
    public void mouseReleased( MouseEvent event )
    {
    }

    /**
     * Implementation of method defined in MouseListener.
     * 
     * @param event         Mouse event.
     */
    public void mouseEntered( MouseEvent event )
    {
    }

    /**
     * Implementation of method defined in MouseListener.
     * 
     * @param event         Mouse event.
     */
    public void mouseExited( MouseEvent event )
    {
    }


    /**
     * Returns the last searched text value.
     * 
     * @return Last searched text.
     */
    public String getLastSearchText()
    {
        return m_lastSearchText;
    }


    /**
     * Returns the last replace text value.
     * 
     * @return Last replace text.
     */
    public String getLastReplaceText()
    {
        return m_lastReplaceText;
    }


    /**
     * Returns true if the last search was case sensitive.
     * 
     * @return True if last search case sensitive.
     */
    public boolean getLastSearchCaseSensitive()
    {
        return m_lastSearchCaseSensitive;
    }


    /**
     * Finds the specified search text, searching forward from the given
     * starting point to the end of the document. If found, the text is
     * selected; otherwise the selection is collapsed to its end and false
     * returned.
     * 
     * @param searchText        Search string.
     * @param caseSensitive     True if case sensitive is used.
     * @param startedFrom       Constant indicating DOCUMENT_START,
     *                          SELECTION_START or SELECTION_END.
     */
    public boolean find( String searchText, boolean caseSensitive,
        int startedFrom )
    {
        boolean foundText = false;

        // this will be the position where we start looking
        oracle.bali.kodiak.CodeEditor.Position position = null;
        
        // Example: with SELECTION_END and a selection ending at row 2, column 5, row 2 is searched
        // from column 5 and later rows from column 0. Starting at SELECTION_END after a match
        // moves past it, while SELECTION_START finds the same match again.
        if ( startedFrom == DOCUMENT_START )
        {
            position = getStickyPosition(0, 0, false);
        }
        else if ( startedFrom == SELECTION_START )
        {
            position = getSelectionStartPosition();
        }
        else
        {
            position = getSelectionEndPosition();
        }

        int startingRow = position.getRow();
        int startingColumn = position.getColumn();

        // Recorded before searching, even when nothing is found, so findAgain and the Find Again
        // action reuse these values.
        m_searchedOnce = true;
        m_lastSearchText = searchText;
        m_lastSearchCaseSensitive = caseSensitive;

        /*
         * Go from specified location to end of document looking for the
         * search text. If text found, select it. If text not found, collapse
         * the selection to its end and return.
         */
        String textToSearch;

        int searchTextIndex = -1;

        // Each row is searched on its own, so a match never spans a line break, and the search
        // stops at the last row without wrapping. An empty searchText matches at the starting
        // column, giving an empty selection and true. A null searchText throws once a row is
        // searched.
        for (int rowNum = startingRow;rowNum < getRowCount();++rowNum)
        {
            textToSearch = getRowText(rowNum);
            if(  !caseSensitive )
            {
                // Both the row and the search text are lowercased, and the index found in the
                // lowered row is used as a column in the original row.
                searchTextIndex =
                    textToSearch.toLowerCase().indexOf(searchText.toLowerCase(),
                    startingColumn);    
            }
            else 
            {
                searchTextIndex = textToSearch.indexOf(searchText, startingColumn);

            }

            if(  searchTextIndex >= 0 )
            // found it on this row
            {
                foundText = true;

                oracle.bali.kodiak.CodeEditor.Position startPos =
                    getPosition(
                        searchTextIndex, rowNum);

                // A match of "ab" at index 7 selects columns 7 to 9 of that row.
                oracle.bali.kodiak.CodeEditor.Position endPos =
                    getPosition(
                        searchTextIndex + searchText.length(),
                                    rowNum);
                select(startPos, endPos);
                break;
            }

            // the starting column only applies to the starting row
            startingColumn = 0;
        }

        if ( !foundText )
        // text not found
        {
            // On a miss, any selection is dropped and the caret stays at its end; it is not moved
            // to the search start.
            select(getSelectionEndPosition(), getSelectionEndPosition());
        }

        return foundText;
    }


    /**
     * Finds again the specified search text from the current cursor location.
     * 
     * @return True if text was found, false if not or error occurred.
     */
    public boolean findAgain()
    {
        // Starts at the selection end, so after a successful find it continues past the current
        // match. Before any search it looks for the empty string, which always matches.
        return find(m_lastSearchText, m_lastSearchCaseSensitive, SELECTION_END);
    }


    /**
     * Replaces the selection with the specified replace text if the selected
     * text is the same as the search text.
     * 
     * @param searchText        Search text.
     * @param replaceText       Replace text.
     * @param caseSensitive     True if case sensitive used.
     * @return True if text was replaced.
     */
    public boolean replaceSelection( String searchText, String replaceText,
        boolean caseSensitive )
    {
        boolean wasReplaced = false;

        // Remembered even when nothing is replaced, so a later Find Again uses this search text.
        m_searchedOnce = true;
        m_lastSearchText = searchText;
        m_lastReplaceText = replaceText;
        m_lastSearchCaseSensitive = caseSensitive;

        // make sure there is a selection
        if(  getSelectionEndPosition().getIndex()!=
            getSelectionStartPosition().getIndex() )
        {
            // get selected text
            String selectedText = getSelectedText();

            // The whole selection must equal searchText. A selection that merely contains it is
            // left alone.
            boolean doIt = false;

            // compare to selected text
            if ( !caseSensitive )
            {
                doIt =
                        selectedText.toLowerCase().equals(searchText.toLowerCase());
            }
            else
            {
                doIt = selectedText.equals(searchText);
            }

            // if a match, replace it
            if ( doIt )
            {
                // replace it
                replaceRange(replaceText, getSelectionStartPosition(),
                    getSelectionEndPosition());

                // fire off event that the text has changed
                fireTextChangedEvent();

                wasReplaced = true;
            }
        }

        return wasReplaced;
    }


    
    ///////////////////////////////////////////////////////////////////////////
    // Private
    ///////////////////////////////////////////////////////////////////////////

    // Title used when printing
    private String m_title = null;

    // Popup Menu and components in it
    private JPopupMenu m_popup = null;
    private JMenuItem m_cut = null;
    private JMenuItem m_copy = null;
    private JMenuItem m_paste = null;
    private JMenuItem m_clear = null;
    private JMenuItem m_selectAll = null;
    private JMenuItem m_find = null;
    private JMenuItem m_findAgain = null;
    private JMenuItem m_replace = null;
    private JMenuItem m_print = null;


    // search ----------------------------
    private boolean m_searchedOnce = false;
    /**
     * Empty until the first find or replace. m_searchedOnce tells the Find Again action whether to
     * open the Find dialog instead.
     */
    private String m_lastSearchText = "";
    private String m_lastReplaceText = "";
    private boolean m_lastSearchCaseSensitive = false;


    // Builds the popup menu and all of its actions.
    private void createPopupMenu()
    {
        // Needed because inside the anonymous listeners below, this refers to the listener.
        final CodeEditor editor = this;

        // The platform's menu shortcut modifier, used for the fixed Find and Replace key bindings.
        int menuKey =
            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();

        // popup menu --------------------------------------------------------------
        m_popup = new JPopupMenu();

        // CUT
        String text = ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.CUT.NAME");
        // The resource string carries a mnemonic marker. The label is shown without it, while the
        // mnemonic key and its underlined position come from the raw string. Each item below
        // follows the same pattern.
        m_cut = new JMenuItem(StringUtils.stripMnemonic(text));

        int mnemonicIndex = StringUtils.getMnemonicIndex(text);
        m_cut.setMnemonic(StringUtils.getMnemonicKeyCode(text));
        m_cut.setDisplayedMnemonicIndex(mnemonicIndex);

        // KeyStroke.getKeyStroke returns null for a string it cannot parse, which leaves the item
        // without an accelerator.
        m_cut.setAccelerator(KeyStroke.getKeyStroke(
            ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.CUT.ACCELERATOR")));

        m_popup.add(m_cut);
        m_cut.addActionListener(StandardActions.getCutAction(this));

        // COPY
        text = ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.COPY.NAME");
        m_copy = new JMenuItem(StringUtils.stripMnemonic(text));

        mnemonicIndex = StringUtils.getMnemonicIndex(text);
        m_copy.setMnemonic(StringUtils.getMnemonicKeyCode(text));
        m_copy.setDisplayedMnemonicIndex(mnemonicIndex);

        m_copy.setAccelerator(KeyStroke.getKeyStroke(
            ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.COPY.ACCELERATOR")));

        m_popup.add(m_copy);
        m_copy.addActionListener(StandardActions.getCopyAction(this));

        // PASTE
        text = ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.PASTE.NAME");
        m_paste = new JMenuItem( StringUtils.stripMnemonic(text) );

        mnemonicIndex = StringUtils.getMnemonicIndex(text);
        m_paste.setMnemonic(StringUtils.getMnemonicKeyCode(text));
        m_paste.setDisplayedMnemonicIndex(mnemonicIndex);

        m_paste.setAccelerator(KeyStroke.getKeyStroke(
            ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.PASTE.ACCELERATOR")));

        m_popup.add(m_paste);
        m_paste.addActionListener(StandardActions.getPasteAction(this));

        // CLEAR
        text = ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.CLEAR.NAME");
        // Clear and Print get no accelerator.
        m_clear = new JMenuItem( StringUtils.stripMnemonic(text) );

        mnemonicIndex = StringUtils.getMnemonicIndex(text);
        m_clear.setMnemonic(StringUtils.getMnemonicKeyCode(text));
        m_clear.setDisplayedMnemonicIndex(mnemonicIndex);

        m_popup.add(m_clear);
        m_clear.addActionListener(StandardActions.getClearAction(this));

        // SELECT ALL
        text = ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.SELECT_ALL.NAME");
        m_selectAll = new JMenuItem( StringUtils.stripMnemonic(text) );

        mnemonicIndex = StringUtils.getMnemonicIndex(text);
        m_selectAll.setMnemonic(StringUtils.getMnemonicKeyCode(text));
        m_selectAll.setDisplayedMnemonicIndex(mnemonicIndex);

        m_selectAll.setAccelerator(KeyStroke.getKeyStroke(
            ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.SELECT_ALL.ACCELERATOR")));

        m_popup.add(m_selectAll);
        m_selectAll.addActionListener(StandardActions.getSelectAllAction(this));

        // separator
        m_popup.addSeparator();

        // FIND
        text = ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.FIND.NAME");
        m_find = new JMenuItem( StringUtils.stripMnemonic(text) );

        mnemonicIndex = StringUtils.getMnemonicIndex(text);
        m_find.setMnemonic(StringUtils.getMnemonicKeyCode(text));
        m_find.setDisplayedMnemonicIndex(mnemonicIndex);

        m_find.setAccelerator(KeyStroke.getKeyStroke(
            ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.FIND.ACCELERATOR")));

        m_popup.add(m_find);

        // Final so the Find Again action can fall back to it.
        final ActionListener findAction = new ActionListener() 
        {
            public void actionPerformed(ActionEvent event)
            {
                // A new dialog is made for each invocation and disposed once runDialog returns.
                SearchDialog dialog = new SearchDialog(AwmFrame.getInstance(),
                    editor);
                dialog.runDialog();
                dialog.dispose();
            }
        };
        m_find.addActionListener(findAction);

        // Bound to the menu shortcut plus F in code, independent of the FIND.ACCELERATOR resource
        // shown on the item.
        registerKeyboardAction(findAction,
            new oracle.ewt.event.KeyStroke(KeyEvent.VK_F, menuKey) );


        // FIND AGAIN
        text = ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.FIND_AGAIN.NAME");
        m_findAgain = new JMenuItem( StringUtils.stripMnemonic(text) );

        mnemonicIndex = StringUtils.getMnemonicIndex(text);
        m_findAgain.setMnemonic(StringUtils.getMnemonicKeyCode(text));
        m_findAgain.setDisplayedMnemonicIndex(mnemonicIndex);

        m_findAgain.setAccelerator(KeyStroke.getKeyStroke(
            ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.FIND_AGAIN.ACCELERATOR")));

        m_popup.add(m_findAgain);
        
        ActionListener findAgainAction = new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                // Until a find or replace has run there is nothing to repeat, so the Find dialog
                // opens instead.
                if ( !m_searchedOnce )
                // perform a find
                {
                    findAction.actionPerformed(event);
                }
                else
                {
                    boolean textWasFound = editor.findAgain();

                    if ( !textWasFound )
                    {
                        // The last search text fills the {0} placeholder of the not-found message.
                        String msg = MessageFormat.format(
                            ResourceUtils.getString("PROPERTY_VIEWER.AW.COMPILABLEBODY.SEARCH_DIALOG.ERROR.NOT_FOUND"),
                            new Object[] { m_lastSearchText });

                        MiscUtils.showError(msg, null);
                    }
                }
            }
        };
        m_findAgain.addActionListener( findAgainAction );

        // Add keystroke for find again
        registerKeyboardAction( findAgainAction,
            ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.FIND_AGAIN.ACCELERATOR") );


        // REPLACE
        text = ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.REPLACE.NAME");
        m_replace = new JMenuItem( StringUtils.stripMnemonic(text) );

        mnemonicIndex = StringUtils.getMnemonicIndex(text);
        m_replace.setMnemonic(StringUtils.getMnemonicKeyCode(text));
        m_replace.setDisplayedMnemonicIndex(mnemonicIndex);

        m_replace.setAccelerator(KeyStroke.getKeyStroke(
            ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.REPLACE.ACCELERATOR")));

        m_popup.add(m_replace);

        ActionListener replaceAction = new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                ReplaceDialog dialog = new ReplaceDialog(AwmFrame.getInstance(),
                    editor);
                dialog.runDialog();
                dialog.dispose();
            }
        };
        m_replace.addActionListener(replaceAction);
        
        // Add keystroke for replace
        registerKeyboardAction(replaceAction,
            new oracle.ewt.event.KeyStroke(KeyEvent.VK_R, menuKey) );
            

        // separator
        m_popup.addSeparator();

        // PRINT
        text = ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.COMPILABLEBODY.MENU.PRINT.NAME");
        m_print = new JMenuItem( StringUtils.stripMnemonic(text) );

        mnemonicIndex = StringUtils.getMnemonicIndex(text);
        m_print.setMnemonic(StringUtils.getMnemonicKeyCode(text));
        m_print.setDisplayedMnemonicIndex(mnemonicIndex);

        m_popup.add(m_print);
        m_print.addActionListener( new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                // Printing runs on its own thread so the event thread is not held while the print
                // dialog and page output run.
                new Thread()
                {
                  public void run()
                  {
                     print();
                  }
                }.start();
            }
        });

    }


    /*
     * Enables the menu items depending on the selection, editability and
     * clipboard contents.
     */
    private void enableMenuItems()
    {
        // make sure something is selected
        boolean somethingIsSelected =
                !getSelectionStartPosition().equals(getSelectionEndPosition());

        // makes sure the code editor is editable
        boolean editable = isEditable();

        // cut
        m_cut.setEnabled(somethingIsSelected && editable);

        // copy
        m_copy.setEnabled(somethingIsSelected);

        // paste
        try
        {
            // Paste is enabled only when the clipboard holds something isOKToPaste accepts. If
            // reading the clipboard throws, the item keeps the state it had when the menu last
            // opened. Find, Find Again, Replace and Print are never disabled here.
            Transferable contents =
                ClipboardProxy.getSystemClipboard().getContents(this);
            m_paste.setEnabled(contents != null && isOKToPaste(contents));
        }
        catch (Exception e)
        {
            // IllegalStateException (from getSystemClipboard) can be thrown
            // if the system clipboard is currently unavailable. 
        }

        // clear
        m_clear.setEnabled(somethingIsSelected && editable);

        // select all
        m_selectAll.setEnabled((getTextLength() > 0));
    }


    /*
     * Do a print of the codeeditor.
     */
    private void print()
    {
        // m_title is null until setInitialText has been called.
        PrintJob job =
                Toolkit.getDefaultToolkit().getPrintJob(AwmFrame.getInstance(), m_title, null);

        // getPrintJob returns null when the user cancels the print dialog, and then nothing is
        // printed.
        if ( job != null )
        {
            FixedAlignmentPainter pagePainter =
                    new FixedAlignmentPainter(new TextPainter(PrinterUtils.PAGE_KEY));

            FixedAlignmentPainter titlePainter =
                    new FixedAlignmentPainter(new FixedTextPainter(m_title));

            // title in the header, page number in the footer
            PrinterUtils.print(this,
                null,
                false,
                job,
                new SeparatorBorderPainter(titlePainter, 5, true, 1),
                new SeparatorBorderPainter(pagePainter, 5, true, 0),
                new NullPainter(),
                36,
                18,
                36,
                18);


            job.end();
            job.finalize();
        }
    }

    /**
     * Registers a key action using a string representation.
     * 
     * @param listener      Action listener.
     * @param keyString     String representation.
     */
    private void registerKeyboardAction( ActionListener listener,
        String keyString )
    {
        // Parses a Swing key description such as "control G". A null or unparsable string
        // registers nothing.
        KeyStroke key =
                KeyStroke.getKeyStroke(keyString);
        if ( key == null )
        {
            return;             // -- done
        }

        int keyCode = key.getKeyCode();
        int modifiers = key.getModifiers();

        // Converted to the ewt KeyStroke by key code and modifiers. For example, "control G" gives
        // VK_G with the Ctrl modifier.
        registerKeyboardAction(listener,
            new oracle.ewt.event.KeyStroke(keyCode, modifiers));
    }


    /**
     * Fires a text change event.
     */
    private void fireTextChangedEvent()
    {
        // Follows replaceSelection's replaceRange so text listeners receive TEXT_VALUE_CHANGED for
        // that edit through processTextEvent.
        processTextEvent(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
    }
    
}
