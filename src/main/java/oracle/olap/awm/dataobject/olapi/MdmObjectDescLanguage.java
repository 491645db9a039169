package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.List;

import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmObject;

/**
 * A row of the language descriptions tree: a folder, a metadata object, or one description of
 * a metadata object (long name, short name, plural name) with its text in each language.
 */
public class MdmObjectDescLanguage
{
    /**
     * A folder or a metadata object row.
     */
    public MdmObjectDescLanguage(String objectName, LangObjectType objectType, MdmObject mdmObject)
    {
        m_objectName = objectName;
        m_objectType = objectType;
        m_mdmObject = mdmObject;
    }

    /**
     * A description row of a metadata object.
     */
    public MdmObjectDescLanguage(String objectName, MdmObject mdmObject, MdmDescriptionType descType)
    {
        // Only this constructor sets a description type, so isDescType is true only for rows made
        // here.
        this(objectName, LangObjectType.DESCRIPTION, mdmObject);
        m_descType = descType;
    }

    public String getObjectName()
    {
        return m_objectName;
    }

    public LangObjectType getObjectType()
    {
        return m_objectType;
    }

    public List<MdmObjectDescLanguage> getChildObjects()
    {
        return m_children;
    }

    public MdmObjectDescLanguage addChild(MdmObjectDescLanguage child)
    {
        m_children.add(child);
        // Returns the child, so the caller can go on to add that row's own children.
        return child;
    }

    public boolean isDescType()
    {
        return m_descType != null;
    }

    public boolean isFolderType()
    {
        // Decided by the enum name: CUBEFOLDER and MEASUREFOLDERFOLDER are folders, DIMENSION is
        // not.
        return m_objectType.name().endsWith("FOLDER");
    }

    public boolean isMdmObjectType()
    {
        // A DESCRIPTION row made with the first constructor has no description type, so it counts
        // as an object row here.
        return !isDescType() && !isFolderType();
    }

    /**
     * The text of this description in a language.
     */
    public String getLangDesc(String language)
    {
        // Reads the description of this row's type, which only description rows set.
        return m_mdmObject.getDescription(m_descType, language);
    }

    public void setLangDesc(String language, String text)
    {
        m_mdmObject.setDescription(m_descType, language, text);
    }

    /**
     * Removes the text of this description in a language.
     */
    public void removeLangDesc(String language, String text)
    {
        // Removes by type and language only, whatever the text passed in.
        m_mdmObject.removeDescription(m_descType, language);
    }

    public String toString()
    {
        // The tree shows each row by its object name.
        return m_objectName;
    }

    private String m_objectName;
    private LangObjectType m_objectType;
    private MdmObject m_mdmObject;
    private MdmDescriptionType m_descType;
    private List<MdmObjectDescLanguage> m_children = new ArrayList<MdmObjectDescLanguage>();
}
