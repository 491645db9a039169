package oracle.olap.awm.wizard.awimport;

import oracle.olap.awm.util.ResourceUtils;

/**
 * The page of the composite wizard on which the dimensions of the new composite are ticked.
 */
public class SpecifyCompositesPage1 extends WizardPage
{
  public SpecifyCompositesPage1(ImportWizard wizard, String cubeName, AWComposite newComposite)
  {
    // The composite wizard holds this same object and returns it once the wizard is done.
    m_newComposite = newComposite;
    m_cubeName = cubeName;
    m_panel = new SpecifyCompositesPage1Panel(wizard, cubeName, this);
    initialise(m_panel, "awImport.gif", ResourceUtils.getString("IMPORT_WIZARD.PAGE.SPECIFY_COMPOSITES.TITLE"));
  }

  protected void onEnterPage()
  {
    // Refilled on every entry, for the cube given at construction.
    m_panel.initialiseDimensionNameGrid(m_cubeName);
  }

  /**
   * The composite being defined.
   */
  public AWComposite getNewlyAddedComposite()
  {
    return m_newComposite;
  }

  private SpecifyCompositesPage1Panel m_panel;
  private AWComposite m_newComposite;
  private String m_cubeName;
}
