package oracle.stellent.ridc.model.impl;

import java.io.File;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataFactory;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;
import oracle.stellent.ridc.model.TransferFile;

/**
 * implementation of an OCSDataBinder, the type of the input and output data
 * parameters for service calls.
 */
public class DataBinderImpl implements DataBinder {

    /**
     * Created on first call of getLocalData(), which also seeds the locale fields, so a fresh
     * binder reads as non-empty once touched.
     */
    private DataObject m_localData;

    /**
     * Stays null until synchronizeData(IN) runs; until then setFieldType is silently ignored and
     * getFieldType returns null.
     */
    private Map<String, String> m_fieldTypes;

    private Map<String, DataResultSet> m_resultSets;

    private Map<String, List<String>> m_optionLists;

    private Map<String, TransferFile> m_files;

    /**
     * Lazily creates the map and hands out the live instance, so callers' changes go straight into
     * this binder.
     */
    public Map<String, List<String>> getOptionLists() {
        if (m_optionLists == null) {
            m_optionLists = new HashMap<String, List<String>>();
        }
        return m_optionLists;
    }

    public Map<String, TransferFile> getFiles() {
        if (m_files == null) {
            m_files = new HashMap<String, TransferFile>();
        }
        return m_files;
    }

    /**
     * IN rebuilds the field-type map from the "blFieldTypes" local value, replacing any entries
     * set before; OUT writes the map back to the "blFieldTypes" local value.
     */
    public void synchronizeData(DataFactory.Direction in) {

        switch (in) {
        case IN:
            m_fieldTypes = loadFieldTypes();
            break;
        case OUT:
            serializeFieldTypes();
            break;
        default:
            // do nothing
        }

    }

