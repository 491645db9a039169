/*
 * Builds Swing panels from calc template strings and expands calc expressions by putting parameter
 * values in place of brace placeholders. getHyperPanel scans the template returned by
 * calc.getUi(). Text between placeholders becomes labels, and each {TYPE:arg1:arg2} becomes a
 * CalcParam that renderParam turns into a combo, hyperlink label or number field. Each rendered
 * control is appended to the shared cpanel field and to the calc's param list. Selection listeners
 * call back into CalcManager to repopulate dependent params and to mark the calc changed.
 * getExpression and the related getters run getFullExpression, which resolves {TYPE[:n]}
 * placeholders through getParamValue, and they repeat the pass once when the substituted text
 * still holds braces.
 */
package oracle.olap.awm.calcxml;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.olap.app.calcfactory.calclist.CalcNameFormat;
import oracle.olap.app.calcfactory.stringexpr.ASTStringExpr;
import oracle.olap.app.calcfactory.stringexpr.ParamValue;
import oracle.olap.app.calcfactory.stringexpr.ParseException;
import oracle.olap.app.calcfactory.stringexpr.StringExprParser;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.dataobject.dialog.olapi.QualifyDimension;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.SyntaxObject;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Builds the Swing UI for calc templates and expands their expressions
 */
public class TemplateUI {

    /**
     * Listener that getQualifyCheckBox attaches to the qualify checkbox; it is kept in a field so
     * cleanup can remove it again.
     */
    private ActionListener al;

    private static final int DIMENSION_LIST = 1;

    private static final int BEANS_QUALIFY = 2;

    private static final int QualifyDialogUI = 2;

    private List<CalcParam> unpopCalcParamList = new ArrayList<CalcParam>();

    /**
     * Source of cubes, object lookups, selection dialogs and change notification for every
     * listener built here. cleanup sets it to null.
     */
    private CalcManager mgr = null;

    /**
     * Classpath resource that getCalcFormatExpression reads for the name and description format of
     * a calc type.
     */
    private final String CALCFORMATXML = "/oracle/olap/app/calcfactory/ui/calcs.xml";

    /**
     * Second format resource, read only when a generated derived-measure name already belongs to a
     * measure with a different expression, so that a suffixed name can be produced.
     */
    private final String CALCFORMATXMLNAMES = "/oracle/olap/app/calcfactory/ui/calcnames.xml";

    /**
     * Created in the constructor; clicking it flips the visibility of every entry in
     * qualifyLabels.
     */
    private JCheckBox qualifyCheckBox;

    /**
     * Label of the DIMENSION_MEMBER param rendered most recently; each such render replaces it.
     */
    private HyperLabel dimMemberLabel;

    /**
     * getHyperPanel resets it to a new empty list; cleanup calls cleanup on its HyperLabelMenu
     * entries and then drops it.
     */
    private List qualifyLabels;

    /**
     * All calc definitions; getDependentExpression searches them by name for the calc named in a
     * calc's first dependency.
     */
    private List<Calc> calcsList;

    /**
     * Expression panel created by getHyperPanel. addHierarchyCombo, renderParam and the
     * dimension-combo listener add to it or read from it, so they always act on the panel from the
     * latest getHyperPanel call.
     */
    private JPanel cpanel;

    /**
     * constructor of the class
     * @param mgr manager 
     * @param calcsList list of calc objects
     */
    public TemplateUI( CalcManager mgr ,List<Calc> calcsList) {
        // The manager is kept per instance, and cleanup clears it only for this instance.
        this.mgr = mgr;
        this.calcsList = calcsList;
        // The checkbox exists from construction, so getQualifyCheckBox only has to attach a
        // listener to it.
        this.qualifyCheckBox = new JCheckBox();
    }

    /**
     * Gets the qualify checkbox component
     *
     * @return the qualify checkbox
     */
    public JCheckBox getQualifyCheckBox() {
        // Each call builds a new listener and stores it in al, replacing the one stored before;
        // cleanup removes only the listener stored last.
        al = new ActionListener() {
        	public void actionPerformed( final ActionEvent e ) {
        		// qualifyLabels is null until getHyperPanel has run and again after cleanup; a
        		// click in either state does nothing.
        		if ( qualifyLabels != null ) {
        			for ( Iterator iter = qualifyLabels.iterator() ; iter.hasNext() ; ) {
                       final HyperLabelMenu hl = (HyperLabelMenu) iter.next();
                       // Each label is flipped on its own rather than set from the checkbox state,
                       // so a label that was already hidden becomes visible.
                       hl.setVisible( !hl.isVisible() );
                    }
        		}
        	}
        };
        qualifyCheckBox.addActionListener( al );
        return ( qualifyCheckBox );
    }

    /**
     * Builds the calc param UI panel
     * 
     * @param calc calc object
     * @return calc param panel
     */
    public JPanel getParamPanel( final Calc calc ) {

        // This local panel hides the cpanel field, so the grid built here is separate from the
        // expression panel and nothing here adds to it.
        final JPanel cpanel = new JPanel();
        cpanel.setLayout( new GridBagLayout() );

        final GridBagConstraints gc = new GridBagConstraints();

        gc.gridwidth = 2;           // 2 columns
        gc.gridx = 0;               // parameter location in panel
        gc.gridy = 0;               // row index
        gc.weightx = 1.0;
        gc.weighty = 0.0;
        gc.insets = new Insets( 5, 5, 5, 5 );
        gc.fill = GridBagConstraints.HORIZONTAL;

        gc.anchor = GridBagConstraints.WEST;

        // The row starts at -1 so the increment at the top of the loop puts the first param on row
        // 0. With gridwidth 1, each label sits in column 0 and its control in column 1.
        gc.gridy = -1;
        gc.gridwidth = 1;

        // Walks the params already stored on the calc, normally the ones getHyperPanel rendered;
        // no CalcParam is created here.
        for ( final Object element : calc.getCalcParams() ) {
           final CalcParam cp1 = (CalcParam) element;
           gc.gridy++;

           // A weight of 0 keeps the label column at its preferred width, so extra width goes to
           // the control column set up further down.
           gc.weightx = 0.0;
           gc.gridx = 0;
           cpanel.add( new JLabel( cp1.getName() ), gc );

           JComponent jc = null;
           if ( ( cp1.getType() == CalcParamType.DIMENSION ) || ( cp1.getType() == CalcParamType.TIME_DIMENSION )
                    || ( cp1.getType() == CalcParamType.HIERARCHY ) || ( cp1.getType() == CalcParamType.ATTRIBUTE ) || ( cp1.getType() == CalcParamType.LEVEL )
                    || ( cp1.getType() == CalcParamType.HIERARCHY_LEVEL ) || ( cp1.getType() == CalcParamType.HIERARCHY_LEVEL2 )
                    || ( cp1.getType() == CalcParamType.MEASURE_LIST ) || ( cp1.getType() == CalcParamType.TIME_MEASURE_LIST ) || ( cp1.getType() == CalcParamType.LIST ) ) {
              // LIST params take their fixed values. Measure and dimension types load choices from
              // the cube when a manager is present. Hierarchy, attribute and level types keep the
              // model they already hold.
              if ( cp1.getType() == CalcParamType.LIST )
                 cp1.setModel( new DefaultComboBoxModel<>( cp1.getValues() ) );
              else if ( cp1.getType() == CalcParamType.MEASURE_LIST || cp1.getType() == CalcParamType.TIME_MEASURE_LIST || cp1.getType() == CalcParamType.DIMENSION
                    || cp1.getType() == CalcParamType.TIME_DIMENSION )
                 if ( mgr != null )
                    cp1.populate( mgr.getCube() );

              JComboBox jc1 = new JComboBox<>( cp1.getComboBoxModel() );

              // Dimension types are rebuilt as DimensionComboBox, because the listener below only
              // repopulates dependents for that class.
              if ( ( cp1.getType() == CalcParamType.TIME_DIMENSION ) || ( cp1.getType() == CalcParamType.DIMENSION ) )
                 jc1 = new DimensionComboBox( cp1.getComboBoxModel() );
              jc = jc1;
              jc1.addItemListener( new ItemListener() {
                 @Override
                public void itemStateChanged( final ItemEvent evt ) {
                    // Swing sends a DESELECTED event for the old item and a SELECTED event for the
                    // new one, so a single user change marks the manager changed twice.
                    mgr.changed();
                    final JComboBox cb = (JComboBox) evt.getSource();
                    if ( ! ( cb instanceof DimensionComboBox ) )
                       return;

                    // Get the selected value
                    final String sName = (String) cb.getSelectedItem();

                    // Populate params
                    final Object obj = mgr.getObject( sName );
                    // When the selected name resolves to no object, the dependent params keep
                    // their current choices.
                    if ( obj != null ) {
                       for ( final Object element : calc.getCalcParams() ) {

                          // Get the calc param
                          final CalcParam calcparam = (CalcParam) element;

                          // The manager decides which param types follow a dimension; each
                          // matching param is refilled from the chosen dimension object.
                          if ( mgr.dependsOn( CalcParamType.DIMENSION, calcparam.getType() ) ) {
                             calcparam.populate( obj );
                          }
                       }
                    }
                 }
              } );
           }

           if ( cp1.getType() == CalcParamType.TEXT_FIELD ) {
              // The field starts from the param's stored value and is registered as the param's
              // component, so the value is read back from it; every edit marks the calc changed.
              final JTextField jc1 = new JTextField( cp1.getValueOnly() );
              cp1.setComponent( jc1 );
              jc1.getDocument().addDocumentListener( new DocumentListener() {
                 @Override
                public void insertUpdate( final DocumentEvent e ) {
                    mgr.changed();
                 }

                 @Override
                public void removeUpdate( final DocumentEvent e ) {
                    mgr.changed();
                 }

                 @Override
                public void changedUpdate( final DocumentEvent e ) {
                    mgr.changed();
                 }
              } );
              jc = jc1;
           }
           // In this grid, numeric types use plain text fields; the expression panel built by
           // renderParam uses NumberTextField instead.
           if ( ( cp1.getType() == CalcParamType.NUMERIC_FIELD ) || ( cp1.getType() == CalcParamType.NUMBER ) || ( cp1.getType() == CalcParamType.DECIMAL_NUMBER ) ) {
              final JTextField jc1 = new JTextField( cp1.getValueOnly() );
              cp1.setComponent( jc1 );
              jc1.getDocument().addDocumentListener( new DocumentListener() {
                 @Override
                public void insertUpdate( final DocumentEvent e ) {
                    mgr.changed();
                 }

                 @Override
                public void removeUpdate( final DocumentEvent e ) {
                    mgr.changed();
                 }

                 @Override
                public void changedUpdate( final DocumentEvent e ) {
                    mgr.changed();
                 }
              } );
              jc = jc1;
           }

           // Column 1 takes all extra width so the controls stretch with the panel.
           gc.gridx = 1;
           gc.weightx = 1.0;
           // Param types with no matching control add nothing here.
           if ( jc != null )
              cpanel.add( jc, gc );
        }

        return ( cpanel );
    }

