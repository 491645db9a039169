/* Stand-in for the cluster manager's operating system access, as the opsctl part calls it: the kind of system and reading a password from the console. */
package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

public class SystemFactory
{
  public NativeSystem CreateSystem()
  {
    return new NativeSystem();
  }

  /** This machine's operating system. */
  public static class NativeSystem
  {
    public boolean isUnixSystem()
    {
      return !System.getProperty("os.name").toLowerCase().startsWith("windows");
    }

    /** Asks the question and reads a line, echoed when echo is set; NativeException at end of input. */
    public char[] readFromConsole(boolean echo, String question)
    {
      Console c = System.console();
      if (c != null && !echo)
        return c.readPassword("%s", question);
      System.out.print(question);
      System.out.flush();
      try
      {
        String s = new BufferedReader(new InputStreamReader(System.in)).readLine();
        if (s == null)
          throw new NativeException("no input");
        return s.toCharArray();
      }
      catch (IOException e)
      {
        throw new NativeException(e.getMessage());
      }
    }
  }
}
