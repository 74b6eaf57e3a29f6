package oracle.opatch.oplan.exec.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import model.common.Host;

/*
   DESCRIPTION
     API to create a Group of Steps for particular Execution Phase based on hosts.
 */

public class GroupByHost
{
	private final ExecutionPhase phase;

	private List<HostGroup> hostGrouping = new ArrayList<HostGroup>();
	/**
	 * Stays true for a phase with no steps or where every host is in one run.
	 */
	private boolean worthGrouping = true;

	//------------------------------------------------------------------------------
	// PRIVATE CONSTRUCTOR
	//------------------------------------------------------------------------------
	/** Private Constructor; instances are obtained through getInstance() */
	private GroupByHost(ExecutionPhase phase)
	{
		this.phase = phase;
		makeHostGroup();
	}

	//------------------------------------------------------------------------------
	// PUBLIC METHODS
	//------------------------------------------------------------------------------	
	// groupings keyed by phase
	private static final Map<ExecutionPhase, GroupByHost> cache = new HashMap<ExecutionPhase, GroupByHost>();

	public static GroupByHost getInstance(ExecutionPhase phase)
	{
		// Results are never put into the cache, so every call builds a new grouping.
		GroupByHost res = cache.get(phase);
		if (res == null)
		{
			res = new GroupByHost(phase);
		}
		return res;
	}
	
	public boolean isWorthGrouping()
	{
		return worthGrouping;
	}
	//------------------------------------------------------------------------------
	// PRIVATE METHODS
	//------------------------------------------------------------------------------
	/** Groups consecutive steps of the same host; grouping is not worth it if a host appears in more than one group */
	private List<HostGroup> makeHostGroup()
	{
		HostGroup prev = null;
		ArrayList<Host> hosts = new ArrayList<Host>();

		for (ExecutionStep step : phase.getExecutionStep())
		{
			Host host = step.getHost();
			// A new group starts whenever the host differs from the previous group's host, a null
			// host included.
			if (prev == null || !Objects.equals(prev.getHost(), host))
			{
				prev = new HostGroup(host);
				prev.getExecSteps().add(step);
				getHostGrouping().add(prev);
				// Seeing a host again after another host breaks the run. Example: hosts A, B, A
				// give three groups and grouping stops being worth it.
				if (hosts.contains(host))
				{
					worthGrouping = false;
				}
				// Hosts are compared with equals, so the result depends on Host.equals.
				hosts.add(host);
			}
			else if (prev.getHost() == null || prev.getHost().equals(host))
			{
				prev.getExecSteps().add(step);
			}
		}
		return getHostGrouping();
	}

	//------------------------------------------------------------------------------
	// GETTERS
	//------------------------------------------------------------------------------
	/** Get the groups of consecutive steps sharing a host, in step order. */
	public List<HostGroup> getHostGrouping()
	{
		return hostGrouping;
	}

	/**
	 * Inner class defining a group of <code>ExecutionStep</code> per host, in sequence order.
	 */
	public class HostGroup
	{
		Host host;
		List<ExecutionStep> execSteps;

		/** Creates an Object of Host group for a given host. */
		public HostGroup(Host host)
		{
			this.host = host;
		}

		/** Gets the associated host for the group. */
		public Host getHost()
		{
			return host;
		}

		/** Sets the host */
		public void setHost(Host host)
		{
			this.host = host;
		}

		/** Get the steps of this group in sequence order */
		public List<ExecutionStep> getExecSteps()
		{
			if (execSteps == null)
			{
				execSteps = new ArrayList<ExecutionStep>();
			}
			return execSteps;
		}

	}
}
