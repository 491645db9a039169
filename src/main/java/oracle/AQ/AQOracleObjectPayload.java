package oracle.AQ;

import java.sql.SQLData;

import oracle.sql.CustomDatum;
import oracle.sql.ORAData;
import oracle.sql.STRUCT;

/**
 * An object payload of the queueing API: it holds one of an ORAData, a CustomDatum, an SQLData
 * or a STRUCT value.
 */
public class AQOracleObjectPayload
{
  private CustomDatum cust_data;
  private ORAData ora_data;
  private SQLData sql_data;
  private STRUCT struct;

  AQOracleObjectPayload()
  {
  }

  AQOracleObjectPayload(CustomDatum data) { cust_data = data; }

  AQOracleObjectPayload(ORAData data) { ora_data = data; }

  AQOracleObjectPayload(SQLData data) { sql_data = data; }

  AQOracleObjectPayload(STRUCT data) { struct = data; }

  /** Sets the payload; it must be an ORAData, a CustomDatum, an SQLData or a STRUCT. */
  public void setPayloadData(Object data) throws AQException
  {
    // All four are cleared first, so at most one stays set. After error 195, including for null
    // data, none is set.
    cust_data = null;
    ora_data = null;
    sql_data = null;
    struct = null;
    // ORAData is tested before CustomDatum, so an object that implements both is stored as
    // ORAData.
    if (data instanceof ORAData) ora_data = (ORAData) data;
    else if (data instanceof CustomDatum) cust_data = (CustomDatum) data;
    else if (data instanceof SQLData) sql_data = (SQLData) data;
    else if (data instanceof STRUCT) struct = (STRUCT) data;
    else AQUtil.throwAQEx(195);
  }

  /** The payload, whichever kind it is. */
  public Object getPayloadData()
  {
    // This uses the same order as setPayloadData, and is null when no payload is set.
    return ora_data != null ? ora_data : cust_data != null ? cust_data : sql_data != null ? sql_data : struct;
  }

  public CustomDatum getCustomDatum() { return cust_data; }
  public ORAData getORAData() { return ora_data; }
  public SQLData getSqlData() { return sql_data; }
  public STRUCT getStruct() { return struct; }
}
