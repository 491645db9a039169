package oracle.olap.awm.wizard.aggplanner;

public class AggWizardPage
{
}
