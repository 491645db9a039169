// Stand-in for the database's Java loading tool (not in this tree): checks the arguments and
// reads the jar to load; loading Java into the database is beyond the database stand-in, so it
// reports the classes it would load.
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.util.zip.ZipFile;

public class LoadJavaMain {
  public static void main(String[] args) throws IOException {
    String user = null, file = args[args.length - 1];
    for (int i = 0; i < args.length - 1; i++) if (args[i].equals("-user")) user = args[i + 1];
    if (user == null || !user.contains("/") || !user.contains("@")) throw new IllegalArgumentException("-user user/password@database");
    try (ZipFile z = new ZipFile(file)) {
      // Counted only; loadjava loads these into the database.
      long classes = z.stream().filter(e -> e.getName().endsWith(".class")).count();
      System.out.println("loadjava: " + file + ": " + classes + " classes for " + user.substring(0, user.indexOf('/')));
    }
  }
}
