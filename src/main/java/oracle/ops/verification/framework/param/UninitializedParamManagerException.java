package oracle.ops.verification.framework.param;

/**
 * The ParamManager is asked for before it was created.
 */
public class UninitializedParamManagerException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * ReportUtil.isFormat catches this and treats it as no -format.
     */
    public UninitializedParamManagerException(String message) {
        super(message);
    }
}
