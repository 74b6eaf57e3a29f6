/*
 * Produces the shell command that runs a version-specific perl script with -patch on the context's
 * first OracleHome. The script and its home option depend on the version of the configuration
 * graph's root vertex, which is read from the OPlan singleton, not from the context. The nested
 * Builder creates the command only for a CommandAction of type switchgi.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.common.OracleHome;

import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;

public class SwitchGI extends SimpleShellCommand {
  
  Logger logger = Logger.getLogger(SwitchGI.class.getName());
  
  public SwitchGI(ActionType automationAction) {
    super(automationAction);
    
  }

  @Override
  public List<String> getShellCommands(CommandContext context) {
    logger.log(Level.FINE, "Generating SwitchGI command based on the crs version.");
    OracleHome oh = context.getFirstTarget(OracleHome.class);
    String ohPath = oh.getPath();
    logger.log(Level.FINE, "OracleHome path = " + ohPath);
    String version = OPlan.getInstance().getConfigGraph().getRootVertex().getVersion();
    logger.log(Level.FINE, "Crs Version is " + version);
    String plPath = null;
    String cmd = null;
    // Matched by prefix: 11.2.0.2.x uses OPatch/crs/patch112.pl with -desthome, and 11.2.0.3.x
    // uses the home's crs/install/rootcrs.pl with -destcrshome. For example, home /u01/gi at
    // 11.2.0.3.0 gives "/usr/bin/perl /u01/gi/crs/install/rootcrs.pl -patch -destcrshome=/u01/gi".
    if (version.startsWith("11.2.0.2")) {
      plPath = ohPath+"/OPatch/crs/patch112.pl";
      cmd = 
          "/usr/bin/perl " + plPath + " -patch" +
          " -desthome="+ohPath;
    } else if (version.startsWith("11.2.0.3")) {
      plPath = ohPath+"/crs/install/rootcrs.pl";
      cmd = 
          "/usr/bin/perl " + plPath + " -patch" +
          " -destcrshome="+ohPath;
    } 
    // For any other version there is no command: the step gets none.
    return cmd == null ? null : Collections.singletonList(cmd);
  }
  
  /**
   * The strategy is ignored, and any action that is not a switchgi CommandAction gives null.
   */
  public static class Builder implements CommandBuilder<SwitchGI>
  {
      public SwitchGI getCommand(ActionType a, Strategy s)
      {
          if(a instanceof CommandAction && a.getType().equals(CommandActionType.switchgi.toString())) {
              SwitchGI com = new SwitchGI(a);
              return com;
          }
          else
              return null;
      }
  }

}
