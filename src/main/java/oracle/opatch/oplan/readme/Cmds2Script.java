/*
 * Writes an execution plan's commands to a plain-text file as one block per phase and one block
 * per step. Each step block starts with a "## user@host" line, followed by the step's trimmed
 * commands that are not blank. The one-argument overload creates a ".tmp" file in the log's
 * hidden-files directory, named from the plan's bundle message prefix, and returns it. The
 * two-argument overload writes to the file it is given. Both close the writer in a finally block,
 * even when writing throws.
 */
package oracle.opatch.oplan.readme;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import oracle.opatch.oplan.exec.api.ExecutionPhase;
import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.exec.api.ExecutionStep;
import oracle.opatch.oplan.exec.api.GroupByHost;
import oracle.opatch.oplan.oplan.OPlan;

public class Cmds2Script {
    private ReadmeFactory	rf	= ReadmeFactory.getInstance();

    public static File cmds2ScriptFile(ExecutionPlan plan) throws IOException {
	File ret = getScriptFile(plan);
	FileWriter fw = new FileWriter(ret);
	try {
	    writeCmds(fw, plan);
	} finally {
	    fw.close();
	}
	return ret;
    }

    public static void cmds2ScriptFile(File file, ExecutionPlan plan) throws IOException {
	FileWriter fw = new FileWriter(file);
	try {
	    writeCmds(fw, plan);
	} finally {
	    fw.close();
	}
    }

    private static File getScriptFile(ExecutionPlan plan) {
	return new File(OPlan.getInstance().getLogInfo().getHiddenFilesDir(), ReadmeFactory.getInstance()
	    .getBundleMessagePrefix(plan)
	    + ".tmp");
    }

    private static void writeCmds(FileWriter fw, ExecutionPlan plan) throws IOException {
	int phaseNo = 1;
	for (ExecutionPhase phase : plan.getExecutionPhase()) {
	    fw.write("_:\n");
	    GroupByHost hgrp = GroupByHost.getInstance(phase);

	    // When the host grouping is worth using, each host group gets its own extra header line
	    // and its own steps. Otherwise the phase's steps are written straight after the phase
	    // header.
	    if (hgrp.isWorthGrouping()) {
		int group = 1;
		for (GroupByHost.HostGroup hostGroup : hgrp.getHostGrouping()) {
		    fw.write("_._:\n");
		    String stepPrefix = "_._";
		    writeCmds(fw, hostGroup.getExecSteps(), stepPrefix);
		    ++group;
		}
	    } else {
		writeCmds(fw, phase.getExecutionStep(), "_");
	    }
	    ++phaseNo;
	}
    }

    private static void writeCmds(FileWriter fw, List<ExecutionStep> steps, String stepPrefix) throws IOException {
	int stepNo = 1;
	for (ExecutionStep step : steps) {
	    fw.write(stepPrefix + "._:\n");
	    fw.write("## " + step.getUser().getValue() + "@" + step.getHost().getHostName() + "\n");
	    for (ExecutionStep.Command cmd : step.getCommand()) {
		// Null commands, commands with a null value and commands that are empty or only whitespace
		// are skipped, so no blank lines appear under a step header.
		if (cmd == null || cmd.getValue() == null || cmd.getValue().trim().equals("")) {
		    continue;
		}
		fw.write(cmd.getValue().trim() + "\n");
	    }
	    ++stepNo;
	}
    }

}
