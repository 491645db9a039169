// Stand-in for the migration workbench (another module, not in this tree): which connection
// holds the open migration repository, its listeners, and the repository's objects.
package oracle.dbtools.migration.workbench.core;

import java.util.ArrayList;
import java.util.List;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.dbtools.metadata.persistence.PersistableObject;
import oracle.dbtools.metadata.persistence.PersistenceManager;
import oracle.dbtools.migration.core.util.MigrationUtils;
import oracle.dbtools.raptor.utils.DBObject;

public class MigrationAddin {
  private static final List<MigrationRepositoryStateListener> s_listeners = new ArrayList<MigrationRepositoryStateListener>();
  private static final PersistenceManager s_pm = new PersistenceManager();
  private static String s_repository;
  private static long s_nextId = 1;

  public static boolean isRepositoryOpen() { return s_repository != null; }
  public static String getRepositoryConnectionName() { return s_repository; }
  public static PersistenceManager getPersistenceManager() { return s_pm; }

  public static void addMigrationRepositoryStateListener(MigrationRepositoryStateListener l) { s_listeners.add(l); }

  /** Opens the repository on a connection, or closes it (null). */
  public static void setRepositoryConnectionName(String connName) {
    s_repository = connName;
    for (MigrationRepositoryStateListener l : new ArrayList<MigrationRepositoryStateListener>(s_listeners)) {
      if (connName != null) l.repositoryOpened(connName); else l.repositoryClosed();
    }
  }

  private static PersistableObject add(String type, String name, PersistableObject parent) {
    PersistableObject o = new PersistableObject(s_nextId++, type, name, parent);
    s_pm.add(o);
    return o;
  }

  /**
   * Keeps a captured object and its converted text, as the workbench's capture and convert steps
   * do, and gives the converted object's navigator node.
   */
  public static DBObject addConvertedObject(String connName, String type, String name, String source, String converted)
      throws MalformedURLException {
    String mdType = MigrationUtils.mapSDToSDMWType(type);
    PersistableObject[] objects = new PersistableObject[2];
    for (int i = 0; i < 2; i++) {
      PersistableObject conn = add("MD_CONNECTIONS", i == 0 ? "captured" : "converted", null);
      conn.setHost("localhost");
      PersistableObject schema = add("MD_SCHEMAS", "dbo", add("MD_CATALOGS", "main", conn));
      objects[i] = add(mdType, name, schema);
      objects[i].setText(i == 0 ? source : converted);
    }
    objects[1].setOrigin(objects[0]);
    return new DBObject(connName, "dbo", type, name, new URL("file:/migration/" + mdType + "/" + objects[1].getKey()));
  }
}
