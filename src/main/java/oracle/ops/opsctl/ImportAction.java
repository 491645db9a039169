/*
 * Imports a GNS instance from the file named by the INSTANCE option, but only when this cluster is
 * a GNS server. A cluster where GNS is not configured, or that is a GNS client, is rejected with a
 * message. A running GNS is left alone: a message is printed and the method returns normally.
 * Otherwise, if GNS is enabled, it is disabled before the import, and the finally block enables it
 * again whether the import succeeded or threw. Failures are logged to the trace and rethrown as
 * FrameworkException with the cause attached.
 */
package oracle.ops.opsctl;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSInternalErrorException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.NotExistsException;
import oracle.gridnamingservice.GridNamingService;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class ImportAction extends Action {
    public ImportAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl) {

        super(noun, cmdline, msgBndl);
    }

    public void executeGNS() throws FrameworkException {
        boolean is_enable = false;
        GNS gns = null;
        try {
            String fileName = m_cmdline.getOptionVal(OptEnum.INSTANCE);
            // gns is fetched before the cluster type check. If getGNS throws, is_enable is still
            // false, so the finally block never touches the null gns.
            gns = GNSFactory.getInstance().getGNS();
            String message;
            // Every cluster type other than NOT_CONFIGURED and CLIENT reaches the import path
            // through default.
            switch (GridNamingService.getClusterType()) {
                case NOT_CONFIGURED:
                    Trace.out("Neither GNS server nor client configured on this cluster");
                    message = m_msgBndl_Prkf.getMessage("1110", true);
                    throw new FrameworkException(message);
                case CLIENT:
                    Trace.out("GNS Client Cluster");
                    message = m_msgBndl_Prkf.getMessage("1115", true);
                    throw new FrameworkException(message);
                default:
                    // A running GNS prints message 3347 and throws nothing, so the command ends
                    // without importing.
                    if (gns.isRunning()) {
                        Trace.out("Gns must not be running while import.");
                        Output.msg(m_msgBndl.getMessage("3347", false));
                    } else {
                        Trace.out("Start: srvctl import gns -instance");
                        // is_enable records whether this call disabled GNS. The finally block
                        // re-enables only in that case.
                        is_enable = gns.isEnabled();
                        if (true == is_enable) {
                            gns.disable(true);
                        }
                        gns.importInstance(fileName);
                        Trace.out("End: srvctl import gns -instance");
                    }
                    break;
            }
        } catch (NotExistsException nee) {
            Trace.out("failed to import GNS instance: %s", nee.toString());
            Trace.out(nee);
            throw new FrameworkException(nee);
        } catch (VIPNotFoundException vnfe) {
            Trace.out("failed to import GNS instance: %s", vnfe.toString());
            Trace.out(vnfe);
            throw new FrameworkException(vnfe);
        } catch (GNSException gnse) {
            Trace.out("failed to import GNS instance: %s", gnse.toString());
            Trace.out(gnse);
            throw new FrameworkException(gnse);
        } catch (SoftwareModuleException sme) {
            Trace.out("failed to import GNS instance: %s", sme.toString());
            Trace.out(sme);
            throw new FrameworkException(sme);
        } catch (AlreadyDisabledException ade) {
            Trace.out("GNS already disabled: %s", ade.toString());
            Trace.out(ade);
            throw new FrameworkException(ade);
        } finally {
            // This runs after any exception from the import as well. An exception thrown here
            // replaces the one already in flight.
            try {
                if (true == is_enable) {
                    gns.enable(true);
                    is_enable = false;
                }
            } catch (AlreadyEnabledException aee) {
                Trace.out("GNS already enabled: %s - throwing an internal error", aee.toString());
                Trace.out(aee);
                // The enable just attempted would only be reached for a GNS this method disabled,
                // so AlreadyEnabledException is reported as an internal error.
                throw new GNSInternalErrorException(aee);
            } catch (GNSException gnsexp) {
                Trace.out("failed to enable GNS after import instance : %s ", gnsexp.toString());
                Trace.out(gnsexp);
                throw new FrameworkException(gnsexp);
            }
        }
    }
}
