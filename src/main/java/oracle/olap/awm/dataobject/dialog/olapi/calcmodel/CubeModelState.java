package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;

/**
 * A cube the model can be applied to: whether the model is (to be) applied to it, the text
 * telling its present state, and the model of the dimension it had before. The first selection
 * set is the cube's present one; a later change of it is a change the user made.
 */
public class CubeModelState {
    private MdmCube m_cube;
    private String m_state = "";
    private boolean m_selected;
    private Boolean m_originalSelected;
    private MdmDimensionCalculationModel m_originalModel;

    public CubeModelState(MdmCube cube) {
        m_cube = cube;
    }

    public MdmCube getCube() {
        return m_cube;
    }

    public String getCubeName() {
        return m_cube.getName();
    }

    public String getState() {
        return m_state;
    }

    public void setState(String state) {
        m_state = state;
    }

    public boolean isSelected() {
        return m_selected;
    }

    public void setSelected(boolean selected) {
        // Only the first call records the original selection. For example, the calls true, false,
        // true leave hasSelectionChanged false.
        if (m_originalSelected == null)
            m_originalSelected = Boolean.valueOf(selected);
        m_selected = selected;
    }

    public boolean hasSelectionChanged() {
        // Before any setSelected call, this always reports no change.
        return m_originalSelected != null && m_originalSelected.booleanValue() != m_selected;
    }

    public MdmDimensionCalculationModel getOriginalModel() {
        return m_originalModel;
    }

    public void setOriginalModel(MdmDimensionCalculationModel model) {
        m_originalModel = model;
    }
}
