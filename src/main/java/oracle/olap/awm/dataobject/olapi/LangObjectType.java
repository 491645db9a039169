package oracle.olap.awm.dataobject.olapi;

/**
 * The kind of a row of the language descriptions tree.
 */
public enum LangObjectType
{
    DIMENSION,
    LEVEL,
    HIERARCHY,
    ATTRIBUTE,
    CUBE,
    MEASURE,
    DERIVEDMEASURE,
    /**
     * isFolderType treats every value whose name ends in FOLDER as a folder, so a new folder kind
     * must keep that ending.
     */
    DIMENSIONFOLDER,
    LEVELFOLDER,
    HIERARCHYFOLDER,
    CUBEFOLDER,
    MEASUREFOLDER,
    DERIVEDMEASUREFOLDER,
    ATTRIBUTEFOLDER,
    AWFOLDER,
    MEASUREFOLDERFOLDER,
    DESCRIPTION
}
