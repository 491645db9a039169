/*
 * Holds one parameter of a calculation template: its type, value, a display-to-key lookup, bound
 * Swing components, per-dimension qualifying members and the parameters it depends on. The
 * constructor splits a colon-separated spec, and parseAndInitParam turns its ";"-separated entries
 * into the lookup; when no type is given, the spec is read from the Calc's own Param of the same
 * name. populate fills the combo model through the CalcManager. getValue and getExpressionValue
 * turn the current selection or typed text back into expression text, appending
 * "[dim='member',...]" qualifiers to measures. cleanup nulls all state and recurses into dependent
 * parameters.
 */
package oracle.olap.awm.calcxml;

import java.awt.Component;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.olap.awm.dataobject.dialog.olapi.QualifyDimension;
import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.ResourceUtils;

public class CalcParam
{
  /**
   * Leaves the maps, the dependency list, mgr and calc null, so QDR, dependency and context
   * methods need those set first.
   */
  public CalcParam()
  {
  }
  
  /**
   * With an empty value a NUMBER parameter defaults to "1", a null type is resolved from the Calc,
   * and any other type gets the value "".
   */
  public CalcParam( CalcManager mgr, Calc calc, String name, CalcParamType type )
  {
    this(mgr, calc, name, type, "");
  }
  
  /**
   * value has the form "TYPE:values:min:max". For example, "VALUE:0;100:1:10" ends up as the value
   * "0;100:1:10". For a VALUE type the min:max part is joined back onto the value string. For
   * other types only the first two fields are kept. The first field must be a CalcParamType
   * constant name, otherwise valueOf throws. The shorter constructor passes "", which skips the
   * type lookup.
   */
  public CalcParam( CalcManager mgr, Calc calc, String name, CalcParamType type, String value )
  {
    this.mgr = mgr;
    this.name = name;
    this.type = type;
    this.calc = calc;
    this.dependsOnParamList = new ArrayList<CalcParam>();
    this.dimensionMember = new HashMap<String, String>();
    this.dimensionMemberDesc = new HashMap<String, String>();
    String tmpVal = value;

    // StringTokenizer skips empty fields and only the first three tokens are read, so "VALUE:5:9"
    // gives tokens VALUE, 5 and 9 and the value "5:9", while a fourth token is ignored.
    StringTokenizer st = new StringTokenizer( tmpVal, ":" );
    String valStr = "";
    String minMax = "";

    // CalcType, Description, and Min:Max

    if( st.hasMoreTokens() )
    {
      tmpVal = st.nextToken();
    }

    if( st.hasMoreTokens() )
    {
      valStr = st.nextToken();
    }

    if( st.hasMoreTokens() )
    {
      minMax = st.nextToken();
    }

    // The type prefix here only decides whether min:max is rejoined; this.type keeps the
    // constructor argument.
    if( tmpVal.length() > 0 && CalcParamType.valueOf( tmpVal ) == CalcParamType.VALUE )
    {
      if( !minMax.equalsIgnoreCase( "" ) )
      {
        valStr = valStr.concat( ":" ).concat( minMax );
      }
    }

    this.parseAndInitParam( valStr );
  }
  
  /**
   * Get the param name
   * @return param the param name
   */
  public String getName()
  {
    return this.name;
  }
  
  public void setName( String name )
  {
    this.name = name;
  }
  
