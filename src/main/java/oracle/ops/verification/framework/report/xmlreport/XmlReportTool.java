/*
 * Builds a verification report as a DOM document and renders it as an XML file, an HTML page with
 * pop-up detail pages, or a fixed-width text report. A tool either starts empty and is filled by
 * addHeader and addTarget, or starts from a parsed XML report file. Every renderer first calls
 * finalizeXmlDocument, which on the empty path wraps HEADER and TARGET_LIST in a ROOT element. It
 * then reads everything back from m_root by tag-name searches rather than from the task objects.
 * The shared fields carry the document, its main elements and the time stamp that names every
 * output file, and on the empty path addHeader must run before any rendering call.
 */
package oracle.ops.verification.framework.report.xmlreport;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.constraints.XmlParserException;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.report.ReportPurgeTool;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.report.ReportUtilConstants;
import oracle.ops.verification.framework.report.htmlreport.HtmlBrowserException;
import oracle.ops.verification.framework.report.htmlreport.HtmlBrowserInterface;
import oracle.ops.verification.framework.report.htmlreport.HtmlConstants;
import oracle.ops.verification.framework.report.htmlreport.HtmlPage;
import oracle.ops.verification.framework.report.htmlreport.HtmlReportToolException;
import oracle.ops.verification.framework.report.htmlreport.Table;
import oracle.ops.verification.framework.report.htmlreport.TableCell;
import oracle.ops.verification.framework.report.htmlreport.Text;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XmlReportTool {

    /**
     * ROOT element. On the empty path it is null until finalizeXmlDocument builds it; from a
     * parsed file it is the document element. Every renderer reads the report back from it.
     */
    private Element m_root = null;
    /**
     * Owner document for every element this class creates; header, target, task and time stamp
     * elements must all come from it to be appended into the tree.
     */
    private Document m_cvDoc = null;
    /**
     * HEADER element. It is null after the default constructor until addHeader runs, and
     * finalizeXmlDocument refuses to finish without it; from a parsed file it is the first HEADER
     * found anywhere under the root.
     */
    private Element m_header = null;
    /**
     * TARGET_LIST element that addTarget appends to. finalizeXmlDocument attaches this same
     * element under ROOT, so targets added after finalizing still end up in the tree.
     */
    private Element m_targetList = null;
    private String resultXmlFilePath = null;
    /**
     * Digits of month, day, year, hours, minutes and seconds joined without separators or zero
     * padding. It is set by createTimeStampElem, used as the suffix of every report file name, and
     * stays null on the empty path until addHeader runs.
     */
    private String              m_timeStampStr    = null;
    /**
     * Source of all user-visible text: labels, headings and error lines are fetched by message id.
     * Later status comparisons in the node pop-up match against these looked-up strings exactly.
     */
    private MessageBundle s_rptMsgBundle = VerificationUtil.getMessageBundle("Prve");

    /**
     * Starts the empty path: a new document with a detached TARGET_LIST but no ROOT and no HEADER,
     * so addHeader must be called before any rendering method.
     */
    public XmlReportTool() throws ParserConfigurationException {

        DocumentBuilderFactory m_cvDocBldFact      = DocumentBuilderFactory.newInstance();
        DocumentBuilder        m_cvDocBuilder      = m_cvDocBldFact.newDocumentBuilder();
        m_cvDoc = m_cvDocBuilder.newDocument();
        // TARGET_LIST exists from the start, so addTarget can be called before or after addHeader;
        // it is attached under ROOT only when the document is finalized.
        m_targetList = m_cvDoc.createElement("TARGET_LIST");

    }

    /**
     * Loads an existing report for rendering. The report file must exist. The schema is used for
     * validation only when its file exists as well; otherwise the report is parsed unchecked.
     * Every failure leaves this constructor as an XmlParserException.
     */
    public XmlReportTool(String xmlFilePath) throws
    ParserConfigurationException, XmlParserException, XmlFilePathException {

        DocumentBuilderFactory xmlFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder xmlParser = null;
        // File.toURI yields an absolute file URI, so a relative path is resolved against the
        // working directory before it is handed to the parser.
        String xmlFilePathURI = new File(xmlFilePath).toURI().toString();

        // schema used for validating the XML report, if available
        String xsdURI = ReportUtilConstants.getCVUXmlReportSchemaURI();
        String file_xsdURI = null;
        String file_xmlFile = null;
        // The files are checked by their paths, the schema's taken back from its file URI, so a
        // path holding a colon, such as a drive letter, is checked whole.
        if(xsdURI.indexOf(":") >= 0)
        {
            file_xsdURI = new File(java.net.URI.create(xsdURI)).getPath();
        }
        if(xmlFilePathURI.indexOf(":") >= 0)
        {
            file_xmlFile = new File(xmlFilePath).getAbsolutePath();
        }
        try {
            Trace.out("==== URIs obtained :xsd URI = " + xsdURI);
            Trace.out("==== URIs obtained :xml URI = " + xmlFilePath);
            // A missing report file raises XmlReportToolException here; the catch-all at the end
            // turns it into an XmlParserException with the same message.
            if (file_xmlFile != null && new File(file_xmlFile).exists()) {
                // Validation is switched on only when the schema file exists; without it the
                // report is still parsed, just without schema checks.
                if (file_xsdURI != null && new File(file_xsdURI).exists()) {
                    // SETTING FEATURES
                    xmlFactory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage",
                                            "http://www.w3.org/2001/XMLSchema");
                    // JAXP schema validation needs both namespace awareness and the validating
                    // flag; the schemaSource attribute then points the parser at the XSD.
                    xmlFactory.setNamespaceAware(true);

                    xmlFactory.setValidating(true);
                    xmlFactory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaSource",
                                            xsdURI);
                }
                // reject DOCTYPE declarations so that no external entities are resolved
                try {
                    xmlFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException pce) {
                    // When the parser does not know the DOCTYPE feature, entity expansion is
                    // turned off instead, so entity references are not replaced by their content.
                    xmlFactory.setExpandEntityReferences(false);
                }
                xmlParser = xmlFactory.newDocumentBuilder();
                // overriding ErrorHandler method for 'xmlParser' for ignoring warnings and throwing errors
                ErrorHandler handler = new ErrorHandler(){

                    @Override
                    public void error(SAXParseException arg0) throws SAXException {
                        throw arg0;
                    }

                    @Override
                    public void fatalError(SAXParseException arg0) throws SAXException {
                        throw arg0;
                    }

                    @Override
                    public void warning(SAXParseException arg0) throws SAXException {
                        Trace.out("Ignored warning while parsing: "+ arg0);
                    }
                };
                // JAXP's default handling reports validation errors without stopping the parse, so
                // this handler is what turns a schema violation or malformed input into an
                // exception that ends construction.
                xmlParser.setErrorHandler(handler);
                m_cvDoc = xmlParser.parse(xmlFilePathURI);
                m_root = m_cvDoc.getDocumentElement();
                // getElementsByTagName searches all descendants, so HEADER and TARGET_LIST are the
                // first such elements in document order wherever they sit; either stays null when
                // the file lacks it.
                m_header = searchAndGetFirstChildNode(m_root, "HEADER");
                m_targetList = searchAndGetFirstChildNode(m_root, "TARGET_LIST");
            } else {
                throw new XmlReportToolException("failed to construct");
            }

            // Called only to set m_timeStampStr; the returned TIME_STAMP element is not attached.
            // The parsed report keeps its own stored time stamp, while new output files are named
            // after the moment of loading.
            createTimeStampElem();

        } catch (SAXException se) { // handling SAXException thrown by: xmlParser.parse(xmlFilePathURI)
            throw new XmlParserException(se.getMessage(), se);
        } catch (IOException ioe) {    // handling IOException thrown by: xmlParser.parse(xmlFilePathURI)
            throw new XmlParserException(ioe.getMessage(), ioe);
        } catch (FactoryConfigurationError fce) {    // handling FactoryConfigurationError thrown by: newDocumentBuilder()
            throw new XmlParserException(fce.getMessage(), fce);
        } catch (ParserConfigurationException pce) {    // handling ParserConfigurationException thrown by: newDocumentBuilder()
            throw new XmlParserException(pce.getMessage(), pce);
        } catch (Exception e) {   // to handle any other exception so that no exception is lost.
            // This branch also catches the XmlReportToolException thrown above for a missing file,
            // so callers see only XmlParserException from this constructor.
            throw new XmlParserException(e.getMessage(), e);
        }
    }

    /**
     * Assembles ROOT on the empty path, then re-indents it for saving. Once m_root is set, every
     * later call does nothing, so each renderer can call it and repeated calls cost nothing.
     * Parsed documents skip this entirely and keep their own whitespace.
     */
    private void finalizeXmlDocument() throws XmlReportToolException {
        if (m_root == null) { // means it is not object of 'xmlReportTool(String xmlFilePath)'
            if (m_header != null) {

                // HEADER goes in before TARGET_LIST. A document accepts only one document element,
                // and the m_root test above keeps this append from running twice.
                m_root = m_cvDoc.createElement("ROOT");
                m_root.appendChild(m_header);
                m_root.appendChild(m_targetList);

                m_cvDoc.appendChild(m_root);

                corretIndentationOfDom(m_root, "\n  ", m_cvDoc); // re-alligning ROOT and its childrens
            } else {
                // Without addHeader the document stays unassembled, and this exception stops
                // whichever saving or rendering call triggered finalization.
                throw new XmlReportToolException(s_rptMsgBundle.getMessage("10068", false));
            }
        }
    }

    /**
     * Replaces m_header with a fresh HEADER holding TIME_STAMP, CLUSTER_DETAILS and DATABASE_LIST.
     * A second call before finalizing discards the previous header. After finalizing, a new header
     * is never attached, because ROOT already holds the old one.
     */
    public void addHeader(ReportUtilConstants.BasicClusterWareDetails details) throws ParserConfigurationException, XmlReportToolException {

        if (details != null) {
            m_header = m_cvDoc.createElement("HEADER");
            // Creating the time stamp here also sets m_timeStampStr, so file names produced later
            // on the empty path reflect the moment addHeader ran.
            m_header.appendChild(createTimeStampElem());

            Element clusterDetails = m_cvDoc.createElement("CLUSTER_DETAILS");
            Element databaseList = m_cvDoc.createElement("DATABASE_LIST");
            /////////////////////////////////////////////////
            // CRS INFORMATION DETAILS
            /////////////////////////////////////////////////
            String clusterNameVal = details.getClusterName();
            // Each cluster field becomes a child only when isStringGood accepts it. A rejected
            // value leaves no empty element behind, and the renderers then omit that row.
            if (VerificationUtil.isStringGood(clusterNameVal)) { // adding Cluster name
                Element clusterName = m_cvDoc.createElement("CLUSTER_NAME");
                clusterName.setTextContent(clusterNameVal);
                clusterDetails.appendChild(clusterName);
            }

            String crsVersionVal = details.getClusterwareVersion();
            if (VerificationUtil.isStringGood(crsVersionVal)) {    // adding clusterware version tag/item
                Element crsVer = m_cvDoc.createElement("CLUSTERWARE_VERSION");
                crsVer.setTextContent(crsVersionVal);
                clusterDetails.appendChild(crsVer);
            }

            String crsHomeVal = details.getCrsHome();
            if (VerificationUtil.isStringGood(crsHomeVal)) {    // adding CRS home tag/item
                Element crsHome = m_cvDoc.createElement("CRS_HOME");
                crsHome.setTextContent(crsHomeVal);
                clusterDetails.appendChild(crsHome);
            }

            String crsUserVal = details.getCrsUserName();

            if (VerificationUtil.isStringGood(crsUserVal)) {  // adding CRS user tag/item
                Element crsUser = m_cvDoc.createElement("CRS_USER");
                crsUser.setTextContent(crsUserVal);
                clusterDetails.appendChild(crsUser);
            }

            String osPlatformVal = details.getOsPlatform();

            if (VerificationUtil.isStringGood(osPlatformVal)) { // adding OS tag/item
                Element os = m_cvDoc.createElement("OS_PLATFORM");
                os.setTextContent(osPlatformVal);
                clusterDetails.appendChild(os);
            }

            /////////////////////////////////////////////////
            //  DATABASE INFORMATION DETAILS
            /////////////////////////////////////////////////
            Vector<ReportUtilConstants.DatabaseDetails> dbList = details.getDatabases();
            // A database is written only when name, version and home all pass isStringGood. Its
            // name goes into the NAME attribute, which the renderers use to find this DATABASE
            // element again.
            for (ReportUtilConstants.DatabaseDetails db : dbList) {

                String dbNameVal = db.getDatabaseName();
                String dbVersionVal = db.getDatabaseVersion();
                String dbHomePath = db.getDatabaseHome();

                if (VerificationUtil.isStringGood(dbNameVal) && VerificationUtil.isStringGood(dbVersionVal) &&
                    VerificationUtil.isStringGood(dbHomePath)) { // only when all values are good, we will add it to header

                    Element database = m_cvDoc.createElement("DATABASE");
                    database.setAttribute("NAME", dbNameVal);

                    Element dbversion = m_cvDoc.createElement("DATABASE_VERSION");
                    dbversion.setTextContent(dbVersionVal);

                    Element dbHome = m_cvDoc.createElement("DATABASE_HOME");
                    dbHome.setTextContent(dbHomePath);

                    database.appendChild(dbversion);
                    database.appendChild(dbHome);
                    databaseList.appendChild(database);
                }
            }

            m_header.appendChild(clusterDetails);
            m_header.appendChild(databaseList);

        } else {
            // A null details object is rejected before m_header is touched, so any earlier header
            // survives.
            throw new XmlReportToolException(s_rptMsgBundle.getMessage("10051", false, new String[]{"details"}));
        }
    }

    /**
     * Copies the Vector into an ArrayList and delegates, so both overloads produce identical XML.
     */
    public void addTarget(VerificationType vfyType, Vector<Task> taskVector,
                          String clusterName, String dbName) throws
    TransformerException, XmlReportToolException {


        List<Task> taskList = new ArrayList<Task>();
        for (Task task : taskVector) {
            taskList.add(task);
        }
        addTarget(vfyType, taskList, clusterName, dbName);
    }


    /**
     * Appends one TARGET_DATA with a TASK for each task: passing and failing nodes, task-wide
     * errors, per-node results and a summary. Tasks are flattened one level into their subtasks
     * and ordered failures first, then warnings, then successes. Each call adds another
     * TARGET_DATA in call order.
     */
    public void addTarget(VerificationType vfyType, List<Task> taskList,
                          String clusterName, String dbName) throws
    TransformerException, XmlReportToolException {

        Element m_targetData = m_cvDoc.createElement("TARGET_DATA");
        m_targetData.setAttribute("ID", vfyType.getID());

        if (VerificationUtil.isStringGood(clusterName)) {
            m_targetData.setAttribute("CLUSTERNAME", clusterName);
        }

        // For these six database verification types a database name is required. The exception is
        // thrown before anything is appended, so TARGET_LIST is left unchanged.
        if (!VerificationUtil.isStringGood(dbName) &&
            (vfyType == VerificationType.BESTPRACTICE_POSTREQ_DB_CONFIG ||
             vfyType == VerificationType.POSTREQ_DB_CONFIG ||
             vfyType == VerificationType.PREREQ_DB_CONFIG ||
             vfyType == VerificationType.PREREQ_DB_INST ||
             vfyType == VerificationType.SYSREQ_DB ||
             vfyType == VerificationType.SYSREQ_SI_DB)) {

            throw new XmlReportToolException(s_rptMsgBundle.getMessage("10051", false, new String[]{"dbName"}));
        }

        if (VerificationUtil.isStringGood(dbName)) {
            m_targetData.setAttribute("DATABASENAME", dbName);
        }

        Element m_taskList = m_cvDoc.createElement("TASK_LIST");

        /******** Start : Checking for sub task present **************/

        List<Task> allTasks = new ArrayList<Task>(taskList.size());
        for (Task task : taskList) {
            if(task.hasSubtasks()) {
                try {
                    for (VerificationTask subTask : task.getSubtasks()) {
                        allTasks.add((Task)subTask);
                    }
                } catch(SubtasksUnavailableException e) {
                    // When subtasks cannot be fetched, the parent task is dropped as well and
                    // produces no TASK element.
                    continue;
                }
            } else {
                allTasks.add(task);
            }
        }

        // With reverse set to true, the success, warning, failure order built by
        // sortTaskAsPerStatus is turned around, so the most serious tasks come first in every
        // rendering.
        List<Task> listOfTasks = sortTaskAsPerStatus(allTasks, true); // fetch list of task as per their status

        /******** End : Checking for sub task present **************/

        for (Task task : listOfTasks) {

            Element taskData = m_cvDoc.createElement("TASK");

            // Only best-practice tasks are marked recommended. The renderers treat every TYPE
            // other than MANDATORY_TASK as recommended, so an absent or mistyped TYPE reads as
            // recommended.
            if (task.isBestPractice()) {
                taskData.setAttribute("TYPE",
                                      ReportUtilConstants.TaskType.RECCOMENDED_TASK.name());
            } else {
                taskData.setAttribute("TYPE",
                                      ReportUtilConstants.TaskType.MANDATORY_TASK.name());
            }

            // SEVERITY and OVER_ALL_STATUS hold enum names. The renderers compare SEVERITY with
            // CRITICAL ignoring case, and test the lower-cased status for the substrings success,
            // warning and failed.
            taskData.setAttribute("SEVERITY", task.getSeverity().name());
            taskData.setAttribute("OVER_ALL_STATUS",
                                  task.getResultSet().getOverallStatus().name());


            Element elem = m_cvDoc.createElement("ELEMENT");
            elem.setTextContent(task.getDefaultElementName());

            Element desc = m_cvDoc.createElement("DESC");
            desc.setTextContent(task.getDefaultDescription());

            Element moreDetails = m_cvDoc.createElement("MORE_DETAILS");

            // MORE_DETAILS is written for every task, even when empty; the text renderer relies on
            // finding it to collect REFERENCE values.
            if (VerificationUtil.isStringGood(task.getMoreDetails())) {

                Element text = m_cvDoc.createElement("TEXT");
                text.setTextContent(task.getMoreDetails());
                moreDetails.appendChild(text);
            }

            List<String> references = task.getReferences();
            // The loop condition absorbs a null reference list, and blank references are skipped.
            for (int cnt = 0; references != null && cnt < references.size(); cnt++) {
                String refLink = references.get(cnt);
                if (VerificationUtil.isStringGood(refLink)) {
                    Element reference = m_cvDoc.createElement("REFERENCE");
                    reference.setTextContent(refLink);
                    moreDetails.appendChild(reference);
                }
            }
            ResultSet rsltSet = task.getResultSet();

            Element succNodes = m_cvDoc.createElement("SUCC_NODES");

            // SUCC_NODES and FAILED_NODES are written for every task, possibly empty. The
            // renderers pick the nodes for their per-node rows from these two lists, not from
            // NODE_RESULT_SET.
            if (rsltSet.anySuccess()) {
                for (String nodeName : rsltSet.getSuccNodes()) {
                    Element node = m_cvDoc.createElement("NODE");
                    node.setAttribute("ID", nodeName);
                    succNodes.appendChild(node);
                }
            }

            Element failNodes = m_cvDoc.createElement("FAILED_NODES");

            if (rsltSet.anyFailure()) {

                for (String nodeName : rsltSet.getFailureNodes()) {
                    Element node = m_cvDoc.createElement("NODE");
                    node.setAttribute("ID", nodeName);
                    failNodes.appendChild(node);
                }
            }

            Element taskSummary = m_cvDoc.createElement("TASK_SUMMARY");

            if (VerificationUtil.isStringGood(rsltSet.getResultSummary())) {
                taskSummary.setTextContent(rsltSet.getResultSummary());
            }

            // Errors reported for the task as a whole. createErrorDescElement returns null for an
            // error without a message, and those errors are left out.
            Element globalErrorDescListElem = m_cvDoc.createElement("GLOBAL_ERROR_DESC_LIST");
            List<VerificationError> globalErrorList = rsltSet.getErrors();
            for (VerificationError error : globalErrorList) {

                Element errorDesc = createErrorDescElement(error);
                if (errorDesc != null) {
                    globalErrorDescListElem.appendChild(errorDesc);
                }
            }

            List<VerificationResult> nodeResults;
            try {
                // If node results are unavailable, continue skips the rest of this task. The
                // elements already built for it never reach TASK_LIST, so the task vanishes from
                // the report.
                nodeResults = task.getResultSet().getNodeResults();
            } catch(NodeResultsUnavailableException e) {
                Trace.out(e.getMessage());
                continue;
            }
            Element nodeResultSet   = m_cvDoc.createElement("NODE_RESULT_SET");

            // creating node wise expected and actual value
            for (VerificationResult nodeRes : nodeResults) {

                String             node                  = nodeRes.getNode();
                Element            nodeResult            = m_cvDoc.createElement("NODE_RESULT");


                nodeResult.setAttribute("NAME", node);
                nodeResult.setAttribute("STATUS",
                                        nodeRes.getNodeResultStatus().name() );
                nodeResult.setAttribute("FIXUP_AVAILABLE",(nodeRes.isFixupAvailable())?new String("true"):new String("false"));

                // EXP_ACT_VALUE is appended to every NODE_RESULT. It gets children only when both
                // values pass isStringGood, and the renderers test hasChildNodes on it to decide
                // whether value columns exist.
                Element exp_act_Elem = m_cvDoc.createElement("EXP_ACT_VALUE");
                try {
                if (nodeRes.hasResultValues()) {

                    String expectedVal = nodeRes.getExpectedValue();
                    Element expectedValueElem       = m_cvDoc.createElement("EXPECTED_VALUE");
                    expectedValueElem.setTextContent(expectedVal);

                    String actualVal = nodeRes.getActualValue();
                    Element actualValueElem         = m_cvDoc.createElement("ACTUAL_VALUE");
                    actualValueElem.setTextContent(actualVal);

                    if (VerificationUtil.isStringGood(expectedVal) &&
                        VerificationUtil.isStringGood(actualVal)) {
                        exp_act_Elem.appendChild(expectedValueElem);
                        exp_act_Elem.appendChild(actualValueElem);
                    }
                }
                } catch(ResultValuesUnavailableException e) {
                    // Missing result values are only traced, leaving EXP_ACT_VALUE empty for this
                    // node.
                    Trace.out(e.getMessage());
                }
                nodeResult.appendChild(exp_act_Elem);
                // End of creating exp-actual values

                // Adding if any error data to XML

                    Element errorDescListElem = m_cvDoc.createElement("ERROR_DESC_LIST");
                    // ERROR_DESC_LIST is present on every NODE_RESULT, possibly empty, so readers
                    // can look it up per node.
                    List<VerificationError> errorList = nodeRes.getErrors();
                    for (VerificationError error : errorList) {

                        Element errorDesc = createErrorDescElement(error);
                        if (errorDesc != null) {
                            errorDescListElem.appendChild(errorDesc);
                        }
                    }
                nodeResult.appendChild(errorDescListElem);

                // Ending errors

                // Adding Node result to NODE_RESULT_SET element ( node-wise )
                nodeResultSet.appendChild(nodeResult);

            }

            // Task appending
            taskData.appendChild(elem);
            taskData.appendChild(desc);
            taskData.appendChild(moreDetails);
            taskData.appendChild(succNodes);
            taskData.appendChild(failNodes);
            taskData.appendChild(globalErrorDescListElem);
            taskData.appendChild(nodeResultSet);
            taskData.appendChild(taskSummary);

            // Tasks are appended in the sorted order, which is the order both the HTML and text
            // renderers list them in.
            m_taskList.appendChild(taskData);
        }

        m_targetData.appendChild(m_taskList);
        // Once the document is finalized, a new target is visible without another finalize call,
        // but it is not re-indented.
        m_targetList.appendChild(m_targetData);
    }

    /**
     * Groups tasks by result set in three passes: fully successful without warnings, warning
     * without failure, then any failure. It optionally reverses the whole list. A task matching
     * none of the three tests is left out. Example: A success, B failure, C success gives A, C, B,
     * and with reverse B, C, A. Null or empty input yields an empty list.
     */
    private List<Task> sortTaskAsPerStatus(List<Task> taskList, boolean reverse) {

        List<Task>  sortedList = new ArrayList<Task>();

        if(taskList != null && taskList.size() != 0) {
            Vector<Task> taskVector = new Vector<Task>(taskList.size());

            for( Task task : taskList) {
                if(task.getResultSet().allSuccess() && !task.getResultSet().anyWarning()) { // first adding all success
                    taskVector.add(task);
                }
            }

            for( Task task : taskList) {
                if(!task.getResultSet().anyFailure() && task.getResultSet().anyWarning()) {    // add all warning only after all success
                    taskVector.add(task);
                }
            }

            for( Task task : taskList) {
                if(task.getResultSet().anyFailure() ) {    // add rest of all failures
                    taskVector.add(task);
                }
            }

            // Reversing also flips the order inside each group, so tasks of equal status end up in
            // the opposite of their input order.
            if(reverse) {
                Collections.reverse(taskVector);
            }

            for(Task tsk : taskVector) {
                sortedList.add(tsk);
            }
            return sortedList;
        } else {
            return sortedList;
        }
    }
    /**
     * Builds ERROR_DESC with MSG_TXT and optional CAUSE and ACTION children, or returns null when
     * the error has no message; every caller skips a null result.
     */
    private Element createErrorDescElement(VerificationError error) {

        Element errorDesc = null;
        if (error.getErrorMessage() != null) {
            errorDesc = m_cvDoc.createElement("ERROR_DESC");
            Element errorText = m_cvDoc.createElement("MSG_TXT");
            errorText.setTextContent(error.getErrorMessage());
            errorDesc.appendChild(errorText);

            if (error.getCause() != null) {

                Element errorCause = m_cvDoc.createElement("CAUSE");
                errorCause.setTextContent( error.getCause() );
                errorDesc.appendChild(errorCause);
            }

            if (error.getAction() != null) {

                Element errorAction = m_cvDoc.createElement("ACTION");
                errorAction.setTextContent( error.getAction() );
                errorDesc.appendChild(errorAction);
            }

        }
        return errorDesc;
    }

    /**
     * Adds the main heading only for the BEST_PRACTICE context and bookmarks it as MAIN, the
     * anchor that the navigation links in every target caption point to. This is the only place in
     * this class that sets that bookmark, and a failure to add it is only traced.
     */
    private void createHTMLHead(ReportUtilConstants.ReportContext context,
                                HtmlPage htmlDoc) {
        Text heading = null;
        if (context == ReportUtilConstants.ReportContext.BEST_PRACTICE) {
            try {
                heading = new Text(s_rptMsgBundle.getMessage("10001", false));
                heading.setBookMarkName("MAIN");
                htmlDoc.addHeadingToHtmlBody(heading, 3,
                                             HtmlConstants.HorizontalAlignment.center);
            } catch (HtmlReportToolException e) {

                Trace.out("Exception in CreateHTMLHead : " + e.getMessage());
            }
        }
    }

    /**
     * Turns each ERROR_DESC found under the element into one string: a message line, plus indented
     * cause and action lines only when both are present. Entries without a usable message are
     * dropped even if they carry a cause or action. Each string is trimmed, which removes its
     * final line separator.
     */
    private Vector<String> createErrorDescriptionMsgFromElement(Element errorListElem) {

        Vector<String> errorList = new Vector<String>();
        NodeList errorDescList = errorListElem.getElementsByTagName("ERROR_DESC");
        for (int i = 0; errorDescList != null && i < errorDescList.getLength();
             i++) {
            StringBuffer error = new StringBuffer();
            Element errorDesc = (Element) errorDescList.item(i);

            String errorMsg = searchAndGetFirstChildNodeValue(errorDesc, "MSG_TXT");
            String cause = searchAndGetFirstChildNodeValue(errorDesc, "CAUSE");
            String action = searchAndGetFirstChildNodeValue(errorDesc, "ACTION");

            if (VerificationUtil.isStringGood(errorMsg)) {
                error.append(s_rptMsgBundle.getMessage("10065", false) + " - " + errorMsg +
                             VerificationConstants.LINE_SEPARATOR);
            }

            if (VerificationUtil.isStringGood(cause) && VerificationUtil.isStringGood(action)) {

                error.append("     " + s_rptMsgBundle.getMessage("10066", false) + " - " + cause +
                             VerificationConstants.LINE_SEPARATOR);
                error.append("     " + s_rptMsgBundle.getMessage("10067", false) + " - " + action +
                             VerificationConstants.LINE_SEPARATOR);
            }

            if (VerificationUtil.isStringGood(errorMsg)) {
                errorList.add(error.toString().trim());
            }

        }

        return errorList;
    }

    /**
     * Returns the first descendant with the given tag whose attribute equals value exactly and
     * case-sensitively, or null. Resetting node to null after each failed test makes the result
     * null when the loop ends without a match.
     */
    private Element searchElementWithAttributeValuePair(Element parent,
                                                        String childName,
                                                        String attribute,
                                                        String value) {

        NodeList listOfNode = parent.getElementsByTagName(childName);
        Element node = null;

        for (int i = 0; listOfNode != null && i < listOfNode.getLength();
             i++) {
            String attrVal = null;
            node = (Element) listOfNode.item(i);
            attrVal = node.getAttribute(attribute);
            if (VerificationUtil.isStringGood(attrVal) && attrVal.equals(value)) {
                break;
            }
            node = null;
        }
        return node;
    }

    /**
     * Collects the ID attributes of NODE elements under the task's first SUCC_NODES (succ true) or
     * FAILED_NODES (succ false), in document order, skipping blank IDs.
     */
    private Vector<String> getFailedSuccNodes(Element taskElem, boolean succ) {

        Vector<String> nodes = new Vector<String>();
        String tagName = null;
        if (succ) {
            tagName = "SUCC_NODES";
        } else {
            tagName = "FAILED_NODES";
        }

        Element nodesElem =
            searchAndGetFirstChildNode(taskElem, tagName);

        NodeList listOfNodes = nodesElem.getElementsByTagName("NODE");

        for (int i = 0; i < listOfNodes.getLength(); i++) {
            Element node = (Element) listOfNodes.item(i);
            String nodeName = node.getAttribute("ID");
            if (VerificationUtil.isStringGood(nodeName)) {
                nodes.add(nodeName);
            }
        }

        return nodes;

    }

    /**
     * Finalizes the document and writes it to cvucheckreport_<time stamp>.xml in dirPath. A blank
     * dirPath throws XmlFilePathException. A directory that does not exist means nothing is
     * written and no exception is raised.
     */
    public void saveToXmlFile(String dirPath) throws
                                                     TransformerConfigurationException,
                                                     TransformerException,
                                                     XmlFilePathException,
                                                     XmlReportToolException {

        // finalizing XML to save
        finalizeXmlDocument();

        String xmlFileName = "cvucheckreport_" + m_timeStampStr + ".xml";

        TransformerFactory transFact = TransformerFactory.newInstance();
        // A plain identity transformer with no output properties, so the file's layout comes from
        // the whitespace text nodes that corretIndentationOfDom inserted during finalization.
        Transformer trans = transFact.newTransformer();

        DOMSource origSrc = new DOMSource(m_cvDoc);

        if (VerificationUtil.isStringGood(dirPath)) {
            dirPath = dirPath.trim();
            File dir = new File(dirPath);
            if (dir.exists()) {
                // A separator is added only when dirPath lacks one, so the path is formed the same
                // way with or without a trailing separator.
                String xmlFilePath =
                    (dirPath.endsWith(VerificationConstants.FILE_SEPARATOR) ?
                    dirPath :
                    dirPath + VerificationConstants.FILE_SEPARATOR) + xmlFileName;

                Trace.out("Saving the XML report to file " + xmlFilePath);


                File xmlFile = new File(xmlFilePath);
                StreamResult streamRslt = new StreamResult(xmlFile);
                trans.transform(origSrc, streamRslt);
            }
        } else {
            throw new XmlFilePathException(s_rptMsgBundle.getMessage("10058", false));
        }

    }

    /**
     * Writes into the default XML report directory. First it has ReportPurgeTool purge older files
     * there with the cvucheckreport prefix and .xml suffix, passing 4. A ClusterException from
     * either step becomes XmlReportToolException, and a purge failure stops the save.
     */
    public void saveToDefaultXmlFile() throws TransformerConfigurationException,
                                              TransformerException,
                                              XmlFilePathException,
                                              XmlReportToolException {

        String defaultDirPath = null;
        try {
            defaultDirPath = ReportUtilConstants.getCvuXmlReportDefaultDirPath();
        } catch (ClusterException ce) {
            throw new XmlReportToolException(ce.getMessage());
        }
        ReportPurgeTool tool = new ReportPurgeTool(defaultDirPath, "cvucheckreport", ".xml");
        try {
            tool.purgeOlderFiles(4);
        } catch(ClusterException rle) {
            throw new XmlReportToolException(rle.getMessage());
        }
        saveToXmlFile(defaultDirPath);
    }

    /**
     * Writes the page to cvucheckreport_<time stamp>.html, using the default HTML directory when
     * dirPath is blank. Unlike saveToXmlFile, a missing directory ends in XmlFilePathException.
     * Older matching HTML files are purged before writing, and the written path is printed through
     * quietprintln.
     */
    private void saveToHtmlFile(HtmlPage page, String dirPath) throws
                                                                      XmlFilePathException,
                                                                      XmlReportToolException,
                                                                      ClusterException {

        String fileName = "cvucheckreport_" + m_timeStampStr + ".html";
        String fullpath = null;

        if (VerificationUtil.isStringGood(dirPath)) {
            dirPath = dirPath.trim();
        } else {
            dirPath = ReportUtilConstants.getCvuHtmlReportDefaultDirPath();
        }
        File dir = new File(dirPath);

        if (dir.exists()) {
            if (!dirPath.endsWith(VerificationConstants.FILE_SEPARATOR)) {
                dirPath = dirPath + VerificationConstants.FILE_SEPARATOR;
            }
            fullpath = dirPath + fileName;
        }

        if (VerificationUtil.isStringGood(fullpath)) {
            ReportPurgeTool tool = new ReportPurgeTool(dirPath, "cvucheckreport", ".html");
            tool.purgeOlderFiles(4);
            File htmlFile = new File(fullpath);
            String htmlFilePath;
            try (FileOutputStream stream = new FileOutputStream(htmlFile)) {
                // getBytes uses the platform default charset. The try-with-resources block closes
                // the stream before the path message is printed.
                stream.write(page.getCompleteHtmlContents().toString().getBytes());
                htmlFilePath = htmlFile.getCanonicalPath();
            } catch (FileNotFoundException fne) {
                throw new XmlReportToolException(fne.getMessage());
            } catch (IOException ioe) {
                throw new XmlReportToolException(ioe.getMessage());
            }
            ReportUtil.quietprintln(s_rptMsgBundle.getMessage("10028", false, new String[]{htmlFilePath}));
        } else {
            throw new XmlFilePathException(s_rptMsgBundle.getMessage("10058", false));
        }
    }

    /**
     * Same flow as saveToHtmlFile for the text report: the default text directory when dirPath is
     * blank, XmlFilePathException when the directory is missing, a purge of older .txt reports,
     * then the write and the printed path.
     */
    private void saveToTextFile(StringBuffer textBuffer, String dirPath) throws
                                                                      XmlFilePathException,
                                                                      XmlReportToolException,
                                                                      ClusterException {

        String textFileName = "cvucheckreport_" + m_timeStampStr + ".txt";
        String textReportPath = null;

        if (VerificationUtil.isStringGood(dirPath)) {
            dirPath = dirPath.trim();
        } else {
            dirPath = ReportUtilConstants.getCvuTextReportDefaultDirPath();
        }
        File dir = new File(dirPath);

        if (dir.exists()) {
            if (!dirPath.endsWith(VerificationConstants.FILE_SEPARATOR)) {
                dirPath = dirPath + VerificationConstants.FILE_SEPARATOR;
            }
            textReportPath = dirPath + textFileName;
        }

        if (VerificationUtil.isStringGood(textReportPath)) {
            ReportPurgeTool tool = new ReportPurgeTool(dirPath, "cvucheckreport", ".txt");
            tool.purgeOlderFiles(4);
            File textFile = new File(textReportPath);
            String textFilePath = null;
            try (FileOutputStream stream = new FileOutputStream(textFile)) {
                stream.write(textBuffer.toString().getBytes());
                textFilePath = textFile.getCanonicalPath();
            } catch (FileNotFoundException fne) {
                throw new XmlReportToolException(fne.getMessage());
            } catch (IOException ioe) {
                throw new XmlReportToolException(ioe.getMessage());
            }
            ReportUtil.quietprintln(s_rptMsgBundle.getMessage("10028", false, new String[]{textFilePath}));
        } else {
            throw new XmlFilePathException(s_rptMsgBundle.getMessage("10058", false));
        }
    }

    /**
     * Delegates with a null author.
     */
    public void xmlToHtml(String title, boolean showFailuresOnly,
                          ReportUtilConstants.ReportContext context,
                          boolean showInBrowser, String browserPath,
                          boolean saveFile, String saveDirPath) throws
                                                                       HtmlReportToolException,
                                                                       XmlFilePathException,
                                                                       HtmlBrowserException,
                                                                       XmlReportToolException {
        xmlToHtml(title, null, showFailuresOnly, context, showInBrowser,
                  browserPath, saveFile, saveDirPath);
    }

    /**
     * Delegates with Cornsilk as the page background.
     */
    public void xmlToHtml(String title, String author, boolean showFailuresOnly,
                          ReportUtilConstants.ReportContext context,
                          boolean showInBrowser, String browserPath,
                          boolean saveFile, String saveDirPath) throws
                                                                       HtmlReportToolException,
                                                                       XmlFilePathException,
                                                                       HtmlBrowserException,
                                                                       XmlReportToolException {
        xmlToHtml(title, author, showFailuresOnly, HtmlConstants.Colors.Cornsilk,
                  context, showInBrowser, browserPath, saveFile, saveDirPath);
    }


    /**
     * Renders the finalized document as one HTML page: optional main heading, cluster details, a
     * linked list of target captions, and one table per target whose status cells open node-detail
     * pop-ups. The page is saved before it is shown, so when both flags are set a save failure
     * prevents the browser display.
     */
    public void xmlToHtml(String title, String author,
                          boolean showFailuresOnly,
                          HtmlConstants.Colors backGroundColor,
                          ReportUtilConstants.ReportContext context,
                          boolean showInBrowser, String browserPath,
                          boolean saveFile, String saveDirPath) throws
                                                                       HtmlReportToolException,
                                                                       XmlFilePathException,
                                                                       HtmlBrowserException,
                                                                       XmlReportToolException {

        HtmlPage mainPage = new HtmlPage(title, author, backGroundColor, true);

        // finalizing XML
        finalizeXmlDocument();

        createHTMLHead(context, mainPage);

        Table mainTargetTable = new Table(1);
        // This call adds the cluster details heading to the page at once but returns the table,
        // which is added only after the target loop. The loop adds nothing to the page body, so
        // the table still follows its heading.
        Table basicClusterDetails = createBasicClusterDetailsHtmlTable(mainPage);

        Element targetList = searchAndGetFirstChildNode(m_root, "TARGET_LIST");

        // TARGET_LIST is searched anywhere under ROOT; without one, rendering stops here before
        // anything is saved or shown.
        if (targetList == null) {
            throw new HtmlReportToolException(s_rptMsgBundle.getMessage("10044", false));
        }

        NodeList ListOftargets = targetList.getElementsByTagName("TARGET_DATA");
        // One slot per TARGET_DATA; slots for skipped targets or for targets whose tables came out
        // empty stay null.
        Text[] listOfTargetNames = new Text[ListOftargets.getLength()];

        // Navigation link to the MAIN bookmark, rendered to HTML once and reused at both ends of
        // every target caption.
        Text topSymbol =
            new Text("&#8593;" + s_rptMsgBundle.getMessage("10055", false) + "&#8593;");
        topSymbol.setTextColor(HtmlConstants.Colors.DarkBlue);
        topSymbol.setBold(true);
        topSymbol.setReferencelink("#MAIN");
        topSymbol.setMouseOverDescription(s_rptMsgBundle.getMessage("10043", false));
        String topSymbolHtmlText = topSymbol.toHtmlString();
        String dbName = null;

        for (int cnt = 0; cnt < ListOftargets.getLength(); cnt++) {

            ReportUtilConstants.TargetType targetType = null;
            Text targetHead = null;
            Element target = (Element) ListOftargets.item(cnt);
            // IDs are trimmed and compared ignoring case. The CRS pre-install and best-practice
            // pre-install IDs map to SYSTEM_BASED_CHECKS, the CRS post-install and best-practice
            // post-install IDs to CLUSTER_BASED_CHECKS, and the four database IDs to
            // DATABASE_CHECKS. Any other ID, including SYSREQ_DB and SYSREQ_SI_DB, is skipped.
            // Only DATABASE_CHECKS versus anything else changes the output, by choosing the node
            // column heading.
            String targetStr = target.getAttribute("ID");

            if (!VerificationUtil.isStringGood(targetStr)) {
                Trace.out("skipping without adding any target because target type null");
                continue;
            }

            // Create table for each target: and add with <br> tag
            // Create Html fragment for each database
            // clubing all html and add to main page without tag

            if (targetStr.trim().equalsIgnoreCase(VerificationType.PREREQ_CRS_INST.getID())) {

                String captionMsg = s_rptMsgBundle.getMessage("10012", false);
                targetHead = new Text(captionMsg);
                targetType = ReportUtilConstants.TargetType.SYSTEM_BASED_CHECKS;

            } else if (targetStr.trim().equalsIgnoreCase(VerificationType.POSTREQ_CRS_INST.getID())) {

                String captionMsg = s_rptMsgBundle.getMessage("10014", false);
                targetHead = new Text(captionMsg);
                targetType = ReportUtilConstants.TargetType.CLUSTER_BASED_CHECKS;

            } else if (targetStr.trim().equalsIgnoreCase(VerificationType.BESTPRACTICE_PRE_CRS_INST.getID())) {

                String captionMsg = s_rptMsgBundle.getMessage("10013", false);
                targetHead = new Text(captionMsg);
                targetType = ReportUtilConstants.TargetType.SYSTEM_BASED_CHECKS;

            } else if (targetStr.trim().equalsIgnoreCase(VerificationType.BESTPRACTICE_POSTREQ_CRS_INST.getID())) {

                String captionMsg = s_rptMsgBundle.getMessage("10015", false);
                targetHead = new Text(captionMsg);
                targetType = ReportUtilConstants.TargetType.CLUSTER_BASED_CHECKS;

            } else if (targetStr.trim().equalsIgnoreCase(VerificationType.PREREQ_DB_CONFIG.getID()) ||
                       targetStr.trim().equalsIgnoreCase(VerificationType.PREREQ_DB_INST.getID()) ||
                       targetStr.trim().equalsIgnoreCase(VerificationType.BESTPRACTICE_POSTREQ_DB_CONFIG.getID()) ||
                       targetStr.trim().equalsIgnoreCase(VerificationType.POSTREQ_DB_CONFIG.getID())) {

                String captionMsg = null;
                // The database name comes from the DATABASENAME attribute that addTarget requires
                // for these types, and is substituted into the caption message.
                dbName = target.getAttribute("DATABASENAME");

                if (targetStr.trim().equalsIgnoreCase(VerificationType.BESTPRACTICE_POSTREQ_DB_CONFIG.getID())) {
                    captionMsg =
                            s_rptMsgBundle.getMessage("10017", false, new String[]{dbName});
                } else {
                    captionMsg =
                            s_rptMsgBundle.getMessage("10016", false, new String[]{dbName});
                }
                targetHead = new Text(captionMsg);
                targetType = ReportUtilConstants.TargetType.DATABASE_CHECKS;

            } else {
                continue;
            }

            Element taskList = searchAndGetFirstChildNode(target, "TASK_LIST");
            // Anchor names use the target's position among all TARGET_DATA elements, e.g. the
            // third is TARGET3 even when earlier targets were skipped, so the numbering can have
            // gaps.
            Table targetTable =
                createHtmlTableForTarget("TARGET" + Integer.toString(cnt + 1),
                                         targetHead.getTextData(), targetType, showFailuresOnly,
                                         mainPage, taskList, topSymbolHtmlText);

            // A target whose table has no rows is neither listed nor shown, e.g. when
            // showFailuresOnly is set and every task passed.
            if (targetTable.getRowCount() != 0) {
                targetHead.setReferencelink("#TARGET" + Integer.toString(cnt + 1));
                targetHead.setTextColor(HtmlConstants.Colors.MediumBlue);
                listOfTargetNames[cnt] = targetHead;

                TableCell row =
                    new TableCell(targetTable, HtmlConstants.Colors.Gainsboro, null,
                                  HtmlConstants.HorizontalAlignment.center);
                mainTargetTable.addRow(new TableCell[]{row});
            }
        }

        // The details table takes the page background only when the page has one set.
        if (mainPage.isBackGroundColorSet()) {
            basicClusterDetails.setBackGroundColor(mainPage.getBackgroundColor());
        }
        // adding cluster details
        mainPage.addTableToHtmlBody(basicClusterDetails,
                                    HtmlConstants.HorizontalAlignment.left);

        Text subject =
            new Text(VerificationConstants.LINE_SEPARATOR + s_rptMsgBundle.getMessage("10029",
                                                                                      false));
        mainPage.addLineBreakToHtmlBody();
        subject.setTextColor(HtmlConstants.Colors.DarkGoldenRod);
        mainPage.addHeadingToHtmlBody(subject, 3,
                                      HtmlConstants.HorizontalAlignment.left);
        mainPage.addListToHtmlBody(listOfTargetNames, true);

        mainPage.addLineBreakToHtmlBody();

        // adding target table
        mainPage.addTableToHtmlBody(mainTargetTable,
                                    HtmlConstants.HorizontalAlignment.center);

        if (saveFile) {
            try {
                saveToHtmlFile(mainPage, saveDirPath);
            } catch (ClusterException ce) {
                throw new XmlReportToolException(ce.getMessage());
            }
        }
        // The browser gets the in-memory page, so showing it does not depend on saveFile.
        if (showInBrowser) {
            HtmlBrowserInterface.showHtmlInBrowser(mainPage, browserPath);
        }
    }

    /**
     * Builds a four-column table for one TASK_LIST: check name, status, description and a
     * more-details link. The caption is the bookmarked target name between two navigation links.
     * Each TASK becomes a row unless showFailuresOnly filters it out. The status cell opens a
     * node-detail pop-up, and the last cell opens a more-details pop-up when there is content.
     */
    private Table createHtmlTableForTarget(String reference, String targetName,
                                           ReportUtilConstants.TargetType targetType, boolean showFailuresOnly,
                                           HtmlPage htmlPage, Element taskList,
                                           String topNavigationTxt) throws
                                                                           HtmlReportToolException {

        int numberOfColumns = 4;

        // for blank html fields
        String unknown = s_rptMsgBundle.getMessage("10057", false);
        String notApplicable = s_rptMsgBundle.getMessage("10026", false);
        String notAvailable = s_rptMsgBundle.getMessage("10027", false);

        TableCell[] headers = new TableCell[numberOfColumns];
        headers[0] =
                new TableCell(new Text(s_rptMsgBundle.getMessage("10019", false)), HtmlConstants.Colors.LightSteelBlue,
                              null, null);
        headers[1] =
                new TableCell(new Text(s_rptMsgBundle.getMessage("10020", false)), HtmlConstants.Colors.LightSteelBlue,
                              null, null);
        headers[1].setWrapText(false);
        headers[2] =
                new TableCell(new Text(s_rptMsgBundle.getMessage("10021", false)), HtmlConstants.Colors.LightSteelBlue,
                              null, null);
        headers[3] =
                new TableCell(new Text(s_rptMsgBundle.getMessage("10023", false)), HtmlConstants.Colors.LightSteelBlue,
                              null, null);
        headers[3].setWrapText(false);

        Text targetDefination = new Text(targetName);
        targetDefination.setFontSize(5);
        targetDefination.setBold(true);
        targetDefination.setBookMarkName(reference);
        targetDefination.setTextColor(HtmlConstants.Colors.DarkGreen);

        // Twelve &#160; entities on each side keep the target name apart from the two navigation
        // links.
        String captionStr =
            new StringBuilder().append(VerificationConstants.LINE_SEPARATOR).append(VerificationConstants.LINE_SEPARATOR).append(topNavigationTxt)
            .append("&#160;").append("&#160;").append("&#160;")
            .append("&#160;").append("&#160;").append("&#160;")
            .append("&#160;").append("&#160;").append("&#160;")
            .append("&#160;").append("&#160;").append("&#160;")
            .append(targetDefination.toHtmlString())
            .append("&#160;").append("&#160;").append("&#160;")
            .append("&#160;").append("&#160;").append("&#160;")
            .append("&#160;").append("&#160;").append("&#160;")
            .append("&#160;").append("&#160;").append("&#160;")
            .append(topNavigationTxt).toString();

        Text caption = new Text(captionStr);

        Table table =
            new Table(caption, headers, HtmlConstants.Colors.Navy, HtmlConstants.Colors.DarkGoldenRod, 1);
        table.setWidth(95);

        // getElementsByTagName reaches every TASK below the list in document order, which is the
        // sorted order addTarget wrote.
        NodeList taskElementList = taskList.getElementsByTagName("TASK");
        for (int i = 0; i < taskElementList.getLength(); i++) {

            Element taskElem = (Element) taskElementList.item(i);
            TableCell[] row = new TableCell[numberOfColumns];

            // checking Task type: Either of the type "MANDATORY_TASK" or "RECCOMENDED_TASK"
            boolean isTaskMandatory = true;
            // Anything other than MANDATORY_TASK, including a missing TYPE, counts as recommended.
            String taskType =  taskElem.getAttribute("TYPE");

            if(VerificationUtil.isStringGood(taskType) &&
               taskType.trim().equalsIgnoreCase(ReportUtilConstants.TaskType.MANDATORY_TASK.name())) {
                isTaskMandatory = true; // true when its mandatory task
            } else {
                isTaskMandatory = false; // false when its reccomended task
            }
            // end of check mandatory task

            // check if warning is critical on not
            boolean isTaskCritical = true;
            // Only a SEVERITY equal to CRITICAL, ignoring case, counts as critical, and this
            // matters only for failed mandatory tasks.
            String severity = taskElem.getAttribute("SEVERITY");
            if(VerificationUtil.isStringGood(severity) &&
               severity.trim().equalsIgnoreCase(SeverityType.CRITICAL.name())) {
                isTaskCritical = true; // true for critical task
            } else {
                isTaskCritical = false; // false for non-critical task
            }

            String check = searchAndGetFirstChildNodeValue(taskElem, "ELEMENT");
            if (check == null)
                check = unknown;
            Text checkNameText = new Text(check);

            String overAllStatus = taskElem.getAttribute("OVER_ALL_STATUS");
            Text overAllStatusText = null;
            // The substring tests on the lower-cased status run in the order success, warning,
            // failed, so a status containing more than one of these words takes the first matching
            // branch. Anything else gets the fallback text in red.
            if (VerificationUtil.isStringGood(overAllStatus) &&
                    overAllStatus.toLowerCase().contains("success")) {

                if(showFailuresOnly) { // in case only failures is wanted to display
                    continue;
                }
                if(isTaskMandatory) {
                    overAllStatusText = new Text(s_rptMsgBundle.getMessage("10030", false));
                } else {
                    overAllStatusText = new Text(s_rptMsgBundle.getMessage("10034", false));
                }
                overAllStatusText.setTextColor(HtmlConstants.Colors.Green);
            } else if(VerificationUtil.isStringGood(overAllStatus) &&
                    overAllStatus.toLowerCase().contains("warning")) {

                // With showFailuresOnly, mandatory warnings are hidden but recommended warnings
                // stay. Those are shown with the same red text as a failed recommended task.
                if(showFailuresOnly && (isTaskMandatory)) { // in case only failures is wanted to display
                    continue;
                }

                if(isTaskMandatory) {
                    overAllStatusText = new Text(s_rptMsgBundle.getMessage("10032", false));
                    overAllStatusText.setTextColor(HtmlConstants.Colors.Orange);
                } else {
                    overAllStatusText = new Text(s_rptMsgBundle.getMessage("10035", false));
                    overAllStatusText.setTextColor(HtmlConstants.Colors.Red);
                }
            } else if(VerificationUtil.isStringGood(overAllStatus) &&
                    overAllStatus.toLowerCase().contains("failed")) {

                // Failed mandatory critical tasks get the failure text in red. Failed mandatory
                // non-critical tasks reuse the warning text in orange. Failed recommended tasks
                // get the recommended text in red whatever their severity.
                if(isTaskMandatory && isTaskCritical) { // when its mandatory critical task
                    overAllStatusText = new Text(s_rptMsgBundle.getMessage("10031", false));
                    overAllStatusText.setTextColor(HtmlConstants.Colors.Red);
                } else if(isTaskMandatory && (isTaskCritical ==  false)) {  // when its  mandatory non-critical task
                    overAllStatusText = new Text(s_rptMsgBundle.getMessage("10032", false));
                    overAllStatusText.setTextColor(HtmlConstants.Colors.Orange);
                } else {    // recommended task
                    overAllStatusText = new Text(s_rptMsgBundle.getMessage("10035", false));
                    overAllStatusText.setTextColor(HtmlConstants.Colors.Red);
                }
            } else {
                overAllStatusText = new Text(s_rptMsgBundle.getMessage("10033", false));
                overAllStatusText.setTextColor(HtmlConstants.Colors.Red);
            }

            String description =
                searchAndGetFirstChildNodeValue(taskElem, "DESC");
            if (!VerificationUtil.isStringGood(description)) {
                description = notApplicable;
            }
            Text descriptionText = new Text(description);
            descriptionText.setFontSize(2);

            /* populate cells of row */
            row[0] = new TableCell(checkNameText, null, null, null);

            // A pop-up page is built for every shown row, so each status cell links to a
            // node-detail page for its own task.
            HtmlPage popUpPage =
                createNodeDetailsPopupPage(taskElem, targetType, htmlPage.getBackgroundColor());
            overAllStatusText.setPopUpWindowsLink("#NODEDETAILS",
                                                  popUpPage);
            overAllStatusText.setMouseOverDescription(s_rptMsgBundle.getMessage("10042", false));

            row[1] =
                    new TableCell(overAllStatusText, null, null, null);

            row[2] = new TableCell(descriptionText, null, null, null);

            // Text and references come from this task's MORE_DETAILS; the helper has already
            // dropped blank references.
            Element moreDetails = searchAndGetFirstChildNode(taskElem, "MORE_DETAILS");
            String moreDetailsText =
                searchAndGetFirstChildNodeValue(moreDetails, "TEXT");
            List<String> moreDetailsLinks =
                searchAndGetAllChildNodeValues(moreDetails, "REFERENCE");

            Vector<String> failedNodes = getFailedSuccNodes(taskElem, false);
            Vector<String> succNodes = getFailedSuccNodes(taskElem, true);
            Vector<String> allNodes = new Vector<String>(succNodes);
            allNodes.addAll(failedNodes);

            Text moreDet = new Text(s_rptMsgBundle.getMessage("10053", false));
            // The fourth cell stays empty only when there is neither MORE_DETAILS text nor any
            // reference; either one is enough for the pop-up link.
            if (!VerificationUtil.isStringGood(moreDetailsText) &&
                moreDetailsLinks.size() <= 0) {
                row[3] = new TableCell(new Text(""), null, null, null);
            } else {
                HtmlPage moreDetailspopUpPage =
                    createMoreDetailsPopupPage(s_rptMsgBundle.getMessage("10040", false, new String[]{check}),
                                               moreDetailsText,
                                               moreDetailsLinks,
                                               htmlPage.getBackgroundColor());
                moreDet.setPopUpWindowsLink("#MOREDETAILS",
                                            moreDetailspopUpPage);
                moreDet.setMouseOverDescription(s_rptMsgBundle.getMessage("10041", false));
                row[3] =
                        new TableCell(moreDet, null, null, HtmlConstants.HorizontalAlignment.center);
                row[3].setWrapText(false);
            }
            // To set background color to alternate rows in HTML report.
            if ((i + 1) % 2 == 0) {
                // i counts every TASK, including those skipped by showFailuresOnly, so a skip can
                // make neighbouring rows share a colour. For example, if task 0 is skipped, task 1
                // is the first visible row and takes MistyRose.
                row[0].setBackGroundColor(HtmlConstants.Colors.MistyRose);
                row[1].setBackGroundColor(HtmlConstants.Colors.MistyRose);
                row[2].setBackGroundColor(HtmlConstants.Colors.MistyRose);
                row[3].setBackGroundColor(HtmlConstants.Colors.MistyRose);
            } else {
                row[0].setBackGroundColor(HtmlConstants.Colors.LightGrey);
                row[1].setBackGroundColor(HtmlConstants.Colors.LightGrey);
                row[2].setBackGroundColor(HtmlConstants.Colors.LightGrey);
                row[3].setBackGroundColor(HtmlConstants.Colors.LightGrey);
            }
            table.addRow(row);
        }
        return table;
    }

    /**
     * Builds the pop-up page for one task. It holds a header paragraph with the check, expected
     * value and task summary, a node-by-node table ordered failed, warning, unknown, passed, and a
     * list of task-wide errors. The table gets an actual-value column only when the task's first
     * EXP_ACT_VALUE has children.
     */
    private HtmlPage createNodeDetailsPopupPage(Element taskElem,
                                                ReportUtilConstants.TargetType targetType,
                                                HtmlConstants.Colors backGroundColor) throws
                                                                                             HtmlReportToolException {

        String unknown = s_rptMsgBundle.getMessage("10057", false);
        String notAvailable = s_rptMsgBundle.getMessage("10027", false);
        String passed = s_rptMsgBundle.getMessage("10030", false);
        String warning = s_rptMsgBundle.getMessage("10032", false);
        String failed = s_rptMsgBundle.getMessage("10031", false);

        StringBuffer header = new StringBuffer();
        boolean hasExpActVal = false;

        String check = searchAndGetFirstChildNodeValue(taskElem, "ELEMENT");
        if (VerificationUtil.isStringGood(check)) {
            Text verCheckTxt =
                new Text(s_rptMsgBundle.getMessage("10019", false) + " : ");
            verCheckTxt.setBold(true);
            verCheckTxt.setTextColor(HtmlConstants.Colors.BlueViolet);
            header.append(VerificationConstants.LINE_SEPARATOR + verCheckTxt.toHtmlString() +
                          check);
        }

        // The search covers the whole TASK, so this is the EXP_ACT_VALUE of the first NODE_RESULT
        // in document order. Its presence decides the column layout for every node, and its
        // expected value stands for the whole task.
        Element expActualValElem = searchAndGetFirstChildNode(taskElem, "EXP_ACT_VALUE");

        if(expActualValElem.hasChildNodes()) hasExpActVal = true;

        if(hasExpActVal)
        {
            String expectedValue =
                searchAndGetFirstChildNodeValue(expActualValElem,
                                                "EXPECTED_VALUE");
            if (VerificationUtil.isStringGood(expectedValue)) {
                Text expValTxt =
                    new Text(s_rptMsgBundle.getMessage("10024", false) + " : ");
                expValTxt.setBold(true);
                expValTxt.setTextColor(HtmlConstants.Colors.BlueViolet);
                header.append(VerificationConstants.LINE_SEPARATOR + expValTxt.toHtmlString() +
                              expectedValue);
            }
        }

        // addTarget writes TASK_SUMMARY for every task, possibly empty; an empty one gives an
        // empty string and no summary line.
        Element summary =
            searchAndGetFirstChildNode(taskElem, "TASK_SUMMARY");
        String nodeSummary = summary.getTextContent();

        if (VerificationUtil.isStringGood(nodeSummary)) {
            Text summaryText =
                new Text(s_rptMsgBundle.getMessage("10047", false) + " : ");
            summaryText.setBold(true);
            summaryText.setTextColor(HtmlConstants.Colors.BlueViolet);
            header.append(VerificationConstants.LINE_SEPARATOR + summaryText.toHtmlString() +
                          nodeSummary);
        }


        // The check name goes into both the pop-up title and the table caption; it is null when
        // the task has no ELEMENT.
        String title = s_rptMsgBundle.getMessage("10046", false, new String[]{check});
        HtmlPage popUpPage =
            new HtmlPage(title, null, backGroundColor, false);

        if (header.toString().length() > 0) {
            popUpPage.addParagraphToHtmlBody(new Text(header.toString()),
                                             HtmlConstants.HorizontalAlignment.justify);
        }

        // Columns are node, status, then either actual value and errors (four) or errors alone
        // (three). Every row below is sized the same way, so the table stays rectangular.
        TableCell[] headers = new TableCell[hasExpActVal ? 4 : 3];
        headers[0] =
                new TableCell(new Text(s_rptMsgBundle.getMessage(targetType ==
                                                                 ReportUtilConstants.TargetType.DATABASE_CHECKS ? "10022" : "10052", false)),
                              HtmlConstants.Colors.LightSteelBlue, null, null);
        headers[1] =
                new TableCell(new Text(s_rptMsgBundle.getMessage("10056", false)), HtmlConstants.Colors.LightSteelBlue,
                              null, null);
        if(hasExpActVal)
        {
            headers[2] =
                    new TableCell(new Text(s_rptMsgBundle.getMessage("10025", false)), HtmlConstants.Colors.LightSteelBlue,
                                  null, null); // for table headers as row
            headers[3] =
                    new TableCell(new Text(s_rptMsgBundle.getMessage("10036", false)),
                                  HtmlConstants.Colors.LightSteelBlue, null, null);
            headers[3].setWrapText(false);
        }
        else
        {
            headers[2] =
                    new TableCell(new Text(s_rptMsgBundle.getMessage("10036", false)),
                                  HtmlConstants.Colors.LightSteelBlue, null, null);
            headers[2].setWrapText(false);
        }

        Text caption = new Text(title);
        caption.setTextColor(HtmlConstants.Colors.DarkBlue);
        caption.setBold(true);

        Table nodeWiseTable = new Table(caption, headers, null, null, 1);
        nodeWiseTable.setWidth(75);

        // Successful nodes are listed first, then failed ones; the final row order is set by the
        // status passes further down, not by this list.
        Vector<String> failedNodes = getFailedSuccNodes(taskElem, false);
        Vector<String> succNodes = getFailedSuccNodes(taskElem, true);
        Vector<String> allNodes = new Vector<String>(succNodes);
        allNodes.addAll(failedNodes);

        Vector<TableCell[]> allRowsToSort = new Vector<TableCell[]>();

        for (int cnt = 0; cnt < allNodes.size(); cnt++) {

            Vector<String> nodeErrors = new Vector<String>();

            String nodeName = allNodes.elementAt(cnt);
            if (VerificationUtil.isStringGood(nodeName)) {

                Element nodeResultSet =
                    searchAndGetFirstChildNode(taskElem, "NODE_RESULT_SET");
                // Each node's NODE_RESULT is found by an exact NAME match. A listed node without a
                // NODE_RESULT gets no row, and a NODE_RESULT for a node in neither list is never
                // shown.
                Element nodeResult =
                    searchElementWithAttributeValuePair(nodeResultSet,
                                                        "NODE_RESULT", "NAME",
                                                        nodeName);

                if (nodeResult != null) {
                    String nodeStatus = nodeResult.getAttribute("STATUS");
                    expActualValElem = searchAndGetFirstChildNode(nodeResult, "EXP_ACT_VALUE");
                    String actualValue = null;
                    if(hasExpActVal)
                    {
                        actualValue = searchAndGetFirstChildNodeValue(expActualValElem,
                                                                      "ACTUAL_VALUE");
                    }

                    Element errorDescList =
                        searchAndGetFirstChildNode(nodeResult,
                                                   "ERROR_DESC_LIST");

                    Text NodeStatusText = null;

                    // Node status follows the same substring order as the task status. Anything
                    // else, including an absent STATUS, shows the unknown text in red.
                    if(VerificationUtil.isStringGood(nodeStatus) &&
                            nodeStatus.toLowerCase().contains("success")) {
                        NodeStatusText =
                                new Text(passed);
                        NodeStatusText.setTextColor(HtmlConstants.Colors.Green);
                    } else if(VerificationUtil.isStringGood(nodeStatus) &&
                            nodeStatus.toLowerCase().contains("warning")) {
                        NodeStatusText =
                                new Text(warning);
                        NodeStatusText.setTextColor(HtmlConstants.Colors.Orange);
                    } else if(VerificationUtil.isStringGood(nodeStatus) &&
                              nodeStatus.toLowerCase().contains("failed")) {
                        NodeStatusText =
                                new Text(failed);
                        NodeStatusText.setTextColor(HtmlConstants.Colors.Red);

                    } else {
                        nodeStatus = unknown;
                        NodeStatusText =
                                new Text(unknown);
                        NodeStatusText.setTextColor(HtmlConstants.Colors.Red);
                    }

                    // Every NODE_RESULT written by addTarget has an ERROR_DESC_LIST. An empty one
                    // yields no strings, and the errors cell then falls back to the bundle's
                    // no-message text.
                    if (errorDescList != null) {
                        nodeErrors =
                                createErrorDescriptionMsgFromElement(errorDescList);
                    }

                    TableCell[] nodeRow = new TableCell[hasExpActVal ? 4 : 3];
                    nodeRow[0] = new TableCell(new Text(nodeName), null, null, null);
                    nodeRow[1] = new TableCell(NodeStatusText, null, null, null);

                    // When the value column exists but this node has no actual value, column 2
                    // shows the not-available text and errors stay in column 3.
                    if(hasExpActVal) {

                    nodeRow[2] =
                            new TableCell(new Text(VerificationUtil.isStringGood(actualValue) ? actualValue : notAvailable), null, null, null);
                    nodeRow[2].setWrapText(false);
                    if (nodeErrors.size() > 0) {
                        Text[] allErrorsArray = new Text[nodeErrors.size()];
                        int errCnt = 0;
                        for (String error : nodeErrors) {
                            allErrorsArray[errCnt++] = new Text(error);
                        }
                        nodeRow[3] =
                                new TableCell(allErrorsArray, null, null, null);
                    } else {
                        nodeRow[3] =
                                new TableCell(new Text(s_rptMsgBundle.getMessage("10054", false)), null, null,
                                              null);
                    }

                    } else if (nodeErrors.size() > 0) {
                        Text[] allErrorsArray = new Text[nodeErrors.size()];
                        int errCnt = 0;
                        for (String error : nodeErrors) {
                            allErrorsArray[errCnt++] = new Text(error);
                        }
                        nodeRow[2] =
                                new TableCell(allErrorsArray, null, null, null);
                    } else {
                        nodeRow[2] =
                                new TableCell(new Text(s_rptMsgBundle.getMessage("10054", false)), null, null,
                                              null);
                    }
                    allRowsToSort.add(nodeRow);
                }
            }
        }

        // sorting of rows and adding to table
        for (TableCell[] row : allRowsToSort) {
            // Rows are re-added in four passes, comparing the status cell's text with the
            // looked-up failed, warning, unknown and passed strings, so failed nodes lead and
            // passed nodes come last.
            if (((Text)row[1].getObject()).getTextData().equals(failed)) {
                nodeWiseTable.addRow(row);
            }
        }
        for (TableCell[] row : allRowsToSort) {
            if (((Text)row[1].getObject()).getTextData().equals(warning)) {
                nodeWiseTable.addRow(row);
            }
        }

        for (TableCell[] row : allRowsToSort) {
            if (((Text)row[1].getObject()).getTextData().equals(unknown)) {
                nodeWiseTable.addRow(row);
            }
        }

        for (TableCell[] row : allRowsToSort) {
            if (((Text)row[1].getObject()).getTextData().equals(passed)) {
                nodeWiseTable.addRow(row);
            }
        }

        // Adding node-wise table to PopupPage
        popUpPage.addTableToHtmlBody(nodeWiseTable, null);


        // adding global errors
        Element globalError = searchAndGetFirstChildNode(taskElem, "GLOBAL_ERROR_DESC_LIST");
        // Task-wide errors get their own heading and list only when at least one message survives
        // the blank-string filter.
        if(globalError != null) {
            Vector<String> errorMsgList =  createErrorDescriptionMsgFromElement(globalError);
            if (errorMsgList.size() > 0) {
                Vector<Text> listErrors = new Vector<Text>();
                for(String errorMsg : errorMsgList) {
                    if(VerificationUtil.isStringGood(errorMsg)) {
                        listErrors.add(new Text(errorMsg));
                    }
                }
                if(listErrors.size() > 0) {
                    Text globalErrorHeader = new Text(s_rptMsgBundle.getMessage("10064", false));
                    globalErrorHeader.setBold(true);
                    globalErrorHeader.setTextColor(HtmlConstants.Colors.BlueViolet);
                    popUpPage.addHeadingToHtmlBody(globalErrorHeader, 4, HtmlConstants.HorizontalAlignment.left);
                    Text[] list = new Text[listErrors.size()];
                    listErrors.toArray(list);
                    popUpPage.addListToHtmlBody(list, false);
                }
            }
        }
        return popUpPage;

    }

    /**
     * Builds a pop-up with an optional heading, an optional paragraph and a numbered list of
     * references, each linked to its own text. The references come from
     * searchAndGetAllChildNodeValues, which already drops blank values, so each slot receives a
     * link.
     */
    private HtmlPage createMoreDetailsPopupPage(String heading, String paraGraph, List<String> links, HtmlConstants.Colors backgroundColor) throws
    HtmlReportToolException {

        HtmlPage popUpPage = null;

        popUpPage = new HtmlPage(heading, null, backgroundColor, false);
        if (VerificationUtil.isStringGood(heading)) {

            Text headingTxt = new Text(heading);
            popUpPage.addHeadingToHtmlBody(headingTxt, 3, null);
        }

        if (VerificationUtil.isStringGood(paraGraph)) {

            Text paraGraphTxt = new Text(paraGraph);
            popUpPage.addParagraphToHtmlBody(paraGraphTxt, null);
        }

        if (links != null && links.size() > 0) {

            String referenceHead = s_rptMsgBundle.getMessage("10048", false);
            Text headingRef = new Text(referenceHead);
            popUpPage.addHeadingToHtmlBody(headingRef, 4, null);

            Text[] listOfLinks = new Text[links.size()];

            for (int cnt = 0; cnt < links.size(); cnt++) {
                String link = links.get(cnt);
                if (VerificationUtil.isStringGood(link)) {
                    listOfLinks[cnt] = new Text(link);
                    listOfLinks[cnt].setReferencelink(link);
                }
            }
            popUpPage.addListToHtmlBody(listOfLinks, true);
        }
        return popUpPage;

    }

    /**
     * Adds the cluster details heading straight to htmlPage and returns a two-column label and
     * value table for the caller to place. The rows are date and time, cluster name, clusterware
     * version, CRS home and user, OS platform, then one nested table per database. Values come
     * from the first HEADER under m_root; without one only the heading is added and the table
     * stays empty.
     */
    private Table createBasicClusterDetailsHtmlTable(HtmlPage htmlPage) throws
    HtmlReportToolException {

        int numberOfColumns = 2;
        int numberofRows = 0;
        Table table = new Table(numberOfColumns);
        table.setWidth(100);

        Text caption =
            new Text(s_rptMsgBundle.getMessage("10002", false));
        caption.setTextColor(HtmlConstants.Colors.DarkSlateBlue);
        // The heading enters the page body now, ahead of anything the caller adds afterwards.
        htmlPage.addHeadingToHtmlBody(caption, 3,
                                      HtmlConstants.HorizontalAlignment.justify);

        Element headerElement = searchAndGetFirstChildNode(m_root, "HEADER");
        if (headerElement != null) {

            Element timeStamp =
                searchAndGetFirstChildNode(headerElement, "TIME_STAMP");
            if (timeStamp != null) {
                // Date and time rows appear only when all six time stamp parts are present,
                // because the helper returns null otherwise; a missing SECONDS drops both rows.
                String[] timeStampArray =
                    createTimeAndDateStringsFromXML(timeStamp, "/", ":");
                if (timeStampArray != null) {

                    TableCell[] dateRow = new TableCell[numberOfColumns];

                    String dateStr = timeStampArray[0];
                    Text dateHead =
                        new Text(s_rptMsgBundle.getMessage("10010", false));
                    dateHead.setBold(true);
                    dateHead.setTextColor(HtmlConstants.Colors.DarkBlue);

                    dateRow[0] = new TableCell(dateHead, null, null, null);
                    dateRow[0].setWidth(20);
                    dateRow[1] = new TableCell(new Text(dateStr), null, null, null);

                    table.addRow(dateRow);


                    TableCell[] timeRow = new TableCell[numberOfColumns];

                    String timeStr = timeStampArray[1];

                    Text timeHead =
                        new Text(s_rptMsgBundle.getMessage("10011", false));
                    timeHead.setBold(true);
                    timeHead.setTextColor(HtmlConstants.Colors.DarkBlue);

                    timeRow[0] = new TableCell(timeHead, null, null, null);
                    timeRow[0].setWidth(20);
                    timeRow[1] = new TableCell(new Text(timeStr), null, null, null);

                    table.addRow(timeRow);
                }
            }

            Element clusterDetails =
                searchAndGetFirstChildNode(headerElement, "CLUSTER_DETAILS");

            if (clusterDetails != null) {

                String clusterNameStr =
                    searchAndGetFirstChildNodeValue(clusterDetails,
                                                    "CLUSTER_NAME");
                String crsHome =
                    searchAndGetFirstChildNodeValue(clusterDetails,
                                                    "CRS_HOME");
                String crsUser =
                    searchAndGetFirstChildNodeValue(clusterDetails,
                                                    "CRS_USER");
                String clusterVersion =
                    searchAndGetFirstChildNodeValue(clusterDetails,
                                                    "CLUSTERWARE_VERSION");

                String osPlatform =
                    searchAndGetFirstChildNodeValue(clusterDetails,
                                                    "OS_PLATFORM");
                if (VerificationUtil.isStringGood(clusterNameStr)) {
                    TableCell[] row = new TableCell[numberOfColumns];
                    Text clusNameHead =
                        new Text(s_rptMsgBundle.getMessage("10005", false));
                    clusNameHead.setBold(true);
                    clusNameHead.setTextColor(HtmlConstants.Colors.DarkBlue);
                    row[0] = new TableCell(clusNameHead, null, null, null);
                    row[0].setWidth(20);
                    row[1] = new TableCell(new Text(clusterNameStr), null, null, null);
                    table.addRow(row);
                }

                if (VerificationUtil.isStringGood(clusterVersion)) {
                    TableCell[] row = new TableCell[numberOfColumns];
                    Text clusVerHead =
                        new Text(s_rptMsgBundle.getMessage("10049", false));
                    clusVerHead.setBold(true);
                    clusVerHead.setTextColor(HtmlConstants.Colors.DarkBlue);
                    row[0] = new TableCell(clusVerHead, null, null, null);
                    row[0].setWidth(20);
                    row[1] = new TableCell(new Text(clusterVersion), null, null, null);

                    table.addRow(row);
                }

                // CRS home and user rows need only a present element, not isStringGood, so an
                // empty element still yields a row with an empty value.
                if (crsHome != null) {
                    TableCell[] row = new TableCell[numberOfColumns];


                    Text crsHomeHead =
                        new Text(s_rptMsgBundle.getMessage("10037", false));
                    crsHomeHead.setBold(true);
                    crsHomeHead.setTextColor(HtmlConstants.Colors.DarkBlue);
                    row[0] = new TableCell(crsHomeHead, null, null, null);
                    row[0].setWidth(20);
                    row[1] = new TableCell(new Text(crsHome), null, null, null);

                    table.addRow(row);
                }

                if (crsUser != null) {
                    TableCell[] row = new TableCell[numberOfColumns];
                    Text crsUserHead =
                        new Text(s_rptMsgBundle.getMessage("10038", false));
                    crsUserHead.setBold(true);
                    crsUserHead.setTextColor(HtmlConstants.Colors.DarkBlue);
                    row[0] = new TableCell(crsUserHead, null, null, null);
                    row[0].setWidth(20);

                    row[1] = new TableCell(new Text(crsUser), null, null, null);

                    table.addRow(row);
                }

                if (VerificationUtil.isStringGood(osPlatform)) {
                    TableCell[] row = new TableCell[numberOfColumns];
                    Text osPlatHead =
                        new Text(s_rptMsgBundle.getMessage("10050", false));
                    osPlatHead.setBold(true);
                    osPlatHead.setTextColor(HtmlConstants.Colors.DarkBlue);
                    row[0] = new TableCell(osPlatHead, null, null, null);
                    row[0].setWidth(20);
                    row[1] = new TableCell(new Text(osPlatform), null, null, null);

                    table.addRow(row);
                }

            }

            // Databases are numbered from 1 in header order, and that count is substituted into
            // each row label.
            String[] databaseNames = getDatabaseListFromHeader();
            int dbCount = 0;
            if (databaseNames != null && databaseNames.length > 0) {
                for (String dbName : databaseNames) {

                    dbCount++;

                    // The database element is found again by its NAME, so two databases with the
                    // same name both show the first one's version and home.
                    Element dbElem =
                        searchElementWithAttributeValuePair(headerElement,
                                                            "DATABASE", "NAME",
                                                            dbName);
                    TableCell[] row = new TableCell[2];

                    Text dbNameHead =
                        new Text(s_rptMsgBundle.getMessage("10007", false, new String[]{Integer.toString(dbCount)}));
                    dbNameHead.setBold(true);
                    dbNameHead.setTextColor(HtmlConstants.Colors.DarkBlue);
                    row[0] = new TableCell(dbNameHead, null, null, null);
                    row[0].setWidth(20);

                    // Each database value is a bordered two-column table of name, version and home
                    // inside the outer row's second cell; a blank version or home shows as an
                    // empty cell.
                    Table dbTable = new Table(2);
                    dbTable.setBorderColor(HtmlConstants.Colors.DarkBlue);
                    dbTable.setTableBorderWidth(1);

                    TableCell[] dbNameRow = new TableCell[2];

                    Text dbNameTxt =
                        new Text(s_rptMsgBundle.getMessage("10006", false));
                    dbNameTxt.setBold(true);
                    dbNameRow[0] = new TableCell(dbNameTxt, null, null, null);
                    dbNameRow[1] = new TableCell(new Text(dbName), null, null, null);

                    dbTable.addRow(dbNameRow);


                    TableCell[] dbVerRow = new TableCell[2];
                    String dbVer =
                        searchAndGetFirstChildNodeValue(dbElem,
                                                        "DATABASE_VERSION");

                    Text dbVersionTxt =
                        new Text(s_rptMsgBundle.getMessage("10008", false));
                    dbVersionTxt.setBold(true);
                    dbVerRow[0] = new TableCell(dbVersionTxt, null, null, null);
                    dbVerRow[1] = new TableCell(new Text(VerificationUtil.isStringGood(dbVer) ? dbVer : new String("")), null, null, null);

                    dbTable.addRow(dbVerRow);


                    TableCell[] dbHomeRow = new TableCell[2];

                    Text dbHomeTxt =
                        new Text(s_rptMsgBundle.getMessage("10009", false));
                    dbHomeTxt.setBold(true);
                    String dbHome =
                        searchAndGetFirstChildNodeValue(dbElem,
                                                        "DATABASE_HOME");

                    dbHomeRow[0] = new TableCell(dbHomeTxt, null, null, null);

                    dbHomeRow[1] = new TableCell(new Text(VerificationUtil.isStringGood(dbHome) ? dbHome : new String("")), null, null, null);

                    dbTable.addRow(dbHomeRow);

                    row[1] = new TableCell(dbTable, null, null, null);


                    table.addRow(row);

                }
            }

        }
        return table;
    }

    // Create textFile reports along with table functionality
    public void xmlToText(ReportUtilConstants.ReportContext context,
                         boolean showFailure,
                         boolean saveFile,
                         String saveDirPath,
                         boolean dispStdOut) throws
                                                    XmlFilePathException,
                                                    XmlReportToolException {

        // Builds the whole text report in one buffer: the cluster details block, then for each
        // recognised target a caption framed by lines of asterisks and its task tables. The buffer
        // is printed when dispStdOut is set and written by saveToTextFile when saveFile is set,
        // printing first.
        StringBuffer textBuffer = new StringBuffer();

        String dbName = null;

        // finalizing XML
        finalizeXmlDocument();

        textBuffer.append(VerificationConstants.LINE_SEPARATOR +
                          createBasicClusterDetailsTextTable());

        Element targetList =
            searchAndGetFirstChildNode(m_root, "TARGET_LIST");

        NodeList ListOftargets = targetList.getElementsByTagName("TARGET_DATA");

        for (int cnt = 0; cnt < ListOftargets.getLength(); cnt++) {

            String captionMsg = null;
            Element target = (Element) ListOftargets.item(cnt);
            // In text mode the CRS pre-install ID maps to SYSTEM_BASED_CHECKS, CRS post-install to
            // CLUSTER_BASED_CHECKS, best-practice pre-install to CLUSTER_BASED_CHECKS,
            // best-practice post-install to SYSTEM_BASED_CHECKS, and the four database IDs to
            // DATABASE_CHECKS. Any other ID is skipped. Only DATABASE_CHECKS changes the output,
            // through the node column heading.
            String targetStr = target.getAttribute("ID");
            ReportUtilConstants.TargetType targetType = null;

            if (!VerificationUtil.isStringGood(targetStr)) {
                Trace.out("skipping without adding any target because target type null");
                continue;
            }

            if (targetStr.trim().equalsIgnoreCase(VerificationType.PREREQ_CRS_INST.getID())) {
                captionMsg = s_rptMsgBundle.getMessage("10012", false);
                targetType = ReportUtilConstants.TargetType.SYSTEM_BASED_CHECKS;
            } else if (targetStr.trim().equalsIgnoreCase(VerificationType.POSTREQ_CRS_INST.getID())) {
                captionMsg =
                        s_rptMsgBundle.getMessage("10014", false);
                targetType = ReportUtilConstants.TargetType.CLUSTER_BASED_CHECKS;

            } else if (targetStr.trim().equalsIgnoreCase(VerificationType.BESTPRACTICE_PRE_CRS_INST.getID())) {

                captionMsg = s_rptMsgBundle.getMessage("10013", false);
                targetType = ReportUtilConstants.TargetType.CLUSTER_BASED_CHECKS;

            } else if (targetStr.trim().equalsIgnoreCase(VerificationType.BESTPRACTICE_POSTREQ_CRS_INST.getID())) {

                captionMsg = s_rptMsgBundle.getMessage("10015", false);
                targetType = ReportUtilConstants.TargetType.SYSTEM_BASED_CHECKS;

            } else if (targetStr.trim().equalsIgnoreCase(VerificationType.PREREQ_DB_CONFIG.getID()) ||
                       targetStr.trim().equalsIgnoreCase(VerificationType.PREREQ_DB_INST.getID()) ||
                       targetStr.trim().equalsIgnoreCase(VerificationType.BESTPRACTICE_POSTREQ_DB_CONFIG.getID()) ||
                       targetStr.trim().equalsIgnoreCase(VerificationType.POSTREQ_DB_CONFIG.getID())) {

                captionMsg = null;

                dbName = target.getAttribute("DATABASENAME");

                if (targetStr.trim().equalsIgnoreCase(VerificationType.BESTPRACTICE_POSTREQ_DB_CONFIG.getID())) {
                    captionMsg =
                            s_rptMsgBundle.getMessage("10017", false, new String[]{dbName});
                } else {
                    captionMsg =
                            s_rptMsgBundle.getMessage("10016", false, new String[]{dbName});
                }
                targetType = ReportUtilConstants.TargetType.DATABASE_CHECKS;

            } else {
                continue;
            }

            Element taskList = searchAndGetFirstChildNode(target, "TASK_LIST");

            StringBuffer tableDataBuffer =
                createTextTableForTarget(taskList, targetType, showFailure);

            // A target appears only when its table text is non-blank after trimming and a caption
            // exists; if showFailure filters out every task, the buffer is empty and the target is
            // dropped.
            if (tableDataBuffer.toString().trim().length() > 0 &&
                VerificationUtil.isStringGood(captionMsg)) {

                textBuffer.append(VerificationConstants.LINE_SEPARATOR);
                addTextLine(textBuffer, "*");
                textBuffer.append(captionMsg);
                addTextLine(textBuffer, "*");
                textBuffer.append(tableDataBuffer);


            } else {
                Trace.out("Not adding any data.");
            }
        }

        if (dispStdOut) {
            ReportUtil.quietprintln(textBuffer.toString());
        }

        if (saveFile) {
            try {
                saveToTextFile(textBuffer, saveDirPath);
            } catch (ClusterException ce) {
                throw new XmlReportToolException(ce.getMessage());
            }
        }

    }


    // This method will create a buffer of string having all the data with format

    private StringBuffer createTextTableForTarget(Element taskList,
                                       ReportUtilConstants.TargetType targetType,
                                       boolean showFailure) {

        // Renders each TASK as a label and value summary block, then a 90-column node table of
        // status and expected and actual values, then a node and errors table if any node has
        // errors. Each block is closed by a line of underscores. Tasks filtered by showFailure are
        // skipped.
        StringBuffer buffer = new StringBuffer();

        // for blank text fields
        String unknown = s_rptMsgBundle.getMessage("10057", false);
        String notApplicable = s_rptMsgBundle.getMessage("10026", false);
        String notAvailable = s_rptMsgBundle.getMessage("10027", false);
        String noMessage = s_rptMsgBundle.getMessage("10054", false);

        NodeList taskElementList = taskList.getElementsByTagName("TASK");

        for (int i = 0; i < taskElementList.getLength(); i++) {

            Element taskElem = (Element) taskElementList.item(i);

            // checking Task type: Either of the type "MANDATORY_TASK" or "RECCOMENDED_TASK"
            boolean isTaskMandatory = true;
            String taskType =  taskElem.getAttribute("TYPE");

            if(VerificationUtil.isStringGood(taskType) &&
               taskType.trim().equalsIgnoreCase(ReportUtilConstants.TaskType.MANDATORY_TASK.name())) {
                isTaskMandatory = true; // true when its mandatory task
            } else {
                isTaskMandatory = false; // false when its reccomended task
            }
            // end of check mandatory task

            // check if warning is critical on not
            boolean isTaskCritical = true;
            String severity = taskElem.getAttribute("SEVERITY");
            if(VerificationUtil.isStringGood(severity) &&
               severity.trim().equalsIgnoreCase(SeverityType.CRITICAL.name())) {
                isTaskCritical = true; // true for critical task
            } else {
                isTaskCritical = false; // false for non-critical task
            }

            String check = searchAndGetFirstChildNodeValue(taskElem, "ELEMENT");
            // The check name gates the whole task: without it no summary block, node table or
            // underscore line is printed.
            if (VerificationUtil.isStringGood(check)) {

                String overAllStatus = taskElem.getAttribute("OVER_ALL_STATUS");
                // The status choice mirrors the HTML table. Successes are hidden under
                // showFailure, and so are mandatory warnings, while recommended warnings stay.
                // Failed tasks depend on mandatory and critical, and anything else gets the
                // fallback text.
                if (VerificationUtil.isStringGood(overAllStatus) &&
                        overAllStatus.toLowerCase().contains("success")) {

                    if(showFailure) { // in case only failures is wanted to display
                        continue;
                    }
                    if(isTaskMandatory) {
                        overAllStatus = s_rptMsgBundle.getMessage("10030", false);
                    } else {
                        overAllStatus = s_rptMsgBundle.getMessage("10034", false);

                    }
                } else if(VerificationUtil.isStringGood(overAllStatus) &&
                        overAllStatus.toLowerCase().contains("warning")) {

                    if(showFailure && (isTaskMandatory)) { // in case only failures is wanted to display

                        continue;
                    }

                    if(isTaskMandatory) {
                        overAllStatus = s_rptMsgBundle.getMessage("10032", false);
                    } else {
                        overAllStatus = s_rptMsgBundle.getMessage("10035", false);
                    }

                } else if(VerificationUtil.isStringGood(overAllStatus) &&
                        overAllStatus.toLowerCase().contains("failed")) {

                    if(isTaskMandatory && isTaskCritical) { // when its mandatory critical task
                        overAllStatus = s_rptMsgBundle.getMessage("10031", false);
                    } else if(isTaskMandatory && (isTaskCritical ==  false)) {  // when its  mandatory non-critical task
                        overAllStatus = s_rptMsgBundle.getMessage("10032", false);
                    } else {    // recommended task
                        overAllStatus = s_rptMsgBundle.getMessage("10035", false);
                    }
                } else {
                    overAllStatus = s_rptMsgBundle.getMessage("10033", false);
                }

                String description = searchAndGetFirstChildNodeValue(taskElem, "DESC");
                // notAvailable doubles as a marker: the summary rows below skip any value equal to
                // it, ignoring case, so a missing description or summary produces no row at all.
                if (!VerificationUtil.isStringGood(description)) {
                    description = notAvailable;
                }
                String summary = searchAndGetFirstChildNodeValue(taskElem, "TASK_SUMMARY");
                if(!VerificationUtil.isStringGood(summary)) {
                    summary = notAvailable;
                }
                Element globalErrorList = searchAndGetFirstChildNode(taskElem, "GLOBAL_ERROR_DESC_LIST");
                String globalErrors = null;

                // Task-wide errors become a single summary row. Messages failing isStringGood are
                // dropped, and the rest are joined in order and trimmed.
                if(globalErrorList != null) {
                    Vector<String> errorMsgList =  createErrorDescriptionMsgFromElement(globalErrorList);
                    if (errorMsgList.size() > 0) {
                        StringBuffer listErrors = new StringBuffer();
                        for(String errorMsg : errorMsgList) {
                            if(VerificationUtil.isStringGood(errorMsg)) {
                                listErrors.append(errorMsg);
                            }
                        }
                        globalErrors = listErrors.toString().trim();
                    }
                }
                // addTarget writes MORE_DETAILS for every task, so for its documents this branch
                // runs and sets the reference list used below. An absent TEXT falls back to the
                // marker value, which suppresses its row.
                String moreDetailsText = notAvailable;
                List<String> moreDetailReferences = null;

                Element moreDetailElem = searchAndGetFirstChildNode(taskElem, "MORE_DETAILS");
                if(moreDetailElem != null) {
                    moreDetailsText =
                            searchAndGetFirstChildNodeValue(moreDetailElem, "TEXT");
                    if(!VerificationUtil.isStringGood(moreDetailsText)) {
                        moreDetailsText = notAvailable;
                    }
                    moreDetailReferences = searchAndGetAllChildNodeValues(moreDetailElem, "REFERENCE");
                }

                Vector<String> failedNodes = getFailedSuccNodes(taskElem, false);
                Vector<String> succNodes = getFailedSuccNodes(taskElem, true);
                // Failed nodes come first; successful nodes are added only when failures alone are
                // not requested.
                Vector<String> allNodes = new Vector<String>(failedNodes);
                if(!showFailure) {
                    allNodes.addAll(succNodes);
                }

                String nodeStatus = unknown;

                // Width of the widest label among the summary rows, used to size the label column.
                // For example, a widest label of 12 characters gives columns of 17 and 73, 90 in
                // total.
                int maxLengthOfCol = 0;
                // attributes to create table for more specific and general details
                Vector<String[]> summaryTable = new Vector<String[]>();

                String[] currentRow = null;

                if (VerificationUtil.isStringGood(check) && !check.equalsIgnoreCase(notAvailable)) {
                    currentRow = new String[2];
                    currentRow[0] = s_rptMsgBundle.getMessage("10019", false);
                    if(VerificationUtil.isStringGood(currentRow[0]) && currentRow[0].length() > maxLengthOfCol)
                        maxLengthOfCol = currentRow[0].length();
                    currentRow[1] = check;
                    summaryTable.add(currentRow);
                    currentRow = null;
                }

                if (VerificationUtil.isStringGood(description) && !description.equalsIgnoreCase(notAvailable)) {
                    currentRow = new String[2];
                    currentRow[0] = s_rptMsgBundle.getMessage("10021", false);
                    if(VerificationUtil.isStringGood(currentRow[0]) && currentRow[0].length() > maxLengthOfCol)
                        maxLengthOfCol = currentRow[0].length();
                    currentRow[1] = description;
                    summaryTable.add(currentRow);
                    currentRow = null;
                }

                if (VerificationUtil.isStringGood(overAllStatus) && !overAllStatus.equalsIgnoreCase(notAvailable)) {
                    currentRow = new String[2];
                    currentRow[0] = s_rptMsgBundle.getMessage("10020", false);
                    if(VerificationUtil.isStringGood(currentRow[0]) && currentRow[0].length() > maxLengthOfCol)
                        maxLengthOfCol = currentRow[0].length();
                    currentRow[1] = overAllStatus;
                    summaryTable.add(currentRow);
                    currentRow = null;
                }

                // adding global errors to text - file
                if(VerificationUtil.isStringGood(globalErrors)) {
                    currentRow = new String[2];
                    currentRow[0] = s_rptMsgBundle.getMessage("10064", false);
                    if(VerificationUtil.isStringGood(currentRow[0]) && currentRow[0].length() > maxLengthOfCol)
                        maxLengthOfCol = currentRow[0].length();
                    currentRow[1] = globalErrors;
                    summaryTable.add(currentRow);
                    currentRow = null;
                }

                // add task summary details
                if(VerificationUtil.isStringGood(summary) && !summary.equalsIgnoreCase(notAvailable)) {
                    currentRow = new String[2];
                    currentRow[0] = s_rptMsgBundle.getMessage("10047", false);
                    if(VerificationUtil.isStringGood(currentRow[0]) && currentRow[0].length() > maxLengthOfCol)
                        maxLengthOfCol = currentRow[0].length();
                    currentRow[1] = summary;
                    summaryTable.add(currentRow);
                    currentRow = null;
                }

                if(VerificationUtil.isStringGood(moreDetailsText) && !moreDetailsText.equalsIgnoreCase(notAvailable)) {
                    currentRow = new String[2];
                    currentRow[0] = s_rptMsgBundle.getMessage("10023", false);
                    if(VerificationUtil.isStringGood(currentRow[0]) && currentRow[0].length() > maxLengthOfCol)
                        maxLengthOfCol = currentRow[0].length();
                    currentRow[1] = moreDetailsText;
                    summaryTable.add(currentRow);
                    currentRow = null;
                }

                // References are joined with line separators into one value, which formatTextLine
                // then wraps into the value column.
                if(moreDetailReferences.size() > 0) {
                    currentRow = new String[2];
                    currentRow[0] = s_rptMsgBundle.getMessage("10048", false);
                    if(VerificationUtil.isStringGood(currentRow[0]) && currentRow[0].length() > maxLengthOfCol)
                        maxLengthOfCol = currentRow[0].length();
                    currentRow[1] = "";
                    for(String link : moreDetailReferences) {
                        currentRow[1] += link + VerificationConstants.LINE_SEPARATOR;
                    }
                    summaryTable.add(currentRow);
                }
                Vector<String> lines = null;

                for(String[] colElem : summaryTable) {
                    // Only the first line of each row carries the ':' after the label. With a
                    // label column of 17 the allowed span is 15, so a 10-character label gets 4
                    // spaces and ':' to fill 15, then the two column spaces.
                    lines = formatTextLine(colElem, new int[]{maxLengthOfCol+5, 90 - (maxLengthOfCol+5)}, ":");
                    for(String line : lines) {
                        buffer.append(VerificationConstants.LINE_SEPARATOR + line);
                    }
                }

                // creating appropriate space for more specific details table
                buffer.append(VerificationConstants.LINE_SEPARATOR);
                // The node table widths 20, 10, 30 and 30 add up to the same 90 columns as the
                // separator lines.
                int[] space = new int[] {20, 10, 30, 30};

                // LinkedHashMap keeps nodes in first-seen order, failed nodes first, so the error
                // table follows the node table's order.
                HashMap<String, Vector<String>> nodeWiseErrors = new LinkedHashMap<String, Vector<String>>();

                if (allNodes.size() > 0) {
                    String[] header = new String[4];

                    // The node column heading differs only for DATABASE_CHECKS targets; the other
                    // three reuse the labels the HTML pop-up shows for status, expected value and
                    // actual value.
                    header[0] = s_rptMsgBundle.getMessage(targetType == ReportUtilConstants.TargetType.DATABASE_CHECKS ? "10022" : "10052",false);
                    header[1] = s_rptMsgBundle.getMessage("10056", false);
                    header[2] = s_rptMsgBundle.getMessage("10024", false);
                    header[3] = s_rptMsgBundle.getMessage("10025", false);
                    Vector<String> rowsOfHeaders = formatTextLine(header, space, null);
                    for(String row : rowsOfHeaders) {
                        buffer.append(VerificationConstants.LINE_SEPARATOR + row);
                    }


                    // print a line of 90 chars in the buffer followed by a line break
                    addTextLine(buffer, "-", 90);

                    // Rows follow allNodes, so failures print before successes, and a node without
                    // a NODE_RESULT prints nothing.
                    for (int cnt = 0; cnt < allNodes.size(); cnt++) {

                        String nodeName = allNodes.elementAt(cnt);
                        String[] rowElements = new String[4];

                        if (VerificationUtil.isStringGood(nodeName)) {

                            Element nodeResultSet = searchAndGetFirstChildNode(taskElem, "NODE_RESULT_SET");
                            Element nodeResult = searchElementWithAttributeValuePair(nodeResultSet, "NODE_RESULT", "NAME", nodeName);

                            if (nodeResult != null) {
                                Element expActualValElem = searchAndGetFirstChildNode(nodeResult, "EXP_ACT_VALUE");
                                // DOM getAttribute returns an empty string, not null, for a
                                // missing attribute, so this branch runs for every node; an empty
                                // STATUS ends in the unknown text.
                                if (nodeResult.getAttribute("STATUS") != null) {
                                    nodeStatus = nodeResult.getAttribute("STATUS").toLowerCase();

                                    if(nodeStatus.contains("success")) {

                                        nodeStatus = s_rptMsgBundle.getMessage("10030", false);

                                    } else if(nodeStatus.contains("warning")) {

                                        nodeStatus = s_rptMsgBundle.getMessage("10032", false);

                                    } else if(nodeStatus.contains("failed")) {

                                        nodeStatus = s_rptMsgBundle.getMessage("10031", false);

                                    } else {
                                        nodeStatus = unknown;
                                    }
                                }

                                String expectedValue = null;
                                String actualValue = null;

                                // Expected and actual values come from this node's own
                                // EXP_ACT_VALUE; an empty one leaves both columns at the
                                // not-applicable text.
                                if(expActualValElem != null  && expActualValElem.hasChildNodes()) {

                                    expectedValue = searchAndGetFirstChildNodeValue(expActualValElem, "EXPECTED_VALUE");
                                    actualValue = searchAndGetFirstChildNodeValue(expActualValElem, "ACTUAL_VALUE");
                                }

                                Element errorDescList = searchAndGetFirstChildNode(nodeResult, "ERROR_DESC_LIST");
                                if (errorDescList != null) {
                                    Vector<String> nodeErrors = createErrorDescriptionMsgFromElement(errorDescList);
                                    if (nodeErrors.size() > 0) {
                                        nodeWiseErrors.put(nodeName, nodeErrors);
                                    }
                                }

                                rowElements[0] = nodeName;
                                rowElements[1] = nodeStatus;
                                rowElements[2] = VerificationUtil.isStringGood(expectedValue) ? expectedValue : notApplicable;
                                rowElements[3] = VerificationUtil.isStringGood(actualValue) ? actualValue : notApplicable;

                                Vector<String> rowLines = formatTextLine(rowElements, space, null);
                                for(String row : rowLines) {
                                    buffer.append(VerificationConstants.LINE_SEPARATOR + row);
                                }
                            }        // End of checking if node result is not null;
                        }
                    }
                    buffer.append(VerificationConstants.LINE_SEPARATOR);
                }

                // The underscore line closes every printed task, whether or not a node table was
                // produced.
                addTextLine(buffer, "_");


                // The error table is printed only when some node had at least one error message;
                // its widths 20 and 70 also total 90.
                if(nodeWiseErrors.size() > 0) {
                    space = new int[] {20, 70};
                    String[] header = new String[2];
                    header[0] = s_rptMsgBundle.getMessage(targetType == ReportUtilConstants.TargetType.DATABASE_CHECKS ? "10022" : "10052",false);
                    header[1] = s_rptMsgBundle.getMessage("10036", false);

                    Vector<String> rowsOfHeaders = formatTextLine(header, space, null);
                    for(String row : rowsOfHeaders) {
                        buffer.append(VerificationConstants.LINE_SEPARATOR + row);
                    }

                    addTextLine(buffer, "-", 90);

                    // Each node's messages are joined in order and trimmed, then formatTextLine
                    // wraps the combined text into the 70-column cell.
                    for(String nodeName : nodeWiseErrors.keySet()) {

                        Vector<String> nodeErrors = nodeWiseErrors.get(nodeName);
                        StringBuffer listErrors = new StringBuffer();

                        for(String errorMsg : nodeErrors) {
                            if(VerificationUtil.isStringGood(errorMsg)) {
                                listErrors.append(errorMsg);
                            }
                        }
                        String[] rowElements = new String[2];
                        rowElements[0] = nodeName;
                        rowElements[1] = listErrors.toString().trim();

                        Vector<String> rowLines = formatTextLine(rowElements, space, null);
                        for(String row : rowLines) {
                            buffer.append(VerificationConstants.LINE_SEPARATOR + row);
                        }
                    }
                    addTextLine(buffer, "_");
                }
            }
        }
        return buffer;
    }

    // builds the cluster details section of the text report as key : value rows
    private String createBasicClusterDetailsTextTable() {

        // Collects label and value pairs for the time stamp, cluster fields and databases,
        // tracking the widest label. It then lays them out with a key column five wider than that
        // label and a 50-column value column. Without a HEADER only the framed heading is
        // returned.
        StringBuffer buffer = new StringBuffer();

        int maxLengthOfKey = 0;
        Vector<String[]> entries = new Vector<String[]>();

        // The heading sits between two 90-character lines of asterisks, indented by a tab.
        addTextLine(buffer, "*");
        buffer.append("\t" + s_rptMsgBundle.getMessage("10002", false));
        addTextLine(buffer, "*");

        Element headerElement = searchAndGetFirstChildNode(m_root, "HEADER");
        if (headerElement != null) {

            String row = null;

            Element timeStamp =
                searchAndGetFirstChildNode(headerElement, "TIME_STAMP");
            if (timeStamp != null) {
                String day = searchAndGetFirstChildNodeAttribute(timeStamp,
                                                        "DATE",
                                                        "DAY");
                if(VerificationUtil.isStringGood(day)) {
                    // Single-digit parts get a leading zero, e.g. DAY 5 becomes 05. The date row,
                    // written month/day/year, appears only when all three parts are present.
                    if(day.trim().length() == 1) {
                        day = "0" + day;
                    }
                }

                String month = searchAndGetFirstChildNodeAttribute(timeStamp,
                                                        "DATE",
                                                        "MONTH");
                if(VerificationUtil.isStringGood(month)) {
                    if(month.trim().length() == 1) {
                        month = "0" + month;
                    }
                }

                String year = searchAndGetFirstChildNodeAttribute(timeStamp,
                                                        "DATE",
                                                        "YEAR");
                if (VerificationUtil.isStringGood(day) &&
                    VerificationUtil.isStringGood(month) &&
                    VerificationUtil.isStringGood(year)) {

                    String [] rowElement = new String[2];
                    String dateStr =
                        new StringBuilder().append(month).append("/").append(day).append("/").append(year).toString();
                    rowElement[0] = s_rptMsgBundle.getMessage("10010", false);
                    if(VerificationUtil.isStringGood(rowElement[0]) && rowElement[0].length() > maxLengthOfKey)
                        maxLengthOfKey = rowElement[0].length();
                    rowElement[1] = dateStr;
                    entries.add(rowElement);

                }

                String hours = searchAndGetFirstChildNodeAttribute(timeStamp,"TIME","HOURS");
                if(VerificationUtil.isStringGood(hours)) {
                    if(hours.trim().length() == 1) {
                        hours = "0" + hours;
                    }
                }

                String minutes = searchAndGetFirstChildNodeAttribute(timeStamp,"TIME","MINUTES");
                if(VerificationUtil.isStringGood(minutes)) {
                    if(minutes.trim().length() == 1) {
                        minutes = "0" + minutes;
                    }
                }

                String seconds = searchAndGetFirstChildNodeAttribute(timeStamp,"TIME","SECONDS");
                if(VerificationUtil.isStringGood(seconds)) {
                    if(seconds.trim().length() == 1) {
                        seconds = "0" + seconds;
                    }
                }

                // Time parts are padded the same way, e.g. HOURS 9, MINUTES 5 and SECONDS 30 give
                // 09:05:30, and the row needs all three.
                if (VerificationUtil.isStringGood(hours) && VerificationUtil.isStringGood(minutes) && VerificationUtil.isStringGood(seconds)) {

                    String[] rowElement = new String[2];
                    String timeStr =
                        new StringBuilder().append(hours).append(":").append(minutes).append(":").append(seconds).toString();
                    rowElement[0] = s_rptMsgBundle.getMessage("10011", false);
                    if(VerificationUtil.isStringGood(rowElement[0]) && rowElement[0].length() > maxLengthOfKey)
                        maxLengthOfKey = rowElement[0].length();
                    rowElement[1] = timeStr;
                    entries.add(rowElement);
                }
            }

            Element clusterDetails = searchAndGetFirstChildNode(headerElement, "CLUSTER_DETAILS");

            if (clusterDetails != null) {

                String clusterNameStr = searchAndGetFirstChildNodeValue(clusterDetails,"CLUSTER_NAME");
                String crsHome = searchAndGetFirstChildNodeValue(clusterDetails,"CRS_HOME");
                String crsUser = searchAndGetFirstChildNodeValue(clusterDetails,"CRS_USER");
                String clusterVersion = searchAndGetFirstChildNodeValue(clusterDetails,"CLUSTERWARE_VERSION");
                String osPlatform =
                    searchAndGetFirstChildNodeValue(clusterDetails,"OS_PLATFORM");

                if (VerificationUtil.isStringGood(clusterNameStr)) {

                    String[] rowElement = new String[2];
                    rowElement[0] = s_rptMsgBundle.getMessage("10005", false);
                    if(VerificationUtil.isStringGood(rowElement[0]) && rowElement[0].length() > maxLengthOfKey)
                        maxLengthOfKey = rowElement[0].length();
                    rowElement[1] = clusterNameStr;
                    entries.add(rowElement);
                }

                if (VerificationUtil.isStringGood(clusterVersion)) {
                    String[] rowElement = new String[2];
                    rowElement[0] = s_rptMsgBundle.getMessage("10049", false);
                    if(VerificationUtil.isStringGood(rowElement[0]) && rowElement[0].length() > maxLengthOfKey)
                        maxLengthOfKey = rowElement[0].length();
                    rowElement[1] = clusterVersion;
                    entries.add(rowElement);
                }

                if (VerificationUtil.isStringGood(crsHome)) {

                    String[] rowElement = new String[2];
                    rowElement[0] = s_rptMsgBundle.getMessage("10037", false);
                    if(VerificationUtil.isStringGood(rowElement[0]) && rowElement[0].length() > maxLengthOfKey)
                        maxLengthOfKey = rowElement[0].length();
                    rowElement[1] = crsHome;
                    entries.add(rowElement);
                }

                if (VerificationUtil.isStringGood(crsUser)) {
                    String[] rowElement = new String[2];
                    rowElement[0] = s_rptMsgBundle.getMessage("10038", false);
                    if(VerificationUtil.isStringGood(rowElement[0]) && rowElement[0].length() > maxLengthOfKey)
                        maxLengthOfKey = rowElement[0].length();
                    rowElement[1] = crsUser;
                    entries.add(rowElement);
                }

                if (VerificationUtil.isStringGood(osPlatform)) {
                    String[] rowElement = new String[2];
                    rowElement[0] = s_rptMsgBundle.getMessage("10050", false);
                    if(VerificationUtil.isStringGood(rowElement[0]) && rowElement[0].length() > maxLengthOfKey)
                        maxLengthOfKey = rowElement[0].length();
                    rowElement[1] = osPlatform;
                    entries.add(rowElement);
                }
            }

            // Each database becomes one entry whose value is itself a small table of name, version
            // and home with its own label width.
            String[] databaseNames = getDatabaseListFromHeader();
            int dbCount = 0;
            if (databaseNames != null && databaseNames.length > 0) {
                for (String dbName : databaseNames) {

                    dbCount++;

                    Element dbElem = searchElementWithAttributeValuePair(headerElement,
                                                            "DATABASE", "NAME",
                                                            dbName);
                    String[] rowElement = new String[2];

                    rowElement[0] = s_rptMsgBundle.getMessage("10007", false, new String[]{Integer.toString(dbCount)});
                    if(VerificationUtil.isStringGood(rowElement[0]) && rowElement[0].length() > maxLengthOfKey)
                        maxLengthOfKey = rowElement[0].length();

                    // The inner label width is the widest of the three labels. Columns are
                    // internalMaxLength+5 and 50 minus that, e.g. a widest label of 10 gives 15
                    // and 35, with '-' after each label.
                    Vector<String[]> perDbTable = new Vector<String[]>();
                    int internalMaxLength = 0;
                    String[] dbNameRow = new String[2];

                    dbNameRow[0] = s_rptMsgBundle.getMessage("10006", false);
                    if(internalMaxLength < dbNameRow[0].length()) {
                        internalMaxLength = dbNameRow[0].length();
                    }

                    dbNameRow[1] = dbName;
                    perDbTable.add(dbNameRow);

                    String[] dbVerRow = new String[2];
                    dbVerRow[0] = s_rptMsgBundle.getMessage("10008", false);
                    if(internalMaxLength < dbVerRow[0].length()) {
                        internalMaxLength = dbVerRow[0].length();
                    }

                    String dbVersion =
                        searchAndGetFirstChildNodeValue(dbElem, "DATABASE_VERSION");
                    dbVerRow[1] =
                            VerificationUtil.isStringGood(dbVersion) ? dbVersion : new String("");

                    perDbTable.add(dbVerRow);

                    String[] dbHomeRow = new String[2];
                    dbHomeRow[0] = s_rptMsgBundle.getMessage("10009", false);
                    if(internalMaxLength < dbHomeRow[0].length()) {
                        internalMaxLength = dbHomeRow[0].length();
                    }

                    String dbHome =
                        searchAndGetFirstChildNodeValue(dbElem, "DATABASE_HOME");
                    dbHomeRow[1] =
                            VerificationUtil.isStringGood(dbHome) ? dbHome : new String("");

                    perDbTable.add(dbHomeRow);

                    StringBuffer perDBDetails = new StringBuffer();
                    for(int cnt = 0; cnt < perDbTable.size(); cnt++) {

                        String[] rows = perDbTable.elementAt(cnt);
                        for(String line : formatTextLine(rows, new int[]{internalMaxLength+5, 50 - (internalMaxLength + 5)}, "-")) {
                            perDBDetails.append(line + VerificationConstants.LINE_SEPARATOR);
                        }
                    }

                    // The trimmed multi-line value is wrapped again by formatTextLine in the outer
                    // value column, which breaks at newlines inside its span or at spaces.
                    rowElement[1] = perDBDetails.toString().trim();
                    entries.add(rowElement);
                }
            }
        }

        for(int cnt = 0; cnt < entries.size(); cnt++) {
            String[] rows = entries.elementAt(cnt);
            // The key column is maxLengthOfKey+5 wide, so its allowed span exceeds every label and
            // the ':' fits after the longest one.
            for(String line : formatTextLine(rows, new int[] {maxLengthOfKey+5, 50}, ":")) {
                buffer.append(VerificationConstants.LINE_SEPARATOR + line);
            }
        }

        return buffer.toString();
    }

    // takes 3 parameter --> Element : equivalent to TIME_STAMP
    private String[] createTimeAndDateStringsFromXML(Element timeStamp, String dateSep, String timeSep) {

        // Returns {date, time} built from the DATE and TIME children of a TIME_STAMP, padding
        // one-digit parts with a leading zero; a null separator joins the parts directly. Returns
        // null unless both strings could be built.
        String[] timeStampArray = null;
        String dateStr = null;
        String timeStr = null;

        String dateDelim = dateSep;
        String timeDelim = timeSep;

        if (timeStamp != null) {


            String day = searchAndGetFirstChildNodeAttribute(timeStamp,"DATE","DAY");
            String month = searchAndGetFirstChildNodeAttribute(timeStamp,"DATE","MONTH");
            String year = searchAndGetFirstChildNodeAttribute(timeStamp,"DATE","YEAR");

            // adjusting day or month having single value to two-digits
            if (VerificationUtil.isStringGood(day) && VerificationUtil.isStringGood(month) && VerificationUtil.isStringGood(year)) {

                if(day.trim().length() == 1) {
                    day = "0" + day;
                }
                if(month.trim().length() == 1) {
                    month = "0" + month;
                }
                // With "/" the date reads month/day/year. With null it is the digits alone, e.g.
                // MONTH 3 and DAY 5 give 0305 followed by the year.
                if(dateDelim != null) {
                    dateStr = month + dateDelim + day + dateDelim + year;
                } else {
                    dateStr = month + day + year;
                }

            }

            String hours = searchAndGetFirstChildNodeAttribute(timeStamp,"TIME","HOURS");
            String minutes = searchAndGetFirstChildNodeAttribute(timeStamp,"TIME","MINUTES");
            String seconds = searchAndGetFirstChildNodeAttribute(timeStamp,"TIME","SECONDS");

            if (VerificationUtil.isStringGood(hours) && VerificationUtil.isStringGood(minutes) && VerificationUtil.isStringGood(seconds)) {

                if(hours.trim().length() == 1) {
                    hours = "0" + hours;
                }

                if(minutes.trim().length() == 1) {
                    minutes = "0" + minutes;
                }

                if(seconds.trim().length() == 1) {
                    seconds = "0" + seconds;
                }
                if(timeDelim != null) {
                    timeStr =
                            hours + timeSep + minutes + timeSep + seconds;
                } else {
                    timeStr = hours + minutes + seconds;
                }
            }
        }
        // Returning null rather than a half-filled array tells the caller to skip both rows;
        // createBasicClusterDetailsHtmlTable checks for it.
        if (VerificationUtil.isStringGood(timeStr) && VerificationUtil.isStringGood(dateStr)) {
            timeStampArray = new String[2];
            timeStampArray[0] = dateStr;
            timeStampArray[1] = timeStr;
        }
        return timeStampArray;
    }

    /**
     * Lists the NAME of every DATABASE under the first HEADER's DATABASE_LIST in document order,
     * with blank names as empty strings. Returns null without a header or list, or when the list
     * has no child nodes at all.
     */
    private String[] getDatabaseListFromHeader() {

        String[] databaseNames = null;
        Element headerElement = searchAndGetFirstChildNode(m_root, "HEADER");

        if (headerElement != null) {
            Element databaseList =
                searchAndGetFirstChildNode(headerElement, "DATABASE_LIST");
            if (databaseList != null && databaseList.hasChildNodes()) {

                NodeList databases = databaseList.getElementsByTagName("DATABASE");
                if (databases != null) {

                    databaseNames = new String[databases.getLength()];

                    for (int i = 0; i < databases.getLength(); i++) {

                        String name = ((Element) databases.item(i)).getAttribute("NAME");
                        databaseNames[i] = VerificationUtil.isStringGood(name) ? name : new String("");
                    }

                }
            }
        }

        return databaseNames;
    }

    /**
     * This searches all descendants, not only direct children, and returns the first match in
     * document order, or null when there is none. parent must not be null.
     */
    private Element searchAndGetFirstChildNode(Element parent,
                                               String elementTagName) {
        NodeList childNodes = parent.getElementsByTagName(elementTagName);
        Element child = null;
        if (childNodes != null) {
            child = (Element) childNodes.item(0);
        }
        return child;
    }

    /**
     * getTextContent joins the text of all descendants, so for an element with child elements the
     * value is their concatenated text; null when no element matches.
     */
    private String searchAndGetFirstChildNodeValue(Element parent,
                                                   String elementTagName) {
        Element child = searchAndGetFirstChildNode(parent, elementTagName);
        String value = null;
        if (child != null) {
            value = child.getTextContent();
        }
        return value;
    }

    /**
     * Returns the text of every matching descendant, dropping values that fail isStringGood; when
     * nothing matches the list is empty, not null.
     */
    private List<String> searchAndGetAllChildNodeValues(Element parent, String elementTagName) {
        NodeList matchingChildrens = parent.getElementsByTagName(elementTagName);
        List<String> childValues = new ArrayList<String>();
        for (int cnt = 0; matchingChildrens != null && cnt < matchingChildrens.getLength(); cnt++) {
            Element link = (Element)matchingChildrens.item(cnt);
            String value = link.getTextContent();
            if(VerificationUtil.isStringGood(value)) {
                childValues.add(value);
            }
        }
        return childValues;
    }

    /**
     * The attribute comes from the first matching descendant. DOM getAttribute yields an empty
     * string for a missing attribute, so null comes back only when no such element exists.
     */
    private String searchAndGetFirstChildNodeAttribute(Element parent,
                                                       String elementTagName,
                                                       String attribute) {
        Element child = searchAndGetFirstChildNode(parent, elementTagName);
        String value = null;
        if (child != null) {
            value = child.getAttribute(attribute);
        }
        return value;
    }


    /**
     * Reads the current local time once and records it twice: as a TIME_STAMP element with
     * unpadded numeric attributes, and in m_timeStampStr for file names.
     */
    private Element createTimeStampElem() {

        Calendar today = Calendar.getInstance();

        String year = Integer.toString(today.get(Calendar.YEAR));

        // Calendar months count from zero, hence the +1.
        String month = Integer.toString(today.get(Calendar.MONTH) + 1);

        String day = Integer.toString(today.get(Calendar.DAY_OF_MONTH));

        String hours = Integer.toString(today.get(Calendar.HOUR_OF_DAY));

        String minutes = Integer.toString(today.get(Calendar.MINUTE));

        String seconds = Integer.toString(today.get(Calendar.SECOND));


        Element timeStamp = m_cvDoc.createElement("TIME_STAMP");

        Element date = m_cvDoc.createElement("DATE");
        date.setAttribute("YEAR", year);
        date.setAttribute("MONTH", month);
        date.setAttribute("DAY", day);

        Element time = m_cvDoc.createElement("TIME");
        time.setAttribute("HOURS", hours);
        time.setAttribute("MINUTES", minutes);
        time.setAttribute("SECONDS", seconds);

        timeStamp.appendChild(date);
        timeStamp.appendChild(time);

        // Parts are joined without padding, so the stamp's length varies with the values; e.g.
        // hours 9, minutes 5 and seconds 30 contribute 9530.
        m_timeStampStr = month + day + year + hours + minutes + seconds;

        return timeStamp;
    }

    // rebuilds the whitespace between elements so that the saved XML is indented
    private void corretIndentationOfDom(Element startElem, String indenStr,
                                        Document doc) {

        // Rebuilds startElem's children from its element children only, each preceded by a
        // whitespace text node, with indenStr appended at the end. It first recurses into children
        // that have element content, adding two spaces to the indent. Other non-element children,
        // including comments and old whitespace, are discarded.
        Node currentNode = null;
        int nodeStoreSize = 0;
        int nodeCount = 0;
        NodeList allChildrens = startElem.getChildNodes();

        nodeCount = allChildrens.getLength();
        boolean isElemFlag = false;

        Vector<Node> nodeStore = new Vector<Node>(nodeCount);

        for (int i = 0; i < nodeCount; i++) {
            currentNode = allChildrens.item(i);

            // a node whose only child is a #text node is not descended into;
            // if isElemFlag is true then corretIndentationOfDom is called recursively.

            if (currentNode.hasChildNodes()) {
                // A single text child marks a leaf such as CLUSTER_NAME, which is not descended
                // into, so its text survives; more than one child always causes a descent.
                if (currentNode.getChildNodes().getLength() == 1) {
                    if (currentNode.getFirstChild().getNodeType() == Node.ELEMENT_NODE) {
                        isElemFlag = true;
                    } else {
                        isElemFlag = false;
                    }
                } else {
                    isElemFlag = true;
                }
            }

            if (currentNode.hasChildNodes() && isElemFlag) {

                corretIndentationOfDom((Element) currentNode, indenStr + "  ",
                                       doc);
            }
            // Only element nodes are kept; everything else is lost when the children are cleared
            // below.
            if (currentNode.getNodeType() == Node.ELEMENT_NODE) {
                nodeStore.add(currentNode);
            }
        }

        // removing previous childrens
        while (startElem.hasChildNodes()) {
            // All children are removed first, then the saved elements are re-appended in their
            // original order, so they are moved rather than copied.
            startElem.removeChild(startElem.getLastChild());
        }

        nodeStoreSize = nodeStore.size();

        for (int j = 0; j < nodeStoreSize; j++) {

            currentNode = nodeStore.elementAt(j);
            if (j == 1) {
                startElem.appendChild(doc.createTextNode(indenStr));
            } else {
                startElem.appendChild(doc.createTextNode(indenStr + "  "));
            }
            startElem.appendChild(currentNode);
        }

        // The trailing indenStr text places this element's closing tag at its own indent level.
        startElem.appendChild(doc.createTextNode(indenStr));
    }

    /**
     * A length of 0 selects the 90-character default in the overload below.
     */
    private void addTextLine(StringBuffer txtBuffer, String lineChar) {
        addTextLine(txtBuffer, lineChar, 0);
    }
    /**
     * Appends a line separator, length copies of lineChar, then another separator; a length of
     * zero or less means 90.
     */
    private void addTextLine(StringBuffer txtBuffer, String lineChar, int length) {

        if (length <= 0) {
            length = 90;
        }
        txtBuffer.append(VerificationConstants.LINE_SEPARATOR);
        for (int j = 0; j < length; j++) {
            txtBuffer.append(lineChar);
        }
        txtBuffer.append(VerificationConstants.LINE_SEPARATOR);
    }

    /**
     * Lays out one row of columns in fixed widths and returns it as one or more lines. Each column
     * takes space[cnt] characters: its text within space[cnt]-2, padded, then two spaces. Text
     * that does not fit is cut at a newline, at the last space, or hard at the span. The rest goes
     * to continuation lines built by recursion without a delimiter. Returns null when an array is
     * null or the lengths differ; every caller here passes matching lengths.
     */
    private Vector<String> formatTextLine(String[] columns, int[] space, String delim) {

        Vector<String> lines = new Vector<String>();

        // basic checking
        if (columns != null && space != null && columns.length == space.length) {

            boolean oneMoreLine = false;
            String[] newArray = new String[columns.length];

            StringBuffer buffer = new StringBuffer();

            for (int cnt = 0; cnt < columns.length; cnt++) {

                // to set the allowed space for the more specific details
                int allowedSpan = space[cnt] - 2;

                // remove all leading and trailing spaces of string so that its easy to pick specific space
                String col = columns[cnt].trim();

                // Example with a span of 8 and "alpha beta gamma": the first 8 characters "alpha
                // be" hold a space at index 5, so "alpha" plus 3 spaces is printed and " beta
                // gamma" carries over, to be trimmed on the next line.
                if (col.length() > allowedSpan) { // when length of col is greater than allowed space, take substring of the length of allocated space
                    String colForThisLine = col.substring(0, allowedSpan);

                    // check for line break in string column
                    if(colForThisLine.contains("\n")) {
                        // A newline inside the span ends this line's part there; the rest,
                        // starting at the newline, is trimmed on the next pass.
                        int newLineIndx = colForThisLine.indexOf("\n");
                        buffer.append(colForThisLine.substring(0, newLineIndx));
                        newArray[cnt] = col.substring(newLineIndx, col.length());
                        oneMoreLine = true;
                    // end of checking line break in string column
                    } else {
                        int lastSpaceIndx = colForThisLine.lastIndexOf(" "); // check if there is an white space in between
                        int additionalSpaces = 0;

                        if (lastSpaceIndx != -1) {
                            colForThisLine =  col.substring(0, lastSpaceIndx);
                            additionalSpaces =
                                    col.substring(0, allowedSpan).substring(lastSpaceIndx).length();

                            for (int i = 0; i < additionalSpaces; i++) {
                                colForThisLine = colForThisLine + " ";
                            }

                        } else {
                            // With no space in the span, the text is cut hard at the span width
                            // and continues from that index.
                            lastSpaceIndx = allowedSpan;
                        }
                        buffer.append(colForThisLine);
                        newArray[cnt] = col.substring(lastSpaceIndx, col.length());
                        oneMoreLine = true;
                    }
                } else if (col.length() < allowedSpan) {    // when length of string is less than the allocated space, add and add blank spaces to fill space
                    buffer.append(col);
                    // Only the first column gets the delimiter, as the last character of its span,
                    // so labels of different lengths line up on their colons.
                    if(cnt == 0 && VerificationUtil.isStringGood(delim)) {
                        for (int i = 0; i < allowedSpan - (col.length()) - 1; i++) {
                            buffer.append(" ");
                        }
                        buffer.append(delim.charAt(0));
                    } else {
                        for (int i = 0; i <(allowedSpan - col.length()); i++) {
                            buffer.append(" ");
                        }
                    }
                    newArray[cnt] = "";
                } else {
                    buffer.append(col);
                    newArray[cnt] = "";
                }
                // The two trailing spaces complete the column's width of space[cnt].
                buffer.append("  ");
            }
            lines.add(buffer.toString());
            // Finished columns carry "" and are padded with blanks on continuation lines, which
            // keeps later columns aligned.
            if (oneMoreLine) {
                Vector<String> moreLines =
                    formatTextLine(newArray, space, null);
                for (String str : moreLines) {
                    lines.add(str);
                }
            }
        } else {
            lines = null;
        }

        return lines;
    }
}
