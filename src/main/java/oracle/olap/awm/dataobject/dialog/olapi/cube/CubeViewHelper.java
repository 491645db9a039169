package oracle.olap.awm.dataobject.dialog.olapi.cube;

/**
 * Keeps the cube property viewer that is open, for the parts that are not handed the viewer.
 */
public class CubeViewHelper
{
  private CubeViewHelper()
  {
  }

  /**
   * Made on the first call. Synchronized so that concurrent first calls still share one instance.
   */
  public static synchronized CubeViewHelper getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new CubeViewHelper();
    }
    return s_instance;
  }

  /**
   * Null until setCubePropertyViewer is called. HierarchyLevelUtilities reads it for every
   * dimension lookup, so it must be set first.
   */
  public UCubePropertyViewer getCubePropertyViewer()
  {
    return m_viewer;
  }

  public void setCubePropertyViewer(UCubePropertyViewer viewer)
  {
    m_viewer = viewer;
  }

  private UCubePropertyViewer m_viewer;
  private static CubeViewHelper s_instance;
}
