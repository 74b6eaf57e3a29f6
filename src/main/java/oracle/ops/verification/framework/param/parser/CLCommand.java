/*
 * Models one node of a command-line syntax tree: a named command with child options and a parent
 * link, used both to check a token list and to build help text. isValid removes the command's own
 * token, then hands copies of the remaining tokens to child options that are not yet processed. It
 * keeps a copy only when an option matches, and marks that option processed. The help methods walk
 * the same tree. getTopLevelOption follows the tokens down to one top-level option,
 * getTopLevelOptions and getAllOptions flatten the tree depth-first and breadth-first, and
 * getUsageText picks list text, one option's detailed help, or the general help.
 */
package oracle.ops.verification.framework.param.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedQueue;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * 
 * Representation of a command.
 * 
 * e.g. 'rel' is the command
 * "cluvfy rel"
 * 
 */

public class CLCommand {

    /**
     * Width that getListText pads the option name column to; longer names are left as they are.
     */
    private final static int LIST_LHS_DISPLAY_LENGTH = 15;

    private static MessageBundle s_msgBundle =
        VerificationUtil.getMessageBundle("Prvp");

    protected String m_name = null;

    /**
     * When set to CHOICE, isValid stops after the first option that matches instead of trying the
     * rest.
     */
    protected CLOptionSelection m_selection = null;

    protected List<CLOption> m_optionList = null;

    protected String m_valueType = null;

    protected boolean m_valueRequired = false;

    /**
     * Read only when the value type is ENUM, to build the label shown in help.
     */
    protected List<CLOptionEnumItem> m_valueList = null;

    protected boolean m_required = true;

    /**
     * Defaults to the node itself, so a node whose parent was never set is its own parent.
     * getListText stops its upward walk when it reaches this command, and getName(true) climbs
     * these links.
     */
    protected CLCommand m_parent = this;

    protected String m_description = null;

    protected String m_detailedDescription = null;

    protected boolean m_topLevel = false;

    protected boolean m_ignoreCase = false;

    protected boolean m_fixedPosition = true;

    protected String m_label = null;

    protected boolean m_hidden;


    /**
     * @params clTok
     *         CL String to be tested.
     *         Tokens matched against list of options are removed when
     *         successful
     */

    public boolean isValid(List<String> clTok) throws InvalidCLException {
        return isValid(clTok, 0);
    }


