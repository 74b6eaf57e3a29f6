package oracle.jcr;

import java.io.Serializable;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;

/**
 * The configuration a repository is created from: its descriptors, and a JNDI reference to rebuild
 * it.
 */
public interface OracleRepositoryConfiguration extends Referenceable, Serializable {

    /**
     * The keys that getDescriptor answers for, as the repository was configured.
     */
    String[] getDescriptorKeys();

    String getDescriptor(String key);

    Reference getReference() throws NamingException;
}