    /**
     * Builds the calc expression UI panel
     * 
     * @param calc calc object
     * @return calc expression panel
     */
    public JPanel getHyperPanel( final Calc calc ) {
        // Replaces the shared panel and the qualify label list, so controls from an earlier call
        // are no longer reachable from this instance.
        cpanel = new JPanel();
        qualifyLabels = new ArrayList();
        final FlowLayout fl = new FlowLayout();
        fl.setAlignment( FlowLayout.LEFT );
        cpanel.setLayout( fl );

        // The leading space keeps a template that begins with a brace from losing its first
        // placeholder. For "{MEASURE} growth" the first token is " " (no label is added), deleting
        // two characters leaves "MEASURE} growth", and the placeholder is then read normally.
        final StringBuffer buf = new StringBuffer( " " + calc.getUi() );

        // A blank template returns null, not an empty panel, so callers must check the result.
        if ( buf.toString().trim().length() == 0 )
           return null;

        StringTokenizer st = new StringTokenizer( buf.toString(), "{" );
        // The calc's param list is replaced here. renderParam appends to it, so after the scan the
        // list follows the order of the placeholders in the template.
        calc.setCalcParams( new ArrayList<CalcParam>() );

        int startpos = 0;
        int endpos = 0;
        while ( st.hasMoreTokens() ) {
           String sTemp = st.nextToken();
           if ( sTemp.trim().length() > 0 ) {
              final JLabel jl = new JLabel( sTemp );
              cpanel.add( jl );
           }
           // Removes the literal text plus the opening brace that followed it, so the buffer now
           // starts inside the placeholder.
           startpos = sTemp.length() + 1;
           buf.delete( 0, startpos );

           // Look for more params
           if ( st.hasMoreTokens() ) {
              final StringTokenizer sttemp = new StringTokenizer( buf.toString(), "}" );
              final String stemp = sttemp.nextToken();
              startpos = stemp.length() + 1;
              // The matching close brace is found with nesting counted. For "VALUE:LEVEL:2} rest"
              // the index is 13, endpos is 14, sTemp becomes "VALUE:LEVEL:2" and the buffer is
              // left as " rest".
              endpos = TemplateUI.GetEndingBraceIndex( buf.toString() ) + 1;
              sTemp = buf.substring( 0, endpos - 1 );
              buf.delete( 0, endpos );

              // Fill in placeholder + params, as the case may be
              final String sCalcParamsTemp = sTemp;
              // The placeholder is split on colons into a type name and up to two arguments; parts
              // that are missing stay empty. "VALUE:LEVEL:2" gives VALUE, LEVEL and 2.
              final StringTokenizer tp = new StringTokenizer( sTemp, ":" );
              String sName = "";
              String sArg1 = "";
              String sArg2 = "";
              if ( tp.hasMoreTokens() )
                 sName = tp.nextToken();

              if ( tp.hasMoreTokens() )
                 sArg1 = tp.nextToken();

              if ( tp.hasMoreTokens() )
                 sArg2 = tp.nextToken();

              final CalcParamType eCptype = CalcParamType.valueOf( sName );
              // VALUE placeholders in the top-level template take this branch and add neither a
              // component nor a CalcParam here.
              if ( eCptype == CalcParamType.VALUE ) {
                 if ( !sArg2.equalsIgnoreCase( "" ) )
                    sArg1.concat( ":" ).concat( sArg2 );
              } else {
                 // Looks up the template's Param definition under this name; one typed HIERARCHY
                 // is expanded through its item text by addHierarchyCombo instead of getting a
                 // single control.
                 final Param paramused = calc.getParam( sName );

                 if ( paramused != null && CalcParamType.valueOf( paramused.getType() ).equals( CalcParamType.HIERARCHY ) ) {
                    // This CalcParam only serves as context for getObjectList and is never added
                    // to the calc.
                    final CalcParam ccpHier = new CalcParam( mgr, calc, paramused.getType(), CalcParamType.valueOf( paramused.getType() ), paramused.getType() );
                    final CalcParam ccpDim = TemplateUI.GetDimensionCalcParam( calc );
                    if ( ccpDim != null ) {
                       final Object obDimension = mgr.getObject( ccpDim.getValue() );
                       // The dimension's hierarchy list decides whether the hierarchy labels start
                       // out visible; an empty list hides them.
                       final List lst = mgr.getObjectList( obDimension, CalcParamType.valueOf( paramused.getType() ), ccpHier );
                       boolean bVisibile = true;
                       if ( lst.size() > 0 )
                          bVisibile = true;
                       else
                          bVisibile = false;
                       try {
                          // A failure while expanding the hierarchy text leaves the panel without
                          // those controls, and the scan of the template goes on.
                          addHierarchyCombo( calc, sName, bVisibile );
                       } catch ( Exception e ) {
                       }
                    }
                 } else {
                    // The raw placeholder text is kept on the new param. sArg1 is passed on, and a
                    // VALUE param rendered through it reads that string as its "TYPE[:n]"
                    // reference.
                    final CalcParam ccp = new CalcParam( mgr, calc, sName, eCptype, sCalcParamsTemp );

                    try {
                       renderParam( calc, ccp, sName, sArg1 );
                    } catch ( final Exception e ) {
                        e.printStackTrace();
                    }
                 }
              } // endif CalcParamType.VALUE

              // Continue scanning the remaining text
              st = new StringTokenizer( buf.toString(), "{" );
           }
        }
        return ( cpanel );
    }

    /**
     * Adds the hierarchy controls of a parameter to the calc expression panel
     *
     * @param calc calc object
     * @param sName parameter name
     * @param bVisible whether the added labels are visible
     * @exception Exception on error
     */
    private void addHierarchyCombo( final Calc calc, final String sName, final boolean bVisible ) throws Exception {

       // The text is the resource string keyed by the first item of the named Param, so the Param
       // must have at least one item. The item's uiParams rename its placeholders before the scan.
       String ui = ResourceUtils.getString( ( (Item) calc.getParam( sName ).getItems().get( 0 ) ).getText() );
       final String parms = ( (Item) calc.getParam( sName ).getItems().get( 0 ) ).getUiParams();

       ui = replaceTokens( ui, parms );

       final StringBuffer buf = new StringBuffer( ui );

       StringTokenizer st = new StringTokenizer( buf.toString(), "{" );
       int startpos = 0;
       int endpos = 0;
       while ( st.hasMoreTokens() ) {
          String sTemp = st.nextToken();
          if ( sTemp.trim().length() > 0 ) {
             final JLabel jl = new JLabel( sTemp );
             // Labels are named with their own text so the dimension listener in renderParam can
             // match them against the hierarchy resource text and show or hide them.
             jl.setVisible( bVisible );
             jl.setName( sTemp );
             cpanel.add( jl );
          }
          startpos = sTemp.length() + 1;
          buf.delete( 0, startpos );

          // Look for more params
          if ( st.hasMoreTokens() ) {
             final StringTokenizer sttemp = new StringTokenizer( buf.toString(), "}" );
             final String stemp = sttemp.nextToken();
             startpos = stemp.length() + 1;
             // Uses the same brace matching as getHyperPanel, so nested braces stay inside the
             // placeholder.
             endpos = TemplateUI.GetEndingBraceIndex( buf.toString() ) + 1;
             sTemp = buf.substring( 0, endpos - 1 );
             buf.delete( 0, endpos );

             // Build combobox
             final CalcParamType eCptype = CalcParamType.valueOf( sTemp );

             final CalcParam ccp = new CalcParam( mgr, calc, sTemp, eCptype, sTemp );
             // renderParam adds the control to cpanel and the param to the calc; the label
             // visibility flag does not apply to these controls.
             renderParam( calc, ccp, sTemp, "" );

             // Continue scanning the remaining text
             st = new StringTokenizer( buf.toString(), "{" );
          }
       }
    }

