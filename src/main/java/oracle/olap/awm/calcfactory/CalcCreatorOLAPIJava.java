/*
 * Implements the calculation-generator interface on OLAP API metadata, with every operation going
 * through the metadata provider passed to the constructor. A cube is resolved by its ID, so the
 * code can check whether it already has a measure of a given name, or find or create a derived
 * measure on it. For a new measure the code sets a description, parses an expression and adds
 * classifications. Descriptions can also be set on a returned measure afterwards. These changes
 * belong to the provider's current transaction, which commit or rollback then ends.
 */
package oracle.olap.awm.calcfactory;

import java.util.List;
import java.util.Map;

import oracle.olap.app.calcfactory.generator.CalcCreator;
import oracle.olap.app.olapmetadata.Cube;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.SyntaxObject;
import oracle.olapi.transaction.CommitWarningsException;

public class CalcCreatorOLAPIJava implements CalcCreator
{
  public CalcCreatorOLAPIJava( MdmMetadataProvider mdp )
  {
    this.mdp = mdp;
  }
  
  /**
   * Gets a flag indicating whether measure has already been created in
   * the cube.
   * @param cube cube
   * @param name measure name
   * @return true if measure is already created in the cube, false otherwise
   */
  public boolean isMeasureCreated( Cube cube, String name )
  {
    // The ID is resolved through the provider; if it does not yield an MdmCube (including null,
    // since instanceof is false), the method returns false.
    MdmObject cubeObj = (MdmObject) mdp.getMetadataObject( cube.getID() );
    if( cubeObj instanceof MdmCube )
    {      
      // The double cast through the raw List treats the measures as MdmMeasure. The name test is
      // an exact, case-sensitive equals.
      for( MdmMeasure measure : (List<MdmMeasure>) (List) ((MdmCube)cubeObj).getMeasures() )
      {
        if( measure.getName().equals( name ) )
        {
          return true;
        }
      }
    }
    return false;
  }
  
  
  /**
   * Creates the derived measure.
   * @param cube cube
   * @param name measure name
   * @param description measure description
   * @param expression measure expression
   * @param classifications map of classifications (key=attribute, value=value)
   * @return measure
   */
  public Object createDerivedMeasure( Cube cube, String name, String description,
                                      String expression, Map<String, String> classifications )
  {
    // Returns null when the cube ID does not resolve to an MdmCube, so callers must handle a null
    // measure.
    MdmObject cubeObj = (MdmObject) mdp.getMetadataObject( cube.getID() );
    MdmCube mdmCube = null;
    if( cubeObj instanceof MdmCube )
    {
      mdmCube = (MdmCube) cubeObj;
      MdmDerivedMeasure olapiMeasure = mdmCube.findOrCreateDerivedMeasure( name );
      // The description is recorded twice: as an "AWMDescriptionType=<description>" classification
      // and as a description of the custom AWMDescriptionType type.
      olapiMeasure.addObjectClassification( "AWMDescriptionType="+description );
      olapiMeasure.setDescription( new MdmDescriptionType("AWMDescriptionType"), description );
    
      Object syntaxObj = null;
      
      try
      {
        // The expression text is parsed against the provider, with the cube owner's name passed as
        // the naming context.
        syntaxObj = SyntaxObject.fromSyntax( expression, mdp, mdmCube.getOwner().getName() ); 
      }
      catch( RuntimeException e )
      {
        // Logs the failing text, then rethrows the same exception; the measure found or created
        // above is still in the current transaction.
        System.out.println( "Failed on expression ->" + expression );
        throw e; 
      }
      
      // If parsing yields something other than an Expression, the measure gets no expression and
      // no classifications but is still returned.
      if( syntaxObj instanceof Expression )
      {
        olapiMeasure.setMeasureExpression( (Expression)syntaxObj );
        if( classifications != null )
        {
          for( Map.Entry<String, String> c : classifications.entrySet() )
          {
            olapiMeasure.addObjectClassification( c.getKey()+"="+c.getValue() );
          }
        }
      }    
      return olapiMeasure;
    }
    return null;
  }
  
  /**
   * Acts only on MdmDerivedMeasure objects such as those from createDerivedMeasure. The which
   * value is compared case-sensitively with three fixed names, and any other value changes
   * nothing.
   */
  public void setDescription( Cube cube, Object measure, String which, String description )
  {
    if( measure instanceof MdmDerivedMeasure )
    {
      MdmDerivedMeasure olapiMeasure = (MdmDerivedMeasure)measure;
      if( which.equals("SHORT_DESCRIPTION") )
      {
        olapiMeasure.setShortDescription( description );
      }
      if( which.equals("DESCRIPTION") )
      {
        olapiMeasure.setDescription( description );
      }
      if( which.equals("LONG_DESCRIPTION") )
      {
        olapiMeasure.setDescription( MdmDescriptionType.getLongDescriptionDescriptionType(), description );
      }
    }  
  }
  
  public void commit() throws Exception
  {
    try
    {
      // Exports the transaction's incremental XML and prints it to standard output before
      // committing.
      String xml = mdp.getDataProvider().getMdmMetadataProvider().exportIncrementalXML( null, null, true );
      System.out.println( xml );
      mdp.getDataProvider().getTransactionProvider().commitCurrentTransaction();
    }
    catch( CommitWarningsException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      e.printStackTrace();
      mdp.getDataProvider().getTransactionProvider().rollbackCurrentTransaction();
      throw e;
    } 
  }

  public void rollback() throws Exception
  {
    mdp.getDataProvider().getTransactionProvider().rollbackCurrentTransaction();
  }  
  
  private MdmMetadataProvider mdp;
}
