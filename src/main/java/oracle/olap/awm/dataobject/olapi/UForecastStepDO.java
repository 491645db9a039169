package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.AWXML.ForeCastKeyWord;
import oracle.AWXML.ForecastArgument;
import oracle.AWXML.ForecastArgumentValue;
import oracle.AWXML.ForecastDefinition;
import oracle.AWXML.ForecastSolve;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.SymmetricCondition;

/**
 * Forecast step of a cube solve. It is built with a null model object, so the forecast solve and
 * forecast definition are always null here.
 */
public class UForecastStepDO extends USolveDO implements UIDimensionStatusDO
{
  /**
   * Constructor. 
   * @param wDO 
   * @param cubeDO
   */
  public UForecastStepDO(WorkspaceDO wDO, UCubeDO cubeDO)
  {
    // Passes no metadata object to the superclass; the step is linked to its cube only through the
    // owner cube DO.
    super (wDO, null);
    setOwnerCubeDO(cubeDO);
  }

  /**
   * Returns the ForecastSolve for this DO; none is available, so this is null.
   * @return ForecastSolve
   */
  public ForecastSolve getModelObjectForecastSolve()
  {
    return null;
  }
  
  /**
   * Returns the ForecastDefinition for this DO; none is available, so this is null.
   * @return ForecastDefinition
   */
  public ForecastDefinition getForecastDefinition()
  {
    return null;
  }
  
  /**
   * Sets the target measure DO in this Forecast step.
   * @param measureDO
   */
  public void setTargetMeasureDO(UMeasureDO measureDO)
  {
    m_targetMeasureDO = measureDO;
  }
  
  /**
   * Sets the source measure DO in this Forecast step.
   * @param measureDO
   */
  public void setSourceMeasureDO(UMeasureDO measureDO)
  {
    m_sourceMeasureDO = measureDO;
  }
  
  /**
   * Returns the target measure in this ForecastStep.
   * @return UMeasureDO
   */
  public UMeasureDO getTargetMeasureDO()
  {
    return m_targetMeasureDO;
  }
  
  /**
   * Returns the source measure in this ForecastStep.
   * @return UMeasureDO
   */
  public UMeasureDO getSourceMeasureDO()
  {
    return m_sourceMeasureDO;
  }
  
  /**
   * Sets the forecast method in this ForecastStep.
   * @param method
   */
  public void setMethod(String method)
  {
    m_method = method;
  }
  
  /**
   * Returns the forecast method in this ForecastStep.
   * @return String
   */
  public String getMethod()
  {
    return m_method;
  }
  
  /**
   * Sets the time dimension for this ForecastStep.
   * @param dimDO
   */
  public void setTimeDimensionDO(UDimensionDO dimDO)
  {
    m_timeDimensionDO = dimDO;
  }
  
  /**
   * Returns the time dimension of this ForecastStep.
   * @return UDimensionDO
   */
  public UDimensionDO getTimeDimensionDO()
  {
    return m_timeDimensionDO;
  }
  
  /**
   * Sets the number of forecast time periods calculated in this ForecastStep.
   * @param numPeriods
   */
  public void setNumberForecastPeriods(int numPeriods)
  {
    m_numForecastPeriods = numPeriods;
  }
  
  /**
   * Returns the number of forecast time periods.
   * @return int
   */
  public int getNumberForecastPeriods()
  {
    return m_numForecastPeriods;
  }
  
  /**
   * Sets the number of historical time periods used in the calculations.
   * @param numPeriods
   */
  public void setHistoricalPeriods(int numPeriods)
  {
    m_historicalPeriods = numPeriods;
  }
  
  /**
   * Returns the number of historical time periods used in the forecast calculations.
   * @return int
   */
  public int getHistoricalPeriods()
  {
    return m_historicalPeriods;
  }
  
  /**
   * Sets the initial auxiliary forecast arguments.
   * @param arguments
   */
  public void setInitialAdvancedForecastArguments(Hashtable arguments)
  {
    m_initialForecastArguments = arguments;
  }
  
  /**
   * Returns the initial auxiliary forecast arguments.
   * @return Hashtable
   */
  public Hashtable getInitialAdvancedForecastArguments()
  {
    return m_initialForecastArguments;
  }
  
  /**
   * Sets the auxiliary forecast arguments.
   * @param arguments
   */
  public void setAdvancedForecastArguments(Hashtable arguments)
  {
    m_forecastArguments = arguments;
  }
  