    /**
     * Rewrites placeholders in ui from comma-separated key=value pairs, replacing the first
     * "{key}" with "{value}". For ui "by {A}" and parms "A=HIERARCHY" the result is "by
     * {HIERARCHY}". The value is everything after the first '=' of the pair.
     */
    private String replaceTokens( String ui, final String parms ) {
       final StringTokenizer st = new StringTokenizer( parms, "," );
       while ( st.hasMoreTokens() ) {
          final String sTemp = st.nextToken();
          final StringTokenizer stin = new StringTokenizer( sTemp, "=" );
          while ( stin.hasMoreTokens() ) {
             final String token1 = stin.nextToken();
             // A pair such as "A" or "A=" has nothing after the key and separator, so the length
             // test skips it.
             if ( sTemp.length() > token1.length() + 1 ) {
                final String token2 = sTemp.substring( token1.length() + 1, sTemp.length() );
                final String sKey = "{" + token1 + "}";

                final int pos = ui.indexOf( sKey );
                if ( pos >= 0 ) {
                   final String prefix = ui.substring( 0, pos );
                   final String postfix = ui.substring( pos + sKey.length(), ui.length() );

                   ui = prefix + "{" + token2 + "}" + postfix;
                }
                // Consumes the value token so the inner loop does not read it as another key.
                stin.nextToken();
             }
          }
       }
       return ui;
    }

    /**
     * Clean up resources of the calc xml UI classes
     */
    public void cleanup() {
       if ( mgr != null )
          mgr = null;

       // clean up the labels list if needed
       if ( this.qualifyLabels != null ) {
          // Only HyperLabelMenu entries get their own cleanup; any other entry is simply dropped
          // when the list is cleared.
          for ( final Object o : qualifyLabels ) {
             if ( o instanceof HyperLabelMenu ) {
                final HyperLabelMenu l = (HyperLabelMenu) o;

                l.cleanup();
             }
          }
          qualifyLabels.clear();
          qualifyLabels = null;
       }

       // Clean up the qualify all checkbox
       if ( qualifyCheckBox != null ) {
          // Removes the listener stored by the latest getQualifyCheckBox call before the checkbox
          // reference is dropped.
          qualifyCheckBox.removeActionListener( al );
          qualifyCheckBox = null;
       }
    }

