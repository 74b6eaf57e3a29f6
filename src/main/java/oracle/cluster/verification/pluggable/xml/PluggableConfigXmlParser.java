/*
 * Reads a schema-validated XML configuration and builds the list of PluggableTask objects that
 * apply to one software release, one target, one distribution ID and one node list. getTasks
 * resolves the configuration URI and hands it to parse, which validates the document and keeps its
 * root in m_rootElement. It then selects the SOFTWARE element whose VERSION matches the release,
 * then the TARGET, then its TASK_LIST. parseChildrenConditionally walks the TASK_LIST, evaluating
 * CONDITION elements so that only the chosen branch is visited. Each TASK it reaches is resolved
 * against a TASK_DEFINITION anywhere in the document, and placement attributes are then laid over
 * the definition. Task resolution reads m_rootElement, so parse must have run on this instance
 * before it.
 */
package oracle.cluster.verification.pluggable.xml;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationAPIConstants;
import oracle.cluster.verification.constraints.CDMConstraintTypes;
import oracle.cluster.verification.constraints.XmlParserException;
import oracle.cluster.verification.constraints.parser.NodeVisitorCB;
import oracle.cluster.verification.pluggable.ArgType;
import oracle.cluster.verification.pluggable.DataComparator;
import oracle.cluster.verification.pluggable.DataComparatorType;
import oracle.cluster.verification.pluggable.DataType;
import oracle.cluster.verification.pluggable.ExecutableArgument;
import oracle.cluster.verification.pluggable.ExecutableInfo;
import oracle.cluster.verification.pluggable.ExecutableResultType;
import oracle.cluster.verification.pluggable.ExecutableType;
import oracle.cluster.verification.pluggable.ExternalDataComparator;
import oracle.cluster.verification.pluggable.InitialValidation;
import oracle.cluster.verification.pluggable.ReferenceInfo;
import oracle.cluster.verification.pluggable.SQLDataComparator;
import oracle.cluster.verification.pluggable.StdDataComparator;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.security.NullSecurityManager;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.task.PluggableTask;
import oracle.ops.verification.framework.param.InvalidCommandlineException;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.RangeOperator;
import oracle.ops.verification.framework.util.RangeType;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.resources.PrveMsgID;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/*
 * Parser for the Pluggable Tasks configuration XML
 */

public class PluggableConfigXmlParser implements VerificationAPIConstants {

    /**
     * Supplies message "0004", which manipulateRange throws when a CONDITION carries no comparison
     * operator.
     */
    private static MessageBundle s_msgBundle =
        VerificationUtil.getMessageBundle("Prvf");

    /**
     * Turns the message ID that getMoreDetailsMsg resolves reflectively from PrveMsgID into
     * message text.
     */
    private static MessageBundle s_prveMsgBundle =
        VerificationUtil.getMessageBundle("Prve");

    /**
     * Root of the document most recently parsed, replaced on each call to parse. parseTask
     * searches it for TASK_DEFINITION elements, so definitions are found anywhere in the document,
     * not just under the selected release or target.
     */
    Element m_rootElement = null;


    /**
     * Constructor to create a new Pluggable config XML Parser
     *
     */
    public PluggableConfigXmlParser() {
        Trace.out("Method Entry.");
    }

    /**
     * get the tasks for the specified release and distID
     * @param release CRS release
     * @param distID platform
     * @param targetID stage/target
     * @param nodeList Nodes on which tasks will run
     * @return List of tasks
     * @throws XmlParserException
     */
    public List<PluggableTask> getTasks(String release, String distID, String targetID, String[] nodeList) throws XmlParserException {
        Trace.out(5, "Method release=%s, distID=%s, targetID=%s, nodeList", release, distID, targetID, nodeList);
        try {
            // parse returns null when the configuration file is missing or no SOFTWARE version
            // matches. It returns an empty list when the release exists but the target does not,
            // so callers must handle both outcomes.
            String xml = VerificationUtil.getPluggableTaskXmlURI();
            return parse(xml, release, distID, targetID, nodeList);
        } catch (XmlFilePathException sfpe) {
            // Each checked failure is rethrown as XmlParserException with the original as cause,
            // so callers deal with a single exception type.
            throw new XmlParserException(sfpe.getMessage(), sfpe);
        } catch (ParserConfigurationException pce) {
            throw new XmlParserException(pce.getMessage(), pce);
        } catch (SAXException saxe) {
            throw new XmlParserException(saxe.getMessage(), saxe);
        } catch (IOException ioe) {
            throw new XmlParserException(ioe.getMessage(), ioe);
        }
    }


    /**
     * xmlFile is a URI string. It is turned into a File only for the existence check and is passed
     * unchanged to DocumentBuilder.parse as the system ID. The method returns null when xmlFile is
     * null, when the file does not exist, or when no SOFTWARE element's VERSION equals release
     * ignoring case.
     */
    public List<PluggableTask> parse(String xmlFile,
                                     String release, String distID, String targetID, String[] nodeList)
        throws XmlParserException,
               ParserConfigurationException,
               SAXException, IOException, XmlFilePathException
    {
        Trace.out(5, "Method release=%s, distID=%s, targetID=%s, nodeList", release, distID, targetID, nodeList);
        DocumentBuilderFactory m_xmlFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder m_xmlParser = null;
        Document m_xmlDocument = null;

        String version = null;

        String m_xsdURI = VerificationUtil.getPluggableTaskXmlSchemaURI();
        File xsdFile = null;
        File xmlFileObj = null;

        try {
            // File(URI) accepts only absolute file URIs. A bad URI raises URISyntaxException or
            // IllegalArgumentException, which the final catch turns into XmlParserException.
            xsdFile = new File(new URI(m_xsdURI));
            if ( xmlFile != null ) xmlFileObj = new File(new URI(xmlFile));
            Trace.out("==== URIs obtained :" + "xsd URI = " + m_xsdURI);
            Trace.out("==== URIs obtained :" + "xml URI = " + xmlFile);
            // A missing configuration is not an error here: the caller gets null instead of an
            // exception.
            if (xmlFileObj == null || !xmlFileObj.exists()) {
                return null;
            }
            // With namespace awareness and validation switched on, these two JAXP attributes make
            // the builder validate against the W3C XML Schema found at m_xsdURI instead of a DTD.
            m_xmlFactory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage",
                             "http://www.w3.org/2001/XMLSchema");
            m_xmlFactory.setNamespaceAware(true);
            m_xmlFactory.setValidating(true);
            m_xmlFactory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaSource",
                             m_xsdURI);
            // do not resolve external entities; parsers lacking these features are left as they are
            try {
                m_xmlFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                m_xmlFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException unsupported) {
                Trace.out("External entity features not supported: " + unsupported);
            }
            // Entity references stay in the tree as EntityReference nodes rather than being
            // replaced by their text. The tag-name lookups below match only element names, so such
            // nodes are passed over.
            m_xmlFactory.setExpandEntityReferences(false);
            m_xmlParser = m_xmlFactory.newDocumentBuilder();

