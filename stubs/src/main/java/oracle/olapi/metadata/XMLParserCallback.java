// Stand-in for oracle.olapi.metadata.XMLParserCallback (outside library, not available): told of the
// errors met while metadata XML is read; the int returned is the caller's choice of how to go on.
package oracle.olapi.metadata;

public interface XMLParserCallback {
    int processError(String objectId, String attribute, String value);

    int processSyntaxIdentifiersError(String objectId, String attribute, String value, String[] sourceKeys);

    int processSyntaxIdentifiersError(String value, String[] sourceKeys);
}