    /**
     * Returns false without throwing when the list is empty, when the token at currentTokenIndex
     * is not this command's name, or when there are no options. In the last case the name token
     * has already been removed from clTok. Otherwise it returns true only if the options consume
     * every token, and throws when tokens are left.
     */
    public boolean isValid(List<String> clTok, int currentTokenIndex)
        throws InvalidCLException {
        boolean match = false;
        // No Command string? Invalid
        if (clTok == null || clTok.isEmpty()) {
            return match;
        }

        String passedName = clTok.get(currentTokenIndex);
        // if the command name is not a match, then exit with false
        if(!m_name.equals(passedName)) {
            return false;
        } else {
            clTok.remove(currentTokenIndex); // if it matched then remove from list
        }


        // Now match against option list
        InvalidCLException clException = null;
        match = false;

        if (m_optionList == null) {
            return match;
        }

        // The index is advanced inside the body so that a match can reset it to 0. An option that
        // failed earlier is then retried after another option has consumed tokens: with options
        // [A, B], A may fail on the tokens B starts with and succeed on what B leaves behind.
        for (int i = 0; i < m_optionList.size();) {
            CLOption option = m_optionList.get(i++);
            // Processed options were matched earlier in this or a previous call; this class never
            // clears the flag.
            if (option.isProcessed()) {
                continue;
            }

            List<String> clCopy = new ArrayList<String>(); // create a temp copy of clTok in-case of failure
            clCopy.addAll(clTok);
            try {
                // The option may remove tokens from the copy only. clTok is left alone until the
                // match is confirmed, so a failed attempt leaves nothing half consumed.
                match = option.isValid(clCopy, currentTokenIndex);
            } catch (InvalidCLException invalidCLException) {
                // Only the latest failure is kept, and a later successful match discards it. The
                // error thrown is therefore from the last option that failed after the last
                // success.
                clException = invalidCLException;
                continue;
            }
            if (match) {
                clException = null;

                // copy the elements from clCopy to clTok
                clTok.clear(); // remove all the elements
                clTok.addAll(clCopy); // and add only the valid portions

                // its matching, nothing to call for unprocessed in future
                option.setProcessed(true);

                // restart matching over the unprocessed options; a choice stops at the first match
                i = 0;
                if (CLOptionSelection.CHOICE.equals(m_selection)) {
                    break;
                }
            }
        }

        // match holds the result of the last option that returned normally. Success needs both no
        // tokens left and that result true; an empty list with match false raises the generic 1001
        // message.
        if (clTok.isEmpty()) {
            if (!match) {
                throw new InvalidCLException(s_msgBundle.getMessage("1001",
                                                                    false));
            } else {
                return true;
            }
        } else if (clException != null) {
            // there s an exception thrown from one of the options - throw this at an individual level
            if (clException != null) {
                // Leftover tokens together with an option failure rethrow that failure. Leftovers
                // with no failure fall through to the 3509 message, which names the first
                // unconsumed token.
                throw clException;

            }
        }

        // Give up , we dont understand this
        throw new InvalidCLException(s_msgBundle.getMessage("3509", false,
                                                            new String[] { clTok.get(0) }));
    }

    /**
     * Follows the tokens down the tree to the first top-level option they select, removing this
     * command's name from clTok when it has one. Returns null if the name differs, only the name
     * was given, or no branch reaches a top-level option.
     */
    public CLOption getTopLevelOption(List<String> clTok) {
        if (clTok == null || clTok.isEmpty()) {
            return null;
        }
        // if this has a name, means it should be matched too
        String passedName = clTok.get(0);
        CLOption topLevelOption = null;
        if(m_name != null) {
            if(!m_name.equals(passedName)) {
                return topLevelOption; // null
            } else {
                clTok.remove(0); // if it matched then remove from list
                if (clTok.isEmpty()) {
                    return null; // the command name alone names no top level option
                }
            }
        }

        List<String> clCopy = null;

        for(int i = 0; i < m_optionList.size(); i++) {
            CLOption option = m_optionList.get(i);

            // Name based pick-up. For unnamed match every option
            if ((option.getName() == null) || option.getName().equals(clTok.get(0))) {
                if (option.isTopLevel()) {
                    topLevelOption = option;
                    return topLevelOption;
                } else {
                    // Each descent gets its own copy, so tokens consumed on a dead branch do not
                    // affect the next sibling.
                    clCopy = new ArrayList<String>();
                    clCopy.addAll(clTok);
                    topLevelOption = option.getTopLevelOption(clCopy);

                    if(topLevelOption != null) {
                        // we have our top level option
                        return topLevelOption;
                    }
                }
            }
        }
        return topLevelOption;
    }


    /**
     * Walks depth-first in pre-order and collects top-level options without descending into them.
     * Children are pushed in reverse so they pop in list order. For example, options [X with
     * top-level children P and Q, then top-level R] give [P, Q, R]; X is not top-level, so it is
     * only expanded.
     */
    protected List<CLOption> getTopLevelOptions() {
        if(m_optionList == null) {
            return null;
        }
        List<CLOption> topOptionList = new ArrayList<CLOption>();
        Stack<CLOption> optionStack = new Stack<CLOption>();

        for(int i = m_optionList.size(); i > 0; i--) {
            optionStack.add(m_optionList.get(i-1));
        }
        do {
            CLOption option = optionStack.pop();
            if(option.isTopLevel()) {
                topOptionList.add(option);
            } else if (option.getOptionList() != null && option.getOptionList().size() > 0) {
                for(int i = option.getOptionList().size(); i > 0; i--) {
                    optionStack.add(option.getOptionList().get(i-1));
                }
            }
        } while(!optionStack.isEmpty());
        return topOptionList;
    }

