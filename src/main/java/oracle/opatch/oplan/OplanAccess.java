/*
 * Holds the settings for one patching run and allows an OplanFacade to be created only after
 * config and patch support checks pass. isConfigSupported validates the system instance through
 * IsConfigSupported and caches the outcome. isPatchSupported caches a result that marks every
 * patch as supported. isSupported turns a false result into a checked exception that carries it.
 * getOplanFacade builds the facade once under a lock and reuses it, so setPatches and
 * setSwitchbackBeforeMigrate only take effect if called before the first getOplanFacade call.
 */
package oracle.opatch.oplan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import model.SystemInstance;

import oracle.opatch.oplan.patch.PatchPackage;
import oracle.opatch.oplan.patch.PatchPackagesBag;
import oracle.opatch.system.automation.jaxb.DeploymentSubType;
import oracle.opatch.system.automation.jaxb.DeploymentType;
import oracle.opatch.system.automation.jaxb.Operation;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.ValidationResult;

public class OplanAccess
{
  Logger logger = Logger.getLogger(OplanAccess.class.getName());

  private SystemInstance tobePatchedSystemInstance;

  private DeploymentType deploymentType;

  private DeploymentSubType subType;

  private Operation operation;

  private Strategy strategy;

  private ExecutionMode exeMode;

  /**
   * Stored as the inverse of the value given to setSwitchbackBeforeMigrate; stays false if that
   * setter is never called.
   */
  private boolean switchbackAfterMigrate = false;

  private ConfigSupportResult configSupportResult;

  private PatchSupportResult patchSupportResult;

  private PatchPackagesBag patchesBag;

  /**
   * volatile so that the unlocked first check in getOplanFacade sees a fully built facade
   * published by another thread.
   */
  private volatile OplanFacade oplanFacade;

  /**
   * Non-null arguments are checked only by assert, which runs only when assertions are enabled in
   * the JVM.
   */
  public OplanAccess(SystemInstance tobePatchedSystemInstance, DeploymentType deploymentType, DeploymentSubType subType, Operation operation,
          Strategy strategy, ExecutionMode exeMode)
  {
    assert tobePatchedSystemInstance != null;
    assert deploymentType != null;
    assert subType != null;
    assert operation != null;
    assert strategy != null;
    assert exeMode != null;
    this.tobePatchedSystemInstance = tobePatchedSystemInstance;
    this.deploymentType = deploymentType;
    this.subType = subType;
    this.operation = operation;
    this.strategy = strategy;
    this.exeMode = exeMode;
  }

  /**
   * Passing true stores false in switchbackAfterMigrate, and passing false stores true.
   */
  public void setSwitchbackBeforeMigrate(boolean switchbackBeforeMigrate)
  {
    this.switchbackAfterMigrate = !switchbackBeforeMigrate;
  }

  public void setPatches(PatchPackagesBag patchBag)
  {
    this.patchesBag = patchBag;
  }

  /**
   * A cached result, whether true or false, is returned without running the rules again.
   */
  public ConfigSupportResult isConfigSupported()
  {
    if (configSupportResult != null)
    {
      return configSupportResult;
    }

    // Starts as true and is set to false only when the validation result reports failure.
    configSupportResult = new ConfigSupportResult();
    configSupportResult.result = true;

    try
    {
      IsConfigSupported configValidation = new IsConfigSupported(tobePatchedSystemInstance, SIValidationFilterForPatching.getObjectsToValidate(),
              this.exeMode);
      ValidationResult result = configValidation.invoke();
      if (!result.passed)
      {
        configSupportResult.result = false;
        // Reads the causes from the same IsConfigSupported instance, whose invoke has already
        // filled them, so the rules are not run a second time.
        configSupportResult.failureCauses = configValidation.getAllFailureCauses();
        logger.severe("System instance did not pass validation because of the below reasons: \n############");
        for (Cause cause : configSupportResult.failureCauses)
        {
          logger.severe(cause.getMessage());
        }
        logger.severe("############");
      }
    }
    catch (ConfigValidationException e)
    {
      // Clearing the cache on any exception lets a later call retry the validation instead of
      // returning a partly filled result.
      configSupportResult = null;
      throw new RuntimeException("Exception while validating the system instance.", e);
    }
    catch (RuntimeException e)
    {
      configSupportResult = null;
      throw e;
    }
    return configSupportResult;
  }

