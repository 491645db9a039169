// Stand-in for the database's Java dropping tool (not in this tree): checks the arguments and
// reads the jar whose classes would be dropped.
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.util.zip.ZipFile;

public class DropJavaMain {
  public static void main(String[] args) throws IOException {
    String user = null, file = args[args.length - 1];
    for (int i = 0; i < args.length - 1; i++) if (args[i].equals("-user")) user = args[i + 1];
    if (user == null || !user.contains("/")) throw new IllegalArgumentException("-user user/password@database");
    // Drops nothing; dropjava removes the jar's classes.
    try (ZipFile z = new ZipFile(file)) {
      System.out.println("dropjava: " + file + ": " + z.size() + " entries for " + user.substring(0, user.indexOf('/')));
    }
  }
}
