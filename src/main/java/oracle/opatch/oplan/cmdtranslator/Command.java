/*
 * Defines the base for commands that turn one automation action into execution steps against
 * targets in a configuration graph. getExecutionSteps filters first by execution mode and by the
 * patches in context, then asks the subclass for candidate targets and keeps only those that
 * includeTargetForPatching accepts, and finally hands the survivors to the subclass to build
 * steps. Target filtering only happens when selective patching is enabled; it reads each target's
 * SkipTargetCookie and the action's while-patching type, and may look at related targets in the
 * graph. The patching phase must be set through setPatchingPhase before filtering, because cookie
 * checks compare against its phase type.
 */
package oracle.opatch.oplan.cmdtranslator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.BaseSWComponent;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.HAS;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

import oracle.opatch.oplan.ExecutionMode;
import oracle.opatch.oplan.OPlanException;
import oracle.opatch.oplan.OplanFacade;
import oracle.opatch.oplan.cookies.SkipTargetCookie;
import oracle.opatch.oplan.exec.api.ExecutionStep;
import oracle.opatch.oplan.graphlib.ConfigGraph;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.oplan.SystemModelUtils;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.PatchingPhase;

/**
 * Subclasses of this class are responsible for generating instances of a
 * particular type of execution step, Can be used by OBJs that translate the JAXB
 * (such as OPN) to return the appropriate subclass of Command.
 * 
 */

public abstract class Command {

	/**
	 * One logger per instance, named after the base class rather than the subclass.
	 */
	private final Logger logger = Logger.getLogger(Command.class.getName());
	/**
	 * The action this command was built from; its while-patching value drives target filtering and
	 * it is echoed in every log line.
	 */
	protected ActionType automationAction;
	/**
	 * Set after construction by CommandFactory; isSkipTargetCookieSet reads its phase type
	 * whenever a cookie lists specific phases.
	 */
	private PatchingPhase patchingPhase;

	public Command(ActionType automationAction) {
		this.automationAction = automationAction;

	}

	/**
	 * getExecutionSteps, may return more than one step in case the command has
	 * more than one target, This method checks if this particular ActionType
	 * conforms to the Execution Mode.
	 * 
	 * @param g
	 *            ConfigGraph
	 * @return List<ExecutionStep>
	 */
	public List<ExecutionStep> getExecutionSteps(ConfigGraph g) {
		// The execution mode comes from the global OPlan instance, not from the graph, so the same
		// command can yield steps in one mode and none in another.
		ExecutionMode exeMode =	OPlan.getInstance().getOPlanEnv().getExecutionMode();
		if (!shouldIncludeStepInExecutionMode(exeMode)) {
			logger.fine("Command " + this.getClass().getName()
					+ " will not be included in execution mode"+exeMode.toString());
			return Collections.emptyList();
		}
		// Subclass hook; returning false drops the whole command before any targets are looked up.
		if (!isCommandApplicableForPatchesInContext()) {

			logger.fine("Command " + this.getClass().getName()
					+ " is not going to produce any patching "
					+ "steps for the given set of patches, hence skipping.");
			return Collections.emptyList();
		}
		

		// Check if this particular target is to be included in PATCHING or not.
		// If it is not to be included, then do not generate the execution step.
		// Targets are marked by having their SkipTargetCookie PROPERTY being
		// set
		List<? extends AbstractBaseTarget> abts = getApplicableTargets(g);
		// Instead of modifying the DS being iterated upon, copy the DS and
		// modify it instead.
		List<AbstractBaseTarget> actsOnOnly = new ArrayList<AbstractBaseTarget>();
		// Builds a separate list instead of removing skipped entries from the one returned by
		// getApplicableTargets.
		for (AbstractBaseTarget abt : abts) {
			if (!includeTargetForPatching(g, abt)) {
				logger.log(Level.CONFIG, "Skipping generating execution step: "
						+ automationAction + " for:" + abt
						+ " as SkipTargetCookie has been set.");
				continue;
			}
			logger.log(Level.FINE, "Generating execution step: "
					+ automationAction + " for:" + abt);
			actsOnOnly.add(abt);
		}

		// If every candidate was filtered out, the subclass is never called, so
		// generateExecutionSteps can assume a non-empty target list.
		if (actsOnOnly.size() == 0) {
			logger.log(Level.FINE, "There are no targets to act on"
					+ " for step: " + automationAction + " hence returning"
					+ " emoty ExecutionSteps.");
			return Collections.emptyList();
		}
		logger.log(Level.FINE, "Going to act only on the targets:" + actsOnOnly
				+ " for step: " + automationAction + " Some-targets-skipped(?)="
				+ (abts.size() != actsOnOnly.size()));
		// Only the targets that passed the filter are handed on; the log above reports whether any
		// were dropped by comparing the two list sizes.
		return generateExecutionSteps(g, actsOnOnly);
	}

