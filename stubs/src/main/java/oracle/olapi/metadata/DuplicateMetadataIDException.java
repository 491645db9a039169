// Stand-in for oracle.olapi.metadata.DuplicateMetadataIDException (outside library, not available): a metadata id given twice.
package oracle.olapi.metadata;

public class DuplicateMetadataIDException extends RuntimeException {
    public DuplicateMetadataIDException(String msg) { super(msg); }
}
