package oracle.olap.awm.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter for the files with one extension (and the directories).
 */
public class SimpleFileFilter extends FileFilter
{
  /**
   * @param description the text shown for the filter
   * @param extension   the extension, without the dot, for example "xml"
   */
  public SimpleFileFilter(String description, String extension)
  {
    m_description = description;
    // Both sides are lowercased, so "xml" takes "Data.XML". The extension must not be null.
    m_extension = extension.toLowerCase();
  }

  public boolean accept(File file)
  {
    // Directories are always accepted so they can be browsed.
    return file.isDirectory() || file.getName().toLowerCase().endsWith("." + m_extension);
  }

  public String getDescription()
  {
    return m_description;
  }

  private String m_description;
  private String m_extension;
}
