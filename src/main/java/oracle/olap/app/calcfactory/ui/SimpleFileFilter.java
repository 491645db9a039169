package oracle.olap.app.calcfactory.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows the folders and the files of one extension in a file chooser.
 */
public class SimpleFileFilter extends FileFilter
{
  private final String description;
  private final String extension;

  public SimpleFileFilter(String description, String extension)
  {
    this.description = description;
    // Kept lower case with its dot, so "XML" accepts "a.xml" and "a.XML" but not "axml".
    this.extension = "." + extension.toLowerCase();
  }

  public boolean accept(File f)
  {
    // Folders are always accepted so the user can browse into them.
    return f.isDirectory() || f.getName().toLowerCase().endsWith(extension);
  }

  public String getDescription()
  {
    return description;
  }
}