  public PatchSupportResult isPatchSupported()
  {
    if (patchSupportResult != null)
    {
      return patchSupportResult;
    }

    // every patch is treated as supported
    patchSupportResult = new PatchSupportResult();
    patchSupportResult.result = true;
    patchSupportResult.unsupportedPatches = new HashMap<PatchPackage, String>();

    return patchSupportResult;
  }

  /**
   * Returns true or throws, never false. The repeated isConfigSupported and isPatchSupported calls
   * inside the throw statements return the cached objects, so no rules run again.
   */
  public boolean isSupported() throws ConfigSupportValidationException,
          PatchSupportValidationException
  {
    if (!isConfigSupported().getResult())
    {
      throw new ConfigSupportValidationException("This config is not supported by oplan",
              null, isConfigSupported());
    }

    if (!isPatchSupported().getResult())
    {
      throw new PatchSupportValidationException("Patch not supported by oplan", null,
              isPatchSupported());
    }

    return true;
  }

  public OplanFacade getOplanFacade() throws ConfigSupportValidationException, PatchSupportValidationException
  {
    if (oplanFacade != null)
    {
      return oplanFacade;
    }

    // Second null check under the lock stops two threads that both passed the first check from
    // each building a facade.
    synchronized (this)
    {
      if (oplanFacade != null)
      {
        return oplanFacade;
      }

      // If this throws, oplanFacade stays null and the exception leaves the lock, so a later call
      // repeats the support check using any cached results.
      boolean res = this.isSupported();
      // isSupported never returns false, so this assert cannot fail.
      assert res;

      oplanFacade = new OplanFacade(tobePatchedSystemInstance, patchesBag, deploymentType, subType, operation, strategy, switchbackAfterMigrate, exeMode);
    }

    return oplanFacade;
  }

  /**
   * Inner, non-static class, so creating one needs an enclosing OplanAccess; it carries the
   * ConfigSupportResult that caused the rejection.
   */
  public class ConfigSupportValidationException extends Exception
  {
    private static final long serialVersionUID = 1L;

    private final ConfigSupportResult supportResult;

    public ConfigSupportValidationException(Throwable cause, ConfigSupportResult supportResult)
    {
      super(cause);
      this.supportResult = supportResult;
    }

    public ConfigSupportValidationException(String message, Throwable cause, ConfigSupportResult supportResult)
    {
      super(message, cause);
      this.supportResult = supportResult;
    }

    public ConfigSupportValidationException(String message, ConfigSupportResult supportResult)
    {
      super(message);
      this.supportResult = supportResult;
    }

    public ConfigSupportResult getConfigSupportResult()
    {
      return this.supportResult;
    }
  }

  public class PatchSupportValidationException extends Exception
  {
    private static final long serialVersionUID = 1L;

    private final PatchSupportResult supportResult;

    public PatchSupportValidationException(Throwable cause, PatchSupportResult supportResult)
    {
      super(cause);
      this.supportResult = supportResult;
    }

    public PatchSupportValidationException(String message, Throwable cause, PatchSupportResult supportResult)
    {
      super(message, cause);
      this.supportResult = supportResult;
    }

    public PatchSupportValidationException(String message, PatchSupportResult supportResult)
    {
      super(message);
      this.supportResult = supportResult;
    }

    public PatchSupportResult getPatchSupportResult()
    {
      return this.supportResult;
    }
  }

  /**
   * Fields are package-private and filled directly by isPatchSupported.
   */
  public class PatchSupportResult
  {
    boolean result;

    Map<PatchPackage, String> unsupportedPatches;

    public boolean getResult()
    {
      return result;
    }

    public Map<PatchPackage, String> getUnsupportedPatches2Reason()
    {
      return unsupportedPatches;
    }
  }

  /**
   * Fields are private but still written by the enclosing OplanAccess, as Java allows for inner
   * classes; failureCauses stays null when validation passed.
   */
  public class ConfigSupportResult
  {
    private boolean result;

    private List<Cause> failureCauses;

    public boolean getResult()
    {
      return result;
    }

    public List<Cause> getFailureCauses()
    {
      return failureCauses;
    }
  }
}
