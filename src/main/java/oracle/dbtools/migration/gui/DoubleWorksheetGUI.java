/*
 * Horizontal split pane with the source worksheet on the left and the target on the right, both
 * sharing one scratch editor provider. Once activate has run, it records which side last gained
 * keyboard focus. It centres the divider on first paint.
 */
package oracle.dbtools.migration.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;

import javax.swing.JSplitPane;

import oracle.dbtools.worksheet.ActionProvider;

public class DoubleWorksheetGUI extends JSplitPane
{

	SourceWorksheet m_sourceWS=null;
	TargetWorksheet m_targetWS=null;
	private boolean isFirstPaint=true;
	/**
	 * True until the target worksheet gains focus; activate leaves the source focused, in step
	 * with this default.
	 */
	private boolean m_isSourceSelected = true;
	private ArrayList<ActionProvider> m_providers = new ArrayList<ActionProvider>();
	
	public boolean isSourceSelected()
	{
			return m_isSourceSelected;
	}


	public DoubleWorksheetGUI()
	{
		super( JSplitPane.HORIZONTAL_SPLIT );
		ScratchEditorProvider sep = new ScratchEditorProvider();
		m_providers.add(sep);
		m_sourceWS = new SourceWorksheet(m_providers);
		m_targetWS = new TargetWorksheet();
		// The provider reaches the source worksheet through the list and is then bound to both
		// worksheets.
		sep.setWorksheets(m_sourceWS, m_targetWS);
		Component left = m_sourceWS.getGUI();
		Component right = m_targetWS.getGUI();

		// A 1x1 minimum lets the divider be dragged almost to either edge.
		left.setMinimumSize( new Dimension( 1,1 ));
		right.setMinimumSize( new Dimension( 1,1 ));

		this.setLeftComponent( left );
		this.setRightComponent( right );
		
	}
	public void activate(){
		// Listeners go on before the focus requests so those requests update the flag; requesting
		// the source last leaves it selected.
		initFocusListners();
		m_targetWS.getFocusedEditorPane().requestFocus();
		m_sourceWS.getFocusedEditorPane().requestFocus();
		m_sourceWS.activate();
		m_targetWS.activate();
	}

	/**
	 * Tracks which of the two worksheets last gained focus.
	 */
	private void initFocusListners()
	{
		m_sourceWS.getDefaultFocusComponent().addFocusListener(new FocusListener()
		{
			
			// Losing focus changes nothing, so the flag keeps the last focused worksheet even
			// after focus leaves both.
			@Override
			public void focusLost( FocusEvent arg0 )
			{
				
			}
			
			@Override
			public void focusGained( FocusEvent arg0 )
			{
				m_isSourceSelected = true;
			}
		});
		m_targetWS.getDefaultFocusComponent().addFocusListener(new FocusListener()
		{
			
			@Override
			public void focusLost( FocusEvent arg0 )
			{
				
			}
			
			@Override
			public void focusGained( FocusEvent arg0 )
			{
				m_isSourceSelected = false;
			}
		});
	}

	@Override
	public void paint( Graphics g )
	{
		if (isFirstPaint){
			// A proportional divider location needs the pane's real size, which is known by the
			// first paint; doLayout then places both sides at once.
			setDividerLocation(0.5d);
			doLayout();
			isFirstPaint = false;
		}
		super.paint( g );
	}
	
	public SourceWorksheet getSourceWS()
	{
		return m_sourceWS;
	}
	
	public void setSourceWS( SourceWorksheet sourceWS )
	{
		this.m_sourceWS = sourceWS;
	}
	
	public TargetWorksheet getTargetWS()
	{
		return m_targetWS;
	}
	
	public void setTargetWS( TargetWorksheet _targetWS )
	{
		this.m_targetWS = _targetWS;
	}


}
