package oracle.olap.awm.wizard.awimport;

public class PageReviewObjectsPanel
{
}
