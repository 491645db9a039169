package oracle.olap.awm.preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The user's preferences: named string values kept in a properties file (awm.properties in the
 * directory named by the system property "awm.home", by default .awm in the user's home). A name
 * never set reads as an empty string.
 */
public class PreferencesManager
{
  /**
   * Lazy singleton. It is synchronized so that the file is read only once.
   */
  public static synchronized PreferencesManager getInstance()
  {
    if (s_instance == null)
      s_instance = new PreferencesManager();
    return s_instance;
  }

  private PreferencesManager()
  {
    String home = System.getProperty("awm.home",
                                     System.getProperty("user.home") + File.separator + ".awm");
    m_file = new File(home, "awm.properties");
    // With no file, every preference reads as "". If reading fails, the error is printed and the
    // program goes on.
    if (m_file.exists())
    {
      try (InputStream in = new FileInputStream(m_file))
      {
        m_preferences.load(in);
      }
      catch (IOException e)
      {
        System.err.println("Cannot read the preferences " + m_file + ": " + e.getMessage());
      }
    }
  }

  /**
   * @return the value of the preference, or "" if it was never set
   */
  public synchronized String getPreference(String name)
  {
    // Never null: a name never set reads as "".
    return m_preferences.getProperty(name, "");
  }

  /**
   * Sets the preference and saves the preferences.
   */
  public synchronized void setPreference(String name, String value)
  {
    // A null value is stored as "". Every call rewrites the whole file.
    m_preferences.setProperty(name, (value == null) ? "" : value);
    save();
  }

  /**
   * @return true if the preference is set to Y, YES or TRUE (in any case)
   */
  public synchronized boolean isPreference(String name)
  {
    // Trimmed and not case-sensitive. For example, " yes " is true, but "1" and "" are false.
    String value = getPreference(name).trim();
    return value.equalsIgnoreCase("Y") || value.equalsIgnoreCase("YES") ||
           value.equalsIgnoreCase("TRUE");
  }

  private void save()
  {
    File dir = m_file.getParentFile();
    // Creates the directory the first time the file is saved.
    if (dir != null && !dir.exists())
      dir.mkdirs();
    try (OutputStream out = new FileOutputStream(m_file))
    {
      m_preferences.store(out, null);
    }
    catch (IOException e)
    {
      System.err.println("Cannot save the preferences " + m_file + ": " + e.getMessage());
    }
  }

  private static PreferencesManager s_instance;

  private final File m_file;
  private final Properties m_preferences = new Properties();
}
