package oracle.ops.verification.framework.param.parser;

/**
 * How the options of a group are used: all of them (the required ones must be given) or exactly
 * one of them.
 */
public enum CLOptionSelection {
    /**
     * CLOption treats a null selection as ALL.
     */
    ALL, CHOICE
}
