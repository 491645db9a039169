// Stand-in for oracle.olapi.metadata.mdm.MdmDescriptionType (outside library, not available): only the members the olap code calls.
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

public class MdmDescriptionType {
    private final String m_name;
    public MdmDescriptionType(String name) { m_name = name; }
    public String getName() { return m_name; }
    public static MdmDescriptionType getLongDescriptionDescriptionType() { return new MdmDescriptionType("LongDescription"); }
    public static MdmDescriptionType getLongNameDescriptionType() { return new MdmDescriptionType("LongName"); }
    public static MdmDescriptionType getShortDescriptionDescriptionType() { return new MdmDescriptionType("ShortDescription"); }
    public static MdmDescriptionType getDescriptionDescriptionType() { return new MdmDescriptionType("Description"); }
    public boolean equals(Object o) { return o instanceof MdmDescriptionType && ((MdmDescriptionType) o).m_name.equals(m_name); }
    public int hashCode() { return m_name.hashCode(); }
}
