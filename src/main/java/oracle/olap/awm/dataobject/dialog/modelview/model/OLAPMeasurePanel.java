/*
 * Shows an OLAP measure and its inputs as an editable tree in a grid, and writes the edits back to
 * the model. initialiseFieldsFast lays out one root row for the measure, an Arguments row, then
 * four rows per input: the input itself and its KeyWord, ScalarValue and ReferencedObject values.
 * Column 0 holds labels, column 1 editable values, and column 2 the backing object.
 * populateDataObject relies on that exact row order to read values back. onNewButton appends rows
 * in the same layout, with a ModelDO in column 2 to mark the input as new.
 */
package oracle.olap.awm.dataobject.dialog.modelview.model;

import java.awt.Component;
import java.util.Iterator;
import java.util.StringTokenizer;

import oracle.AWXML.AW;
import oracle.AWXML.BaseObject;
import oracle.AWXML.Cube;
import oracle.AWXML.Dimension;
import oracle.AWXML.Hierarchy;
import oracle.AWXML.Level;
import oracle.AWXML.Measure;
import oracle.AWXML.OlapMeasure;
import oracle.AWXML.OlapMeasureInput;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.modeler.ModelDO;

public class OLAPMeasurePanel extends GridObjectPanel {

	public OLAPMeasurePanel(PropertyViewer client) {
		super(client, "prop_dialog_dimension_basic_tab");
	}

	public void initialiseFieldsFast(DataObject dataobj) {

		// Convert to a ModelDO.
		ModelDO mdo = (ModelDO) dataobj;

		// Check that this object is a OlapMeasure.
		if (! (mdo.getBaseObject() instanceof OlapMeasure))
			return;

		// Update hierarchy model.
		int index = 0;
		m_hmodel.addRootRows(0,1);
		//need to expand it here as well because this commands take effect only on changed rows
		m_hmodel.expandRow(0,0);
		OlapMeasure measure = (OlapMeasure) mdo.getBaseObject();

		// Column 2 holds the backing object; onNewButton's upward walk stops at this root because
		// it is an OlapMeasure.
		m_hmodel.setExpandedData(0, index, measure.getName());
		m_hmodel.setExpandedData(2, index, measure); 
		m_hmodel.addChildrenRows(index,1);
		m_hmodel.expandRow(0,index);
		index++;
		m_hmodel.setExpandedData(0, index, "Arguments");
		// Arguments gets one child row per existing input, so an empty input list adds no child
		// rows here.
		m_hmodel.addChildrenRows(index,measure.getOlapMeasureInputs().size());
		m_hmodel.expandRow(0,index);
		index++;
		// indexI only numbers the labels, giving Input1, Input2 and so on; index tracks the actual
		// row.
		int indexI = 1;
		Iterator i = measure.getOlapMeasureInputs().iterator();
		while(i.hasNext()) {
			OlapMeasureInput input = (OlapMeasureInput) i.next();
			m_hmodel.setExpandedData(0, index, "Input"+(indexI++));
			m_hmodel.setExpandedData(2, index, input); 
			// Each input takes four rows. For example, the first input sits at row 2 with values
			// at rows 3 to 5, and the next input starts at row 6.
			m_hmodel.addChildrenRows(index, 3);
			m_hmodel.expandRow(0,index);
			index++;
			m_hmodel.setExpandedData(0, index, "KeyWord");
			m_hmodel.setExpandedData(0, index+1, "ScalarValue");
			m_hmodel.setExpandedData(0, index+2, "ReferencedObject");
			m_hmodel.setExpandedData(1, index, input.getKeyWord());
			m_hmodel.setExpandedData(1, index+1, input.getScalarValue());
			BaseObject ref = input.getReferencedObj();
			if(ref!=null) {
				// The ID is a fallback. It is overwritten by the bare name for a Dimension, or by
				// owner.name for a Level, Hierarchy or Measure. For example, a level MONTH owned
				// by TIME shows "TIME.MONTH", the form populateDataObject splits back apart.
				m_hmodel.setExpandedData(1, index+2, ref.getId());
				if(ref instanceof Dimension)
					m_hmodel.setExpandedData(1, index+2, ref.getName());
				if(
						((ref instanceof Level) || (ref instanceof Hierarchy)) || (ref instanceof Measure)
						)
					m_hmodel.setExpandedData(1, index+2, ref.getOwner().getName() + "." + ref.getName());
			}
			index+=3;
		}
	}

