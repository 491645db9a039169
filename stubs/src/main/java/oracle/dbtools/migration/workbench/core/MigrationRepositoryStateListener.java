// Stand-in for the migration workbench (another module, not in this tree).
package oracle.dbtools.migration.workbench.core;

public interface MigrationRepositoryStateListener {
  void repositoryOpened(String repositoryName);
  void repositoryClosed();
}
