// Stand-in for the IDE host (not rebuilt): tells an observer what changed.
package oracle.ide.model;

public class UpdateMessage {
}
