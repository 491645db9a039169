/*
 * Shows the provider end to end: it opens a connection, creates a queue table and queue, and sends
 * two text messages tagged by a string property. A selector receiver takes the matching message
 * and a plain receiver takes the one left. The session is transacted, so each commit matters:
 * sends reach receivers only after the first, and received messages are removed only by the
 * second.
 */
package oracle.jms;

import java.util.Properties;

import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;

import oracle.AQ.AQQueueTable;
import oracle.AQ.AQQueueTableProperty;

/**
 * Example of a caller: connects through AQjmsFactory, creates a queue table and a queue, sends
 * two text messages and receives the one a selector picks, then the other.
 * Arguments: [jdbc-url [user [password]]], by default jdbc:oracle:thin:@localhost:1521:ORCL,
 * scott, tiger.
 */
public class AQjmsExample
{
  public static void main(String[] args) throws Exception
  {
    String url = args.length > 0 ? args[0] : "jdbc:oracle:thin:@localhost:1521:ORCL";
    Properties info = new Properties();
    info.setProperty("user", args.length > 1 ? args[1] : "scott");
    info.setProperty("password", args.length > 2 ? args[2] : "tiger");

    QueueConnection connection = AQjmsFactory.getQueueConnectionFactory(url, info).createQueueConnection();
    try
    {
      connection.start();
      // With transacted true the acknowledge mode argument is ignored.
      QueueSession session = connection.createQueueSession(true, Session.SESSION_TRANSACTED);
      AQjmsSession aqSession = (AQjmsSession) session;

      AQQueueTable table = aqSession.createQueueTable(info.getProperty("user"), "EXAMPLE_QT",
          new AQQueueTableProperty("SYS.AQ$_JMS_TEXT_MESSAGE"));
      Queue queue = aqSession.createQueue(table, "EXAMPLE_Q", new AQjmsDestinationProperty());
      ((AQjmsDestination) queue).start(session, true, true);
      System.out.println("created queue " + queue.getQueueName());

      QueueSender sender = session.createSender(queue);
      for (String color : new String[] { "red", "blue" })
      {
        TextMessage message = session.createTextMessage("a " + color + " message");
        message.setStringProperty("color", color);
        sender.send(message);
        System.out.println("sent " + message.getJMSMessageID() + ": " + message.getText());
      }
      // Without this commit the receivers below would find nothing, since sends in a transacted
      // session stay pending until commit.
      session.commit();

      QueueReceiver blue = session.createReceiver(queue, "color = 'blue'");
      // Waits up to 2000 ms; receive returns null if no matching message arrives in that time.
      TextMessage got = (TextMessage) blue.receive(2000);
      System.out.println("selector color = 'blue' received: " + got.getText());
      QueueReceiver any = session.createReceiver(queue);
      // Only the red message should remain, since the blue one was already delivered within this
      // session.
      got = (TextMessage) any.receive(2000);
      System.out.println("received: " + got.getText() + " (color " + got.getStringProperty("color") + ")");
      // receiveNoWait returns null at once when nothing is left, so this prints "then: null" once
      // both are taken.
      System.out.println("then: " + any.receiveNoWait());
      session.commit();
    }
    finally
    {
      // In finally, so the connection closes even when a step throws; uncommitted work of a
      // transacted session is rolled back on close.
      connection.close();
    }
  }
}
