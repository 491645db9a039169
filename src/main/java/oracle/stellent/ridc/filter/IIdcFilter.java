package oracle.stellent.ridc.filter;

import oracle.stellent.ridc.IdcClientException;

/**
 * Interface class for all filter classes
 *
 */
public interface IIdcFilter {

  /**
   * The actions done in this method will be processed for the given
   * filter type.
   *
   * @param ftype     type of the filter which is available (
   * {@see  IdcFilerType})
   * @param objects   arbitrary list of arguments for this filter - list is
   * dependent to the current calling thread and has to be supported by
   * this method
   * @throws IdcClientException
   */
  public void doFilter(IdcFilterType ftype, Object... objects) throws IdcClientException;
}