	/**
	 * Default accepts every mode; subclasses override to drop themselves from some modes.
	 */
	public boolean shouldIncludeStepInExecutionMode(ExecutionMode executionMode) {
		return true;
	}

	/**
	 * Default always applies; subclasses override when their step is only needed for certain
	 * patches.
	 */
	public boolean isCommandApplicableForPatchesInContext() {
		return true;
	}

	/**
	 * Called only with at least one target, all of which passed includeTargetForPatching.
	 */
	protected abstract List<ExecutionStep> generateExecutionSteps(
			ConfigGraph g, List<? extends AbstractBaseTarget> targets);

	/**
	 * Supplies the candidate targets before skip filtering; the filter runs on each entry of the
	 * returned list.
	 */
	protected abstract List<? extends AbstractBaseTarget>
											getApplicableTargets(ConfigGraph g);

	public ActionType getAutomationAction() {
		return automationAction;
	}

	/**
	 * Decision order: selective patching off means include; otherwise a target carrying an
	 * applicable cookie is dropped when the action has no while-patching type; in every other case
	 * with a while-patching type the answer comes from related targets of that type. A target
	 * without an applicable cookie and no while-patching type is included. Final so subclasses
	 * cannot change this order.
	 */
	protected final boolean includeTargetForPatching(ConfigGraph g,
			AbstractBaseTarget abt) {
		if (!OPlan.getInstance().getOPlanEnv().selectivePatchingEnabled()) {
			logger.log(Level.FINER, "Selective patching property disabled, "
					+ "hence always returning true.");
			return true;
		}

		if (isSkipTargetCookieSet(abt)) {
			if (automationAction.getWhilePatching() == null) {
				logger.log(Level.FINER, "SkipTargetCookie is set on target :"
						+ abt + " and while-patching condition is empty"
						+ " for step: " + automationAction + " . Hence do not"
						+ " generate execution step for this target.");
				return OplanFacade.SkipTargetCookie_Sematics;
			}
			// there is a while patching condition set for this step, lets check
			// if we can skip based on that.
			return decideBasedOnWhilePatchingTargetAttribute(g, abt);
		}

		// SkipTargetCookie isn't set on this target
		// the target isn't being skipped
		// But the execution step needs it to be skipped if a dependant target
		// is skipped
		if (automationAction.getWhilePatching() == null) {
			logger.log(Level.FINER, "SkipTargetCookie is NOT set on target :"
					+ abt + " and while-patching condition is empty"
					+ " for step: " + automationAction + " . Hence generate "
					+ "execution step for this target.");
			// Returns the negation of the constant used for the skipped case, meaning the target
			// is kept.
			return !OplanFacade.SkipTargetCookie_Sematics;
		}
		logger.log(Level.FINER, "SkipTargetCookie is NOT set on target :" + abt
				+ " and while-patching condition is set for step: "
				+ automationAction + " . Hence going to decide based on the"
				+ " WhilePatchingAttribute.");
		// Even an unskipped target can be dropped here if all of its related targets of the
		// while-patching type are skipped.
		return decideBasedOnWhilePatchingTargetAttribute(g, abt);
	}

