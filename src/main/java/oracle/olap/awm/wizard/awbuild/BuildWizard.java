package oracle.olap.awm.wizard.awbuild;

import oracle.olap.awm.navigator.node.BaseNode;

/**
 * The build wizard as the workspace modeller's review page knows it: the same wizard, options and
 * build candidates as UBuildWizard.
 */
public class BuildWizard extends UBuildWizard
{
  public BuildWizard(BaseNode node)
  {
    // Adds nothing; all behaviour comes from UBuildWizard.
    super(node);
  }
}
