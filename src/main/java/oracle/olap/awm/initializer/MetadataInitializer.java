package oracle.olap.awm.initializer;

/**
 * What prepares the metadata that a derived measure of the older model is defined on; a derived
 * measure keeps the one it is given (DerivedMeasureDO.setMetadataInit). No member of it is called.
 */
public interface MetadataInitializer
{
}
