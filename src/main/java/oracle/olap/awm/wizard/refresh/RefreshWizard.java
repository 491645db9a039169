package oracle.olap.awm.wizard.refresh;

public class RefreshWizard
{
}