  /**
   * For a null, LIST or NUMBER type the ";"-separated entries fill the lookup; any other type
   * stores defVal unchanged as the value.
   */
  private void parseAndInitParam( String defVal )
  {
    if( this.type == null || this.type == CalcParamType.LIST || this.type == CalcParamType.NUMBER )
    {
      StringTokenizer st = new StringTokenizer( defVal, ";" );
      String defvalStr = "";

      // The first entry is consumed as the value, so it is not added to the lookup: "5;Max=10"
      // gives value 5 and one lookup entry, display Max with key 10.
      if( this.type == CalcParamType.NUMBER )
      {
        this.value = "1";

        if( st.hasMoreTokens() )
        {
          this.value = st.nextToken();
        }
      }
      
      // Needs calc to contain a Param with this name. The type becomes the first field of its
      // localized text, and valueOf throws if that is not a constant. The NUMBER branch above has
      // already been skipped, so the value stays unset here even when the parsed type is NUMBER.
      if( this.type == null )
      {
        Param docParam = this.calc.getParam( this.name );
        this.items = docParam.getItems();
        
        String tmpVal = Calc.LocalizeString( docParam.toString() );
        
        StringTokenizer st1 = new StringTokenizer( tmpVal, ":" );
        String valStr = "";
        String minMax = "";

        // CalcType, Description, and Min:Max

        if( st1.hasMoreTokens() )
        {
          tmpVal = st1.nextToken();
        }

        if( st1.hasMoreTokens() )
        {
          valStr = st1.nextToken();
        }

        if( st1.hasMoreTokens() )
        {
          minMax = st1.nextToken();
        }

        this.type = CalcParamType.valueOf( tmpVal );
        
        if( this.type == CalcParamType.VALUE )
        {
          if( !minMax.equalsIgnoreCase( "" ) )
          {
            valStr = valStr.concat( ":" ).concat( minMax );
          }
        }        
        
        // Replaces the tokenizer so that the loop reads the document's entries instead of defVal.
        st = new StringTokenizer( valStr, ";" );
      }

      this.lookup = new Lookup();

      // Each entry "display=key" adds that pair. An entry without "=" uses the same text for both.
      // For an entry starting with "=", such as "=Level", the tokenizer skips the leading
      // delimiter, so the key is Level and the display is a single space.
      while( st.hasMoreTokens() )
      {
        defvalStr = st.nextToken();
        String key = defvalStr;

        StringTokenizer st1 = new StringTokenizer( defvalStr, "=" );

        if( st1.hasMoreTokens() )
        {
          // if the defvalStr string starts with "=" then just use it
          // such as for Level

          if( defvalStr.startsWith( "=" ) )
          {
            key = st1.nextToken();
            defvalStr = " ";
          }
          else
          {
            defvalStr = st1.nextToken();
          }

          // A "{TYPE}" in the display text, as in "Measure{MEASURE}", creates an unnamed dependent
          // parameter of that type. The braces stay in the display text, and text before the "{"
          // is required, because the first token is discarded.
          if( defvalStr.indexOf( "{" ) >= 0 )
          {
            StringTokenizer st2 = new StringTokenizer( defvalStr, "{" );
            st2.nextToken();

            if( st2.hasMoreTokens() )
            {
              String dependsOnStr = st2.nextToken();
              StringTokenizer st3 = new StringTokenizer( dependsOnStr, "}" );
              String dependsOnTypeStr = st3.nextToken();
              // Built with a non-null type and an empty value, so this does not look up the Calc
              // again. dependsOnParam ends up holding the last dependent.
              this.dependsOnParam = new CalcParam( this.mgr, this.calc, null, CalcParamType
                  .valueOf( dependsOnTypeStr ) );
              this.dependsOnParamList.add( this.dependsOnParam );
            }
          }

          if( st1.hasMoreTokens() )
          {
            key = st1.nextToken();
          }
        }

        this.lookup.add( defvalStr, key );
      }
    }
    else
    {
      this.value = defVal;
    }
  }
  
  /**
   * Resolves the display name through the manager. With the QON preference on, the context itself
   * becomes the value; otherwise the name becomes the value and the context is kept separately.
   * Either way the resolved name is returned.
   */
  public String setContextAndValue( String context )
  {
    Object nids = null;
  	String value = this.mgr.getObjectName( context );
  	if( this.mgr.getQONPreference() )
  	{ 
  	  this.setValue( context );
	 }
  	else
  	{
	    this.setValue( value );
	    this.setValueContext( context );
	  }
    return value;
  }
  
