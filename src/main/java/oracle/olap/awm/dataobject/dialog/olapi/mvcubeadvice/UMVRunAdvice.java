package oracle.olap.awm.dataobject.dialog.olapi.mvcubeadvice;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.olap.awm.dataobject.olapi.UCubeDO;

/**
 * Asks the database's cube advisor what a cube's source tables need for the cube to be used as a
 * materialized view: the statements it advises are split into the header (comments), the
 * constraints to add and the constraints to drop.
 */
public class UMVRunAdvice
{
  public UMVRunAdvice(Connection connection, UCubeDO cubeDO)
  {
    m_connection = connection;
    m_cubeDO = cubeDO;
  }

  /**
   * Runs the advice for the cube; true if the advisor advised anything.
   */
  public boolean runMVCubeAdvise(String owner, String cubeName) throws SQLException
  {
    StringBuffer header = new StringBuffer();
    StringBuffer add = new StringBuffer();
    StringBuffer drop = new StringBuffer();
    int count = 0;
    // Ordering by actionid keeps the advised statements in the advisor's order within each of the
    // three sections.
    PreparedStatement ps = m_connection.prepareStatement(
        "SELECT sqltext FROM TABLE(dbms_cube_advise.mv_cube_advice(?, ?, ?, ?)) ORDER BY actionid");
    try
    {
      ps.setString(1, owner);
      ps.setString(2, cubeName);
      ps.setString(3, "");
      ps.setString(4, "MV_CUBE_ADVICE");
      ResultSet rs = ps.executeQuery();
      while (rs.next())
      {
        String sql = rs.getString(1);
        // Null rows are skipped and not counted, so a result of only nulls returns false.
        if (sql == null)
          continue;
        count++;
        String s = sql.trim();
        // Comment lines are tested first, so a comment that mentions DROP CONSTRAINT still goes to
        // the header.
        if (s.startsWith("--"))
          header.append(s).append('\n');
        else if (s.toUpperCase().matches("(?s).*\\bDROP\\s+CONSTRAINT\\b.*"))
          drop.append(s).append(s.endsWith(";") ? "\n" : ";\n");
        else
          add.append(s).append(s.endsWith(";") ? "\n" : ";\n");
      }
      rs.close();
    }
    finally
    {
      ps.close();
    }
    // The fields are replaced only after the query has finished, so an exception leaves the
    // earlier advice in place.
    m_header = header.toString();
    m_constraintAdvice = add.toString();
    m_dropConstraint = drop.toString();
    return count > 0;
  }

  public String getHeaderInformation()
  {
    return m_header;
  }

  public String getMVConstraintAdvice()
  {
    return m_constraintAdvice;
  }

  public String getMVDropConstraint()
  {
    return m_dropConstraint;
  }

  public UCubeDO getCubeDO()
  {
    return m_cubeDO;
  }

  private Connection m_connection;
  private UCubeDO m_cubeDO;
  private String m_header = "";
  private String m_constraintAdvice = "";
  private String m_dropConstraint = "";
}
