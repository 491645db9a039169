/*
 * Supplies two free-form calculation types for derived measures: one calls a named OLAP DML
 * program, the other embeds OLAP DML text typed by the user, and each type has its own panel. The
 * host should call setValueChanged and setParent before init, because init passes the current
 * listener and parent component into the new panel. It should also call init for a type before
 * validate or getExpression, since both dereference that type's panel, which only init creates.
 * Both paths wrap the panel's data type in an OLAP_DML_EXPRESSION string and parse it against the
 * metadata provider saved by init.
 */
package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

import java.awt.Component;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JPanel;

import oracle.olap.app.ErrorDisplay;
import oracle.olap.app.Resources;
import oracle.olap.awm.plugin.CalcPlugin;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.CubeOrganization;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.OLAPDMLExpression;
import oracle.olapi.syntax.SyntaxObject;

public class ProgramCalcPlugin implements CalcPlugin,PanelChanged
{
	private boolean isEdit;
	private MdmMetadataProvider mdp;
	private PanelChanged panelChanged;
	private ProgramCalcPanel  programPanel;
	private OLAPDMLCalcPanel  olapDMLPanel;
	private Component parentComponent;
	/**
	 * Loaded reflectively when the object is built; setProperty can replace it, and cleanup sets
	 * it to null.
	 */
	private Resources resources=getLocalResources();
	private final static String OLAP_FUNCTION_CALC="OLAP_DML_FUNCTION_CALC";
	private final static String OLAP_DML_CALC="OLAP_DML_CALC";

	private Resources getResources()
	{
		return resources;
	}

	/**
	 * Any failure to load or instantiate the class, or an instance that is not a Resources, yields
	 * null, and getResource then returns raw keys.
	 */
	private Resources getLocalResources()
	{
		try
		{
			Object newObject=null;
			Class classToLoad= Class.forName("awm.plugin.calcdml.ProgramCalcResources");
			if(classToLoad==null)
			{
				return null;
			}
			newObject=classToLoad.newInstance();
			if(newObject instanceof Resources)
			{
				return (Resources)newObject;
			}
		}
		catch(Exception e)
		{
			return null;
		}
	  return null;
	}

	private ProgramCalcPanel getProgramPanel()
	{
		return programPanel;
	}

	private OLAPDMLCalcPanel getOLAPDMLCalcPanel()
	{
		return olapDMLPanel;
	}

	/**
	 * Relays panel edits to the single listener set by setValueChanged, if there is one.
	 */
	public void  changed()
	{
		if(panelChanged!=null)
		{
			panelChanged.changed();
		}
	}

	/**
	 * The connection is not consulted; both types are always offered, with the DML expression type
	 * listed first.
	 */
	public List<String> getCalcTypes(Connection connection) throws Exception
	{
		List list=new ArrayList();
		list.add(OLAP_DML_CALC);
		list.add(OLAP_FUNCTION_CALC);
		return list;
	}
	/**
	 * Returns null for an unknown type, or for a known type before init has built its panel.
	 */
	public JPanel getPanel(String calcType)
	{
		if(calcType.equals(OLAP_DML_CALC))
		{
			return getOLAPDMLCalcPanel();
		}

		if(calcType.equals(OLAP_FUNCTION_CALC))
		{
			return getProgramPanel();
		}
		 return null;
	}

