/*
 * Adds a "Hierarchy Editor..." menu action for dimension objects in the host application. When the
 * action is invoked, it takes the dimension's default hierarchy, collects its level names if it is
 * a level hierarchy, and loads OLAP metadata for the connected user to find the matching Dimension
 * and DimensionHierarchy. It then builds HierarchyET from the ET view and HierarchyPersistOLAP
 * from the metadata objects, and passes both to a modal HierarchyEditorDialog. Any exception along
 * this path is reported through MiscUtils.showError.
 */
package oracle.olap.app.hierarchyviewer;

import java.awt.Frame;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;

import oracle.AWXML.AW;
import oracle.olap.app.Resources;
import oracle.olap.app.db.Database;
import oracle.olap.app.olapmetadata.Dimension;
import oracle.olap.app.olapmetadata.DimensionHierarchy;
import oracle.olap.app.olapmetadata.OLAPMetadataReader;
import oracle.olap.app.olapmetadata.Schema;
import oracle.olap.awm.app.App;
import oracle.olap.awm.plugin.AWMPlugin;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.jdbc.DatabaseImpl;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

public class HierarchyEditorPlugin implements AWMPlugin {

    private Resources resources;
    /**
     * Resources are taken once from the application singleton and passed to each editor dialog.
     */
    public HierarchyEditorPlugin() {
        resources = App.getInstance().getResources();
    }

    @Override
    public String getMenu(Connection conn, String type, Object obj, AW aw,
                          Map map) {
 	 
	// Returns the same label for every object, whatever the arguments.
	return ("Hierarchy Editor...");
    }

    @Override
    public void handle(Frame frame, Connection conn, String type, Object obj,
                       AW aw, Map map) {

	MdmPrimaryDimension dimension = null;

        // Returns silently for anything that is not a primary dimension, matching the check in
        // isSupported.
        if (obj instanceof MdmPrimaryDimension) {
                dimension = (MdmPrimaryDimension)obj;
		
        } else {
                return;
        }
	
	try {

        Database db = new DatabaseImpl();
        db.setConnection(conn);

        MdmHierarchyLevel mdmHL = null;
	List levelNames = new ArrayList();

	MdmHierarchy mdmHier = dimension.getDefaultHierarchy();
	// Level names are collected only for a level hierarchy; for any other hierarchy type the list
	// stays empty.
	if (mdmHier instanceof MdmLevelHierarchy) {
		MdmLevelHierarchy mdmLHier = (MdmLevelHierarchy) mdmHier;
		List mdmHierarchyLevels = mdmLHier.getHierarchyLevels();
		Iterator iter = mdmHierarchyLevels.iterator();
		while (iter.hasNext()) {
			mdmHL = (MdmHierarchyLevel) iter.next();
			levelNames.add(mdmHL.getDimensionLevel().getName());
		}
	}
	
        // build the OLAP metadata schema for the connected user
        Schema schemaObject = new Schema(db.getUser());

        OLAPMetadataReader metadataReader =
                          new OLAPMetadataReader(db, schemaObject);

        metadataReader.loadMetadata();
        Dimension dimensionObject = schemaObject.findDimension(dimension.getName());

	String etViewName = null;
	String hierarchyName = null;

	// Without a default hierarchy, hierarchyName stays null and the dimension's own ET view is
	// used.
	if (mdmHier != null) {
		hierarchyName = mdmHier.getName();
		etViewName = mdmHier.getETViewName();
	} else {
		etViewName = dimension.getETViewName();
	}

	DimensionHierarchy hierObject = dimensionObject.findHierarchy(hierarchyName);

	HierarchyET hierET = new HierarchyET( db, dimension.getOwner().getName(), dimension.getName(), hierarchyName, etViewName, levelNames);
	HierarchyPersistOLAP hierDBS = new HierarchyPersistOLAP(db,dimensionObject,hierObject);

	HierarchyEditorDialog hierEditor =
	  new HierarchyEditorDialog(frame,db,
	     "Hierarchy Data Editor",
	     hierET.getTreeLoader(),
	     hierET.getLevelNames(),
	     hierDBS,
	     resources);
	
        hierEditor.setModal(true); //now that you've done all the work, make it modal
        hierEditor.setDefaultCloseOperation(JDialog.
                                            DISPOSE_ON_CLOSE);
        hierEditor.setSize(400,400);
        hierEditor.setLocation(200,200);
	// Because the dialog is modal, this call blocks until it is closed, and cleanup() runs only
	// after that.
	hierEditor.setVisible(true);

	hierEditor.cleanup();

	} catch(Exception ex) {
		MiscUtils.showError(ex);
	}
    }

    @Override
    public boolean isSupported(Connection conn, String type, Object obj,
                               AW aw, Map map) {
        // Both conditions are required; a primary dimension passed with any other type string is
        // not supported.
        if (obj instanceof MdmPrimaryDimension && type.equals("DIMENSION")) {
            return true;
	}
        return false;
    }

    @Override
    public boolean refreshTree(Connection conn, String type, Object obj,
                               AW aw, Map map) {
        // Always returns false, for every object.
        return false;
    }

}