  /**
   * Returns the auxiliary forecast arguments.
   * @return Hashtable
   */
  public Hashtable getAdvancedForecastArguments()
  {
    return m_forecastArguments;
  }
  
  /**
   * Returns a Vector of ForecastArguments on this ForecastStep.
   * @return Vector
   */
  public Vector getForecastArgVector()
  {
    //cache value for future calls.
    if (m_forecastArgVector == null)
    {
      initializeArgumentList();
      clearAdvancedForecastArguments();
      m_forecastArgVector = new Vector();
      Vector argVector = new Vector();
      // Without a forecast solve there are no arguments, so the empty vector is kept.
      ForecastSolve forecastSolve = getModelObjectForecastSolve();
      if (forecastSolve == null)
        return m_forecastArgVector;
      ForecastDefinition forecastDef = forecastSolve.getForecastDefinition();
      argVector = (Vector)forecastDef.getForecastArguments();
      for (Iterator iter = argVector.iterator(); iter.hasNext();)
      {
        ForecastArgument forecastArg = 
          (ForecastArgument)iter.next();
        //Keep vector of forecast arguments
        m_forecastArgVector.add(forecastArg);
        ForeCastKeyWord keyword = forecastArg.getForecastKeyWord();
        if (keyword.toString().equalsIgnoreCase("METHOD"))
        {
          ForecastArgumentValue forecastArgValue = forecastArg.getForecastArgumentValue();
          m_method = forecastArgValue.getValue();
        }
        
        // Both keywords feed the period count. A value that is not an integer throws
        // NumberFormatException. Example: "12" sets m_numForecastPeriods to 12.
        if ((keyword.toString().equalsIgnoreCase("NUMFORECASTPERIODS")) ||
            (keyword.toString().equalsIgnoreCase("NUMPERIODS")))
        {
          ForecastArgumentValue forecastArgValue = forecastArg.getForecastArgumentValue();
          String value = forecastArgValue.getValue();
          Integer aInteger = new Integer(value);
          m_numForecastPeriods = aInteger.parseInt(value);
        }
        // Copies only keywords from the fixed list, matched with case ignored. The first match
        // wins, and the list's own spelling is used as the table key.
        for (int i=0; i < m_forecastArgList.size(); i++)
        {
          if (keyword.toString().equalsIgnoreCase((String)m_forecastArgList.elementAt(i)))
          {
            ForecastArgumentValue forecastArgValue = forecastArg.getForecastArgumentValue();
        
            String initialValue = forecastArgValue.getValue();
            addAdvancedInitialForecastArgument((String)m_forecastArgList.elementAt(i), 
                                               initialValue);                                
            addAdvancedForecastArgument((String)m_forecastArgList.elementAt(i), 
                                        initialValue);                                
            break;
          }
        }
        
      }
    }
    return m_forecastArgVector;
  }

  /**
   * Marks this DO as created.
   * @param conn
   * @throws SQLException
   */
  public void create(Connection conn) throws SQLException
  {
    setCreateState(true);
  }

  /**
   * Copies the state of the given forecast step into this one.
   * @param conn
   * @param srcDataObject
   * @exception Exception if an error occurs
   */
  public void update(Connection conn, DataObject srcDataObject) throws Exception
  {
    // The superclass update runs only for a source not yet marked created; a new step only copies
    // its fields.
    if (!((UForecastStepDO)srcDataObject).getCreateState())
      super.update(conn, srcDataObject);
      
    UForecastStepDO forecastStepDO = (UForecastStepDO)srcDataObject;
    
    //Update target measure DO
    setTargetMeasureDO(forecastStepDO.getTargetMeasureDO());
    
    //Update the source measures
    if (forecastStepDO.getSourceMeasureDO() != null)
      setSourceMeasureDO(forecastStepDO.getSourceMeasureDO());
    
    //Update the time dim do
    setTimeDimensionDO(forecastStepDO.getTimeDimensionDO());
    
    //update forecast method
    setMethod(forecastStepDO.getMethod());
    
    //update ForecastArguments and InitialForecast arguments.
    setNumberForecastPeriods(forecastStepDO.getNumberForecastPeriods());
    // Shares the source's Hashtable rather than copying it, so later edits on either object show
    // in both.
    setAdvancedForecastArguments(forecastStepDO.getAdvancedForecastArguments());
    
    // The source's initial values are overwritten with its current values before being shared. A
    // later reset therefore goes back to these values, not to the values first loaded.
    forecastStepDO.updateInitialAdvancedForecastArguments();
    setInitialAdvancedForecastArguments(forecastStepDO.getInitialAdvancedForecastArguments());
    
    //update state flags
    setCreateState(forecastStepDO.getCreateState());
    setEditState(forecastStepDO.getEditState());
    
  }

