// Stand-in for the IDE's compare library (not rebuilt): two-way or three-way.
package oracle.javatools.compare;

public enum CompareMode { TWO_WAY_COMPARE, THREE_WAY_MERGE }
