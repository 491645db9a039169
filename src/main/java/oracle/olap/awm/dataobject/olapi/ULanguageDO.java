/*
 * Builds, for the translations view, a tree of the workspace's dimensions and cubes, with levels,
 * hierarchies, attributes and measures under them. Each object node carries three children for its
 * long, short and plural descriptions. The tree is built on the first request and then cached. The
 * class also holds the language list edited in the property sheet. On create or update it adds to
 * the workspace any language it lacks, then hands over to UModelDO, which writes the descriptions
 * and commits. It can also clear the dimensions' attribute mappings for languages being removed.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.SQLException;
import java.util.List;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmObject;

/**
 * The languages of a workspace and the descriptions of its objects in each of them.
 */
public class ULanguageDO extends UModelDO
{
    /**
     * Named after the workspace and built with no metadata object, so no descriptions are read for
     * it.
     */
    public ULanguageDO(WorkspaceDO wdo)
    {
        super(wdo);
        setName(wdo.getName());
    }

    public List<String> getLanguages()
    {
        return getWorkspaceDO().getULanguages();
    }

    public String getDefaultLanguage()
    {
        return getWorkspaceDO().getUDefaultLanguage();
    }

    /**
     * Built lazily; if initLang throws, the error is logged and whatever m_langNodes holds at that
     * point is returned, possibly null.
     */
    public MdmObjectDescLanguage getLangNodes()
    {
        if (m_langNodes == null) {
            try {
                initLang();
            }
            catch (SQLException e) {
                Logger.logError("ULanguageDO.initLang", e);
            }
        }
        return m_langNodes;
    }

    /**
     * Builds the tree of the workspace's dimensions (with their levels, hierarchies and
     * attributes) and cubes (with their measures), each with its descriptions.
     */
    public void initLang() throws SQLException
    {
        // A fresh root is made on each call, so calling initLang again replaces the cached tree
        // rather than adding to it.
        m_langNodes = new MdmObjectDescLanguage(getName(), LangObjectType.DIMENSIONFOLDER, null);
        MdmObjectDescLanguage dims = m_langNodes.addChild(new MdmObjectDescLanguage(
            ResourceUtils.getString("NAVIGATOR.NODE.DIMENSIONS"), LangObjectType.DIMENSIONFOLDER, null));
        for (UDimensionDO udo : getWorkspaceDO().getDimensionDOs()) {
            MdmObjectDescLanguage dim = addObject(dims, udo.getDimension(), LangObjectType.DIMENSION);
            for (ULevelDO ldo : udo.getLevelDOs())
                addObject(dim, ldo.getLevel(), LangObjectType.LEVEL);
            for (UHierarchyDO hdo : udo.getHierarchyDOs())
                addObject(dim, hdo.getHierarchy(), LangObjectType.HIERARCHY);
            // The attributes come back untyped and are cast to MdmObject for addObject.
            for (Object a : udo.getDimension().getAttributes())
                addObject(dim, (MdmObject) a, LangObjectType.ATTRIBUTE);
        }
        MdmObjectDescLanguage cubes = m_langNodes.addChild(new MdmObjectDescLanguage(
            ResourceUtils.getString("NAVIGATOR.NODE.CUBES"), LangObjectType.CUBEFOLDER, null));
        for (UCubeDO ucdo : getWorkspaceDO().getCubeDOs()) {
            MdmObjectDescLanguage cube = addObject(cubes, ucdo.getCube(), LangObjectType.CUBE);
            for (UMeasureDO umdo : ucdo.getMeasureDOs())
                addObject(cube, umdo.getMeasure(), LangObjectType.MEASURE);
        }
    }

    /**
     * Adds a node for the object, then three children in the order long, short, plural. The plural
     * child uses the plain description type, the same slot UModelDO.GetPlural reads. The object
     * node is returned so levels, hierarchies, attributes or measures are hung beside those three
     * children.
     */
    private MdmObjectDescLanguage addObject(MdmObjectDescLanguage parent, MdmObject mdo, LangObjectType type)
    {
        MdmObjectDescLanguage node = parent.addChild(new MdmObjectDescLanguage(mdo.getName(), type, mdo));
        node.addChild(new MdmObjectDescLanguage(ResourceUtils.getString("PROPERTY_VIEWER.TRANSLATIONS.LONG_NAME"), mdo,
                                                MdmDescriptionType.getLongDescriptionDescriptionType()));
        node.addChild(new MdmObjectDescLanguage(ResourceUtils.getString("PROPERTY_VIEWER.TRANSLATIONS.SHORT_NAME"), mdo,
                                                MdmDescriptionType.getShortDescriptionDescriptionType()));
        node.addChild(new MdmObjectDescLanguage(ResourceUtils.getString("PROPERTY_VIEWER.TRANSLATIONS.PLURAL_NAME"), mdo,
                                                MdmDescriptionType.getDescriptionDescriptionType()));
        return node;
    }

    /**
     * Drops the attribute mappings of the dimensions in these languages.
     */
    public void removeLanguageMappings(List languages) throws SQLException
    {
        // One clear call per dimension per language; 4 dimensions and 2 languages give 8 calls.
        // Each entry is cast to String.
        for (UDimensionDO udo : getWorkspaceDO().getDimensionDOs())
            for (Object lang : languages)
                udo.getDimensionMapDO().clearAttributeMappings((String) lang, getWorkspaceDO().getName());
    }

    /** The languages the workspace is to have, as the property sheet lists them. */
    public void setLanguages(List<String> languages)
    {
        // The list is kept as given and is only read by addLanguages.
        m_languages = languages;
    }

    /** The workspace takes the languages it lacks, then the descriptions are written. */
    public void create(java.sql.Connection conn) throws Exception
    {
        // Languages are added first, so they are in place before UModelDO.create writes the
        // descriptions and commits.
        addLanguages();
        super.create(conn);
    }

    public void update(java.sql.Connection conn, oracle.olap.awm.dataobject.DataObject data) throws Exception
    {
        addLanguages();
        super.update(conn, data);
    }

    /**
     * Only languages the workspace lacks are added. If the workspace has AMERICAN and the list is
     * [AMERICAN, FRENCH], only FRENCH is added.
     */
    private void addLanguages()
    {
        for (String language : m_languages)
            if (!getLanguages().contains(language))
                getWorkspaceDO().getUnifiedAW().addPersistentLanguage(language);
    }

    /**
     * Null until getLangNodes or initLang runs.
     */
    private MdmObjectDescLanguage m_langNodes;
    /**
     * Starts empty, so create or update without a prior setLanguages adds nothing.
     */
    private List<String> m_languages = new java.util.ArrayList<String>();
}
