/*
 * Runs the list verb: builds an OraUser for the current Oracle home, refuses built-in or managed
 * service accounts, and otherwise prints the home path and home user name to standard output.
 */
package oracle.homeuserctl;

import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.homeuserctl.mesg.OHUCMsgID;

public class HomeUserCmdList extends HomeUserCmd
{
  private OraUser m_oraHomeUser = null;

  public HomeUserCmdList(CmdLineParser parser, LogStream logstrm)
  {
    super(CmdLineParser.LIST, parser, logstrm);
  }

  @Override
  public void execute(OraUser oraHomeUser) throws HomeUserException
  {
    Debug.trace(Debug.TRACE_LEVEL_USER, "list current home and service user name\n");
    try
    {
      m_oraHomeUser = new OraUser("");
      // The check comes before any printing, so a refused account produces no partial output.
      if (m_oraHomeUser.isBuiltinAccount()|| m_oraHomeUser.isUserMSA())
        throw new HomeUserException(OHUCstrBundle, OHUCMsgID.USERISMSAORBUILTIN);
    System.out.print(OHUCstrBundle.getString("CurrentOracleHome") + m_oraHomeUser.oraHomePath +"\n");
    System.out.print(OHUCstrBundle.getString("CurrentOraHomeUser") + m_oraHomeUser.UserName +"\n");
    }
    catch(WindowsSecurityException wse)
    {
      // Wraps the Windows security failure so execute reports it as its declared
      // HomeUserException.
      throw new HomeUserException(wse);
    }
  } 
}
