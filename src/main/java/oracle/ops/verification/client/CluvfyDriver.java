/*
 * Runs one verification from the command line and turns its outcome into the process exit code.
 * main sets up tracing and the security manager, rejects unsupported platforms, records the local
 * host name and parses the arguments into the ParamManager. It then builds a ClusterVerifier and
 * runs either a component check or a pre- or post-stage check. Parsing must happen before the
 * no-argument ParamManager.getInstance is used, because every later step reads its options from
 * that manager. Each error path prints or traces a message and exits with status 1, and a passed
 * check exits with 0.
 */
package oracle.ops.verification.client;

import java.net.UnknownHostException;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import oracle.cluster.verification.InvalidPathException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.security.NullSecurityManager;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ClusterVerifier;
import oracle.ops.verification.framework.engine.component.ComponentInitException;
import oracle.ops.verification.framework.engine.component.InvalidComponentException;
import oracle.ops.verification.framework.engine.stage.InvalidStageException;
import oracle.ops.verification.framework.engine.stage.StageInitException;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.param.InvalidCommandlineException;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.FixupUtil;
import oracle.ops.verification.framework.util.InvalidEnvironmentException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class is the driver for cluvfy command line tool. 1. It sets the
 * NullSecurityManager to the system 2. It creates an instance of the
 * ParamManager and processes the command line arguments 3. It creates an
 * instance of the cluster verifier and runs the verifications specified in the
 * command line
 * 
 */
public class CluvfyDriver
{

	private static String CV = "cv";
	private static String LOG = "log";
	/**
	 * Platform line separator, used to put blank lines around the failure summary message.
	 */
	static final String LSEP = System.getProperty("line.separator");
	/**
	 * Messages are looked up in this bundle by string IDs such as "0002", "0007" and "7710".
	 */
	private static MessageBundle s_msgBundle = VerificationUtil
			.getMessageBundle("Prvf");
	/**
	 * Set once in main from VerificationUtil.getLocalHost and then handed to VerificationUtil; if
	 * the lookup fails, main exits before using it.
	 */
	private static String m_localHost = null;

	public CluvfyDriver()
	{
		// Installs a NullSecurityManager only when none is present, so a manager already set for
		// this JVM is kept.
		if (System.getSecurityManager() == null)
		{
			// Set the null security manager
			System.setSecurityManager(new NullSecurityManager());
			Trace.out("Security manager is set");
		}

	}

	/**
	 * Builds the command-line ParamManager from args and validates them; a bad command line
	 * surfaces as InvalidCommandlineException, which main prints before exiting with 1. main
	 * fetches the manager later through the no-argument getInstance, so this call must come first.
	 */
	public void parseArguments(String[] args)
			throws InvalidCommandlineException
	{
		ParamManager pm = ParamManager
				.getInstance(ParamManager.OperationMode.MODE_CLI, args);
		pm.validate(args);

		Trace.out("ParamManager contains:\r\n" + pm);
	}

