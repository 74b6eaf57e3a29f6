package oracle.jcr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.query.Query;
import javax.jcr.query.QueryManager;
import javax.jcr.query.QueryResult;
import javax.jcr.query.RowIterator;

import oracle.jcr.query.OracleQuery;
import oracle.jcr.query.OracleQueryResult;

import org.junit.jupiter.api.Test;

/**
 * XPath queries through a logged-in session, against the database stand-in (see LoginIT).
 */
class QueryIT
{
  private static List<String> paths(QueryResult result) throws RepositoryException
  {
    List<String> paths = new ArrayList<>();
    for (NodeIterator nodes = result.getNodes(); nodes.hasNext(); )
    {
      paths.add(nodes.nextNode().getPath());
    }
    return paths;
  }

  @Test
  void queriesByPathAndNodeData() throws Exception
  {
    Session session = LoginIT.login();
    try
    {
      QueryManager queries = session.getWorkspace().getQueryManager();

      assertEquals(List.of("/"), paths(queries.createQuery("/jcr:root", Query.XPATH).execute()));

      OracleQuery query = (OracleQuery) queries.createQuery(
        "/jcr:root/jcr:content[not(@jcr:mimeType)] order by @jcr:primaryType descending", Query.XPATH);
      OracleQueryResult lazy = query.execute(true);
      RowIterator rows = lazy.getRows();
      assertEquals("/jcr:content", rows.nextRow().getValue("jcr:path").getString());
      assertEquals(false, rows.hasNext());
      lazy.close();

      RepositoryException malformed =
        assertThrows(RepositoryException.class, () -> queries.createQuery("/jcr:root/a[@b = 'c'", Query.XPATH));
      assertEquals("Unable to parse XPath expression: ./a[@b = 'c'", malformed.getMessage());
    }
    finally
    {
      session.logout();
    }
  }
}