    /**
     * Renders a calc param with the calc object and attribute string
     *
     * @param calc calc object
     * @param cp calc param
     * @param sName parameter name
     * @param sArg2 referenced param and instance for VALUE params
     * @return the rendered calc param
     * @exception Exception on error
     */
    private CalcParam renderParam( final Calc calc, final CalcParam cp, final String sName, final String sArg2 ) throws Exception {
       CalcParamType.valueOf( sName );
       // Holds the control to add to cpanel. It stays null for types without a branch below, and
       // such params still join the calc's param list at the end.
       Component jc = null;
       if ( ( cp.getType() == CalcParamType.DIMENSION ) || ( cp.getType() == CalcParamType.TIME_DIMENSION ) || ( cp.getType() == CalcParamType.HIERARCHY )
             || ( cp.getType() == CalcParamType.ATTRIBUTE ) || ( cp.getType() == CalcParamType.LEVEL ) || ( cp.getType() == CalcParamType.HIERARCHY_LEVEL )
             || ( cp.getType() == CalcParamType.HIERARCHY_LEVEL2 ) || ( cp.getType() == CalcParamType.MEASURE_LIST ) || ( cp.getType() == CalcParamType.TIME_MEASURE_LIST )
             || ( cp.getType() == CalcParamType.LIST ) ) {
          // A LIST gets its fixed values first and is then repopulated from each HIERARCHY param
          // already rendered, using that param's current value.
          if ( cp.getType() == CalcParamType.LIST ) {
             cp.setModel( new DefaultComboBoxModel( cp.getValues() ) );
             for ( final CalcParam cpHier : calc.getCalcParams() ) {
                if ( cpHier.getType() == CalcParamType.HIERARCHY ) {
                   cp.populate( mgr.getObject( cpHier.getValue() ) );
                }
             }
          } else if ( ( cp.getType() == CalcParamType.MEASURE_LIST ) || ( cp.getType() == CalcParamType.TIME_MEASURE_LIST ) || ( cp.getType() == CalcParamType.HIERARCHY )
                || ( cp.getType() == CalcParamType.DIMENSION ) || ( cp.getType() == CalcParamType.TIME_DIMENSION ) ) {

             // Measure, hierarchy and dimension types load their first choices from the cube;
             // without a manager they keep their model unchanged.
             if ( mgr != null ) {
                cp.populate( mgr.getCube() );
             }
          }

          final CalcParam cp2 = cp;
          HyperLinkCombo m3;
          HyperLinkCombo m44;
          // A plain HyperLinkCombo is the default; the subclasses below replace it so the item
          // listener can tell the kinds apart with instanceof.
          m44 = new HyperLinkCombo( cp2.getComboBoxModel() );

          if ( cp.getType() == CalcParamType.TIME_DIMENSION || cp.getType() == CalcParamType.DIMENSION ) {
             m44 = new HyperLinkDimensionCombo( cp2.getComboBoxModel() );
             // The dimension's current value refills level, hierarchy and attribute params that
             // were rendered earlier; ones rendered later fill themselves in the branch further
             // down.
             for ( final CalcParam cp3 : calc.getCalcParams() ) {
                if ( cp3.getType() == CalcParamType.LEVEL || cp3.getType() == CalcParamType.HIERARCHY_LEVEL || cp3.getType() == CalcParamType.HIERARCHY_LEVEL2 || cp3.getType() == CalcParamType.HIERARCHY || cp3.getType() == CalcParamType.ATTRIBUTE ) {
                   cp3.populate( mgr.getObject( cp2.getValue() ) );
                }
             }
          }
          // A hierarchy's current value refills hierarchy-level and LIST params rendered before
          // it.
          if ( cp.getType() == CalcParamType.HIERARCHY ) {
             m44 = new HyperLinkHierarchyCombo( cp2.getComboBoxModel() );
             for ( final CalcParam cp3 : calc.getCalcParams() ) {
                if ( cp3.getType() == CalcParamType.HIERARCHY_LEVEL || cp3.getType() == CalcParamType.HIERARCHY_LEVEL2 || cp3.getType() == CalcParamType.LIST ) {
                   cp3.populate( mgr.getObject( cp2.getValue() ) );
                }
             }
          }

          // The selected measure refills the dimension params rendered before it.
          if ( cp.getType() == CalcParamType.MEASURE_LIST || cp.getType() == CalcParamType.TIME_MEASURE_LIST ) {
             m3 = new HyperLinkMeasureCombo( cp2.getComboBoxModel() );
             m44 = m3;
             for ( final CalcParam cp3 : calc.getCalcParams() ) {
                if ( cp3.getType() == CalcParamType.DIMENSION || cp3.getType() == CalcParamType.TIME_DIMENSION ) {
                   cp3.populate( mgr.getObject( cp2.getValue() ) );
                }
             }
          }

          // Hierarchy, level and attribute params take their choices from the calc's DIMENSION
          // param, or from TIME_DIMENSION when there is none. If the template has neither yet, the
          // choices stay as they are.
          if ( cp.getType() == CalcParamType.HIERARCHY || cp.getType() == CalcParamType.LEVEL || cp.getType() == CalcParamType.ATTRIBUTE ) {
             final CalcParam ccpDim = TemplateUI.GetDimensionCalcParam( calc );
             if ( ccpDim != null ) {
                cp.populate( mgr.getObject( ccpDim.getValue() ) );
                final String szValue = cp.getValue();

             }
          }
          // Hierarchy-level params take their choices from the calc's HIERARCHY param when one
          // exists.
          if ( cp.getType() == CalcParamType.HIERARCHY_LEVEL || cp.getType() == CalcParamType.HIERARCHY_LEVEL2 ) {
             final CalcParam ccpDim = TemplateUI.GetHierarchyCalcParam( calc );
             if ( ccpDim != null ) {
                cp.populate( mgr.getObject( ccpDim.getValue() ) );
             }
          }

          jc = m44;
          // The control is stored on the param, which reads its value back through it.
          cp.setComponent( jc );
          m44.addItemListener( new ItemListener() {
             @Override
            public void itemStateChanged( final ItemEvent evt ) {
                // DESELECTED events are ignored, so each user change runs the rest of this handler
                // once.
                if ( evt.getStateChange() != ItemEvent.SELECTED )
                   return;

                final HyperLinkCombo cb = (HyperLinkCombo) evt.getSource();
                final String curValue = (String) cb.getSelectedItem();

                CalcParam ccpDim;
                // Dependent params are shown, hidden or refilled from the new value before the
                // handling that depends on the combo kind.
                processDependsParam( cp, calc );
                if ( cb instanceof HyperLinkMeasureCombo ) {

                   // The last entry of a measure combo is a "more measures" label. Picking it
                   // opens a dialog instead of storing the label as the value.
                   final String moreMeasureLabel = ResourceUtils.getString( "MODELER.DERIVEDMEASURE.MOREMEASURE_LABEL" );
                   if ( !evt.getItem().toString().equals( moreMeasureLabel ) ) {
                      cp.setValue( evt.getItem().toString() ); //store the value
                   } else 
                   {
                      // Select object
                      cb.setSelectedItem( cp.getValue() );

                      final String title = ResourceUtils.getString( "MEASURE_SELECTION_DIALOG_TITLE" );
                      final List choices = new ArrayList();
                      final ComboBoxModel model = cb.getModel();

                      // Stops one short of the model size so the trailing "more" entry is left
                      // out; a model [A, B, More] offers [A, B] in the dialog.
                      for ( int i = 0 ; i < model.getSize() - 1 ; ++i )
                         choices.add( (String) model.getElementAt( i ) );

                      // A null choice means the dialog was cancelled, and the stored value stays
                      // as it was.
                      final String choice = (String) mgr.selectObjectDialog( cp.getType(), mgr.getCube(), choices, cp.getValue() );
                      if ( choice != null ) {
                         cb.setSelectedItem( choice );
                         cp.setContextAndValue( choice );

                         mgr.changed();
                      }
                      populateDependParam( curValue, calc, cp.getType() );
                   }
                }

                if ( cb instanceof HyperLinkDimensionMemberCombo ) {
                   // The last entry of a member combo opens the member dialog; its result is not
                   // stored in this branch.
                   if ( cb.getSelectedIndex() == cb.getModel().getSize() - 1 ) {
                      mgr.selectObjectDialog( cp.getType(), null, null, cp.getValue() );
                   }
                }
                if ( cb instanceof HyperLinkDimensionCombo ) {
                   // Dimension combos show display names; getLookupKey maps the shown name back to
                   // the key used to look up the object for dependents.
                   final String lvlValue = cp.getLookupKey( curValue );
                   ccpDim = TemplateUI.GetDimensionCalcParam( calc );

                   if ( ccpDim != null ) {
                      final Object obDimension = mgr.getObject( ccpDim.getValue() );
                      CalcParam pp = null;
                      for ( final CalcParam CP : calc.getCalcParams() ) {
                         // When several HIERARCHY params have an expression, the last one in the
                         // list is used.
                         if ( CP.getType().equals( CalcParamType.HIERARCHY ) && CP.getExpr() != null ) {
                            pp = CP;
                         }
                      }
                      final Component[] comp = cpanel.getComponents();
                      if ( pp != null ) {

                         // Show the hierarchy labels only if the dimension has hierarchies
                         final List lst = mgr.getObjectList( obDimension, pp.getType(), pp );
                         // Components that addHierarchyCombo named are shown only if their name
                         // occurs in the resource text of the first HIERARCHY Param that has a
                         // condition, and only when the dimension has at least one hierarchy.
                         for ( final Component element : comp ) {
                            if ( element.getName() != null ) {
                               Param p = null;
                               for ( final Param para : calc.getParams() ) {
                                  if ( CalcParamType.valueOf( para.getType() ).equals( CalcParamType.HIERARCHY ) && para.getCondition() != null ) {
                                     p = para;
                                     break;
                                  }

                               }
                               if ( p != null && ResourceUtils.getString( ( (Item) p.getItems().get( 0 ) ).getText() ).indexOf( element.getName() ) >= 0 ) {

                                  if ( lst.size() > 0 )
                                     element.setVisible( true );
                                  else
                                     element.setVisible( false );

                               }
                            }
                         }
                      }
                   }

                   // Dependents are refilled with the dimension key, not the display name that
                   // curValue holds.
                   populateDependParam( lvlValue, calc, CalcParamType.DIMENSION );
                }

                if ( cb instanceof HyperLinkHierarchyCombo ) {
                   populateDependParam( curValue, calc, CalcParamType.HIERARCHY );
                }

                // Each user change marks the calc changed once, whatever the combo kind.
                mgr.changed();
             }
          } );
       }

       if ( cp.getType() == CalcParamType.MEASURE || cp.getType() == CalcParamType.TIME_MEASURE ) {

          // Measure choices come from the cube. The first one becomes the initial value, and
          // setContextAndValue returns the text the label shows; an empty list leaves the label
          // blank.
          final List<String> choices = mgr.getObjectList( mgr.getCube(), cp.getType(), cp );

          String value = "";
          String valueContext = "";
          if ( choices.size() > 0 ) {
             value = cp.setContextAndValue( choices.get( 0 ) );
          }

          final HyperLabel jc1 = new HyperLabel( cp, value );
          jc = jc1;
          cp.setComponent( jc );
          jc1.addActionListener( new HyperLabelActionListener() {
             @Override
            public void actionPerformed( final Object o, final String text ) {
                {
                   // The label hands back the param it was built with.
                   final CalcParam cp = (CalcParam) o;
                   final List choices = mgr.getObjectList( mgr.getCube(), cp.getType(), cp );
                   final String selectedObjectContext = cp.getValueContext();
                   final String choice = (String) mgr.selectObjectDialog( cp.getType(), mgr.getCube(), choices, cp.getValue() );
                   if ( choice != null ) {
                      // A new measure invalidates its qualification: the cached qualify dimensions
                      // and stored members are cleared and the qualify label is refreshed before
                      // the value is stored.
                      cp.setContextAndValue( choice );
                      cp.setQDRContext( null );
                      cp.clearQDR();
                      cp.updateQualifyLabel();

                      cp.setValue( choice );

                      // The label shows the object's name rather than its ID.
                      jc1.setText( mgr.getObjectName( choice ) );
                      final Object obj = mgr.getObject( choice );

                      // Populate dimension params
                      for ( final CalcParam calcparam : calc.getCalcParams() ) {
                         // Dimension params are refilled from the new measure, and then their own
                         // dependents are processed.
                         if ( ( calcparam.getType() == CalcParamType.DIMENSION ) || ( calcparam.getType() == CalcParamType.TIME_DIMENSION ) ) {
                            calcparam.populate( obj );

                            // Process secondary parameter changes
                            processDependsParam( calcparam, calc );
                         }
                      }
                      mgr.changed();
                   }
                }
             }
          } );
       }

       if ( cp.getType() == CalcParamType.VALUE ) {
          // sArg2 has the form "TYPE[:n]". "LEVEL:2" gives instance 2. "LEVEL" or "LEVEL:1" gives
          // -1, the index every other lookup in this class passes. A non-numeric n makes
          // Integer.valueOf throw NumberFormatException.
          final StringTokenizer st2 = new StringTokenizer( sArg2, ":" );
          String sParm = "";
          String sParmContext = "";
          Integer iParm = 1;

          if ( st2.hasMoreTokens() )
             sParm = st2.nextToken();

          if ( st2.hasMoreTokens() ) {
             iParm = Integer.valueOf( st2.nextToken() );
          }

          final CalcParamType eCpt = CalcParamType.valueOf( sParm );
          int iPos = iParm;
          if ( iPos == 1 )
             iPos = -1;

          CalcParam cp2 = calc.getParam( eCpt, iPos );      // Version and name
                                                            // match
          if ( cp2 == null )
             cp2 = calc.getCalcParam( sParm );              // Fall back to
                                                            // matching by
                                                            // name

          // Each of these secondary params (VALUE) is the "dependent" of some
          // calc param
          cp2.setDependsOnParam( cp );
          // The label shows the lookup text for the referenced param's current value; without a
          // lookup it starts empty, and processDependsParam fills it later.
          final String szValue = cp2.getValue();

          // Look up the label for the parm
          String sLabel = "";
          if ( cp2.hasLookup() ) {
             sLabel = cp2.getLookupValue( szValue );
          }

          final JLabel jl = new JLabel( sLabel );
          jc = jl;
          cp.setComponent( jc );

          // Initialize visibility of label based on control
          cp.setVisible( cp2.getVisible() );
       }

       if ( cp.getType() == CalcParamType.DIMENSION_MEMBER ) {
          // Attempt to find the enclosing dimension
          final CalcParam ccpDim = TemplateUI.GetDimensionCalcParam( calc );
          final CalcParam ccpHier = calc.getParam( CalcParamType.HIERARCHY, -1 );
          // The member label is created only when the calc has a dimension param. The hierarchy's
          // value is preferred as the dialog context when a HIERARCHY param exists.
          if ( ccpDim != null ) {
             String contextValue = null;
             if ( ccpHier == null )
                contextValue = ccpDim.getValue();
             else
                contextValue = ccpHier.getValue();
             // "(...)" is shown until a member is chosen.
             dimMemberLabel = new HyperLabel( cp, "(...)" );
             jc = dimMemberLabel;
             cp.setComponent( jc );
             dimMemberLabel.addActionListener( new HyperLabelActionListener() {
                @Override
                public void actionPerformed( final Object o, final String text ) {
                   {
                      final CalcParam cp = (CalcParam) o;
                      // The dimension and hierarchy are looked up again at click time, so the
                      // dialog follows their current values rather than the ones present when the
                      // label was built.
                      final CalcParam ccpDim = TemplateUI.GetDimensionCalcParam( calc );
                      final CalcParam ccpHier = calc.getParam( CalcParamType.HIERARCHY, -1 );
                      if ( ccpDim != null ) {
                         String contextValue = null;
                         if ( ccpHier == null )
                            contextValue = ccpDim.getValue();
                         else
                            contextValue = ccpHier.getValue();

                         getMemberInfo( cp, contextValue );
                         mgr.changed();
                      }
                   }
                }
             } );
          }
       }

       if ( cp.getType() == CalcParamType.TEXT_FIELD ) {
          final JTextField jc1 = new JTextField( cp.getValueOnly() );
          // The field is the value component that is read back, and the HyperLinkField wrapper is
          // the control that is shown on the panel.
          final HyperLinkField jHyper = new HyperLinkField( jc1 );
          jc = jHyper;
          cp.setComponent( jc1 );
          cp.setComponent2( jHyper );
          jc1.getDocument().addDocumentListener( new DocumentListener() {
             @Override
            public void insertUpdate( final DocumentEvent e ) {
                mgr.changed();
             }

             @Override
            public void removeUpdate( final DocumentEvent e ) {
                mgr.changed();
             }

             @Override
            public void changedUpdate( final DocumentEvent e ) {
                mgr.changed();
             }
          } );
       }

       if ( ( cp.getType() == CalcParamType.NUMERIC_FIELD || cp.getType() == CalcParamType.NUMBER || cp.getType() == CalcParamType.DECIMAL_NUMBER  ) ) 
       {
          String initVal = cp.getValueOnly();
          // A blank value starts the field at 1. A decimal number keeps its fractional part.
          if ( initVal == null || initVal.length() == 0 ) initVal = "1";
          final HyperLinkField2 hyper;
          // NUMBER and NUMERIC_FIELD values must be whole numbers. A stored "2.5" becomes a
          // BigDecimal for DECIMAL_NUMBER, but new Integer throws NumberFormatException for the
          // other two types.
          final Number val2 = cp.getType() == CalcParamType.DECIMAL_NUMBER ? new BigDecimal( initVal ) : new Integer( initVal );
          final NumberTextField tf = new NumberTextField( val2, 4 );
          if (cp.getType() == CalcParamType.DECIMAL_NUMBER)
        	  tf.setDecimal(true);
          
          final DocumentListener dl = new DocumentListener() {
             @Override
            public void insertUpdate( final DocumentEvent e ) {
                // An empty field does not count as a change, so clearing it to type a new number
                // marks nothing until a character is entered.
                if ( !tf.getText().isEmpty() )
                   mgr.changed();
             }

             @Override
            public void removeUpdate( final DocumentEvent e ) {
                if ( !tf.getText().isEmpty() )
                   mgr.changed();
             }

             @Override
            public void changedUpdate( final DocumentEvent e ) {
                if ( !tf.getText().isEmpty() )
                   mgr.changed();
             }
          };
          tf.getDocument().addDocumentListener( dl );
          hyper = new HyperLinkField2( tf, dl );
          jc = hyper;
          // As with text fields, the inner number field holds the value and the wrapper is what is
          // added to the panel.
          cp.setComponent( tf );
          cp.setComponent2( hyper );
       }

       // Params with no control skip both the panel and the qualify label but are still recorded
       // on the calc below.
       if ( jc != null ) {
          cpanel.add( jc );

          // Measures get an extra label for qualifying them
          if ( IsMeasureType( cp.getType() ) ) {

             final HyperLabel jl = new HyperLabel( cp, "(...)" );

             cpanel.add( jl );

             // For measure types the second component is this qualify label; the measure branches
             // above set no second component.
             cp.setComponent2( jl );
             jl.addActionListener( new HyperLabelActionListener() {
                @Override
               public void actionPerformed( final Object o, final String text ) {
                   final CalcParam cp = (CalcParam) o;

                   // Reuse the cached qualify dimensions if present
                   final Object valueContext = cp.getQDRContext();
                   List<QualifyDimension> qdrs = null;
                   if ( ( valueContext != null ) && ( valueContext instanceof List ) ) {
                       qdrs = (List<QualifyDimension>) valueContext;
                   } else {
                      qdrs = new ArrayList<>();

                      final Map<String, String> currentQDR = cp.getQDRMember();
                      for ( final String dimID : currentQDR.keySet() ) {
                         final String memberID = currentQDR.get( dimID );

                         final Object oDimension = mgr.getObject( dimID );
                         final QualifyDimension qdr = mgr.getQualifyDimension( oDimension, memberID, null, false );
                         qdrs.add( qdr );
                      }
                       cp.setQDRContext( qdrs );
                   }

                   // Get the measureID
                   final String measureID = cp.getValueOrContext();

                   // Time measures are qualified by their non-time dimensions only
                   if ( cp.getType() == CalcParamType.TIME_MEASURE ||
                        cp.getType() == CalcParamType.TIME_MEASURE_LIST ) 
                   {
                      qdrs = mgr.getNonTimeDimensionsForMeasure( measureID, qdrs );
                   }

                   // The stored members are rebuilt only when the dialog reports a change;
                   // dimensions left without a member are not recorded.
                   final boolean bChanged = mgr.qualify( measureID, qdrs, cp.getType() );
                   if ( bChanged ) {
                      cp.clearQDR();

                      for ( final QualifyDimension qdr : qdrs ) {
                         final String dimID = qdr.getDimension().getID();

                         if ( ( qdr.getDimensionMember() != null ) ) {
                            cp.setQDR( dimID, qdr.getDimensionMember(), qdr.getDescription() );
                         }
                      }

                      // Set up the label in the UI
                      cp.updateQualifyLabel();
                      mgr.changed();
                   }
                }
             } );

          }
       }
       // Params are appended in render order, and each param's dependents follow it.
       calc.getCalcParams().add( cp );
       final List cplist = cp.getDependsOnParamList();

       for ( final Object element : cplist ) {
          final CalcParam cp1 = (CalcParam) element;
          if ( cp1 != null ) {
             // Dependents are rendered with their type name as name and a null argument, then
             // hidden until processDependsParam decides to show them; the recursion also covers
             // their own dependents.
             renderParam( calc, cp1, cp1.getType().toString(), null );
             cp1.setVisible( false );
          }
       }
       return ( cp );
    }

