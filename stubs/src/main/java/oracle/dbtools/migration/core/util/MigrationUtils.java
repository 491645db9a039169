// Stand-in for the migration core (another module, not in this tree).
package oracle.dbtools.migration.core.util;

public class MigrationUtils {
  /** Maps a navigator object type to the repository's type. */
  public static String mapSDToSDMWType(String type) {
    switch (type.toUpperCase()) {
      case "PROCEDURE": case "FUNCTION": case "PACKAGE": return "MD_STORED_PROGRAMS";
      case "VIEW": return "MD_VIEWS";
      case "TRIGGER": return "MD_TRIGGERS";
      case "TABLE": return "MD_TABLES";
      default: return "MD_" + type.toUpperCase() + "S";
    }
  }
}
