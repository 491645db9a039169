package oracle.olap.awm.wizard.awbuild;

public class BuildWizard
{
}
