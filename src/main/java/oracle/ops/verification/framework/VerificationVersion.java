package oracle.ops.verification.framework;

/**
 * This class contains the versions of current Framework
 *
 */
public class VerificationVersion
{
	/**
	 * Same strings as CVF_VERSION, SETUID_PROGRAM_VERSION and FRAMEWORK_VERSION in
	 * VerificationConstants; update both places together.
	 */
	public static final String EXECTASK_VERSION = "09_25_13_nt";
	public static final String CVUQDISK_VERSION = "1.0.9-1";
	public static final String FRAMEWORK_VERSION = "11.2.0.4.0";
}
