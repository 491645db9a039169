// Stand-in for the IDE host (not rebuilt): an add-in the host initialises at start.
package oracle.ide;

public interface Addin {
  void initialize();
}
