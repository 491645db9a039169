package oracle.jms;

import javax.jms.JMSException;
import javax.jms.QueueSender;

/**
 * The queue sender a session creates: a producer of kind QUEUE on one queue.
 */
class AQjmsQueueSenderImpl extends AQjmsProducer implements QueueSender
{
  AQjmsQueueSenderImpl(AQjmsSession session, AQjmsDestination queue) throws JMSException
  {
    // All send logic is in AQjmsProducer; the QUEUE kind marks this producer as a queue sender.
    super(session, queue, AQjmsConstants.QUEUE);
  }
}
