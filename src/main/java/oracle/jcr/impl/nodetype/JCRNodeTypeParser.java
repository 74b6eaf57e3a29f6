/*
 * Builds NodeTypeData objects from a line-based text of node type definitions, in two passes. The
 * first pass walks the input from the top: nextNodeType, nextNodeDefinition and
 * nextPropertyDefinition pull lines through readLine, which keeps one line of lookahead that
 * pushback can return. They check each tag with readLine(tag), readValue or readValues. Supertypes
 * are resolved at once and so must appear earlier in the input or already be registered in the
 * manager. The required and default primary types of child node definitions are only recorded as
 * QNames and are resolved in the second pass, so they may name types declared later. All parse
 * state lives in fields of a parser instance that serves a single call.
 */
package oracle.jcr.impl.nodetype;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.version.OnParentVersionAction;

import oracle.jcr.impl.ExceptionFactory;
import oracle.jcr.impl.OracleLogger;
import oracle.jcr.impl.OracleValueFactory;
import oracle.jcr.impl.QName;

/**
 * A <code>JCRNodeTypeParser</code> parses node type definitions written in a
 * line-based JCR-style format.
 *
 * The input starts with a <code>Version</code> line, followed by node type
 * blocks. Each block consists of the lines <code>NodeTypeName</code>,
 * <code>Supertypes</code>, <code>IsMixin</code>,
 * <code>HasOrderableChildNodes</code> and <code>PrimaryItemName</code>
 * (each followed by a value line), then any number of
 * <code>ChildNodeDefinition</code> blocks (<code>Name</code>,
 * <code>RequiredPrimaryTypes</code>, <code>DefaultPrimaryType</code>,
 * <code>AutoCreated</code>, <code>Mandatory</code>,
 * <code>OnParentVersion</code>, <code>Protected</code>,
 * <code>SameNameSiblings</code>) and any number of
 * <code>PropertyDefinition</code> blocks (<code>Name</code>,
 * <code>RequiredType</code>, <code>ValueConstraints</code>,
 * <code>DefaultValues</code>, <code>AutoCreated</code>,
 * <code>Mandatory</code>, <code>OnParentVersion</code>,
 * <code>Protected</code>, <code>Multiple</code>).
 *
 * Text following <code>//</code> on a line is discarded, as are empty lines.
 * Multiple values are written as <code>[value value ...]</code>, where values
 * may be quoted; the literal <code>null</code> denotes an empty value.
 */
public class JCRNodeTypeParser {

    private static final OracleLogger s_Logger =
		OracleLogger.getLogger(JCRNodeTypeParser.class);

    private RepositoryNodeTypeManager m_NodeTypeManager;
    private LineNumberReader m_In;
    /**
     * Holds the last line read by readLine, including null at end of input, so that a line
     * returned by pushback can be delivered again.
     */
    private String m_LastLineIn;
    /**
     * When false, the next readLine returns m_LastLineIn instead of reading the next line.
     */
    private boolean m_LastLineInConsumed;
    private HashMap m_NodeTypeDatasByQName;
        // maps QNames to NodeTypeData objects
    private HashMap m_RequiredPrimaryTypesByNodeDefinition;
    /**
     * Maps a NodeDefinitionData to its default primary type QName; there is an entry only when a
     * type was named.
     */
    private HashMap m_DefaultPrimaryTypesByNodeDefinition;
    /**
     * Turns DefaultValues strings into Value objects in nextPropertyDefinition.
     */
    private final OracleValueFactory m_ValueFactory;

    /**
     * Parses node type definitions from the given reader, resolving
     * qualified names (QNames) against the repository of the given
     * node type manager.
     *
     * @return a mapping of QNames to NodeTypeData objects representing the
     * parsed definitions.
     */
    public static HashMap parse(
			    RepositoryNodeTypeManager nodeTypeManager, 
	                    Reader in) throws RepositoryException {
        // A fresh instance for each call keeps the lookahead and the maps of one parse apart from
        // any other.
        return new JCRNodeTypeParser(nodeTypeManager).parse(in);
    }

    private JCRNodeTypeParser(
		       RepositoryNodeTypeManager nodeTypeManager) {
	assert nodeTypeManager != null;
	m_NodeTypeManager = nodeTypeManager;
	m_ValueFactory = new OracleValueFactory(null);
    }