	/**
	 * Resolves the while-patching value to a target class, then decides. For an OracleHome two
	 * pairings get special handling: a rac-type home paired with a HAS type follows the HAS on its
	 * host, and a crs-type home paired with a RACDatabase type follows the RAC databases with an
	 * instance on its host. Any other home is kept if at least one component installed in it has
	 * an unskipped connected target of that type. A non-home target is judged on its own connected
	 * targets.
	 */
	protected boolean decideBasedOnWhilePatchingTargetAttribute(ConfigGraph g,
			AbstractBaseTarget abt) {

		Class<? extends AbstractBaseTarget> type = SystemModelUtils
				.getClassForType(automationAction.getWhilePatching());
		
		// Handle the RAC database stuff here.
		if (abt instanceof OracleHome) {

			OracleHome oh = (OracleHome) abt;

			if ((OplanFacade.HomeType.rac.name().equals(oh.getHomeType()))
											&& (HAS.class.isAssignableFrom(type))) {
				logger.log(Level.FINER, "RACInstance OH is skipped:" + oh
						+ " so checking if HAS instance is being patched,"
						+ " if so then this RACInstance OH need to be included for this step: "
						+ automationAction);
				return shouldIncludeRACInstanceCosHASIsPatched(g, oh);
			}

			if ((OplanFacade.HomeType.crs.name().equals(oh.getHomeType()))
											&& (RACDatabase.class.isAssignableFrom(type))) {
				logger.log(Level.FINER, "CRS OH is skipped:" + oh
						+ " so checking if RAC Database is being patched,"
						+ " if so then this CRS OH need to be included for this step: "
						+ automationAction);
				return shouldIncludeCRSCosRACIsPatched(g, oh);
			}
			// get the SoftwareComponentsRunningFromOH
			// if all of them are being skipped, return false else return true;
			logger.log(Level.FINER, "SkipTargetCookie is set on OracleHome target :"
					+ abt + " and while-patching condition("
					+ automationAction.getWhilePatching() + ") is set"
					+ " for step: " + automationAction + " . Going to check"
					+ " all the targets running from OracleHome: "
					+ oh.getInstalledSWComponents());
			// Example: a home with two installed components, one whose connected targets are all
			// skipped and one with an unskipped connected target, is kept as soon as the loop
			// reaches the second; if every component fails the check, the loop ends and the home
			// is dropped.
			for (BaseSWComponent dep : oh.getInstalledSWComponents()) {
				if (shouldIncludeTargetCosDependantsNotSkipped(g, abt,
						g.getConnectedTargets(dep, type))) {
					// there is at
					// least one
					// target
					// running from
					// this oh that
					// is not
					// being
					// skipped, so
					// return true.
					return !OplanFacade.SkipTargetCookie_Sematics;
				}

			}
			logger.log(Level.FINER, "All the targets running from this OracleHome is being"
					+ " skipped as well. Hence do not generate execution step for this target. ");
			return OplanFacade.SkipTargetCookie_Sematics;
		}

		// Targets that are not Oracle homes are judged directly on their own connected targets of
		// the resolved type.
		return shouldIncludeTargetCosDependantsNotSkipped(g, abt,
				g.getConnectedTargets(abt, type));

	}

	/**
	 * Keeps the target if it has no dependants at all (null or empty) or if at least one dependant
	 * is not skipped; only when every dependant is skipped is the target dropped. Final so the
	 * rule is shared by all subclasses.
	 */
	protected final boolean shouldIncludeTargetCosDependantsNotSkipped(
			ConfigGraph g, AbstractBaseTarget abt,
			List<? extends AbstractBaseTarget> dependants) {

		if (dependants == null || dependants.isEmpty()) {
			logger.log(Level.FINER, "There are no dependants hence returning true.");
			return !OplanFacade.SkipTargetCookie_Sematics;
		}
		logger.log(Level.FINER, "Checking for dependants: " + dependants
				+ " of: " + abt + " to see if they are being skipped");
		// Stops at the first unskipped dependant, so later dependants are not examined.
		for (AbstractBaseTarget depT : dependants)
			if (!isSkipTargetCookieSet(depT)) {
				logger.log(Level.FINER, "SkipTargetCookie is set on target :"
						+ abt + " and while-patching condition("
						+ automationAction.getWhilePatching() + ") is set"
						+ " for step: " + automationAction
						+ " . The dependant target " + depT + " is not"
						+ " being skipped, hence generate execution step"
						+ " for this target.");
				return !OplanFacade.SkipTargetCookie_Sematics;
			}
		logger.log(Level.FINER, "SkipTargetCookie is set on target :"
				+ abt + " and while-patching condition("
				+ automationAction.getWhilePatching() + ") is set"
				+ " for step: " + automationAction + " . All the dependant"
				+ " targets: " + dependants + " are being skipped as well."
				+ " Hence do not generate execution step for this target. ");
		return OplanFacade.SkipTargetCookie_Sematics;
	}

	/**
	 * Requires the home to sit on exactly one host: more than one host throws, and the first host
	 * is then used for matching. The first HAS found on that host decides alone: if it is not
	 * skipped the home is kept, otherwise dropped. If no HAS runs on that host the configuration
	 * is rejected with an exception.
	 */
	private boolean shouldIncludeRACInstanceCosHASIsPatched(ConfigGraph g,
			OracleHome racInstanceOracleHome) {
		if (racInstanceOracleHome.getHosts().size() > 1) {
			throw new OPlanException("OracleHome: " + racInstanceOracleHome
					+ " is mounted on more than 1 host. This"
					+ " configuration is not supported");
		}
		Host host = racInstanceOracleHome.getHosts().get(0);
		for (HAS has : g.getRootVertex().getHAS()) {
			if (has.getHost().equals(host)) {
				if (!isSkipTargetCookieSet(has)) {
					logger.log(Level.FINER, "HAS service " + has
							+ " running on host: " + host
							+ "is not being skipped, hence include this step.");
					return !OplanFacade.SkipTargetCookie_Sematics;
				}
				logger.log(Level.FINER, "HAS service" +
						has + " running on host: " + host
						+ "is not being skipped, hence dont include this"
						+ " step.");
				return OplanFacade.SkipTargetCookie_Sematics;
			}
		}
		throw new OPlanException(
				"Invalid config: There is no HAS service running"
						+ " from host: " + host);
	}

