/*
 * Parses a DB_CONNECT_LIST string in one left-to-right pass and keeps only each entry's database
 * name. The password is skipped, an optional port is only checked to be digits, and an empty
 * string yields an empty list.
 */
package oracle.cluster.verification.database;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One database to connect to, as the variable DB_CONNECT_LIST names it: entries
 * <code>name:"password"[:port]</code> joined by commas, a quote inside the password doubled.
 */
public class DatabaseConnectInfo
{
  private final String m_dbUniqueName;

  private DatabaseConnectInfo(String dbUniqueName)
  {
    m_dbUniqueName = dbUniqueName;
  }

  public String dbUniqueName()
  {
    return m_dbUniqueName;
  }

  /** The entries of a DB_CONNECT_LIST value, in order. */
  public static Collection<DatabaseConnectInfo> getDatabaseConnectInfos(String connectList)
    throws DatabaseConnectInfoException
  {
    List<DatabaseConnectInfo> infos = new ArrayList<DatabaseConnectInfo>();
    int i = 0, n = connectList.length();
    while (i < n)
    {
      int colon = connectList.indexOf(':', i);
      // The name must be non-empty, and its colon must be followed at once by a quote; for
      // db1:"pw" the colon is at 3 and the quote at 4.
      if (colon <= i || colon + 1 >= n || connectList.charAt(colon + 1) != '"')
        throw new DatabaseConnectInfoException("Invalid database connect entry at \"" + connectList.substring(i) + "\"");
      String name = connectList.substring(i, colon);
      i = colon + 2;
      while (true)
      {
        if (i >= n)
          throw new DatabaseConnectInfoException("Unterminated password of database " + name);
        // A quote closes the password unless a second quote follows, which marks a doubled quote
        // inside it.
        if (connectList.charAt(i++) == '"')
        {
          if (i < n && connectList.charAt(i) == '"')
            i++;
          else
            break;
        }
      }
      if (i < n && connectList.charAt(i) == ':')
      {
        int end = connectList.indexOf(',', i);
        end = end < 0 ? n : end;
        String port = connectList.substring(i + 1, end);
        if (!port.matches("\\d+"))
          throw new DatabaseConnectInfoException("Invalid port \"" + port + "\" of database " + name);
        i = end;
      }
      // Only a comma or the end may follow; i++ steps past the comma, so a trailing comma just
      // ends the loop.
      if (i < n && connectList.charAt(i++) != ',')
        throw new DatabaseConnectInfoException("Invalid database connect entry of database " + name);
      infos.add(new DatabaseConnectInfo(name));
    }
    return infos;
  }
}