    private HashMap parse(Reader in) throws RepositoryException {
	assert in != null;
	// Resets all parse state so the lookahead starts empty and the maps start empty.
	m_In = new LineNumberReader(in);
	m_LastLineIn = null;
	m_LastLineInConsumed = true;
	m_NodeTypeDatasByQName = new HashMap();
	m_RequiredPrimaryTypesByNodeDefinition = new HashMap();
	m_DefaultPrimaryTypesByNodeDefinition = new HashMap();

	s_Logger.finer("Processing JCR-style node type definitions: "
		     + "first pass");
	// Any exception in the first pass, including runtime ones such as those from valueFromName, is
	// wrapped in a RepositoryException that gives the reader's current line number.
	try {
	    String version = readValue("Version");
	    s_Logger.fine("JCRNodeTypes.def version " + version);

	    NodeTypeData nodeTypeData;
	    // nextNodeType returns null only when readLine finds no further non-blank line.
	    while ((nodeTypeData = nextNodeType()) != null) {
		m_NodeTypeDatasByQName.put(nodeTypeData.getQName(), 
					   nodeTypeData);
	    }

	} catch (Exception e) {
	    oracle.jcr.impl.exception.RepositoryException e1 =
		ExceptionFactory.repository(
				      "Unable to parse node type definitions"
				    + " (line " + m_In.getLineNumber() + ")", e);
	    s_Logger.severe(e1);
	    throw e1;
	}

	s_Logger.finer("Parsing JCR-style node type definitions: "
		     + "second pass");
	// Runs after every type in the input is in m_NodeTypeDatasByQName, which is what lets a child
	// definition refer to a type defined further down. Errors here carry no line number because
	// they occur outside the try.
	Set set = m_RequiredPrimaryTypesByNodeDefinition.entrySet();
	for (Iterator it = set.iterator(); it.hasNext(); ) {
	    Map.Entry entry = (Map.Entry) it.next();

	    NodeDefinitionData nodeDef = (NodeDefinitionData) entry.getKey();
	    s_Logger.finest("Processing required primary types for child"
			  + " node definition " + nodeDef.getName()
			  + " of node type "
			  + nodeDef.getDeclaringNodeType().getName());
	    QName[] requiredTypeQNames = (QName[]) entry.getValue();
	    NodeTypeData[] requiredTypeDatas =
		new NodeTypeData[requiredTypeQNames.length];
	    // Each QName is looked up first among the parsed types and then in the manager; any
	    // unknown name stops the whole parse.
	    for (int i = 0; i < requiredTypeQNames.length; i++) {
		NodeTypeData nodeTypeData =
		    getNodeTypeData(requiredTypeQNames[i]);
		if (nodeTypeData == null) {
		    throw ExceptionFactory.repository(
			    "Unknown required primary type "
			  + toName(requiredTypeQNames[i])
			  + " for child node definition "
			  + nodeDef.getName() + " of node type "
			  + nodeDef.getDeclaringNodeType().getName());
		}
		requiredTypeDatas[i] = nodeTypeData;
	    }
	    nodeDef.setRequiredPrimaryTypeDatas(requiredTypeDatas);
	}

	set = m_DefaultPrimaryTypesByNodeDefinition.entrySet();
	for (Iterator it = set.iterator(); it.hasNext(); ) {
	    Map.Entry entry = (Map.Entry) it.next();

	    NodeDefinitionData nodeDef = (NodeDefinitionData) entry.getKey();
	    s_Logger.finest("Processing default primary type for child"
			  + " node definition " + nodeDef.getName()
			  + " of node type "
			  + nodeDef.getDeclaringNodeType().getName());
	    QName defaultTypeQName = (QName) entry.getValue();
	    // The default type goes through the same lookup as the required types, and an unknown name
	    // is reported in the same way.
	    NodeTypeData defaultTypeData = getNodeTypeData(defaultTypeQName);
	    if (defaultTypeData == null) {
		throw ExceptionFactory.repository(
				      "Unknown default primary type "
				    + toName(defaultTypeQName)
				    + " for child node definition "
		                    + nodeDef.getName() + " of node type "
			 	    + nodeDef.getDeclaringNodeType().getName());
	    }
	    nodeDef.setDefaultPrimaryTypeData(defaultTypeData);
	}
	// The result holds only the types defined in this input, not the already registered ones used
	// to resolve names.
	return m_NodeTypeDatasByQName;
    }

