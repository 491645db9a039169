/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.internal;

public interface JMSMessageProperties
{
  enum JMSMessageType
  {
    TEXT_MESSAGE(0), BYTES_MESSAGE(1), STREAM_MESSAGE(2), MAP_MESSAGE(3), OBJECT_MESSAGE(4), MESSAGE(100);

    private final int code;
    JMSMessageType(int code) { this.code = code; }
    public int getCode() { return code; }
  }

  String getHeaderProperties();
  void setHeaderProperties(String s);
  String getUserProperties();
  void setUserProperties(String s);
  JMSMessageType getJMSMessageType();
  void setJMSMessageType(JMSMessageType t);
}
