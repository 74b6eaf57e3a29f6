/*
 * Provides the login path that the other test classes in this package call: a data source on URL,
 * a repository built on a new configuration holding it, and a login as user jcr with password jcr.
 * The tests here cover password login and logout, a wrong password, login with a JDBC connection
 * supplied by the caller, and a repository rebuilt from its JNDI reference by the object factory.
 */
package oracle.jcr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;

import javax.jcr.LoginException;
import javax.jcr.Repository;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;

import oracle.jcr.impl.OracleRepositoryImpl;
import oracle.jcr.xdb.JDBCConnectionCredentials;
import oracle.jcr.xdb.XDBRepositoryConfiguration;
import oracle.jdbc.pool.OracleDataSource;

import org.junit.jupiter.api.Test;

/**
 * Configuring a repository and logging in and out, against the database stand-in
 * (stubs/bin/setup-database: user jcr, password jcr; -Djcr.url names another database).
 */
class LoginIT
{
  /**
   * The jcr.url system property, when set, replaces the default JDBC URL.
   */
  static final String URL = System.getProperty("jcr.url", "jdbc:postgresql://localhost:5432/jcr");

  static OracleDataSource dataSource()
  {
    // The data source carries no user or password; they come with each getConnection call or with
    // the login credentials.
    OracleDataSource dataSource = new OracleDataSource();
    dataSource.setURL(URL);
    return dataSource;
  }

  static Repository repository() throws Exception
  {
    XDBRepositoryConfiguration configuration = new XDBRepositoryConfiguration();
    configuration.setDataSource(dataSource());
    // Every call builds a new configuration and a new repository; nothing is cached between
    // callers.
    return new OracleRepositoryImpl(configuration);
  }

  static Session login() throws Exception
  {
    return repository().login(new SimpleCredentials("jcr", "jcr".toCharArray()));
  }

  @Test
  void logsInWithUserAndPasswordAndOut() throws Exception
  {
    Session session = login();

    assertEquals("jcr", session.getUserID());
    assertEquals("/", session.getRootNode().getPath());
    session.logout();
    // After logout the session must report that it is no longer live.
    assertFalse(session.isLive());
  }

  @Test
  void wrongPasswordIsALoginFailure() throws Exception
  {
    assertThrows(LoginException.class,
                 () -> repository().login(new SimpleCredentials("jcr", "wrong".toCharArray())));
  }

  @Test
  void logsInWithTheCallersConnection() throws Exception
  {
    Connection connection = dataSource().getConnection("jcr", "jcr");
    // The connection is switched to manual commit before it is handed over through
    // JDBCConnectionCredentials; the user ID is then jcr, the database user of that connection.
    connection.setAutoCommit(false);

    Session session = repository().login(new JDBCConnectionCredentials(connection));

    assertEquals("jcr", session.getUserID());
    session.logout();
  }

  @Test
  void repositoryBoundThroughJndiLogsIn() throws Exception
  {
    // getReference gives the repository's JNDI Reference, and getObjectInstance rebuilds a
    // repository from it with null name, context and environment, which mimics a lookup without a
    // naming service.
    Repository bound = (Repository) new OracleRepositoryFactory()
        .getObjectInstance(((OracleRepository) repository()).getReference(), null, null, null);

    Session session = bound.login(new SimpleCredentials("jcr", "jcr".toCharArray()));

    assertEquals("/", session.getRootNode().getPath());
    session.logout();
  }
}