  /**
   * Sets the value and updates the component text.
   * @param val
   *          the value to set
   */
  public void setValue( String val )
  {
    this.value = val;

    if( this.component != null )
    {
      if( this.component instanceof HyperLabel )
      {
        ((HyperLabel) this.component).setText( val );
      }
      else if( this.component instanceof NumberTextField )
      {
        ((NumberTextField) this.component).setText( val );
        if( this.component2 != null && this.component2 instanceof HyperLinkField )
        {
          ((HyperLinkField)this.component2).setText( val );
        }
      }
      else if( this.component instanceof JLabel )
      {
        ((JLabel)this.component).setText( val );
      }
      else if( this.component instanceof JTextField )
      {
        ((JTextField) this.component).setText( val );
        if( this.component2 != null && this.component2 instanceof HyperLinkField )
        {
          ((HyperLinkField)this.component2).setText( val );
        }		
      }
      else
      {
        // Any other component type is treated as a combo, and the value is selected in its model,
        // which is created if none exists.
        DefaultComboBoxModel combo = this.getComboBoxModel();

        if( combo != null )
        {
          combo.setSelectedItem( val );
        }
      }
    }
  }

  /**
   * Get the param type.
   * 
   * @return param the param type
   */
  public CalcParamType getType()
  {
    return this.type;
  }
  
  public void setType( CalcParamType type )
  {
    this.type = type;
  }
  
  public String getParamType()
  {
    return type.toString();
  }
  
  public void setParamType( String type )
  {
    setType( CalcParamType.valueOf( type ) );
  }

  public void addIdToLookup( String displayString, String id )
  {
    if( lookup == null )
    {
      lookup = new Lookup();
    }

    lookup.add( displayString, id );
  }
  
  public boolean hasLookup()
  {
    return lookup == null ? false : true;
  }

  /**
   * getKeys, getValues and the two lookup getters need a lookup; check hasLookup first.
   */
  public String[] getKeys()
  {
    return lookup.getKeys();
  }

  public String[] getValues()
  {
    return lookup.getValues();
  }

  public String getLookupKey( String val )
  {
    return lookup.getKey( val );
  }

  public String getLookupValue( String key )
  {
    return lookup.getValue( key );
  }

  public String getValueOnly()
  {
    return value;
  }

  public String getDefaultValue()
  {
    return value;
  }
  
  /**
   * A dimension member chosen through a QualifyDimension comes back single-quoted, as 'EAST'.
   * Measures with the QON preference off are built from the stored context instead of the display
   * value.
   */
  public String getExpressionValue()
  {
    if( type == CalcParamType.DIMENSION_MEMBER )
    {
      if( qdrContext instanceof QualifyDimension )
      {
        QualifyDimension olapiQDR = (QualifyDimension)qdrContext;
        String member = olapiQDR.getDimensionMember();
        return "'"+member+"'";
      }
      else
      {
        return this.getValue();
      }
    }
    else if(  type == CalcParamType.MEASURE || type == CalcParamType.TIME_MEASURE )
    {
      if( this.mgr.getQONPreference() )
      { 
        return this.getValue();
      }
      
      return this.getMeasureWithQDR( this.getValueContext() );
    }
      else
    {
      return this.getValue();
    }  
  }
  
  /**
   * Combo-backed types read the selected item and give "" with no selection. DIMENSION maps the
   * display text to its key, measure lists add qualifiers, and the rest return the display text.
   */
  public String getValue()
  {
    String result = null;

    if( type == CalcParamType.MEASURE_LIST || type == CalcParamType.TIME_MEASURE_LIST
        || type == CalcParamType.DIMENSION || type == CalcParamType.TIME_DIMENSION 
        || type == CalcParamType.HIERARCHY || type == CalcParamType.LEVEL
        || type == CalcParamType.HIERARCHY_LEVEL || type == CalcParamType.HIERARCHY_LEVEL2
        || type == CalcParamType.ATTRIBUTE )
    {
      if( model != null && model.getSelectedItem() != null )
      {
        if( type == CalcParamType.DIMENSION )
        {
          result = lookup.getKey( (String)model.getSelectedItem() );
        }
        else if( type == CalcParamType.MEASURE_LIST || type == CalcParamType.TIME_MEASURE_LIST )
        {
          result = this.getMeasureWithQDR();
        }
        else
        {
          result = (String)model.getSelectedItem();
        }
      }
      else
      {
        result = "";
      }

    }
    else if( type == CalcParamType.VALUE || type == CalcParamType.DIMENSION_MEMBER )
    {
      return value;
    }
    else if(  type == CalcParamType.MEASURE || type == CalcParamType.TIME_MEASURE )
    {
      return this.getMeasureWithQDR();
    }
    else if( type == CalcParamType.LIST )
    {
      if( model != null && model.getSelectedItem() != null )
      {
        result = (String)lookup.getKey( (String) model.getSelectedItem() );
      }
      else
      {
        result = "";
      }
    }
    else if( type == CalcParamType.CALC )
    {
      // A CALC parameter yields the default of the Calc's first Param.
      result = ((Param)calc.getParams().get(0)).getDefault();
    }
    else
    {
      // Other types, such as NUMBER, read a text field, and the trimmed text is replaced by its
      // lookup key when one exists.
      if( component instanceof JTextField )
      {
        result = ((JTextField)component).getText();
        if( lookup != null )
        {
          if( lookup.getKey( result.trim() ) != null )
          {
            result = lookup.getKey( result.trim() );
          }
          else
          {
            if( type == CalcParamType.NUMBER )
            {             
              // For NUMBER text not found in the lookup, the key of a definition entry "-1=X" is
              // appended, so typed "5" becomes "5X".
              String addStr = lookup.getKey("-1");
              if( addStr != null )
              {
                result = result+addStr;
              }
            }            
          }
        }
      }
      else
      {
        result = "";
      }
    }

    return result;
  }

