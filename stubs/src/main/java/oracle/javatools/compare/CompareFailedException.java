// Stand-in for the IDE's compare library (not rebuilt).
package oracle.javatools.compare;

public class CompareFailedException extends Exception {
  public CompareFailedException(String message) { super(message); }
}