    /**
     * DIMENSION is preferred over TIME_DIMENSION, and null is returned when the calc has neither.
     */
    private static CalcParam GetDimensionCalcParam( final Calc calc ) {
       CalcParam cp = calc.getParam( CalcParamType.DIMENSION, -1 );
       if ( cp == null )
          cp = calc.getParam( CalcParamType.TIME_DIMENSION, -1 );

       return ( cp );
    }

    private static CalcParam GetHierarchyCalcParam( final Calc calc ) {
       // Uses the same -1 instance as every other lookup, so it finds the calc's HIERARCHY param
       // or null.
       final CalcParam cp = calc.getParam( CalcParamType.HIERARCHY, -1 );

       return ( cp );
    }

    /**
     * Resolves curValue to an object and refills each param the manager says depends on cptype. A
     * hierarchy also refills LIST params. An unknown value leaves everything unchanged.
     */
    private void populateDependParam( final String curValue, final Calc calc, final CalcParamType cptype ) {
       final Object obj = mgr.getObject( curValue );
       if ( obj != null ) {
          for ( final Object element : calc.getCalcParams() ) {
             final CalcParam calcparam = (CalcParam) element;
             if ( mgr.dependsOn( cptype, calcparam.getType() ) ) {
                calcparam.populate( obj );
             } else if ( cptype == CalcParamType.HIERARCHY ) {
                if ( calcparam.getType() == CalcParamType.LIST )
                   calcparam.populate( obj );
             }
          }
       }
    }

    /**
     * Opens a member dialog scoped to contextValue. The result is stored as the QDR context even
     * when it is null, but the value is replaced only when a member was chosen; the calc is marked
     * changed either way.
     */
    private void getMemberInfo( final CalcParam cp, final String contextValue ) {
       final String curValue = cp.getValue();

       final Object obj = mgr.selectObjectDialog( cp.getType(), contextValue, null, curValue );
       cp.setQDRContext( obj );
       if ( obj != null )
          cp.setValue( obj.toString() );
       mgr.changed();
    }

