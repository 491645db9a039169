package oracle.olap.awm.preferences;

import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.olap.awm.ui.RestrictedTextField;

/**
 * The editor of the whole-number preferences: a text field that takes digits only.
 */
class MyNumberInputHandler
{
  /**
   * Only static use.
   */
  private MyNumberInputHandler()
  {
  }

  static CellInputHandler getCellInputHandler()
  {
    TextFieldInputHandler handler = TextFieldInputHandler.createTextFieldInputHandler();
    RestrictedTextField digits = new RestrictedTextField();
    digits.setFilterMode(2);
    // The grid's field takes the restricted field's document, so that document's filtering applies
    // to what is typed in the cell.
    handler.getJTextField().setDocument(digits.getDocument());
    return handler;
  }
}
