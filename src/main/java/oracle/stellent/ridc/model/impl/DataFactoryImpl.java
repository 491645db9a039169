package oracle.stellent.ridc.model.impl;

import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataFactory;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;

/**
 * implementation of the abstract factory to generate all necessary elements
 * needed for a DataBinder.
 */
public class DataFactoryImpl implements DataFactory {

    /*
     * (non-Javadoc)
     * 
     * @see oracle.stellent.ridc.model.DataFactory#createBinder()
     */
    public DataBinder createBinder() {
        // Each call returns a new, independent binder.
        return new DataBinderImpl();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.stellent.ridc.model.DataFactory#synchronizeLocal(oracle.stellent
     * .ridc.model.DataBinder,
     * oracle.stellent.ridc.model.DataFactory.Direction)
     */
    public void synchronizeLocal(DataBinder dataBinder, Direction in) {
        ((DataBinderImpl) dataBinder).synchronizeData(in);
    }

    public DataObject createDataObject() {
        return new DataObjectImpl();
    }

    public DataResultSet createResultSet() {
        return new DataResultSetImpl();
    }

}
