// Stand-in for the IDE host (not rebuilt): anything that can be selected.
package oracle.ide.model;

public interface Element {
}