    /**
     * the dataBinder interface abstracts away how the data is actually stored.
     * 
     * @return the local data of the dataBinder.
     */
    public DataObject getLocalData() {
        // The locale info is added only on this first creation, so a DataObject obtained earlier
        // keeps whatever it was given.
        if (m_localData == null) {
            m_localData = new DataObjectImpl();
            // initialize the local data with the extra info
            DataObjectEncodingUtils.addLocaleInfo(this);
        }
        return m_localData;
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.stellent.ridc.model.DataBinder#getFieldType(java.lang.String)
     */
    public String getFieldType(String name) {
        if (m_fieldTypes != null) {
            return m_fieldTypes.get(name);
        }
        return null;
    }

    /**
     * A no-op until the map exists, so call synchronizeData(IN) first if the type must be kept.
     */
    public void setFieldType(String name, String type) {
        if (m_fieldTypes != null) {
            m_fieldTypes.put(name, type);
        }
    }

    /**
     * Returns the live key set, so removing from it also removes the field type.
     */
    public Collection<String> getFieldTypeNames() {
        if (m_fieldTypes == null) {
            return Collections.emptySet();
        }
        return m_fieldTypes.keySet();
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.stellent.ridc.model.DataBinder#removeFieldType(java.lang.String)
     */
    public void removeFieldType(String name) {
        if (m_fieldTypes != null) {
            m_fieldTypes.remove(name);
        }
    }

    /**
     * retrieve a value from the local data.
     * 
     * @param name
     *            the name of the value to receive.
     * @return the value of the field or null if no such field exists.
     */
    public String getLocal(String name) {
        return getLocalData().get(name);
    }

    public void putLocal(String name, String value) {
        getLocalData().put(name, value);
    }

    /**
     * retrieve an embedded resultSet.
     * 
     * @param name
     *            the name of the resultSet
     * @return the DataResultSet for the supplied name.
     */
    public DataResultSet getResultSet(String name) {
        if (m_resultSets != null) {
            return m_resultSets.get(name);
        }
        return null;
    }

    /**
     * The view cannot be modified, unlike getResultSetNames, whose live key set allows removal.
     */
    public Map<String, DataResultSet> getResultSets() {
        if (m_resultSets == null) {
            return Collections.<String, DataResultSet> emptyMap();
        }
        return Collections.unmodifiableMap(m_resultSets);
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.stellent.ridc.model.DataBinder#removeResultSet(java.lang.String)
     */
    public void removeResultSet(String name) {
        if (m_resultSets != null) {
            m_resultSets.remove(name);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.stellent.ridc.model.DataBinder#getResultSetNames()
     */
    public Collection<String> getResultSetNames() {
        // An empty list is returned before any result set is added; once the map exists the live
        // key set is returned.
        if (m_resultSets != null) {
            return m_resultSets.keySet();
        }
        return Collections.emptyList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.stellent.ridc.model.DataBinder#addResultSet(java.lang.String,
     * oracle.stellent.ridc.model.DataResultSet)
     */
    public void addResultSet(String name, DataResultSet resultSet) {
        // A result set stored under an existing name replaces the previous one.
        if (m_resultSets == null) {
            m_resultSets = new HashMap<String, DataResultSet>();
        }
        m_resultSets.put(name, resultSet);
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.stellent.ridc.model.DataBinder#getOptionList(java.lang.String)
     */
    public List<String> getOptionList(String name) {
        if (m_optionLists != null) {
            return m_optionLists.get(name);
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.stellent.ridc.model.DataBinder#getOptionListNames()
     */
    public Collection<String> getOptionListNames() {
        if (m_optionLists != null) {
            return m_optionLists.keySet();
        }
        return Collections.emptyList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.stellent.ridc.model.DataBinder#addOptionList(java.lang.String,
     * java.util.List)
     */
    public void addOptionList(String name, List<String> values) {
        getOptionLists().put(name, values);
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.stellent.ridc.model.DataBinder#removeOptionList(java.lang.String)
     */
    public void removeOptionList(String name) {
        if (m_optionLists != null) {
            m_optionLists.remove(name);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.stellent.ridc.model.DataBinder#getFileNames()
     */
    public Collection<String> getFileNames() {
        if (m_files != null) {
            return m_files.keySet();
        }
        return Collections.emptyList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.stellent.ridc.model.DataBinder#getFile(java.lang.String)
     */
    public TransferFile getFile(String name) {
        if (m_files != null) {
            return m_files.get(name);
        }
        return null;
    }

    /**
     * add a TransferFile to the DataObject.
     * 
     * @param name
     *            the name that the TransferFile has, this name is used for
     *            reference to TransferFile.
     * @param file
     *            an instance of a transfer file.
     * @throws IOException
     *             if the supplied file could not be converted to a TransferFile
     *             object, usually because it was a directory.
     */
    public void addFile(String name, File file) throws IOException {
        // The TransferFile constructor may throw IOException, for example for a directory, in
        // which case nothing is stored.
        getFiles().put(name, new TransferFile(file));
    }

    /**
     * add a TransferFile to the DataObject.
     * 
     * @param name
     *            the name that the TransferFile has, this name is used for
     *            reference to TransferFile.
     * @param file
     *            an instance of a transfer file.
     */
    public void addFile(String name, TransferFile file) {
        getFiles().put(name, file);
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.stellent.ridc.model.DataBinder#removeFile(java.lang.String)
     */
    public void removeFile(String name) {
        if (m_files != null) {
            m_files.remove(name);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.stellent.ridc.model.DataBinder#containsFiles()
     */
    public boolean containsFiles() {
        // A map that was created by getFiles() but holds no entries still counts as having no
        // files.
        return (m_files != null && !m_files.isEmpty());
    }

    /**
     * copy all local information from the supplied to this dataBinder without
     * removing any existing data.
     * 
     * @param source
     *            the source data binder whose data should be copied into this
     *            data binder.
     */
    public void merge(DataBinder source) {
        // the fieldTypes need to be merged
        String fieldTypes = getLocal("blFieldTypes");
        // Field types are merged separately because putAll below would otherwise replace this
        // binder's "blFieldTypes" with the source's.
        String otherFieldTypes = source.getLocal("blFieldTypes");
        if (otherFieldTypes != null) {
            if (fieldTypes == null || fieldTypes.isEmpty()) {
                fieldTypes = otherFieldTypes;
            } else {
                // Joined with a comma, the list format loadFieldTypes splits on; for "a int" and
                // "b date" the result is "a int,b date". A name present in both is resolved by the
                // later entry winning in loadFieldTypes.
                fieldTypes += "," + otherFieldTypes;
            }
        }

        // now merge the local data
        getLocalData().putAll(source.getLocalData());
        // and add the just merged field-types,
        // if the m_fieldTypes are not up to date by writing this local
        // value, the next synchronizeData would overwrite that value.
        if (!StringTools.isEmpty(fieldTypes)) {
            // Written after putAll so the combined string is what synchronizeData(IN) parses next.
            putLocal("blFieldTypes", fieldTypes);
        }
        // now apply the changes
        synchronizeData(DataFactory.Direction.IN);

        // now the names should match of all resultSets
        for (String name : source.getResultSetNames()) {
            DataResultSet rs = source.getResultSet(name);
            // Result sets and option lists are shared by reference with the source, and same-named
            // entries here are replaced.
            addResultSet(name, rs);
        }

        // now the optionList
        for (String name : source.getOptionListNames()) {
            List<String> optionList = source.getOptionList(name);
            addOptionList(name, optionList);
        }

    }

    /**
     * Expects entries "name type" separated by commas; an entry without a space makes nameValue[1]
     * throw ArrayIndexOutOfBoundsException.
     */
    protected Map<String, String> loadFieldTypes() {
        Map<String, String> fieldMappings = new HashMap<String, String>();
        String fieldTypes = getLocal("blFieldTypes");
        if (!StringTools.isEmpty(fieldTypes)) {
            String[] mappings = fieldTypes.split(",");
            for (String mapping : mappings) {
                String[] nameValue = mapping.split(" ");
                // Extra spaces give empty tokens from split, so "a  int" maps "a" to an empty
                // type.
                fieldMappings.put(nameValue[0], nameValue[1]);
            }
        }
        return fieldMappings;
    }

    /**
     * Builds the "name type,name type" form from the current map and stores it in the
     * "blFieldTypes" local value.
     */
    protected void serializeFieldTypes() {
        if (m_fieldTypes != null) {
            StringBuffer sb = new StringBuffer();
            Iterator<String> it = m_fieldTypes.keySet().iterator();
            while (it.hasNext()) {
                String name = it.next();
                String value = m_fieldTypes.get(name);
                sb.append(name).append(" ").append(value);
                if (it.hasNext()) {
                    sb.append(",");
                }
            }
            putLocal("blFieldTypes", sb.toString());
        }
    }

    /**
     * Local fields come out sorted by name with IdcService moved to the front, followed by result
     * set and file names in sorted order.
     */
    public String toString() {
        // sort the local data by name
        Map<String, String> sortedLocalData = new TreeMap<String, String>(getLocalData());
        String result = "";

        // the service name is put on top of the list of fields
        String idcService = null;
        for (Map.Entry<String, String> item : sortedLocalData.entrySet()) {
            if ((idcService == null) && "IdcService".equals(item.getKey())) {
                // move this description to the very front..
                idcService = String.format("  IdcService: %s\n", item.getValue());
            } else {
                result += String.format("  %s: %s\n", item.getKey(), item.getValue());
            }
        }

        // if the service name was found in the list, append it on top of list
        if (idcService != null) {
            result = idcService + result;
        }

        // String.trim returns a new string, so this call leaves result unchanged.
        result.trim();

        // check if there are result-sets embedded, then list them:
        if (!getResultSetNames().isEmpty()) {
            // sort the Strings as well:
            SortedSet<String> sortedNames = new TreeSet<String>(getResultSetNames());
            String resultsets = "";

            for (String name : sortedNames) {
                resultsets += String.format(" '%s'", name);
            }

            // Appended without a preceding newline, right after the last field line.
            result += String.format("    embedded ResultSets: %s", resultsets);
        }
        if (!getFileNames().isEmpty()) {
            SortedSet<String> sortedNames = new TreeSet<String>(getFileNames());
            String filenames = "";

            for (String name : sortedNames) {
                filenames += String.format(" '%s'", name);
            }

            result += String.format("    embedded Files: %s", filenames);
        }

        return result;
    }

    /* serialization support */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Binders refuse Java serialization on both write and read, including an empty stream.
        throw new NotSerializableException(RIDCMessages.serialize_not_serializable(this.getClass().getName()).toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        throw new NotSerializableException(RIDCMessages.serialize_not_serializable(this.getClass().getName()).toString());
    }

    private void readObjectNoData() throws ObjectStreamException {
        throw new NotSerializableException(RIDCMessages.serialize_not_serializable(this.getClass().getName()).toString());
    }
}