    private NodeTypeData nextNodeType() 
				   throws IOException, RepositoryException {
	// The first line is read only to detect end of input, and pushback returns it so that
	// readLine("NodeTypeName") can check it.
	String line = readLine();
	if (line == null) {
	    return null;
	}
	pushback();

        readLine("NodeTypeName");
	String qNameString = readLine();
	s_Logger.finest("Processing node type " + qNameString);

	// The duplicate check covers both types parsed earlier and types already registered in the
	// manager.
	QName qName = toQName(qNameString);
	if (getNodeTypeData(qName) != null) {
	    throw ExceptionFactory.repository(
		    "Node type " + qNameString + " already registered");
	}
	NodeTypeData nodeTypeData = new NodeTypeData(m_NodeTypeManager, qName);

	readLine("Supertypes");
	// The empty tag makes the whole line after Supertypes the value list, for example "[nt:base
	// mix:referenceable]" gives two names.
	String[] qNameStrings = readValues("");
	if (qNameStrings == null) {
	    throw ExceptionFactory.repository(
				"Supertypes unspecified for node type "
			      + qNameString);
	}
	// Supertypes are resolved immediately, unlike child primary types, so a supertype declared
	// later in the input is reported as unknown.
	NodeTypeData[] supertypeDatas = new NodeTypeData[qNameStrings.length];
	for (int i = 0; i < qNameStrings.length; i++) {
	    NodeTypeData supertypeData = getNodeTypeData(toQName(qNameStrings[i]));
	    if (supertypeData == null) {
		throw ExceptionFactory.repository(
				"Unknown supertype: " + qNameStrings[i]);
	    }
	    supertypeDatas[i] = supertypeData;
	}
	nodeTypeData.setDeclaredSupertypeDatas(supertypeDatas);

	readLine("IsMixin");
	// toBoolean is true only for "true" in any case; any other text, including an empty value,
	// gives false.
	nodeTypeData.setMixin(toBoolean(readLine()));

	readLine("HasOrderableChildNodes");
	nodeTypeData.setOrderableChildNodes(toBoolean(readLine()));

	readLine("PrimaryItemName");
	// A "null" or empty value becomes null through toQName, which leaves the type with no primary
	// item.
	nodeTypeData.setPrimaryItemQName(toQName(readLine()));

	// All child node definitions must come before the property definitions. A ChildNodeDefinition
	// placed after a PropertyDefinition ends this node type, and the next nextNodeType then fails
	// on readLine("NodeTypeName").
	ArrayList childNodeDefinitions = new ArrayList();
	NodeDefinitionData childNodeDefinition;
	while ((childNodeDefinition = nextNodeDefinition(nodeTypeData)) != null) {
	    childNodeDefinitions.add(childNodeDefinition);
	}
	nodeTypeData.setDeclaredNodeDefinitionDatas(
		(NodeDefinitionData[]) childNodeDefinitions.toArray(
					    new NodeDefinitionData[0]));

	ArrayList propertyDefinitions = new ArrayList();
	PropertyDefinitionData propertyDefinition;
	while ((propertyDefinition = nextPropertyDefinition(nodeTypeData))
		    != null) {
	    propertyDefinitions.add(propertyDefinition);
	}
	nodeTypeData.setDeclaredPropertyDefinitionDatas(
		(PropertyDefinitionData[]) propertyDefinitions.toArray(
					    new PropertyDefinitionData[0]));

	return nodeTypeData;
    }

