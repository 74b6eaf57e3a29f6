/*
 * Reads a bundled XML description of command-line syntax, checked against a bundled schema when
 * that resource exists, and turns it into a list of CLCommand objects, each holding a tree of
 * CLOption nodes. parse builds the DOM and hands the root to parseCommand. parseCommand,
 * parseOptions and parseOption then recurse through the all, choice and option elements. Command
 * and option elements are kept or dropped by their release child, compared against the caller's
 * version string, and by their os attribute, matched against the platform detected once when the
 * class loads. Option descriptions name public fields of PrvpMsgID, which getMessage resolves
 * through the message bundle.
 */
package oracle.ops.verification.framework.param.parser;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.cluster.verification.constraints.XmlParserException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.framework.util.VersionComparator;
import oracle.ops.verification.resources.PrvpMsgID;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class CLSyntaxXMLParser {
	
    private static MessageBundle s_msgBundle = VerificationUtil
    .getMessageBundle("Prvp");
    
    /**
     * Computed once in the static block below, so every parser instance shares the same platform
     * answer; matchOSType reads it for the unix and windows keywords.
     */
    private static boolean m_unixSystem = false;
    
    static {
    	m_unixSystem = new SystemFactory().CreateSystem().isUnixSystem();
    }
	
	public CLSyntaxXMLParser() {

	}

	/**
	 * Each call re-reads and re-parses both resources; nothing is cached between calls.
	 */
	public List<CLCommand> getCommands(String version)
			throws XmlParserException {
		return parse(version);
	}
	
	public List<CLCommand> parse(String version)
			throws XmlParserException {

		List<CLCommand> commands = null;
		DocumentBuilderFactory m_xmlFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder m_xmlParser = null;
		Document m_xmlDocument =null;

		try {
			// Both resources are looked up relative to this class's package on the classpath. A
			// missing schema only turns validation off, while the XML itself is always parsed.
			InputStream m_xsdURI = CLSyntaxXMLParser.class.getResourceAsStream("CLSyntax.xsd");
			InputStream m_xml = CLSyntaxXMLParser.class.getResourceAsStream("CLSyntax.xml");

			// Validate against schema
			if (m_xsdURI != null) {
				// Setting the W3C schema language together with namespace awareness and validation
				// makes the builder check the document against the schema stream passed as
				// schemaSource.
				m_xmlFactory
						.setAttribute(
								"http://java.sun.com/xml/jaxp/properties/schemaLanguage",
								"http://www.w3.org/2001/XMLSchema");
				m_xmlFactory.setNamespaceAware(true);
				m_xmlFactory.setValidating(true);
				m_xmlFactory.setAttribute(
								"http://java.sun.com/xml/jaxp/properties/schemaSource",
								m_xsdURI);
			}

			m_xmlParser = m_xmlFactory.newDocumentBuilder();

			// create an error handler to grab errors
			ErrorHandler handler = new ErrorHandler() {

				// Rethrowing here makes any schema violation abort parse, and the catch blocks
				// below wrap it as an XmlParserException. Warnings, by contrast, are only traced.
				public void error(SAXParseException arg0) throws SAXException {
					throw arg0;
				}

				public void fatalError(SAXParseException arg0)
						throws SAXException {
					throw arg0;
				}

				public void warning(SAXParseException arg0) throws SAXException {
					Trace.out("Igonred waring while parsing: " + arg0);
				}
			};
			m_xmlParser.setErrorHandler(handler);

			m_xmlDocument = m_xmlParser.parse(m_xml);
			Element rootElement = m_xmlDocument.getDocumentElement();
			commands = parseCommand(rootElement, version);
		}
		catch (ParserConfigurationException e) {
			throw new XmlParserException(e.getMessage(), e);
		}
		catch (SAXException e) {
			throw new XmlParserException(e.getMessage(), e);
		}
		catch (IOException e) {
			throw new XmlParserException(e.getMessage(), e);
		}
		return commands;
	}
	
	/**
	 * getElementsByTagName returns matching descendants at any depth in document order, so nested
	 * command elements are collected as well as direct children of the root.
	 */
	private List<CLCommand> parseCommand(Element element, String version) throws XmlParserException {
		//first find a command element;
		NodeList commandNL = null;
		Element commandElem =null;
		
		List<CLCommand> commands = new ArrayList<CLCommand>();
		
		commandNL =element.getElementsByTagName("command");
		for(int i = 0; i < commandNL.getLength(); i++) {
			commandElem = (Element)commandNL.item(i);
			if(!isApplicableToRelease(commandElem, version))
				continue;

			if(!isApplicableToCurrentOS(commandElem))
				continue;
			
			// The command is added before its attributes are read. If a required name is missing,
			// the exception propagates and the whole list is lost, not just this entry.
			CLCommand command = new CLCommand();
			commands.add(command);
		
			String name = getRequiredAttributeValue(commandElem, "name");
			command.setName(name);
			
			String hidden = getOptionalAttributeValue(commandElem, "hidden");
			// An absent attribute comes back as null, which "true".equalsIgnoreCase treats as
			// false, so hidden defaults to false.
			command.setHidden("true".equalsIgnoreCase(hidden));
			
			String fixedPosition = getOptionalAttributeValue(commandElem, "fixedPosition");
			command.setFixedPosition("true".equalsIgnoreCase(fixedPosition));
			
			String label = getOptionalAttributeValue(commandElem, "label");
			command.setLabel(label);
			
			parseOptions(commandElem, command, version);
		}
		
		return commands;
	
	}
	
	/**
	 * Only direct element children are passed on, which skips whitespace text. Elements that
	 * parseOption does not recognise, such as release, come back null and are dropped. The
	 * resulting list replaces the parent's option list, and a CLOption can be passed as parent
	 * here.
	 */
	private void parseOptions(Element parentElem, CLCommand parent, String release) throws XmlParserException
	{
		NodeList allChildren = parentElem.getChildNodes();
		List<CLOption> optionList = new ArrayList<CLOption>();
		
		for(int i = 0; i < allChildren.getLength(); i++){
			Node toddler = allChildren.item(i);
			if(toddler == null) continue;
			if(toddler.getNodeType() == Node.ELEMENT_NODE){
				CLOption option  = parseOption((Element)toddler, parent, release);
				if(option != null)
					optionList.add(option);
			}
		}
		parent.setOptionList(optionList);
	}
	
	/**
	 * Node names are matched case-insensitively. all and choice groups carry no release or OS
	 * filter of their own; only the option elements inside them are filtered, through the
	 * recursion into parseOptions.
	 */
	private CLOption parseOption(Element elem, CLCommand parent, String rel) throws XmlParserException
	{
		CLOption option = null;
		if(elem.getNodeName().equalsIgnoreCase("all")){
			option = new CLOption(parent);
			option.setSelection(CLOptionSelection.ALL);
			
			String use = getOptionalAttributeValue(elem, "use");
			// Only the exact lowercase value "required" sets this flag, unlike the
			// case-insensitive true checks used elsewhere.
			if("required".equals(use)) option.setRequired(true);
			else option.setRequired(false);
			
			String topLevel = getOptionalAttributeValue(elem, "topLevel");
			option.setTopLevel("true".equalsIgnoreCase(topLevel));
			
			parseOptions(elem, option, rel);
			
		}else if(elem.getNodeName().equalsIgnoreCase("choice")){
			option = new CLOption(parent);
			option.setSelection(CLOptionSelection.CHOICE);
			
			String use = getOptionalAttributeValue(elem, "use");
			if("required".equals(use)) option.setRequired(true);
			else option.setRequired(false);
			
			String topLevel = getOptionalAttributeValue(elem, "topLevel");
			option.setTopLevel("true".equalsIgnoreCase(topLevel));
			
			parseOptions(elem, option, rel);
		}else if(elem.getNodeName().equalsIgnoreCase("option")){
			
			if(!isApplicableToRelease(elem, rel))
				return null;
			if(!isApplicableToCurrentOS(elem))
				return null;
			
			option = new CLOption(parent);
			String name = getRequiredAttributeValue(elem, "name");
			option.setName(name);
			
			String description = getOptionalAttributeValue(elem, "description");
			// The attribute holds a symbolic field name, not text. A name that getMessage cannot
			// resolve leaves the description null.
			if (description !=null)
				option.setDescription(getMessage(description));;

			String detailedDescription = getOptionalAttributeValue(elem, "detailedDescription");
			if (detailedDescription !=null)
				option.setDetailedDescription(getMessage(detailedDescription));
			
			String symbolicName = getOptionalAttributeValue(elem, "symbolicName");
			option.setSymbolicName(symbolicName);
			
			String label = getOptionalAttributeValue(elem, "label");
			option.setLabel(label);
			
			String use = getOptionalAttributeValue(elem, "use");
			if("required".equals(use)) option.setRequired(true);
			else option.setRequired(false);
			
			String hidden = getOptionalAttributeValue(elem, "hidden");
			option.setHidden("true".equalsIgnoreCase(hidden));
			
			String fixedPosition = getOptionalAttributeValue(elem, "fixedPosition");
			option.setFixedPosition("true".equalsIgnoreCase(fixedPosition));
			
			String topLevel = getOptionalAttributeValue(elem, "topLevel");
			option.setTopLevel("true".equalsIgnoreCase(topLevel));
			
			Element allElem = null;
			Element choiceElem = null;
			Element valueElem = null;
			
			// Only direct children are searched, and only the first of each tag counts.
			allElem = getFirstChildByTagName(elem,"all");
			choiceElem = getFirstChildByTagName(elem, "choice");
			valueElem = getFirstChildByTagName(elem, "value");

			CLOptionSelection selection = null;
			Element selectionElem = null;
					
			// A value child marks the option as taking an argument. The type string is stored as
			// written, and only ENUM, in any case, collects a list of allowed items.
			if(valueElem != null){
				String type = getRequiredAttributeValue(valueElem, "type");
				option.setValueRequired(true);
				option.setValueType(type);
				option.setIgnoreCase("true".equalsIgnoreCase(getOptionalAttributeValue(valueElem, "ignoreCase")));
				
				if("ENUM".equalsIgnoreCase(type)){
					// This search reaches item elements at any depth under value. Each item's text
					// is its first child node's value, so <item>yes</item> gives "yes".
					NodeList itemNL = valueElem.getElementsByTagName("item");
					List<CLOptionEnumItem> items = new ArrayList<CLOptionEnumItem>();
					for(int i = 0; i < itemNL.getLength(); i++) {
						boolean hiddenItem = "true".equalsIgnoreCase(getOptionalAttributeValue((Element)itemNL.item(i), "hidden"));
						String itemText = itemNL.item(i).getFirstChild().getNodeValue();
						items.add(new CLOptionEnumItem(itemText, hiddenItem));
					}
					option.setValueList(items);
				}
			}
			
			// If both an all and a choice child are present, only the all group is used. The
			// nested group becomes the single entry of this option's list.
			if(allElem != null){
				List<CLOption> optionList = new ArrayList<CLOption>();
				CLOption allOption = parseOption(allElem, option, rel);
				optionList.add(allOption);
				option.setOptionList(optionList);

			}else if(choiceElem != null){
				List<CLOption> optionList = new ArrayList<CLOption>();
				CLOption choiceOption = parseOption(choiceElem, option, rel);
				optionList.add(choiceOption);
				option.setOptionList(optionList);
			}
		}
		
		return option;
	}
	
	/**
	 * The attribute is a comma-separated list, and any one match accepts the element. For example,
	 * os="unix,windows" accepts on every platform. An absent or empty attribute also accepts.
	 */
	private boolean isApplicableToCurrentOS(Element elem){
		String osAttr = getOptionalAttributeValue(elem, "os");
        if ((osAttr != null) && (osAttr.length() != 0)){
        	String[] osList = osAttr.split(",");
        	for(String os : osList)
        		if(this.matchOSType(os)) return true;
        	return false;
        }
        /*
         * Not specified means all
         */
        return true;
	}
	
	/**
	 * Keywords are tried in a fixed order: all, unix, windows, and then the current OS name, all
	 * compared case-insensitively.
	 */
	private boolean matchOSType(String osType){
        boolean osTypeMatches = false;
        if (osType.equalsIgnoreCase("all"))
        {
            osTypeMatches = true;
        }
        else if (osType.equalsIgnoreCase("unix"))
        {
            osTypeMatches = m_unixSystem;
        }
        else if (osType.equalsIgnoreCase("windows"))
        {
            osTypeMatches = !m_unixSystem;
        }
        else if (osType.equalsIgnoreCase(VerificationUtil.getCurrentOS()))
        {
            osTypeMatches = true;
        }
        return osTypeMatches;
	}
	
	/**
	 * Only the first release child is read, and only the first attribute present in the order eq,
	 * ge, gt, le, lt is applied; the rest are ignored. The attribute value is the comparator's
	 * first argument, so ge="X" keeps the element when X orders at or before the given release.
	 */
	private boolean isApplicableToRelease(Element element, String release) throws XmlParserException
	{
		boolean result = true;
		Element releaseElem = getFirstChildByTagName(element, "release");
		VersionComparator comparator = new VersionComparator("-");

		if(releaseElem != null){
			String eq = getOptionalAttributeValue(releaseElem, "eq");
			String ge = getOptionalAttributeValue(releaseElem, "ge");
			String le = getOptionalAttributeValue(releaseElem, "le");
			String gt = getOptionalAttributeValue(releaseElem, "gt");
			String lt = getOptionalAttributeValue(releaseElem, "lt");
		
			if(eq != null){
				result = comparator.compare(eq, release) == 0;
			}else if(ge != null){
				result = comparator.compare(ge, release) <= 0;
			}else if(gt != null){
				result = comparator.compare(gt, release) < 0;
			}else if(le != null){
				result = comparator.compare(le, release) >= 0;
			}else if(lt != null){
				result = comparator.compare(lt, release) > 0;
			}
		}
		return result;
	}
	
	
	/**
	 * hasAttribute tells an absent attribute from one that is present but empty; an empty value
	 * passes and is returned as "".
	 */
	private String getRequiredAttributeValue(Element elem, String key) throws XmlParserException {
		if(!elem.hasAttribute(key)){
			String[] msgParams = {elem.getTagName(), key};
			String msg = "A required attribute is missing";
			throw new XmlParserException(msg);
		}
		
		String value = elem.getAttribute(key);
		return value;
	}
	
	/**
	 * Returns null for an absent attribute rather than the empty string that getAttribute gives,
	 * which lets callers tell unset from empty.
	 */
	private String getOptionalAttributeValue(Element elem, String key){
		String attributeValue = null;
		if(elem.hasAttribute(key)){
			attributeValue = elem.getAttribute(key);
		}
		
		return attributeValue;
	}
	
	/**
	 * Returns the first matching descendant at any depth in document order, or null when either
	 * argument is null or nothing matches.
	 */
	private Element getFirstDescendentByTagName(Element osElem, String elemName) throws XmlParserException
	{
		if(osElem == null || elemName == null) return null;
	    NodeList nl = osElem.getElementsByTagName(elemName);
	    if (nl.getLength() < 1) {
	        return null;
	    } else {
	        return (Element)nl.item(0);
	    }
	}
	
	/**
	 * Returns null for a null element or tag name as well as for no match.
	 */
	private Element getFirstChildByTagName(Element osElem, String elemName) throws XmlParserException
	{
	    NodeList nl = getChildrenByTagName(osElem, elemName);
	    if (nl == null || nl.getLength() < 1) {
	        return null;
	    } else {
	        return (Element)nl.item(0);
	    }
	}	
	
	/**
	 * Unlike DOM's live lists, this NodeList is a snapshot filled once. Names are compared
	 * case-sensitively, unlike the equalsIgnoreCase checks in parseOption.
	 */
	private NodeList getChildrenByTagName(Element elem, String tagName) {
		if(elem == null || tagName == null) return null;
		
		NodeList allChildren = elem.getChildNodes();
		final ArrayList<Node> _items = new ArrayList<Node>();
		NodeList immediateChildren = new NodeList() {

			public int getLength() {
				return _items.size();
			}

			public Node item(int paramInt) {
				return _items.get(paramInt);
			}
		};
		
		int j = 0;
		for(int i = 0; i < allChildren.getLength(); i++) {
			Node toddler = allChildren.item(i);
			if(toddler == null) continue;
			if((toddler.getNodeName()).equals(tagName))
				_items.add(toddler);
		}
		return immediateChildren;
	}	
    
    /**
     * Reflection reads the public static field of PrvpMsgID named by the argument and uses its
     * string value as the message ID for the bundle. The four reflection failures caught below,
     * including an unknown field name, yield null instead of an exception.
     */
    public String getMessage(String symbolicMessageID){
        String message = null;
        try
        {
            Class<?> c = PrvpMsgID.class;
            Field f = c.getField(symbolicMessageID);
            String msgID = null;
            if (f !=null)
                msgID = f.get(null).toString();
            if (msgID != null)
                message = s_msgBundle.getMessage(msgID, false);
            else 
                message = null;
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        } catch (SecurityException e) {
        } catch (NoSuchFieldException e) {
        }
        return message;
    }
}
