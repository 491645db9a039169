/*
 * Stand-in for the cluster's wallet of operating-system users: the entries wallet.<user>
 * of the file that oracle.cluster.winsecurity.AccountStore describes. Written for this
 * project; not the original class.
 */
package oracle.cluster.wallet;

import java.io.IOException;
import java.util.Properties;

import oracle.cluster.winsecurity.AccountStore;
import oracle.cluster.winsecurity.Credentials;

public class OSUserWallet
{
  private Properties m_store = null;

  public static OSUserWallet getInstance() throws CLSWException
  {
    return new OSUserWallet();
  }

  public void initializeWalletContext() throws CLSWException
  {
    try
    {
      m_store = AccountStore.load();
    }
    catch (IOException e)
    {
      throw new CLSWException("Unable to open the wallet: " + e.getMessage());
    }
  }

  public void terminateWalletContext() throws CLSWException
  {
    context();
    m_store = null;
  }

  public boolean isUserWalletExist(Credentials credentials) throws CLSWException
  {
    return context().getProperty("wallet." + credentials.getUsername()) != null;
  }

  public void updateWallet(Credentials credentials) throws CLSWException
  {
    try
    {
      Properties store = AccountStore.load();
      store.setProperty("wallet." + credentials.getUsername(), credentials.getPassword());
      AccountStore.save(store);
      m_store = store;
    }
    catch (IOException e)
    {
      throw new CLSWException("Unable to update the wallet: " + e.getMessage());
    }
  }

  private Properties context() throws CLSWException
  {
    if (m_store == null)
      throw new CLSWException("The wallet context is not initialized.");
    return m_store;
  }
}