    /**
     * Flattens every descendant breadth-first, top-level or not. For root options X and R, where X
     * has children P and Q, the result is X, R, P, Q.
     */
    protected List<CLOption> getAllOptions() {
        if(m_optionList == null) {
            return null;
        }
        List<CLOption> optionList = new ArrayList<CLOption>();
        Queue<CLOption> optionQueue = new ConcurrentLinkedQueue<CLOption>();
        optionQueue.addAll(m_optionList);

        do {
            CLOption option = optionQueue.remove();
            optionList.add(option);

            if(option.getOptionList() != null && option.getOptionList().size() > 0) {
                optionQueue.addAll(option.getOptionList());
            }
        } while(!optionQueue.isEmpty());
        return optionList;
    }

    /**
    * Returns the list text when -list follows the command, the detailed help
    * of the matching top level option, or else the general help text.
    */
    public String getUsageText(String[] strArr) {
        // space separated CL tokens
        List<String> strStrParse = new ArrayList<String>();
        
        for (String str : strArr) {
            strStrParse.add(str);
        }
        
        // The first token is taken as the command name, so only a second token of -list asks for
        // the list. [stage, -list] lists, but [stage, -pre, -list] does not.
        if((strStrParse.size() > 1 && strStrParse.get(1).equals(CLSyntax2.STR_LIST)) ) {
            return getListText();
        }
        // strStrParse is a local copy, so the tokens getTopLevelOption removes do not affect the
        // caller's array.
        CLOption topLevelOption = getTopLevelOption(strStrParse);
        if (topLevelOption != null) {
            return getDetailedHelp(topLevelOption);
        } else {
            return getHelpText();
        }
    }

    /**
     * Builds the general help: the stage or comp usage line when this command is one of those, the
     * 3501 heading filled with this command's label, then one help block per visible top-level
     * option.
     */
    public String getHelpText() {
        StringBuilder sb = new StringBuilder();
        List<CLOption> topLevelOptionList = getTopLevelOptions();
        if(topLevelOptionList == null) {
            return sb.toString();
        }
        if (getName().equals(CLSyntax2.STR_STAGE))
            sb.append(CLSyntax2.getUsageText_stage_usage());
        else if (getName().equals(CLSyntax2.STR_COMPONENT))
            sb.append(CLSyntax2.getUsageText_comp_usage());

        sb.append(CLSyntax2.LSEP
                  + s_msgBundle.getMessage("3501", false,
                                           new String[] { getLabel() }));
        sb.append(CLSyntax2.LSEP);

        for(CLOption option : topLevelOptionList) {
            if(option.isHidden()) {
                continue;
            } else {
                sb.append(getHelpText(option) + CLSyntax2.LSEP);
            }
        }

        return sb.toString();
    }

    public String getHelpText(CLOption option) {
        int iteratorCount = 0;
        String spacerString = "";
        return getHelpText(option, iteratorCount, spacerString);
    }

    protected String getHelpText(CLOption option, int iteratorCount, String spacerString) {
        // The post-increment passes the count before incrementing, which is 0 when called from the
        // public overload. The option is passed both as receiver and as argument.
        return option.getHelpText(option , iteratorCount++, spacerString);
    }


    protected String getDisplayString() {
        return "";
    }

