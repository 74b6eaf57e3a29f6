/*
 * Filters lists of execution plans by the Automation attached to each plan: its operation,
 * deployment type, deployment sub-type or strategy. Each filter returns the shared empty list for
 * null or empty input, and otherwise a new list that keeps the matching plans in their input order
 * without changing the input list. The filters can be chained, for example
 * applys(inplaces(plans)), because each one accepts another's output, the empty list included.
 */
package oracle.opatch.oplan.exec.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import oracle.opatch.system.automation.jaxb.DeploymentSubType;
import oracle.opatch.system.automation.jaxb.DeploymentType;
import oracle.opatch.system.automation.jaxb.Operation;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * DESCRIPTION
 * Utility methods which operates on iterables of <code>ExecutionPlan</code>
 *
 * NOTES
 * See javadocs of individual methods.
 */
public class ExeuctionPlanUtil
{
	Logger logger = Logger.getLogger(ExeuctionPlanUtil.class.getName());
	
	/**
	 * Comes from Collections.emptyList(), so it is immutable and shared by every caller; adding to
	 * a result that came from null or empty input throws UnsupportedOperationException.
	 */
	private static List<ExecutionPlan> EMPTY_LIST = Collections.emptyList();

	/**
	 * Treats null and an empty list alike, so every filter accepts null input without failing.
	 */
	private static boolean empty(List<ExecutionPlan> plans)
	{
		return (plans == null || plans.isEmpty());

	}

	/** Filter all Rollback <code>ExecutionPlan</code> */
	public static List<ExecutionPlan> rollbacks(List<ExecutionPlan> plans)
	{
		if (empty(plans))
			return EMPTY_LIST;

		// The guard above has already returned for null or empty input, so this always yields a
		// fresh ArrayList.
		List<ExecutionPlan> res = empty(plans) ? EMPTY_LIST : new ArrayList<ExecutionPlan>();
		for (ExecutionPlan plan : plans)
		{
			// Plans are compared only through getAutomation(), so each plan must carry a non-null
			// Automation; a plan built with the no-argument ExecutionPlan constructor has none and
			// fails here with a NullPointerException. Comparing as Operation.ROLLBACK.equals(...)
			// rather than the reverse keeps a null operation from throwing and simply excludes
			// that plan.
			if (Operation.ROLLBACK.equals(plan.getAutomation().getOperation()))
			{
				res.add(plan);
			}
		}
		return res;
	}
	
	/** Filter all Apply <code>ExecutionPlan</code> */
	public static List<ExecutionPlan> applys(List<ExecutionPlan> plans)
	{
		if (empty(plans))
			return EMPTY_LIST;

		List<ExecutionPlan> res =  new ArrayList<ExecutionPlan>();
		for (ExecutionPlan plan : plans)
		{
			if (Operation.APPLY.equals(plan.getAutomation().getOperation()))
			{
				res.add(plan);
			}
		}
		return res;
	}

	/** Filter all SwitchBack <code>ExecutionPlan</code> */
	public static List<ExecutionPlan> switchbacks(List<ExecutionPlan> plans)
	{
		if (empty(plans))
			return EMPTY_LIST;

		List<ExecutionPlan> res = empty(plans) ? EMPTY_LIST : new ArrayList<ExecutionPlan>();
		for (ExecutionPlan plan : plans)
		{
			if (Operation.SWITCHBACK.equals(plan.getAutomation().getOperation()))
			{
				res.add(plan);
			}
		}
		return res;
	}

	/** Filter all Apply + SwitchBack <code>ExecutionPlan</code> */
	public static List<ExecutionPlan> applyNswitchbacks(List<ExecutionPlan> plans)
	{
		if (empty(plans))
			return EMPTY_LIST;

		List<ExecutionPlan> res = empty(plans) ? EMPTY_LIST : new ArrayList<ExecutionPlan>();
		for (ExecutionPlan plan : plans)
		{
			// A plan is kept if it is either a switchback or an apply; its relative order is kept,
			// so a mixed input such as apply, rollback, switchback yields apply, switchback.
			if (Operation.SWITCHBACK.equals(plan.getAutomation().getOperation()) || Operation.APPLY.equals(plan.getAutomation().getOperation()))
			{
				res.add(plan);
			}
		}
		return res;
	}

	/** Filter all Apply + Rollback <code>ExecutionPlan</code> */
	public static List<ExecutionPlan> applyNrollbacks(List<ExecutionPlan> plans)
	{
		if (empty(plans))
			return EMPTY_LIST;

		List<ExecutionPlan> res = empty(plans) ? EMPTY_LIST : new ArrayList<ExecutionPlan>();
		for (ExecutionPlan plan : plans)
		{
			if (Operation.ROLLBACK.equals(plan.getAutomation().getOperation()) || Operation.APPLY.equals(plan.getAutomation().getOperation()))
			{
				res.add(plan);
			}
		}
		return res;
	}

