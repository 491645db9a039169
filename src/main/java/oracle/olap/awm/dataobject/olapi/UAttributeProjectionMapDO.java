package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mapping.AttributeMap;
import oracle.olapi.metadata.mapping.SolvedValueHierarchyMap;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;

/**
 * The mapping of an attribute as seen at a level or a value hierarchy: a column, one column per
 * language for a multilingual attribute, or a lookup table.
 */
public class UAttributeProjectionMapDO extends UModelMapDO
{
    public UAttributeProjectionMapDO(WorkspaceDO wdo, UModelMapDO parentMapDO, MdmAttribute attribute)
    {
        super(wdo, parentMapDO, attribute);
    }

    public MdmAttribute getAttribute()
    {
        return (MdmAttribute) getMetadataObject();
    }

    public String getAttributeName()
    {
        return getAttribute().getName();
    }

    public boolean isMultiLingual()
    {
        // The instanceof test comes first, so an attribute that is not a base attribute is never
        // multilingual.
        return getAttribute() instanceof MdmBaseAttribute && ((MdmBaseAttribute) getAttribute()).isMultiLingual();
    }

    /**
     * One map per language of the workspace, for a multilingual attribute.
     */
    public List<ULanguageMapDO> getLanguages()
    {
        // Built once and cached; languages added to the workspace later do not show until the list
        // is dropped.
        if (m_languages == null) {
            m_languages = new ArrayList<ULanguageMapDO>();
            // Stays empty when the attribute is not multilingual or there is no workspace.
            if (isMultiLingual() && getWorkspaceDO() != null)
                for (String lang : getWorkspaceDO().getULanguages()) {
                    ULanguageMapDO ulmdo = new ULanguageMapDO(getWorkspaceDO(), this, lang);
                    // Each language map starts from the attribute's current column.
                    ulmdo.setColumn(getColumn());
                    m_languages.add(ulmdo);
                }
        }
        return m_languages;
    }

    /**
     * The lookup table the attribute is read from, if any.
     */
    public UModelMapDO getLookupMapDO()
    {
        // Created on first use under the name "Lookup" and kept afterwards.
        if (m_lookupMapDO == null)
            m_lookupMapDO = new UModelMapDO(getWorkspaceDO(), this, "Lookup");
        return m_lookupMapDO;
    }

    public void clearLookup()
    {
        // Clears both the attribute's own lookup and that of every language map.
        getLookupMapDO().clearColumns();
        for (ULanguageMapDO ulmdo : getLanguages())
            ulmdo.getLookupMapDO().clearColumns();
    }

    /**
     * Reads the attribute's column from the solved map of a value hierarchy; true when it is mapped
     * to something other than a column.
     */
    public boolean getMappings(SolvedValueHierarchyMap map)
    {
        if (map == null)
            return false;
        for (Object o : map.getAttributeMaps()) {
            AttributeMap am = (AttributeMap) o;
            // Compares attributes by identity; the first map of this attribute with an expression
            // wins.
            if (am.getAttribute() == getAttribute() && am.getExpression() != null) {
                setColumn(am.getExpression().toSyntax());
                // Example: a plain column gives false, while a computed expression such as a
                // function call gives true.
                return !isColumnExpression();
            }
        }
        // Also false when no map matches or the matching map has no expression.
        return false;
    }

    private List<ULanguageMapDO> m_languages;
    private UModelMapDO m_lookupMapDO;
}
