/*
 * Loads patch automation XML from a file, a stream or a string into the generated Automation
 * object tree, and can first validate it against the automation.xsd schema on the class path. The
 * file and stream forms read the whole input into a string and pass it to the string form, which
 * may parse it twice: once for schema validation and once for StAX-based unmarshalling. One shared
 * instance holds the compiled Schema and JAXBContext, built once when the class initializes, while
 * validators and unmarshallers are created on each call. The static helpers flatten a phase's
 * JAXBElement-wrapped actions into plain ActionType values.
 */
package oracle.opatch.system.automation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Automation;
import oracle.opatch.system.automation.jaxb.PatchingPhase;

import org.xml.sax.SAXException;

public class AutomationHelper
{
  /**
   * Created eagerly during class initialization, so a schema or JAXB context failure in the
   * constructor surfaces as an ExceptionInInitializerError on first use of the class rather than
   * from getInstance.
   */
  private static final AutomationHelper thisObj = new AutomationHelper();
  private final Schema schema;
  private final JAXBContext jbc;

  private AutomationHelper()
  {
    // Create the schema object for validation.
    // The platform's own factory: another schema factory on the class path (Xerces) does not know
    // the ACCESS_EXTERNAL_DTD property the validator sets below.
    SchemaFactory schemaFactory = SchemaFactory.newDefaultInstance();
    try
    {
      // The leading slash makes the resource lookup absolute rather than relative to this class's
      // package.
      schema = schemaFactory.newSchema(this.getClass().
          getResource("/oracle/opatch/system/automation/" +
                      "xsd/automation.xsd"));
    }
    catch (SAXException ex)
    {
      throw new AutomationXMLException("Automation Schema is not valid", ex);
    }

    // Create the JAXBcontext for unmarshalling
    try
    {
      // The generated classes are resolved through the loader that loaded this class, not through
      // the thread's context loader.
      jbc = JAXBContext.newInstance(
        "oracle.opatch.system.automation.jaxb",this.getClass().
          getClassLoader());
    }
    catch (JAXBException ex)
    {
      throw new AutomationXMLException("Failed to get JAXB context", ex);
    }
  }

  /**
   * Singleton instance
   * @return AutomationHelper instance
   */
  public static AutomationHelper getInstance()
  {
    return thisObj;
  }


  // This is a File input.
  public Automation readAutomation(File xmlFile, boolean validate) 
    throws AutomationXMLValidationException
  {
    try
    {
      // Reading the whole file first lets the string overload parse the same text twice; a read
      // error becomes a validation exception with no message of its own.
      return readAutomation(getFileContent(xmlFile), validate);
    }
    catch (IOException e)
    {
      throw new AutomationXMLValidationException(null, e);
    }
  }

  // This is a InputStream Input
  public Automation readAutomation(InputStream stream, boolean validate) 
    throws AutomationXMLValidationException
  {
    try
    {
      // Same as the file form: the stream is read fully into memory, and read errors are wrapped
      // as checked validation exceptions.
      return readAutomation(getContent(stream), validate);
    }
    catch (IOException e)
    {
      throw new AutomationXMLValidationException(null, e);
    }
  }

  // This is of actual String
  public Automation readAutomation(String content, boolean validate) 
    throws AutomationXMLValidationException
  {
    if (validate)
    {
      // A new Validator is made on each call because Validator instances are not thread-safe,
      // whereas the shared Schema is.
      Validator validator = schema.newValidator();
      try
      {
        // Do not resolve external DTDs or entities from the content
        validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
        // This pass only checks the text, and the object tree always comes from the separate parse
        // below, so with validate false schema-invalid content still reaches unmarshalling.
        validator.validate(new StreamSource(new StringReader(content)));
      }
      catch (SAXException ex)
      {
        throw new AutomationXMLValidationException(
          "Error validating automation", ex);
      }
      catch (IOException ex)
      {
        throw new AutomationXMLValidationException(
          "Error reading automation", ex);
      }
    }

    Unmarshaller unmarshal = null;
    try
    {
      // Unmarshallers are also not thread-safe, so each call creates its own from the shared
      // context.
      unmarshal = jbc.createUnmarshaller();
    }
    catch (JAXBException ex)
    {
      throw new AutomationXMLException("Error creating unmarshaller", ex);
    }
    Object obj;
    try
    {
      // Parse without DTD processing or external entities
      XMLInputFactory inputFactory = XMLInputFactory.newInstance();
      inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
      inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
      // Unmarshalling with the declared type Automation.class binds the root element to Automation
      // whatever that element is named.
      JAXBElement root = unmarshal.unmarshal(
        inputFactory.createXMLStreamReader(new StringReader(content)), Automation.class);
      obj = root.getValue();
    }
    catch (JAXBException ex)
    {
      throw new AutomationXMLValidationException("Error unmarshalling automation", ex);
    }
    catch (XMLStreamException ex)
    {
      throw new AutomationXMLValidationException("Error unmarshalling automation", ex);
    }
    // instanceof is false for a null value, so a null root value ends in the unchecked exception
    // below rather than the checked validation exception.
    if (obj instanceof Automation)
    {
      return (Automation)obj;
    }
    else
    {
      throw new AutomationXMLException("Error: The file does not contain valid Automation XML!", null);
    }
  }

  // This is a File input
  private String getFileContent(File file) 
    throws IOException
  {
    assert ( (file != null) && (file.isFile()) );
    StringBuilder sb = new StringBuilder();
    // FileReader decodes with the JVM's default charset, not with the encoding named in the XML
    // declaration.
    BufferedReader br = 
      new BufferedReader(new FileReader(file));
    String line = null;
    while ((line = br.readLine()) != null) 
    {                
      // Each line is re-terminated with "\n" whatever its original ending, so "a\r\nb" becomes
      // "a\nb\n", with a trailing newline after the last line.
      sb.append(line+"\n");
    }
    br.close();
    return sb.toString();
  }


  // This is a InputStream Input
  private String getContent(InputStream is) throws IOException
  {
    assert (is != null);
    StringBuilder sb = new StringBuilder();
    // InputStreamReader also uses the JVM's default charset; closing the reader at the end also
    // closes the caller's stream.
    BufferedReader br = new BufferedReader(new InputStreamReader(is));
    String line = null;
    while ((line = br.readLine()) != null)
    {
      sb.append(line+"\n");
    }
    br.close();
    return sb.toString();
  }

  /**
   * Get the action types in the given phase.
   * @param patchingPhase phase
   * @return action types
   */
  public static List<ActionType> getActionOrContextList(PatchingPhase patchingPhase)
  {
    // Delegates to getActions and returns exactly its result.
    return getActions(patchingPhase);
  }

  /**
   * Get the action types in the given phase.
   * @param patchingPhase phase
   * @return action types
   */
  public static List<ActionType> getActions(PatchingPhase patchingPhase)
  {
    if (patchingPhase == null)
    {
      // A missing phase yields an empty list, so callers can iterate without a null check.
      return new ArrayList<ActionType>();
    }
    List<JAXBElement<? extends ActionType>> jaxbElements =
      patchingPhase.getAction();
    // The result is a new list, so adding or removing entries does not change the phase's own
    // action list, though the ActionType objects are shared.
    List<ActionType> result = new ArrayList<ActionType>();
    for (JAXBElement<? extends ActionType> jaxbElement : jaxbElements)
    {
      result.add(jaxbElement.getValue());
    }
    return result;
  }
}