    /**
     * Shows, hides or refills each dependent of cp from cp's current value, then recurses so the
     * dependents' own dependents follow.
     */
    private void processDependsParam( final CalcParam cp, final Calc calc ) {

       final List cplist = cp.getDependsOnParamList();
       String szFind;
       boolean bFound = true;

       // Loop through secondary params
       for ( final Object element : cplist ) {
          final CalcParam cp1 = (CalcParam) element;

          final String curValue = cp.getValue();

          if ( cp1 != null ) {
             // VALUE dependents show the lookup label for this param's value
             if ( cp1.getType().equals( CalcParamType.VALUE ) ) {

                // A VALUE dependent of a visible LEVEL param shows that value. For a LIST param it
                // shows the lookup label of the text before any brace, so "MEMBER{X}" looks up
                // "MEMBER", and it is made visible only when a brace is present. Any other source
                // hides it.
                if ( cp.getType().equals( CalcParamType.LEVEL ) && cp.getVisible() ) {
                   cp1.populate( curValue );
                   cp1.setVisible( true );
                } else if ( cp.getType().equals( CalcParamType.LIST ) ) {

                   if ( curValue != null && curValue.indexOf( "{" ) >= 0 ) {
                      cp1.populate( cp.getLookupValue( curValue.substring( 0, curValue.indexOf( "{" ) ) ) );
                      cp1.setVisible( true );
                   } else
                      cp1.populate( cp.getLookupValue( curValue ) );
                } else
                   cp1.setVisible( false );
             } else if ( cp1.getType().equals( CalcParamType.HIERARCHY ) && cp.getType().equals( CalcParamType.DIMENSION ) ) {
                // Find the dependant hierarchy of this dimension
                final String sDimName = cp.getValueContext();          // use the context
                final Object objCtx = mgr.getObject( sDimName );

                // populate the hierarchy params based on the dependant dimension
                cp1.populate( objCtx );
             }
             // MEMBER values open the member selection
             else if ( cp1.getType().equals( CalcParamType.DIMENSION_MEMBER ) ) {
                // A member dependent appears only for values that start with "MEMBER" and contain
                // a brace, and choosing such a value opens the member dialog at once.
                if ( curValue != null && curValue.indexOf( "{" ) >= 0 && curValue.startsWith( "MEMBER" ) ) {
                   cp1.setVisible( true );

                   // Attempt to find the enclosing dimension
                   final CalcParam ccpDim = TemplateUI.GetDimensionCalcParam( calc );
                   final CalcParam ccpHier = calc.getParam( CalcParamType.HIERARCHY, -1 );
                   if ( ccpDim != null ) {
                      String contextValue = null;
                      if ( ccpHier == null )
                         contextValue = ccpDim.getValue();
                      else
                         contextValue = ccpHier.getValue();
                      getMemberInfo( cp1, contextValue );
                   }
                } else {
                   cp1.setVisible( false );
                }
             } else {

                // For other dependents, a braced part of the value names the type of control
                // needed. "X{HIERARCHY_LEVEL}" yields "HIERARCHY_LEVEL"; without a closing brace
                // the rest of the string is used.
                if ( curValue != null && curValue.indexOf( "{" ) >= 0 ) {
                   boolean bModify = false;

                   // Get the param type
                   szFind = curValue;

                   int iPos = szFind.indexOf( "{" );
                   szFind = "";
                   if ( iPos >= 0 )
                      szFind = curValue.substring( iPos + 1, curValue.length() );

                   iPos = szFind.indexOf( "}" );
                   if ( iPos >= 0 )
                      szFind = szFind.substring( 0, iPos );

                   if ( bModify || bFound ) {
                      // Level-type dependents are filled from the calc's HIERARCHY param only
                      // while they are empty, so an earlier choice is kept.
                      if ( CalcParamType.HIERARCHY_LEVEL == CalcParamType.valueOf( szFind ) || CalcParamType.HIERARCHY_LEVEL2 == CalcParamType.valueOf( szFind ) ) {

                         final String szHier = calc.getParam( CalcParamType.HIERARCHY, -1 ).getValue();
                         if ( cp1.getValue().length() == 0 )
                            cp1.populate( mgr.getObject( szHier ) );
                      }
                      // LEVEL and HIERARCHY dependents are filled from the DIMENSION param, or
                      // from TIME_DIMENSION when there is none, again only while they are empty.
                      if ( CalcParamType.LEVEL == CalcParamType.valueOf( szFind ) || CalcParamType.HIERARCHY == CalcParamType.valueOf( szFind ) ) {
                         // Find the dependant hierarchy of this dimension
                         CalcParam ccp = calc.getParam( CalcParamType.DIMENSION, -1 );
                         if ( ccp == null )
                            ccp = calc.getParam( CalcParamType.TIME_DIMENSION, -1 );

                         final String sDimName = ccp.getValue();

                         // populate the hierarchy params based on the dependant dimension
                         if ( ( cp1.getValue().length() == 0 ) )
                            cp1.populate( mgr.getObject( sDimName ) );
                      }
                   }

                   // Show the related dependant
                   cp1.setVisible( true );
                } else {
                   // Hide the related control and its subcontrols (need recursion)
                   cp1.setVisible( false );
                }
             }

             // Handle recursion
             processDependsParam( cp1, calc );
          }
       }
    }

    private static boolean IsMeasureType( final CalcParamType cpt ) {
       // Exactly these four types get the extra qualify label in renderParam.
       if ( ( cpt == CalcParamType.MEASURE_LIST ) || ( cpt == CalcParamType.TIME_MEASURE_LIST ) || ( cpt == CalcParamType.MEASURE ) || ( cpt == CalcParamType.TIME_MEASURE ) )
          return ( true );

       return ( false );
    }

    /**
     * Expects text that begins just after an opening brace, so the nesting count starts at 1. For
     * "A{B}C}D" it returns 5; with no matching brace it returns the length, and callers then take
     * the whole rest.
     */
    private static int GetEndingBraceIndex( final String str ) {
       int nest = 1;
       for ( int i = 0 ; i < str.length() ; ++i ) {
          final char c = str.charAt( i );

          if ( c == '{' )
             ++nest;

          if ( c == '}' )
             --nest;

          if ( nest == 0 )
             return ( i );
       }
       return ( str.length() );
    }

    /**
     * Builds the expression of the calc
     *
     * @param Calc calc object
     * @return String expression
     */
    public String getExpression( final Calc calc ) {
       String sExpr = "";
       // A PL/SQL function computes the expression from the quoted param values
       if ( calc.getPlsqlFunction() != null && calc.getPlsqlFunction().length() > 0 ) {
          // get the params from calc and build the string buffer
          final StringBuffer params = new StringBuffer( "" );
          for ( final CalcParam cp : calc.getCalcParams() ) {
             // Each value is single-quoted with embedded quotes doubled, so O'Brien becomes
             // 'O''Brien'; String.valueOf turns a null value into the text null.
             params.append( "'" + String.valueOf( cp.getValue() ).replace( "'", "''" ) + "'" + "," );
          }
          // The trailing comma is dropped, so values A and B give "select f('A','B') from dual"; a
          // calc without params gives "f()".
          if ( params.length() > 0 && params.charAt( params.length() - 1 ) == ',' ) params.delete( params.length() - 1, params.length() );
          final String sql = "select " + calc.getPlsqlFunction() + "(" + params.toString() + ") from dual";
          try {
             final List results = DatabaseUtils.ExecuteSQL( mgr.getConnection(), sql );
             // The expression is the first column of the first row; no rows, or an empty first
             // row, yields "".
             if ( results.size() <= 0 )
                return "";
             final List r = (List) results.get( 0 );
             if ( r.size() <= 0 )
                return "";
             return (String) r.get( 0 );
          } catch ( final SQLException s ) {
             // A database error comes back as message text in place of an expression, with the
             // same String type as a real result.
             return "invoking " + sql + " Error=" + s.getMessage();
          }
       }

       final String szExpr = calc.getExpression();
       // A calc without an expression yields null, while an expression that has no placeholders
       // comes back unchanged.
       if ( szExpr == null )
          return null;

       // At most two passes are made, so placeholders nested three levels deep stay in the result.
       sExpr = getFullExpression( calc, szExpr );

       // Expand once more in case substituted values contain placeholders
       if ( sExpr.indexOf( "{" ) >= 0 ) {
          sExpr = getFullExpression( calc, sExpr );
       }
       return ( sExpr );
    }

    /**
     * get the sql generation enabled expression
     *
     * @param {Calc} Calc object
     * @return List of CalcExpression objects
     */
    public List<CalcExpression> getSQLEnabledExpressions( final Calc calc ) {
       final List<CalcExpression> expressions = new ArrayList<>();

       // Only the first dependency is used. Each of its expressions is expanded, a second time if
       // braces remain, and paired with its type; with no dependencies the list is empty.
       if ( !calc.getCalcDependencies().isEmpty() ) {
          final CalcDependent parent = (CalcDependent) calc.getCalcDependencies().get( 0 );
          for ( final CalcExpression expr : parent.getExpressions() ) {
             final String expression = getFullExpression( calc, expr.getExpression() );
             String sqlExpression = "";
             if ( expression.indexOf( "{" ) >= 0 ) {
                sqlExpression = getFullExpression( calc, expression );
             } else {
                sqlExpression = expression;
             }
             expressions.add( new CalcExpression( expr.getType(), sqlExpression ) );
          }
       }
       return expressions;
    }

    /**
     * get the full expression of the calc this calc depends on
     *
     * @param {Calc} Calc object
     * @return full dependent expression
     */
    public String getDependentExpression( final Calc calc ) {
       final String dependantName;

       // Returns "" when there are no calcs or the calc has no dependency.
       if ( calcsList.isEmpty() )
          return "";

       if ( calc.getCalcDependencies().isEmpty() )
          return "";

       dependantName = ( (CalcDependent) calc.getCalcDependencies().get( 0 ) ).getName();

       String expr = "";

       for ( final Calc c : calcsList ) {
          // The first calc whose name matches, ignoring case, supplies the expression. When none
          // matches, expr stays "" and the expansion below returns "".
          if ( c.getName().equalsIgnoreCase( dependantName ) ) {
             expr = c.getExpression();
             break;
          }
       }

       /** The dependent expression in calcs is short one.Need to construct 
        * full expression
        */
       String sExpr = getFullExpression( calc, expr );

       // Expand once more in case substituted values contain placeholders
       if ( sExpr.indexOf( "{" ) >= 0 ) {
          sExpr = getFullExpression( calc, sExpr );
       }
       return sExpr;
    }

