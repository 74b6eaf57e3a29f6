package oracle.jcr.query;

import javax.jcr.query.QueryResult;

/**
 * A query result that holds open resources until closed.
 */
public interface OracleQueryResult extends QueryResult {

    /**
     * Releases what a lazy result holds open; call it once the rows are read.
     */
    void close();
}
