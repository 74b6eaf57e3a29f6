package oracle.cluster.verification.pluggable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.ops.verification.framework.util.InvalidRangeManipulationException;

/**
 * Compares the columns of the rows a SQL executable returned with references, row by row
 * (SQL_ANALYZER); the reference column names the row in messages.
 */
public class SQLDataComparator extends DataComparator {
    private String m_taskID;
    private String m_referenceColumn;
    /**
     * Reference i checks column i, so m_references needs an entry for every column, in the same
     * order.
     */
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

    /**
     * The values of the rows (column names upper-case) that miss their column's reference, each as
     * {row, expected, collected}, the row named by its reference column's value (else the task's
     * ID); no rows misses every reference unless an empty result implies success.
     */
    public List<String[]> mismatches(List<Map<String, String>> rows) throws InvalidRangeManipulationException {
        List<String[]> misses = new ArrayList<String[]>();
        // An empty result counts as one miss of all references together, with an empty collected
        // value.
        if (rows.isEmpty() && !m_emptyResultSetImpliesSuccess) {
            misses.add(new String[] { m_taskID, String.valueOf(m_references), "" });
        }
        for (Map<String, String> row : rows) {
            for (int i = 0; i < m_columns.size(); i++) {
                // Lookups upper-case the column name, so row keys must be upper-case, and a
                // missing column reaches matches as null.
                String value = row.get(m_columns.get(i).toUpperCase());
                // Each failing column adds its own entry, so a single row can produce several
                // misses.
                if (!m_references.get(i).matches(value)) {
                    // Without a reference column the task ID names the row, and a row lacking that
                    // column is named null.
                    String name = m_referenceColumn == null ? m_taskID : row.get(m_referenceColumn.toUpperCase());
                    misses.add(new String[] { name, m_references.get(i).toString(), value });
                }
            }
        }
        return misses;
    }
}
