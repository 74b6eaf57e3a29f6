package oracle.jcr;

import javax.jcr.Repository;
import javax.naming.Referenceable;

/**
 * A JCR repository that can be bound in JNDI.
 */
public interface OracleRepository extends Repository, Referenceable {
}
