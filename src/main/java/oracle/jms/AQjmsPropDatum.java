package oracle.jms;

import javax.jms.JMSException;

import oracle.sql.Datum;

/**
 * Holds one property value together with its type code; 25 is float, 26 is double, 27 is string,
 * and any other code is kept as a Datum.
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
    type = 25;
    floatValue = value;
  }

  AQjmsPropDatum(double value) throws JMSException
  {
    type = 26;
    doubleValue = value;
  }


  AQjmsPropDatum(int type, Datum value) throws JMSException
  {
    // Code 27 is kept for strings, so the Datum constructor rejects it.
    if (type != 27)
       this.type = type;
    else
       AQjmsError.throwEx(119,"type cannot be string");
    d_value = value;
    s_value = null;
  }

  AQjmsPropDatum(int type, String value) throws JMSException
  {
    // Only code 27 is accepted here; other codes go through the Datum constructor.
    if (type == 27)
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
    case 25:
     return new Float(floatValue);

    case 26:
     return new Double(doubleValue);

    case 27:
     return s_value;

    default:
     // Every type code other than 25, 26 and 27 returns the Datum, which may be null.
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
