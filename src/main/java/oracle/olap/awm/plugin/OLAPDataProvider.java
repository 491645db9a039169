package oracle.olap.awm.plugin;

import java.sql.SQLException;

import oracle.olapi.metadata.mdm.MdmMetadataProvider;

/**
 * Gives a plug-in the metadata provider of the database it works on.
 */
public interface OLAPDataProvider
{
  public MdmMetadataProvider getDataProvider() throws SQLException;
}