    /**
     * get the short and long description for the dependent expression
     * 
     * @param {Calc} Calc object
     * @return Calc Name format
     */
    public CalcNameFormat getDependentMeasureDescriptions( final Calc calc ) {
       final String dependantName;

       if ( calcsList.isEmpty() )
          return null;

       if ( calc.getCalcDependencies().isEmpty() )
          return null;

       dependantName = ( (CalcDependent) calc.getCalcDependencies().get( 0 ) ).getName();

       // The format entry is chosen by the dependency name. Each of the three descriptions is
       // parsed with ParamValues resolving its tokens, and the text up to the first '.' is
       // removed, so "CUBE.Sales Growth" becomes "Sales Growth".
       final CalcNameFormat cnf = getCalcFormatExpression( dependantName, CALCFORMATXML );

       final List<String> words = new ArrayList<>();
       ASTStringExpr tree = null;
       final ParamValues pv = new ParamValues( calc );

       // A parse error stops at the description that failed, leaving it and the ones after it as
       // raw format text.
       try {
          tree = (ASTStringExpr) StringExprParser.getParseTree( cnf.getDescription(), pv, words );
          cnf.setDescription(tree.getValue().substring( tree.getValue().indexOf( "." ) + 1 ) );

          tree = (ASTStringExpr) StringExprParser.getParseTree( cnf.getLongDescription(), pv, words );
          cnf.setLongDescription( tree.getValue().substring( tree.getValue().indexOf( "." ) + 1 ) );

          tree = (ASTStringExpr) StringExprParser.getParseTree( cnf.getShortDescription(), pv, words );
          cnf.setShortDescription( tree.getValue().substring( tree.getValue().indexOf( "." ) + 1 ) );
       } catch ( final ParseException e ) {
          // ignore this. Need to trap the parser error.
       }

       /** The dependent expression in calcs is short one.Need to construct 
        * full expression
        */
       String sExpr = cnf.getDescription();

       // Only the description is checked for braces, but when it has them all three descriptions
       // are expanded.
       if ( sExpr.indexOf( "{" ) >= 0 ) {
          sExpr = getFullExpression( calc, sExpr );
          cnf.setDescription( sExpr );
          sExpr = getFullExpression( calc, cnf.getLongDescription() );
          cnf.setLongDescription( sExpr );
          sExpr = getFullExpression( calc, cnf.getShortDescription() );
          cnf.setShortDescription( sExpr );
       }
       return cnf;
    }

    /**
     * Builds the full expression string
     *
     * @param {Calc} Calc object
     * @param {String} Expression string
     * @return Full expression
     */
    public String getFullExpression( final Calc calc, final String szExpr ) {
       final StringBuffer sbExpr = new StringBuffer( szExpr );

       // The pattern matches placeholders made of letters, digits, underscores, colons and
       // whitespace; splitting on it leaves the literal text between them. Java drops trailing
       // empty pieces, so "{X}" alone yields an empty array.
       String[] exprs = szExpr.split( "\\{[_:A-Za-z0-9\\s]*\\}" );//$NON-NLS-1$

       // If the array returned when the string is split is empty then check 
       // if the expression starts and ends with braces
       if ( exprs.length == 0 && szExpr.startsWith( "{" ) && szExpr.endsWith( "}" ) ) { //$NON-NLS-1$ //$NON-NLS-2$
          // A single empty piece lets the loop run once, so the lone placeholder is still
          // expanded.
          exprs = new String[] { "" }; //$NON-NLS-1$
       }

       int i = 0;

       // Loop through the split strings outside of the parameters
       StringBuffer result = new StringBuffer();
       try {
          // For "{MEASURE} * 2" the pieces are "" and " * 2". The first pass copies "", reads
          // MEASURE up to '}' and appends its value; the second copies " * 2" and ends because the
          // buffer is empty.
          while ( i < exprs.length && sbExpr.length() > 0 ) {
             sbExpr.delete( 0, exprs[i].length() );
             result.append( exprs[i] );
             if ( sbExpr.length() > 0 ) {
                sbExpr.delete( 0, 1 ); // delete the beginning bracket

                // Get the parameter name
                final StringBuffer sbParam = new StringBuffer( "" );
                while ( sbExpr.length() > 0 && sbExpr.charAt( 0 ) != '}' ) {
                   sbParam.append( sbExpr.charAt( 0 ) );
                   sbExpr.delete( 0, 1 );
                }
                sbExpr.delete( 0, 1 ); // delete the ending bracket

                // Substitute the value for this param
                result.append( getParamValue( calc, sbParam ) );
                ++i;
             }
          }
       } catch ( final NumberFormatException e ) {
          // Cannot trap syntax errors completely
          result = new StringBuffer( "Invalid Expression" );//$NON-NLS-1$
       }

       // return full string
       return ( result.toString() );
    }

    private String getParamValue( final Calc calc, final StringBuffer sbP ) {
       String retVal = "";

       String sNode = "";
       String sIdentifier;
       String sName = "";
       int iInstance = -1;
       CalcParamType eCpt;
       final StringBuffer sbParam = sbP;
       final StringTokenizer st2 = new StringTokenizer( sbParam.toString(), ":" );

       // A lone token is a type name; only when it names no type and is all digits is it read as a
       // 1-based instance, so "3" gives index 2.
       if ( st2.countTokens() == 1 ) {  // No instance
          sName = st2.nextToken();
          sNode = sName;

          eCpt = CalcParamType.valueOf( sName );
          if ( eCpt == null ) // No token? Then this is an instance!
          {
             final StringBuffer sbCurrInstance = new StringBuffer( sName );

             if ( sName.matches( "[\\d]+" ) ) {
                iInstance = Integer.parseInt( sbCurrInstance.toString() ) - 1; // Dimension
                                                                               // has a
                                                                               // type as
                                                                               // well
             }
          }
       } else // Get the instance
       {
          sIdentifier = st2.nextToken();
          sName = sIdentifier;
          sNode = sName;

          eCpt = CalcParamType.valueOf( sName );
          // With a type and a number the index is n minus 2: "DIMENSION:1" gives -1, the same as
          // an unnumbered lookup, and "DIMENSION:3" gives 1.
          final StringBuffer sbCurrInstance = new StringBuffer( st2.nextToken() );
          if ( sbCurrInstance.toString().matches( "[\\d]+" ) )
             iInstance = Integer.parseInt( sbCurrInstance.toString() ) - 2; // Dimension
                                                                            // has a type
                                                                            // as well
       }
       // Lookup by type and instance comes first, then a param named by the raw token; when
       // neither matches, the result is "".
       CalcParam cptemp = calc.getParam( eCpt, iInstance );
       if ( cptemp == null ) {
          cptemp = calc.getCalcParam( sNode );
       }

       if ( cptemp != null ) {
          /**
           * To resolve the dependency name by time measure name plus suffix number * (i.e.
           * measure_namel1_within_item, measure_namel2_within_item).
           */
          if ( cptemp.getType().equals( CalcParamType.CALC ) ) {
             final List<String> words = new ArrayList<>();
             ASTStringExpr tree = null;
             final ParamValues pv = new ParamValues( calc );
             final String dependantName = ( (CalcDependent) calc.getCalcDependencies().get( 0 ) ).getName();

             try {
                // A CALC param starts from the name generated by the dependency's format; derived
                // measures in the cube then decide whether that name is reused, suffixed or
                // replaced.
                tree = (ASTStringExpr) StringExprParser.getParseTree( getCalcFormatExpression( dependantName, CALCFORMATXML ).getName(), pv, words );
             } catch ( final ParseException e ) {
                // Ignoring parser error.
             }
             retVal = tree.getValue();

             // Look for an existing derived measure with this name or expression
             final MdmCube cube = (MdmCube) mgr.getCube();

             final List measures = cube.getMeasures();
             MdmDerivedMeasure measure = null;

             measureLoop: for ( final Object object : measures ) {
                final MdmMeasure m = (MdmMeasure) object;

                // Not a derived measure so continue
                if ( !( m instanceof MdmDerivedMeasure ) )
                   continue;

                final MdmDerivedMeasure dm = (MdmDerivedMeasure) m;
                // Names are compared without the cube prefix.
                String newName = retVal.substring( retVal.indexOf( "." ) + 1 );

                // The dependent expression is built and parsed again for every derived measure
                // checked.
                final Expression dependantExpr = (Expression) SyntaxObject.fromSyntax( getDependentExpression( calc ), cube.getMetadataProvider(), cube.getOwnerName() );
                if ( newName.equalsIgnoreCase( dm.getName() ) ) {
                   // Same name but another expression: use a suffixed name
                   if ( !dm.getMeasureExpression().equals( dependantExpr ) ) {
                      if ( words.isEmpty() ) {
                         // When the parser collected no words, unique_suffix is added to the list
                         // before the parse that uses the suffix.
                         words.add( "unique_suffix" );
                      }
                      pv.increaseSuffix();
                      try {
                         tree = (ASTStringExpr) StringExprParser.getParseTree( getCalcFormatExpression( dependantName, CALCFORMATXMLNAMES ).getName(), pv, words );

                      } catch ( final ParseException e ) {
                         // Ignoring parser error.
                      }
                      retVal = tree.getValue();
                   }
                   // The scan goes on after a name clash, so a later measure with the same
                   // expression can still supply the name.
                   continue measureLoop;
                }
                if ( dm.getMeasureExpression().equals( dependantExpr ) ) {
                   // A derived measure with the same expression is reused under its existing name,
                   // qualified by the cube name.
                   retVal = cube.getName() + "." + dm.getName();
                   measure = dm;
                   break measureLoop;
                }
             }

             // dependent_quoted gives "CUBE"."NAME". dependent_quoted_description gives the cube
             // description with the reused measure's description, or with the parsed format
             // description when no measure matched. dependent_column_name gives the view column.
             if ( cptemp.getName().equalsIgnoreCase( "dependent_quoted" ) ) {
                retVal = TemplateUI.this.quoteExpression( retVal );
             } else if ( cptemp.getName().equalsIgnoreCase( "dependent_quoted_description" ) ) {
                if ( measure != null ) {
                   retVal = TemplateUI.this.quoteDescriptionExpression( measure.getDescription() );
                } else {
                   try {
                      tree = (ASTStringExpr) StringExprParser.getParseTree( getCalcFormatExpression( dependantName, CALCFORMATXML ).getDescription(), pv, words );
                   } catch ( final ParseException e ) {
                      // Ignoring parser error.
                   }
                   retVal = TemplateUI.this.quoteDescriptionExpression( tree.getValue() );
                }
             } else if ( cptemp.getName().equalsIgnoreCase( "dependent_column_name" ) ) {
                retVal = TemplateUI.this.getSQLName( retVal );
             }
          } else {
             // Some param names request special formatting
             if ( cptemp.getName() != null ) {
                // Named time-measure variants quote the value, describe the measure or map it to
                // its view column; dimension and hierarchy expressions use the evaluated
                // expression; every other param gives its expression value.
                if ( cptemp.getName().equalsIgnoreCase( "time_measure_quoted" ) ) {
                   final String dependantName = cptemp.getExpressionValue();
                   retVal = quoteExpression( dependantName );
                } else if ( cptemp.getName().equalsIgnoreCase( "time_measure_quoted_description" ) ) {
                   final String measureName = cptemp.getExpressionValue();
                   retVal = quoteMeasureDescription( measureName );
                } else if ( cptemp.getName().equalsIgnoreCase( "time_measure_column_name" ) ) {
                   final String measureName = cptemp.getExpressionValue();
                   retVal = TemplateUI.this.getSQLName( measureName );
                } else if ( cptemp.getName().equalsIgnoreCase( "dimensionExpression" ) || cptemp.getName().equalsIgnoreCase( "hierarchyExpression" ) ) {
                   retVal = cptemp.getEvalExpr();
                } else {
                   retVal = cptemp.getExpressionValue();
                }
             } else {
                retVal = cptemp.getExpressionValue();
             }
          }
       }
       return retVal;
    }