	public ValidationError validateFields(DataObject dataobj) {

		// Convert to a ModelDO.
		ModelDO mdo = (ModelDO) dataobj;

		// Find and check the fields.
		String errorMessage = null;
		ValidationError verror = null;
		Component component = null;

		// If an error was detected, create a validation error and return it to the caller.
		if (errorMessage != null)
			verror = new ValidationError(errorMessage, null, this, component, null);

		return verror;
	}

	public void populateDataObject(DataObject dataobj) {

		// Convert to a ModelDO.
		ModelDO mdo = (ModelDO) dataobj;
		OlapMeasure m = (OlapMeasure) mdo.getBaseObject();
		String keyWord = "";
		String scalarValue = "";
		String referencedName = "";
		BaseObject ref = null;
		AW aw = mdo.getWorkspaceDO().getModelAW();

			// Queued removals are applied before the row scan, and each gets a delete action on
			// the ModelDO.
			for (Iterator it = m_removeObjectVector.iterator(); it.hasNext(); ) {
				OlapMeasureInput in1  = (OlapMeasureInput) it.next();
				m.removeOlapMeasureInput(in1);
				mdo.addDeleteAction(in1);
			}


			// Row 0 is the measure root and is skipped. Inside the body, i is advanced past the
			// three value rows, which must follow each input row in the order KeyWord,
			// ScalarValue, ReferencedObject.
			for (int i = 1; i < m_hmodel.getRowCount(); i++) {

				//get the current object
				Object currentItem = m_hmodel.getExpandedData(2,i);
				// Only inputs added through onNewButton carry a ModelDO in column 2; inputs loaded
				// by initialiseFieldsFast hold the OlapMeasureInput directly, so their values are
				// updated but they are never re-added or given a create action here.
				if( currentItem instanceof ModelDO || currentItem instanceof OlapMeasureInput) {
					OlapMeasureInput input = (currentItem instanceof ModelDO) ? (OlapMeasureInput)((ModelDO)currentItem).getBaseObject() : (OlapMeasureInput) currentItem;
					i++;
					//get keyword
					keyWord = (String) m_hmodel.getExpandedData(1,i);
					i++;		
					//get ScalarValue
					scalarValue = (String) m_hmodel.getExpandedData(1,i);
					// Missing cell values become empty strings, so the length checks below can
					// skip them.
					if (scalarValue == null)
						scalarValue = "";
					i++;		
					//get ReferencedObject
					referencedName = (String) m_hmodel.getExpandedData(1,i);
					if (referencedName == null)
						referencedName = "";


					//start processing: keyword mapping	
					input.setKeyWord(keyWord);
					// The keyword is stored before this null guard, so a null keyword is still set
					// on the input, but it then matches none of the reference branches.
					if (keyWord == null)
						keyWord = "";

					//	ScalarValue mapping	
					if (scalarValue.length()>0)
						input.setScalarValue(scalarValue);

					//	ReferencedObject mapping Dimension object
					if (keyWord.equalsIgnoreCase("DIMENSION") && referencedName.length()>0) {
						// A dimension reference is the whole cell text, with no owner prefix.
						ref = aw.findDimension(referencedName);
						input.setReferencedObj(ref);
					}
					
					//	ReferencedObject mapping Measure object
					if (keyWord.equalsIgnoreCase("MEASURE") && referencedName.length()>0) {
						String ownerName = null;
				        BaseObject obj=null ;	        
				        // The text is split at the first dot. For example, "SALES.AMOUNT" looks up
				        // cube SALES and then measure AMOUNT. Text without a dot leaves childName
				        // empty.
				        StringTokenizer st = new StringTokenizer(referencedName,".");
				        ownerName = st.nextToken();
				        String childName = "";
				        if (st.hasMoreTokens())
				        	childName = st.nextToken();
				        Cube cube = aw.findCube(ownerName);
				        if(cube !=null){
				            obj = cube.findMeasure(childName);
				        }	
						
						// If the cube is not found, obj stays null, and the input's reference is
						// set to null.
						ref = obj;
						input.setReferencedObj(ref);
					}
					
					//	ReferencedObject mapping Level object
					if (keyWord.equalsIgnoreCase("LEVEL") && referencedName.length()>0) {
						String ownerName = null;
				        BaseObject obj=null ;	        
				        StringTokenizer st = new StringTokenizer(referencedName,".");
				        ownerName = st.nextToken();
				        String childName = "";
				        if (st.hasMoreTokens())
				        	childName = st.nextToken();
				        // Levels and hierarchies use the same dim.child form as measures, but
				        // resolve the owner as a dimension.
				        Dimension dim = aw.findDimension(ownerName);
				        if(dim !=null){
				            obj = dim.FindLevel(childName);
				        }	
						
						ref = obj;
						input.setReferencedObj(ref);
					}
					
					//	ReferencedObject mapping Hierarchy object
					if (keyWord.equalsIgnoreCase("HIERARCHY") && referencedName.length()>0) {
						String ownerName = null;
				        BaseObject obj=null ;	        
				        StringTokenizer st = new StringTokenizer(referencedName, ".");
				        ownerName = st.nextToken();
				        String childName = "";
				        if (st.hasMoreTokens())
				        	childName = st.nextToken();
				        Dimension dim = aw.findDimension(ownerName);
				        if(dim !=null){
				            obj = dim.FindHierarchy(childName);
				        }	
						
						ref = obj;
						input.setReferencedObj(ref);
					}

						
					// Only inputs created by onNewButton are attached to the measure and recorded
					// as create actions.
					if (currentItem instanceof ModelDO) {
						m.addOlapMeasureInput(input);
						mdo.addCreateAction(input);
					}
				}
			}	
	}

