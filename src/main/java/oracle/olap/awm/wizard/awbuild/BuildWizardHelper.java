package oracle.olap.awm.wizard.awbuild;

import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.util.DescribeTime;

/**
 * The entry points of the workspace modeller's build: they are those of UBuildWizardHelper, which
 * launches and runs the build.
 */
public class BuildWizardHelper
{
  /**
   * Static helpers only; no instances.
   */
  private BuildWizardHelper()
  {
  }

  public static void runBuild(BaseNode node)
  {
    UBuildWizardHelper.runBuild(node);
  }

  /**
   * Parses a date and time given as month/day/year hour:minute[:second].
   */
  public static DescribeTime getTimeSelected(String inputString)
  {
    return UBuildWizardHelper.getTimeSelected(inputString);
  }

  /**
   * A folder node stands for all of its children, so the build takes them instead of it.
   */
  public static boolean isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched(AwNode node)
  {
    // Any folder qualifies; what kind of folder it is does not matter.
    return node.isFolder();
  }
}
