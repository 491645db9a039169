/*
 * Creates binders, data objects and result sets, and synchronizes a binder's local data in a
 * Direction.
 */
package oracle.stellent.ridc.model;

import java.io.Serializable;

public interface DataFactory
    extends Serializable
{
    DataBinder createBinder();

    void synchronizeLocal(DataBinder binder, Direction direction);

    DataObject createDataObject();

    DataResultSet createResultSet();

    enum Direction {IN, OUT};

}
