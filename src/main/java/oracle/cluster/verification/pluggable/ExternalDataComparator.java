package oracle.cluster.verification.pluggable;

/**
 * Has another executable judge the collected values (EXTERNAL_ANALYZER): it is given the values
 * as arguments and reports the result itself. A global analyzer runs once on the local node with
 * every node's value; otherwise it runs on each node with that node's value.
 */
public class ExternalDataComparator extends DataComparator {
    private ExecutableInfo m_analyzer;

    /**
     * The analyzer is kept by reference, not copied, so later changes to it apply here too.
     */
    public ExternalDataComparator(ExecutableInfo analyzer) {
        m_analyzer = analyzer;
    }

    public ExecutableInfo getAnalyzer() {
        return m_analyzer;
    }
}
