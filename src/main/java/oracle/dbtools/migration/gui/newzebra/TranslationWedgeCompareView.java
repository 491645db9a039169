package oracle.dbtools.migration.gui.newzebra;

import oracle.javatools.compare.CompareMode;
import oracle.javatools.compare.CompareViewBias;
import oracle.javatools.compare.view.wedge.WedgeCompareView;

/**
 * Wedge compare view that rebuilds its compare model whenever either side is edited.
 */
public class TranslationWedgeCompareView extends WedgeCompareView {

	/**
	 * <p>
	 * Creates a new <code>TranslationWedgeCompareView</code>.
	 * </p>
	 */
	public TranslationWedgeCompareView() {
	}

	/**
	 * <p>
	 * Creates a new <code>TranslationWedgeCompareView</code>. Uses the specified
	 * <code>CompareMode</code> and the specified visual bias.
	 * </p>
	 * 
	 * @param mode the compare mode
	 * @param bias a visual bias towards the left or right side of the compare.
	 */
	public TranslationWedgeCompareView(CompareMode mode, CompareViewBias bias) {
		super(mode, bias);
	}

	public TranslationWedgeCompareView(CompareMode mode) {
		super(mode);
	}

	// Recomputes the model after the user edits either side.
	protected void updateOnEdit() {
		// Reuses the current model instance, so the differences reflect the edited text without
		// creating a new view.
		updateModel(getCompareModel());

	}

}
