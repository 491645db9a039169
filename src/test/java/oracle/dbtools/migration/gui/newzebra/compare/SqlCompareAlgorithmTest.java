/*
 * Builds a block tree by hand and asserts which blocks the SQL compare model reports as
 * differences when one contributor serves as both sides.
 */
package oracle.dbtools.migration.gui.newzebra.compare;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import oracle.dbtools.migration.translation.api.components.Block;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;

class SqlCompareAlgorithmTest {

  @Test
  void upperCaseStatementBlocksBecomeDifferencesAlsoInsideSkippedBlocks() throws Exception {
    Block root = new Block("ROOT", "ROOT", "", 0, 9, 0, 9);
    root.getChildren().add(new Block("STMTBLOCK", "SELECT", "SELECT 1", 0, 0, 0, 1));
    Block ifBlock = new Block("STMTBLOCK", "IFSTATEMENT", "IF x", 1, 4, 2, 5);
    ifBlock.getChildren().add(new Block("STMTBLOCK", "UPDATE", "UPDATE t", 2, 3, 3, 3));
    root.getChildren().add(ifBlock);
    root.getChildren().add(new Block("STMTBLOCK", "COMMENT", "-- note", 5, 5, 6, 6));
    Block begin = new Block("BEGINBLOCK", "BEGIN", "BEGIN", 6, 8, 7, 9);
    begin.getChildren().add(new Block("STMTBLOCK", "DELETE", "DELETE t", 7, 7, 8, 8));
    begin.getChildren().add(new Block("stmtblock", "MERGE", "MERGE t", 8, 8, 9, 9));
    root.getChildren().add(begin);

    StringCompareContributor side = new StringCompareContributor("x", false);
    SequenceCompareModel model = (SequenceCompareModel) SqlCompareModelFactory.createCompareModel(side, side, root);
    // Each entry reads start+count for the two sides, taken from a block's inclusive line pairs.
    // SELECT spans 0..0 and 0..1, giving 0+1 | 0+2; UPDATE 2..3 and 3..3 gives 2+2 | 3+1; DELETE
    // gives 7+1 | 8+1. The IF, COMMENT and BEGIN blocks and the lower-case stmtblock MERGE give no
    // entry, while children of IF and BEGIN still do.
    assertEquals("[[0+1 | 0+2], [2+2 | 3+1], [7+1 | 8+1]]", Arrays.toString(model.getDifferences()));
  }
}
