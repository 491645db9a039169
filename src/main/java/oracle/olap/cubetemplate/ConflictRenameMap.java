package oracle.olap.cubetemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * The objects of a template import with the new names they get. Each entry is a kind code (see
 * ObjectType), a name, the name of the object holding it (measures), and its new name and holder
 * once renamed. It is walked with resetIterator and getNextObjectName.
 */
public class ConflictRenameMap
{
  /**
   * newName and newParent start as the old ones, so an entry that nobody renames keeps its name.
   */
  static class Entry
  {
    final int type;
    final String name;
    final String parent;
    String newName;
    String newParent;

    Entry(int type, String name, String parent)
    {
      this.type = type;
      this.name = name;
      this.parent = parent;
      this.newName = name;
      this.newParent = parent;
    }
  }

  private final List<Entry> entries = new ArrayList<Entry>();
  /**
   * -1 is before the first entry; getCurrentObjectName and getType need a getNextObjectName that
   * returned a name.
   */
  private int current = -1;

  public void addEntry(int type, String name)
  {
    addEntry(type, name, null);
  }

  public void addEntry(int type, String name, String parent)
  {
    entries.add(new Entry(type, name, parent));
  }

  public void updateEntryWithRename(int type, String name, String newName)
  {
    // Any holder matches and the first entry of that kind and name wins.
    Entry e = find(type, null, name, false);
    if (e != null)
      e.newName = newName;
  }

  public void updateEntryWithRename(int type, String parent, String name, String newName, String newParent)
  {
    // The holder must match as well; a null holder matches only a null one.
    Entry e = find(type, parent, name, true);
    if (e != null)
    {
      e.newName = newName;
      e.newParent = newParent;
    }
  }

  /**
   * The new name of the object of that kind and name, or null when it keeps its name.
   */
  public String getRenameEntry(int type, String name)
  {
    Entry e = find(type, null, name, false);
    // Null both when there is no entry and when the new name equals the old one, case counted.
    return (e == null || e.newName == null || e.newName.equals(name)) ? null : e.newName;
  }

  public void resetIterator()
  {
    current = -1;
  }

  /**
   * Moves to the next entry and gives its name, or null after the last one.
   */
  public String getNextObjectName()
  {
    if (current + 1 >= entries.size())
    {
      // It stays past the end, so further calls keep returning null until resetIterator.
      current = entries.size();
      return null;
    }
    current++;
    return entries.get(current).name;
  }

  public String getCurrentObjectName()
  {
    return entries.get(current).name;
  }

  public int getType()
  {
    return entries.get(current).type;
  }

  /**
   * The live list: ConflictTableModel writes its renames into these entries.
   */
  List<Entry> getEntries()
  {
    return entries;
  }

  private Entry find(int type, String parent, String name, boolean matchParent)
  {
    for (Entry e : entries)
    {
      if (e.type == type && e.name.equals(name)
          && (!matchParent || (parent == null ? e.parent == null : parent.equals(e.parent))))
        return e;
    }
    return null;
  }
}
