/*
 * Stand-in for the database networking library's NLParamParser: reads a network parameter file
 * (sqlnet.ora, tnsnames.ora): "NAME = value" entries starting in the first column, a value going
 * on over indented lines or while its parentheses are open, "#" starting a comment.
 */
package oracle.net.nl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class NLParamParser
{
  private final Map<String, NLParamValue> params = new LinkedHashMap<String, NLParamValue>();

  public NLParamParser(String file) throws IOException, NLException
  {
    StringBuilder entry = null;
    int depth = 0;
    for (String line : Files.readAllLines(Paths.get(file)))
    {
      int hash = line.indexOf('#');
      if (hash >= 0)
        line = line.substring(0, hash);
      if (line.trim().isEmpty())
        continue;
      if (entry != null && depth <= 0 && !Character.isWhitespace(line.charAt(0)))
      {
        add(entry.toString());
        entry = null;
      }
      if (entry == null)
        entry = new StringBuilder(line.trim());
      else
        entry.append(' ').append(line.trim());
      for (char c : line.toCharArray())
        depth += c == '(' ? 1 : c == ')' ? -1 : 0;
    }
    if (entry != null)
      add(entry.toString());
  }

  private void add(String entry) throws NLException
  {
    int eq = entry.indexOf('=');
    if (eq <= 0)
      throw new NLException("Invalid parameter entry: " + entry);
    params.put(entry.substring(0, eq).trim(), new NLParamValue(entry.substring(eq + 1).trim()));
  }

  public String[] getNLPAllNames()
  {
    return params.keySet().toArray(new String[0]);
  }

  public NLParamValue getNLPListElement(String name)
  {
    return params.get(name);
  }
}
