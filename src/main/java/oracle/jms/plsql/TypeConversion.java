/*
 * Converts a message value to the type a reader asks for through one switch on the type code. A
 * value already of the target class comes back unchanged, narrower numbers widen, and text is
 * parsed. Every other pairing falls out of the switch to a TypeConversionException.
 */
package oracle.jms.plsql;

/**
 * The JMS 1.1 conversions between the types of message values. Type codes: 20 boolean, 21 byte,
 * 22 short, 23 int, 24 long, 25 float, 26 double, 27 String, 28 char, 29 byte[]. A String is
 * parsed for the primitive types (NumberFormatException when it is no number).
 */
public class TypeConversion
{
  /**
   * Only widening is accepted: jmsConvert(Short 5, 23) gives Integer 5, but jmsConvert(Integer 5,
   * 22) has no branch and throws.
   */
  public static Object jmsConvert(Object value, int type) throws TypeConversionException
  {
    switch (type)
    {
      case 20:
        if (value instanceof Boolean) return value;
        // Boolean.valueOf never fails: any text other than "true", in any case, gives false.
        if (value instanceof String) return Boolean.valueOf((String) value);
        break;
      case 21:
        if (value instanceof Byte) return value;
        // Parsing keeps the range check of the wrapper, so "300" asked for as a byte throws
        // NumberFormatException.
        if (value instanceof String) return Byte.valueOf((String) value);
        break;
      case 22:
        if (value instanceof Short) return value;
        if (value instanceof Byte) return Short.valueOf(((Byte) value).shortValue());
        if (value instanceof String) return Short.valueOf((String) value);
        break;
      case 23:
        if (value instanceof Integer) return value;
        if (value instanceof Byte || value instanceof Short) return Integer.valueOf(((Number) value).intValue());
        if (value instanceof String) return Integer.valueOf((String) value);
        break;
      case 24:
        if (value instanceof Long) return value;
        if (value instanceof Byte || value instanceof Short || value instanceof Integer)
          return Long.valueOf(((Number) value).longValue());
        if (value instanceof String) return Long.valueOf((String) value);
        break;
      case 25:
        if (value instanceof Float) return value;
        if (value instanceof String) return Float.valueOf((String) value);
        break;
      case 26:
        if (value instanceof Double) return value;
        if (value instanceof Float) return Double.valueOf(((Float) value).doubleValue());
        if (value instanceof String) return Double.valueOf((String) value);
        break;
      case 27:
        // Any value that is not a byte[], of whatever type, becomes its String.valueOf text, and
        // null stays null here.
        if (!(value instanceof byte[])) return value == null ? null : String.valueOf(value);
        break;
      case 28:
        // A String is not turned into a char, even one of length one.
        if (value instanceof Character) return value;
        break;
      case 29:
        if (value instanceof byte[]) return value;
        break;
      default:
        break;
    }
    throw new TypeConversionException("Cannot convert " + value.getClass().getName() + " to type " + type);
  }
}
