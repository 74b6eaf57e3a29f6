package oracle.cluster.verification.pluggable;

import java.util.List;

/**
 * Compares the columns of the rows a SQL executable returned with references, row by row
 * (SQL_ANALYZER); the reference column names the row in messages.
 */
public class SQLDataComparator extends DataComparator {
    private String m_taskID;
    private String m_referenceColumn;
    private List<String> m_columns;
    private List<ReferenceInfo> m_references;
    private boolean m_emptyResultSetImpliesSuccess;

    public SQLDataComparator(String taskID, String referenceColumn, List<String> columns,
                             List<ReferenceInfo> references, boolean emptyResultSetImpliesSuccess) {
        m_taskID = taskID;
        m_referenceColumn = referenceColumn;
        m_columns = columns;
        m_references = references;
        m_emptyResultSetImpliesSuccess = emptyResultSetImpliesSuccess;
    }
}