  /**
   * Does nothing for a forecast step.
   * @param uDO
   * @param isRoot
   * @throws SQLException
   */
  public void createDO(UModelDO uDO, boolean isRoot) throws SQLException
  {
  }
  
  /**
   * Flush the values specific to this DO from its instance variables.
   */
  public void init()
  {
    super.init();

    m_targetMeasureDO = null;
    m_sourceMeasureDO = null;
    m_method = null;
    // -1 marks the historical period count as unset; the forecast period count is not reset here.
    m_historicalPeriods = -1;
    m_editState = false; 
    m_createState = false;  
    if (m_forecastArguments != null)
      m_forecastArguments.clear();
    if (m_initialForecastArguments != null)
      m_initialForecastArguments.clear();
  }
  
  /**
   * True only when no AwmFrame instance exists, so the step is not offered inside the running
   * application.
   */
  public static boolean Supported()
  {
    if (!AwmFrame.instanceExists())
      return true;
    return false;
  }
  
  /**
   * Returns the edit state of the data object.
   * @return a boolean indicating if the data object is being edited.
   */
  public boolean getEditState()
  {
    return m_editState;
  }
     
  /**
   * sets the data object edit state.
   * @param flag a boolean indicating if the data object is being edited.
   */
  public void setEditState(boolean flag)
  {
    m_editState = flag;
  }

  /**
   * when the data object has been created, this returns true. This maintains the
   * same state for the data object.
   * @return a boolean indicating if the data object has been created.
   */
  public boolean getCreateState()
  {
    return m_createState;
  }
     
  /**
   * sets the data object create state.
   * @param flag a boolean indicating if the data object has been created.
   */
  public void setCreateState(boolean flag)
  {
    m_createState = flag;
  }
  
  /**
   * sets the initial forecast values for the given argument in the hashtable 
   * @param keyword
   * @param value
   */
  public void addAdvancedInitialForecastArgument(String keyword, String value)
  {
    // Hashtable rejects null, so a null keyword or value throws NullPointerException. Removing
    // first has the same effect as put alone.
    if (m_initialForecastArguments.containsKey(keyword))
      m_initialForecastArguments.remove(keyword);        
    
    m_initialForecastArguments.put(keyword, value);
  }
  
  /**
   * Resets the user set forecast arguments for this ForecastStep to the default values
   */
  public void resetAdvancedForecastArguments()
  {
    // Restores only the keywords in the fixed list that have an initial value. The list is empty
    // until getForecastArgVector has filled it, so before that the reset just clears.
    m_forecastArguments.clear();
    for (int i=0; i < m_forecastArgList.size(); i++)
    {
      if (m_initialForecastArguments.containsKey((String)m_forecastArgList.elementAt(i)))
      {
        m_forecastArguments.put((String)m_forecastArgList.elementAt(i), m_initialForecastArguments.get((String)m_forecastArgList.elementAt(i)));
      }
    }
  }
  
  /**
   * Sets the initial forecast values to match the user selected forecast values.
   */
  public void updateInitialAdvancedForecastArguments()
  {
    m_initialForecastArguments.clear();
    for (int i=0; i < m_forecastArgList.size(); i++)
    {
      if (m_forecastArguments.containsKey((String)m_forecastArgList.elementAt(i)))
      {
        m_initialForecastArguments.put((String)m_forecastArgList.elementAt(i), m_forecastArguments.get((String)m_forecastArgList.elementAt(i)));
      }
    }
  }
  
  /**
   * sets the forecast values for the given argument in the hashtable 
   * @param keyword
   * @param value
   */
  public void addAdvancedForecastArgument(String keyword, String value)
  {
    if (m_forecastArguments.containsKey(keyword))
      m_forecastArguments.remove(keyword);        
    
    m_forecastArguments.put(keyword, value);
  }
  
  /**
   * checks if a forecast argument is present in the hashtable
   */
  public boolean isAdvancedForecastArgumentPresent(String keyword)
  {
    return m_forecastArguments.containsKey(keyword);
  }
  
