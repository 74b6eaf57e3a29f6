package oracle.opatch.oplan.exec.api;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;

import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.oplan.OPlanInternalException;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Readme;
import oracle.opatch.system.automation.jaxb.SqlCommand;

/**
 * DESCRIPTION
 * Step of a patch operation.
 * 
 * ExecutionStep is a POJO with some additional methods.
 *
 * NOTES
 * See javadocs of individual method.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "execution-step", namespace = "http://oracle.com/schema/opatch/ExecutionPlan", propOrder = {
		"command",
		"host",
		"user",
		})
public class ExecutionStep
{
	// Has no annotation but is still mapped as an element because the class uses field access.
	protected List<Command> command;

	/** Properties which are meant for step information, in addition to step */
	@XmlTransient
	private CommandContext stepProperties;	
	
	// Transient, so the logger is never written to the XML.
	@XmlTransient
	Logger logger = Logger.getLogger(ExecutionStep.class.getName());

	@XmlElement()
	Host host;

	@XmlElement()
	User user;


	/** ExecutionPlan */
	@XmlTransient
	private ExecutionPlan executionPlan;	

	/** Automation action from which this step is built */
	@XmlTransient
	private ActionType action;


	//------------------------------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------------------------------
	/** Creates a step for the given automation action */
	public ExecutionStep(ActionType automationAction)
	{
		// There is no no-arg constructor, so JAXB cannot build this class on its own.
		super();
		this.action = automationAction;
	}

	//------------------------------------------------------------------------------
	// GETTER and SETTER
	//------------------------------------------------------------------------------
	/** Get the action type present in the automation specification. */
	public ActionType getAutomationAction()
	{
		return action;
	}

	/**
	 * Gets the value of the command property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the command property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getCommand().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link ExecutionStep.Command }
	 * 
	 * 
	 */
	public List<Command> getCommand()
	{
		if (command == null)
		{
			command = new ArrayList<Command>();
		}
		return this.command;
	}

	public Readme getReadme()
	{
		// Throws NullPointerException when the step was built with a null action.
		return action.getReadme();
	}

	public User getUser()
	{
		return user;
	}

	public void setUser(User user)
	{
		this.user = user;
	}

	//------------------------------------------------------------------------------
	// STEP SPECIFIC PROPERTIES
	//------------------------------------------------------------------------------
	/** Get the <code>stepProperties</code> Object. */
	public CommandContext getStepProperties()
	{
		return stepProperties;
	}

	/** Sets the <code>stepProperties</code> object. */
	public void setStepProperties(CommandContext stepProperties)
	{
		this.stepProperties = stepProperties;
	}

	//------------------------------------------------------------------------------
	// Host NAME RELATED METHODS
	//------------------------------------------------------------------------------
	/** Gets the host for this step. Null if not set. */
	public Host getHost()
	{
		return host;
	}

	/** Sets the <code>host</code> object */
	public void setHost(Host host)
	{
		this.host = host;
	}

	//-----------------------------------------------------------------------------
	/** Set the execution plan of which this is a step. */
	public void setExecutionPlan(ExecutionPlan executionPlan)
	{
		this.executionPlan = executionPlan;
	}

	//------------------------------------------------------------------------------
	// More utility functions
	//------------------------------------------------------------------------------
	public ExecutionPlan getExecutionPlan()
	{
		return executionPlan;
	}

	/** Find out on which Oracle Home a particular step runs */
	public OracleHome getRunsOnOracleHome()
	{

		try
		{
			// find out the Oracle Homes which have this as one of its hosts
			for (OracleHome oh : this.stepProperties.getTargets(OracleHome.class))
			{
				for (Host host : oh.getHosts())
				{
					// Compares against getHost() each time; with a null step host, an OracleHome
					// only matches if its host's equals accepts null.
					if (host.equals(getHost()))
					{
						// The first matching home in context order wins when several homes share
						// the host.
						return oh;
					}
				}
			}

			// no match found
			return null;
		}
		catch (OPlanInternalException e)
		{
			// A failed lookup and a host with no matching home both give null, so callers cannot
			// tell them apart.
			logger.info("Oracle Home object type not found in the context. Returning null.: " + e);
			return null;
		}
	}

	/** Find out on which target a step is acting upon. */
	public AbstractBaseTarget getActsOnTarget()
	{
		// Throws NullPointerException when stepProperties is null.
		return this.stepProperties.getPrimaryTarget();
	}

	//------------------------------------------------------------------------------
	/**
	 * Inner class for command to be run under a step.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Command
	{
		/** Enumeration of command type. Default is SHELL. */
		@XmlEnum()
		public static enum CommandType
		{
			/**
			 * SHELL has an empty prompt text because getPrompt builds the shell prompt from the
			 * user instead.
			 */
			SHELL (""), 
			SQL("SQLPLUS");
			
			private String prompt;
			CommandType (String prompt) {
				this.prompt = prompt;
			}
			
			/** Get the appropriate command terminal prompt */ 
			public String getPrompt(ExecutionStep step)
			{
				assert (step != null);
				// Needs a non-null user, because getUser().getValue() is read even for SQL
				// commands. Example: user "root" gives "#", any other gives "$".
				String shellPrompt = "root".equals(step.getUser().getValue()) ? "#" : "$";
				switch (this)
				{
					case SHELL:
						return shellPrompt;
					case SQL:
						// Example: SQL gives "SQLPLUS>".
						return prompt + ">";
					default:
						return shellPrompt;
					
				}
			}
			
			/** Returns true if the type is not SHELL */
			public boolean isNonShellPrompt()
			{
				// Also true for a null-free SQL value; type itself is never null here.
				return !(SHELL.equals(this));
			}
		}
		

		
		/** The command to be run */
		@XmlValue
		private String value;

		/**
		 * Defaults to SHELL when the attribute is missing.
		 */
		@XmlAttribute(name = "type")
		protected CommandType type = CommandType.SHELL;
		
		@XmlTransient
		protected SqlCommand.ErrorHandling.FatalError errorMessage;
		
		/** Default constructor */
		public Command()
		{
			super();
		}
		
		/** Create a command with expression only */
		public Command(String value)
		{
			super();
			this.value = value;
		}
		
		/** Create a command with expression and command type only */
		public Command(String value, CommandType type)
		{
			super();
			this.value = value;
			this.type = type;
		}
		
		/** Gets the type of command */
		public CommandType getType()
		{
			return type;
		}

		/** Sets the command type */
		public void setType(CommandType value)
		{
			this.type = value;
		}

		/** Gets the actual value of command */
		public String getValue()
		{
			return this.value;
		}
		
		/** Sets the actual value of command */
		public void setValue(String value)
		{
			this.value = value;
		}

		/** Get the fatal error message associated with the command */
		public SqlCommand.ErrorHandling.FatalError getErrorMessage()
		{
			return errorMessage;
		}

		/** Sets the fatal error message associated with the command */
		public void setErrorMessage(SqlCommand.ErrorHandling.FatalError message)
		{
			this.errorMessage = message;
		}
	}	

}
