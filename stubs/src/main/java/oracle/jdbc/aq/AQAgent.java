/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.aq;

public interface AQAgent
{
  String getName();
  void setName(String name);
  String getAddress();
  void setAddress(String address);
  int getProtocol();
  void setProtocol(int protocol);
}
