/*
 * Runs the verification of one stage or component. The factory builds it from its id, verify()
 * runs its checks, and the heading and outcome are printed with ReportUtil.sureprintln. The status
 * of its result set goes to the trace. Both methods return verify()'s boolean unchanged. The
 * constructor does no work.
 */
package oracle.ops.verification.framework.engine;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.component.Component;
import oracle.ops.verification.framework.engine.component.ComponentFactory;
import oracle.ops.verification.framework.engine.component.ComponentInitException;
import oracle.ops.verification.framework.engine.component.InvalidComponentException;
import oracle.ops.verification.framework.engine.stage.InvalidStageException;
import oracle.ops.verification.framework.engine.stage.Stage;
import oracle.ops.verification.framework.engine.stage.StageFactory;
import oracle.ops.verification.framework.engine.stage.StageInitException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidEnvironmentException;

/**
 * Runs the verification of a stage or a component: creates it through StageFactory or
 * ComponentFactory, runs its checks on the nodes given and reports the overall result.
 */
public class ClusterVerifier implements VerificationConstants {

    public ClusterVerifier() throws InvalidEnvironmentException {
    }

    /** Verifies the component; true when every check passed. */
    public boolean verifyComponent(String compID) throws InvalidComponentException, ComponentInitException {
        // An exception from the factory propagates before anything is printed.
        Component comp = ComponentFactory.createComponent(compID);
        String name = comp.getComponentDisplayName();
        ReportUtil.sureprintln(LSEP + "Verifying " + name + " ");
        // Only this boolean picks the message and the return value; the traced status is the
        // result set's code, e.g. 4 when the checks passed with warnings.
        boolean succ = comp.verify();
        Trace.out("Component " + compID + " verified, status " + comp.getResultSet().getStatus());
        ReportUtil.sureprintln(LSEP + "Verification of " + name + " was "
                + (succ ? "successful." : "unsuccessful on all the specified nodes."));
        return succ;
    }

    /** Verifies the stage before (mode 1) or after (mode 2) it; true when every check passed. */
    public boolean verifyStage(String stageID, int mode) throws InvalidStageException, StageInitException {
        Stage stage = StageFactory.createStage(stageID, mode);
        // The ids are tried in this order. Any id not matched falls through to "node addition".
        String name = STAGE_CLUSTER_SVC_SETUP.equals(stageID) ? "cluster services setup"
                : STAGE_RDBMS_INSTALL.equals(stageID) ? "database installation"
                : STAGE_HW_OS_SETUP.equals(stageID) ? "hardware and operating system setup"
                : STAGE_HACONFIG.equals(stageID) ? "Oracle Restart configuration"
                : STAGE_DB_CONFIG.equals(stageID) ? "database configuration"
                : STAGE_NODE_DEL.equals(stageID) ? "node removal"
                : STAGE_USM_CONFIG.equals(stageID) ? "ACFS Configuration" : "node addition";
        // Any mode other than PRE_STAGE_CHECK counts as a post-check. For example, mode 2 with the
        // node removal stage prints "Performing post-checks for node removal", since "Post-check"
        // is lowercased and given an "s".
        String check = (mode == PRE_STAGE_CHECK) ? "Pre-check" : "Post-check";
        ReportUtil.sureprintln(LSEP + "Performing " + check.toLowerCase() + "s for " + name + " " + LSEP);
        boolean succ = stage.verify();
        Trace.out("Stage " + stageID + " verified, status " + stage.getResultSet().getStatus());
        // The closing line keeps the capital, e.g. "Pre-check for database installation was
        // successful."
        ReportUtil.sureprintln(LSEP + check + " for " + name + " was "
                + (succ ? "successful." : "unsuccessful on all the nodes."));
        return succ;
    }
}
