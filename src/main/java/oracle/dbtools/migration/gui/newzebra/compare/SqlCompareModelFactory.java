package oracle.dbtools.migration.gui.newzebra.compare;

import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareFailedException;
import oracle.javatools.compare.CompareModel;

/**
 * 
 * A simple factory class to create a SqlCompareModel
 * for a 2-way compare
 *
 */
public class SqlCompareModelFactory {
  /**
   * Creates a new algorithm for each call and always uses the unit-of-work path, so a null
   * difference result surfaces as CompareFailedException.
   */
  public static CompareModel createCompareModel( CompareContributor left, CompareContributor right, Object uows) throws CompareFailedException {
     SqlCompareAlgorithm algorithm = new SqlCompareAlgorithm();
     return algorithm.compare(left, right,  uows);
   }		
}
