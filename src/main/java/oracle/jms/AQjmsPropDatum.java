package oracle.jms;

import javax.jms.JMSException;

import oracle.sql.Datum;

/**
 * Holds one property value together with its type code; FLOAT, DOUBLE and STRING values are kept
 * as such, and any other code as a Datum.
 */
class AQjmsPropDatum
{
  private float floatValue;
  private double doubleValue;
  private Datum d_value;
  private String s_value;
  private int type;

  AQjmsPropDatum(float value) throws JMSException
  {
    type = AQjmsConstants.FLOAT;
    floatValue = value;
  }

  AQjmsPropDatum(double value) throws JMSException
  {
    type = AQjmsConstants.DOUBLE;
    doubleValue = value;
  }


  AQjmsPropDatum(int type, Datum value) throws JMSException
  {
    // STRING is kept for the String constructor, so this one rejects it.
    if (type != AQjmsConstants.STRING)
       this.type = type;
    else
       AQjmsError.throwEx(119,"type cannot be string");
    d_value = value;
    s_value = null;
  }

  AQjmsPropDatum(int type, String value) throws JMSException
  {
    // Only STRING is accepted here; other codes go through the Datum constructor.
    if (type == AQjmsConstants.STRING)
       this.type = type;
    else
       AQjmsError.throwEx(119,"type must be STRING");
    d_value = null;
    s_value = value;
  }

  Object getValue()
  {
    switch (type)
    {
    case AQjmsConstants.FLOAT:
     return new Float(floatValue);

    case AQjmsConstants.DOUBLE:
     return new Double(doubleValue);

    case AQjmsConstants.STRING:
     return s_value;

    default:
     // Every other type code returns the Datum, which may be null.
     return (Object) d_value;
    }
  }

  Datum getDatumValue()
  {
    return d_value;
  }

  String getStringValue()
  {
    return s_value;
  }

  int getType()
  {
    return type;
  }
}