            // override the error handler to get rid of stderr printing
            ErrorHandler handler = new ErrorHandler() {
                // Schema errors and fatal errors are rethrown, so any validation failure aborts
                // the parse and reaches the SAXException catch below. Only warnings are tolerated.
                public void error(SAXParseException exception) throws SAXException {
                    throw exception;
                }
                public void fatalError(SAXParseException exception) throws SAXException {
                    throw exception;
                }
                public void warning(SAXParseException exception) throws SAXException {
                    Trace.out("Igonred waring while parsing: " + exception);
                }
            };
            m_xmlParser.setErrorHandler(handler);

            m_xmlDocument = m_xmlParser.parse(xmlFile);

            m_rootElement = m_xmlDocument.getDocumentElement();

            // getElementsByTagName searches every descendant, not just direct children. Each
            // SOFTWARE element must carry VERSION, or getRequiredAttributeValue throws before any
            // match is tried.
            NodeList softwareReleaseList = m_rootElement.getElementsByTagName("SOFTWARE");
            Element releaseElem = null;
            for (int i = 0; i < softwareReleaseList.getLength(); i++) {
                Element elem = (Element)softwareReleaseList.item(i);
                version = getRequiredAttributeValue(elem, "VERSION");

                // The loop does not break, so if several versions match, the last one in document
                // order wins. For example, with VERSION values "11gR1" and "11gR2" and release
                // "11GR2", the second element is chosen.
                if( version.equalsIgnoreCase(release)) {
                      releaseElem = elem;
                }
            }

            if ( releaseElem == null ) return null;

            Trace.out("The releaseElem selected for the input release :" + version);

