package oracle.olap.awm.buildlog;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.sql.Connection;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

import oracle.olapi.metadata.mdm.MdmMetadataProvider;

/**
 * The window that shows the build log of a running build (a UBuildStatusPanel) and keeps what the
 * build thread reports: an abort, or an error and its exception.
 */
public class UBuildStatusDialog extends JDialog
{
  public UBuildStatusDialog(MdmMetadataProvider metadataProvider, Connection connection, Frame owner,
                            String title, int buildId, int validationBuildId)
  {
    // The dialog is modal: setVisible(true) blocks the caller until the dialog closes, so the
    // build has to report from another thread.
    super(owner, title, true);
    m_metadataProvider = metadataProvider;
    m_connection = connection;
    m_buildId = buildId;
    m_validationBuildId = validationBuildId;
    // The window's close button does nothing. Only closeBuildDialog closes it, after enableClose
    // has enabled the Close button.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    // The panel reads the provider, connection and build IDs from this dialog, so those fields are
    // set first.
    m_panel = new UBuildStatusPanel(this);
    getContentPane().add(m_panel, BorderLayout.CENTER);
    pack();
    setLocationRelativeTo(owner);
  }

  public MdmMetadataProvider getMetaDataProvider()
  {
    return m_metadataProvider;
  }

  public Connection getConnection()
  {
    return m_connection;
  }

  public int getBuildId()
  {
    return m_buildId;
  }

  public int getValidationBuildId()
  {
    return m_validationBuildId;
  }

  /**
   * Shows the log, read again every delay seconds while the build runs, until the user closes the
   * window.
   */
  public void showBuildStatus(int delay)
  {
    // The refresh is started before setVisible because setVisible blocks until the window closes.
    m_panel.showBuildStatus(delay);
    setVisible(true);
  }

  /**
   * Called when the build has ended: the log is read a last time and can be closed.
   */
  public void enableClose()
  {
    m_panel.populateAllBuildModels(m_connection);
    m_panel.enableCloseButton();
  }

  public void closeBuildDialog()
  {
    // The refresh is stopped first, so no further read is started once the window is disposed.
    m_panel.setTimerOff();
    setVisible(false);
    dispose();
  }

  /**
   * These flags are written by the build thread and read by the Swing thread. Synchronizing makes
   * each side see the other's latest write.
   */
  public synchronized boolean getAbortInvoked()
  {
    return m_abortInvoked;
  }

  public synchronized void setAbortInvoked(boolean abortInvoked)
  {
    m_abortInvoked = abortInvoked;
  }

  public synchronized boolean getErrorOccured()
  {
    return m_errorOccured;
  }

  public synchronized void setErrorOccured(boolean errorOccured)
  {
    m_errorOccured = errorOccured;
  }

  public synchronized Exception getErrorException()
  {
    return m_errorException;
  }

  public synchronized void setErrorException(Exception errorException)
  {
    m_errorException = errorException;
  }

  private MdmMetadataProvider m_metadataProvider;
  private Connection m_connection;
  private int m_buildId;
  private int m_validationBuildId;
  private UBuildStatusPanel m_panel;
  private boolean m_abortInvoked;
  private boolean m_errorOccured;
  private Exception m_errorException;
}
