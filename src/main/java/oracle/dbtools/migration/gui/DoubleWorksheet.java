/*
 * Editor that hosts a side-by-side source and target worksheet pair and forwards IDE requests to
 * whichever of the two last had focus. The split-pane GUI is made lazily on first use. The focus
 * flag it keeps decides which worksheet's context, editor pane, selected node and controller are
 * reported. Closing the editor closes both worksheets.
 */
package oracle.dbtools.migration.gui;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.ScrollPaneConstants;

import oracle.ide.Context;
import oracle.ide.ceditor.find.FindableEditor;
import oracle.ide.controller.Controller;
import oracle.ide.editor.Editor;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.UpdateMessage;
import oracle.ide.view.View;
import oracle.javatools.editor.BasicEditorPane;

public class DoubleWorksheet extends Editor implements FindableEditor
{
    DoubleWorksheetGUI m_gui = null;
	@Override
	public Component getGUI()
	{
		return getDoubleWorksheetGUI();
	}

	private DoubleWorksheetGUI getDoubleWorksheetGUI()
	{
		// Created once on first request; later calls, including every getGUI, reuse the same
		// instance.
		if (m_gui == null){
			m_gui = new DoubleWorksheetGUI();
		}
		return m_gui;
	}
	
    @Override
    public Context getContext(EventObject event)
    {
    	AScratchWorksheet ws = null;
    	Node thisNode = null;
    	// isSourceInFocus calls getGUI, so m_gui is built before it is read directly below.
    	if (isSourceInFocus()){
    	    ws = (AScratchWorksheet)((DoubleWorksheetGUI)getGUI()).m_sourceWS;
    	    thisNode = m_gui.m_sourceWS.getNode();
    	} else {
    	    ws = (AScratchWorksheet)((DoubleWorksheetGUI)getGUI()).m_targetWS;
    	    thisNode = m_gui.m_targetWS.getNode();
    	}
    	// The editor takes on the focused worksheet's id on each call, so its id follows focus
    	// between the two.
    	setId(ws.getId());
        Context context = Context.newIdeContext(ws, event);
        // this context needs to be given the correct worksheet node for the focus.
        context.setNode(thisNode);
        return context;
    }

    @Override
    public BasicEditorPane getFocusedEditorPane()
    {
    	BasicEditorPane bep = null;
    	if (isSourceInFocus()){
    	    bep = ((DoubleWorksheetGUI)getGUI()).m_sourceWS.getFocusedEditorPane();
    	} else {
    	    bep = ((DoubleWorksheetGUI)getGUI()).m_targetWS.getFocusedEditorPane();
    	}
		return bep;
    }

    /**
     * Reports the node of the focused worksheet as the selection, falling back to the default selection.
     */
    protected Element[] getSelectionFromUI() {
        Element[] selectedElements = null;
        Node node = null;
        if (isSourceInFocus()){
        	node = getDoubleWorksheetGUI().getSourceWS().getNode();
        } else {
        	node = getDoubleWorksheetGUI().getTargetWS().getNode();
        }
        // A worksheet without a node, for example when its temp file could not be made, falls back
        // to the base class selection.
        if (node != null){
        	selectedElements = new Element[] { node };
        } else {
            selectedElements = super.getSelectionFromUI();        	
        }
        return selectedElements;
    }

    private boolean isSourceInFocus(){
		return ((DoubleWorksheetGUI)getGUI()).isSourceSelected();
    }
    @Override
    public void open()
    {

    }

    @Override
    public void update( Object obj, UpdateMessage updateMessage )
    {

    }

	@Override
	public Object getEditorAttribute( String key )
	{
		// Tells the host to show no scrollbars and to treat this editor as not scrollable; all
		// other keys go to the base class.
		if ("horizontal_scrollbar_policy".equals(key)) //$NON-NLS-1$
		{
			return new Integer(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		}
		else if ("vertical_scrollbar_policy".equals(key)) //$NON-NLS-1$
		{
			return new Integer(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		}
		else if ("scrollable".equals(key)) //$NON-NLS-1$
		{
			return Boolean.FALSE;
		}
		return super.getEditorAttribute(key);
	}

    @Override
    synchronized public void close()
    {
    	// The base editor closes first, then the source and target worksheets in that order.
    	super.close();
        getDoubleWorksheetGUI().getSourceWS().close(); 
        getDoubleWorksheetGUI().getTargetWS().close(); 
    }
	@Override
	public Controller getController() {
    	if (isSourceInFocus()){
    		return getDoubleWorksheetGUI().getSourceWS().getController();
    	} else {
    		return getDoubleWorksheetGUI().getTargetWS().getController();
    	}
	}

}