    /**
     * Produces, in order: the option's help text, a summary line for each distinct descendant
     * name, the description heading, then the detailed descriptions of the option and its
     * descendants, joined by spaces.
     */
    public String getDetailedHelp(CLOption topLevelOption) {
        StringBuilder sb = new StringBuilder();
        sb.append(getHelpText(topLevelOption));

        if(topLevelOption.getOptionList() != null && topLevelOption.getOptionList().size() > 0) {
            List<String> processedOption = new ArrayList<String>();

            // short description of each distinct option below the top level option
            boolean first = true;
            // Names are recorded before the description check. A name whose first occurrence in
            // breadth-first order has no description is never summarised, even if a later option
            // with that name has one.
            for(CLOption option : topLevelOption.getAllOptions()) {
                if(!processedOption.contains(option.getName())) {
                    processedOption.add(option.getName());
                    if(option.getDescription() != null) {


                        // The first summary gets a blank line before it to set it apart from the
                        // help text; later ones just start a new line.
                        if(!first) {
                            sb.append(CLSyntax2.LSEP);
                        } else {
                            sb.append(CLSyntax2.LSEP);
                            sb.append(CLSyntax2.LSEP);
                            first = false;
                        }

                        String displayText = "";

                        // An option with a label is shown as <label>; for ENUM values that label
                        // is the visible choices, e.g. <a|c>.
                        if(option.getLabel() != null) {
                            displayText = "<" + option.getLabel() + "> ";
                        } else {
                            displayText = option.getName() + " ";
                        }
                        sb.append(displayText + option.getDescription());
                    }
                }
            }

        }
        sb.append(CLSyntax2.LSEP + CLSyntax2.LSEP +
                  CLSyntax2.DESCRIPTION_TEXT);

        // are there direct description text in this
        sb.append(topLevelOption.getDetailedDescription());

        // get a list of all child options
        if(topLevelOption.getOptionList() != null && topLevelOption.getOptionList().size() > 0) {
            // Deduplication starts afresh here, so each distinct name gets one chance at adding
            // its detailed description.
            List<String> processedOption = new ArrayList<String>();

            // detailed description of each distinct option below the top level option
            for(CLOption option : topLevelOption.getAllOptions()) {
                if(!processedOption.contains(option.getName())) {
                    processedOption.add(option.getName());

                    if (option.getDetailedDescription() != null) {
                        sb.append(" " + option.getDetailedDescription());
                    }
                }
            }
        }
        sb.append(CLSyntax2.LSEP);
        return sb.toString();

    }
    // list text to be displayed when -list flag is given

    public String getListText() {
        // Lists each visible top-level option on one line: six spaces, the padded name column, " :
        // ", then its description, in getTopLevelOptions order.
        StringBuilder sb = new StringBuilder();
        List<CLOption> topLevelOptionList = getTopLevelOptions();
        if(topLevelOptionList == null) {
            return sb.toString();
        }
        if (getName().equals(CLSyntax2.STR_STAGE))
            sb.append(CLSyntax2.getUsageText_stage_usage());
        else if (getName().equals(CLSyntax2.STR_COMPONENT))
            sb.append(CLSyntax2.getUsageText_comp_usage());

        sb.append(CLSyntax2.LSEP);

        sb.append(s_msgBundle.getMessage("3500", false,
                                         new String[] { getLabel() }) + CLSyntax2.LSEP);

        for(CLOption option : topLevelOptionList) {
            if(option.isHidden()) {
                continue;
            } else {
                String parents = "";

                // The walk ends only when the chain reaches this command, so every listed option
                // must have this command as an ancestor through its parent links. For example,
                // crsinst under an unnamed group under -pre under this command shows as "-pre
                // crsinst".
                CLCommand parent = option.getParent();

                // Walk up to this command; the named ancestor nearest to it prefixes the option
                while(parent != this) {
                    if(parent.getName() != null) {
                        parents = parent.getName() + " ";
                    }
                    parent = parent.getParent();
                }

                String displayText = parents + option.getName();
                // "-pre crsinst" is 12 characters, so 3 spaces bring it to 15.
                displayText = getPaddedString(displayText, LIST_LHS_DISPLAY_LENGTH);

                sb.append("      " + displayText + " : " + option.getDescription() +
                          CLSyntax2.LSEP);
            }
        }

        return sb.toString();
    }


