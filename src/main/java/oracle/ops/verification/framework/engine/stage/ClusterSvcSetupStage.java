/*
 * Runs the clusterware-installation stage check in pre-requisite or post-install mode. The
 * constructor calls init, which acts only in pre-requisite mode (mode 1). There it reads user
 * arguments, runs the upgrade checks (node list, version order, rolling state), fills in missing
 * groups and the release label, and packs it all into a ParamPreReqCRSInst. checkSetup narrows the
 * valid node list, and in post mode keeps only nodes with a CRS install. setTaskList asks
 * TaskFactory for the pre or post task list on those valid nodes, passing m_param only in pre
 * mode, where init has already built it.
 */
package oracle.ops.verification.framework.engine.stage;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.ParamPreReqCRSInst;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.engine.task.TaskOraclePatch;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

public class ClusterSvcSetupStage extends Stage {
    private String[] m_OCRlocation;
    private String[] m_VdiskLocation;
    private String m_CRSHomeLocation;
    private String m_osdba;
    private String m_oraInv;
    private String m_asmgrp;
    /**
     * Built only in pre-requisite mode; in post mode it stays null, and setTaskList passes null to
     * the factory there.
     */
    private ParamPreReqCRSInst m_param = null;
    private String[] m_asmDev;
    private boolean m_ASMCheck;
    /**
     * Release label given to m_param: in upgrades it comes from the DEST_VERSION prefix, otherwise
     * from the requested release.
     */
    private String m_release;

    /**
     * Initializes the stage. Reads the ParamManager for user inputs. This is done if the
     * Verification Mode is PreReq.
     * 
     * @throws StageInitException
     */
    public void init() throws StageInitException {
        super.init();
        Trace.out("Inside ClusterSvcSetupStage:init()...");

        // Arguments are read only in pre-requisite mode (mode 1, per the doc comment); in any
        // other mode every field keeps its default and m_param stays null.
        if (m_verificationMode == 1) {
            // OCR and voting-disk locations may come back null; they are handed to m_param only
            // when present.
            m_OCRlocation = m_paramMgr.getMultiPartArgVal(Argument.ARG_OCRLOCATION);
            Trace.out("==== ParamManager reports OCR storage locations as "
                    + VerificationUtil.strArr2List(m_OCRlocation));

            m_VdiskLocation = m_paramMgr.getMultiPartArgVal(Argument.ARG_VOTINGDISK);
            Trace.out("==== ParamManager reports Voting Disk locations as "
                    + VerificationUtil.strArr2List(m_VdiskLocation));

            m_CRSHomeLocation = m_paramMgr.getSinglePartArgVal(Argument.ARG_CRSHOME);
            Trace.out("==== ParamManager reports CRS Home location as: " + m_CRSHomeLocation);

            m_osdba = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_OSDBA);
            Trace.out("==== ParamManager reports OSDBA as: " + m_osdba);

            m_asmgrp = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_ASMGRP);
            Trace.out("==== ParamManager reports ASMADMIN group as: " + m_asmgrp);

            m_oraInv = m_paramMgr.getSinglePartArgVal(Argument.ARG_GROUP_ORAINV);
            Trace.out("==== ParamManager reports ORAINV as: " + m_oraInv);

            m_asmDev = m_paramMgr.getMultiPartArgVal(Argument.ARG_ASM_DEVICES);
            Trace.out("==== ParamManager reports ASM_DEVICES as: " + m_asmDev);
            m_ASMCheck = m_paramMgr.checkASM();
            Trace.out("==== ParamManager reports Check-ASM as " + m_ASMCheck);