  public Component getComponent()
  {
    return component;
  }

  public void setComponent( Component comp )
  {
    this.component = comp;
  }
  
  public void setComponent2( Component comp )
  {
    this.component2 = comp;
  }
  
  public void setModel( DefaultComboBoxModel model )
  {
    this.model = model;
  }
  
  public DefaultComboBoxModel getComboBoxModel()
  {
    if( model == null )
    {
      model = new DefaultComboBoxModel();
    }
    
    return model;
  }

  /**
   * The list is rebuilt only for a non-null parent, and the previous selection is restored only if
   * the new list still contains it.
   */
  public void populate( Object parentObj )
  {
    boolean selectItem = false;
    if( model == null )
    {
      model = new DefaultComboBoxModel();
    }
    
    if( parentObj != null )
    {
      Object selectedItem = model.getSelectedItem();
      model.removeAllElements();
  
      List itemList = this.mgr.getObjectList( parentObj, this.type, this );
      for( Object item : itemList )
      {
        model.addElement( item );
        if( item.equals( selectedItem ) )
        {
          selectItem = true;
        }
      }
      if( selectItem )
      {
        model.setSelectedItem( selectedItem );
      }
    }

    // Localize
    if( this.type == CalcParamType.MEASURE_LIST || this.type == CalcParamType.TIME_MEASURE_LIST )
    {
      // Measure lists end with a "|" separator and a localized entry for choosing more measures.
      String moreMeasure = ResourceUtils.getString( "MODELER.DERIVEDMEASURE.MOREMEASURE_LABEL" );
      model.addElement( "|" );
      model.addElement( moreMeasure );
    }

    // Resets a dimension member to "(...)" with a fresh empty QualifyDimension; the component must
    // be a HyperLabel or the cast throws.
    if( this.type == CalcParamType.DIMENSION_MEMBER )
    {
      HyperLabel label = (HyperLabel)component;
      this.setValue( "(...)" );
      this.setQDRContext( new QualifyDimension( null, "", "", false ) );
    }
    
    if( this.type == CalcParamType.VALUE )
    {
      // For VALUE the parent object itself is the new value and must be a String.
      this.setValue( (String)parentObj );
    }
  }

  public Object getQDRContext()
  {
    return qdrContext;
  }
  
  public void setQDRContext( Object context )
  {
    qdrContext = context;
  }

  public String getValueContext()
  {
    return valueContext;
  }
  
  public void setValueContext( String context )
  {
    valueContext = context;
  }

  /**
   * Keeps one member per dimension, so a later call for the same dimension replaces the earlier
   * one.
   */
  public void setQDR( String dimension, String member, String memberDesc )
  {
    dimensionMember.put( dimension, member );
    dimensionMemberDesc.put( dimension, memberDesc );
  }
  
  public Map<String, String> getQDRDesc()
  {
    return dimensionMemberDesc;
  }
  
