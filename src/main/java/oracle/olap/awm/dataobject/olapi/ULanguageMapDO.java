package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;

/**
 * The mapping of a multilingual attribute in one language; the name is the language.
 */
public class ULanguageMapDO extends UModelMapDO
{
    public ULanguageMapDO(WorkspaceDO wdo, UModelMapDO parentMapDO, String language)
    {
        super(wdo, parentMapDO, language);
    }

    public UModelMapDO getLookupMapDO()
    {
        // Made on first use, named "Lookup" with this map as its parent, and reused after that.
        if (m_lookupMapDO == null)
            m_lookupMapDO = new UModelMapDO(getWorkspaceDO(), this, "Lookup");
        return m_lookupMapDO;
    }

    private UModelMapDO m_lookupMapDO;
}
