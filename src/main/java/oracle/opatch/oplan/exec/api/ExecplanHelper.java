package oracle.opatch.oplan.exec.api;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import oracle.opatch.system.automation.AutomationHelper;
import oracle.opatch.system.automation.AutomationXMLException;
import oracle.opatch.system.automation.jaxb.Readme;
import oracle.opatch.system.automation.jaxb.UserMessage;

import org.xml.sax.SAXException;

/**
 * DESCRIPTION
 * Helper functions when it comes to reading/parsing execution plan.
 * Some of the functions are utility functions for copying/cloning objects of POJOs/JAXB elements.
 *
 * NOTES
 * See java docs of individual methods.
 */
public class ExecplanHelper
{
	/**
	 * Created lazily by getInstance(); the check there is unsynchronized, so two threads calling
	 * it for the first time can each build an instance.
	 */
	private static ExecplanHelper thisObj = null;

	private final Schema schema;
	private final JAXBContext jbc;

	Logger logger = Logger.getLogger(ExecplanHelper.class.getName());
	public static final Pattern PATTERN = Pattern.compile("\\%(.+?)\\%");

	//------------------------------------------------------------------------------
	// PRIVATE CONSTRUCTOR
	//------------------------------------------------------------------------------
	/** DO NOT USE -- Singleton class */
	private ExecplanHelper()
	{
		// The schema language constant is the W3C XML Schema namespace, so the schema is read as
		// XSD.
		SchemaFactory sf = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");

		try
		{
			// The XSD is loaded from the classpath; a parse failure is logged and rethrown
			// unchecked, so getInstance() fails instead of returning a helper without a schema.
			schema = sf.newSchema(this.getClass().getResource("/oracle/opatch/oplan/exec/xsd/execution-plan.xsd"));
		}
		catch (SAXException ex)
		{
			Logger.getLogger(AutomationHelper.class.getName()).log(Level.SEVERE, null, ex);
			throw new AutomationXMLException(null, ex);
		}

		try
		{
			// The context is built from the package name, so it only covers classes that package
			// registers for JAXB.
			jbc = JAXBContext.newInstance("oracle.opatch.oplan.exec.api");
		}
		catch (JAXBException ex)
		{
			Logger.getLogger(AutomationHelper.class.getName()).log(Level.SEVERE, null, ex);
			throw new AutomationXMLException(null, ex);
		}

	}

	//------------------------------------------------------------------------------
	// PUBLIC METHODS
	//------------------------------------------------------------------------------
	/** Get a instance of the ExecplanHelper class */
	public static ExecplanHelper getInstance()
	{
		if (thisObj == null)
		{
			thisObj = new ExecplanHelper();
		}
		return thisObj;
	}

	/**
	 * Makes a deep clone of a given <code>Readme</code> object.
	 * @param src The source <code>Readme</code>
	 * @return A deep clone of src
	 */
	public static Readme cloneReadme(Readme src)
	{
		// A null source gives a null clone, and so does a null title, message or troubleshoot
		// below.
		if (src == null)
		{
			return null;
		}
		else
		{
			Readme tgt = new Readme();
			// The user messages and parameters are new objects, but their String and type values
			// are shared with the source.
			tgt.setTitle(cloneUserMessage(src.getTitle()));
			tgt.setMessage(cloneUserMessage(src.getMessage()));
			tgt.setTroubleshoot(cloneUserMessage(src.getTroubleshoot()));
			// Parameters are appended in source order, so the clone keeps the same ordering.
			for (Readme.Parameter param : src.getParameter())
			{
				tgt.getParameter().add(cloneParameter(param));
			}
			return tgt;
		}
	}

	//------------------------------------------------------------------------------
	// PRIVATE UTILITY METHODS
	//------------------------------------------------------------------------------


	/** cloneUserMessage() - private utility function */
	private static UserMessage cloneUserMessage(UserMessage src)
	{
		if (src == null)
		{
			return null;
		}
		else
		{
			UserMessage tgt = new UserMessage();
			tgt.setValue(src.getValue());
			tgt.setPropertyKey(src.getPropertyKey());
			return tgt;
		}
	}

	/** cloneParameter() - private utility function */
	private static Readme.Parameter cloneParameter(Readme.Parameter src)
	{
		if (src == null)
		{
			return null;
		}
		else
		{
			Readme.Parameter tgt = new Readme.Parameter();
			tgt.setName(src.getName());
			tgt.setType(src.getType());
			tgt.setValue(src.getValue());
			return tgt;
		}
	}
}
