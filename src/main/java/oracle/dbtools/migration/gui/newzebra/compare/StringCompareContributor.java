/*
 * Wraps a string in a text buffer for the text compare algorithm, clearing the modified flag after
 * loading so isModified reports only later edits. Unlike the file-backed contributor it cannot be
 * saved; its short label is empty and its long label is the whole string.
 */
package oracle.dbtools.migration.gui.newzebra.compare;

import java.io.IOException;
import java.io.StringReader;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;

public class StringCompareContributor extends TextCompareContributor {
    private final TextBuffer m_textBuffer;
    private final String m_str;

    public StringCompareContributor(final String str, boolean bIgnoreWhiteSpace) throws IOException {
        setIgnoreWhitespace(bIgnoreWhiteSpace);
        m_str = str;
        m_textBuffer = TextBufferFactory.createTextBuffer();
        m_textBuffer.read(new StringReader(str));
        m_textBuffer.clearModified();
        addTextBufferListeners();
    }

    public TextBuffer getTextBuffer() {
        return m_textBuffer;
    }

    public String getShortLabel() {
        return "";
    }

    public String getLongLabel() {
        return m_str;
    }

    public String getType() {
        return "string";
    }

    public boolean isModified() {
        return getTextBuffer().isModified();
    }
}