    /**
     * Returns null without consuming anything when the next line is not ChildNodeDefinition,
     * leaving that line for the caller.
     */
    private NodeDefinitionData nextNodeDefinition(
				NodeTypeData declaringNodeTypeData)
				    throws IOException, RepositoryException {
	NodeDefinitionData nodeDef = null;

	String line = readLine();
	// The peeked line is always pushed back. On a match the tag check consumes it; otherwise the
	// next reader sees it. At end of input the stored null is simply returned again.
	pushback();
	if (line != null && line.equals("ChildNodeDefinition")) {
	    readLine("ChildNodeDefinition");
	    // "Name *" yields "*", which toQName maps to null, the wildcard name.
	    String qNameString = readValue("Name");
	    QName qName = toQName(qNameString);
	    nodeDef = new NodeDefinitionData(declaringNodeTypeData, qName);

	    // With a tag, "RequiredPrimaryTypes null" makes readValues return null, which is rejected
	    // here; "[]" gives an empty list and is accepted.
	    String[] qNameStrings = readValues("RequiredPrimaryTypes");
	    if (qNameStrings == null) {
		throw ExceptionFactory.repository(
				 "Required primary types"
					+ " unspecified for child node"
					+ " definition " + qNameString
			              + " of node type "
				      + declaringNodeTypeData.getName());
	    }
	    QName[] requiredPrimaryTypeQNames = new QName[qNameStrings.length];
	    for (int i = 0; i < qNameStrings.length; i++) {
		requiredPrimaryTypeQNames[i] = toQName(qNameStrings[i]);
	    }
	    m_RequiredPrimaryTypesByNodeDefinition.put(nodeDef, 
					requiredPrimaryTypeQNames);

	    qNameString = readValue("DefaultPrimaryType");
	    QName defaultPrimaryTypeName = toQName(qNameString);
	    // A missing, empty or "*" default type leaves no entry, so the definition's default type
	    // stays null.
	    if (defaultPrimaryTypeName != null) {
		m_DefaultPrimaryTypesByNodeDefinition.put(nodeDef,
							  defaultPrimaryTypeName);
	    }

	    nodeDef.setAutoCreate(toBoolean(readValue("AutoCreated")));
	    nodeDef.setMandatory(toBoolean(readValue("Mandatory")));
	    String actionString = readValue("OnParentVersion");
	    // Any exception this lookup raises is caught by parse and reported with the current line
	    // number.
	    nodeDef.setOnParentVersion(
				OnParentVersionAction.valueFromName(actionString));
	    nodeDef.setProtected(toBoolean(readValue("Protected")));
	    nodeDef.setAllowSameNameSiblings(toBoolean(readValue(
							      "SameNameSiblings")));
	} 
	return nodeDef;
    }

    /**
     * Works like nextNodeDefinition: it peeks one line and returns null unless that line is
     * PropertyDefinition.
     */
    private PropertyDefinitionData nextPropertyDefinition(
				   NodeTypeData declaringNodeTypeData)
				    throws IOException, RepositoryException {
	PropertyDefinitionData propDef = null;

	String line = readLine();
	pushback();
	if (line != null && line.equals("PropertyDefinition")) {
	    readLine("PropertyDefinition");

	    String qNameString = readValue("Name");
	    QName qName = toQName(qNameString);
	    propDef = new PropertyDefinitionData(declaringNodeTypeData, qName);

	    String defString = readValue("RequiredType");
	    // "UNDEFINED" is not recognized by PropertyType.valueFromName
	    if (defString.equals("UNDEFINED")) {
		defString = "undefined";
	    } else {
		// Recases the type name into the form PropertyType.valueFromName expects, for example
		// "STRING" or "string" becomes "String" and "LONG" becomes "Long".
		defString = defString.substring(0, 1).toUpperCase(Locale.ENGLISH)
		          + defString.substring(1).toLowerCase(Locale.ENGLISH);
	    }
	    propDef.setRequiredType(PropertyType.valueFromName(defString));

	    // "null" gives a null constraints array; "[]" gives an empty one.
	    String[] valueStrings = readValues("ValueConstraints");
	    propDef.setValueConstraints(valueStrings);

	    valueStrings = readValues("DefaultValues");
	    Value[] defaultValues = null;
	    if (valueStrings != null) {
		defaultValues = new Value[valueStrings.length];
		for (int i = 0; i < valueStrings.length; i++) {
		    // Default values for an UNDEFINED property are created as STRING values.
		    int type = propDef.getRequiredType();
		    if (type == PropertyType.UNDEFINED) {
			type = PropertyType.STRING;
		    }
		    defaultValues[i] = m_ValueFactory.createValue(valueStrings[i],
								  type);
		}
	    }
	    // defaultValues stays null when the DefaultValues line is "null".
	    propDef.setDefaultValues(defaultValues);

	    propDef.setAutoCreate(toBoolean(readValue("AutoCreated")));
	    propDef.setMandatory(toBoolean(readValue("Mandatory")));
	    defString = readValue("OnParentVersion");
	    propDef.setOnParentVersion(
				OnParentVersionAction.valueFromName(defString));
	    propDef.setProtected(toBoolean(readValue("Protected")));
	    propDef.setMultiple(toBoolean(readValue("Multiple")));
	}
	return propDef;
    }

