// Stand-in for the IDE's compare library (not rebuilt): which side a view leans to.
package oracle.javatools.compare;

public enum CompareViewBias { LEFT, RIGHT }
