// Stand-in for oracle.olapi.metadata.mdm.MdmRootSchema (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.mdm;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.deployment.*;
import oracle.olapi.metadata.mapping.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class MdmRootSchema extends MdmSchema {
    public MdmStandardDimension getMeasureDimension() { return findOrCreateItem("MeasureDimension", "MEASURE_DIMENSION", MdmStandardDimension::new); }
    private final MdmMetadataProvider m_provider;
    public MdmRootSchema(MdmMetadataProvider provider) { m_provider = provider; }
    public MdmMetadataProvider getMetadataProvider() { return m_provider; }
    public MdmDatabaseSchema getDatabaseSchema(String name) { return findOrCreateItem("DatabaseSchema", name.toUpperCase(), MdmDatabaseSchema::new); }
    public List getDatabaseSchemas() { return items("DatabaseSchema"); }
}
