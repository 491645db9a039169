// Stand-in for oracle.olapi.metadata.mdm.MdmCube (outside library, not available): only the members the olap code calls.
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

public class MdmCube extends MdmObject implements Buildable {
    public MdmDimensionality addDimension(MdmPrimaryDimension d) { return findOrCreateDimensionality(d); }
    public CubeMap findOrCreateCubeMap(String n) { return findOrCreateItem("CubeMap", n, CubeMap::new); }
    public MdmBaseMeasure findOrCreateBaseMeasure(String n) { return findOrCreateItem("Measure", n, MdmBaseMeasure::new); }
    public MdmDerivedMeasure findOrCreateDerivedMeasure(String n) { return findOrCreateItem("Measure", n, MdmDerivedMeasure::new); }
    public MdmMeasure getMeasure(String n) { return (MdmMeasure) findItem("Measure", n); }
    public List getMeasures() { return items("Measure"); }
    public List getDimensionality() { return items("Dimensionality"); }
    public List getDimensions() { List l = new ArrayList(); for (Object o : items("Dimensionality")) l.add(((MdmDimensionality) o).getDimension()); return l; }
    public MdmDimensionality findOrCreateDimensionality(MdmPrimaryDimension d) { MdmDimensionality y = findOrCreateItem("Dimensionality", d.getName(), MdmDimensionality::new); y.setProp("Dimension", d); return y; }
    public CubeMap createCubeMap() { CubeMap m = new CubeMap(); m.setOwnerObject(this); m.setName(getName()); return addItem("CubeMap", m); }
    public CubeOrganization getOrganization() { return (CubeOrganization) prop("Organization"); }
    public AWCubeOrganization findOrCreateAWCubeOrganization(AW aw) { AWCubeOrganization o = getOrganization() instanceof AWCubeOrganization ? (AWCubeOrganization) getOrganization() : new AWCubeOrganization(); o.setOwnerObject(this); o.setName(getName()); o.setProp("AW", aw); setProp("Organization", o); aw.addItem("Cube", this); return o; }
    public MdmMeasure getDefaultMeasure() { return (MdmMeasure) prop("DefaultMeasure"); }
    public ConsistentSolveSpecification getConsistentSolveSpecification() { return (ConsistentSolveSpecification) prop("ConsistentSolveSpecification"); }
    public List getCubeMaps() { return items("CubeMap"); }
    public void removeDimensionality(MdmDimensionality dimensionality) { removeItem("Dimensionality", dimensionality); }
    public void setConsistentSolveSpecification(ConsistentSolveSpecification consistentSolveSpecification) { setProp("ConsistentSolveSpecification", consistentSolveSpecification); }
    public void removeMeasure(MdmMeasure measure) { removeItem("Measure", measure); }
    public void addDimensionality(MdmDimensionality dimensionality) { addItem("Dimensionality", dimensionality); }
    public void removeCubeMap(CubeMap cubeMap) { removeItem("CubeMap", cubeMap); }
    public void setDefaultMeasure(MdmMeasure defaultMeasure) { setProp("DefaultMeasure", defaultMeasure); }
    public void addCubeMap(CubeMap cubeMap) { addItem("CubeMap", cubeMap); }

    /**
     * What the server does when a cube of an analytic workspace is committed: it names and creates
     * the relational view of the cube (NAME_VIEW: a column for each dimension, the member keys, and
     * one for each stored measure) over the table NAME$VALUES of the schema that holds the values a
     * load and a solve give it. A dropped cube drops both.
     */
    public void deployViews(java.sql.Connection conn) throws java.sql.SQLException {
        if (getOwner() == null || !(getOrganization() instanceof AWCubeOrganization)) return;
        String schema = quote(getOwner().getName()) + ".", values = schema + quote(getName() + "$VALUES");
        try (java.sql.Statement s = conn.createStatement()) {
            if (isDeleted()) {
                if (getETViewName() != null) s.execute("DROP VIEW IF EXISTS " + schema + quote(getETViewName()));
                s.execute("DROP TABLE IF EXISTS " + values);
                return;
            }
            List<String> columns = new ArrayList<>(), types = new ArrayList<>();
            for (Object d : getDimensions()) {
                columns.add(((MdmPrimaryDimension) d).getName());
                types.add("VARCHAR(4000)");
            }
            String storage = ((AWCubeOrganization) getOrganization()).getCubeStorageType();
            for (Object m : getMeasures())
                if (m instanceof MdmBaseMeasure) {
                    SQLDataType type = ((MdmBaseMeasure) m).getSQLDataType();
                    columns.add(((MdmBaseMeasure) m).getName());
                    types.add(type != null ? type.getSQLText() : storage != null && !storage.isEmpty() ? storage : "NUMBER");
                }
            if (columns.isEmpty()) return;
            s.execute("CREATE TABLE IF NOT EXISTS " + values + " (" + quote(columns.get(0)) + " " + types.get(0) + ")");
            StringBuilder select = new StringBuilder();
            for (int i = 0; i < columns.size(); i++) {
                s.execute("ALTER TABLE " + values + " ADD COLUMN IF NOT EXISTS " + quote(columns.get(i)) + " " + types.get(i));
                select.append(i == 0 ? "" : ", ").append(quote(columns.get(i)));
            }
            if (getETViewName() == null) setETViewName(getName() + "_VIEW");
            s.execute("CREATE OR REPLACE VIEW " + schema + quote(getETViewName()) + " AS SELECT " + select + " FROM " + values);
        }
    }

    private static String quote(String name) { return "\"" + name.replace("\"", "\"\"") + "\""; }
}
