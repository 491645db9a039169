package oracle.olap.awm.wizard.awimport;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.olap.awm.ui.wizard.Wizard;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Defines a new composite of a cube's sparse dimensions: the dimensions are ticked on the first
 * page and the composite is reviewed on the second.
 */
public class DefineCompositesWizard extends Wizard
{
  public DefineCompositesWizard(ImportWizard importWizard, String cubeName)
  {
    super(ResourceUtils.getString("IMPORT_WIZARD.DEFINE_COMPOSITES.TITLE"), "wizard_aw_create_sparse_dims", null);
    // The field initialiser has already run here, so the first page gets this non-null composite,
    // the same object getNewlyAddedComposite returns.
    addPage(new SpecifyCompositesPage1(importWizard, cubeName, m_newComposite));
    addPage(new WizardPage(new SpecifyCompositesPanel3(importWizard, this),
                           ResourceUtils.getString("IMPORT_WIZARD.PAGE.REVIEW_COMPOSITE.TITLE")));
  }

  public AWComposite getNewlyAddedComposite()
  {
    return m_newComposite;
  }

  private AWComposite m_newComposite = new AWComposite();
}
