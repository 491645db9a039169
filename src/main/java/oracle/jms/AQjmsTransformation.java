package oracle.jms;

/**
 * The source and destination types of a message transformation.
 */
class AQjmsTransformation
{
  private final String sourceType;
  private final String destType;

  /**
   * Both types are kept as given; nothing here checks them or rejects null.
   */
  AQjmsTransformation(String sourceType, String destType)
  {
    this.sourceType = sourceType;
    this.destType = destType;
  }

  String getSourceType() { return sourceType; }

  String getDestType() { return destType; }
}
