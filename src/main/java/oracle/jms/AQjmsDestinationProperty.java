/*
 * Holds AQ queue settings for JMS destinations; the copy constructor takes queue type, retry count
 * and interval, retention, comment and sharding from an existing AQQueueProperty.
 */
package oracle.jms;

import oracle.AQ.AQQueueProperty;

public class AQjmsDestinationProperty extends AQQueueProperty {

   public AQjmsDestinationProperty() {
      super();
   }

   public AQjmsDestinationProperty(AQQueueProperty aqProp) {
      super();
      this.type = aqProp.getQueueType();
      this.setMaxRetries(aqProp.getMaxRetries());
      this.setRetryInterval(aqProp.getRetryInterval());
      this.setRetentionTime(aqProp.getRetentionTime());
      this.setComment(aqProp.getComment());

      // Sharding attributes
      this.setSharded(aqProp.isSharded());
   }
}