	/**
	 * Returns null when input fails validation, when the program panel's create step fails, or
	 * when parsing does not produce an Expression. For example, program MYPROG with type NUMBER
	 * yields OLAP_DML_EXPRESSION('MYPROG',NUMBER).
	 */
	public Expression getExpression(String calcType)
	{
		Expression expression=null;

		if(calcType.equals(OLAP_FUNCTION_CALC))
		{
			String programName=getProgramPanel().getProgramName();

			if(getProgramPanel().validateInput())
			{
				if(getProgramPanel().create()==false)
				{
					return null;
				}
				String dataType=getProgramPanel().getDataType();
				SyntaxObject syntaxObject=SyntaxObject.fromSyntax("OLAP_DML_EXPRESSION('"+programName+"',"+dataType+")", this.mdp);
				if(syntaxObject instanceof Expression)
				{
					expression= (Expression)syntaxObject;
				}
			}
		}

		if(calcType.equals(OLAP_DML_CALC))
		{
			String dmlExpression=getOLAPDMLCalcPanel().getDMLExpression();
			String newLine="\n";
			// A regex for a hyphen, optional spaces and a newline; "a -  \nb" becomes "a \nb",
			// reversing the hyphens that init adds. Quotes are doubled so that x='y' becomes
			// x=''y'' inside the literal.
			String commentExpr="- *"+newLine;

			// Escape quotes for the syntax literal and drop trailing line-continuation hyphens
			String olapDML=dmlExpression.replaceAll("'","''").replaceAll(commentExpr,newLine);
			// The text is escaped before validation, but it is only used if validation passes.
			if(getOLAPDMLCalcPanel().validateInput())
			{
				String dataType=getOLAPDMLCalcPanel().getDataType();
				SyntaxObject syntaxObject=SyntaxObject.fromSyntax("OLAP_DML_EXPRESSION('"+olapDML+"',"+dataType+")", this.mdp);
				if(syntaxObject instanceof Expression)
				{
					expression= (Expression)syntaxObject;
				}
			}
		}

		return expression;

	}

	/**
	 * Only the RESOURCES key with a Resources value has an effect; anything else is ignored.
	 */
	public void setProperty(String name, Object value)
	{
		if(name.equals("RESOURCES"))
		{
			if(value instanceof Resources)
			{
				resources=(Resources)value;
			}
		}
	}

	/**
	 * The calc type is ignored, so one listener serves both panels.
	 */
	public void setValueChanged(String calcType,PanelChanged changed)
	{
		panelChanged=changed;
	}

	/**
	 * Unknown types give null; a missing bundle gives the key itself.
	 */
	public String getDescription(String calcType)
	{
		if(calcType.equals(OLAP_FUNCTION_CALC))
		{
			 return getResource("CALC.OLAP.DML.FUNCTION");
		}
		if(calcType.equals(OLAP_DML_CALC))
		{
			 return getResource("CALC.OLAP.DML.EXPRESSION");
		}
		 return null;
	}

	public String getCategory(String calcType)
	{
		return "FREE_FORM";
	}

	public String getCategoryDescription(String calcType)
	{
		return getResource("CALC.OLAP.DML.GROUP");
	}

	public boolean hideCalc(String calcType)
	{
	  return false;
	}

	public void setParent(String calcType,Component component)
	{
		parentComponent=component;
	}

	/**
	 * Ignores the calc type and tears down both panels. Afterwards, getResource returns keys
	 * unchanged and the plugin needs init again.
	 */
	public void cleanup(String calcType)
	{
		if(olapDMLPanel!=null)
		{
			olapDMLPanel.cleanup();
			olapDMLPanel.removeAll();
			olapDMLPanel=null;
		}
		if(programPanel!=null)
		{
			programPanel.cleanup();
			programPanel.removeAll();
			programPanel=null;
		}
		mdp=null;
		panelChanged=null;
		parentComponent=null;
		resources=null;
	}

	public ErrorDisplay getErrorDisplay()
	{
	  return null;
	}

	/**
	 * Types this plugin does not know about pass validation.
	 */
	public boolean validate(String calcType)
	{
		if(calcType.equals(OLAP_FUNCTION_CALC))
		{
			return getProgramPanel().validateInput();
		}

		if(calcType.equals(OLAP_DML_CALC))
		{
			return getOLAPDMLCalcPanel().validateInput();
		}
		return true;
	}

	public boolean isTemplateChanged()
	{
		return false;
	}

