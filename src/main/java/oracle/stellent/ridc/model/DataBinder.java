/*
 * Contract for a container of local name-value data, field types, attached files, named result
 * sets and named option lists. Each kind has its own get, add or put, and remove methods keyed by
 * name. merge combines another binder into this one, and addFile with a File can throw
 * IOException.
 */
package oracle.stellent.ridc.model;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface DataBinder
{
    DataObject getLocalData();

    String getFieldType(String name);

    void setFieldType(String name, String type);

    Collection<String> getFieldTypeNames();

    void removeFieldType(String name);

    Collection<String> getFileNames();

    TransferFile getFile(String name);

    void addFile(String name, File file)
        throws IOException;

    void addFile(String name, TransferFile file);

    void removeFile(String name);

    boolean containsFiles();

    String getLocal(String name);

    void putLocal(String name, String value);

    DataResultSet getResultSet(String name);

    Map<String, DataResultSet> getResultSets();

    Collection<String> getResultSetNames();

    void addResultSet(String name, DataResultSet resultSet);

    void removeResultSet(String name);

    List<String> getOptionList(String name);

    Collection<String> getOptionListNames();

    void addOptionList(String name, List<String> options);

    void removeOptionList(String name);

    void merge(DataBinder binder);
}