    /**
     * Looks first in the types parsed so far and then in the manager; an unregistered name yields
     * null instead of an exception.
     */
    private NodeTypeData getNodeTypeData(
			  QName nodeTypeQName) throws RepositoryException {
	NodeTypeData nodeTypeData = 
			(NodeTypeData) m_NodeTypeDatasByQName.get(nodeTypeQName);
	if (nodeTypeData == null) {
	    try {
		nodeTypeData = m_NodeTypeManager.getNodeType(nodeTypeQName);
	    } catch (NoSuchNodeTypeException e) {
		// not registered: return null
	    }
	}
	return nodeTypeData;
    }

    /**
     * Skips blank lines. Everything from the first "//" on is dropped, even inside quotes, and the
     * rest is trimmed. A line that is exactly "null" becomes "". For example, "  IsMixin  // flag"
     * becomes "IsMixin".
     */
    private String readLine() throws IOException {
	String line;
	if (m_LastLineInConsumed) {
	    do {
		line = m_In.readLine();
		if (line != null) {
		    int index = line.indexOf("//");
		    if (index != -1) {
			// discard the comment
			line = line.substring(0, index);
		    }
		    line = line.trim();	
		}
	    } while (line != null && line.length() == 0);
	    if (line != null && line.equals("null")) {
		line = "";
	    }
	    m_LastLineIn = line;
	} else {
	    // Serves the line that pushback returned, without reading from the input.
	    line = m_LastLineIn;
	}
        m_LastLineInConsumed = true;
	return line;
    }

    /**
     * Allows only one line of lookahead; a second pushback without a readLine in between throws
     * IllegalStateException.
     */
    private void pushback() {
	if (!m_LastLineInConsumed) {
	    throw new IllegalStateException(
			"Attempted to pushback more than one line");
	}
	m_LastLineInConsumed = false;
    }

    /**
     * The line must equal the tag exactly, with no value after it.
     */
    private void readLine(String tag) throws IOException, RepositoryException {
	String line = readLine();
	if (line == null) {
	    throw ExceptionFactory.repository(
		     "Invalid syntax: premature end of data (expected " + tag + ")");
	} else {
	    if (!line.equals(tag)) {
		throw ExceptionFactory.repository(
			"Invalid syntax: " + line +
			" (expected " + tag + ")");
	    }
	}
    }

    /**
     * Returns the text after the tag and at least one whitespace character, with surrounding
     * quotes removed and "null" turned into "". A bare tag gives "". For example, 'Name
     * "jcr:content"' gives jcr:content, while "Names x" fails because 's' is not whitespace.
     */
    private String readValue(String tag) throws IOException, RepositoryException {
	String line = readLine();
	if (line == null) {
	    throw ExceptionFactory.repository(
		    "Invalid syntax: premature end of data (expected " + tag + ")");
	}
	if (!line.startsWith(tag)) {
	    throw ExceptionFactory.repository(
		    "Invalid syntax: " + line + " (expected " + tag + ")");
	}
	String nextTag = "";
	if (line.length() > tag.length()) {
	    // tag is followed by separator and value
	    String rest = line.substring(tag.length());
	    if (!Character.isWhitespace(rest.charAt(0))) {
		throw ExceptionFactory.repository(
			"Invalid syntax: " + line + " (expected " + tag + ")");
	    }
	    nextTag = rest.trim();
	    // Quotes are stripped only when the value both starts and ends with one.
	    if (nextTag.startsWith("\"") && nextTag.endsWith("\"")) {
		nextTag = nextTag.substring(1, nextTag.length() - 1);
	    }
	    if (nextTag.equals("null")) {
		nextTag = "";
	    }
	}
	return nextTag;
    }

