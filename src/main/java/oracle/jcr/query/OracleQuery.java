package oracle.jcr.query;

import javax.jcr.RepositoryException;
import javax.jcr.query.Query;

/**
 * A query that can also be run lazily; a lazy result must be closed.
 */
public interface OracleQuery extends Query {

    /**
     * With lazy true the result holds open resources and must be closed.
     */
    OracleQueryResult execute(boolean lazy) throws RepositoryException;
}