	public void enableFields() {
		if (isCreate()) {
		}
	}

	public String[] getColumns() {
		// These are the header names only; the cells are addressed by the index numbers 0, 1 and 2
		// in m_hmodel.
		String[] columns = {"Keyword", "Referenced Object", "Scalar Value"};
		return columns;
	}

	// creating a new measure input
	protected void onNewButton(BaseObject base, int rowSelected) {
		
		OlapMeasure m = (OlapMeasure)base;
		Object o = null;
		int index = rowSelected;
		// walk up to the nearest row that is not an input
		do {
			// The post-decrement leaves index one row above the row just read. Label and value
			// rows have nothing in column 2, and input rows are skipped, so the walk climbs toward
			// the root.
			o = m_hmodel.getExpandedData(2, index--);
		} while (o == null || o instanceof OlapMeasureInput);

		// This undoes the last decrement, so index points at the row where the walk stopped.
		index++;

		// root
		if (o instanceof OlapMeasure) {
			// create OlapMeasureInput inputs
			index++;
			// Index now points at the Arguments row, which receives the new input row.
			m_hmodel.addChildrenRows(index,1);
			m_hmodel.expandRow(0,index);
			index++;
			m_hmodel.setExpandedData(0, index, "Input");
			
			// The new input refers to the measure but is added to it only when populateDataObject
			// finds this ModelDO.
			OlapMeasureInput newInput =  new OlapMeasureInput(m);
			
			ModelDO mdo = new ModelDO(newInput); 
			m_hmodel.setExpandedData(2, index, mdo); 
			m_hmodel.addChildrenRows(index, 3);
			m_hmodel.expandRow(0,index);
			index++;
			// The three value rows are seeded with empty strings in the order populateDataObject
			// expects.
			m_hmodel.setExpandedData(0, index, "KeyWord");
			m_hmodel.setExpandedData(1, index, "");
			index++;
			m_hmodel.setExpandedData(0, index, "ScalarValue");
			m_hmodel.setExpandedData(1, index, "");
			index++;
			m_hmodel.setExpandedData(0, index, "ReferencedObject");
			m_hmodel.setExpandedData(1, index, "");
		}
	}
	
}
