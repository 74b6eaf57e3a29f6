/*
 * Turns the automation description into an ExecutionPlan. getExecutionPlan creates one
 * ExecutionPhase for each patching phase present and expands each into steps through commands from
 * the OPlan command factory. It adds to the plan only the phases that produced steps, then records
 * the graph root as the apply target. Rolling upgrades regroup each phase's steps so that all
 * steps for one host come before the next host's, while other deployments keep the order the
 * commands produce. Each action is first filtered by whether the patches bag holds patches for the
 * target type it names.
 */
package oracle.opatch.oplan.engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.db_crs.HAS;
import model.db_crs.RACDatabase;

import oracle.opatch.oplan.cmdtranslator.Command;
import oracle.opatch.oplan.cmdtranslator.CommandFactory;
import oracle.opatch.oplan.exec.api.ExecutionPhase;
import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.exec.api.ExecutionStep;
import oracle.opatch.oplan.exec.api.Target;
import oracle.opatch.oplan.graphlib.ConfigGraph;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.oplan.SystemModelUtils;
import oracle.opatch.oplan.patch.ApplicabilityTarget;
import oracle.opatch.system.automation.AutomationHelper;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Automation;
import oracle.opatch.system.automation.jaxb.DeploymentSubType;
import oracle.opatch.system.automation.jaxb.DeploymentType;
import oracle.opatch.system.automation.jaxb.PatchingPhase;
import oracle.opatch.system.automation.jaxb.ServiceStatus;
import oracle.opatch.system.automation.jaxb.Strategy;

public class SequencingEngine {
    ConfigGraph configGraph;
    Automation automation;
    CommandFactory commandFactory;

    public SequencingEngine(ConfigGraph configGraph, Automation automation) {
        this.configGraph = configGraph;
        this.automation = automation;
        // The factory is taken from the OPlan singleton once, when the engine is built.
        commandFactory = OPlan.getInstance().getCommandFactory();
    }
    
    /**
     * Steps are appended in action order, each command producing its steps across the whole graph,
     * and the automation's strategy is passed on unchanged.
     */
    public void expandAutomationPhaseAllHosts(PatchingPhase auto_phase, ExecutionPhase exec_phase, Strategy strategy) {
        for (ActionType action : AutomationHelper.getActions(auto_phase)) {
            if (!includeAction(action)) {
                continue;
            }
            Command command = commandFactory.getCommand(action, strategy, auto_phase);
            exec_phase.getExecutionStep().addAll(command.getExecutionSteps(configGraph));
        }
    }

    /**
     * Every step is put in its host's bucket, and the buckets are then emitted in the graph's host
     * order, so within one phase each host's steps run together. Commands here are always
     * requested with Strategy.MANUAL.
     */
    public void expandRollingPhase(PatchingPhase auto_phase, ExecutionPhase exec_phase) {
        Map<Host, List<ExecutionStep>> steps = new HashMap<Host, List<ExecutionStep>>();

        List<Host> hostList = configGraph.getTargets(Host.class);

        for (Host host : hostList) {
            steps.put(host, new ArrayList<ExecutionStep>());
        }

        for (ActionType action : AutomationHelper.getActions(auto_phase)) {
            if (!includeAction(action)) {
                continue;
            }
            Command command = commandFactory.getCommand(action, Strategy.MANUAL, auto_phase);
            List<ExecutionStep> allSteps = command.getExecutionSteps(configGraph);
            for (ExecutionStep step : allSteps) {
                steps.get(step.getHost()).add(step);
            }
        }

        for (Host host : hostList) {
            exec_phase.getExecutionStep().addAll(steps.get(host));
        }
    }