    /**
     * Resolves format-string tokens for the expression parser by mapping each token to a
     * placeholder name that getParamValue resolves against the calc; unique_suffix is answered
     * from a counter instead.
     */
    class ParamValues implements ParamValue {
       private Calc calc;
       private HashMap<String, String> tokens;
       /**
        * Starts at 0, and increaseSuffix raises it each time a generated name clashes.
        */
       private int suffix;

       public ParamValues( final Calc calc ) {
          this.calc = calc;

          tokens = new HashMap<>();
          tokens.put( "measure_name", "time_measure" );
          tokens.put( "period", "number" );
          // This entry holds the counter value at construction, but getValue answers unique_suffix
          // before the map is consulted, so the live counter is what is returned.
          tokens.put( "unique_suffix", "" + suffix );
          tokens.put( "measure_short_description", "time_measure" );
          tokens.put( "measure_description", "time_measure" );
          tokens.put( "measure_long_description", "time_measure" );
          tokens.put( "hierarchy_level", "hierarchy" );
          tokens.put( "hierarchy_level_name", "hierarchy_level2" );
          tokens.put( "hierarchy_level_description", "hierarchy_level2" );
          tokens.put( "within_name", "within" );
       }

       public void increaseSuffix() {
          suffix++;
       }

       @Override
       public String getValue( final String szFind ) {
          if ( szFind.equalsIgnoreCase( "unique_suffix" ) )
             return "" + suffix;

          // measure_name, for example, resolves the way the placeholder {time_measure} would.
          String retVal = getParamValue( calc, new StringBuffer( tokens.get( szFind ) ) );

          // When the result still holds a placeholder, the first braced name is resolved instead
          // and its cube prefix is removed, so "X{HIERARCHY_LEVEL2}" becomes the hierarchy level's
          // value without the text before its first '.'.
          if ( retVal.indexOf( "{" ) >= 0 ) {

             final String szFind1 = retVal.substring( retVal.indexOf( "{" ) + 1, retVal.indexOf( "}" ) );
             retVal = getParamValue( calc, new StringBuffer( szFind1 ) );
             retVal = retVal.substring( retVal.indexOf( "." ) + 1 );
          }
          return retVal;
       }
    }

    /**
     * Method to extract the dependent measure expression type
     * 
     * @param {Calc} Calc object
     * @return Dependent measure type
     */
    public String getDependentMeasureType( final Calc calc ) {
       String dependentType = "";

       // With no dependencies the type is ""; otherwise it is the name of the first dependency.
       if ( calc.getCalcDependencies().isEmpty() )
          return dependentType;
       final CalcDependent parent = (CalcDependent) calc.getCalcDependencies().get( 0 );

       dependentType = parent.getName();
       return dependentType;
    }

    /**
     * Method to return calc name format for given calc 
     * @param cName calc type
     * @param xmlPath xml file name with complete path
     * @return CalcNameFormat instance.
     */
    private CalcNameFormat getCalcFormatExpression( final String cName, final String xmlPath ) {
       // Parses the resource on every call and finds //Calc[@type="cName"]/CalcNameFormat; its
       // attributes are read by position as name, description, long description and short
       // description.
       CalcNameFormat cnf = null;
       // Get document for the given  xml.
       final DocumentBuilderFactory df = DocumentBuilderFactory.newInstance();
       Document document;
       NamedNodeMap nmap;

       try {
          // The format object is created before anything can fail, so a missing resource, node or
          // attribute returns a partly filled format rather than null.
          cnf = new CalcNameFormat();
          document = df.newDocumentBuilder().parse( TemplateUI.class.getResourceAsStream( xmlPath ) );

          // Get Calc tag for a specific condition.
          String qString = "//Calc[@type=\"";
          qString = qString + cName + "\"]/CalcNameFormat";

          final XPath xPath = XPathFactory.newInstance().newXPath();
          final Node node = (Node) xPath.compile( qString ).evaluate( document, XPathConstants.NODE );
          nmap = node.getAttributes();
          // Assign the expressions.
          cnf.setName( ( (Attr) nmap.item( 0 ) ).getValue() );
          cnf.setDescription( ( (Attr) nmap.item( 1 ) ).getValue() );
          cnf.setLongDescription( ( (Attr) nmap.item( 2 ) ).getValue() );
          cnf.setShortDescription( ( (Attr) nmap.item( 3 ) ).getValue() );
       } catch ( final Exception e ) {
          // ignore the exceptions at present .
       }
       return cnf;
    }

    /**
     * Method is to get the TIME_MEASURE value and enclose within double quotes. * eg "UT_4.measure_X"
     * @param measure Measure 
     * @return Measure with in double quotes.
     */
    private String quoteExpression( final String measure ) {
       final StringBuffer sbuf = new StringBuffer();
       // Splits at the first dot and quotes both parts, so "UT_4.measure_X" becomes
       // "UT_4"."measure_X". A value without a dot makes substring throw.
       sbuf.append( "\"" + measure.substring( 0, measure.indexOf( "." ) ) + "\".\"" + measure.substring( measure.indexOf( "." ) + 1 ) + "\"" );
       return sbuf.toString();
    }

    /**
     * Method is to get the column name of a measure in the cube's view.
     * @param measure Measure 
     * @return view name and measure name separated by a dot
     */
    private String getSQLName( final String measure ) {
       final StringBuffer sbuf = new StringBuffer();
       final MdmCube cube = (MdmCube) mgr.getCube();
       // Keeps the text after the first dot, or all of it when there is no dot, so "SALES.PROFIT"
       // becomes the cube's view name followed by ".PROFIT".
       sbuf.append( cube.getETViewName() + "." + measure.substring( measure.indexOf( "." ) + 1 ) );
       return sbuf.toString();
    }

    /**
     * Method is to get Description for the given dependent measure and enclosed 
     * within double quotes along with cube long description.
     * @param measure Measure short description
     * @return cubelongdesc."Measure Long Description"
     */
    private String quoteDescriptionExpression( final String measure ) {
       final StringBuffer sbuf = new StringBuffer();
       final MdmCube cube = (MdmCube) mgr.getCube();
       String cubeLDesc = cube.getDescription();
       // The cube name stands in when the cube has no description.
       if ( cubeLDesc == null || cubeLDesc.length() == 0 )
          cubeLDesc = cube.getName();
       sbuf.append( "\"" + cubeLDesc + "\".\"" + measure.substring( measure.indexOf( "." ) + 1 ) + "\"" );
       return sbuf.toString();
    }

    /**
     * Method is to get Description for the given TIME MEASURE and enclosed 
     * within double quotes along with cube long description.
     * @param measure Time Measure short description
     * @return cubelongdesc."Time Measure Long Description"
     */
    private String quoteMeasureDescription( final String measure ) {
       final StringBuffer sbuf = new StringBuffer();
       final MdmCube cube = (MdmCube) mgr.getCube();
       // The measure is looked up by the part after the first dot; its description is used, or its
       // name when the description is empty.
       final MdmMeasure cubeMeasure = cube.getMeasure( measure.substring( measure.indexOf( "." ) + 1 ) );
       String cubeLDesc = cube.getDescription();
       if ( cubeLDesc == null || cubeLDesc.length() == 0 )
          cubeLDesc = cube.getName();
       String measureLDesc = cubeMeasure.getDescription();
       if ( measureLDesc == null || measureLDesc.length() == 0 )
          measureLDesc = cubeMeasure.getName();
       sbuf.append( "\"" + cubeLDesc + "\".\"" + measureLDesc + "\"" );
       return sbuf.toString();
    }

}