            return parseTargetList(releaseElem, distID, targetID, nodeList);

        } catch (SAXException se) {
            throw new XmlParserException(se.getMessage(), se);
        } catch (IOException ioe) {
            throw new XmlParserException(ioe.getMessage(), ioe);
        } catch (FactoryConfigurationError fce) {
            // FactoryConfigurationError is an Error rather than an Exception, so the catch-all
            // clause below would not cover it. It is wrapped here on its own.
            throw new XmlParserException(fce.getMessage(), fce);
        } catch (ParserConfigurationException pce) {
            throw new XmlParserException(pce.getMessage(), pce);
        } catch (Exception e) {
            // This clause also catches XmlParserException thrown by the helpers and wraps it again
            // with the same message. It likewise catches URI and runtime failures such as a
            // NullPointerException from a missing required element.
            throw new XmlParserException(e.getMessage(), e);
        }
    }


    /**
     * Chooses the TARGET element, searched at any depth under the release, whose ID equals
     * targetID ignoring case. As with SOFTWARE, the last match wins. Every TARGET must have an ID.
     * A missing target yields an empty list, not null. distID and nodeList are only passed on.
     */
    private List<PluggableTask> parseTargetList(Element releaseElem, String distID,
                                                String targetID, String[] nodeList) throws XmlParserException {
        Trace.out(5, "Method releaseElem=%s, distID=%s, targetID=%s", releaseElem.getTagName(), distID, targetID);

        NodeList targetList = releaseElem.getElementsByTagName("TARGET");

        Element targetElem = null;
        for (int i = 0; i < targetList.getLength(); i++) {
            Element elem = (Element)targetList.item(i);
            String id = getRequiredAttributeValue(elem, "ID");

            if ( targetID.equalsIgnoreCase(id)) {
                targetElem = elem;
            }
        }

        if (targetElem == null ) {
            Trace.out(5, "No prereq tasks found! For distID=%s, targetID=%s", distID, targetID);
            return new ArrayList<PluggableTask>();
        }
        return parseTarget(targetElem, distID, nodeList);
    }
    /**
     * Uses the first TASK_LIST found anywhere under the target, in document order. With no
     * TASK_LIST, a null element reaches parseTaskList, and dereferencing it there ends in an
     * exception that parse wraps.
     */
    private List<PluggableTask> parseTarget(Element targetListElem, String distID, String[] nodeList) throws XmlParserException {
        Trace.out("Method Entry. TargetListElem=>" + targetListElem.getNodeName() + "Dist ID =>" + distID);
        Element taskListElem = null;
        taskListElem = getFirstChildByTagName(targetListElem, "TASK_LIST");
        return parseTaskList(taskListElem, distID, nodeList);
    }
    /**
     *  Parses the given xmlElement recursively and calls the handle method of the visitorCallback
     *
     *  @param visitorCallback The call back object
     *  @param xmlElem Element to be parsed
     */
    private void parseChildrenConditionally(NodeVisitorCB visitorCallback, Element xmlElem,
                                            String distID, String[] nodeList) throws XmlParserException {
        Trace.out("Method Entry. xmlElem=" + xmlElem.getNodeName());

        NodeList childNodeList = xmlElem.getChildNodes();
        for (int i = 0; i < childNodeList.getLength(); i++) {
            Node childNode = childNodeList.item(i);
            if ( childNode.getNodeType() == Node.ELEMENT_NODE ) {
                Trace.out("Processing pCC , current Node Visited is =>" + childNode.getNodeName());
                Element elem = (Element) childNodeList.item(i);

                if (elem.getNodeName().equals("CONDITION")) {
                    boolean conditionEvaluationResult = false;
                    String mConditionVar = getOptionalAttributeValue(elem, "VAR");
                    PluggableTask varTask = null;
                    // The VAR attribute takes precedence. VAR_TASK is consulted only when VAR is
                    // absent, and only its first occurrence is used, parsed as a task reference.
                    // That reference can resolve to null when its definition is missing or not
                    // applicable to this OS.
                    if (mConditionVar == null) {
                        NodeList varTaskNL = getChildrenByTagName(elem, "VAR_TASK");
                        if (varTaskNL.getLength() > 0) {
                            varTask = parsePlacementTask((Element) varTaskNL.item(0), distID, nodeList);
                        }
                        else {
                            throw new XmlParserException("VAR or VAR_TASK must be specified");
                        }
                    }
                    if (mConditionVar != null) {
                        // Get values of all supported attributes
                        String eq = getOptionalAttributeValue(elem, CDMConstraintTypes.EQUAL);
                        String eqNoCase = getOptionalAttributeValue(elem, "EQ_NO_CASE");
                        String ge = getOptionalAttributeValue(elem, CDMConstraintTypes.ATLEAST);
                        String le = getOptionalAttributeValue(elem, CDMConstraintTypes.ATMOST);
                        String gt = getOptionalAttributeValue(elem, CDMConstraintTypes.GREATER_THAN);
                        String lt = getOptionalAttributeValue(elem, CDMConstraintTypes.LESS_THAN);
                        String ne = getOptionalAttributeValue(elem, "NE");
                        String re = getOptionalAttributeValue(elem, "RE");
                        String type = getOptionalAttributeValue(elem, CDMConstraintTypes.TYPE);
                        // With VAR but no comparison attribute, the variable is evaluated on its
                        // own as a boolean condition by VerificationUtil.evaluateCondition.
                        if ( eq == null &&
                             ge == null &&
                             le == null &&
                             gt == null &&
                             lt == null &&
                             eqNoCase == null &&
                             ne == null &&
                             re == null ) {
                            conditionEvaluationResult = VerificationUtil.evaluateCondition(mConditionVar);
                        }
                        else {
                            // If not specified assume it to be of string type
                            RangeOfValue r = new RangeOfValue(getRangeType(type));
                            try {
                                manipulateRange(r, eq, eqNoCase, ge, le, gt, lt, ne, re);
                                // The range is built before the variable is read, so a malformed
                                // bound fails before any lookup happens.
                                String value = VerificationUtil.getVariableValue(mConditionVar);
                                conditionEvaluationResult = r.contains(value);
                            } catch ( InvalidRangeManipulationException e ) {
                                throw new XmlParserException(e.getMessage(), e);
                            }
                        }
                    }
                    else { // Evaluate the condition through the VAR_TASK
                        Trace.out("Performing var task!!");
                        // The VAR_TASK runs silently. The condition holds only when perform
                        // returns true and every entry of its result set succeeded. A null varTask
                        // leaves the condition false.
                        boolean perform = false;
                        if (varTask != null) {
                            varTask.setSilent(true);
                            perform = varTask.perform();
                        } else {
                            conditionEvaluationResult = false;
                        }
                        if (perform) {
                            conditionEvaluationResult = varTask.getResultSet().allSuccess();
                        }
                    }
                    if (conditionEvaluationResult == true) {
                        parseChildrenConditionally(visitorCallback, elem, distID, nodeList);
                    } else {
                        //check if it has an ELSE child element . If YES , process it
                        NodeList elseNodeList = getChildrenByTagName(elem, "ELSE");
                        if (elseNodeList.getLength() == 1) {
                            parseChildrenConditionally(visitorCallback, (Element) elseNodeList.item(0), distID, nodeList);
                        }
                    }
                }
                else { // Non-condition node encountered
                    Trace.out("Non-condition node encountered =>" + elem.getNodeName());
                    // The extra callback arguments are always null on this path.
                    visitorCallback.handle(elem, null, null, null);
                }
            }
        }

    }

    /**
     * Maps a CONDITION TYPE attribute, ignoring case: VERSION gives VERSION, NUMBER gives FLOAT,
     * and null or anything else gives STRING. mapRangeType, used for comparators, instead expects
     * NUMERIC and compares case-sensitively.
     */
    private RangeType getRangeType(String type) {
        if ( "VERSION".equalsIgnoreCase(type))
            return RangeType.VERSION;
        else if ( "NUMBER".equalsIgnoreCase(type))
            return RangeType.FLOAT;
        else
            return RangeType.STRING;
    }

    /*
     * This function manipulates the given range in place, including
     * the first given value with its operator.
     */
    private void manipulateRange(RangeOfValue r, String eq, String eqNoCase,
                                 String ge, String le, String gt, String lt,
                                 String ne, String re) throws XmlParserException {

        // The nested else chain fixes the precedence EQ, EQ_NO_CASE, GE, LE, GT, LT, NE, RE.
        // expected is always reassigned together with the operator it belongs to.
        RangeOperator ro = null;
        String expected = null;
        expected = eq;
        if ( eq != null ) {
            ro = RangeOperator.EQ;
        }
        else {
            expected = eqNoCase;
            if ( eqNoCase != null ) {
                ro = RangeOperator.EQ_NO_CASE;
            }
            else {
                expected = ge;
                if ( ge != null ) {
                    ro = RangeOperator.GE;
                }
                else {
                    expected = le;
                    if ( le != null ) {
                        ro = RangeOperator.LE;
                    }
                    else {
                        expected = gt;
                        if ( gt != null ) {
                            ro = RangeOperator.GT;
                        }
                        else {
                            expected = lt;
                            if ( lt != null ) {
                                ro = RangeOperator.LT;
                            }
                            else {
                                expected = ne;
                                if ( ne != null ) {
                                    ro = RangeOperator.NE;
                                }
                                else {
                                    expected = re;
                                    if ( re != null ) {
                                        ro = RangeOperator.RE;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The only caller reaches this method when at least one attribute is set. This branch
        // therefore fires only if all eight arrive null.
        if ( ro == null ) {
            Trace.out("Unable to get appropriate Operator");
            throw new XmlParserException(s_msgBundle.getMessage("0004", false));
        }
        try {
            // The expected value is handed to RangeOfValue as a string. Any rejection there comes
            // back as XmlParserException carrying the original message.
            r.include(ro, expected);
        } catch ( InvalidRangeManipulationException e ) {
            throw new XmlParserException(e.getMessage(), e);
        }
    }
    /**
     * Unlike getFirstChildByTagName, this matches direct children only, by exact and
     * case-sensitive node name. getNodeName returns the qualified name, so a namespace-prefixed
     * element would not match an unprefixed tagName.
     */
    private NodeList getChildrenByTagName(Element elem, String tagName) {

        Trace.out("Method Entry. elem=%s, tagName=%s", elem.getTagName(), tagName);

        final NodeList allChildren = elem.getChildNodes();
        final ArrayList<Node> _items = new ArrayList<Node>();
        // The view reads _items on every call, so items added after it is built are still seen.
        // item throws IndexOutOfBoundsException for an index out of range, where DOM lists return
        // null; the callers here check getLength first.
        NodeList immediateChildren = new NodeList() {

            public int getLength() {
                return _items.size();
            }

            public Node item(int index) {
                return _items.get(index);
            }

        };
        int j=0;
        for(int i = 0; i < allChildren.getLength(); i++ ) {
            Node toddler = allChildren.item(i);
            if ( toddler != null && toddler.getNodeName().equals(tagName)) {
                _items.add(toddler);
                Trace.out("Adding the node " + toddler.getNodeName());
            }
        }
        return immediateChildren;
    }

    /**
     * Collects tasks in document order, skipping TASK references that resolve to null. distID and
     * nodeList are final so that the anonymous callback can capture them.
     */
    private List<PluggableTask> parseTaskList(Element tlElem, final String distID, final String[] nodeList)
            throws XmlParserException {
        Trace.out("Method Entry. tlElem=%s, distID=%s", tlElem.getTagName(), distID);

        final List<PluggableTask> pluggableTaskList = new ArrayList<PluggableTask>();


        Trace.out("(init)pluggableTaskList.size(): '"+pluggableTaskList.size()+"'");
        parseChildrenConditionally(new NodeVisitorCB() {

            @Override
            public void handle(Element elem, String conditionVar, String choiceVar, String selection) throws XmlParserException {
                // Only TASK elements become tasks. ELSE, VAR_TASK and any other element that
                // reaches the callback are ignored.
                if (elem.getNodeName().equals("TASK")) {
                    Trace.out("NodeVisitorCB handle called , adding Task list");
                    PluggableTask task = parsePlacementTask(elem, distID, nodeList);
                    if (task != null) {
                        pluggableTaskList.add(task);
                    }
                }
            }

        }, tlElem, distID, nodeList);

        Trace.out("(return)pluggableTaskList.size(): '"+pluggableTaskList.size()+"'");
        return pluggableTaskList;
    }

    /**
     * Resolves a TASK placement through its ID to the shared definition, then lays the placement's
     * own SEVERITY, ID_MSG_PARAMS, MORE_DETAILS_ID, BEST_PRACTICE, REFERENCE, ARG and ANALYZER
     * settings over it. The result is null when the definition is missing or does not apply to the
     * current OS.
     */
    private PluggableTask parsePlacementTask(Element elTask, String distID, String[] nodeList) throws XmlParserException {
        Trace.out(5, "Method Entry.elTask.getElementName=%s, distID=%s", elTask.getTagName(), distID);

        String taskID = getRequiredAttributeValue(elTask, "ID");
        PluggableTask pluggableTask = parseTask(taskID, nodeList, distID);
        if(pluggableTask == null) {
            Trace.out("Returning NULL");
            return null;
        }

        String severityStr = getOptionalAttributeValue(elTask, "SEVERITY");
        if(severityStr != null) {
            // IGNORABLE, in any case, maps to IGNORABLE. Every other value, including an unknown
            // one, maps to CRITICAL and replaces the definition's severity.
            SeverityType severity = getSeverityAttributeValue(severityStr);
            pluggableTask.setSeverity(severity);
        }
        String idMsgParamsStr = getOptionalAttributeValue(elTask, "ID_MSG_PARAMS");
        String[] idMsgParams = null;
        if ( VerificationUtil.isStringGood(idMsgParamsStr) ) {
            // The split does not trim, so "a, b" yields "a" and " b".
            idMsgParams = idMsgParamsStr.split(",");
            pluggableTask.setIdMsgParams(idMsgParams);
        }

        String moreDetailsId = getOptionalAttributeValue(elTask, "MORE_DETAILS_ID");
        if(moreDetailsId != null) {
            // Unlike parseTask, this passes the looked-up text to setMoreDetails even when it is
            // null, such as for an ID that has no PrveMsgID field.
            String moreDetails = getMoreDetailsMsg(moreDetailsId);
            pluggableTask.setMoreDetails(moreDetails);
        }

        String bestPracticeStr = getOptionalAttributeValue(elTask, "BEST_PRACTICE");
        // setBestPractice is called even when the attribute is absent. A definition marked true
        // but placed without BEST_PRACTICE therefore ends up false.
        boolean bestPractice = "true".equalsIgnoreCase(bestPracticeStr);
        pluggableTask.setBestPractice(bestPractice);

        /*
         * Set references
         */

        NodeList referenceNodeList = elTask.getElementsByTagName("REFERENCE");
        // REFERENCE elements are searched among all descendants and replace the definition's list
        // only when at least one exists. Each REFERENCE needs a text child: an empty element has
        // no first child, and reading its value throws.
        if ( referenceNodeList.getLength() > 0 ) {
            List<String> referenceList = new ArrayList<String>();
            for ( int i=0; i < referenceNodeList.getLength(); i++ ) {
                Element referenceElement = (Element)referenceNodeList.item(i);
                String reference = referenceElement.getFirstChild().getNodeValue();
                if ( reference != null )
                    referenceList.add(reference.trim());
            }
            pluggableTask.setReferences(referenceList);
        }
        ExecutableInfo ei = pluggableTask.getExecutableInfo();
        // Check to see if any of the exec arguments have to be replaced
        if ( getFirstChildByTagName(elTask, "EXECUTABLE_ARGUMENTS") != null ) {
            NodeList externalExecArgsList = elTask.getElementsByTagName("ARG");
            for ( int i=0; i < externalExecArgsList.getLength(); i++ ) {
                Element argElement = (Element)externalExecArgsList.item(i);
                String argName = getRequiredAttributeValue(getFirstChildByTagName(argElement, "NAME"), "VALUE");
                String argType = getRequiredAttributeValue(getFirstChildByTagName(argElement, "TYPE"), "VALUE");
                String argValue = null;
                ArgType execArgType = null;
                Element valElem = getFirstChildByTagName(argElement, "VAL");
                Element varElem = getFirstChildByTagName(argElement, "VAR");
                // VAL takes precedence over VAR. VAL yields a DEFINED literal argument and VAR a
                // DERIVED one; an ARG with neither is rejected.
                if ( valElem != null ) {
                    argValue = getRequiredAttributeValue(valElem, "VALUE");
                    execArgType = ArgType.DEFINED;
                }
                else if ( varElem != null ) {
                    argValue = getRequiredAttributeValue(varElem, "VALUE");
                    execArgType = ArgType.DERIVED;
                }
                else {
                    throw new XmlParserException("Argument VAL or VAR not specified");
                }
                DataType execArgDataType = mapDataType(argType);
                ExecutableArgument execArg = new ExecutableArgument(argName, execArgType, execArgDataType, argValue);
                ei.replaceExecArgument(execArg);
            }
        }
        // Also parse the analyzer if it is specified
        if ( getFirstChildByTagName(elTask, "ANALYZER") != null ) {
            // A placement-level ANALYZER replaces the comparator that the definition may already
            // have set on the same ExecutableInfo.
            parseAnalyzer(taskID, elTask, ei);
        }
        return pluggableTask;
    }

    /**
     * Searches the whole document through m_rootElement for the first TASK_DEFINITION whose ID
     * equals taskID exactly. It breaks on the first match, unlike the last-match rule for SOFTWARE
     * and TARGET. It returns null when there is no match or the OS filter rejects the definition.
     */
    private PluggableTask parseTask(String taskID, String[] nodeList, String distID) throws XmlParserException {
        Trace.out("Method Entry. taskID=" + taskID);
        NodeList taskDefList = m_rootElement.getElementsByTagName("TASK_DEFINITION");

        Element taskElem = null;
        for(int i = 0; i < taskDefList.getLength(); i++){
            Element e = (Element) taskDefList.item(i);
            if(getRequiredAttributeValue(e, "ID").equals(taskID)){
                taskElem = e;
                break;
            }
        }
        if(taskElem == null) {
            Trace.out("Returning NULL");
            return null;
        }
        // The OS check comes before the executable and analyzer are parsed, so definitions for
        // other platforms are never examined further.
        if(!isApplicableToCurrentOS(taskElem, distID)){
            Trace.out("Not applicable, returning NULL");
            return null;
        }

        String rootPrivilegeRequiredStr = getOptionalAttributeValue(taskElem, "ROOT_PRIVILEGE_REQUIRED");
        boolean rootPrivilegeRequired = "true".equalsIgnoreCase(rootPrivilegeRequiredStr);
        // rootPrivilegeRequired is parsed but not used.
        String severityStr = getOptionalAttributeValue(taskElem, "SEVERITY");
        String idMsgParamsStr = getOptionalAttributeValue(taskElem, "ID_MSG_PARAMS");
        String[] idMsgParams = null;
        if ( VerificationUtil.isStringGood(idMsgParamsStr) ) {
            idMsgParams = idMsgParamsStr.split(",");
        }
        ExecutableInfo ei = parseExecutableInfo(taskID, taskElem);
        List<InitialValidation> initValList = parseInitialValidationList(taskElem);
        PluggableTask plTask = null;
        // The constructor is chosen by whether ID_MSG_PARAMS gave any values. The same comma split
        // without trimming applies as at placement level.
        if (idMsgParams != null) {
            plTask = new PluggableTask(taskID, idMsgParams, nodeList, ei);
        }
        else {
            plTask = new PluggableTask(taskID, nodeList, ei);
        }
        plTask.setInitialValidation(initValList);

        if(severityStr != null) {
            SeverityType severity = getSeverityAttributeValue(severityStr);
            plTask.setSeverity(severity);
        }
        String moreDetailsId = getOptionalAttributeValue(taskElem, "MORE_DETAILS_ID");
        if(moreDetailsId != null) {
            String moreDetails = getMoreDetailsMsg(moreDetailsId);
            // Unlike the placement path, a null message leaves the task's more-details text unset.
            if(moreDetails != null)
                plTask.setMoreDetails(moreDetails);
        }

        String bestPracticeStr = getOptionalAttributeValue(taskElem, "BEST_PRACTICE");
        boolean bestPractice = "true".equalsIgnoreCase(bestPracticeStr);
        plTask.setBestPractice(bestPractice);

        /*
         * Set references
         */

        NodeList referenceNodeList = taskElem.getElementsByTagName("REFERENCE");
        if ( referenceNodeList.getLength() > 0 ) {
            List<String> referenceList = new ArrayList<String>();
            for ( int i=0; i < referenceNodeList.getLength(); i++ ) {
                Element referenceElement = (Element)referenceNodeList.item(i);
                String reference = referenceElement.getFirstChild().getNodeValue();
                if ( reference != null )
                    referenceList.add(reference.trim());
            }
            plTask.setReferences(referenceList);
        }
        return plTask;
    }

    /*
     * Get the more details message for a given message id
     */
    private String getMoreDetailsMsg(String msgId) {
        String message = null;
        try {
            Class<PrveMsgID> c = PrveMsgID.class;
            Field f = c.getField(msgId);

            String msgID = null;
            if(f != null) {
                msgID = f.get(null).toString();
            }
            if(msgID != null)
                message = s_prveMsgBundle.getMessage(msgID, false);
            else
                message = null;
        } catch (IllegalArgumentException iae) {
            // no message available, null is returned
        } catch (IllegalAccessException e) {
            // no message available, null is returned
        } catch (SecurityException e) {
            // no message available, null is returned
        } catch (NoSuchFieldException e) {
            // unknown message id, null is returned
        }
        return message;
    }

    /**
     * Only the presence of CRS_INSTALLED or DB_INSTALLED anywhere under the definition counts,
     * never their content. Each adds its validation at most once, CRS before DB. A definition with
     * neither gets an empty list.
     */
    private List<InitialValidation> parseInitialValidationList(Element taskElem) {
        List<InitialValidation> initValList = new ArrayList<InitialValidation>();
        NodeList crsInstalled = taskElem.getElementsByTagName("CRS_INSTALLED");
        if ( crsInstalled.getLength() > 0 ) {
            initValList.add(InitialValidation.CRS_INSTALL);
        }
        NodeList dbInstalled = taskElem.getElementsByTagName("DB_INSTALLED");
        if ( dbInstalled.getLength() > 0 ) {
            initValList.add(InitialValidation.DB_INSTALL);
        }
        return initValList;
    }

    /**
     * A definition without OPERATING_SYSTEM applies everywhere. Otherwise one entry must match
     * TYPE, VERSION and ARCHITECTURE at once. For example, an entry with unix, OEL5 and x86*
     * applies on a Unix host when distID is "oel5" and the architecture is "x86_64". Each entry
     * needs all three children with text content.
     */
    private boolean isApplicableToCurrentOS(Element taskElem, String distID) throws DOMException, XmlParserException{

        NodeList osNL = taskElem.getElementsByTagName("OPERATING_SYSTEM");

        if ( osNL.getLength() == 0 ) return true;
        for(int i = 0; i < osNL.getLength(); i++){
            Element osElem = (Element) osNL.item(i);
            String osType = getFirstChildByTagName(osElem, "TYPE").getFirstChild().getNodeValue();
            String osVersion = getFirstChildByTagName(osElem, "VERSION").getFirstChild().getNodeValue();
            String osArchitecture = getFirstChildByTagName(osElem, "ARCHITECTURE").getFirstChild().getNodeValue();
            if(matchOSType(osType) && matchOSVersion(osVersion, distID) && matchOSArchitecture(osArchitecture)) {
                return true;
            }
        }
        return false;
    }

    /**
     * "all" always matches. "unix" and "windows" are decided by the host's isUnixSystem, and any
     * other value must equal the current OS name ignoring case. A fresh system object is created
     * for each check.
     */
    private boolean matchOSType(String osType) {
        boolean osTypeMatches = false;
        if(osType.equalsIgnoreCase("all"))
            osTypeMatches = true;
        else if(osType.equalsIgnoreCase("unix"))
            osTypeMatches = new SystemFactory().CreateSystem().isUnixSystem();
        else if(osType.equalsIgnoreCase("windows"))
            osTypeMatches = !new SystemFactory().CreateSystem().isUnixSystem();
        else if(osType.equalsIgnoreCase(VerificationUtil.getCurrentOS()))
            osTypeMatches = true;
        return osTypeMatches;
    }

    /**
     * The comparison is against the caller-supplied distID, not a value detected on the host. A
     * null distID matches only "all".
     */
    private boolean matchOSVersion(String osVersion, String distID) {
        boolean matches = false;
        if ( osVersion.equalsIgnoreCase("all") )
            matches = true;
        else
            matches = osVersion.equalsIgnoreCase(distID);
        return matches;
    }

    /**
     * Only "*" is turned into ".*"; any other regex characters keep their meaning, so "." matches
     * any character. The match is case-insensitive and must cover the whole string. For example,
     * "x86*" becomes "x86.*" and matches "X86_64". An unknown host architecture never matches.
     */
    private boolean matchOSArchitecture(String architecture) {
        boolean matches = false;
        if ( architecture.equalsIgnoreCase("all") )
            matches = true;
        else {
            String archRegEx = architecture.replaceAll("\\*", ".*");
            Pattern archPtn = Pattern.compile(archRegEx, Pattern.CASE_INSENSITIVE);
            String osArch = VerificationUtil.getCurrentArch();
            if ( osArch != null )
                matches = archPtn.matcher(osArch).matches();
        }
        return matches;
    }
    /**
     * Also called with an EXTERNAL_ANALYZER element, so taskElem may be an analyzer. It uses the
     * first EXECUTABLE_INFO descendant in document order. Unknown TYPE values map to SHELL.
     * RESULT_TYPE must be exactly "TO_BE_ANALYZED", case-sensitive, to require analysis; any other
     * value means ANALYZED.
     */
    private ExecutableInfo parseExecutableInfo(String taskID, Element taskElem) throws XmlParserException{
        Trace.out("Method Entry.");

        ExecutableInfo ei = null;

        Element execInfoElem = getFirstChildByTagName(taskElem, "EXECUTABLE_INFO");

        // Obtain the executable type
        String type = getRequiredAttributeValue(execInfoElem, "TYPE");
        ExecutableType execType = mapExecutableType(type);

        // Obtain the executable result type
        Element execResultTypeElem = getFirstChildByTagName(execInfoElem, "RESULT_TYPE");
        ExecutableResultType execResultType = ExecutableResultType.ANALYZED;

        if (getRequiredAttributeValue(execResultTypeElem, "VALUE").equals("TO_BE_ANALYZED")) {
            execResultType = ExecutableResultType.TO_BE_ANALYZED;
        }

        // Check if executables are inlined or external

        NodeList inlineElemNL = execInfoElem.getElementsByTagName("INLINE");

        // INLINE takes precedence over EXTERNAL. An inline executable takes its name from INLINE's
        // VALUE attribute, an external one from the VALUE attribute of its NAME child. ARG
        // elements are gathered from all descendants of the chosen element and added in document
        // order.
        if ( inlineElemNL.getLength() > 0 ) {
            Element inlineElem = (Element)inlineElemNL.item(0);
            String execName = getRequiredAttributeValue(inlineElem, "VALUE");
            ei = new ExecutableInfo(execName, execType, execResultType);
            // get arguments to the executable
            NodeList externalExecArgsList = inlineElem.getElementsByTagName("ARG");
            for ( int i=0; i < externalExecArgsList.getLength(); i++ ) {
                Element argElement = (Element)externalExecArgsList.item(i);
                String argName = getRequiredAttributeValue(getFirstChildByTagName(argElement, "NAME"), "VALUE");
                String argType = getRequiredAttributeValue(getFirstChildByTagName(argElement, "TYPE"), "VALUE");
                String argValue = null;
                ArgType execArgType = null;
                Element valElem = getFirstChildByTagName(argElement, "VAL");
                Element varElem =  getFirstChildByTagName(argElement, "VAR");
                if ( valElem != null ) {
                    argValue = getRequiredAttributeValue(valElem, "VALUE");
                    execArgType = ArgType.DEFINED;
                }
                else if ( varElem != null ) {
                    argValue = getRequiredAttributeValue(varElem, "VALUE");
                    execArgType = ArgType.DERIVED;
                }
                else {
                    throw new XmlParserException("Argument VAL or VAR not specified");
                }
                DataType execArgDataType = mapDataType(argType);
                ExecutableArgument execArg = new ExecutableArgument(argName, execArgType, execArgDataType, argValue);
                ei.addExecArgument(execArg);
            }
        }
        else {
            // Obtain executable name
            Element externalExecElement =  getFirstChildByTagName(execInfoElem, "EXTERNAL");
            Element externalExecNameElem =  getFirstChildByTagName(externalExecElement, "NAME");
            String execName = getRequiredAttributeValue(externalExecNameElem, "VALUE");
            ei = new ExecutableInfo(execName, execType, execResultType);
            // get arguments to the executable
            NodeList externalExecArgsList = externalExecElement.getElementsByTagName("ARG");
            for ( int i=0; i < externalExecArgsList.getLength(); i++ ) {
                Element argElement = (Element)externalExecArgsList.item(i);
                String argName = getRequiredAttributeValue(getFirstChildByTagName(argElement, "NAME"), "VALUE");
                String argType = getRequiredAttributeValue(getFirstChildByTagName(argElement, "TYPE"), "VALUE");
                String argValue = null;
                ArgType execArgType = null;
                Element valElem = getFirstChildByTagName(argElement, "VAL");
                Element varElem =  getFirstChildByTagName(argElement, "VAR");
                if ( valElem != null ) {
                    argValue = getRequiredAttributeValue(valElem, "VALUE");
                    execArgType = ArgType.DEFINED;
                }
                else if ( varElem != null ) {
                    argValue = getRequiredAttributeValue(varElem, "VALUE");
                    execArgType = ArgType.DERIVED;
                }
                else {
                    throw new XmlParserException("Argument VAL or VAR not specified");
                }
                DataType execArgDataType = mapDataType(argType);
                ExecutableArgument execArg = new ExecutableArgument(argName, execArgType, execArgDataType, argValue);
                ei.addExecArgument(execArg);
            }
        }
        // Check what that executable is supposed to do.
        // If it is to be analyzed then we need to parse the data portion
        if (execResultType.equals(ExecutableResultType.TO_BE_ANALYZED)) {
            parseAnalyzer(taskID, taskElem, ei);
        }
        return ei;
    }
    /**
     * Requires an ANALYZER descendant of taskElem. A standard analyzer takes precedence over an
     * SQL analyzer. When neither is present, EXTERNAL_ANALYZER is assumed and its executable is
     * parsed recursively through parseExecutableInfo.
     */
    private void parseAnalyzer(String taskID, Element taskElem, ExecutableInfo ei) throws XmlParserException {
        Trace.out("Method Entry.");

        Element analyzerElem =  getFirstChildByTagName(taskElem, "ANALYZER");

        Element standardAnalyzerElem = getFirstChildByTagName(analyzerElem, "STANDARD_ANALYZER");
        Element sqlAnalyzerElem = getFirstChildByTagName(analyzerElem, "SQL_ANALYZER");

        DataComparator dc = null;
        if ( standardAnalyzerElem != null ) {
            Element comparatorElem = getFirstChildByTagName(standardAnalyzerElem, "COMPARATOR");
            dc = new StdDataComparator(parseReferenceInfo(comparatorElem));
        }
        else if ( sqlAnalyzerElem != null ) {
            String refColumn = null;
            // Only "true", ignoring case, sets this flag; an absent attribute leaves it false.
            boolean emptyResultSetImpliesSuccess =
                "true".equalsIgnoreCase(getOptionalAttributeValue(sqlAnalyzerElem, "EMPTY_RESULTSET_IMPLIES_SUCCESS"));
            List<ReferenceInfo> columnReferenceList = new ArrayList<ReferenceInfo>();
            // REFERENCE_COLUMN and COLUMN are searched under the whole ANALYZER element, not just
            // SQL_ANALYZER. columnNameList and columnReferenceList stay parallel, index for index,
            // one entry per COLUMN. Without REFERENCE_COLUMN, refColumn stays null.
            Element referenceColumnElem = getFirstChildByTagName(analyzerElem, "REFERENCE_COLUMN");
            if ( referenceColumnElem != null ) {
                refColumn = getRequiredAttributeValue(referenceColumnElem, "NAME");
            }
            NodeList refColumnNodeList = analyzerElem.getElementsByTagName("COLUMN");
            List<String> columnNameList = new ArrayList<String>();
            for ( int i=0; i < refColumnNodeList.getLength(); i++ ) {
                Element columnElem = (Element)refColumnNodeList.item(i);
                columnNameList.add(getRequiredAttributeValue(columnElem, "NAME"));
                Element comparatorElem = getFirstChildByTagName(columnElem, "COMPARATOR");
                columnReferenceList.add(parseReferenceInfo(comparatorElem));
            }
            dc = new SQLDataComparator(taskID, refColumn, columnNameList, columnReferenceList, emptyResultSetImpliesSuccess);
        }
        else {
            Element externalAnalyzerElem = getFirstChildByTagName(analyzerElem, "EXTERNAL_ANALYZER");
            String globalAnalyzerStr = getOptionalAttributeValue(externalAnalyzerElem, "GLOBAL_ANALYZER");
            // Only "TRUE", ignoring case, sets this flag, and the resulting value is passed to
            // setLocalNodeCheck on the analyzer's executable.
            boolean globalAnalyzer = "TRUE".equalsIgnoreCase(globalAnalyzerStr);
            ExecutableInfo analyzerExecInfo = parseExecutableInfo(taskID, externalAnalyzerElem);
            analyzerExecInfo.setLocalNodeCheck(globalAnalyzer);
            dc = new ExternalDataComparator(analyzerExecInfo);
        }

        ei.setDataComparator(dc);
    }
    /**
     * Builds one comparison from a COMPARATOR element in this order: EQ, NE, RE, then GE or GT
     * (each paired with LE or LT into a RANGE when both appear), then LE, then LT. If no operator
     * attribute is present, both the value and the comparator type stay null.
     */
    private ReferenceInfo parseReferenceInfo(Element comparatorElem) throws XmlParserException{
        String type = getRequiredAttributeValue(comparatorElem, "TYPE");
        DataType referenceDataType = mapDataType(type);
        DataComparatorType referenceDCT = null;
        Object referenceDataValue = null;
        String eq = getOptionalAttributeValue(comparatorElem, "EQ");
        String eq_no_case = getOptionalAttributeValue(comparatorElem, "EQ_NO_CASE");
        String ge = getOptionalAttributeValue(comparatorElem, "GE");
        String gt = getOptionalAttributeValue(comparatorElem, "GT");
        String le = getOptionalAttributeValue(comparatorElem, "LE");
        String lt = getOptionalAttributeValue(comparatorElem, "LT");
        String re = getOptionalAttributeValue(comparatorElem, "RE");
        String ne = getOptionalAttributeValue(comparatorElem, "NE");
        // For non-STRING types, EQ_NO_CASE simply stands in for EQ: TYPE NUMERIC with
        // EQ_NO_CASE="5" becomes EQ 5. For STRING it is kept only when no EQ, NE, RE, GE, GT, LE
        // or LT is present, because the chain below overwrites it.
        if ( eq_no_case != null ) {
            if ( type.equalsIgnoreCase("STRING") ) {
                referenceDataValue = eq_no_case;
                referenceDCT = DataComparatorType.EQ_NO_CASE;
            }
            else
                eq = eq_no_case;
        }
        if ( eq != null ) {
            referenceDataValue = eq;
            referenceDCT = DataComparatorType.EQ;
        }
        else if ( ne != null ) {
            referenceDataValue = ne;
            referenceDCT = DataComparatorType.NE;
        }
        else if ( re != null ) {
            referenceDataValue = re;
            referenceDCT = DataComparatorType.RE;
        }
        else if ( ge != null ) {
            // A lower and an upper bound together form a RangeOfValue. For example, TYPE NUMERIC
            // with GE="2" and LE="8" gives a FLOAT range bounded by GE 2 and LE 8. mapRangeType is
            // case-sensitive, so TYPE "numeric" produces a STRING range even though mapDataType
            // yields NUMERIC.
            if ( le != null ) {
                referenceDCT = DataComparatorType.RANGE;
                RangeOfValue rov = new RangeOfValue(mapRangeType(type));
                try {
                    rov.include(RangeOperator.GE, ge, RangeOperator.LE, le);
                    referenceDataValue = rov;
                } catch ( InvalidRangeManipulationException e ) {
                    throw new XmlParserException(e.getMessage(), e);
                }
            }
            else if ( lt != null ) {
                referenceDCT = DataComparatorType.RANGE;
                RangeOfValue rov = new RangeOfValue(mapRangeType(type));
                try {
                    rov.include(RangeOperator.GE, ge, RangeOperator.LT, lt);
                    referenceDataValue = rov;
                } catch ( InvalidRangeManipulationException e ) {
                    throw new XmlParserException(e.getMessage(), e);
                }
            }
            else {
                referenceDCT = DataComparatorType.GE;
                referenceDataValue = ge;
            }
        }
        else if ( gt != null ) {
            if ( le != null ) {
                referenceDCT = DataComparatorType.RANGE;
                RangeOfValue rov = new RangeOfValue(mapRangeType(type));
                try {
                    rov.include(RangeOperator.GT, gt, RangeOperator.LE, le);
                    referenceDataValue = rov;
                } catch ( InvalidRangeManipulationException e ) {
                    throw new XmlParserException(e.getMessage(), e);
                }
            }
            else if ( lt != null ) {
                referenceDCT = DataComparatorType.RANGE;
                RangeOfValue rov = new RangeOfValue(mapRangeType(type));
                try {
                    rov.include(RangeOperator.GT, gt, RangeOperator.LT, lt);
                    referenceDataValue = rov;
                } catch ( InvalidRangeManipulationException e ) {
                    throw new XmlParserException(e.getMessage(), e);
                }
            }
            else {
                referenceDCT = DataComparatorType.GT;
                referenceDataValue = gt;
            }
        }
        else if ( le != null ) {
            referenceDCT = DataComparatorType.LE;
            referenceDataValue = le;
        }
        else if ( lt != null ) {
            referenceDCT = DataComparatorType.LT;
            referenceDataValue = lt;
        }
        return new ReferenceInfo(referenceDataType, referenceDataValue, referenceDCT);
    }
    /**
     * Values are compared ignoring case, and null or anything unrecognised falls back to SHELL.
     */
    private ExecutableType mapExecutableType(String executableType) {
        Trace.out(5, "Method Entry. executableType=%s", executableType);
        ExecutableType et = ExecutableType.SHELL;
        if ( "PERL".equalsIgnoreCase(executableType) )
            et = ExecutableType.PERL;
        else if ( "SQL".equalsIgnoreCase(executableType) )
            et = ExecutableType.SQL;
        else if ( "PLSQL".equalsIgnoreCase(executableType) )
            et = ExecutableType.PLSQL;
        else if ( "NATIVE".equalsIgnoreCase(executableType) )
            et = ExecutableType.NATIVE_EXEC;
        return et;
    }
    /**
     * Values are compared ignoring case, and null or anything unrecognised falls back to STRING.
     */
    private DataType mapDataType(String dataType) {
        Trace.out(5, "Method Entry. dataType=%s", dataType);
        DataType dt = DataType.STRING;
        if ( "NUMERIC".equalsIgnoreCase(dataType) )
            dt = DataType.NUMERIC;
        else if ( "VERSION".equalsIgnoreCase(dataType) )
            dt = DataType.VERSION;
        else if ( "LIST".equalsIgnoreCase(dataType) )
            dt = DataType.LIST;
        else if ( "EXECUTABLE".equalsIgnoreCase(dataType) )
            dt = DataType.EXECUTABLE;
        return dt;
    }

    /**
     * Unlike mapDataType, the comparison is case-sensitive: only the exact strings NUMERIC and
     * VERSION select FLOAT and VERSION ranges.
     */
    private RangeType mapRangeType(String dataType) {
        Trace.out(5, "Method Entry. dataType=%s", dataType);
        RangeType rt = RangeType.STRING;
        if ( "NUMERIC".equals(dataType) )
            rt = RangeType.FLOAT;
        else if ( "VERSION".equals(dataType) )
            rt = RangeType.VERSION;
        return rt;
    }

    /*
     * Returns the value of the given attribute, throwing an
     * XmlParserException if the attribute is missing.
     */
    private String getRequiredAttributeValue(Element elem, String key) throws XmlParserException {

        // hasAttribute is needed because getAttribute returns an empty string for a missing
        // attribute. A present but empty attribute passes and yields an empty string. A null elem,
        // such as a missing child element, throws NullPointerException here.
        if (! elem.hasAttribute(key)) {
            String[] msgParams = {elem.getTagName(), key};
            String msg = "A required attribute is missing";
            Trace.out(msg);
            throw new XmlParserException(msg);
        }
        String value = elem.getAttribute(key);
        return value;
    }

    /**
     * Returns null only when the attribute is absent. An empty value comes back as an empty
     * string, so callers that test for null treat EQ="" as specified.
     */
    private String getOptionalAttributeValue(Element elem, String key) {
        String attributeValue = null;
        if(elem.hasAttribute(key)){
            attributeValue = elem.getAttribute(key);
        }
        return attributeValue;
    }

    /**
     * Despite its name, this searches all descendants in document order and returns the first
     * match, which may be a grandchild. A null element or name yields null, which lets callers
     * probe optional elements.
     */
    private Element getFirstChildByTagName(Element osElem, String elemName) throws XmlParserException {
        if ( osElem == null || elemName == null  )
            return null;

        NodeList nl = osElem.getElementsByTagName(elemName);
        if(nl.getLength() >= 1){
            return (Element) nl.item(0);
        }
        return null;
    }

    private SeverityType getSeverityAttributeValue(String severityStr) throws XmlParserException{

        // Only IGNORABLE, ignoring case, lowers severity; every other string, including an empty
        // one, yields CRITICAL.
        SeverityType severity = SeverityType.CRITICAL;
        if("IGNORABLE".equalsIgnoreCase(severityStr)) {
            severity = SeverityType.IGNORABLE;
        }
        return severity;
    }

    /**
     * Runs the parser standalone. It enables level-5 tracing for the constraint packages, writes
     * trace output to trace.log, initialises ParamManager in API mode with the command-line
     * arguments, then prints every task for a fixed release, distribution and target.
     */
    public static void main(String[] args) {
        String tracePackages = new String("oracle.cluster.verification.constraints,oracle.cluster.verification.constraints.parser");

        // A NullSecurityManager is installed only when no security manager is already set.
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new NullSecurityManager());
        }
        // The tracing properties are set before Trace.configure is called below.
        System.setProperty("TRACING.ENABLED", "true");
        System.setProperty("TRACING.LEVEL", "5");
        System.setProperty("TRACING.PACKAGE", tracePackages);

        String logDir = VerificationUtil.getTraceLoc();

        // The log directory falls back from the trace location to the CV home, then to the current
        // directory. The file name is appended without a separator, so the directory must end with
        // one, as "./" does.
        if ( logDir == null )
            logDir = VerificationUtil.getCVHome();
        if ( logDir == null )
            logDir = "./";

        Trace.out("logDir = " + logDir);
        Trace.out("log file = " + logDir + "trace.log");

        Trace.configure(true, true, true, true, logDir + "trace.log", true);

        ParamManager paramMgr = null;
        try {
            // A command-line failure is only printed; the run continues with a null ParamManager.
            paramMgr = ParamManager.getInstance(ParamManager.OperationMode.MODE_API, args);
        } catch (InvalidCommandlineException e1) {
            e1.printStackTrace();
        }

        String[] nodelist = null;
        try {
            nodelist = VerificationUtil.getNodelist();
        } catch (NodelistNotFoundException e1) {
            e1.printStackTrace();
        }

        String classpath = System.getProperty("CLASSPATH");
        Trace.out("System property CLASSPATH: " + classpath);
        String cp = System.getenv("CLASSPATH");
        Trace.out("Env CLASSPATH: " + cp);

        PluggableConfigXmlParser parser = new PluggableConfigXmlParser();
        try {
            // The node list passed here is null. A null result, meaning the file or release was
            // not found, prints nothing.
            List<PluggableTask> taskList = parser.getTasks("11gR2", "OEL5", "STAGE_PRE_CRSINST", null);
            if(taskList != null) {
                Iterator taskIterator = taskList.iterator();
                while(taskIterator.hasNext()) {
                    PluggableTask task = (PluggableTask) taskIterator.next();
                    System.out.println(task);
                }
            }
        } catch (XmlParserException e) {
            e.printStackTrace(System.out);
        }
        catch ( Exception xe ) {
            xe.printStackTrace(System.out);
        }
    }
}
