package oracle.cluster.verification.pluggable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a pluggable task runs: the executable (an inline command or the path of an external one),
 * its kind, its arguments in order, whether it judges itself or is judged by a comparator, and
 * whether it runs once on the local node instead of on every node.
 */
public class ExecutableInfo {
    private String m_name;
    private ExecutableType m_type;
    private ExecutableResultType m_resultType;
    /**
     * Order is kept because arguments are appended and a replacement stays in the old argument's
     * position.
     */
    private List<ExecutableArgument> m_args = new ArrayList<ExecutableArgument>();
    private DataComparator m_dataComparator;
    /**
     * This is false by default, meaning the executable runs on every node until it is set.
     */
    private boolean m_localNodeCheck;

    public ExecutableInfo(String name, ExecutableType type, ExecutableResultType resultType) {
        m_name = name;
        m_type = type;
        m_resultType = resultType;
    }

    public void addExecArgument(ExecutableArgument arg) {
        m_args.add(arg);
    }

    /** Replaces the argument of the same name; an argument of a new name is added. */
    public void replaceExecArgument(ExecutableArgument arg) {
        // Names compare exactly, with case. Only the first match is replaced, so duplicates added
        // through addExecArgument remain.
        for (int i = 0; i < m_args.size(); i++) {
            if (m_args.get(i).getName().equals(arg.getName())) {
                m_args.set(i, arg);
                return;
            }
        }
        m_args.add(arg);
    }

    public List<ExecutableArgument> getExecArguments() {
        // This returns the live list, so a caller's changes alter this executable's arguments.
        return m_args;
    }

    public String getName() {
        return m_name;
    }

    public ExecutableType getType() {
        return m_type;
    }

    public ExecutableResultType getResultType() {
        return m_resultType;
    }

    public void setDataComparator(DataComparator dc) {
        m_dataComparator = dc;
    }

    public DataComparator getDataComparator() {
        return m_dataComparator;
    }

    public void setLocalNodeCheck(boolean localNodeCheck) {
        m_localNodeCheck = localNodeCheck;
    }

    public boolean isLocalNodeCheck() {
        return m_localNodeCheck;
    }

    public String toString() {
        // The result reads, for example, SHELL check.sh 2 argument(s).
        return m_type + " " + m_name + " " + m_args.size() + " argument(s)";
    }
}
