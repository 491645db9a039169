package oracle.jms;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Topic;

/**
 * A consumer of the messages of a topic that name it as a recipient, without a subscription.
 */
public interface TopicReceiver extends MessageConsumer
{
  /**
   * The topic whose messages naming this consumer as a recipient it receives.
   */
  Topic getTopic() throws JMSException;
}
