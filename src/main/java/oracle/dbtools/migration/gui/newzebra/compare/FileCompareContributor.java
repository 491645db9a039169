/*
 * Loads a file into a text buffer so the text compare algorithm can diff it, and writes the buffer
 * back on save. Editability is fixed once, at construction, from the file's write permission, and
 * the type is taken from the name's extension. The modified flag is cleared after loading and
 * after each save, so isModified reports only edits made since then.
 */
package oracle.dbtools.migration.gui.newzebra.compare;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;
import oracle.javatools.compare.algorithm.EditableContributor;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;

/**
 * A very simple compare contributor that provides a text compare algorithm with
 * something sensible(ish) to work on.
 */
public class FileCompareContributor extends TextCompareContributor implements EditableContributor {
    private final File _file;
    private final TextBuffer _textBuffer;
    private final String _type;
    private final boolean _editable;

   public FileCompareContributor( File file, boolean bIgnoreWhiteSpace ) throws IOException {
     setIgnoreWhitespace(bIgnoreWhiteSpace);
     _file = file;
     _textBuffer = TextBufferFactory.createTextBuffer();
     _textBuffer.read(new FileReader(file));
     _textBuffer.clearModified();
     _editable = file.canWrite();
     int iExtension = _file.getName().lastIndexOf('.');
     // Takes the text after the last dot only if that dot is not the first character and at least
     // two characters follow it, so "a.sql" gives "sql" while "a.c" and ".profile" give an empty
     // type.
     if ((iExtension > 0) && (iExtension < _file.getName().length() - 2)) {
       _type = _file.getName().substring(iExtension + 1);
     } else {
       _type = "";
     }
     addTextBufferListeners();
   }

   public File getFile() {
     return _file;
   }

   public TextBuffer getTextBuffer() {
     return _textBuffer;
   }

   public String getShortLabel() {
     return _file.getName();
   }

   public String getLongLabel() {
     return _file.getPath();
   }

   public String getType() {
     return _type;
   }

   public boolean isEditable() {
     return _editable;
   }

   public boolean isModified() {
     return getTextBuffer().isModified();
   }

    public void save() throws IOException {
        FileWriter writer = new FileWriter(_file);
        _textBuffer.write(writer);
        writer.close();
        // This runs only after the write returns, so a failed write leaves the buffer marked
        // modified.
        _textBuffer.clearModified();
    }
}
