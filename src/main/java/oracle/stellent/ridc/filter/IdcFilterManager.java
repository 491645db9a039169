package oracle.stellent.ridc.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

/**
 * This class registers and deregisters filters and calls the registered
 * filters.
 *
 */
public class IdcFilterManager {

  /** list of used filters
   * Smaller slots are called first
   */
  private SortedMap<Integer, IIdcFilter> m_filters = new TreeMap<Integer, IIdcFilter>();

  /** ridc logger */
  private final ILog m_log = LogFactory.getLog(getClass());

  /**
   * The method calls all registered filters.
   *
   * @param ftype     type of the filter which is available (
   * {@see  IdcFilerType})
   * @param objects   arbitrary list of arguments for this filter - list is
   * dependent to the current calling thread and has to be supported by
   * this method
   * @throws oracle.stellent.ridc.IdcClientException
   *          if a filter throws an exception
   */
  public void executeFilters(IdcFilterType ftype, Object... objects)
          throws IdcClientException {

    // Filters run in ascending slot order because the TreeMap is sorted by key. This loop is not
    // synchronized, so a register or deregister running at the same time on another thread can
    // make the iterator fail.
    for (Map.Entry<Integer, IIdcFilter> entry : m_filters.entrySet()) {
      final IIdcFilter filter = entry.getValue();
      final String fname = filter.getClass().getName();
      final int fslot = entry.getKey();

      m_log.log(String.format("Calling IdcFilter %s in slot %s", fname, fslot), ILog.Level.DEBUG);
      // The same ftype and argument array go to every filter unchanged. The first exception thrown
      // stops the loop, and filters in later slots are not called.
      filter.doFilter(ftype, objects);
    }
  }

  /**
   * We will add a new filer class into our registered filter list. We
   * increment the slot  - in the case the required slot is already used.
   *
   * @param slot      required slot for the filter
   * @param filter    the filter object
   * @return          the used slot for this filer
   * @throws IdcFilterException  thrown if there is no slot left for
   *                  for this filter
   */
  synchronized public int registerFilter(int slot, IIdcFilter filter) throws IdcFilterException {
    // Check if the filter is not null
    if (filter == null) {
      throw new IdcFilterException(RIDCMessages.filter_manager_null_filter_class());
    }

    // Now get the next free slot and associated the filter with it.
    int i = slot;
    // A taken slot is never overwritten. The search moves upward to the next free key, so a
    // request for slot 5 when 5 and 6 are used gives slot 7.
    while (m_filters.containsKey(i)) {
      // This check runs before the increment so that i never wraps from Integer.MAX_VALUE to a
      // negative slot.
      if (i == Integer.MAX_VALUE) {
        throw new IdcFilterException(
                RIDCMessages.filter_manager_no_slots_left(
                        filter.getClass().getCanonicalName(),
                        slot,
                        i));
      }

      i++;
    }
    // The same filter instance may be registered in several slots, because only the slot key is
    // checked.
    m_filters.put(i, filter);

    // Callers must keep the returned slot, since deregistration needs the slot actually used,
    // which may differ from the one asked for.
    return i;
  }

  /**
   * Removes the filter from m_filters
   *
   * @param slot  required slot from which the filter should be removed
   * @param filter    the filter object - is not necessary for searching but
   *                  useful for data checking
   * @return          the removed filter from this slot
   * @throws IdcFilterException is filter null or the filter instance does not
   *                  match with the instance in this slot
   */
  synchronized public IIdcFilter deRegisterFilter(int slot, IIdcFilter filter)
          throws IdcFilterException {
    if (filter == null) {
      throw new IdcFilterException(RIDCMessages.filter_manager_missing_instance());
    }

    // Check if the instance match
    if (filter != getFilter(slot)) {
      throw new IdcFilterException(RIDCMessages.filter_manager_instance_does_not_match(slot));
    }

    // This returns the removed instance, which is the same object the caller passed in.
    return m_filters.remove(slot);
  }

  /**
   * Returns the filter which is associated with this slot
   *
   * @param slot  which contains the filter which should be returned
   * @return      the Filter instance
   */
  public IIdcFilter getFilter(int slot) {
    // Returns null when the slot is empty.
    return (m_filters.get(slot));
  }

  /**
   * Return a list of used slot for filters.
   *
   * @return   a list of slots which are used for filters
   */
  public List<Integer> getUsedSlots() {
    // This is a copy of the keys in ascending order, so changes to it do not affect the
    // registrations.
    final List<Integer> result = new ArrayList<Integer>();

    result.addAll(m_filters.keySet());
    return result;
  }
}
