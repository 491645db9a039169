package oracle.AQ;

import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * The database form of an agent (type SYS.AQ$_AGENT: name, address, protocol). It is mapped in
 * the connection's type map, so the driver reads and writes it as SQLData.
 */
public class AQOracleAgent implements SQLData
{
  public String name;
  public String address;
  public int protocol;

  public AQOracleAgent()
  {
  }

  public AQOracleAgent(String name, String address, int protocol)
  {
    this.name = name;
    this.address = address;
    this.protocol = protocol;
  }

  public String getSQLTypeName()
  {
    // This must match the name the type map registers for this class.
    return "SYS.AQ$_AGENT";
  }

  /**
   * Attributes are read and written in the type's order: name, address, protocol. readSQL and
   * writeSQL must stay in step.
   */
  public void readSQL(SQLInput in, String type) throws SQLException
  {
    name = in.readString();
    address = in.readString();
    protocol = in.readInt();
  }

  public void writeSQL(SQLOutput out) throws SQLException
  {
    out.writeString(name);
    out.writeString(address);
    out.writeInt(protocol);
  }
}
