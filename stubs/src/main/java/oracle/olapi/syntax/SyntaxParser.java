// Stand-in helper for oracle.olapi.syntax (outside library, not available): reads syntax text back
// into syntax objects for SyntaxObject.fromSyntax.
package oracle.olapi.syntax;

import oracle.olapi.metadata.mdm.MdmMetadataProvider;

class SyntaxParser {
    private final String m_text;

    SyntaxParser(String text, MdmMetadataProvider provider, String schema) { m_text = text; }

    SyntaxObject parseAll() { return new Expression(m_text); }
}