            // Upgrade path: records INSTALL_OPTION=UPGRADE as a shared variable, makes sure there
            // is a node list, checks version order and settles the rolling state.
            if (m_paramMgr.checkArgUpgrade()) {
                /**
                 * this is upgrade and therefore need to validate also that CRS is installed on the
                 * localhost and anything else for rolling upgrade.
                 */
                Trace.out("setting install option to upgrade");
                VerificationUtil.setVariableValue("INSTALL_OPTION", "UPGRADE");
                // With no nodelist argument, the stage switches to the cluster's static nodelist
                // and turns off local-node-only operation. If that list can't be found, a result
                // is recorded for the current node list, an error is printed, and init fails with
                // the exception text followed by message 0702.
                if (m_paramMgr.getArgument(Argument.ARG_NODELIST) == null) {
                    /**
                     * Without an explicit nodelist, operate on the cluster's static nodelist.
                     */
                    try {
                        m_nodeList = VerificationUtil.getStaticNodelist();
                        VerificationUtil.setLocalNodeOperation(false);
                    } catch (NodelistNotFoundException e) {
                        m_resultSet.addResult(m_nodeList, 2);
                        ReportUtil
                                .sureprintln(VerificationConstants.LSEP + ReportUtil.ERROR);
                        String msg = e.getMessage() + ". "
                                + s_gMsgBundle.getMessage("0702", false);
                        throw new StageInitException(msg);
                    }
                }
                // The version check runs only when DEST_VERSION is set: a negative result from
                // compareVersions(destination, active) aborts init with message 0601, which names
                // the active version.
                String currVersion = null;
                String crsHome = VerificationUtil
                        .getVariableValue("oracle_install_crs_configuredCRSHome");
                String destVersion = VerificationUtil.getVariableValue("DEST_VERSION");
                if (destVersion != null) {
                    for (String strHost : m_nodeList) {
                        currVersion = VerificationUtil.getCRSActiveVersion(true);
                        if (VerificationUtil.compareVersions(destVersion, currVersion, ".") < 0) {
                            throw new StageInitException(s_gMsgBundle.getMessage("0601", true,
                                    new String[] { currVersion }));
                        }
                    }
                }
                // Starts as not running, and an InstallException from the probe is only traced, so
                // a failed probe counts as a stopped stack in the rolling decision below.
                boolean crsRunning = false;
                try {
                    crsHome = VerificationUtil
                            .getVariableValue("oracle_install_crs_configuredCRSHome");
                    Version installedVersionObj = VerificationUtil.getCRSActiveVersionObj();
                    crsRunning = new ClusterwareInfo().isCRSRunning(crsHome, installedVersionObj);
                    Trace.out(5, "CRS running=%b", new Object[] { crsRunning });
                } catch (InstallException e) {
                    Trace.out(5, "IGNORED: %s: %s",
                            new Object[] { e.getClass(), e.getMessage() });
                }
                // Without the rolling argument, a running stack sets ISROLLING=TRUE. With the
                // rolling argument, a stack that is not running (or could not be probed) fails
                // init with message 0701.
                if (!m_paramMgr.checkArgRolling()) {
                    if (crsRunning) {
                        VerificationUtil.setVariableValue("ISROLLING", "TRUE");
                    }
                } else {
                    if (!crsRunning) {
                        String msg = s_gMsgBundle.getMessage("0701", true);
                        throw new StageInitException(msg);
                    }
                }
            }
            // The parameter object is created for both upgrades and fresh installs; the two
            // branches below differ only in how groups and release are found.
            m_param = new ParamPreReqCRSInst();
            if (m_paramMgr.checkArgUpgrade()) {
                // In an upgrade the inventory group comes from the system, replacing any argument
                // value.
                m_oraInv = VerificationUtil.getOraInventoryGroup();
                String destVersion = VerificationUtil.getVariableValue("DEST_VERSION");
                if (destVersion == null) {
                    m_release = "11gR2";
                } else if (destVersion.startsWith("11.2")) {
                    m_release = "11gR2";
                } else if (destVersion.startsWith("11.1") || destVersion.startsWith("11.0")) {
                    m_release = "11gR1";
                } else if (destVersion.startsWith("10.2")) {
                    m_release = "10gR2";
                } else if (destVersion.startsWith("10.1") || destVersion.startsWith("10.0")) {
                    m_release = "10gR1";
                }
            } else {
                // For a fresh install, each group or device not given as an argument is replaced
                // by its default.
                if (m_osdba == null) {
                    m_osdba = VerificationUtil.getDefaultDbaGroup();
                }
                if (m_oraInv == null) {
                    m_oraInv = VerificationUtil.getDefaultOraInvGroup();
                }
                if (m_asmgrp == null) {
                    m_asmgrp = VerificationUtil.getDefaultAsmGroup();
                }
                if (m_asmDev == null) {
                    m_asmDev = VerificationUtil.getDefaultDiscoveryDevice();
                }
                m_release = VerificationUtil.getRequestedRelease();
            }
            // Groups, CRS home, ASM devices, ASM-check flag and release are always set, even when
            // null; OCR and voting locations are skipped when not supplied.
            m_param.setOSDBAgroup(m_osdba);
            m_param.setORAINVgroup(m_oraInv);
            m_param.setASMADMINgroup(m_asmgrp);
            m_param.setCRSHome(m_CRSHomeLocation);
            if (m_OCRlocation != null) {
                m_param.setOCRLoc(m_OCRlocation);
            }
            if (m_VdiskLocation != null) {
                m_param.setVotingLoc(m_VdiskLocation);
            }
            m_param.setASMDevice(m_asmDev);
            m_param.setASMCheck(m_ASMCheck);
            m_param.setRelease(m_release);
        }
    }

    /**
     * Constructor of ClusterSvcSetupStage, which calls Stage constructor
     */
    ClusterSvcSetupStage(int verificationMode) throws StageInitException {
        // init runs inside the constructor, so m_param is ready before checkSetup or setTaskList,
        // and any StageInitException from init comes out of the constructor.
        super(verificationMode);
        init();
    }

    /**
     * Checks the setup of the nodes in the nodelist. The check for a CRS installation on the
     * nodes is done only if VerificationMode is not PreReq.
     * 
     * @returns true if check is successful.
     */
    protected boolean checkSetup() {
        // In post mode, environment validation runs first, and a failure ends the check before the
        // base node setup.
        if (m_verificationMode != 1) {
            boolean retval = validateEnvironment();
            if (!retval)
                return false;
        }
        // The base setup's return value is ignored; the outcome is judged from the valid node list
        // it leaves behind.
        super.checkSetup();

        String[] validNodesPreCRSchk = getValidNodeList();
        if (validNodesPreCRSchk == null || validNodesPreCRSchk.length == 0) {
            return false;
        }
        if (m_verificationMode == 1) {
            Trace.out("==== Skipping CRS home check. n/a for pre check");
            // Pre mode passes only if every requested node is valid: 3 valid out of 4 returns
            // false, though those 3 stay the valid list for the tasks.
            return (validNodesPreCRSchk.length == getNodeList().length);
        }
        /**
         * Post check: only nodes with a CRS installation remain valid.
         */
        String[] nodesWithCRSinstall = VerificationUtil.getNodesWithCRSInstall(
                validNodesPreCRSchk, m_resultSet);
        // The CRS-installed subset replaces the valid list before the null test, so a null result
        // also leaves a null valid list. The check passes only when every requested node has CRS.
        setValidNodeList(nodesWithCRSinstall);

        if (nodesWithCRSinstall == null) {
            return false;
        }
        return (nodesWithCRSinstall.length == getNodeList().length);
    }

    /**
     * Retrieves the task list for the PRE_REQ or POST_REQ verification mode.
     * 
     * @throws TaskFactoryException
     * @throws PreReqNotSupportedException
     */
    protected void setTaskList() throws TaskFactoryException, PreReqNotSupportedException {
        List<Task> crsInstStageTaskList = null;

        // Pre mode builds the PREREQ_CRS_INST tasks on the valid nodes with the parameters
        // gathered in init.
        if (m_verificationMode == 1) {
            crsInstStageTaskList = TaskFactory.getInstance().getTaskList(
                    VerificationType.PREREQ_CRS_INST, getValidNodeList(), m_param, this);
            if (!m_paramMgr.checkArgPatchonly()) {
                addToCurrentTaskSet(crsInstStageTaskList.toArray(new Task[0]));
            } else {
                // Patch-only mode keeps just the TaskOraclePatch tasks that are CRITICAL and whose
                // home equals the CRS_HOME variable. Every other task is dropped, so the task set
                // may end up empty.
                String destinationHome = VerificationUtil.getVariableValue("CRS_HOME");
                List<Task> patchOnlyTasks = new ArrayList<Task>();
                for (Task task : crsInstStageTaskList) {
                    if (task instanceof TaskOraclePatch) {
                        if (SeverityType.CRITICAL.equals(task.getSeverity())
                                && destinationHome.equals(((TaskOraclePatch) task).getHome()))
                            patchOnlyTasks.add(task);
                    }
                }
                addToCurrentTaskSet(patchOnlyTasks.toArray(new Task[0]));
            }
        } else {
            // Post mode asks for the POSTREQ_CRS_INST tasks with no parameter object and adds all
            // of them.
            crsInstStageTaskList = TaskFactory.getInstance().getTaskList(
                    VerificationType.POSTREQ_CRS_INST, getValidNodeList(), null, this);
            addToCurrentTaskSet(crsInstStageTaskList.toArray(new Task[0]));
        }

    }

    public void generateReport() {
        /*
         * Do nothing. Default behavior.
         */
    }
}
