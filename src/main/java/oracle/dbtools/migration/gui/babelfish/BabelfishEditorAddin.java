/*
 * When the IDE initializes this add-in, registers the same XML resource package name with both the
 * object viewer and the XML-based object actions; it keeps no state.
 */
package oracle.dbtools.migration.gui.babelfish;

import oracle.dbtools.raptor.dialogs.actions.XMLBasedObjectAction;
import oracle.dbtools.raptor.oviewer.base.ViewerAddin;
import oracle.ide.Addin;

public class BabelfishEditorAddin implements Addin {

    public BabelfishEditorAddin() {
        super();
    }

    @Override
    public void initialize() {

      ViewerAddin.registerPackage("oracle.dbtools.migration.gui.babelfish.xml");
      XMLBasedObjectAction.registerPackage("oracle.dbtools.migration.gui.babelfish.xml");
   
   }
}
