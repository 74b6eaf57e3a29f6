/*
 * Stand-in for the cluster software client API's console utility: prompts the user and reads a
 * line (a password without echo) from the terminal, or from the standard input when there is no
 * terminal.
 */
package oracle.cluster.util;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

public class ConsoleUtil
{
  private static BufferedReader s_stdin = null;

  public char[] readPassword(String prompt) throws ConsoleUtilException
  {
    Console console = System.console();
    if (console != null)
    {
      char[] pwd = console.readPassword("%s", prompt);
      if (pwd == null)
        throw new ConsoleUtilException("No password was entered");
      return pwd;
    }
    return read(prompt).toCharArray();
  }

  public String read(String prompt) throws ConsoleUtilException
  {
    System.out.print(prompt);
    System.out.flush();
    try
    {
      synchronized (ConsoleUtil.class)
      {
        if (s_stdin == null)
          s_stdin = new BufferedReader(new InputStreamReader(System.in));
        String line = s_stdin.readLine();
        if (line == null)
          throw new ConsoleUtilException("No input to read the answer to \"" + prompt + "\" from");
        return line;
      }
    }
    catch (IOException e)
    {
      throw new ConsoleUtilException(e.getMessage());
    }
  }
}