    /**
     * Appends spaces until the string is at least length characters long; a 20-character name
     * comes back unchanged.
     */
    private String getPaddedString(String str, int length) {
        int strLength = 0;
        if(str != null) {
            strLength = str.length();
        }
        while(strLength++ < length) {
            str += " ";
        }
        return str;
    }

    public boolean isFixedPosition() {
        return m_fixedPosition;
    }

    public void setFixedPosition(boolean fixedPosition) {
        m_fixedPosition = fixedPosition;
    }

    public boolean isTopLevel() {
        return m_topLevel;
    }

    public void setTopLevel(boolean topLevel) {
        m_topLevel = topLevel;
    }

    public String getDescription() {
        return m_description;
    }

    public void setDescription(String description) {
        m_description = description;
    }

    public String getDetailedDescription() {
        return m_detailedDescription;
    }

    public void setDetailedDescription(String detailedDescription) {
        m_detailedDescription = detailedDescription;
    }

    public CLCommand getParent() {
        return m_parent;
    }

    public void setParent(CLCommand parent) {
        this.m_parent = parent;
    }

    public void setLabel(String label) {
        m_label = label;
    }

    /**
     * For ENUM value types, in any letter case, the stored label is ignored and the visible enum
     * texts are shown instead.
     */
    public String getLabel() {
        String label = m_label;
        if ("ENUM".equalsIgnoreCase(getValueType())) {
            label = getValueListAsString();
        }
        return label;
    }
    
    /**
     * Joins the text of non-hidden items with "|": items a, hidden b and c give "a|c". Returns an
     * empty string for any other value type.
     */
    public String getValueListAsString() {
        String label = "";
        if ("ENUM".equalsIgnoreCase(getValueType())) {
            boolean  first = true;

            for (CLOptionEnumItem item : getValueList()) {
                if (item.isHidden()) {
                    continue;
                } 
                
                if ( first) {
                    first = false;
                } else {
                    label += "|";
                }
                label += item.getText();
            }
        }
        return label;
    }

    public boolean isRequired() {
        return m_required;
    }

    public void setRequired(boolean mRequired) {
        this.m_required = mRequired;
    }

    public boolean isValueRequired() {
        return m_valueRequired;
    }

    public void setValueRequired(boolean valueRequired) {
        m_valueRequired = valueRequired;
    }

    public String getValueType() {
        return m_valueType;
    }

    public void setValueType(String mValueType) {
        this.m_valueType = mValueType;
    }

    public void setName(String name) {
        this.m_name = name;
    }

    public String getName() {
        return m_name;
    }

    /**
     * With navigateParent, starts at this node and climbs parent links to the nearest node that
     * has a name.
     */
    public String getName(boolean navigateParent) {
        if (!navigateParent)
            return getName();
        else if (m_name != null)
            return m_name;
        else
            return getParent().getName(navigateParent);
    }

    public void setSelection(CLOptionSelection selection) {
        this.m_selection = selection;
    }

    public CLOptionSelection getSelection() {
        return m_selection;
    }

    public List<CLOption> getOptionList() {
        return m_optionList;
    }

    public void setOptionList(List<CLOption> mOptionList) {
        this.m_optionList = mOptionList;
    }

    public void setValueList(List<CLOptionEnumItem> items) {
        this.m_valueList = items;
    }

    public List<CLOptionEnumItem> getValueList() {
        return m_valueList;
    }

    @Override
    public String toString() {
        return "name=" + m_name;
    }

    public void setHidden(boolean hidden) {
        this.m_hidden = hidden;
    }

    public boolean isHidden() {
        return m_hidden;
    }

    public boolean isIgnoreCase() {
        return m_ignoreCase;
    }

    public void setIgnoreCase(boolean ignoreCase) {
        m_ignoreCase = ignoreCase;
    }
}