	/**
	 * Requires a single host like the RAC case. The home is kept if any RAC database has an
	 * instance on that host and that database itself is not skipped; note the cookie is read from
	 * the database, not from the instance. With no such database the home is dropped rather than
	 * treated as an error.
	 */
	private boolean shouldIncludeCRSCosRACIsPatched(ConfigGraph g,
			OracleHome crsOracleHome) {
		if (crsOracleHome.getHosts().size() > 1) {
			throw new OPlanException("OracleHome: " + crsOracleHome
					+ " is mounted on more than 1 host. This"
					+ " configuration is not supported");
		}
		Host host = crsOracleHome.getHosts().get(0);
		for (RACDatabase rac : g.getRootVertex().getDbRAC())
			for (RACDBInstance raci : rac.getDbInstances()) {
				if (raci.getHost().equals(host))
					if (!isSkipTargetCookieSet(rac)) {
						logger.log(Level.FINER, "RAC Database " + rac
								+ " running on host: " + host
								+ "is not being skipped, hence"
								+ " include this step.");
						return !OplanFacade.SkipTargetCookie_Sematics;
					}
			}
		return OplanFacade.SkipTargetCookie_Sematics;
	}

	/**
	 * Three outcomes: no cookie returns the shared constant meaning not set; a cookie with no
	 * phase types, or one whose phase types contain the current phase, returns its negation
	 * meaning set; a cookie listing only other phases counts as not set. Example: a cookie listing
	 * one phase type, checked while the current phase has a different type, does not skip the
	 * target.
	 */
	protected boolean isSkipTargetCookieSet(AbstractBaseTarget abt) {
		SkipTargetCookie stc = (SkipTargetCookie) abt.getProperty(SkipTargetCookie.class);

		if (stc == null) {
			// Target is not marked with this cookie, hence the step has to be
			// generated regardless.

			logger.log(Level.FINEST, "Target: " + abt + " does not have a SkipTargetCookie."
					+ " Returning " + OplanFacade.SkipTargetCookie_Sematics);
			return OplanFacade.SkipTargetCookie_Sematics;
		}

		// An empty phase list means the cookie applies in every phase.
		if (stc.getApplicablePhaseTypes().isEmpty()) {
			logger.log(Level.FINEST, "Target: " + abt + " has a "
					+ "SkipTargetCookie applicable to all phases."
					+ " Current phase type: " + patchingPhase.getPhaseType()
					+ ". Returning " + !OplanFacade.SkipTargetCookie_Sematics);
			return !OplanFacade.SkipTargetCookie_Sematics;
		}

		if (stc.getApplicablePhaseTypes().contains(
				patchingPhase.getPhaseType())) {
			logger.log(Level.FINEST, "Target: " + abt + " has a "
					+ "SkipTargetCookie applicable to phases: "
					+ stc.getApplicablePhaseTypes() + " current phase type: "
					+ patchingPhase.getPhaseType() + " matches. Returning "
					+ !OplanFacade.SkipTargetCookie_Sematics);
			return !OplanFacade.SkipTargetCookie_Sematics;
		}

		logger.log(Level.FINEST, "Target: " + abt + " has a "
				+ "SkipTargetCookie applicable to phases: "
				+ stc.getApplicablePhaseTypes() + " current phase type: "
				+ patchingPhase.getPhaseType() + " does not match matches."
				+ " Returning " + OplanFacade.SkipTargetCookie_Sematics);
		return OplanFacade.SkipTargetCookie_Sematics;

	}

	/**
	 * Must be called before getExecutionSteps whenever a target may carry a cookie with phase
	 * types, since those checks read the phase type from this field.
	 */
	protected void setPatchingPhase(PatchingPhase patchingPhase) {
		this.patchingPhase = patchingPhase;
	}

	protected PatchingPhase getPatchingPhase() {
		return this.patchingPhase;
	}

}