    /**
     * Returns null when the value is the word null. Otherwise it returns the list, for example '[a
     * "b c" null]' gives {"a", "b c", ""}. Unbracketed text is one value, so "RequiredPrimaryTypes
     * nt:base" gives {"nt:base"}.
     */
    private String[] readValues(String tag) throws IOException, RepositoryException {
	String[] valueStrings = null;

	String line = readLine();
	if (line == null) {
	    throw ExceptionFactory.repository(
		    "Invalid syntax: premature end of data (expected " + tag + ")");
	}
	if (!line.startsWith(tag)) {
	    throw ExceptionFactory.repository(
		    "Invalid syntax: " + line + " (expected " + tag + ")");
	}
	// With the empty Supertypes tag the whitespace check is skipped, but an empty line, which
	// includes a "null" line that readLine turned into "", still counts as having no values.
	if (line.length() > tag.length() && 
	    (tag.length() <= 0 || Character.isWhitespace(line.charAt(tag.length())))) {
            // tag is followed by separator and values
	    String valuesString = line.substring(tag.length()).trim();
	    if (!valuesString.equals("null")) {
		String separatedString;
		if (valuesString.startsWith("[") && valuesString.endsWith("]")) {
		    separatedString =
			valuesString.substring(1, valuesString.length() - 1).trim();
		} else {
		    // The unbracketed text is wrapped in quotes to become a single token, so quotes inside
		    // it are not allowed.
		    if (valuesString.indexOf('"') != -1) {
			throw ExceptionFactory.repository(
				"Illegal syntax: " + line);
		    }
		    // quote values
		    separatedString = "\"" + valuesString + "\"";
		}

		ArrayList values = new ArrayList();
		String value;

		int len = separatedString.length();
		int index = 0;
		int nextIndex;
		// Tokenizes the text between the brackets: a quoted token ends at the next quote, and an
		// unquoted one ends at whitespace. "[]" leaves an empty string, so the result is an empty
		// array.
		while (index < len) {
		    if (separatedString.charAt(index) == '\"') {
			nextIndex = separatedString.indexOf('\"', index + 1);
			if (nextIndex == -1) {
			    throw ExceptionFactory.repository(
						"Invalid syntax: " + line);
			}
			// A closing quote must be followed by whitespace or the end of the text; '"a"b' is
			// rejected.
			if (nextIndex < len - 1 &&
			    !Character.isWhitespace(
				     separatedString.charAt(nextIndex + 1))) {
			    throw ExceptionFactory.repository(
					 "Invalid syntax: " + line);
			}
			value = separatedString.substring(index + 1, nextIndex);
			if (value.equals("null")) {
			    value = "";
			}
			values.add(value);
			index = nextIndex + 1;
			
		    } else {
			nextIndex = index;
			while (++nextIndex < len) {
			    if (Character.isWhitespace(separatedString.charAt(nextIndex))) {
				break;
			    }
			}
			value = separatedString.substring(index, nextIndex);
			if (value.equals("null")) {
			    value = "";
			}
			values.add(value);
			index = nextIndex;
		    }
		    // index points at the whitespace after the token, or past the end. This loop steps
		    // past it and any further whitespace to the start of the next token.
		    while (++index < len) {
			if (!Character.isWhitespace(separatedString.charAt(index))) {
			    break;
			}
		    }
		}
	        valueStrings = (String[]) values.toArray(new String[0]);
	    }
	} else {
	    throw ExceptionFactory.repository("Illegal syntax: " + line +
					      " (no values)");
	}
	return valueStrings;
    }

    /**
     * Empty text and "*" both map to null, which callers treat as a wildcard or absent name;
     * anything else is resolved against the manager's repository.
     */
    private QName toQName(String qNameString) throws RepositoryException {
	QName nodeTypeQName;
	if (qNameString == null || qNameString.length() == 0 ||
	    qNameString.equals("*")) {
	    nodeTypeQName = null;
	} else {
	    nodeTypeQName = QName.valueOf(qNameString,
				   m_NodeTypeManager.getRepository());
	}
	return nodeTypeQName;
    }

    /**
     * The inverse of toQName for error messages, showing a null name as "*" in quotes.
     */
    private String toName(QName qName) throws RepositoryException {
	return qName == null ? "\"*\""
			     : qName.getName(m_NodeTypeManager.getRepository());
    }

    /**
     * Boolean.valueOf is true only for "true", ignoring case, so a misspelling quietly yields
     * false.
     */
    private boolean toBoolean(String valueString) {
	return Boolean.valueOf(valueString).booleanValue();
    }
}
