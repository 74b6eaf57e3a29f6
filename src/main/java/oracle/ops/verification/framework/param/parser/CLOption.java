package oracle.ops.verification.framework.param.parser;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * An option of a command, or a group of options (no name; its selection says whether all of
 * them or one of them is used). A named option may take a value and may hold one nested group.
 * A fixed-position option must be the token at the current position; any other option is looked
 * for among all remaining tokens.
 */
public class CLOption extends CLCommand {

    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvp");

    /**
     * Set by callers and not read within this class.
     */
    private boolean m_processed = false;

    /**
     * Appears only in toString.
     */
    private String m_symbolicName = null;

    public CLOption(CLCommand parent) {
        setParent(parent);
    }

    public boolean isProcessed() {
        return m_processed;
    }

    public void setProcessed(boolean processed) {
        m_processed = processed;
    }

    public void setSymbolicName(String symbolicName) {
        m_symbolicName = symbolicName;
    }

    /**
     * Checks the tokens from currentTokenIndex on against this option and removes the tokens it
     * uses. True when the option is satisfied: given and valid, or not given and optional; false
     * when a required option is not given.
     */
    @Override
    public boolean isValid(List<String> clTok, int currentTokenIndex) throws InvalidCLException {
        // Any selection other than CHOICE, including null, is handled as ALL.
        if (m_name == null) {
            return CLOptionSelection.CHOICE.equals(m_selection) ? isChoiceValid(clTok, currentTokenIndex)
                    : isAllValid(clTok, currentTokenIndex);
        }
        // A fixed-position option must be the token at currentTokenIndex. Any other option is
        // searched for from there to the end.
        int pos = findName(clTok, currentTokenIndex);
        if (pos < 0) {
            return !isRequired();
        }
        // The name is removed first, so afterwards pos points at the value token.
        clTok.remove(pos);
        if (isValueRequired()) {
            // The value is missing when the tokens end or the next one begins with "-". For
            // example, "-n -verbose" fails on -n.
            if (pos >= clTok.size() || clTok.get(pos).startsWith("-")) {
                throw new InvalidCLException(s_msgBundle.getMessage("3505", false, new String[] { m_name }));
            }
            checkValue(clTok.get(pos));
            // The value is removed only after it is checked, so the nested options start looking
            // right after this option.
            clTok.remove(pos);
        }
        if (m_optionList != null) {
            for (CLOption option : m_optionList) {
                // Nested options search from pos on, so tokens before this option are never
                // matched by them.
                if (!option.isValid(clTok, pos)) {
                    // Throws rather than returning false: once this option is given, a missing
                    // required nested option fails the whole command line.
                    throw missing(option);
                }
            }
        }
        return true;
    }

    /** Every required option of the group must be given. */
    private boolean isAllValid(List<String> clTok, int index) throws InvalidCLException {
        // Options are checked in list order. Each removes its tokens before the next one looks.
        if (m_optionList != null) {
            for (CLOption option : m_optionList) {
                if (!option.isValid(clTok, index)) {
                    throw missing(option);
                }
            }
        }
        return true;
    }

    /** The first option of the group that is given is used; a required group needs one. */
    private boolean isChoiceValid(List<String> clTok, int index) throws InvalidCLException {
        boolean allFixed = true;
        if (m_optionList != null) {
            for (CLOption option : m_optionList) {
                allFixed = allFixed && option.isFixedPosition();
                // Each alternative is tried on a copy, so a failed attempt leaves clTok unchanged;
                // only a success is copied back. An alternative that is found but throws stops the
                // search.
                List<String> copy = new ArrayList<String>(clTok);
                // findName comes first because isValid returns true for an optional option that is
                // absent. Without it, an absent alternative would be chosen.
                if (option.findName(copy, index) >= 0 && option.isValid(copy, index)) {
                    clTok.clear();
                    clTok.addAll(copy);
                    return true;
                }
            }
        }
        if (!isRequired()) {
            return true;
        }
        // When every alternative is fixed-position, the token at index is reported. Otherwise the
        // group's syntax is reported.
        if (allFixed && index < clTok.size()) {
            throw new InvalidCLException(s_msgBundle.getMessage("3502", false, new String[] { clTok.get(index) }));
        }
        throw new InvalidCLException(s_msgBundle.getMessage("3510", false, new String[] { getName(true) }));
    }