  /**
   * gets a forecast argument present in the hashtable
   */
  public String getAdvancedForecastArgumentValue(String keyword)
  {
    return (String)m_forecastArguments.get(keyword);
  }
  
  /**
   * clears the forecast arguments in the hashtable 
   */
  public void clearAdvancedForecastArguments()
  {
    m_forecastArguments.clear();
  }
  
  public UDimensionDO getDimDO()
  {
    //the UForecastStepDO does not have a DimDO.
    return null;
  }
  
  public UCubeDO getCubeDO()
  {
    return getOwnerCubeDO();
  }
  
  /**
   * Sets the dimension conditions associated with this DO.
   * @param dimConditions
   */
  public void setDimensionConditions(SymmetricCondition dimConditions)
  {
    // Copies the dimension and condition arrays into a new SymmetricCondition instead of keeping
    // the caller's object.
    List dimensionList = new ArrayList();
    List conditionList = new ArrayList();
    
    //copy the dimensions and conditions into a new symmetric condition
    MdmPrimaryDimension[] dims = dimConditions.getDimensions();
    for (int i=0; i < dims.length; i++)
      dimensionList.add(dims[i]);
    
    Condition [] conditions = dimConditions.getConditions();
    for (int i=0; i < conditions.length; i++)
      conditionList.add(conditions[i]);
      
    m_dimensionConditions = new SymmetricCondition(dimensionList, conditionList);
  }
  
  /***
   * Gets the symmetric condition associated with this object
   */
  public SymmetricCondition getDimensionConditions()
  {
    return m_dimensionConditions;
  }
  
  /**
   * Fixed names of the advanced forecast arguments. The list is rebuilt from scratch on each call,
   * so it never holds duplicates.
   */
  private void initializeArgumentList()
  {
    m_forecastArgList.clear();
    
    m_forecastArgList.add(0, "ALLOCLAST");   
    m_forecastArgList.add(1, "ALPHA MAX");   
    m_forecastArgList.add(2, "ALPHA MIN");   
    m_forecastArgList.add(3, "ALPHA STEP");   
    m_forecastArgList.add(4, "APPROACH");   
    m_forecastArgList.add(5, "BETA MAX");   
    m_forecastArgList.add(6, "BETA MIN");   
    m_forecastArgList.add(7, "BETA STEP");   
    m_forecastArgList.add(8, "COMPSMOOTH");   
    m_forecastArgList.add(9, "CYCDECAY MAX");   
    m_forecastArgList.add(10, "CYCDECAY MIN");   
    m_forecastArgList.add(11, "GAMMA MAX");   
    m_forecastArgList.add(12, "GAMMA MIN");   
    m_forecastArgList.add(13, "GAMMA STEP");   
    m_forecastArgList.add(14, "MAXFCFACTOR");   
    m_forecastArgList.add(15, "MINFCFACTOR");   
    m_forecastArgList.add(16, "MPTDECAY MAX");   
    m_forecastArgList.add(17, "MPTDECAY MIN");   
    m_forecastArgList.add(18, "NTRIALS");   
    m_forecastArgList.add(19, "PERIODICITY");   
    m_forecastArgList.add(20, "RATIO");   
    m_forecastArgList.add(21, "SMOOTHING");   
    m_forecastArgList.add(22, "TRANSFORM");   
    m_forecastArgList.add(23, "TRENDHOLD MAX");   
    m_forecastArgList.add(24, "TRENDHOLD MIN");   
    m_forecastArgList.add(25, "TRENDHOLD STEP");   
    m_forecastArgList.add(26, "WINDOWLEN");   
              
    return;
  }
  
  //Private data members
  //Stores the target measure in the forecast step
  private UMeasureDO m_targetMeasureDO;
  private UMeasureDO m_sourceMeasureDO;
  private UDimensionDO m_timeDimensionDO;
  private String m_method;
  private int m_numForecastPeriods = 0;
  private int m_historicalPeriods;
  private Hashtable m_forecastArguments = new Hashtable();
  private Hashtable m_initialForecastArguments = new Hashtable();
  private SymmetricCondition m_dimensionConditions = null;
  private boolean m_editState = false;
  private boolean m_createState = false;
  private Vector m_forecastArgVector;
  Vector m_forecastArgList = new Vector();
}
