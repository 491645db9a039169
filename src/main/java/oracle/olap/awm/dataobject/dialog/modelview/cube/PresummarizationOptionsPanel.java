package oracle.olap.awm.dataobject.dialog.modelview.cube;

public class PresummarizationOptionsPanel
{
}
