package oracle.stellent.ridc.filter;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.i18n.locale.LocaleMessage;

/**
 * <p>This exception class is thrown in the case that the registration or
 * deregistration of a filter failed.</p>
 *
 */
public class IdcFilterException extends IdcClientException {

  /**
   * Thrown by IdcFilterManager when a filter is null or no free slot is left, and also when the
   * instance given for deregistration does not match the slot.
   */
  public IdcFilterException() {
    super();
  }

  public IdcFilterException(LocaleMessage message) {
    super(message);
  }

  public IdcFilterException(LocaleMessage message, Throwable throwable) {
    super(message, throwable);
  }

  public IdcFilterException(Throwable throwable) {
    super(throwable);
  }
}
