// Stand-in for the translator API (another module, not in this tree): a block of the source and
// the lines (from 0) it spans in the source and in the translation.
package oracle.dbtools.migration.translation.api.components;

import java.util.ArrayList;

public class Block {
  private final String _type, _name, _text;
  private final int _sStart, _sEnd, _tStart, _tEnd;
  private final ArrayList<Block> _children = new ArrayList<Block>();

  public Block(String type, String name, String text, int sStart, int sEnd, int tStart, int tEnd) {
    _type = type;
    _name = name;
    _text = text;
    _sStart = sStart;
    _sEnd = sEnd;
    _tStart = tStart;
    _tEnd = tEnd;
  }

  public ArrayList<Block> getChildren() { return _children; }
  public String getBlockType() { return _type; }
  public String getBlockName() { return _name; }
  public int getSourceStartLine() { return _sStart; }
  public int getSourceEndLine() { return _sEnd; }
  public int getTargetStartLine() { return _tStart; }
  public int getTargetEndLine() { return _tEnd; }
  public String toString() { return _text; }
}
