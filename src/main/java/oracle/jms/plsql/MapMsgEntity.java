package oracle.jms.plsql;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class MapMsgEntity extends MsgEntity
{
    // classes that may appear in a serialized map message: the map itself
    // and the JMS map item types (with their serializable superclasses).
    private static final Set MAP_CLASSES = new HashSet(Arrays.asList(
        new String[] {
            "java.util.HashMap",
            "java.lang.String",
            "java.lang.Number",
            "java.lang.Boolean",
            "java.lang.Byte",
            "java.lang.Short",
            "java.lang.Character",
            "java.lang.Integer",
            "java.lang.Long",
            "java.lang.Float",
            "java.lang.Double",
            "[B"
        }));

    // map message contents; null once the entity has been cleaned.
    private HashMap map;

    // String array of item names.  It is calculated lazily, and updated
    // as necessary.
    private String[] names = null;
    private boolean namesDirty = false;

    MapMsgEntity()
    {
        map = new HashMap();
    }

    MapMsgEntity(byte[] data) throws IOException, ClassNotFoundException
    {
        // deserialize the byte array to a HashMap
        ObjectInputStream ois = new ObjectInputStream(
            new ByteArrayInputStream(data))
        {
            protected Class resolveClass(ObjectStreamClass desc)
                throws IOException, ClassNotFoundException
            {
                // Rejects any class not in MAP_CLASSES before it is loaded, so a byte array can
                // only deserialize to a HashMap of the JMS item types; an unlisted name fails the
                // whole read with InvalidClassException.
                if (!MAP_CLASSES.contains(desc.getName()))
                    throw new InvalidClassException(desc.getName(),
                        "unsupported map message item type");
                return super.resolveClass(desc);
            }
        };
        map = (HashMap)(ois.readObject());
        ois.close();
    }

    void clean() throws IOException
    {
        // After cleaning, every accessor except flush throws NullPointerException; flush writes a
        // serialized null.
        map = null;
    }

    byte[] flush() throws IOException
    {
        // send the HashMap through a stream/serializer and retrieve the byte[]
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(map);
        oos.close();

        return bos.toByteArray();
    }
    
    int size()
    {
        return map.size();
    }

    String[] getNames()throws MapTooLargeException
    {
        // The full list is capped at 1024 names; larger maps must be read in pages through the
        // offset overload.
        if (map.size() > 1024)
            throw new MapTooLargeException();

        // Rebuilds only when no array exists yet or set() has changed the keys since the last
        // build.
        if (names == null || namesDirty)
            populateNames();

        return names;
    }

    String[] getNames(int offset, int length, int[] retrieved)
    throws MapTooLargeException
    {
        // Only the requested page size is capped here, so a map larger than 1024 can still be
        // walked in pages.
        if (length > 1024)
            throw new MapTooLargeException();

        if (names == null || namesDirty)
            populateNames();

        // an offset past the number of elements yields an empty result
        if (offset >= names.length)
        {
            // retrieved must have at least one element; its first slot reports the count returned.
            retrieved[0] = 0;
            return new String[0];
        }

        // Clamps length to what remains after offset; e.g. 10 names, offset 8, length 5 gives 2.
        length = length > names.length - offset ? names.length - offset : length;

        // return partial array
        String[] newArray = new String[length];
        System.arraycopy(names, offset, newArray, 0, length);

        // report how many items were returned
        retrieved[0] = length;

        return newArray;
    }

    boolean itemExists(String name)
    {
        return map.containsKey(name);
    }

    Object get(String name, int type) throws TypeConversionException
    {
        Object objData = map.get(name);
        if (objData == null)
            return null;

        // A missing name or a stored null yields null without attempting a type conversion.
        return TypeConversion.jmsConvert(objData, type);
    }

    Object get(String name)
    {
        return map.get(name);
    }

    void set(String name, Object obj)
    {
        // Setting an existing name replaces its value but still marks the names dirty.
        map.put(name, obj);

        // names array has changed!
        namesDirty = true;
    }

    private void populateNames()
    {
        // Names follow the HashMap's own iteration order, which is not insertion order and can
        // change after a put.
        names = new String[map.size()];
        // put the object names in the same order as the map set
        Iterator iterator = map.keySet().iterator();
        int i = 0;
        while (iterator.hasNext())
            names[i++] = (String)iterator.next();

        namesDirty = false;
    }
}
