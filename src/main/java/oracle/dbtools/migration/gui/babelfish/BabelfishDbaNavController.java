/*
 * Handles the install SQL translator command from the DBA navigator. handleEvent acts only in a
 * database navigator context and only for that command ID; for each selected DbaConnection it
 * launches an InstallSQLTranslatorMenu. getInstance creates one shared controller on first use,
 * and update returns false for every action.
 */
package oracle.dbtools.migration.gui.babelfish;

import oracle.dbtools.raptor.dba.navigator.DbaConnection;
import oracle.dbtools.raptor.dba.navigator.DbaNavigatorManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;

public class BabelfishDbaNavController implements Controller {

   private static final String INSTALL_SQLTRANSLATOR = "DbaNavigator.INSTALL_SQLTRANSLATOR";
   /**
    * Computed once, when the class loads, from the string key above; handleEvent compares each
    * action's command ID against it.
    */
   public static final int INSTALL_SQLTRANSLATOR_ID =  Ide.findOrCreateCmdID(INSTALL_SQLTRANSLATOR);

   
   private static Controller m_controller = null;
    
   BabelfishDbaNavController(Controller parentController) {
   }
   
  @Override
   public boolean handleEvent(IdeAction action, Context context) {
	  
		boolean handled = false;
		
		if (DbaNavigatorManager.isDatabaseNavigatorContext(context)){
	
			if (action.getCommandId() == INSTALL_SQLTRANSLATOR_ID){
				
		    	Element[] elems = context.getSelection();
				// handled becomes true even when the selection is null or holds no DbaConnection.
				if (elems != null) {
					for (Element element : elems) {
						if (element instanceof DbaConnection) {
							// Each selected connection gets its own menu carrying the whole
							// context, so selecting two connections launches the menu twice.
							final InstallSQLTranslatorMenu _menu = new InstallSQLTranslatorMenu();
							_menu.setContext(context);
							_menu.launch();
							
						}
					}
				}
				
				handled = true;
				
			}
		}
		
		return handled;
   	    
    }
    
    @Override
    public boolean update(IdeAction ia, Context context) {

    	return false;
    }
    
    /**
     * getInstance()
     * ------------------------
     * Returns a singleton instance of the controller
     * @return Controller object
     * ------------------------
     */
    public static Controller getInstance() {
        // Created on the first call, and later calls return the same instance; the constructor
        // ignores its argument, so null is passed.
        if (m_controller == null) {
            m_controller = new BabelfishDbaNavController(null);
        }
        return m_controller;
    }

}
