package oracle.jcr.spi;

import javax.jcr.Credentials;
import javax.jcr.LoginException;
import javax.jcr.RepositoryException;

import oracle.jcr.impl.OracleRepositoryImpl;

/**
 * Creates the persistence manager of a new session. The repository names the implementing class in
 * its descriptor oracle.jcr.persistenceManagerFactory.
 */
public interface PersistenceManagerFactory {

    /**
     * Called for each new session; LoginException means the credentials were not accepted.
     */
    PersistenceManager createPersistenceManager(OracleRepositoryImpl repository, Credentials credentials)
        throws LoginException, RepositoryException;
}