	public void init(String calcType,
					 Connection connection,
					 MdmMetadataProvider mdp,
					 MdmCube mdmCube,
					 MdmDerivedMeasure  derivedMeasure) throws Exception
	{
		// A supplied derived measure means the panels open in edit mode, pre-filled from its
		// stored expression.
		isEdit=derivedMeasure!=null;
		this.mdp=mdp;
		String owner="";
		String awName="";

		// Owner and workspace names stay empty strings unless the cube is organized in an analytic
		// workspace.
		CubeOrganization cubeOrganization= mdmCube.getOrganization();
		if(cubeOrganization instanceof AWCubeOrganization)
		{
			AWCubeOrganization awCubeOrganization= (AWCubeOrganization)cubeOrganization;
			owner= awCubeOrganization.getAW().getOwnerName();
			awName=awCubeOrganization.getAW().getName();
		}

		if(calcType.equals(OLAP_FUNCTION_CALC))
		{
			programPanel=new ProgramCalcPanel(panelChanged,getResources());
			String expression=null;
			String sqlDataType=null;
			if(derivedMeasure!=null)
			{
				Expression measureExpression= derivedMeasure.getMeasureExpression();
				if(measureExpression instanceof OLAPDMLExpression)
				{
					 OLAPDMLExpression olapdm= (OLAPDMLExpression)measureExpression;
					 expression= GetExpression(olapdm);
					 sqlDataType= olapdm.getSQLDataType().getSQLText();
					 // A sized type such as VARCHAR2(100) is reduced to VARCHAR2, so the panel
					 // receives only the base type name.
					 if(sqlDataType.startsWith("VARCHAR2"))
					 {
						sqlDataType="VARCHAR2";
					 }
				}
			}
			getProgramPanel().setPanelChanged(panelChanged);
			getProgramPanel().init(connection,parentComponent,owner,awName,expression,sqlDataType,isEdit);
		}

		if(calcType.equals(OLAP_DML_CALC))
		{
			olapDMLPanel=new OLAPDMLCalcPanel(panelChanged,getResources());
			String expression=null;
			String sqlDataType=null;
			if(derivedMeasure!=null)
			{
				Expression measureExpression= derivedMeasure.getMeasureExpression();
				if(measureExpression instanceof OLAPDMLExpression)
				{
					 OLAPDMLExpression olapdm= (OLAPDMLExpression)measureExpression;
					 String tmpExpression=GetExpression(olapdm);
					 String newLine="\n";
					 // Stored text x=''a''\ny is shown as x='a'-\ny, the form that getExpression
					 // turns back into stored text.
					 String commentExpr="-"+newLine;
					 // Unescape quotes and mark each line break with a continuation hyphen
					 expression=tmpExpression.replaceAll("''","'").replaceAll(newLine,commentExpr);
					 sqlDataType= olapdm.getSQLDataType().getSQLText();
					 if(sqlDataType.startsWith("VARCHAR2"))
					 {
						sqlDataType="VARCHAR2";
					 }
				}
			}
			getOLAPDMLCalcPanel().setPanelChanged(panelChanged);
			getOLAPDMLCalcPanel().init(connection,parentComponent,owner,awName,expression,sqlDataType,isEdit);
		}
	}


	/**
	 * Removes at most one leading and one trailing quote from the DML syntax, so 'abc' becomes
	 * abc, and a lone quote becomes an empty string.
	 */
	private static String GetExpression(OLAPDMLExpression olapdmlExpression)
	{
		String expression= olapdmlExpression.getOlapDML().toSyntax();
		boolean isStartQuote= expression.startsWith("'");
		if(isStartQuote)
		{
			expression=expression.substring(1,expression.length());
		}
		boolean isEndQuote=expression.endsWith("'");
		if(isEndQuote)
		{
			 expression=expression.substring(0,expression.length()-1);
		}
		return expression;
	}

	/**
	 * Falls back to the key itself, for example after cleanup or when no resource bundle could be
	 * loaded.
	 */
	private String getResource(String property)
	{
		if(getResources()!=null)
		{
			return getResources().getString(property);
		}
		return property;
	}

	/**
	 * No dependent-measure descriptions are reported; this and the next two hooks all return null.
	 */
	public HashMap<String,String>  getDependentMeasureDescriptions(String calcType)
	{
		return null;
	}

	public HashMap<String,Object>  getMetadataProperties(String calcType)
	{
		return null;
	}

	public HashMap<String, String> getSQLEnabledExpressions(String calcType)
	{
		return null;
	}
}
