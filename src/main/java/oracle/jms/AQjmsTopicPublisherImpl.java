package oracle.jms;

import javax.jms.JMSException;
import javax.jms.TopicPublisher;

/**
 * The topic publisher a session creates: a producer of kind TOPIC on one topic.
 */
class AQjmsTopicPublisherImpl extends AQjmsProducer implements TopicPublisher
{
  AQjmsTopicPublisherImpl(AQjmsSession session, AQjmsDestination topic) throws JMSException
  {
    // All publish logic is in AQjmsProducer; the TOPIC kind marks this producer as a topic
    // publisher.
    super(session, topic, AQjmsConstants.TOPIC);
  }
}
