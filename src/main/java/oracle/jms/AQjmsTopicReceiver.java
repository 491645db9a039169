package oracle.jms;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * A topic receiver of this provider (a receiver named in a message's recipient list): navigation mode, transformation, signed receives and receives that return no data.
 */
public interface AQjmsTopicReceiver extends TopicReceiver
{
  int getNavigationMode() throws JMSException;

  void setNavigationMode(int mode) throws JMSException;

  String getTransformation();

  void setTransformation(String transformation);

  Message receive(AQjmsSignature signature) throws JMSException;

  /**
   * timeout is in milliseconds, as for MessageConsumer.receive(long).
   */
  Message receive(long timeout, AQjmsSignature signature) throws JMSException;

  /** Removes the next message without returning it, waiting for ever. */
  void receiveNoData() throws JMSException;

  /** Removes the next message without returning it, waiting at most timeout milliseconds. */
  void receiveNoData(long timeout) throws JMSException;

  Message receiveSignature() throws JMSException;

  /**
   * timeout is in milliseconds, as for receive(long).
   */
  Message receiveSignature(long timeout) throws JMSException;
}
