// Stand-in for oracle.olapi.metadata.InvalidValueException (outside library, not available): a value a metadata object does not accept.
package oracle.olapi.metadata;

public class InvalidValueException extends RuntimeException {
    public InvalidValueException(String msg) { super(msg); }
}