  public Map<String, String> getQDRMember()
  {
    return dimensionMember;
  }
  
  /**
   * Falls back to the member name when there is no description for the dimension.
   */
  public String getQDRDesc( String dimension )
  {
    String label = dimensionMemberDesc.get( dimension );
    if( label == null )
    {
      label = dimensionMember.get( dimension );
    }
    
    return label;
  }
  
  public void clearQDR()
  {
    dimensionMember.clear();
    dimensionMemberDesc.clear();
  }

  public void updateQualifyLabel()
  {
    if( this.component2 != null && this.component2 instanceof JLabel )
    {
      ((JLabel)this.component2).setText( this.getQualifyText() );
    }	
  }

  /**
   * Builds "(dim=desc,...)" from the description map in HashMap order, skipping empty entries, and
   * gives "(...)" when nothing is left, such as {GEOGRAPHY=East} giving "(GEOGRAPHY=East)".
   */
  public String getQualifyText()
  {
    String result = "";
    for( Iterator i = getQDRDesc().keySet().iterator(); i.hasNext(); )
    {
      String dimName = (String) i.next();
      String tmpDimVal = getQDRDesc( dimName );
      if( tmpDimVal != null && tmpDimVal.length() > 0 )
      {
        result += dimName + "=";
        result += tmpDimVal;

        if( i.hasNext() )
        {
          result += ",";
        }
      }
    }

    if( result.length() == 0 )
    {
      result = "(...)";
    }
    else if( result.endsWith( "," ) )
    {
      result = result.substring( 0, result.length() - 1 );
    }
    else
    {
      result = "(" + result + ")";
    }

    return result;
  }

  public CalcParam getDependsOnParam()
  {
    return this.dependsOnParam;
  }
  
  public List<CalcParam> getDependsOnParamList()
  {
    return this.dependsOnParamList;
  }
  
  public boolean getVisible()
  {
    return getComponent().isVisible();
  }
  
  public void setVisible( boolean visible )
  {
    if( getComponent() != null )
    {
      getComponent().setVisible( visible );
    }
  }
  
  /**
   * Ignores only the parameter itself; the same parameter added twice appears twice in the list.
   */
  public void setDependsOnParam( CalcParam param )
  {
    // If param is depending on itself, don't add it
    if( param != this )
    {
      dependsOnParam = param;
      dependsOnParamList.add( dependsOnParam );
    }
  }
  
  public String toString()
  {
    String str = "";
    
    if( type == null )
    {
      str = "";
    }
    else
    {
      str = type.toString();
    }
    
    return "name="+name+" type="+str+" value="+value+" lookup="+lookup;
  }

  public String getMeasureValue()
  {
    return this.value;
  }

  /**
   * Gives the value when the QON preference is on, otherwise the stored context.
   */
  public String getValueOrContext()
  {
    if( this.mgr.getQONPreference() )
    {
      return this.getValueOnly();
    }
    else
    {
      return getValueContext();
    }   
  }

  /**
   * Gets the parameter items.
   */
  public List<Item> getItems()
  {
    return this.items;
  }
  
  /**
   * Cleanup for garbage collection
   */
  public void cleanup()
  {
    this.name = null;
    this.value = null;
    this.valueContext = null;
    this.lookup = null;
    this.type = null;
    this.items = null;
    this.dimensionMember = null;
    this.dimensionMemberDesc = null;
    this.model = null;
    this._componentCleanup( component );
    this._componentCleanup( component2 );
    this.component = null;
    this.component2 = null;
    
    if( this.dependsOnParamList != null )
    {
      for( CalcParam param : this.dependsOnParamList )
      {
        param.cleanup();
      }
      this.dependsOnParamList.clear();
      this.dependsOnParamList = null;
    }
    this.mgr = null;
    this.calc = null;
    this.qdrContext = null;
  }

