/*
 * Asserts how AQjmsSelector turns a JMS message selector into a rule condition string. Every
 * comparison and operator is wrapped in parentheses, user properties become typed header getter
 * calls, JMS header fields map to columns, and bad syntax raises InvalidSelectorException with
 * error 159. A queue selector matching only a correlation id or message id is reported as its own
 * selector type carrying that value.
 */
package oracle.jms;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** A JMS selector turned into the queue's rule condition by AQjmsSelector and its parsers. */
class AQjmsSelectorTest
{
  private static final short DB_VERSION = 11200;

  /**
   * Fixes every constructor argument but the selector, so the table rows differ only in the
   * selector text.
   */
  private static String topicRule(String selector) throws JMSException
  {
    return new AQjmsSelector(selector, 20, 3, DB_VERSION, true).getRule();
  }

  /**
   * The getter follows the type of the other operand: a quoted literal gives get_string_property,
   * a number gives get_number_property, and TRUE gives get_boolean_property compared with 1. With
   * the last constructor argument true, JMSPriority is compared as 9 minus the stored priority.
   * JMSType and JMSCorrelationID map to header.type and corrid.
   */
  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
    "color = 'red'|(tab.user_data.header.get_string_property('color') = 'red')",
    "weight > 3.5|(tab.user_data.header.get_number_property('weight') > 3.5)",
    "JMSPriority <= 4|((9 - priority) <= 4)",
    "JMSType <> 'order'|(tab.user_data.header.type <> 'order')",
    "flag = TRUE|(tab.user_data.header.get_boolean_property('flag') = 1)",
    "a = 1 AND NOT (b = 'x' OR c = 'y')|((tab.user_data.header.get_number_property('a') = 1) AND (NOT ((tab.user_data.header.get_string_property('b') = 'x') OR (tab.user_data.header.get_string_property('c') = 'y'))))",
    "qty * 2 + 1 >= -n|(((tab.user_data.header.get_number_property('qty') * 2) + 1) >= (-tab.user_data.header.get_number_property('n')))",
    "size NOT BETWEEN 1 AND 10|(tab.user_data.header.get_number_property('size') NOT BETWEEN 1 AND 10)",
    "country IN ('UK', 'it''s')|(tab.user_data.header.get_string_property('country') IN ('UK', 'it''s'))",
    "name LIKE 'a\\_%' ESCAPE '\\'|(tab.user_data.header.get_string_property('name') LIKE 'a\\_%' ESCAPE '\\')",
    "JMSCorrelationID IS NOT NULL|(corrid IS NOT NULL)"
  })
  void eachOperatorKindBecomesARuleCondition(String selector, String rule) throws JMSException
  {
    assertEquals(rule, topicRule(selector));
  }

  @Test
  void priorityIsNotTurnedRoundOutsideCompliantMode() throws JMSException
  {
    // With the last argument false, JMSPriority = 2 stays (priority = 2).
    assertEquals("(priority = 2)", new AQjmsSelector("JMSPriority = 2", 20, 3, DB_VERSION, false).getRule());
  }

  @Test
  void queueSelectorOnCorrelationOrMessageIdNamesOneMessage() throws JMSException
  {
    AQjmsSelector byCorr = new AQjmsSelector("JMSCorrelationID = 'order-7'", 10, 3, DB_VERSION, true);
    assertEquals(20, byCorr.getSelectorType());
    assertEquals("order-7", byCorr.getSelectorCorrelationId());

    AQjmsSelector byId = new AQjmsSelector("JMSMessageID = 'ID:0A1B'", 10, 3, DB_VERSION, true);
    assertEquals(30, byId.getSelectorType());
    // The text after the ID: prefix is read as hex, so 0A1B gives the bytes 0x0A and 0x1B.
    assertArrayEquals(new byte[] { 0x0A, 0x1B }, byId.getSelectorMessageId());

    AQjmsSelector other = new AQjmsSelector("JMSCorrelationID = 'a' AND x > 1", 10, 3, DB_VERSION, true);
    // Joining the correlation id with another condition gives type 50 and a full rule instead of a
    // correlation id.
    assertEquals(50, other.getSelectorType());
    assertEquals("((corrid = 'a') AND (tab.user_data.header.get_number_property('x') > 1))", other.getRule());
  }

  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
    "color =", "a > 'text'", "(a = 1", "a = 1 b = 2", "price # 3", "name = 'open", "x LIKE 5", "size BETWEEN 1"
  })
  void invalidSelectorIsRefusedWithError159(String selector)
  {
    InvalidSelectorException e = assertThrows(InvalidSelectorException.class, () -> topicRule(selector));
    assertEquals("159", e.getErrorCode());
    // The message only has to start with the text of error 159, so detail may follow it.
    assertTrue(e.getMessage().startsWith(AQjmsError.getMessage(159)), e.getMessage());
  }
}
