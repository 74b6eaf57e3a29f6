/*
 * Builds a real OracleSessionImpl for unit tests over a persistence manager that is a dynamic
 * proxy answering by method name, so no database is needed. The order in open matters: the session
 * is created, handed to the proxy through setSession, and only then does the repository load the
 * namespaces through it.
 */
package oracle.jcr.impl;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import oracle.jcr.spi.PersistenceManager;
import oracle.jcr.xdb.XDBRepositoryConfiguration;

/**
 * Opens a session the way a login does, over a persistence manager that only knows the namespace
 * registry (the JCR namespaces plus ex = http://example.com/ns); anything else it is asked fails.
 */
final class TestSessions
{
  static final String EX_URI = "http://example.com/ns";

  private TestSessions()
  {
  }

  static OracleSessionImpl open() throws Exception
  {
    // Keys are namespace URIs and values are prefixes; the empty URI maps to the empty prefix.
    final Map prefixesByURI = new HashMap();
    prefixesByURI.put("", "");
    prefixesByURI.put(RepositoryNamespaceRegistry.NAMESPACE_JCR_URI, "jcr");
    prefixesByURI.put(RepositoryNamespaceRegistry.NAMESPACE_NT_URI, "nt");
    prefixesByURI.put(RepositoryNamespaceRegistry.NAMESPACE_MIX_URI, "mix");
    prefixesByURI.put(RepositoryNamespaceRegistry.NAMESPACE_SV_URI, "sv");
    prefixesByURI.put(RepositoryNamespaceRegistry.NAMESPACE_OJCR_URI, "ojcr");
    prefixesByURI.put(EX_URI, "ex");

    // Dispatch is by method name only, so overloads share one answer; setSession and
    // verifyConnected do nothing, and any other call throws with the method's name.
    PersistenceManager persistenceManager = (PersistenceManager) Proxy.newProxyInstance(
      PersistenceManager.class.getClassLoader(), new Class[] { PersistenceManager.class },
      (proxy, method, args) -> {
        switch (method.getName()) {
          case "getNamespacePrefixesByURI": return prefixesByURI;
          case "getUserID": return "tester";
          case "setSession":
          case "verifyConnected": return null;
          case "toString": return "test persistence manager";
          default: throw new UnsupportedOperationException(method.getName());
        }
      });

    OracleRepositoryImpl repository = new OracleRepositoryImpl(new XDBRepositoryConfiguration());
    OracleSessionImpl session = new OracleSessionImpl("1", repository, persistenceManager, new HashMap());
    persistenceManager.setSession(session);
    // Loads the namespaces, which the proxy answers from prefixesByURI.
    repository.refreshNamespaces(session);
    return session;
  }
}