  /**
   * Detaches item listeners from combos and removes child components; a CalcComponent does its own
   * cleanup.
   */
  private void _componentCleanup( Component component )
  {
    if( component != null )
    {
      if( component instanceof HyperLinkCombo )
      {
        HyperLinkCombo combo = (HyperLinkCombo)component;
        ItemListener[] listeners = combo.getItemListeners();
        for( int i = 0; i < listeners.length; i++ )
        {
          combo.removeItemListener( listeners[i] );
        }
        combo.removeAll();
      }
      else if( component instanceof JComboBox )
      {
        JComboBox combo = (JComboBox)component;
        ItemListener[] listeners = combo.getItemListeners();
        for( int i = 0; i < listeners.length; i++ )
        {
          combo.removeItemListener( listeners[i] );
        }
        combo.removeAll();
      }
      else if( component instanceof CalcComponent )
      {
        CalcComponent cc = (CalcComponent)component; 
        cc.cleanup();
      }
      else if( component instanceof HyperLinkField )
      {
        HyperLinkField field = (HyperLinkField)component;
        field.removeAll();
      }
      else if( component instanceof JTextField )
      {
        JTextField field = (JTextField)component;
        field.removeAll();
      }
      else if( component instanceof NumberTextField )
      {
        NumberTextField field = (NumberTextField)component;
        field.removeAll();
      }
    }
  }

  /**
   * Uses the value as the base, falling back to the combo selection, then appends the qualifiers:
   * value SALES with {GEOGRAPHY=EAST} gives SALES[GEOGRAPHY='EAST']. Several dimensions are
   * comma-separated in HashMap key order.
   */
  private String getMeasureWithQDR()
  {
    String result = this.value;
    if(result == null || result.length() == 0)
    {
      result = (String)model.getSelectedItem();
    }
    if( dimensionMember.size() > 0 )
    {
      result += "[";
    }
    
    int pos = 0;
    for( String dimension : dimensionMember.keySet() )
    {
      String member = this.dimensionMember.get( dimension );
      result += dimension+"=" + "'"+member+"'";
      if( pos < this.dimensionMember.size()-1 )
      {
        result += ",";
      }
      pos++;
    }
    
    if( dimensionMember.size() > 0 )
    {
      result += "]";
    }
    return result;
  }
  
  /**
   * Same qualifier building, but starting from the given context instead of the value.
   */
  private String getMeasureWithQDR( String vcontext )
  {
    String result = vcontext;
    if( result == null || result.length() == 0)
    {
      result = (String)model.getSelectedItem();
    }
    if( dimensionMember.size() > 0 )
    {
      result += "[";
    }
    
    int pos = 0;
    for( String dimension : dimensionMember.keySet() )
    {
      String member = this.dimensionMember.get( dimension );
      result += dimension+"=" + "'"+member+"'";
      if( pos < this.dimensionMember.size()-1 )
      {
        result += ",";
      }
      pos++;
    }
    
    if( dimensionMember.size() > 0 )
    {
      result += "]";
    }
    return result;
  }
  
  public void setExpr( String exprStr )
  {
    this.expr = exprStr;
  }
  
  public String getExpr()
  {
    return this.expr;
  }
  
  public void setEvalExpr( String exprStr )
  {
    this.evalExpr = exprStr;
  }
  
  public String getEvalExpr()
  {
    return this.evalExpr;
  }

  public void setCondition( String condStr )
  {
    this.condition = condStr;
  }
  
  public String getCondition()
  {
    return this.condition;
  }
  
  private String name;

  private int order;

  private String value;
  
  /**
   * The object context used in expressions when the QON preference is off.
   */
  private String valueContext;

  private Lookup lookup;

  private CalcParamType type;

  private List<Item> items = new ArrayList<Item>();
  
  /**
   * Maps a dimension to the qualifying member used in measure expressions.
   */
  private transient Map<String, String> dimensionMember;
  
  /**
   * Maps a dimension to the member description shown in the qualify label.
   */
  private transient Map<String, String> dimensionMemberDesc;

  private transient DefaultComboBoxModel model;
  
  private transient Component component;

  private transient Component component2;
  
  private transient CalcParam dependsOnParam;
  
  private transient List<CalcParam> dependsOnParamList;
  
  private transient CalcManager    mgr;
  
  private transient Calc calc;
  
  /**
   * Only read by getExpressionValue, and then only when it is a QualifyDimension.
   */
  private transient Object qdrContext;
  
  private String expr;
  
  private String evalExpr;
  
  private String condition;
}