    /** Position of this option's name among the tokens, or -1; an unnamed group is never found. */
    private int findName(List<String> clTok, int index) {
        // An unnamed group with options counts as found at index, so isChoiceValid tries it. One
        // without options is never found.
        if (m_name == null) {
            return m_optionList == null ? -1 : index;
        }
        if (isFixedPosition()) {
            return (index < clTok.size() && m_name.equals(clTok.get(index))) ? index : -1;
        }
        for (int i = index; i < clTok.size(); i++) {
            if (m_name.equals(clTok.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private void checkValue(String value) throws InvalidCLException {
        // Only ENUM options with a value list are checked; any other value type accepts any value
        // here.
        if (!"ENUM".equalsIgnoreCase(getValueType()) || getValueList() == null) {
            return;
        }
        for (CLOptionEnumItem item : getValueList()) {
            if (isIgnoreCase() ? item.getText().equalsIgnoreCase(value) : item.getText().equals(value)) {
                return;
            }
        }
        throw new InvalidCLException(s_msgBundle.getMessage("3503", false, new String[] { value, m_name }));
    }

    private InvalidCLException missing(CLOption option) {
        // A named option is reported by its name and this option's syntax; an unnamed group only
        // by this option's syntax.
        if (option.getName() != null) {
            return new InvalidCLException(s_msgBundle.getMessage("3504", false,
                    new String[] { option.getName(), getName(true) }));
        }
        return new InvalidCLException(s_msgBundle.getMessage("3510", false, new String[] { getName(true) }));
    }

    /** A leaf, or an option whose name is the last token, has no top level option below it. */
    @Override
    public CLOption getTopLevelOption(List<String> clTok) {
        // An unnamed option needs at least one token, a named one at least two (its name and
        // something after it).
        if (m_optionList == null || clTok == null || clTok.size() < (m_name == null ? 1 : 2)) {
            return null;
        }
        return super.getTopLevelOption(clTok);
    }

    /**
     * The syntax of the option. For a top level option (iteratorCount 0) this is the whole
     * command line: program, command and the names leading to it, then its options and the
     * common ones; below that it is the option's own part, optional parts in [ ], alternatives
     * in { | }.
     */
    @Override
    protected String getHelpText(CLOption option, int iteratorCount, String spacerString) {
        // Below the top level, only the option's own part is shown.
        if (iteratorCount > 0) {
            return option.getSyntax(false);
        }
        StringBuilder sb = new StringBuilder(spacerString);
        sb.append(CLSyntax2.CLUVFY_TEXT.trim());
        List<String> names = new ArrayList<String>();
        CLCommand parent = option.getParent();
        // Collects the names from the parent up to the root, outermost first.
        while (parent != null) {
            if (parent.getName() != null) {
                names.add(0, parent.getName());
            }
            // The root is its own parent; without this stop the loop would never end.
            if (parent.getParent() == parent) {
                break;
            }
            parent = parent.getParent();
        }
        for (String name : names) {
            sb.append(' ').append(name);
        }
        // asGiven true: the top level option is printed without [ ] even when it is optional.
        sb.append(' ').append(option.getSyntax(true));
        // -verbose is appended to every top-level syntax line.
        sb.append(" [").append(CLSyntax2.STR_VERBOSE).append(']');
        return sb.toString();
    }

    private String getSyntax(boolean asGiven) {
        StringBuilder sb = new StringBuilder();
        if (m_name != null) {
            sb.append(m_name);
            if (isValueRequired()) {
                // An ENUM value label is shown in { }, any other in < >.
                sb.append("ENUM".equalsIgnoreCase(getValueType()) ? " {" + getLabel() + "}" : " <" + getLabel() + ">");
            }
            if (m_optionList != null) {
                for (CLOption group : m_optionList) {
                    String nested = group.getSyntax(false);
                    // A nested part that prints empty, e.g. because all of it is hidden, adds no
                    // stray space.
                    if (nested.length() > 0) {
                        sb.append(' ').append(nested);
                    }
                }
            }
            // An optional named option is wrapped in [ ] unless asGiven is set.
            return (asGiven || isRequired()) ? sb.toString() : "[" + sb + "]";
        }
        boolean choice = CLOptionSelection.CHOICE.equals(m_selection);
        if (m_optionList != null) {
            for (CLOption option : m_optionList) {
                // Hidden options are left out of the help but are still parsed.
                if (option.isHidden()) {
                    continue;
                }
                if (sb.length() > 0) {
                    // Alternatives are joined by "|" and printed without their own brackets,
                    // giving "{-a|-b}" when required and "[-a|-b]" when optional.
                    sb.append(choice ? "|" : " ");
                }
                sb.append(option.getSyntax(choice));
            }
        }
        // An ALL group gets no brackets of its own; an empty group gives "".
        if (!choice || sb.length() == 0) {
            return sb.toString();
        }
        return isRequired() ? "{" + sb + "}" : "[" + sb + "]";
    }

    @Override
    public String toString() {
        return super.toString() + (m_symbolicName == null ? "" : " symbolicName=" + m_symbolicName);
    }
}
