/*
 * Exports GNS data to a file named on the command line, choosing one of two branches by option.
 * The INSTANCE option is checked first and requires GNS to be stopped. Otherwise the CLIENTDATA
 * option requires GNS to be configured, running and serving a subdomain before credentials are
 * written. With neither option set, executeGNS does nothing. Each library exception it catches is
 * traced and wrapped as the cause of a FrameworkException, whose message is then the cause's
 * message.
 */
package oracle.ops.opsctl;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.util.NotExistsException;
import oracle.gridnamingservice.GNSConstants;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Concrete Action class for EXPORT_Verb
 */


public class ExportAction extends Action
{
	public ExportAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
	{
		super(noun, cmdline, msgBndl);
	}

	/*
	 * Export GNS Action
	 */
	@Override
	public void executeGNS() throws FrameworkException
	{
	  try
      {
		GNS gns = GNSFactory.getInstance().getGNS();

		// Check for -instance
		if (m_cmdline.isOptionSet(OptEnum.INSTANCE))
        {
			if (gns.isRunning())
            {
				Trace.out("Gns must not be running while export.");
				String errorMsg = m_msgBndl.getMessage("3346", true);
				throw new FrameworkException (errorMsg);
			}
			String fileName = m_cmdline.getOptionVal(OptEnum.INSTANCE);
			Trace.out("Start: srvctl export gns -instance");
			gns.exportInstance(fileName);
			Trace.out("End: srvctl export gns -instance");
		}
		// Check for -clientdata option
	    else if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA))
	    {
			// The no-argument isGNSConfigured is tried first. Only when it returns false does the
			// form taking false decide between the client-cluster error, 1103, and the
			// not-configured error, 1110, as the trace messages state.
			if (gns.isGNSConfigured())
            {
				if (!gns.isRunning())
                {
					Trace.out("Gns must be running while exporting clientdata.");
					// Errors in this branch are looked up in the m_msgBndl_Prkf bundle, whereas
					// the instance branch uses m_msgBndl.
					String errorMsg = m_msgBndl_Prkf.getMessage("1114", true);
					throw new FrameworkException (errorMsg);
				}

				String subDomain = gns.getSubdomain();
				Trace.out("Subdomain is... " + subDomain);
				// A subdomain equal to the string form of NOT_FORWARDING_DOMAIN means there is no
				// domain to export, so the exception is traced before it is thrown.
				if (subDomain.equals(GNSConstants.NOT_FORWARDING_DOMAIN.toString()))
                {
					String errorMsg = m_msgBndl_Prkf.getMessage("1066", true);
					FrameworkException frameworkException = new FrameworkException (errorMsg);
					Trace.out("GNS is not servicing a domain - throwing exception");
					Trace.out(frameworkException);
					throw frameworkException;
				}

				String fileName = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
				Trace.out("Start: srvctl export gns -credentials");
				gns.exportCredentials(fileName);
				Trace.out("End: srvctl export gns -credentials");
			}
			else if (gns.isGNSConfigured(false))
            {
				Trace.out("Export clientdata is not allowed on client cluster.");
				String errorMsg = m_msgBndl_Prkf.getMessage("1103", true);
				throw new FrameworkException (errorMsg);
			}
            else
            {
				Trace.out("Neither server nor client configured on this cluster");
				String errorMsg = m_msgBndl_Prkf.getMessage("1110", true);
				throw new FrameworkException (errorMsg);
			}
	    }
	  }
	  catch(NotExistsException nee)
      {
	    Trace.out("GNS resource Not Exists: %s", nee.toString());
	    Trace.out(nee);
	    throw new FrameworkException(nee);
	  }
	  catch(VIPNotFoundException vnfe)
      {
	    Trace.out("VIP not found exception : %s", vnfe.toString());
	    Trace.out(vnfe);
	    throw new FrameworkException(vnfe);
	  }
	  catch(GNSException gnse)
      {
	    Trace.out("GNS Exception : %s", gnse.toString());
	    // The stack is dumped frame by frame only when the trace level is above zero; the
	    // exception itself is traced in every case.
	    if (Trace.getCurrentTraceLevel() > 0)
        {
		    Trace.out("GNS Exception caught: " + gnse.getMessage());
		    StackTraceElement[] stackTrace = gnse.getStackTrace();
		    for (int i = 0; i < stackTrace.length; i++)
            {
			    Trace.out(stackTrace[i].toString());
			}
	    }
	    Trace.out(gnse);
	    throw new FrameworkException(gnse);
	  }
      catch (SoftwareModuleException sme)
	  {
        Trace.out("Software module exception: %s", sme.toString());
        Trace.out(sme);
        throw new FrameworkException(sme);
      }
	}
}