	public static void main(String[] args)
	{
		// Declared outside the try so the finally block can reach it; it stays null unless the run
		// is the CVU resource.
		Timer selfTimer = null;
		try {			
			// Set up the tracing environment for this invokation
			VerificationUtil.setupTracing(true);

			CluvfyDriver cluvfyDriver = new CluvfyDriver();

			// Check for unsupported platforms
			if (!VerificationUtil.checkPlatform()) {
				String suppos = VerificationUtil.getSupportedOS();
				String supparch = VerificationUtil.getSupportedArch();
				System.out
						.println(s_msgBundle.getMessage("9407", true,
								new String[] { suppos, supparch }));

				Trace.out("Invalid platform. This distribution is valid only for OS "
						+ suppos
						+ " running on hardware architecture "
						+ supparch);
				System.exit(1);
			}

			try {
				m_localHost = VerificationUtil.getLocalHost();
			} catch (UnknownHostException uhe) {
				System.out.println(s_msgBundle.getMessage("0002", true));

				System.exit(1);
			}
			VerificationUtil.setLocalHostName(m_localHost);

			try {
				// Parse the command line arguments into the ParamManager
				cluvfyDriver.parseArguments(args);

			} catch (InvalidCommandlineException e) {
				Trace.out(e.getMessage());
				Trace.stackTrace(e);
				System.out.println(e.getMessage());

				System.exit(1);
			}

			ClusterVerifier clusterVfy = null;
			try {
				// A failed construction is only traced, not printed to the console, before the
				// exit with status 1.
				clusterVfy = new ClusterVerifier();
			} catch (InvalidEnvironmentException iee) {
				Trace.out(iee.getMessage());
				System.exit(1);
			}

			ParamManager pm = null;
			// Starts at 0 and is overwritten by the check result; every other failure path has
			// already exited with 1.
			int exitStatusVal = 0;
			
			try {
				pm = ParamManager.getInstance();
				ReportUtil.setMode(pm.checkArgVerbose());
			} catch (UninitializedParamManagerException upme) {
				Trace.out(upme.getMessage());
				System.out.println(upme.getMessage());
				System.exit(1);
			}

			// check for '-fixup' option and then FIXUP root directory
			if (pm.checkArgFixup()) {
				// Fixups are turned on whenever -fixup is given; without -fixupdir they go to
				// the work directory.
				VerificationUtil.setDefaultFixupRequirement(true);
				String fixupRootDir = pm
						.getSinglePartArgVal(Argument.ARG_FIXUPDIR);
				if (fixupRootDir == null) {
					// With no directory given, the destination location from VerificationUtil is
					// used, passed through java.io.File so getPath returns it in normalised form.
					fixupRootDir = new java.io.File(VerificationUtil.getDestLoc()).getPath();
				}
				if (fixupRootDir != null) {
					try {
						// The directory must be writable, or creatable if it does not exist;
						// otherwise message 7710 and the path error are printed together and the
						// run stops with status 1.
						VerificationUtil
								.assertWritableOrCreatableDir(fixupRootDir);
					} catch (InvalidPathException ipe) {
						ReportUtil
								.printError(s_msgBundle
										.getMessage("7710", true)
										+ LSEP + ipe.getMessage());
						System.exit(1);
					}
					Trace.out("Setting the fixup root directory as '"
							+ fixupRootDir + "'");
					VerificationUtil.setFixupRootDir(fixupRootDir);
				}

			}

			// When running as the CVU resource, abort the run after the check interval timeout
			if (VerificationUtil.isCVUResource()) {
				// The interval is read in minutes and converted to milliseconds: 30 becomes 30 *
				// 60 * 1000 = 1,800,000, and the abort message divides it back to 30.
				final int timeout = VerificationUtil.getCVUResCheckIntervalTimeout() * 60 * 1000;

				// new Timer() starts a non-daemon thread, so the finally block cancels it;
				// otherwise it could keep the JVM alive if main left without calling System.exit.
				selfTimer = new Timer();
				selfTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						String timeOutMsg = new Date()
								+ ": ABORT 'cluvfy comp health': TIMEOUT ("
								+ (timeout / (60 * 1000)) + " MIN).";
						Trace.out(timeOutMsg);
						ReportUtil.printGlobalAlertLog(new String[] { timeOutMsg });
						// Exits the whole process from the timer thread with status 1, ending any
						// check that is still running.
						System.exit(1);
					}
				}, timeout);
			}

			// Component mode is tested before stage mode, so if both were set, only the component
			// check runs.
			if (pm.checkArgComp()) {
				boolean compChkSuccessful = false;
				try {
					compChkSuccessful = clusterVfy
							.verifyComponent(pm.getCompID());
				} catch (InvalidComponentException ice) {
					Trace.out(ice.getMessage());
					Trace.stackTrace(ice);
					System.out.println(ice.getMessage());
					System.out.println(LSEP
							+ s_msgBundle.getMessage("0007", false) + LSEP);
					System.exit(1);
				} catch (ComponentInitException e) {
					Trace.out(e.getMessage());
					Trace.stackTrace(e);
					System.out.println(e.getMessage());
					System.out.println(LSEP
							+ s_msgBundle.getMessage("0007", false) + LSEP);
					System.exit(1);
				}
				// A check that ran to completion but failed exits with 1, the same status as an
				// error.
				exitStatusVal = compChkSuccessful ? 0 : 1;
			} else if (pm.checkArgStage()) {
				boolean stageChkSuccessful = false;

				try {
					// 1 = pre-stage check, 2 = post-stage check
					int mode = (pm.checkArgPre()) ? 1 : 2;
					stageChkSuccessful = clusterVfy.verifyStage(
							pm.getStageID(), mode);
				} catch (InvalidStageException ise) {
					Trace.out(ise.getMessage());
					Trace.stackTrace(ise);
					System.out.println(ise.getMessage());

					System.out.println(LSEP
							+ s_msgBundle.getMessage("0007", false) + LSEP);
					System.exit(1);
				} catch (StageInitException e) {
					Trace.out(e.getMessage());
					Trace.stackTrace(e);
					System.out.println(e.getMessage());
					System.out.println(LSEP
							+ s_msgBundle.getMessage("0007", false) + LSEP);
					System.exit(1);
				}
				exitStatusVal = stageChkSuccessful ? 0 : 1;
			} else {
				// If neither mode is chosen, no check runs, but the generated fixups are still
				// reported and the exit status is 1.
				Trace.out("ERROR: Stage or comp was not defined");
				System.out.println("ERROR: Stage or comp was not defined");
				exitStatusVal = 1;
			}

			// This is reached only when no check threw, and it lists any fixups generated during
			// the run.
			FixupUtil.reportGeneratedFixups();
			Trace.out("==== cluvfy exiting normally.");
			System.exit(exitStatusVal);
		} finally {
			if (selfTimer != null) {
				selfTimer.cancel();
			}
		}
	}

}
