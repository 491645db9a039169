package oracle.stellent.ridc.filter.dms;

import oracle.dms.context.ExecutionContext;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.filter.IIdcFilter;
import oracle.stellent.ridc.filter.IdcFilterType;
import oracle.stellent.ridc.model.DataBinder;

/**
 * Filter implementation to add DMS context propagation to RIDC.
 *
 */
public final class DmsFilter implements IIdcFilter {

  /** flag if the ECID class exists in an ORACLE_JAR/classpath */
  private static Boolean s_dmsEcidFound = null;

  /**
   * tests if DMS ECID is available
   */
  public static boolean useECID() {
    // The probe result is cached. It is not synchronized, so two threads may both probe, but they
    // store the same value.
    if (null == s_dmsEcidFound) {
      try {
        final Class<?> c = Class.forName("oracle.dms.context.ExecutionContext");
        s_dmsEcidFound = (c != null);
      } catch (Throwable t) {
        s_dmsEcidFound = false;
      }
    }
    return s_dmsEcidFound;
  }

  /**
   * ridc logger
   */
  private final ILog m_log = LogFactory.getLog(DmsFilter.class);

  /**
   * Puts the existing ECID into the binder.
   *
   * @param binder
   */
  private void passAlongECID(final DataBinder binder) {
    // This is only reached after useECID() says the DMS class loaded, so the call does not fail
    // for a missing class.
    final ExecutionContext ctx = ExecutionContext.get();

    // The ECID value goes into the binder's local data under ECID-Context, which replaces any
    // earlier value for that key.
    binder.putLocal("ECID-Context", ctx.wrap());
    if (m_log.isLogEnabled(ILog.Level.DEBUG)) {
      m_log.log(String.format("Added %s=%s to binder", "ECID-Context", ctx.wrap()), ILog.Level.DEBUG);
    }
  }

  /**
   * We add just the ECID information to the request for required services.*
   * <br/>
   * <br/> What we have to do in this case is  just add one value from the DMS
   * system into the IDOC server communication as an additional field.
   */
  @Override
  public void doFilter(IdcFilterType ftype, Object... objects) {
    // Only the beforeServiceRequest type is handled. Every DataBinder in the arguments gets the
    // ECID, and a call with no binder does nothing.
    if (useECID() && (ftype == IdcFilterType.beforeServiceRequest)) {
      for (Object obj : objects) {
        if (obj instanceof DataBinder) {
          passAlongECID((DataBinder) obj);
        }
      }
    }
  }
}
