/*
 * Builds a sequence compare model for two contributors, which must be SequenceCompareContributors
 * because both compare methods cast them. Without a third argument the model gets no differences;
 * with one, getDifferences supplies them. When that argument is a Block, generateDiffs flattens
 * its tree through the recursive getBlockArray into the m_blocks list. It then turns each
 * statement block's source and target line ranges into one difference, while any other argument
 * yields a fixed set of eight differences.
 */
package oracle.dbtools.migration.gui.newzebra.compare;

import java.util.ArrayList;

import oracle.dbtools.migration.gui.SEMessages;
import oracle.dbtools.migration.translation.api.components.Block;
import oracle.javatools.compare.CompareAlgorithm;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareFailedException;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareContributor;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareDifference;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;

/**
 * 
 * Implementation of the CompareAlgorithm interface that builds a sequence
 * compare model for 2 contributors of a specific sql file language model type.
 * 
 * @see SqlCompareModelFactory
 */
public class SqlCompareAlgorithm implements CompareAlgorithm {
    /**
     * Working list of collected blocks. generateDiffs replaces it on every call and getBlockArray
     * appends to it, so it holds only the results of the latest call.
     */
    private ArrayList<Block> m_blocks = null;
   /**
    * do nothing constructor
    */
   public SqlCompareAlgorithm() {
   }

   @Deprecated
   public boolean canCompare(CompareContributor left, CompareContributor right) {
     return true;
   }

   public CompareModel compare(CompareContributor left, CompareContributor right) throws CompareFailedException {
     SequenceCompareContributor leftSF = (SequenceCompareContributor)left;
     SequenceCompareContributor rightSF = (SequenceCompareContributor)right;

     // in the case here, there is no way to know what the diffs are, so
     // the model should be a pure sequence compare model
     return new SequenceCompareModel(leftSF, rightSF, null);
   }

   public CompareModel compare(CompareContributor left, CompareContributor right,  Object uows) throws CompareFailedException {
     SequenceCompareContributor leftSF = (SequenceCompareContributor)left;
     SequenceCompareContributor rightSF = (SequenceCompareContributor)right;

     SequenceCompareDifference[] sqDiff = getDifferences(leftSF, rightSF,  uows);
     // The getDifferences shown here never returns null, so this covers subclasses that override
     // it.
     if (sqDiff == null)
      throw new CompareFailedException(SEMessages.getString("SqlCompareAlgorithm.0"));

     return new SequenceCompareModel(leftSF, rightSF, sqDiff);
   }
  /**
   * This is a placeholder method that would be implemented separately by
   * children of this class.
   * 
   * @return the diffs generated from a Block, otherwise a set of hard-coded
   *         diffs for testing.
   */
   protected SequenceCompareDifference[] getDifferences(SequenceCompareContributor left, SequenceCompareContributor right, Object uows) {
    // Any argument that is not a Block, null included, falls through to the fixed differences
    // below.
    if (uows instanceof Block) 
      return generateDiffs( (Block) uows);
    
    // Each entry gives the same start and length on both sides; for example, d[0] covers positions
    // 0 through 24 of each contributor.
    SequenceCompareDifference[] d = new SequenceCompareDifference[8]; 
       
    d[0] = new SequenceCompareDifference(2);
    d[0].setFirstStart(0);
    d[0].setFirstLength(25);
    d[0].setSecondStart(0);
    d[0].setSecondLength(25);
    
    d[1] = new SequenceCompareDifference(2);
    d[1].setFirstStart(1);
    d[1].setFirstLength(6);
    d[1].setSecondStart(1);
    d[1].setSecondLength(6);

    d[2] = new SequenceCompareDifference(2);
    d[2].setFirstStart(8);
    d[2].setFirstLength(2);
    d[2].setSecondStart(8);
    d[2].setSecondLength(2);

    d[3] = new SequenceCompareDifference(2);
    d[3].setFirstStart(18);
    d[3].setFirstLength(2);
    d[3].setSecondStart(18);
    d[3].setSecondLength(2);

    d[4] = new SequenceCompareDifference(2);
    d[4].setFirstStart(2);
    d[4].setFirstLength(2);
    d[4].setSecondStart(2);
    d[4].setSecondLength(2);

    d[5] = new SequenceCompareDifference(2);
    d[5].setFirstStart(5);
    d[5].setFirstLength(1);
    d[5].setSecondStart(5);
    d[5].setSecondLength(1);

    d[6] = new SequenceCompareDifference(2);
    d[6].setFirstStart(9);
    d[6].setFirstLength(1);
    d[6].setSecondStart(9);
    d[6].setSecondLength(1);

    d[7] = new SequenceCompareDifference(2);
    d[7].setFirstStart(12);
    d[7].setFirstLength(2);
    d[7].setSecondStart(12);
    d[7].setSecondLength(2);
    
    return d;
   }
   
   private SequenceCompareDifference[] generateDiffs(Block block) {  
       
       m_blocks = new ArrayList<Block>();  
       // Only the root's children are walked, so the root block itself is never collected.
       for ( int x = 0; x < block.getChildren().size(); x++) {
           getBlockArray((Block) block.getChildren().get(x));
       }
       
       ArrayList<SequenceCompareDifference> sequenceCompareDifferenceList = new ArrayList<SequenceCompareDifference>();
       Block tmp = null;
       for (int i = 0; i < m_blocks.size(); i++) {
           tmp = m_blocks.get(i);
            // This test matches the type exactly, unlike the case-insensitive test in
            // getBlockArray. So BEGINBLOCK and ERRORBLOCK entries, and any type not spelled
            // exactly STMTBLOCK, are collected but produce no difference.
            if ((tmp.getBlockType()).equals("STMTBLOCK")) {
                SequenceCompareDifference diff = new SequenceCompareDifference(2);
                diff.setFirstStart(tmp.getSourceStartLine());
                diff.setFirstLength(tmp.getSourceEndLine() - tmp.getSourceStartLine() + 1);
                diff.setSecondStart(tmp.getTargetStartLine());
                diff.setSecondLength(tmp.getTargetEndLine() - tmp.getTargetStartLine() + 1);
                sequenceCompareDifferenceList.add(diff);
            } 
        }
       // Differences come out in the order the blocks were collected: depth first, with each
       // parent before its children.
       return sequenceCompareDifferenceList.toArray(new SequenceCompareDifference[sequenceCompareDifferenceList.size()]);
   }
   private void getBlockArray(Block block) {
       if (block == null)
          return;
       String type = block.getBlockType();
       String name = block.getBlockName();
      // A block with no type or name is dropped along with its whole subtree, because the return
      // comes before the loop over its children.
      if (type == null || name == null)
          return;
      
       // collect statement, begin and error blocks, skipping IF statements and comments
       if ((type.equalsIgnoreCase("STMTBLOCK") || type.equalsIgnoreCase("BEGINBLOCK")|| type.equalsIgnoreCase("ERRORBLOCK")) && !name.equalsIgnoreCase("IFSTATEMENT") )
           if ( block.toString().startsWith("--") || block.toString().startsWith("/*") ) 
               ;
           else m_blocks.add(block);
       
       // Children are visited even when the block itself was skipped as an IF statement or a
       // comment, so statements nested inside an IFSTATEMENT are still collected.
       ArrayList<Block> children = block.getChildren();
       for (int j = 0; j < children.size(); j++) {
           String type2 = (children.get(j)).getBlockType();
           getBlockArray( children.get(j));
       }
   }
}
