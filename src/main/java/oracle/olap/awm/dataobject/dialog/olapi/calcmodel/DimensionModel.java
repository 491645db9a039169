/*
 * Keeps an editable, per-session copy of one dimension's members and their calculation equations
 * in an Oracle global temporary table, and writes edited equations back into an OLAP dimension
 * calculation model. The constructor names and creates the table from the view column metadata
 * that getColumns reads, copies the member rows from the dimension's view, and loads equations
 * from the model or, without one, from the dimension's custom members. Edits through setEquation
 * or importFromTable flag rows in the Modified column; saveModel turns flagged rows into model
 * assignments, commits the OLAP transaction through commitOLAPI and then refreshes the backup
 * column, while revertMemberEquations copies the backup back. The column-name fields that
 * getColumns fills are shared by all the SQL, so getColumns must run before the other cache
 * methods, as the constructor ensures. Other methods put the model into, or take it out of, cube
 * consistent solve specifications, and delete it.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.InvalidMetadataException;
import oracle.olapi.metadata.InvalidMetadataObjectInfo;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.mdm.MdmAssignment;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmCustomMember;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmRootSchema;
import oracle.olapi.syntax.AggregationCommand;
import oracle.olapi.syntax.ConsistentSolveCommand;
import oracle.olapi.syntax.ConsistentSolveSpecification;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.ModelCommand;
import oracle.olapi.syntax.SyntaxException;
import oracle.olapi.syntax.SyntaxObject;
import oracle.olapi.transaction.CommitException;
import oracle.olapi.transaction.CommitWarningsException;
import oracle.sql.CLOB;

public class DimensionModel
{
  /**
   * Schema that owns the analytic workspace; it qualifies the cache table and the dimension view
   * in the SQL.
   */
  String      m_owner;
  /**
   * Set once by createCacheTable to the first free name made of the dimension's first letter, a
   * counter and _MODEL_EQUATIONS; every other statement targets this table.
   */
  String      m_tableName;
  /**
   * Cache column holding the current, possibly edited, equation text as a CLOB.
   */
  String      m_equationColumn         = "Equation";
  /**
   * Cache column holding the equation as last loaded or saved; revertMemberEquations copies it
   * back over the current equation on flagged rows.
   */
  String      m_equationBackupColumn   = "Equation_Backup";
  /**
   * Name of the KEY column in the view, recorded by getColumns; cacheHierarchyChange joins it
   * against the cache's member column.
   */
  String      m_sourceKeyColumn;
  String      m_memberColumn           = "Member";
  /**
   * Receives LONG_DESCRIPTION, else SHORT_DESCRIPTION, else a literal null, as arranged at the end
   * of getColumns.
   */
  String      m_descriptionColumn      = "Description";
  /**
   * Flag column: null means unchanged, 1 means changed since the last load or save and so picked
   * up by saveModel and revertMemberEquations, and 2 is used only inside saveModel to hold back
   * rows that failed.
   */
  String      m_modifiedColumn         = "Modified";
  /**
   * These four names are filled by getColumns from the view's PARENT, MEMBER_TYPE, DEPTH and
   * HIER_ORDER column types and stay null when no such column is found; cacheHierarchyChange
   * leaves out the null ones, while saveModel reads the member type column in every case.
   */
  String      m_parentColumn;
  String      m_memberTypeColumn;
  String      m_depthColumn;
  String      m_hierOrderColumn;
  /**
   * ET view the members come from: the dimension's own view, or the chosen hierarchy's view after
   * setHierarchy.
   */
  String      m_dimensionView;
  ArrayList   m_sourceColumns          = new ArrayList( );
  ArrayList   m_cacheColumns           = new ArrayList( );

  /**
   * saveModel compares m_saveErrors to this constant by reference, which works because it assigns
   * the constant itself at the start of each save.
   */
  public static final String NO_ERRORS = "No errors.";
  /**
   * Member type code for custom members; saveModel checks it to compare an equation against the
   * custom member's own expression before setting the assignment.
   */
  public static final String CUSTOM_MEMBER = "C";

  /**
   * Column-set selectors for getColumns and getSelectListColumns: ALL_COLUMNS takes columns from
   * the dimension view and every hierarchy view, any other value takes only the current view, and
   * SOURCE_COLUMNS also makes getSelectListColumns list source names instead of cache names.
   */
  public static final String ALL_COLUMNS = "ALL_COLUMNS";
  public static final String POPULATED_COLUMNS = "POPULATED_COLUMNS";
  public static final String SOURCE_COLUMNS = "SOURCE_COLUMNS";
  /**
   * Column type given to the three cache-only columns, Equation, Equation_Backup and Modified.
   */
  public static final String TYPE_EDITABLE = "EDITABLE";

  /**
   * Text of the per-member failures from the last saveModel, or NO_ERRORS when every flagged row
   * was saved.
   */
  String      m_saveErrors    = NO_ERRORS;

  MdmPrimaryDimension m_dimension;
  MdmHierarchy m_hierarchy;
  /**
   * Model whose assignments are loaded into the cache; replaced by setModel, by getModel(String)
   * and by the non-null branch of cacheMemberEquations.
   */
  MdmDimensionCalculationModel m_model;
  MdmMetadataProvider     m_metadataProvider;

  AW          m_aw;

  Connection  m_connection;

  /**
   * Hierarchy name that, like an empty name, makes setHierarchy fall back to the dimension view.
   */
  public static final String HIERARCHY_NONE = "None";

  public static final String MESSAGE_INVALID_DIMENSION = "Error: Dimension not found.";



  /**
   * The steps run in a fixed order: the owner and view are needed to name and fill the table,
   * createCacheTable also sets the column-name fields through getColumns, cacheMembers copies
   * every member row from the dimension view, and setModel then loads the equations. A null model
   * loads every custom member's expression instead. Any SQLException from these steps is thrown
   * out of the constructor.
   */
  public DimensionModel( Connection connection, MdmMetadataProvider metadata, AW aw, MdmPrimaryDimension dimension, MdmDimensionCalculationModel model ) throws Exception
  {
    // Set Current AW
    m_aw = aw;
    // Set Current Connection
    m_connection = connection;
    // Set current Owner
    m_owner = m_aw.getOwnerName( );
    // Set current metadata provider
    m_metadataProvider = metadata;
    // Set current Dimension
    m_dimension = dimension;
    // With no hierarchy chosen yet, members come from the dimension's own view.
    m_dimensionView = m_dimension.getETViewName( );
    //Create Table
    createCacheTable( );

    // Load Members into Table
    cacheMembers( );

    // Load the specific model
    setModel( model );
  }



  /**
   * Looks up or creates the named model on the dimension. Asking for the current model again
   * returns it without touching the cache, while any other model replaces the cache's equations,
   * so unsaved edits in the table are lost. A null name returns null and keeps the current model.
   */
  public MdmDimensionCalculationModel getModel( String modelName ) throws Exception
  {
    if( modelName == null )
      return null;

    MdmDimensionCalculationModel m = m_dimension.findOrCreateDimCalcModel( modelName );

    if( m == m_model )
      return m;

    setModel(m);
    return m_model;
  }



  /**
   * Returns the dimension's hierarchy list unchanged, passing a null through as null.
   */
  public List<MdmHierarchy> getHierarchies(  )
  {
    List list = m_dimension.getHierarchies( );
    if ( list == null )
      return null;

    return list;
  }



  public MdmHierarchy getHierarchy(  )
  {
    return m_hierarchy;
  }



  /**
   * "None" in any case, or an empty string, clears the hierarchy; any other value is looked up on
   * the dimension by name. The parent, depth and order columns are then refilled from the new
   * view, while the member rows and equations stay as they are.
   */
  public void setHierarchy( String hierarchy ) throws SQLException
  {
    if( hierarchy.equalsIgnoreCase( HIERARCHY_NONE ) || hierarchy.equalsIgnoreCase( "" ) )
    {
      m_hierarchy = null;
      m_dimensionView = m_dimension.getETViewName( );
    }
    else
    {
      m_hierarchy = m_dimension.getHierarchy( hierarchy );
      m_dimensionView = m_hierarchy.getETViewName( );
    }

    cacheHierarchyChange( );
  }



  /**
   * Replacing the model always reloads the cache: equations, backups and flags are cleared and
   * refilled from the new model, or from all custom members when the model is null.
   */
  public void setModel( MdmDimensionCalculationModel model ) throws Exception
  {
    m_model = model;
    cacheMemberEquations( m_model );
  }



  /**
   * Returns null, never an empty list, when there is no model or the model names no explicit
   * dimensions, so callers only need a null check.
   */
  public List<MdmPrimaryDimension> getReferencedDimensions( )
  {
    List list = null;

    if( m_model != null )
      list = m_model.getExplicitDimensions( );

    if( list == null )
      return null;

    if( list.size( ) == 0 )
      return null;

    return list;
  }



  public MdmDimensionCalculationModel getModel( )
  {
    return m_model;
  }



  /**
   * Copies equations from another table into the cache by matching the member column to
   * sourceKeyColumn; the four source names go through enquoteIdentifier, which quotes them only
   * when they are not simple identifiers. The backup column is not touched, so
   * revertMemberEquations can restore the equations that were there before the import.
   */
  public int importFromTable( String sourceSchema, String sourceTable, String sourceKeyColumn, String sourceEquationClob ) throws SQLException
  {
    Statement   stmt  = null;
    String      sql   = null;
    int         count = 0;
    try
    {
      // Clearing first means members with no row in the source end up with a null equation.
      sql = "UPDATE " + m_owner + "." + m_tableName + " \n" + "SET " + m_equationColumn + " = null, " + m_modifiedColumn + " = null";

      Logger.logDebug( "DimensionModel.importFromTable", "-- Clearing Equations" );
      Logger.logDebug( "DimensionModel.importFromTable", sql );
      stmt = m_connection.createStatement( );
      stmt.executeUpdate( sql );
      stmt.close( );

      stmt = m_connection.createStatement( );

      // Every cache row gets Modified = 1 and the correlated subquery's value, which is null when
      // no source row matches; a key that matches more than one source row makes the subquery
      // fail, and the exception is logged and rethrown. For a source row with key SALES and
      // equation A + B, the cache row whose member is SALES gets A + B.
      sql = "UPDATE " + m_owner + "." + m_tableName + " eqcache \n" + "SET " + m_modifiedColumn + " = "
          + "1, \n "
          + m_equationColumn + " =  (SELECT " + stmt.enquoteIdentifier( sourceEquationClob, false ) + " \n"
          + "     FROM " + stmt.enquoteIdentifier( sourceSchema, false ) + "." + stmt.enquoteIdentifier( sourceTable, false ) + " srcache \n"
          + "     WHERE eqcache." + m_memberColumn + " = srcache." + stmt.enquoteIdentifier( sourceKeyColumn, false ) + ")";

      Logger.logDebug( "DimensionModel.importFromTable", "-- Updating Equations" );
      Logger.logDebug( "DimensionModel.importFromTable", sql );
      stmt.executeUpdate( sql );
      // The UPDATE has no WHERE clause, so the count is the number of cache rows, not the number
      // of matched source rows.
      count = stmt.getUpdateCount( );
      stmt.close( );
    }
    catch( SQLException ex )
    {
      Logger.logError( "DimensionModel.importFromTable", "Issues importing equations.", ex );

      throw ex;
    }
    finally
    {
      try
      {
        if( stmt != null )
          stmt.close( );
      }
      catch( SQLException ex )
      {
        MiscUtils.showError( ex );
      }
    }

    return count;
  }



  /**
   * Works in two steps: blank the parent, depth and order columns on all rows, then, only when a
   * hierarchy is set, refill them from that hierarchy's view. With no hierarchy the columns stay
   * null.
   */
  public void cacheHierarchyChange( ) throws SQLException
  {
    Statement   stmt  = null;
    String      sql   = null;

    try
    {
      // Clear cache hierarchy columns first
      sql = "UPDATE " + m_owner + "." + m_tableName + "\n" + "SET \n";

      sql += ( m_parentColumn == null ? "" : ( m_parentColumn + " = null, " ) );
      sql += ( m_depthColumn == null ? "" : ( m_depthColumn + " = null, " ) );
      sql += ( m_hierOrderColumn == null ? "" : ( m_hierOrderColumn + " = null, " ) );
      // This removes the trailing ", ". If the parent, depth and order columns are all null, there
      // is nothing to clear and the statement is not run.
      if( m_parentColumn != null || m_depthColumn != null || m_hierOrderColumn != null )
      {
        sql = sql.substring( 0, sql.length( )-2 );

        Logger.logDebug( "DimensionModel.cacheHierarchyChange", "-- Clearing hierarchy cache columns" );
        Logger.logDebug( "DimensionModel.cacheHierarchyChange", sql );
        stmt = m_connection.createStatement( );
        stmt.executeUpdate( sql );
        stmt.close( );
      }

      if( m_hierarchy != null )
      {

        // Multi-column update from a correlated subquery; members absent from the hierarchy view
        // get nulls in these columns.
        sql = "UPDATE " + m_owner + "." + m_tableName + " eqcache \n" + "SET (\n";

        String cols = ( m_parentColumn == null ? "" : ( m_parentColumn + ", " ) );
        cols += ( m_depthColumn == null ? "" : ( m_depthColumn + ", " ) );
        cols += ( m_hierOrderColumn == null ? "" : ( m_hierOrderColumn + ", " ) );
        // The cache keeps the view's own names for these columns, so one list serves both as the
        // SET targets and as the SELECT list. With parent and depth columns named PARENT and
        // DEPTH, cols goes from "PARENT, DEPTH, " to "PARENT, DEPTH".
        cols = cols.substring( 0, cols.length( )-2 );

        sql += cols + ") = \n (SELECT " + cols + "\nFROM " + m_dimensionView + " dimsource \n "
            + "WHERE dimsource." + m_sourceKeyColumn + " = eqcache." + getMemberColumn( ) + ")";

        Logger.logDebug( "DimensionModel.cacheHierarchyChange", "-- Updating hierarchy columns in cache" );
        Logger.logDebug( "DimensionModel.cacheHierarchyChange", sql );
        stmt = m_connection.createStatement( );
        stmt.executeUpdate( sql );
        stmt.close( );
      }


    }
    catch( SQLException ex )
    {
      Logger.logError( "DimensionModel.cacheHierarchyChange", "Issues updating members from dimension view into " + m_tableName, ex );

      throw ex;
    }
    finally
    {
      try
      {
        if( stmt != null )
          stmt.close( );
      }
      catch( SQLException ex )
      {
        MiscUtils.showError( ex );
      }
    }
  }



  /**
   * Rebuilds the cache rows from scratch: all rows are removed, then one row is inserted per row
   * of the current view. Equations are loaded afterwards, as the constructor does through
   * setModel.
   */
  public void cacheMembers( ) throws SQLException
  {
    Statement   stmt  = null;
    String      sql   = null;

    try
    {
      // Clear cache table first
      sql = "TRUNCATE TABLE " + m_owner + "." + m_tableName;

      Logger.logDebug( "DimensionModel.cacheMembers", "-- Clearing cache table" );
      Logger.logDebug( "DimensionModel.cacheMembers", sql );
      stmt = m_connection.createStatement( );
      stmt.executeUpdate( sql );
      stmt.close( );

      // Capture members from view
      sql = "INSERT INTO " + m_owner + "." + m_tableName + "( \n" + getSelectListColumns( POPULATED_COLUMNS ) + ") \n" + "SELECT " + getSelectListColumns(
          SOURCE_COLUMNS ) + " \n" + "FROM " + m_owner + "." + m_dimensionView;

      // The insert list uses cache names and the select list uses view names, both built by
      // getSelectListColumns in the order getColumns returns them, so position n of one feeds
      // position n of the other; the three cache-only columns come first in both.
      Logger.logDebug( "DimensionModel.cacheMembers", "-- Inserting rows into cache" );
      Logger.logDebug( "DimensionModel.cacheMembers", sql );
      stmt = m_connection.createStatement( );
      stmt.executeUpdate( sql );
      stmt.close( );
    }
    catch( SQLException ex )
    {
      Logger.logError( "DimensionModel.cacheMembers", "Issues inserting members from dimension view into " + m_tableName, ex );

      throw ex;
    }
    finally
    {
      try
      {
        if( stmt != null )
          stmt.close( );
      }
      catch( SQLException ex )
      {
        MiscUtils.showError( ex );
      }
    }
  }



  /**
   * Joins the names from getColumns with ", " and strips the leading separator: for SOURCE_COLUMNS
   * it takes each column's view-side source, otherwise its cache-side name. For columns Equation,
   * Equation_Backup, Modified and Member the loop builds ", Equation, Equation_Backup, Modified,
   * Member" and the method returns "Equation, Equation_Backup, Modified, Member". A failure in
   * getColumns is logged and shown rather than thrown.
   */
  public String getSelectListColumns( String columnType )
  {
    String      columnList  = "";
    List        columns     = null;

    try
    {
      columns = getColumns( columnType );
    }
    catch( Exception e )
    {
      Logger.logError( "DimensionModel.getSelectionListColumns", e );
      MiscUtils.showError( e );
    }
    for( Iterator iter = columns.iterator( ); iter.hasNext( ); )
    {
      TableColumn col = (TableColumn)iter.next( );
      if( columnType.equalsIgnoreCase( SOURCE_COLUMNS ) )
      {
        columnList = columnList + ", " + col.getColumnSource( );
      }
      else
      {
        columnList = columnList + ", " + col.getColumnName( );
      }
    }

    return columnList.substring( 2 );
  }



  /**
   * First clears equation, backup and flag on every row, then writes one UPDATE per member.
   * Without a model, each custom member of the dimension gets its expression as both equation and
   * backup and is flagged 1; with a model, each assignment is written to equation and backup and
   * the flag stays null. A failed update stops the loop and rethrows, leaving the members already
   * written in place.
   */
  public void cacheMemberEquations( MdmDimensionCalculationModel model ) throws SQLException
  {
    Statement   stmt  = null;
    String      sql = null;

    sql = "UPDATE " + m_owner + "." + m_tableName + " \n" + "SET " + m_equationColumn + " = null,"
        + m_equationBackupColumn + " = null,"
        + m_modifiedColumn + " = null";

    Logger.logDebug( "DimensionModel.cacheMemberEquations", "-- Clearing Equations" );
    Logger.logDebug( "DimensionModel.cacheMemberEquations", sql );

    try
    {
      stmt = m_connection.createStatement( );
      stmt.executeUpdate( sql );
      stmt.close( );
    }
    catch( SQLException ex )
    {
      Logger.logError( "DimensionModel.cacheMemberEquations", "Issues clearing equations on table " + m_tableName, ex );

      throw ex;
    }
    finally
    {
      try
      {
        if( stmt != null )
          stmt.close( );
      }
      catch( SQLException ex )
      {
        MiscUtils.showError( ex );
      }
    }

    // Custom members are loaded flagged as modified, so a later saveModel writes them into the
    // model it is given, and revertMemberEquations restores them from their backup.
    if( model == null )
    {
      // Fill Cache with ALL custom members
      for( Iterator iter = m_dimension.getMdmCustomMembers( ).iterator( ); iter.hasNext( ); )
      {
        MdmCustomMember     custMember = (MdmCustomMember)iter.next( );
        String              memberName  = custMember.getName( );
        // The expression is turned into syntax text relative to the AW owner, then quote-doubled
        // for the SQL literal.
        String              equString = getEncodedEquation( custMember.getMemberExpression( ).toSyntax( m_aw.getOwnerName( ) ) );
        sql = "UPDATE " + m_owner + "." + m_tableName + " \n"
            + "SET " + m_equationColumn + " = '" + equString + "', \n"
            + m_equationBackupColumn + " = '" + equString + "', \n"
            + m_modifiedColumn + " = 1 \n"
            + "WHERE " + m_memberColumn + " = '" + getEncodedEquation( String.valueOf( memberName ) ) + "'";

        Logger.logDebug( "DimensionModel.cacheMemberEquations", "-- Updating equation for member " + memberName );
        Logger.logDebug( "DimensionModel.cacheMemberEquations", sql );

        try
        {
          stmt = m_connection.createStatement( );
          stmt.executeUpdate( sql );
          stmt.close( );
        }
        catch( SQLException ex )
        {
          Logger.logError( "DimensionModel.cacheMemberEquations", "Issues updating equations for member " + memberName + " on table " + m_tableName, ex );

          throw ex;
        }
        finally
        {
          try
          {
            if( stmt != null )
              stmt.close( );
          }
          catch( SQLException ex )
          {
            MiscUtils.showError( ex );
          }
        }
      }
    }
    else
    {
      // Also makes the given model current, so a caller passing a model here switches models just
      // as setModel does.
      m_model = model;
      // Fill cache with the model's assignments
      for( Iterator iter = m_model.getMdmAssignments( ).iterator( ); iter.hasNext( ); )
      {
        String              equString   = null;

        MdmAssignment       formula = null;
        String              memberName  = (String)( formula = (MdmAssignment)iter.next( ) ).getName( );

        // Fall back to the custom member's expression when the assignment has none
        if( formula.getMemberExpression( ) != null )
          equString = formula.getMemberExpression( ).toSyntax( m_aw.getOwnerName( ) );
        else
        {
          // An assignment with no expression of its own falls back to the dimension's custom
          // member of the same name.
          MdmCustomMember f = m_dimension.findOrCreateMdmCustomMember( memberName );


          if( f.getMemberExpression( ) != null )
            equString = f.getMemberExpression( ).toSyntax( m_aw.getOwnerName( ) );
        }

        equString = getEncodedEquation( equString );

        // Modified is not set in this branch, so model assignments start out as unchanged rows.
        sql = "UPDATE " + m_owner + "." + m_tableName + " \n" + "SET " + m_equationColumn + " = '" + equString + "', \n" + m_equationBackupColumn + " = '" + equString + "' \n"
            + "WHERE " + m_memberColumn + " = '" + getEncodedEquation( String.valueOf( memberName ) ) + "'";

        Logger.logDebug( "DimensionModel.cacheMemberEquations", "-- Updating equation for member " + memberName );
        Logger.logDebug( "DimensionModel.cacheMemberEquations", sql );

        try
        {
          stmt = m_connection.createStatement( );
          stmt.executeUpdate( sql );
          stmt.close( );
        }
        catch( SQLException ex )
        {
          Logger.logError( "DimensionModel.cacheMemberEquations", "Issues updating equations for member " + memberName + " on table " + m_tableName, ex );

          throw ex;
        }
        finally
        {
          try
          {
            if( stmt != null )
              stmt.close( );
          }
          catch( SQLException ex )
          {
            MiscUtils.showError( ex );
          }
        }
      }
    }
  }



  /**
   * Copies the backup over the current equation on rows flagged 1, undoing edits and imports since
   * the last load or save. The flag is left at 1, so those rows are still read by the next
   * saveModel. A null model returns without touching the table; otherwise the model is not used.
   */
  public void revertMemberEquations( MdmDimensionCalculationModel model ) throws SQLException
  {
    if( model == null )
      return;

    Statement   stmt  = null;
    String      sql = null;

    // Revert equations back to the backup column
    sql = "UPDATE " + m_owner + "." + m_tableName + " \n"
        + "SET " + m_equationColumn + " = " + m_equationBackupColumn + " \n "
        + "WHERE " + m_modifiedColumn + " = 1";

    Logger.logDebug( "DimensionModel.revertMemberEquations", "-- Reverting Equations" );
    Logger.logDebug( "DimensionModel.revertMemberEquations", sql );

    try
    {
      stmt = m_connection.createStatement( );
      stmt.executeUpdate( sql );
      stmt.close( );
    }
    catch( SQLException ex )
    {
      Logger.logError( "DimensionModel.revertMemberEquations", "Issues reverting equations on table " + m_tableName, ex );

      throw ex;
    }
    finally
    {
      try
      {
        if( stmt != null )
          stmt.close( );
      }
      catch( SQLException ex )
      {
        MiscUtils.showError( ex );
      }
    }
  }



  /**
   * Probes the dictionary for a free table name, then creates the global temporary table from
   * getTableDDL and puts a comment on it. For dimension PRODUCT the names tried are
   * P0_MODEL_EQUATIONS, P1_MODEL_EQUATIONS and so on, until all_tables has no such table for the
   * owner.
   */
  private void createCacheTable( ) throws SQLException
  {
    //Initialize variables to get table name
    String      dimName       = m_dimension.getName( );
    String      tableComment  = dimName + " MODEL CACHE";
    String      tablePrefix   = dimName.substring( 0, 1 );
    String      tableSuffix   = "_MODEL_EQUATIONS";
    String      ddl           = null;
    String      commentddl    = null;
    boolean     tableExists   = true;
    int         index         = 0;
    String      sql           = null;
    Statement   stmt          = null;
    ResultSet   rs            = null;

    try
    {
      // Check metadata to find if Temp Table exists
      while( tableExists )
      {
        // m_tableName is assigned before each probe, so when the loop stops it holds the first
        // name that returned no row; index has already moved past it but is not used again.
        m_tableName = tablePrefix + index + tableSuffix;
        sql = "SELECT table_name from all_tables where owner='" + m_owner + "' and table_name='" + m_tableName + "'";

        stmt = m_connection.createStatement( java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY );
        rs = stmt.executeQuery( sql );

        tableExists = rs.next( );
        index++;

        stmt.close( );
      }

      Logger.logDebug( "DimensionModel.createCacheTable", "-- Attempting to creating temp table used for cache: " + m_owner + "." + m_tableName );

      // Create table
      ddl = this.getTableDDL( );
      Logger.logDebug( "DimensionModel.createCacheTable", "-- Create temp table DDL" );
      Logger.logDebug( "DimensionModel.createCacheTable", ddl );
      // Comment table
      commentddl = "COMMENT ON TABLE " + m_owner + "." + m_tableName + " IS '" + tableComment + "'";
      Logger.logDebug( "DimensionModel.createCacheTable", commentddl );
      // Execute DDL's
      stmt = m_connection.createStatement( );
      stmt.executeUpdate( ddl );
      stmt.close( );
      // Execute DDL's for comment
      stmt = m_connection.createStatement( );
      stmt.executeUpdate( commentddl );
      stmt.close( );
    }
    catch( SQLException ex )
    {
      Logger.logError( "DimensionModel.createCacheTable", "Issues creating temp table " + m_tableName, ex );

      throw ex;
    }
    finally
    {
      try
      {
        if( stmt != null )
        {
          stmt.close( );
        }

        if( rs != null )
        {
          rs.close( );
        }
      }
      catch( SQLException ex )
      {
        MiscUtils.showError( ex );
      }
    }
  }



  /**
   * Builds the CREATE statement from the ALL_COLUMNS set, so the table has a column for every
   * dimension and hierarchy view column, whichever view is used later; the getColumns call also
   * fills the column-name fields. VARCHAR2 columns get their length and all other types are
   * written bare: a key of VARCHAR2 length 100 becomes "Member VARCHAR2(100)" and the equation
   * column "Equation CLOB". ON COMMIT PRESERVE ROWS keeps the session's rows across commits.
   */
  private String getTableDDL( ) throws SQLException
  {
    List        columns       = null;
    String      ddl           = null;
    String      datatype      = null;
    TableColumn col           = null;

    columns = getColumns( ALL_COLUMNS );
    ddl = "CREATE GLOBAL TEMPORARY TABLE " + m_owner + "." + m_tableName + " (";


    // Get data type information and construct DDL
    for( Iterator iter = columns.iterator( ); iter.hasNext( ); )
    {
      datatype = ( col = (TableColumn)iter.next( ) ).getDataType( );

      if( datatype.equalsIgnoreCase( "VARCHAR2" ) )
      {
        datatype += "(" + col.getDataLength( )+ ")";
      }
      ddl += " \n" + col.getColumnName( ) + " " + datatype + ",";
    }

    // Trim last character
    ddl = ddl.substring( 0, ddl.length( ) - 1 );

    // Add closing paranthesis
    ddl += "\n)      ON COMMIT PRESERVE ROWS";

    return ddl;
  }



  /**
   * Removes the rows and then the table. Any failure is logged and shown but not thrown, so
   * callers such as deleteModel carry on regardless.
   */
  public void dropTable( )
  {
    Statement   stmt  = null;
    String      sql   = null;

    try
    {
      // Clear cache table first
      sql = "TRUNCATE TABLE " + m_owner + "." + m_tableName;

      Logger.logDebug( "DimensionModel.dropTable", "-- Clearing cache table" );
      Logger.logDebug( "DimensionModel.dropTable", sql );
      stmt = m_connection.createStatement( );
      stmt.executeUpdate( sql );
      stmt.close( );

      // Drop Table
      sql = "DROP TABLE " + m_owner + "." + m_tableName;

      Logger.logDebug( "DimensionModel.dropTable", "-- Dropping temp table" );
      Logger.logDebug( "DimensionModel.dropTable", sql );
      stmt = m_connection.createStatement( );
      stmt.executeUpdate( sql );
      stmt.close( );
    }
    catch( Exception e )
    {
      Logger.logError( "DimensionModel.dropTable", "Unable to drop temp table " + m_tableName, e );
      MiscUtils.showError( e );
    }
    finally
    {
      try
      {
        if( stmt != null )
        {
          stmt.close( );
        }
      }
      catch( SQLException ex )
      {
        MiscUtils.showError( ex );
      }
    }
  }



  public Connection getConnection( )
  {
    return m_connection;
  }



  public String getTableName( )
  {
    return m_tableName;
  }



  public String getDescriptionColumn( )
  {
    return m_descriptionColumn;
  }



  public String getMemberColumn( )
  {
    return m_memberColumn;
  }



  public String getOwner( )
  {
    return m_owner;
  }



  public String getEquationColumn( )
  {
    return m_equationColumn;
  }



  public String getDepthColumn( )
  {
    return m_depthColumn;
  }



  public String getMemberTypeColumn( )
  {
    return m_memberTypeColumn;
  }



  public String getParentColumn( )
  {
    return m_parentColumn;
  }



  public String getHierOrderColumn( )
  {
    return m_hierOrderColumn;
  }



  public AW getAW( )
  {
    return m_aw;
  }



  /**
   * Doubles every single quote so the text can sit inside a SQL string literal: O'Brien becomes
   * O''Brien. The argument must not be null, which is why setEquation checks for null before
   * calling it.
   */
  private String getEncodedEquation( String equation )
  {
    return equation.replaceAll( "'", "''" );
  }



  /**
   * Stores the text for the member and flags the row, then checks it: null or empty text returns
   * true without parsing, and other text is parsed against the metadata provider and its validity
   * returned. The row is written before the check, so invalid text is still kept in the cache and
   * flagged, and a parse error is thrown only after the update.
   */
  public boolean setEquation( String memberName, String equation ) throws Throwable
  {
    String      equString   = equation == null ? null : getEncodedEquation( equation );
    Statement   stmt        = null;

    String      sql = "UPDATE " + m_owner + "." + m_tableName + " \n"
                    + "SET " + m_equationColumn + " = " + ( equString == null ? "null" : "'" + equString + "'" ) + ", \n"
                    + "    " + m_modifiedColumn + " = 1 \n"
                    + "WHERE " + m_memberColumn + " = '" + getEncodedEquation( String.valueOf( memberName ) ) + "'";

    Logger.logDebug( "DimensionModel.setEquation", "-- Updating equation for member " + memberName );
    Logger.logDebug( "DimensionModel.setEquation", sql );

    try
    {
      stmt = m_connection.createStatement( );
      stmt.executeUpdate( sql );
      stmt.close( );
    }
    catch( SQLException ex )
    {
      Logger.logError( "DimensionModel.setEquation", "Issues updating equations for member " + memberName + " on table " + m_tableName, ex );

      throw ex;
    }
    finally
    {
      try
      {
        if( stmt != null )
          stmt.close( );
      }
      catch( SQLException ex )
      {
        MiscUtils.showError( ex );
      }
    }

    Expression e = null;

    try
    {
      if( equation == null || equation.equalsIgnoreCase( "" ) )
        return true;


      e = (Expression)(Object)SyntaxObject.fromSyntax( equation, m_metadataProvider, m_aw.getOwnerName( ) );
      return e.isValid( );
    }
    catch( Throwable t )
    {
      throw t;
    }
  }



  public String getSaveErrors( )
  {
    return m_saveErrors;
  }



  /**
   * Reads every flagged row and applies it to the given model: a null equation removes the
   * member's assignment, and valid text creates or updates it. A row that fails is recorded in
   * m_saveErrors and the loop moves on, so one bad equation does not stop the others. The OLAP
   * transaction is committed once, and only then are the cache flags and backups brought up to
   * date.
   */
  public void saveModel( MdmDimensionCalculationModel model ) throws Throwable
  {
    Statement   stmt    = null;
    ResultSet   rs      = null;

    m_saveErrors = NO_ERRORS;


    String      sql = "SELECT " + m_memberColumn + ", " + m_equationColumn + ", \n "
                    + m_memberTypeColumn + ", \n "
                    + m_descriptionColumn + " \n"
                    + "FROM " + m_owner + "." + m_tableName + " \n"
                    + "WHERE " + m_modifiedColumn + "=1";

    Logger.logDebug( "DimensionModel.saveModel", "-- Find equations that have been modified" );
    Logger.logDebug( "DimensionModel.saveModel", sql );

    try
    {
      stmt = m_connection.createStatement( java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY );
      rs = stmt.executeQuery( sql );

      CLOB        clob;
      String      equation        = null;
      String      member          = null;
      String      description     = null;
      String      memberTypeCode  = null;
      String      errorMessage    = null;
      List<String> failedMembers  = new ArrayList<String>( );

      // Take equation CLOB and save into model
      while( rs.next( ) )
      {
        member = rs.getString( m_memberColumn );
        // The whole CLOB is read; getSubString positions start at 1, and the length is cast to
        // int.
        if( ( clob = (CLOB)rs.getClob( m_equationColumn ) ) != null )
          equation = clob.getSubString( 1L, (int)clob.length( ) );
        else
          equation = null;

        description = rs.getString( m_descriptionColumn );
        memberTypeCode = rs.getString( m_memberTypeColumn );

        Expression e = null;

        try
        {
          if( equation == null )
          {
            // Removal is skipped when the model has no assignment for the member, so clearing an
            // equation that was never saved is not an error.
            MdmAssignment formula = model.findAssignment( member );

            if( formula != null )
              model.removeMdmAssignment( formula );
          }
          else
          {
            e = (Expression)(Object)SyntaxObject.fromSyntax( equation, m_metadataProvider, m_aw.getOwnerName( ) );
            // An expression that parses but is not valid is not saved; it is reported as an error.
            if( !e.isValid( ) )
              throw new Exception( "The equation is not a valid expression." );
            else
            {
              MdmAssignment newModelAssignment = model.findOrCreateAssignment( member );

              // The assignment is found or created either way, but for a custom member its
              // expression is set only when the equation differs from the custom member's own
              // expression.
              if( memberTypeCode.equalsIgnoreCase( CUSTOM_MEMBER ) )
              {
                MdmCustomMember m = m_dimension.findOrCreateMdmCustomMember( member );

                /*
                 * The equation of a custom member isn't updated in the model, so we compare the value from the
                 *  custom member with the value in the dialog
                 */
                if( !m.getMemberExpression( ).equals( e ) )
                  newModelAssignment.setMemberExpression( e );
              }
              else
              {
                newModelAssignment.setMemberExpression( e );
              }
            }
          }
        }
        catch( Throwable t1 )
        {
          if( t1 instanceof SyntaxException )
            errorMessage = t1.toString( );
          else
            errorMessage = t1.getMessage( );


          // Modify error message to use Description if available
          errorMessage = description + " (" + member + "): " + errorMessage;
          // Failed members are kept so their flags survive the clean-up after the commit. For
          // description Sales Total, member ST and message "The equation is not a valid
          // expression." the line reads "Sales Total (ST): The equation is not a valid
          // expression.".
          failedMembers.add( member );

          // The first error replaces NO_ERRORS with a header line; later errors are appended on
          // new lines.
          if( m_saveErrors == NO_ERRORS )
            m_saveErrors = "The following errors occurred when saving the model: \n " + errorMessage;
          else
            m_saveErrors += "\n" + errorMessage;
        }
      }

      stmt.close( );

      if( rs != null )
      {
        rs.close( );
      }

      // Commit once, after the result set is closed
      commitOLAPI( );

      // Only after a successful commit are the modified flags cleared and the backup column
      // updated. If the commit throws, the flags stay set, so revertMemberEquations can still
      // restore the previous equations. Rows not saved are marked 2 meanwhile, so they keep their
      // flag and backup.
      PreparedStatement keep = m_connection.prepareStatement( "UPDATE " + m_owner + "." + m_tableName + " SET " + m_modifiedColumn + " = 2 WHERE " + m_memberColumn + " = ?" );
      // One bound-parameter update per failed member, matched on the member column.
      for( String failedMember : failedMembers )
      {
        keep.setString( 1, failedMember );
        keep.executeUpdate( );
      }
      keep.close( );
      // Rows still at 1 were saved: their flag is cleared and the saved equation becomes the new
      // backup.
      sql = "UPDATE " + m_owner + "." + m_tableName + " \n" + "SET " + m_modifiedColumn + " = null, \n" + m_equationBackupColumn + " = " + m_equationColumn + " \n "
          + "WHERE " + m_modifiedColumn + " = 1";

      Logger.logDebug( "DimensionModel.saveModel", "-- Changes commited.  Clearing modified flag and backing up equations." );
      Logger.logDebug( "DimensionModel.saveModel", sql );
      stmt = m_connection.createStatement( );
      stmt.executeUpdate( sql );
      // Failed rows go back to 1, so the next save reads them again and they can still be reverted
      // to their old backup.
      stmt.executeUpdate( "UPDATE " + m_owner + "." + m_tableName + " SET " + m_modifiedColumn + " = 1 WHERE " + m_modifiedColumn + " = 2" );
      stmt.close( );
    }
    catch( Throwable ex )
    {
      // Any failure here, including one from the commit, is logged and rethrown; per-row failures
      // were already caught inside the loop and do not reach this point.
      Logger.logError( "DimensionModel.saveModel", "Errors saving the equations.", ex );
      ex.printStackTrace( );

      throw ex;
    }
    finally
    {
      try
      {
        if( stmt != null )
        {
          stmt.close( );
        }

        if( rs != null )
        {
          rs.close( );
        }
      }
      catch( SQLException ex )
      {
        MiscUtils.showError( ex );
      }
    }
  }



  /**
   * Logs the pending metadata changes as incremental XML, then commits the OLAP transaction. A
   * failure while exporting the XML is only logged and does not stop the commit.
   */
  public void commitOLAPI( ) throws SQLException
  {
    DataProvider TransactionProvider = m_metadataProvider.getDataProvider( );

    Logger.logDebug( "DimensionModel.commitOLAPI", "............ Commiting .........." );

    // For the Traces
    try
    {
      String txml = TransactionProvider.getMdmMetadataProvider( ).exportIncrementalXML( null, null, true );

      // Only a non-blank export is written to the logs.
      if( txml.trim( ).length( ) > 0 )
      {
        Logger.logDebug( "DimensionModel.commitOLAPI", "\n--- TXML Start" + txml + "\n--- TXML End" );
        Logger.logSessionXML( txml );
      }
    }
    catch( Exception err )
    {
      Logger.logError( "DimensionModel.commitOLAPI", err );
    }

    // Commit
    try
    {
      TransactionProvider.getTransactionProvider( ).commitCurrentTransaction( );
    }
    catch( CommitWarningsException commitX )
    {
      // A commit warning is swallowed only when its base exception is an InvalidMetadataException
      // and at least one of its error entries is from the XOQ facility with one of the listed
      // numbers. One such entry is enough: the flag stays set for the remaining objects, so other
      // warnings in the same exception are swallowed with it. Any other warning is rethrown
      // without a rollback, because a throw from one catch clause is not handled by the next.
      boolean expectedWarning = false;

      Exception exception = commitX.getBaseException( );
      if( exception instanceof InvalidMetadataException )
      {
        // Ignore the listed XOQ warnings
        InvalidMetadataException e = (InvalidMetadataException)exception;
        for( Iterator iter = e.getInvalidObjectIds( ).iterator( ); iter.hasNext( ); )
        {
          String id = (String)iter.next( );
          List errorInfos = e.getErrorInfoList( id );
          for( Iterator iter2 = errorInfos.iterator( ); iter2.hasNext( ); )
          {
            Object info = iter2.next( );
            if( info instanceof InvalidMetadataObjectInfo )
            {
              InvalidMetadataObjectInfo ominfo = (InvalidMetadataObjectInfo)info;
              int error = ominfo.getNumber( );
              String facility = ominfo.getFacility( );
              if( facility.equals( "XOQ" ) )
              {
                // Numbers outside this list move on to the next entry; a listed number sets the
                // flag and ends the scan of this object's entries.
                if( error != 1939 && error != 1965 && error != 1970 && error != 1978 && error != 1975 && error != 1995 && error != 2002 && error != 1976 )
                    continue;
                expectedWarning = true;
                break;
              }
            }
          }
        }
      }

      if( !expectedWarning )
        throw commitX;
    }
    // Roll back on a failed commit
    catch( CommitException commitX )
    {
      // The rollback runs before the caller sees the failure.
      rollbackOLAPI( );
      throw commitX;
    }
  }



  /**
   * Errors during the rollback are only logged, never thrown, so commitOLAPI goes on to rethrow
   * the original commit failure.
   */
  public void rollbackOLAPI( )
  {
    try
    {
      DataProvider TransactionProvider = m_metadataProvider.getDataProvider( );

      TransactionProvider.getTransactionProvider( ).rollbackCurrentTransaction( );
    }
    catch( Exception err )
    {
      Logger.logError( "DimensionModel.rollbackOLAPI", err );
    }
  }



  /**
   * Wraps the single object in a list and uses the list form.
   */
  public String getXML( BaseMetadataObject obj )
  {
    ArrayList   arry  = new ArrayList( );

    arry.add( obj );

    return getXML( arry );
  }



  /**
   * Exports full XML for the objects with an empty id-prefix map. On failure the error is logged
   * and shown, and null is returned.
   */
  public String getXML( List objs )
  {
    String      xml       = null;
    HashMap     idpfxMap  = new HashMap( );


    try
    {
      xml = m_metadataProvider.exportFullXML( objs, idpfxMap, false );
    }
    catch( Exception e )
    {
      Logger.logError( "DimensionModel.getXML", e );
      MiscUtils.showError( e );
    }

    return xml;
  }



  /**
   * Rebuilds the cube's consistent solve command list around this model. Aggregations, and model
   * commands seen before the first aggregation, are kept in place; a later model command on the
   * same dimension as this model is replaced by this model's command, and other model commands are
   * kept. When nothing was replaced, this model's command is appended. For [Agg A, Model on TIME,
   * Agg B], with this model on PRODUCT, the result is [Agg A, Model on TIME, Agg B, this model];
   * for [Agg A, old Model on PRODUCT] it is [Agg A, this model].
   */
  public void addDynamicModelToCube( MdmCube cube )
  {
    // Hook the Model into what appears to be a valid order of consistent solve
    ConsistentSolveCommand[] cmds   = cube.getConsistentSolveSpecification( ).getCommands( );
    ModelCommand              model  = new ModelCommand( m_model );
    boolean                   seenAgg = false;
    boolean                   seenMod = false;
    List<ConsistentSolveCommand> newSolve = new ArrayList<ConsistentSolveCommand>( );

    for( int c = 0; c < cmds.length; c++ )
    {
      // Between aggregations
      if( cmds[c] instanceof AggregationCommand )
      {
        seenAgg = true;
        newSolve.add( cmds[c] );
      }

      if( cmds[c] instanceof ModelCommand )
      {
        if( seenAgg )
        {
          // Compare the models
          MdmPrimaryDimension curDim = ( (ModelCommand)cmds[c] ).getModel( ).getMdmDimension( );

          // Dimensions are compared here, not models, so every model command of this dimension
          // that follows an aggregation is replaced by this model's command.
          if( model.getModel( ).getMdmDimension( ).equals( curDim ) )
          {
            seenMod = true;
            newSolve.add( model );
          }
          else
            newSolve.add( cmds[c] );
        }
        else
          newSolve.add( cmds[c] );
      }
    }

    // Without a replacement, the model runs last, after every existing command.
    if( !seenMod )
      newSolve.add( model );

    ConsistentSolveSpecification csSpec = new ConsistentSolveSpecification( newSolve );

    cube.setConsistentSolveSpecification( csSpec );
  }



  /**
   * Drops this model's command when it follows an aggregation, comparing models rather than
   * dimensions; a command for it placed before the first aggregation is kept, as are aggregations
   * and other models. For [Agg A, this model, Agg B] the result is [Agg A, Agg B].
   */
  public void removeDynamicModelFromCube( MdmCube cube )
  {
    // Remove the Model from the Consistent Solve spec
    ConsistentSolveCommand[]     cmds     = cube.getConsistentSolveSpecification( ).getCommands( );
    ModelCommand                 model    = new ModelCommand( m_model );
    List<ConsistentSolveCommand> newSolve = new ArrayList<ConsistentSolveCommand>( );
    boolean                      seenAgg  = false;

    for( int i = 0; i < cmds.length; i++ )
    {
      if( cmds[i] instanceof AggregationCommand )
      {
        newSolve.add( cmds[i] );
        seenAgg = true;
      }

      if( cmds[i] instanceof ModelCommand )
      {
        // Only compare models once an aggregation has been seen
        if( seenAgg )
        {
          // Compare the models
          ModelCommand cmp = (ModelCommand)cmds[i];
          cmp.getModel( ).getMdmDimension( );

          if( !model.getModel( ).equals( cmp.getModel( ) ) )
            newSolve.add( cmds[i] );
        }
        else
          newSolve.add( cmds[i] );
      }
    }

    ConsistentSolveSpecification csSpec = new ConsistentSolveSpecification( newSolve );

    cube.setConsistentSolveSpecification( csSpec );
  }



  /**
   * Describes the cache table columns: always the three cache-only columns first, then one entry
   * per view column from the data dictionary, with the KEY column renamed Member and the long
   * description renamed Description. As a side effect it records the names of the key, parent,
   * hierarchy order, depth and member type columns in fields; a field keeps its earlier value when
   * a later call finds no such column.
   */
  public List<TableColumn> getColumns( String columnType ) throws SQLException
  {
    String          query         = "";
    List            columns       = new ArrayList( );
    Statement       stmt          = null;
    ResultSet       rs            = null;
    String          viewName      = null;

    try
    {
      // Add equation columns

      TableColumn equationColumn = new TableColumn( );
      equationColumn.setColumnName( m_equationColumn );
      equationColumn.setColumnType( TYPE_EDITABLE );
      equationColumn.setDataType( "CLOB" );

      columns.add( equationColumn );

      TableColumn equationBackupColumn = new TableColumn( );
      equationBackupColumn.setColumnName( m_equationBackupColumn );
      equationBackupColumn.setColumnType( TYPE_EDITABLE );
      equationBackupColumn.setDataType( "CLOB" );
      columns.add( equationBackupColumn );

      TableColumn modifiedColumn = new TableColumn( );
      modifiedColumn.setColumnName( m_modifiedColumn );
      modifiedColumn.setColumnType( TYPE_EDITABLE );
      modifiedColumn.setDataType( "NUMBER" );
      columns.add( modifiedColumn );

      // ALL_COLUMNS unions the dimension view with every hierarchy view of the dimension; DISTINCT
      // collapses a column that appears with the same name, type, data type and length in several
      // views.
      if( columnType.equalsIgnoreCase( ALL_COLUMNS ) )
      {
        query = "SELECT distinct column_name, column_type, data_type, data_length \n"
              + "FROM ( \n"
              +  "  SELECT d.column_name, d.column_type, t.data_type, t.data_length \n"
              +  "  FROM all_cube_dim_view_columns d, all_tab_columns t \n"
              +  "  WHERE d.owner = '" + m_owner + "'\n "
              +  "    AND d.dimension_name = '" + m_dimension.getName( ) + "'\n"
              +  "    AND t.owner = d.owner \n "
              +  "    AND t.table_name = d.view_name \n "
              +  "    AND t.column_name = d.column_name \n "
              + "  UNION \n "
              +  "  SELECT h.column_name, h.column_type, t.data_type, t.data_length \n"
              +  "  FROM all_cube_hier_view_columns h, all_tab_columns t \n"
              +  "  WHERE h.owner = '" + m_owner + "'\n "
              +  "    AND h.dimension_name = '" + m_dimension.getName( ) + "'\n"
              +  "    AND t.owner = h.owner \n "
              +  "    AND t.table_name = h.view_name \n "
              +  "    AND t.column_name = h.column_name ) ";
      }
      else
      {
        // Other column sets read only the view currently in use: the chosen hierarchy's, or else
        // the dimension's.
        if( m_hierarchy != null )
        {
          viewName = m_hierarchy.getETViewName( );
          query = "SELECT h.column_name, h.column_type, t.data_type, t.data_length \n"
                + "FROM all_cube_hier_view_columns h, all_tab_columns t \n"
                + "WHERE h.owner = '" + m_owner + "'\n "
                + "  AND h.dimension_name = '" + m_dimension.getName( ) + "'\n"
                + "  AND h.view_name = '" + viewName + "' \n"
                + "  AND t.owner = h.owner \n "
                + "  AND t.table_name = h.view_name \n "
                + "  AND t.column_name = h.column_name  ";
        }
        else
        {
          viewName = m_dimension.getETViewName( );
          query = "SELECT h.column_name, h.column_type, t.data_type, t.data_length \n"
                + "FROM all_cube_dim_view_columns h, all_tab_columns t \n"
                + "WHERE h.owner = '" + m_owner + "'\n "
                + "  AND h.dimension_name = '" + m_dimension.getName( ) + "'\n"
                + "  AND h.view_name = '" + viewName + "' \n"
                + "  AND t.owner = h.owner \n "
                + "  AND t.table_name = h.view_name \n "
                + "  AND t.column_name = h.column_name  ";
        }
      }

      stmt = m_connection.createStatement( java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY );
      rs = stmt.executeQuery( query );
      TableColumn shortDesColumn = null;

      TableColumn longDesColumn = null;

      TableColumn memberColumn = null;

      while( rs.next( ) )
      {
        TableColumn col = new TableColumn( );
        col.setColumnSource( rs.getString( "column_name" ) );
        col.setColumnType( rs.getString( "column_type" ) );
        col.setDataType( rs.getString( "data_type" ) );
        col.setDataLength( rs.getInt( "data_length" ) );
        String type = col.getColumnType( );

        // The key is stored as Member in the cache while its source keeps the view name, which is
        // what getSelectListColumns puts in the select list.
        if( type.equalsIgnoreCase( "KEY" ) )
        {
          col.setColumnName( getMemberColumn( ) );
          m_sourceKeyColumn = col.getColumnSource( );
          memberColumn = col;
        }
        else
        {
          if( col.getColumnSource( ).equalsIgnoreCase( "LONG_DESCRIPTION" ) )
          {
            longDesColumn = col;
            col.setColumnName( getDescriptionColumn( ) );
          }
          else
          {
            if( col.getColumnSource( ).equalsIgnoreCase( "SHORT_DESCRIPTION" ) )
            {
              shortDesColumn = col;
              col.setColumnName( rs.getString( "column_name" ) );
            }
            else
            {
              col.setColumnName( rs.getString( "column_name" ) );
            }
          }
        }

        // Check for additional column types
        if( type.equalsIgnoreCase( "PARENT" ) )
        {
          // These types are checked apart from the renaming above; the name recorded is the
          // cache-side name, which for these columns is the view name.
          m_parentColumn = col.getColumnName( );
        }
        else
        {
          if( type.equalsIgnoreCase( "HIER_ORDER" ) )
          {
            m_hierOrderColumn = col.getColumnName( );
          }
          else
          {
            if( type.equalsIgnoreCase( "DEPTH" ) )
            {
              m_depthColumn = col.getColumnName( );
            }
            else
            {
              if( type.equalsIgnoreCase( "MEMBER_TYPE" ) )
              {
                m_memberTypeColumn = col.getColumnName( );
              }
            }
          }
        }

        columns.add( col );
      }

      // Check for missing descriptions
      if( longDesColumn == null && shortDesColumn != null )
      {
        // With no long description, the short description becomes Description; when both exist,
        // the long one is Description and the short one keeps its view name.
        shortDesColumn.setColumnName( getDescriptionColumn( ) );
      }
      else
      {
        if( longDesColumn == null && shortDesColumn == null )
        {
          // With neither description, a Description column selecting a literal null is added,
          // typed like the key column so the DDL has a type and length for it.
          TableColumn col = new TableColumn( );
          col.setColumnSource( "null" );
          col.setColumnType( memberColumn.getColumnType( ) );
          col.setDataType( memberColumn.getDataType( ) );
          col.setDataLength( memberColumn.getDataLength( ) );
          col.setColumnName( getDescriptionColumn( ) );
          columns.add( col );
        }
      }

      return columns;
    }
    catch( SQLException ex )
    {
      Logger.logDebug( "DimensionModel.getColumns", ex );
      throw ex;
    }
    finally
    {
      try
      {
        if( stmt != null )
        {
          stmt.close( );
        }

        if( rs != null )
        {
          rs.close( );
        }
      }
      catch( SQLException ex )
      {
        MiscUtils.showError( ex );
      }
    }
  }



  /**
   * Runs in order: reload custom members into the cache, drop the cache table, strip the model
   * from the cubes and base measures of this dimension, remove it from the dimension, and commit.
   * A failed drop is only reported and the deletion goes on. Afterwards the cache table no longer
   * exists, so cache methods on this object would fail.
   */
  public void deleteModel( MdmDimensionCalculationModel model ) throws SQLException
  {
    // Delete equations from cache
    cacheMemberEquations( null );

    // Drop the cache table
    dropTable( );

    // Delete Model object
    Logger.logDebug( "deleteModel", "-- Attempting to delete model " + model.getName( ) );
    removeModel( m_metadataProvider, m_dimension, model );

    // Commit changes
    Logger.logDebug( "deleteModel", "-- Committing transaction" );
    commitOLAPI( );
  }



  /**
   * For each cube that uses the dimension, removes the model's commands from the cube's solve
   * specification and from each base measure's specification, setting a specification only when it
   * changed, and then removes the model from the dimension itself.
   */
  private void removeModel( MdmMetadataProvider provider, MdmPrimaryDimension dimension, MdmDimensionCalculationModel model )
  {
    // Remove all cube references of the model to remove in advance
    // Get all cubes that reference the target dimension
    List cubes = new ArrayList( );

    cubes = getReferencedCubes( provider, dimension );

    // For each cube, remove references and remove model from the Dimension
    for( Iterator iter = cubes.iterator( ); iter.hasNext( ); )
    {
      ConsistentSolveSpecification csSpec;
      MdmCube mdmCube = (MdmCube)iter.next( );
      csSpec = mdmCube.getConsistentSolveSpecification( );

      // Remove Cube references
      ConsistentSolveSpecification newCsSpec = removeReferences( csSpec, model );

      if( csSpec != null && !newCsSpec.equals( csSpec ) )
        mdmCube.setConsistentSolveSpecification( newCsSpec );

      // Remove base measure references
      csSpec = null;

      // Only base measures are examined; other measure types are skipped.
      for( Iterator iter2 = mdmCube.getMeasures( ).iterator( ); iter2.hasNext( ); )
      {
        Object obj = iter2.next( );

        if( obj instanceof MdmBaseMeasure )
        {
          MdmBaseMeasure baseMeasure = (MdmBaseMeasure)obj;
          csSpec = baseMeasure.getConsistentSolveSpecification( );

          if( csSpec != null )
          {
            newCsSpec = removeReferences( csSpec, model );

            if( csSpec != null && !newCsSpec.equals( csSpec ) )
              baseMeasure.setConsistentSolveSpecification( newCsSpec );
          }
        }
      }
    }

    // Actually remove from model
    dimension.removeModel( model );
  }



  /**
   * Returns every cube whose dimension list contains the given dimension, compared with equals;
   * the schema is looked up by the upper-cased connection user name.
   */
  private List<MdmCube> getReferencedCubes( MdmMetadataProvider provider, MdmPrimaryDimension dimension )
  {
    List cubes = new ArrayList( );

    MdmPrimaryDimension dim1 = null;

    // Only the cubes in the connected user's schema are searched
    List schemaCubes = ( (MdmRootSchema)(Object)provider.getRootSchema( ) )
        .getDatabaseSchema( ConnectionManager.getInstance( ).getUsername( ).toUpperCase( ) ).getCubes( );

    for( Iterator iter2 = schemaCubes.iterator( ); iter2.hasNext( ); )
    {
      MdmCube analyticCube = (MdmCube)iter2.next( );

      // Loop through dimensions
      for( Iterator iter3 = analyticCube.getDimensions( ).iterator( ); iter3.hasNext( ); )
      {
        dim1 = (MdmPrimaryDimension)iter3.next( );
        if( dim1.equals( dimension ) )
        {
          // Lets add it to our collection of cubes using the target dimension
          cubes.add( analyticCube );
        }
      }
    }

    return cubes;
  }



  /**
   * Copies every command except model commands whose model equals the given one or is null. For
   * [Agg A, Model M, Agg B] with model M it returns [Agg A, Agg B]. Returning the original object
   * when the rebuilt specification is equal lets callers detect a change with equals and skip
   * setting an unchanged specification.
   */
  private ConsistentSolveSpecification removeReferences( ConsistentSolveSpecification csSpec, MdmDimensionCalculationModel model )
  {
    ConsistentSolveCommand[]     cmds     = csSpec.getCommands( );
    List<ConsistentSolveCommand> newSolve = new ArrayList<ConsistentSolveCommand>( );

    // Run through the commands, removing the references to the model
    for( int i = 0; i < cmds.length; i++ )
    {
      // Is this a model command?  If not, add it to the new solve set
      if( cmds[i]instanceof ModelCommand )
      {
        ModelCommand mCmd = (ModelCommand)cmds[i];
        if( mCmd.getModel( ) != null && !mCmd.getModel( ).equals( model ) )
          newSolve.add( mCmd );
      }
      else
      {
        newSolve.add( cmds[i] );
      }
    }

    // Setup the new consistent solve spec
    ConsistentSolveSpecification newCsSpec = new ConsistentSolveSpecification( newSolve );

    return !newCsSpec.equals( csSpec ) ? newCsSpec : csSpec;
  }

}
