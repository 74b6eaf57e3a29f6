package oracle.jcr;

import javax.jcr.Credentials;
import javax.jcr.RepositoryException;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;

/**
 * Supplies the credentials of a login made without any.
 */
public interface CredentialsProvider extends Referenceable {

    /**
     * Called for a login made without credentials, for the named workspace.
     */
    Credentials getCredentials(OracleRepository repository, String workspaceName)
        throws RepositoryException;

    /**
     * Lets the provider be bound in JNDI by reference.
     */
    Reference getReference() throws NamingException;
}