    /**
     * Phases are collected in a fixed order: pre-patch (UP), patch (DOWN), post-patch (UP),
     * post-patch GI (LIMITED), post-patch RAC (DOWN), then the generic phase list. The same order
     * decides the order of phases in the plan.
     */
    public ExecutionPlan getExecutionPlan() {
        ExecutionPlan executionPlan = new ExecutionPlan(automation);
        List<PatchingPhase> automationPhases = new ArrayList<PatchingPhase>();
        Map <PatchingPhase, ExecutionPhase> exec_phases = new HashMap<PatchingPhase, ExecutionPhase>();

        if (automation.getPrePatchApplication() != null) {
            automationPhases.add(automation.getPrePatchApplication());
            ExecutionPhase prePatchExecPhase = new ExecutionPhase(automation.getPrePatchApplication(), ExecutionPhase.PhaseType.PRE_PATCH, ServiceStatus.UP, executionPlan);
            exec_phases.put(automation.getPrePatchApplication(), prePatchExecPhase);
        }
        if (automation.getPatchApplication() != null) {
            automationPhases.add(automation.getPatchApplication());
            ExecutionPhase patchExecPhase = new ExecutionPhase(automation.getPatchApplication(), ExecutionPhase.PhaseType.PATCH, ServiceStatus.DOWN, executionPlan);
            exec_phases.put(automation.getPatchApplication(), patchExecPhase);
        }
        if (automation.getPostPatchApplication() != null) {
            automationPhases.add(automation.getPostPatchApplication());
            ExecutionPhase postPatchExecPhase = new ExecutionPhase(automation.getPostPatchApplication(), ExecutionPhase.PhaseType.POST_PATCH, ServiceStatus.UP, executionPlan);
            exec_phases.put(automation.getPostPatchApplication(), postPatchExecPhase);
        }
        if (automation.getPostPatchGiApplication() != null) {
            automationPhases.add(automation.getPostPatchGiApplication());
            ExecutionPhase postPatchGiExecPhase = new ExecutionPhase(automation.getPostPatchGiApplication(), ExecutionPhase.PhaseType.POST_PATCH_GI, ServiceStatus.LIMITED, executionPlan);
            exec_phases.put(automation.getPostPatchGiApplication(), postPatchGiExecPhase);
        }
        if (automation.getPostPatchRacApplication() != null) {
            automationPhases.add(automation.getPostPatchRacApplication());
            ExecutionPhase postPatchRacExecPhase = new ExecutionPhase(automation.getPostPatchRacApplication(), ExecutionPhase.PhaseType.POST_PATCH_RAC, ServiceStatus.DOWN, executionPlan);
            exec_phases.put(automation.getPostPatchRacApplication(), postPatchRacExecPhase);                 
        }

        if (automation.getPhase() != null) {
            for (PatchingPhase aphase : automation.getPhase()) {
                automationPhases.add(aphase);
                // Generic phases get no phase type and use the service status they declare
                // themselves.
                ExecutionPhase execPhase = new ExecutionPhase(aphase, null, aphase.getServiceStatus(), executionPlan);
                
                exec_phases.put(aphase, execPhase);
            }
        }

        DeploymentSubType deploymentSubType = automation.getDeploymentSubType();
        Strategy strategy = automation.getStrategy();
        // For rolling upgrades the patch phase's service status is overridden after expansion:
        // LIMITED for in-place deployments and UP for out-of-place ones; other phases keep their
        // status.
        if (deploymentSubType == DeploymentSubType.ROLLING_UPGRADE) {
            for (PatchingPhase phase : automationPhases) {
                ExecutionPhase exec_phase = exec_phases.get(phase);
                expandRollingPhase(phase, exec_phase);
                if (DeploymentType.IN_PLACE.equals(exec_phase.getExecutionPlan().getAutomation().getDeploymentType()))
                    if (ExecutionPhase.PhaseType.PATCH.equals(exec_phase.getPhaseType()))
                        exec_phase.setServiceStatus(ServiceStatus.LIMITED);

                if (DeploymentType.OUT_OF_PLACE.equals(exec_phase.getExecutionPlan().getAutomation().getDeploymentType()))
                    if (ExecutionPhase.PhaseType.PATCH.equals(exec_phase.getPhaseType()))
                        exec_phase.setServiceStatus(ServiceStatus.UP);
            }
        } else {
            for (PatchingPhase phase : automationPhases) {
                ExecutionPhase exec_phase = exec_phases.get(phase);
                expandAutomationPhaseAllHosts(phase, exec_phase, strategy);
            }
        }

        // Phases with no steps are dropped, and the rest keep their collection order.
        for (PatchingPhase phase : automationPhases) {
            if (exec_phases.get(phase).getExecutionStep().size() == 0) {
                continue;
            }
            executionPlan.getExecutionPhase().add(exec_phases.get(phase));
        }

        AbstractBaseTarget root = configGraph.getRootVertex();
        // need to add the root vertex to the execution plan, e.g. oracle home name or cluster name
        executionPlan.getApplyTarget().add(new Target(root.getDisplayName()));

        return executionPlan;
    }

    /**
     * Example: an action without a stripe is always kept, because the stripe check returns true in
     * that case. An action whose stripe has no patches is kept only if its while-patching type has
     * patches.
     */
    private boolean includeAction(ActionType action) {
        if (hasPatchForTargetTypeFromStripe(action) || hasPatchForTargetTypeFromWhilePatching(action)) {
            return true;
        }
        return false;
    }


    /**
     * Returns false only when a stripe is present and the bag has no patches for the target named
     * by the stripe's target home.
     */
    private boolean hasPatchForTargetTypeFromStripe(ActionType action) {
        if (action.getStripe() != null) {
            if (OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(
                ApplicabilityTarget.valueOf(action.getStripe().getTargetHome())).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike the stripe check, a missing while-patching value counts as false here.
     */
    private boolean hasPatchForTargetTypeFromWhilePatching(ActionType action) {
        if (action.getWhilePatching() != null) {
            if (OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(
                getApplicabilityTarget(action.getWhilePatching())).isEmpty()) {
                return false;
            }
            else {
                return true;
            }
        }
        return false;
    }       

    /**
     * Resolves the type name to its model class and checks HAS before RACDatabase, giving crs,
     * then rac, and null for any other type.
     */
    private ApplicabilityTarget getApplicabilityTarget(String whilePatching){ 
        Class<? extends AbstractBaseTarget> type = SystemModelUtils.getClassForType(whilePatching);

        if (HAS.class.isAssignableFrom(type))
            return ApplicabilityTarget.crs;
        else if (RACDatabase.class.isAssignableFrom(type))
            return ApplicabilityTarget.rac;

        return null;
    }

}