	/** Filter all InPLace <code>ExecutionPlan</code> */
	public static List<ExecutionPlan> inplaces(List<ExecutionPlan> plans)
	{
		if (empty(plans))
			return EMPTY_LIST;

		List<ExecutionPlan> res = new ArrayList<ExecutionPlan>();
		for (ExecutionPlan plan : plans)
		{
			// Plans whose deployment type is null or any value other than IN_PLACE are dropped.
			if (DeploymentType.IN_PLACE.equals(plan.getAutomation().getDeploymentType()))
			{
				res.add(plan);
			}
		}
		return res;
	}

	/** Filter all OutOfPlace <code>ExecutionPlan</code> */
	public static List<ExecutionPlan> outofplaces(List<ExecutionPlan> plans)
	{
		if (empty(plans))
			return EMPTY_LIST;

		List<ExecutionPlan> res = new ArrayList<ExecutionPlan>();
		for (ExecutionPlan plan : plans)
		{
			if (DeploymentType.OUT_OF_PLACE.equals(plan.getAutomation().getDeploymentType()))
			{
				res.add(plan);
			}
		}
		return res;
	}

	/** Filter all Rolling <code>ExecutionPlan</code> */
	public static List<ExecutionPlan> rollings(List<ExecutionPlan> plans)
	{
		if (empty(plans))
			return EMPTY_LIST;

		List<ExecutionPlan> res = new ArrayList<ExecutionPlan>();
		for (ExecutionPlan plan : plans)
		{
			// Plans with a null sub-type match neither this filter nor nonrollings, so rollings
			// and nonrollings together need not cover the whole input.
			if (DeploymentSubType.ROLLING_UPGRADE.equals(plan.getAutomation().getDeploymentSubType()))
			{
				res.add(plan);
			}
		}
		return res;
	}

	/** Filter all Non Rolling <code>ExecutionPlan</code> */
	public static List<ExecutionPlan> nonrollings(List<ExecutionPlan> plans)
	{
		if (empty(plans))
			return EMPTY_LIST;

		List<ExecutionPlan> res = new ArrayList<ExecutionPlan>();
		for (ExecutionPlan plan : plans)
		{
			if (DeploymentSubType.NON_ROLLING_UPGRADE.equals(plan.getAutomation().getDeploymentSubType()))
			{
				res.add(plan);
			}
		}
		return res;
	}

	/** Filter all Auto <code>ExecutionPlan</code> */
	public static List<ExecutionPlan> autos(List<ExecutionPlan> plans)
	{
		if (empty(plans))
			return EMPTY_LIST;

		List<ExecutionPlan> res = new ArrayList<ExecutionPlan>();
		for (ExecutionPlan plan : plans)
		{
			// The strategy filters autos, manuals and dclis each match one value; plans with any
			// other strategy or a null strategy appear in none of them.
			if (Strategy.AUTO_PATCH.equals(plan.getAutomation().getStrategy()))
			{
				res.add(plan);
			}
		}
		return res;
	}

	/** Filter all Manual <code>ExecutionPlan</code> */
	public static List<ExecutionPlan> manuals(List<ExecutionPlan> plans)
	{
		if (empty(plans))
			return EMPTY_LIST;

		List<ExecutionPlan> res = new ArrayList<ExecutionPlan>();
		for (ExecutionPlan plan : plans)
		{
			if (Strategy.MANUAL.equals(plan.getAutomation().getStrategy()))
			{
				res.add(plan);
			}
		}
		return res;
	}

	/** Filter all DCLI <code>ExecutionPlan</code> */
	public static List<ExecutionPlan> dclis(List<ExecutionPlan> plans)
	{
		if (empty(plans))
			return EMPTY_LIST;

		List<ExecutionPlan> res = new ArrayList<ExecutionPlan>();
		for (ExecutionPlan plan : plans)
		{
			if (Strategy.DCLI.equals(plan.getAutomation().getStrategy()))
			{
				res.add(plan);
			}
		}
		return res;
	}
	
	/** Get the first <code>ExecutionPlan</code> if Any else null */
	public static ExecutionPlan first(List<ExecutionPlan> plans)
	{
		// Returns null instead of throwing for null or empty input, so callers must check the
		// result before using it.
		if (empty(plans))
			return null;

		return plans.get(0);
	}
}
