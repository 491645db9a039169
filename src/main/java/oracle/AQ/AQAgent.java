package oracle.AQ;

/**
 * An agent of the queueing API: a producer or consumer of messages, by name, address and
 * protocol (0 for a database address).
 */
public class AQAgent
{
  private String name;
  private String address;
  private int protocol;

  public AQAgent(String name, String address, int protocol)
  {
    this.name = name;
    this.address = address;
    this.protocol = protocol;
  }

  /**
   * The two-argument form uses protocol 0, the database address protocol.
   */
  public AQAgent(String name, String address)
  {
    this(name, address, 0);
  }

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getAddress() { return address; }
  public void setAddress(String address) { this.address = address; }
  public int getProtocol() { return protocol; }
  public void setProtocol(int protocol) { this.protocol = protocol; }

  /**
   * Null name or address prints as "null"; the text is for logs and tracing only.
   */
  public String toString()
  {
    return "[AQAgent] name: " + name + " address: " + address + " protocol: " + protocol;
  }
}
