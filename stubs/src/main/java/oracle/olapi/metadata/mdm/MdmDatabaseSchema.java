// Stand-in for oracle.olapi.metadata.mdm.MdmDatabaseSchema (outside library, not available): only the members the olap code calls.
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

public class MdmDatabaseSchema extends MdmSchema {
    public MdmNamedBuildProcess findOrCreateNamedBuildProcess(String n) { return findOrCreateItem("NamedBuildProcess", n, MdmNamedBuildProcess::new); }
    public void removeNamedBuildProcess(MdmNamedBuildProcess p) { removeItem("NamedBuildProcess", p); }
    public List getNamedBuildProcesses() { return items("NamedBuildProcess"); }
    public MdmStandardDimension findOrCreateStandardDimension(String n) { return findOrCreateItem("Dimension", n, MdmStandardDimension::new); }
    public MdmTimeDimension findOrCreateTimeDimension(String n) { return findOrCreateItem("Dimension", n, MdmTimeDimension::new); }
    public MdmCube findOrCreateCube(String n) { return findOrCreateItem("Cube", n, MdmCube::new); }
    public void removeAW(AW aw, boolean dropObjects) { removeItem("AW", aw); if (dropObjects) { for (Object c : aw.getCubes()) removeItem("Cube", c); for (Object d : aw.getDimensions()) removeItem("Dimension", d); } }
    public void removeCube(MdmCube cube) { removeItem("Cube", cube); }
    public void removeDimension(MdmPrimaryDimension dimension) { removeItem("Dimension", dimension); }
    public AW findOrCreateAW(String name) { return findOrCreateItem("AW", name, AW::new); }
    public List getAWs() { return items("AW"); }
}
