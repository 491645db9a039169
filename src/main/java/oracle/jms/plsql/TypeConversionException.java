package oracle.jms.plsql;

/**
 * Thrown when a message value cannot be read as the type asked for under the JMS conversion
 * rules.
 */
public class TypeConversionException extends Exception
{
  /**
   * Thrown by jmsConvert with the source class name and the target type code.
   */
  public TypeConversionException(String message)
  {
    super(message);
  }
}
