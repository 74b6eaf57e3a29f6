/*
 * Builders match each constant's name, case included, against the type string of an automation
 * action.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

public enum CommandActionType
{
	ConfigCompare, //generates the oplan configurationCompare command
	ConfigureOCM,
	CopyHome,
	CopyPatch,
	PrePostScript,
	RelinkBinary,
    switchgi,
    unlockoh,
	StartDbConsole,
	StopDbConsole;
}
