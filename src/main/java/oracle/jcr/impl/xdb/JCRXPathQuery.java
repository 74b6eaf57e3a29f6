/*
 * Turns a JCR XPath query statement into one SQL statement over the XML DB path view and runs it.
 * The constructor parses the normalized path into an XQueryX DOM, then rewrites and classifies
 * that DOM in a fixed order: preliminary checks and rewrites, step analysis that marks each step
 * as able to match the folder hierarchy (FH) and/or a resource's node data (NH), type-test
 * rewrites, and property-column selection. Unless analysis proves the query empty, generateSQL
 * builds the SQL text and an ordered bind list whose entries line up with its ? placeholders.
 * executeQuery binds that list and wraps the result set in a node path iterator.
 */
package oracle.jcr.impl.xdb;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.jcr.RepositoryException;
import javax.jcr.query.InvalidQueryException;

import oracle.jcr.impl.DOMUtilities;
import oracle.jcr.impl.ExceptionFactory;
import oracle.jcr.impl.Exporter;
import oracle.jcr.impl.OracleLogger;
import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.QName;
import oracle.jcr.impl.nodetype.NodeTypeData;
import oracle.jcr.impl.nodetype.PropertyDefinitionData;
import oracle.jcr.impl.query.OracleQueryImpl;
import oracle.xml.parser.schema.XSDComplexType;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDNode;
import oracle.xml.parser.schema.XSDSimpleType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Implementation of a JCR XPath query.
 * 
 */
public class JCRXPathQuery
{
    /**
     * Axis names compared against the text of XQueryX xpath axis elements; attribute, child and
     * descendant-or-self are accepted anywhere the checks allow, while self is accepted only on a
     * step that also holds a text test.
     */
    private static final String AXIS_ATTRIBUTE = "attribute";
    private static final String AXIS_CHILD = "child";
    private static final String AXIS_DESCENDANT_OR_SELF = "descendant-or-self";
    private static final String AXIS_SELF = "self";

    /**
     * Marker that splits the statement into path and order-by parts; indexOf is case-sensitive and
     * the marker has spaces on both sides, so only a lower-case "order by" standing as separate
     * words is recognized.
     */
    private static final String ORDER_BY = " order by ";
    /**
     * Suffixes stripped from each order specifier; describeOrderSpecifiers writes them back, so
     * their leading space separates the keyword from the property name there.
     */
    private static final String ORDER_ASCENDING = " ascending";
    private static final String ORDER_DESCENDING = " descending";

    /**
     * Used only to join lines of the diagnostic descriptions.
     */
    private static final String NL = System.getProperty("line.separator");
    
    private static final OracleLogger s_Logger = OracleLogger.getLogger(JCRXPathQuery.class);
    
    /**
     * Query whose statement is translated; it also supplies the session and receives the property
     * columns chosen by determineColumnSpecifier.
     */
    private final OracleQueryImpl   m_Query;
    /**
     * XQueryX DOM of the normalized path; stays null when generateXQXDOM finds an empty or "/"
     * path, and each later phase checks m_NoResults before reading it.
     */
    private       Document          m_XQXDOM;
    /**
     * One OrderSpecifier per comma-separated order-by component, in statement order; the index of
     * an entry names its "osN" XMLTABLE column in generateSQL.
     */
    private       List              m_OrderSpecifiers;
    /**
     * Set for an empty or "/" path, or when some step can match neither hierarchy; once set,
     * generateSQL is skipped, m_SQL stays null and executeQuery returns an iterator with no
     * statement.
     */
    private       boolean           m_NoResults;
    /**
     * Prefix-to-URI map that becomes the XMLNAMESPACES clause; seeded with the jcr and xdb
     * namespaces, then extended by order-by names, every prefix found in the DOM and the xs prefix
     * for built-in type comparisons.
     */
    private       HashMap           m_NamespaceURIsByPrefix;
    /**
     * Set when the DOM calls the ojcr local name function, so generateSQL prepends an XQuery
     * declaration of that function.
     */
    private       boolean           m_UsesOJCRLocalName;
    /**
     * Analyzed steps: the first m_PrimaryExpressionStepCount entries belong to the main path, and
     * any further entries come from the one predicate of its final step that processSteps
     * descended into.
     */
    private       List              m_Steps;
    /**
     * Stays -1 when no DOM was parsed; after analyzeSteps it is at least 1, because a path without
     * step expressions is counted as one context-item step.
     */
    private       int               m_PrimaryExpressionStepCount;
    /**
     * Oracle Text query converted from the single allowed jcr:contains literal; null when the
     * query has no jcr:contains, otherwise added as a bind value for a CONTAINS condition.
     */
    private       String            m_ContainsExpression;
    /**
     * Target namespace to schema location for the schema imports written into the XQuery; one
     * location per namespace, and a second differing location for the same namespace is rejected.
     */
    private       HashMap           m_SchemaLocationsByTargetNamespace;
    /**
     * Readable summary of how steps split into folder and node parts, used for logging and
     * getDescription.
     */
    private       String            m_SelectPlan;
    /**
     * Complete SQL text built by generateSQL; null when the query is known to have no results.
     */
    private       String            m_SQL;
    /**
     * Values for the ? placeholders of m_SQL, in placeholder order; executeQuery binds entry i to
     * parameter i + 1.
     */
    private       List              m_BindVariables;

    /**
     * Creates a query based on the query statement of the given query.
     * The parsing and analysis of the statement will be done here, and errors will be reported.
     * 
     * @param query the query to be based on.
     * @throws InvalidQueryException if the query statement is invalid
     * @throws RepositoryException if some other JCR error occurs.
     */
    protected JCRXPathQuery(OracleQueryImpl query) throws InvalidQueryException, RepositoryException
    {
        // Failures are split in two: an InvalidQueryException without a cause gets the statement
        // added to its message, while every other exception, RepositoryException included, is
        // wrapped as a general failure.
        try
        {
            assert query != null;

            // Every field is reset before the phases run, because each phase below reads what the
            // earlier ones produced.
            m_Query                            = query;
            m_XQXDOM                           = null;
            m_OrderSpecifiers                  = null;
            m_NoResults                        = false;
            m_NamespaceURIsByPrefix            = null;
            m_UsesOJCRLocalName                = false;
            m_Steps                            = null;
            m_PrimaryExpressionStepCount       = -1;
            m_ContainsExpression               = null;
            m_SchemaLocationsByTargetNamespace = null;
            m_SelectPlan                       = null;
            m_SQL                              = null;
            m_BindVariables                    = null;

            // Parsing must come first since analysis walks and rewrites m_XQXDOM, and analysis
            // must finish before SQL generation reads m_Steps, the namespace map and the schema
            // imports.
            generateXQXDOM();
            analyzeQuery();

            // m_NoResults may have been set by parsing (empty or "/" path) or by analyzeSteps (a
            // step matching neither hierarchy); either way no SQL is built.
            if (m_NoResults)
            {
                s_Logger.finer(getSession(), "Static analysis determined query has no results");
            }
            else
            {
                generateSQL();
            }
        }
        catch (InvalidQueryException invalidQuery)
        {
            // An exception carrying a cause already holds its own context and is rethrown
            // unchanged; bare ones, such as those thrown by getElement or verifyAllowedElements
            // without a message, get the statement added.
            if (invalidQuery.getCause() != null)
            {
                throw invalidQuery;
            }

            // Example: statement //a[@b] failing with message "x" becomes "Unsupported XPath
            // expression: //a[@b] (x)"; a failure with no message keeps just the first part.
            String message = "Unsupported XPath expression: " + query.getStatement();
            if (invalidQuery.getMessage() != null)
            {
                message += " (" + invalidQuery.getMessage() + ")";
            }

            InvalidQueryException replacement = ExceptionFactory.invalidQuery(message);
            // Reusing the old stack trace keeps the check that failed visible instead of pointing
            // at this constructor.
            replacement.setStackTrace(invalidQuery.getStackTrace());
            throw replacement;
        }
        catch (Exception exception)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to create query for " + query.getStatement(), exception);
        }
    }

    /**
     * Generates m_XQXDOM and the order specifiers.
     * 
     * @throws InvalidQueryException as appropriate
     * @throws RepositoryException as appropriate
     */
    private void generateXQXDOM() throws InvalidQueryException, RepositoryException
    {
        // Every failure in parsing, an illegal order-by included, is wrapped by otherwiseFailed
        // together with the statement text.
        try
        {
            assert getStatement() != null;
    
            s_Logger.finer(getSession(), "Generating XQueryX DOM");

            // create namespace URI table with built-in values
        
            m_NamespaceURIsByPrefix = new HashMap();
        
            // Registers the session's current prefixes for the jcr and xdb namespaces, so the
            // generated XQuery can use them even when the statement never mentions them.
            m_NamespaceURIsByPrefix.put(getSession().getNamespacePrefix("http://www.jcp.org/jcr/1.0"),
                                        "http://www.jcp.org/jcr/1.0");
            m_NamespaceURIsByPrefix.put(getSession().getNamespacePrefix("http://xmlns.oracle.com/xdb"),
                                        "http://xmlns.oracle.com/xdb");

            // split the query string into path and order by
        
            String path = getStatement().trim();
            // Stays empty when the statement has no order-by, so the tokenizer loop below yields
            // no specifiers.
            String orderBy = "";

            // Only the first occurrence splits the statement; for "//a order by @b descending" the
            // path becomes "//a" and orderBy "@b descending".
            int index = path.indexOf(ORDER_BY);
            if (index != -1)
            {
                orderBy     = path.substring(index + ORDER_BY.length());
                path        = path.substring(0, index);
            }

            // normalize path and generate XQueryX
            // - handles //a, /jcr:root, and /jcr:root/a syntaxes
            
            if (path.length() == 0)
            {
                // if path is empty, we know right away that we can skip all processing and that the
                // query will have no results
                m_NoResults = true;
            }
            else if (path.equals("/"))
            {
                // "/" is not a node
                m_NoResults = true;
            }
            else if (path.startsWith("//"))
            {
                // A descendant path is made relative to the root context: "//a" becomes ".//a".
                path = "." + path;
            }
            else if (path.startsWith("/"))
            {
                // The jcr:root name is rendered with whatever prefix the session maps to the jcr
                // namespace.
                String nameJcrRoot = QName.QNAME_JCRROOT.getName(getSession());
    
                // "/jcr:root" becomes "."; "/jcr:root/a/b" keeps what follows the second slash,
                // the cut being the name length plus two for the slashes, giving "./a/b".
                if (path.equals("/" + nameJcrRoot))
                {
                    // "/jcr:root" is same as "."
                    path = ".";
                }
                else if (path.startsWith("/" + nameJcrRoot + "/"))
                {
                    // "/jcr:root/a" is same as "./a"
                    path = "./" + path.substring(nameJcrRoot.length() + 2);
                }
                else
                {
                    // Any other absolute path, such as "/a", is rejected here.
                    throw ExceptionFactory.invalidQuery("absolute paths must start with \"/" + nameJcrRoot +
                                                        "/\"");
                }
            }
            else if (!path.startsWith("./"))
            {
                // Relative paths are anchored at the root context: "a/b" becomes "./a/b".
                path = "./" + path;
            }
    
            s_Logger.finer(getSession(), "Normalized query: " + path);
    
            // The parser runs only for a non-empty path, leaving m_XQXDOM null otherwise.
            if (!m_NoResults)
            {
                m_XQXDOM = XQueryXParser.parse(path);
                s_Logger.finest(getSession(), "XQueryX: " + DOMUtilities.writeToString(m_XQXDOM));
            }
            
            // process order specifiers
            
            m_OrderSpecifiers = new ArrayList();

            // Components are split on commas: "@a descending, jcr:score()" gives two specifiers.
            StringTokenizer component = new StringTokenizer(orderBy, ",");
            while (component.hasMoreTokens())
            {
                String  orderSpecifier = component.nextToken().trim();
                boolean ascending      = true;

                // A component with neither suffix keeps the ascending default.
                if (orderSpecifier.endsWith(ORDER_ASCENDING))
                {
                    orderSpecifier = orderSpecifier.substring(0, orderSpecifier.length() -
                                                              ORDER_ASCENDING.length()).trim();
                }
                else if (orderSpecifier.endsWith(ORDER_DESCENDING))
                {
                    ascending      = false;
                    orderSpecifier = orderSpecifier.substring(0, orderSpecifier.length() -
                                                              ORDER_DESCENDING.length()).trim();
                }

                QName qname = null;
                // Only "@name" without spaces names a property; anything else must be jcr:score()
                // with optional spaces inside the parentheses, and then qname stays null to mean
                // ordering by score. Example: "@my:title" yields qname my:title, "jcr:score( )"
                // yields null, "title" throws.
                if
                (
                    !orderSpecifier.startsWith("@") ||
                    (orderSpecifier.indexOf(" ") != -1)
                )
                {
                    if
                    (
                        !orderSpecifier.matches(QName.QNAME_JCRSCORE.getName(getSession()) + "\\( *\\)")
                    )
                    {
                        throw ExceptionFactory.invalidQuery("illegal order by: " + orderBy);
                    }
                }
                else
                {
                    // The name after "@" is parsed with the session's prefix mappings.
                    qname = QName.valueOf(orderSpecifier.substring(1), getSession());

                    String namespaceURI = qname.getNamespaceURI();
                    // A namespaced order property gets its prefix declared, because generateSQL
                    // writes the column PATH as '@prefix:name' inside XMLTABLE.
                    if (namespaceURI.length() != 0)
                    {
                        String namespacePrefix = getSession().getNamespacePrefix(namespaceURI);
                        
                        m_NamespaceURIsByPrefix.put(namespacePrefix, namespaceURI);
                    }
                }

                // The specifier keeps only name and direction; its position in m_OrderSpecifiers
                // fixes its column name later.
                OrderSpecifier os = new OrderSpecifier();
                
                os.qname = qname;
                os.ascending = ascending;
                    
                m_OrderSpecifiers.add(os);
            }
            
            // The description is built only when the finest logging level is enabled.
            if (m_OrderSpecifiers.size() > 0 && s_Logger.isLoggable(Level.FINEST))
            {
                s_Logger.finer(getSession(), describeOrderSpecifiers());
            }
        }
        catch (Exception exception)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to parse XPath expression: " + getStatement(),
                                                   exception);
        }
    }

    /**
     * Analyzes m_Query, generating many outputs in the process.
     * 
     * @throws InvalidQueryException as appropriate
     * @throws RepositoryException as appropriate
     */
    private void analyzeQuery() throws InvalidQueryException, RepositoryException
    {
        // The order matters: preliminary rewrites (jcr:like, jcr:contains, jcr:xmltext) change the
        // tree that analyzeSteps classifies, rewriteTypeTests redirects Step.stepExpr entries that
        // analyzeSteps created, and determineColumnSpecifier reads the final primary step.
        performPreliminaryAnalysis();
        analyzeSteps();
        rewriteTypeTests();
        determineColumnSpecifier();
    }

    /**
     * Performs preliminary analysis on the query.
     * 
     * @throws InvalidQueryException as appropriate
     * @throws RepositoryException as appropriate
     */
    private void performPreliminaryAnalysis() throws InvalidQueryException, RepositoryException
    {
        s_Logger.finer(getSession(), "Performing preliminary analysis");

        // Without a DOM there is nothing to walk, but the namespace map is still logged.
        if (!m_NoResults)
        {
            performPreliminaryAnalysis(m_XQXDOM.getDocumentElement());
        }

        if (s_Logger.isLoggable(Level.FINER))
        {
            s_Logger.finer(getSession(), describeReferencedNamespaces());
        }
    }

    /**
     * Walks the DOM depth-first, recording prefixes, rejecting unsupported axes, functions and
     * type tests, and rewriting jcr:like, jcr:contains, jcr:xmltext, jcr:xmlcharacters and element
     * type tests in place before descending into the children of the element or of its
     * replacement.
     */
    private void performPreliminaryAnalysis(Element element) throws InvalidQueryException,
                                                                    RepositoryException
    {
        assert element != null;

        // remember or define prefix

        String prefix = getAttribute(element, QName.QNAME_XQXPREFIX);
        // getAttributeNS yields an empty string when the prefix attribute is absent, so unprefixed
        // names add no map entry.
        if (prefix.length() != 0)
        {
            String namespaceURI = getSession().getNamespaceURI(prefix);
            m_NamespaceURIsByPrefix.put(prefix, namespaceURI);
        }

        // handle xpath:axis

        if (hasName(element, QName.QNAME_XQXXPATHAXIS))
        {
            // The axis element's text is the axis name, e.g. "child".
            String axis = getText(element);
            
            // self is accepted only when the enclosing step has a text test, which is the shape
            // the jcr:xmlcharacters rewrite below produces; that rewrite runs on the step before
            // this check reaches its axis child.
            if
            (
                !axis.equals(AXIS_ATTRIBUTE)          &&
                !axis.equals(AXIS_CHILD)              &&
                !axis.equals(AXIS_DESCENDANT_OR_SELF) &&
                !(
                    axis.equals(AXIS_SELF)            &&
                    hasElement(element.getParentNode(), QName.QNAME_XQXTEXTTEST)
                )
            )
            {
                throw ExceptionFactory.invalidQuery(axis + " axis is unsupported");
            }
        }
        
        // handle schema-element()
        
        if (hasName(element, QName.QNAME_XQXSCHEMAELEMENTTEST))
        {
            // Only schema-element tests written in the statement are caught here, since
            // rewriteTypeTests inserts its own schema-element tests after this walk.
            throw ExceptionFactory.invalidQuery("schema-element is unsupported");
        }

        // handle jcr:like function by changing it to ora:matches and changing
        // the regular expression syntax argument
        // handle jcr:contains function by changing it to ora:path against
        // resource source and de-composing it into Oracle Text query
        // remember use of the ojcr local name function
        
        if (hasName(element, QName.QNAME_XQXFUNCTIONCALLEXPR))
        {
            Element functionNameElement = getElement(element, QName.QNAME_XQXFUNCTIONNAME);
            QName   functionName        = getQName(functionNameElement);
            String  namespaceURI        = functionName.getNamespaceURI();
            // The function check below treats an unprefixed name and the fn namespace alike, so
            // both doc('x') and fn:doc('x') are rejected.
            String  localPart           = functionName.getLocalPart();

            // disallow functions that access documents, collections or base URIs

            if
            (
                (
                    namespaceURI.equals("") ||
                    namespaceURI.equals("http://www.w3.org/2005/xpath-functions")
                ) &&
                (
                    localPart.equals(QName.QNAME_FNBASEURI.getLocalPart())          ||
                    localPart.equals(QName.QNAME_FNCOLLECTION.getLocalPart())       ||
                    localPart.equals(QName.QNAME_FNDOC.getLocalPart())              ||
                    localPart.equals(QName.QNAME_FNDOCAVAILABLE.getLocalPart())     ||
                    localPart.equals(QName.QNAME_FNDOCUMENTURI.getLocalPart())      ||
                    localPart.equals(QName.QNAME_FNROOT.getLocalPart())             ||
                    localPart.equals(QName.QNAME_FNSTATICBASEURI.getLocalPart())
                )
            )
            {
                throw ExceptionFactory.invalidQuery("function " + functionName.getName(getSession()) +
                                                    " unsupported");
            }
            
            // handle jcr:like XQueryX changes
            
            if (functionName.equals(QName.QNAME_JCRLIKE))
            {
                // change name to ora:matches
                
                setQName(functionNameElement, QName.QNAME_ORAMATCHES);

                // modify 2nd argument, which must be a string constant
                
                Element   ops   = getElement(element,    QName.QNAME_XQXARGUMENTS);
                // jcr:like takes exactly two arguments; the second must reduce to a path
                // expression holding one step whose filter is a single string constant.
                List      args  = getElements(ops);

                if (args.size() != 2)
                {
                    throw ExceptionFactory.invalidQuery("jcr:like requires 2 arguments");
                }

                // The pattern argument is the second element child of the arguments element.
                Element arg = (Element) args.get(1);
                Element value = null;

                // Any shape mismatch from the helper checks is turned into one specific message
                // about the pattern.
                try
                {
                    verifyHasName(arg, QName.QNAME_XQXPATHEXPR);
                    verifyAllowedElements(arg, new QName[] { QName.QNAME_XQXSTEPEXPR });
                    
                    Element step   = getElement(arg,   QName.QNAME_XQXSTEPEXPR);
                    verifyAllowedElements(step, new QName[] { QName.QNAME_XQXFILTEREXPR });

                    Element filter = getElement(step, QName.QNAME_XQXFILTEREXPR);
                    verifyAllowedElements(filter, new QName[] { QName.QNAME_XQXSTRINGCONSTANTEXPR });

                    Element constant = getElement(filter, QName.QNAME_XQXSTRINGCONSTANTEXPR);
                    verifyAllowedElements(constant, new QName[] { QName.QNAME_XQXVALUE });
    
                    value = getElement(constant, QName.QNAME_XQXVALUE);
                }
                catch (InvalidQueryException exception)
                {
                    throw ExceptionFactory.invalidQuery("jcr:like $pattern must be string constant");
                }
                
                // The literal is rewritten in place from LIKE syntax to a regular expression, e.g.
                // "a%b_" becomes "^a.*b.$".
                setText(value, getRegexpPatternForJCRLikePattern(getText(value)));
            }
            
            // handle jcr:contains XQueryX changes
            
            else if (functionName.equals(QName.QNAME_JCRCONTAINS))
            {
                // Only one jcr:contains is allowed, because its text lands in the single
                // m_ContainsExpression bind value.
                if (m_ContainsExpression != null)
                {
                    throw ExceptionFactory.invalidQuery("more than one jcr:contains unsupported");
                }

                // for jcr:contains(spec, 'expr'), keep the full text expression and change the call to
                //
                //   (ora:path(spec) = ("/jcr:resource[1]/jcr:content[1]", "/jcr:resource[1]/jcr:content[1]/@jcr:data"))

                Element args = getElement(element, QName.QNAME_XQXARGUMENTS);
                // jcr:contains also takes exactly two arguments.
                List    list = getElements(args);

                if (list.size() != 2)
                {
                    throw ExceptionFactory.invalidQuery("jcr:contains requires 2 arguments");
                }
                
                // The first argument must be a path expression; it is moved below to become the
                // argument of ora:path.
                Element specification = (Element) list.get(0);
                verifyHasName(specification, QName.QNAME_XQXPATHEXPR);
                
                Element expression = (Element) list.get(1);
                Element literal = null;

                try
                {
                    verifyHasName(expression, QName.QNAME_XQXPATHEXPR);
                    verifyAllowedElements(expression, new QName[] { QName.QNAME_XQXSTEPEXPR });
                    
                    Element step   = getElement(expression,   QName.QNAME_XQXSTEPEXPR);
                    verifyAllowedElements(step, new QName[] { QName.QNAME_XQXFILTEREXPR });

                    Element filter = getElement(step, QName.QNAME_XQXFILTEREXPR);
                    verifyAllowedElements(filter, new QName[] { QName.QNAME_XQXSTRINGCONSTANTEXPR });

                    Element constant = getElement(filter, QName.QNAME_XQXSTRINGCONSTANTEXPR);
                    verifyAllowedElements(constant, new QName[] { QName.QNAME_XQXVALUE });

                    literal = getElement(constant, QName.QNAME_XQXVALUE);
                }
                catch (InvalidQueryException invalidQuery)
                {
                    throw ExceptionFactory.invalidQuery
                    (
                        "jcr:contains $exp must be string constant"
                    );
                }
                
                // The literal is converted once here into Oracle Text syntax and held for a bind
                // variable; the function call itself is replaced below.
                m_ContainsExpression = getJCRContainsExpressionForOracleContainsQuery
                (
                    getText
                    (
                        literal
                    )
                );

                // create new expression
                //
                String dataPath
                    =  "/{http://www.jcp.org/jcr/1.0}resource[1]" +
                       "/{http://www.jcp.org/jcr/1.0}content[1]";
                // Builds the tree for (ora:path(spec) = ("/jcr:resource[1]/jcr:content[1]",
                // "/jcr:resource[1]/jcr:content[1]/@jcr:data")), a general comparison that holds
                // when the value ora:path gives for spec equals either string.
                Element parenthesizedExpression = createElement
                (
                    QName.QNAME_XQXPARENTHESIZEDEXPR
                );
                Element equalOp = createElement
                (
                    QName.QNAME_XQXEQUALOP
                );
                parenthesizedExpression.appendChild
                (
                    equalOp
                );
                Element firstOperand = createElement
                (
                    QName.QNAME_XQXFIRSTOPERAND
                );
                equalOp.appendChild
                (
                    firstOperand
                );
                Element ora_path = createElement
                (
                    QName.QNAME_XQXFUNCTIONCALLEXPR
                );
                firstOperand.appendChild
                (
                    ora_path
                );
                ora_path.appendChild
                (
                    createQNameElement
                    (
                        QName.QNAME_XQXFUNCTIONNAME,
                        QName.QNAME_ORAPATH
                    )
                );
                Element oraPathArguments = createElement
                (
                   QName.QNAME_XQXARGUMENTS
                );
                ora_path.appendChild
                (
                    oraPathArguments
                );
                // appendChild moves the existing specification path out of the old arguments
                // element, which is discarded with the function call below.
                oraPathArguments.appendChild
                (
                    specification
                );
                Element secondOperand = createElement
                (
                    QName.QNAME_XQXSECONDOPERAND
                );
                equalOp.appendChild
                (
                    secondOperand
                );
                Element sequenceExpression = createElement
                (
                    QName.QNAME_XQXSEQUENCEEXPR
                );
                secondOperand.appendChild
                (
                    sequenceExpression
                );
                Element stringConstantExpression = createElement
                (
                    QName.QNAME_XQXSTRINGCONSTANTEXPR
                );
                sequenceExpression.appendChild
                (
                    stringConstantExpression
                );
                Element value = createElement
                (
                    QName.QNAME_XQXVALUE
                );
                setText
                (
                    value,
                    dataPath
                );
                stringConstantExpression.appendChild
                (
                    value
                );
                // The second string extends the first with the jcr:data attribute step.
                dataPath += "/@{http://www.jcp.org/jcr/1.0}data";
                stringConstantExpression = createElement
                (
                    QName.QNAME_XQXSTRINGCONSTANTEXPR
                );
                sequenceExpression.appendChild
                (
                    stringConstantExpression
                );
                value = createElement
                (
                    QName.QNAME_XQXVALUE
                );
                setText
                (
                    value,
                    dataPath
                );
                stringConstantExpression.appendChild
                (
                    value
                );
                // replace current node with  new one
                Node parent = element.getParentNode();
                
                // The new parenthesized expression takes the place of the jcr:contains call in its
                // parent.
                parent.replaceChild
                (
                    parenthesizedExpression,
                    element
                );
                
                // Reassigning element makes the rest of this method, and the recursion at the end,
                // work on the new subtree, which contains the moved specification path.
                element = parenthesizedExpression;
            }
            
            // remember use of the ojcr local name function
            
            else if (functionName.equals(QName.QNAME_OJCRLOCALNAME))
            {
                // Only recorded here; generateSQL adds the declaration of this function to the
                // XQuery.
                m_UsesOJCRLocalName = true;
            }
        }
        
        // rewrite child or descendant-or-self jcr:xmltext name tests to text()
        
        if
        (
            hasName(element, QName.QNAME_XQXSTEPEXPR) &&
            hasElement(element, QName.QNAME_XQXNAMETEST)
        )
        {
            // A step without an axis element is treated as a child step.
            String axis = hasElement(element, QName.QNAME_XQXXPATHAXIS)
                                    ?   getText(getElement(element, QName.QNAME_XQXXPATHAXIS))
                                    :   AXIS_CHILD;
            Element node = getElement
            (
                element,
                QName.QNAME_XQXNAMETEST
            );
            
            // jcr:xmltext named on a child or descendant-or-self step is replaced by a text() test
            // at the same position, keeping the axis.
            if
            (
                getQName(node).equals(QName.QNAME_JCRXMLTEXT) &&
                (
                    (axis.equals(AXIS_CHILD)) ||
                    (axis.equals(AXIS_DESCENDANT_OR_SELF))
                )
            )
            {
                // create text() test and insert it into the tree, and get rid of node
                element.replaceChild
                (
                    createElement
                    (
                        QName.QNAME_XQXTEXTTEST
                    ),
                    node
                );
            }
        }

        // handle attribute::jcr:xmlcharacters converted to self::text()
        if
        (
            hasName(element, QName.QNAME_XQXSTEPEXPR) &&
            hasElement(element, QName.QNAME_XQXNAMETEST)
        )
        {
            // The axis element is kept so its text can be rewritten; a step without one counts as
            // child.
            Element axisStep = null;
            
            if (hasElement(element, QName.QNAME_XQXXPATHAXIS))
            {
                axisStep = getElement(element, QName.QNAME_XQXXPATHAXIS);
            }
            
            String axis = (axisStep == null ? AXIS_CHILD : getText(axisStep));
            
            Element node = getElement
            (
                element,
                QName.QNAME_XQXNAMETEST
            );
            // attribute::jcr:xmlcharacters is the only form rewritten; the same name on another
            // axis is left alone.
            if
            (
                (getQName(node).equals(QName.QNAME_JCRXMLCHARACTERS)) &&
                axis.equals(AXIS_ATTRIBUTE)
            )
            {
                // The axis text can only read "attribute" when an axis element exists, so axisStep
                // is set here.
                assert axisStep != null;
                
                // The axis becomes self and the name test becomes text(), turning
                // @jcr:xmlcharacters into self::text().
                setText(axisStep, AXIS_SELF);
                
                // create text() test and insert it into the tree, and get rid of node
                
                element.replaceChild
                (
                    createElement
                    (
                        QName.QNAME_XQXTEXTTEST
                    ),
                    node
                );
            }
        }
        
        // handle element tests with a type name
        
        if
        (
            hasName(element, QName.QNAME_XQXELEMENTTEST) &&
            hasElement(element, QName.QNAME_XQXTYPENAME)
        )
        {
            // The type name test of the element test, e.g. nt:file in element(a, nt:file).
            Element typeNameElement = getElement(element, QName.QNAME_XQXTYPENAME);
            QName   typeName = getQName(typeNameElement);
            String  namespaceURI = typeName.getNamespaceURI();
            // nameElement and name stay null for element(*, T) or when no element name is given.
            Element nameElement = null;
            QName   name = null;
            
            if (hasElement(element, QName.QNAME_XQXELEMENTNAME))
            {
                nameElement =
                    getElement
                    (
                        element,
                        QName.QNAME_XQXELEMENTNAME
                    );
                if
                (
                    hasElement
                    (
                        nameElement,
                        QName.QNAME_XQXQNAME
                    )
                )
                {
                    name =
                        getQName
                        (
                            getElement
                            (
                                nameElement,
                                QName.QNAME_XQXQNAME
                            )
                        );
                }
            }
            
            // reject nillable node test
            
            if
            (
                hasElement
                (
                    element,
                    QName.QNAME_XQXNILLABLE
                )
            )
            {
                // element(name, type?) with a nillable marker is rejected.
                throw ExceptionFactory.invalidQuery("nillable type test unsupported");
            }
            
            // reject mixin node types
            
            boolean isMixin = getSession().getOracleRepository().getNodeTypeManager().getNodeType(typeName).isMixin();
            // The type is looked up in the repository's node type manager to reject mixin types.
            if (isMixin)
            {
                throw ExceptionFactory.invalidQuery("type test against mixin type unsupported");
            }
            
            assert !namespaceURI.equals("http://www.jcp.org/jcr/mix/1.0");

            // For nt:base the type name is removed, leaving element(name) as a pure name test.
            if (typeName.equals(QName.QNAME_NTBASE))
            {
                // get rid of check on nt:base

                element.removeChild
                ( 
                    typeNameElement
                );
            } 
            else if
            (
                typeName.equals(QName.QNAME_NTHIERARCHYNODE)    ||
                typeName.equals(QName.QNAME_NTFILE)             ||
                typeName.equals(QName.QNAME_NTFOLDER)           ||
                typeName.equals(QName.QNAME_OJCRSYMBOLICLINK)
            )
            {
                // leave check on nt:hierarchyNode/nt:folder/nt:file/ojcr:symbolicLink alone
            }
            else if (typeName.equals(QName.QNAME_NTRESOURCE))
            {
                // element(nt:resource) or element(jcr:content, nt:resource) becomes
                // element(jcr:content); any other name, as in element(my:x, nt:resource), is
                // renamed to ojcr:noSuchNode below.
                if
                (
                    (name == null)                     ||
                    name.equals(QName.QNAME_JCRCONTENT)
                )
                {
                    // get rid of check on nt:resource and replace it with one on jcr:content

                    element.removeChild
                    ( 
                        typeNameElement
                    );

                    if (nameElement != null)
                    {
                        element.removeChild
                        ( 
                            nameElement
                        );
                    }

                    nameElement = createElement
                    (
                        QName.QNAME_XQXELEMENTNAME
                    );
                    nameElement.appendChild
                    (
                        createQNameElement
                        (
                            QName.QNAME_XQXQNAME,
                            QName.QNAME_JCRCONTENT
                        )
                    );
                    element.appendChild
                    (
                        nameElement
                    );
                }
                else
                {
                    // get rid of check on nt:resource and rewrite element to never match
                    
                    element.removeChild
                    ( 
                        typeNameElement
                    );

                    // name is non-null in this branch, so nameElement exists and holds the QName
                    // element to rename.
                    setQName
                    (
                        getElement
                        (
                            nameElement,
                            QName.QNAME_XQXQNAME
                        ),
                        QName.QNAME_OJCRNOSUCHNODE
                    );
                }
            }
            else if (typeName.equals(QName.QNAME_OJCRLINKS))
            {
                // Same rewrite as for nt:resource, with ojcr:links as both the type and the
                // substituted element name.
                if
                (
                    (name == null)   ||
                    name.equals(QName.QNAME_OJCRLINKS)
                )
                {
                    // get rid of the type check and replace it with a name check on ojcr:links

                    element.removeChild
                    ( 
                        typeNameElement
                    );

                    if (nameElement != null)
                    {
                        element.removeChild
                        ( 
                            nameElement
                        );
                    }

                    nameElement = createElement
                    (
                        QName.QNAME_XQXELEMENTNAME
                    );
                    nameElement.appendChild
                    (
                        createQNameElement
                        (
                            QName.QNAME_XQXQNAME,
                            QName.QNAME_OJCRLINKS
                        )
                    );
                    element.appendChild
                    (
                        nameElement
                    );
                }
                else
                {
                    // get rid of the type check and rewrite element to never match
                    
                    element.removeChild
                    ( 
                        typeNameElement
                    );

                    setQName
                    (
                        getElement
                        (
                            nameElement,
                            QName.QNAME_XQXQNAME
                        ),
                        QName.QNAME_OJCRNOSUCHNODE
                    );
                }
            }
            
            // reject tests against nt:* types not handled above
            
            else if (namespaceURI.equals("http://www.jcp.org/jcr/nt/1.0"))
            {
                // Remaining nt: and ojcr: types are rejected; types in other namespaces pass
                // through unchanged and may be rewritten by rewriteTypeTests from their schema
                // nodes.
                throw ExceptionFactory.invalidQuery("type test against " + typeName.getName(getSession()) + " unsupported");
            }

            // reject tests against ojcr:* types not handled above
            
            else if (namespaceURI.equals("http://xmlns.oracle.com/jcr/1.0"))
            {
                throw ExceptionFactory.invalidQuery("type test against " + typeName.getName(getSession()) + " unsupported");
            }
            
            else if (namespaceURI.equals("http://www.w3.org/2001/XMLSchema"))
            {
                // leave type tests against built-ins alone
                // e.g. xs:string, xs:decimal, xs:long, ...
            }
        }

        // recursively process children

        List children   = getElements(element);
        // The children are read after the rewrites, so a replaced subtree is walked in its new
        // form; the list is a snapshot, so replacements made by the recursive calls do not disturb
        // this loop.
        int  childCount = children.size();
        for (int i = 0; i < childCount; i++)
        {
            performPreliminaryAnalysis((Element) children.get(i));
        }
    }

    /**
     * Completes analysis of each step, clearing NH and FH flags appropriately. If applicable, throws
     * an exception to note to the application that the query is not supported. 
     * 
     * @throws InvalidQueryException as appropriate
     * @throws RepositoryException as appropriate
     */
    private void analyzeSteps() throws InvalidQueryException, RepositoryException
    {
        // No DOM exists when the path was empty or "/".
        if (m_NoResults)
        {
            return;
        }

        // get top-level objects of interest from XQueryX DOM
        
        Element module    = m_XQXDOM.getDocumentElement();
        // The top level must be exactly module, main module, an empty prolog and a query body
        // holding one path of step expressions; any other element makes the helpers throw a
        // message-less exception that the constructor rewraps.
        verifyHasName(module, QName.QNAME_XQXMODULE);
        verifyAllowedElements(module, new QName[] { QName.QNAME_XQXMAINMODULE });

        Element mainModule = getElement(module, QName.QNAME_XQXMAINMODULE);
        verifyAllowedElements(mainModule, new QName[] { QName.QNAME_XQXPROLOG, QName.QNAME_XQXQUERYBODY });

        Element prolog     = getElement(mainModule, QName.QNAME_XQXPROLOG);
        Element queryBody  = getElement(mainModule, QName.QNAME_XQXQUERYBODY);
        
        verifyAllowedElements(prolog, new QName[] {});
        
        verifyAllowedElements(queryBody, new QName[] { QName.QNAME_XQXPATHEXPR });
        Element pathExpr   = getElement(queryBody,  QName.QNAME_XQXPATHEXPR);
        
        verifyAllowedElements(pathExpr, new QName[] { QName.QNAME_XQXSTEPEXPR });
        List stepExprs = getElements(pathExpr, QName.QNAME_XQXSTEPEXPR);

        // create steps for each of the expressions
        
        m_Steps = new ArrayList();

        // The primary count is fixed before processSteps appends predicate steps behind the
        // primary ones.
        m_PrimaryExpressionStepCount = stepExprs.size();

        // The root context can match the folder hierarchy but not node data; processSteps requires
        // an FH-capable prior step.
        Step self = new Step();
        self.folderHierarchy = true;
        self.nodeHierarchy   = false;
            
        // A path with no step expressions is represented by this root context step alone, counted
        // as one primary step.
        if (m_PrimaryExpressionStepCount == 0)
        {
            // context item expression
            
            m_Steps.add(self);
            
            m_PrimaryExpressionStepCount = 1;
        }
        else
        {
            // process steps and clear incompatible flags
            
            processSteps(stepExprs, self, false);
        }

        // a step that cannot match the folder hierarchy but must match node data forces its prior step
        // out of the folder hierarchy
        
        for (int i = m_Steps.size() - 1;  i > 0;  i--)
        {
            // The backward pass runs from the last step down to index 1 so that a cleared flag can
            // ripple toward the front in one sweep. Example: for x/y/my:z, my:z has a namespace
            // and so clears FH on y, and y, now !FH and a named child, clears FH on x.
            Step step = (Step) m_Steps.get(i);

            // A step is a context item when its filter expression holds a context item expression,
            // as in "." or "a/.".
            boolean isContextItemExpr = 
                (
                    hasElement(step.stepExpr, QName.QNAME_XQXFILTEREXPR) &&
                    hasElement(
                                getElement
                                (
                                    step.stepExpr,
                                    QName.QNAME_XQXFILTEREXPR
                                ),
                                QName.QNAME_XQXCONTEXTITEMEXPR
                    )
                );
            // A named child other than jcr:content.
            boolean isChildNotDotContent =
                (
                    (step.axis != null)                           &&
                    step.axis.equals(AXIS_CHILD)                  &&
                    (step.qname != null)                          &&
                    !step.qname.equals(QName.QNAME_JCRCONTENT)
                );
            // A child whose type test is not nt:base or one of the hierarchy types
            // nt:hierarchyNode, nt:folder, nt:file and ojcr:symbolicLink.
            boolean isChildOfOtherType =
                (
                    (step.axis != null)                           &&
                    step.axis.equals(AXIS_CHILD)                  &&
                    (step.typeQName != null)                      &&
                    !step.typeQName.equals(QName.QNAME_NTBASE)  &&
                    !step.typeQName.equals(QName.QNAME_NTHIERARCHYNODE) &&
                    !step.typeQName.equals(QName.QNAME_NTFOLDER) &&
                    !step.typeQName.equals(QName.QNAME_NTFILE)  &&
                    !step.typeQName.equals(QName.QNAME_OJCRSYMBOLICLINK)
                );

            if
            (
                !step.folderHierarchy &&
                (
                    isContextItemExpr       ||
                    isChildNotDotContent    ||
                    isChildOfOtherType
                )
            )
            {
                // A step that must be node data but has one of these shapes forces its predecessor
                // out of the folder hierarchy as well.
                Step prior = (Step) m_Steps.get(i - 1);
            
                prior.folderHierarchy = false;
            }
        }

        // now that we know with certainty if steps can match folder hierarchy, we can determine
        // which steps will always return nothing
        // keep track of first unspecified step; if set, we'll need to throw an exception below
        
        Step unspecified = null;
        
        for (int i = 0;  i < m_Steps.size();  i++)
        {
            Step step = (Step) m_Steps.get(i);

            // A step that can match neither hierarchy makes the whole query empty.
            if
            (
                !step.folderHierarchy &&
                !step.nodeHierarchy
            )
            {
                // The loop goes on after this, so a later ambiguous step still triggers the
                // exception below even when the query is already known to be empty.
                m_NoResults = true;
            }
            else if
            (
                step.folderHierarchy &&
                step.nodeHierarchy   &&
                (unspecified == null)
            )
            {
                // Only the first step that could match both hierarchies is kept for the error
                // message.
                unspecified = step;
            }
        }

        // log analysis details
        
        if (s_Logger.isLoggable(Level.FINER))
        {
            s_Logger.finer(getSession(), describeSteps());
        }
        
        // fail if could not determine if folder hierarchy or node hierarchy

        if (unspecified != null)
        {
            // The message shows the ambiguous step as XPath: "/." for a context item, "//." for
            // descendant-or-self, or the step's own rendering for a child step.
            String xpath = null;

            if (unspecified.axis == null)
            {
                assert unspecified.qname     == null;
                assert unspecified.typeQName == null;
                
                xpath = "/.";
            }
            else if (unspecified.axis.equals(AXIS_CHILD))
            {
                // The persistence manager renders the step's XQueryX as XPath text.
                xpath = ((XDBPersistenceManager) getSession().getPersistenceManager()).getXPathForXQueryX(unspecified.stepExpr);
                
                // The explicit child axis is dropped for readability: "/child::a" becomes "/a".
                if (xpath.startsWith("/" + AXIS_CHILD + "::"))
                {
                    xpath = "/" + xpath.substring(("/" + AXIS_CHILD + "::").length());
                }
            }
            else if (unspecified.axis.equals(AXIS_DESCENDANT_OR_SELF))
            {
                assert unspecified.qname     == null;
                assert unspecified.typeQName == null;
                
                xpath = "//.";
            }
            else
            {
                assert false;
            }
            
            // The query is rejected because SQL generation needs every step decided as either
            // folder path or node data.
            throw ExceptionFactory.invalidQuery("could not determine whether " + xpath + " matches a " +
                                                "folder path or a resource's data");
        }
    }

    /**
     * Recursively processes the given steps, setting their NH and FH flags and populating m_Steps.
     * 
     * @param stepExprs the steps to process
     * @param prior the previous step
     * @param inPredicate whether the steps are within a predicate
     * @throws InvalidQueryException as appropriate
     * @throws RepositoryException as appropriate
     */
    private void processSteps(List stepExprs, Step prior, boolean inPredicate)
        throws InvalidQueryException, RepositoryException
    {
        // Callers pass the root context or a step that still matches the folder hierarchy.
        assert prior.folderHierarchy;
        
        // within a predicate, the prior step is the final step of the primary expression
        
        assert !inPredicate || prior == m_Steps.get(m_PrimaryExpressionStepCount - 1);
        
        // Each step expression produces one Step appended to m_Steps, followed by any steps from
        // its predicates.
        for (int iStep = 0;  iStep < stepExprs.size();  iStep++)
        {
            Element stepExpr = (Element) stepExprs.get(iStep);

            // A new step starts as matching both hierarchies; the checks below only clear flags.
            Step step = new Step();

            step.stepExpr = stepExpr;

            step.folderHierarchy = true;
            step.nodeHierarchy   = true;
            
            // inherit false from prior step
            
            if (!prior.folderHierarchy)
            {
                // FH false is inherited, and since prior moves to each new step, one non-folder
                // step keeps all later steps of this path out of the folder hierarchy.
                step.folderHierarchy = false;
            }

            // filter expressions
            
            if (hasElement(stepExpr, QName.QNAME_XQXFILTEREXPR))
            {
                // Filter steps may hold only the filter expression and predicates.
                Element filterExpr = getElement(stepExpr, QName.QNAME_XQXFILTEREXPR);
                verifyAllowedElements(stepExpr, new QName[] { QName.QNAME_XQXFILTEREXPR, QName.QNAME_XQXPREDICATES });
                // A context item has no element children and may have no siblings inside its
                // filter.
                if (hasElement(filterExpr, QName.QNAME_XQXCONTEXTITEMEXPR))
                {
                    // context item "."

                    Element contextItemExpr = getElement(filterExpr, QName.QNAME_XQXCONTEXTITEMEXPR);
                    verifyAllowedElements(filterExpr, new QName[] { QName.QNAME_XQXCONTEXTITEMEXPR });
                    verifyAllowedElements(contextItemExpr, new QName[] { });
                    
                    // this test against the node hierarchy depends on the prior step
                    
                    if (!prior.nodeHierarchy)
                    {
                        // "." stays in the node hierarchy only if the step before it does.
                        step.nodeHierarchy = false;
                    }
                }
                else
                {
                    // any other filter expression only leaves the folder hierarchy below an
                    // nt:file or ojcr:symbolicLink step
                    
                    if (step.folderHierarchy)
                    {
                        // Searches all earlier steps, not just the prior one, for an nt:file or
                        // ojcr:symbolicLink type test; only below such a step is the filter
                        // treated as node data, after its function calls pass
                        // verifyNoDisallowedFunctionCalls.
                        for (int i = m_Steps.size() - 1;  i >= 0;  i--)
                        {
                            Step back = (Step) m_Steps.get(i);

                            if
                            (
                                (back.typeQName != null)       &&
                                (
                                    back.typeQName.equals(QName.QNAME_NTFILE)   ||
                                    back.typeQName.equals(QName.QNAME_OJCRSYMBOLICLINK)
                                )
                            )
                            {
                                verifyNoDisallowedFunctionCalls(filterExpr);
                                step.folderHierarchy = false;
                                break;
                            }
                        }
                    }

                    // such filter expressions are only supported within predicates
                    
                    if
                    (
                        !inPredicate ||
                        step.folderHierarchy
                    )
                    {
                        // A filter that still matches the folder hierarchy, or one in the primary
                        // path, throws a message-less exception that the constructor rewraps.
                        throw ExceptionFactory.invalidQuery();
                    }
                }
            }
            else
            {
                // handle xpath:axis
                
                Element xpathAxis = getElement(stepExpr, QName.QNAME_XQXXPATHAXIS);
                // The axis element may contain only text, the axis name.
                verifyAllowedElements(xpathAxis, new QName[] { });
                String axis = getText(xpathAxis);

                // performPreliminaryAnalysis has already rejected the other axes, except self on a
                // text test.
                assert
                (
                    axis.equals(AXIS_CHILD)                  ||
                    axis.equals(AXIS_DESCENDANT_OR_SELF)     ||
                    axis.equals(AXIS_ATTRIBUTE)
                );

                // the attribute axis is only supported within predicates

                if
                (
                    (axis.equals(AXIS_ATTRIBUTE)) &&
                    !inPredicate
                )
                {
                    // The attribute axis can appear only inside a predicate, e.g. a[@b] but not
                    // a/@b.
                    throw ExceptionFactory.invalidQuery("attribute axis is unsupported in primary expression");
                }
                
                // attribute steps never match folder paths
                
                step.axis = axis;
                
                // Attributes are node data only.
                if (step.axis.equals(AXIS_ATTRIBUTE))
                {
                    step.folderHierarchy = false;
                }

                // children below an nt:file or ojcr:symbolicLink step are not in the folder hierarchy

                if
                (
                    step.axis.equals(AXIS_CHILD) &&
                    step.folderHierarchy
                )
                {
                    // Like the filter case, this searches every earlier step for an nt:file or
                    // ojcr:symbolicLink type test.
                    for (int i = m_Steps.size() - 1;  i >= 0;  i--)
                    {
                        Step back = (Step) m_Steps.get(i);
                        
                        if
                        (
                            (back.typeQName != null)       &&
                            (
                                back.typeQName.equals(QName.QNAME_NTFILE)   ||
                                back.typeQName.equals(QName.QNAME_OJCRSYMBOLICLINK)
                            )
                        )
                        {
                            step.folderHierarchy = false;
                            break;
                        }
                    }
                }

                // process different types of tests
                
                if (hasElement(stepExpr, QName.QNAME_XQXNAMETEST))
                {
                    // The name test must not contain element children.
                    Element test = getElement(stepExpr, QName.QNAME_XQXNAMETEST);
                    verifyAllowedElements(test, new QName[] { });
                    // The name is passed through Exporter.unescapeJCRName before the comparisons
                    // below and is stored in that form.
                    QName   qname = Exporter.unescapeJCRName(getQName(test));

                    // node does not match folder hierarchy because folder hierarchy simulates only the default namespace

                    if (qname.getNamespaceURI().length() != 0)
                    {
                        step.folderHierarchy = false;
                    }
                    
                    // a child of a step outside the node hierarchy stays in it only when it is jcr:content
                    
                    if
                    (
                        !prior.nodeHierarchy &&
                        step.axis.equals(AXIS_CHILD) &&
                        !qname.equals(QName.QNAME_JCRCONTENT)
                    )
                    {
                        step.nodeHierarchy = false;
                    }

                    // jcr:content takes all prior steps out of the node hierarchy

                    if (qname.equals(QName.QNAME_JCRCONTENT))
                    {
                        // jcr:content marks the boundary: every earlier step is treated as folder
                        // path only. Example: for /jcr:root/a/jcr:content, the root context and a
                        // lose NH while jcr:content keeps it.
                        for (int i = 0;  i < m_Steps.size();  i++)
                        {
                            Step prev = (Step) m_Steps.get(i);
                            
                            prev.nodeHierarchy = false;
                        }
                    }

                    // The stored name feeds the folder path conditions and the diagnostic output.
                    step.qname = qname;

                    // reject descendant-or-self when non-abbreviated
                    if
                    (
                        step.folderHierarchy                                             &&
                        step.axis.equals(AXIS_DESCENDANT_OR_SELF)
                    )
                    {
                        // In XPath, "//" abbreviates descendant-or-self::node(), an any-kind test,
                        // so a named descendant-or-self step that still matches folders can only
                        // come from the written-out axis.
                        throw ExceptionFactory.invalidQuery("non-abbreviated syntax unsupported");
                    }
                }
                else if (hasElement(stepExpr, QName.QNAME_XQXELEMENTTEST))
                {
                    // An element test holds at most an element name and a type name.
                    Element test = getElement(stepExpr, QName.QNAME_XQXELEMENTTEST);
                    verifyAllowedElements(test, new QName[] { QName.QNAME_XQXELEMENTNAME, QName.QNAME_XQXTYPENAME });
                    
                    if (hasElement(test, QName.QNAME_XQXELEMENTNAME))
                    {
                        Element name = getElement(test, QName.QNAME_XQXELEMENTNAME);
                        // The element name is either a QName or a star.
                        verifyAllowedElements(name, new QName[] { QName.QNAME_XQXQNAME, QName.QNAME_XQXSTAR });

                        if (hasElement(name, QName.QNAME_XQXQNAME))
                        {
                            Element node = getElement(name, QName.QNAME_XQXQNAME);
                            verifyAllowedElements(node, new QName[] { });
                            // The same name rules as for a plain name test apply to element(name).
                            QName qname = Exporter.unescapeJCRName(getQName(node));

                            // node does not match folder hierarchy because folder hierarchy simulates only the default namespace
    
                            if (qname.getNamespaceURI().length() != 0)
                            {
                                step.folderHierarchy = false;
                            }
    
                            // a child of a step outside the node hierarchy stays in it only when it is jcr:content
                            
                            if
                            (
                                !prior.nodeHierarchy &&
                                step.axis.equals(AXIS_CHILD) &&
                                !qname.equals(QName.QNAME_JCRCONTENT)
                            )
                            {
                                step.nodeHierarchy = false;
                            }
    
                            // jcr:content takes all prior steps out of the node hierarchy
    
                            if (qname.equals(QName.QNAME_JCRCONTENT))
                            {
                                // As with a plain name test, jcr:content clears NH on every
                                // earlier step.
                                for (int i = 0;  i < m_Steps.size();  i++)
                                {
                                    Step prev = (Step) m_Steps.get(i);
                                    
                                    prev.nodeHierarchy = false;
                                }
                            }
    
                            step.qname = qname;
                        }
                        else if (hasElement(name, QName.QNAME_XQXSTAR))
                        {
                            // element(*) adds no constraint and leaves both flags as they are.
                            Element star = getElement(name, QName.QNAME_XQXSTAR);
                            verifyAllowedElements(star, new QName[] { });

                            // no further action
                        }
                    }
                    
                    // A type name recorded here later picks the path_view container and link
                    // conditions and the prefetched property columns.
                    if (hasElement(test, QName.QNAME_XQXTYPENAME))
                    {
                        Element node = getElement(test, QName.QNAME_XQXTYPENAME);
                        verifyAllowedElements(node, new QName[] { });
                        QName qname  = getQName(node);
                        
                        // hierarchy node types only match the folder hierarchy
                        
                        if
                        (
                            qname.equals(QName.QNAME_NTHIERARCHYNODE) ||
                            qname.equals(QName.QNAME_NTFOLDER)        ||
                            qname.equals(QName.QNAME_NTFILE)          ||
                            qname.equals(QName.QNAME_OJCRSYMBOLICLINK)
                        )
                        {
                            // A hierarchy type test makes this step and every earlier step
                            // folder-only. Example: a/element(b, nt:file) clears NH on a and on b.
                            step.nodeHierarchy = false;
                            
                            for (int i = 0;  i < m_Steps.size();  i++)
                            {
                                Step prev = (Step) m_Steps.get(i);
                                
                                prev.nodeHierarchy = false;
                            }
                        }
                        
                        // leave nt:base unchanged and allow it to match both folder hierarchy and node hierarchy
                        // all other type names are known now to never match folder hierarchy
                        
                        else if (qname.equals(QName.QNAME_NTBASE))
                        {
                            // both FH and NH
                        }
                        else
                        {
                            // Any other type, including a schema type, rules out the folder
                            // hierarchy.
                            step.folderHierarchy = false;
                        }
                        
                        step.typeQName = qname;
                    }

                    // reject descendant-or-self when non-abbreviated
                    if
                    (
                        step.folderHierarchy                                             &&
                        step.axis.equals(AXIS_DESCENDANT_OR_SELF)
                    )
                    {
                        // Same rule as for name tests: a folder-matching descendant-or-self step
                        // must come from "//".
                        throw ExceptionFactory.invalidQuery("non-abbreviated syntax unsupported");
                    }
                }
                else if (hasElement(stepExpr, QName.QNAME_XQXWILDCARD))
                {
                    // a wildcard with more than one child does not match the folder hierarchy
                    
                    Element star         = getElement(stepExpr, QName.QNAME_XQXWILDCARD);
                    // The two siblings are read as DOM nodes of any kind, so text nodes count too.
                    Node    firstChild    = star.getFirstChild();
                    Node    secondChild = firstChild == null ? null : firstChild.getNextSibling();

                    // An empty wildcard or one with a single child node keeps FH; two or more
                    // child nodes clear it.
                    if ((firstChild != null) && (secondChild != null))
                    {
                        step.folderHierarchy = false;
                    }

                    // reject descendant-or-self when non-abbreviated
                    if
                    (
                        step.folderHierarchy                                             &&
                        step.axis.equals(AXIS_DESCENDANT_OR_SELF)
                    )
                    {
                        // Same rule as for name tests: a folder-matching descendant-or-self step
                        // must come from "//".
                        throw ExceptionFactory.invalidQuery("non-abbreviated syntax unsupported");
                    }
                }
                else if (hasElement(stepExpr, QName.QNAME_XQXANYKINDTEST))
                {
                    // can match both folder hierarchy and node hierarchy
                    
                    Element node  = getElement(stepExpr, QName.QNAME_XQXANYKINDTEST);
                    // node() may match both hierarchies, which is how "//" arrives here.
                    verifyAllowedElements(node, new QName[] { });
                }
                else
                {
                    // other tests are only supported outside the folder hierarchy
                    
                    if (step.folderHierarchy)
                    {
                        // Other kinds of test, such as text(), are allowed only once the step is
                        // already outside the folder hierarchy.
                        throw ExceptionFactory.invalidQuery();
                    }
                }
            }

            // add step
            
            m_Steps.add(step);
            
            // The step becomes the prior of both the next step and its own predicate steps.
            prior = step;

            // process predicates

            if (hasElement(stepExpr, QName.QNAME_XQXPREDICATES))
            {
                // Predicates are element children of the predicates element, in order.
                List predicates = getElements(getElement(stepExpr, QName.QNAME_XQXPREDICATES));

                for (int iPredicate = 0;  iPredicate < predicates.size();  iPredicate++)
                {
                    Element predicate = (Element) predicates.get(iPredicate);
                    
                    // predicates of steps outside the folder hierarchy are left alone

                    if (step.folderHierarchy)
                    {
                        // we don't allow predicates on predicates
                        
                        if (inPredicate)
                        {
                            throw ExceptionFactory.invalidQuery("predicate within predicate unsupported");
                        }
                        
                        // we don't allow multiple predicates on a particular step
                        
                        if (iPredicate != 0)
                        {
                            throw ExceptionFactory.invalidQuery("more than one predicate unsupported");
                        }
                        
                        // A path expression predicate is first tried as a position: one step whose
                        // filter is a single integer constant.
                        if (hasName(predicate, QName.QNAME_XQXPATHEXPR))
                        {
                            // -1 marks "not a position", which also covers any shape mismatch
                            // caught below.
                            int position = -1;    // not a position predicate
                            
                            try
                            {
                                // position

                                verifyAllowedElements(predicate, new QName[] { QName.QNAME_XQXSTEPEXPR });
                                Element step2 = getElement(predicate, QName.QNAME_XQXSTEPEXPR);
                                
                                verifyAllowedElements(step2,   new QName[] { QName.QNAME_XQXFILTEREXPR });
                                Element filterExpr = getElement(step2, QName.QNAME_XQXFILTEREXPR);

                                verifyAllowedElements(filterExpr, new QName[] { QName.QNAME_XQXINTEGERCONSTANTEXPR });
                                Element integerConstant = getElement(filterExpr, QName.QNAME_XQXINTEGERCONSTANTEXPR);

                                verifyAllowedElements(integerConstant, new QName[] { QName.QNAME_XQXVALUE });
                                Element value = getElement(integerConstant, QName.QNAME_XQXVALUE);
                                
                                // The integer text of the constant, e.g. "2" in a[2].
                                position = Integer.parseInt(getText(value));
                            }
                            catch (InvalidQueryException exception)
                            {
                                // not a position predicate
                            }

                            // Position cases: [0] rules out folders, [1] changes nothing because a
                            // folder path names one resource, [n > 1] needs a name test and rules
                            // out folders, and -1 falls through to path predicates.
                            if (position == 0)
                            {
                                // position [0] never matches the folder hierarchy

                                step.folderHierarchy = false;
                            }                           
                            else if (position == 1)
                            {
                                // position [1] is always true in the folder hierarchy
                            }
                            else if (position > 1)
                            {
                                // Positions above 1 are only accepted on a step with a name test,
                                // so *[2] is rejected.
                                if (!hasElement(stepExpr, QName.QNAME_XQXNAMETEST))
                                {
                                    throw ExceptionFactory.invalidQuery("predicate on wildcard step unsupported");
                                }

                                // name [n>1] never matches the folder hierarchy

                                step.folderHierarchy = false;
                            }
                            else
                            {
                                // path predicate: only supported on the final step
                                
                                if (iStep != (stepExprs.size() - 1))
                                {
                                    // Path predicates are only allowed on the final step, which is
                                    // what makes the assertion at the start of the recursive call
                                    // hold.
                                    throw ExceptionFactory.invalidQuery("predicate on non-final step unsupported");
                                }

                                verifyAllowedElements(predicate, new QName[] { QName.QNAME_XQXSTEPEXPR });
                                List predicateSteps = getElements(predicate, QName.QNAME_XQXSTEPEXPR);
                                // Predicate steps are appended after the primary steps with this
                                // step as prior, e.g. the step for b in a[b].
                                processSteps(predicateSteps, step, true);
                            }
                        }
                        else if (hasElement(predicate, QName.QNAME_XQXFIRSTOPERAND))
                        {
                            // binary operator predicate: only supported on the final step
                            
                            if (iStep != (stepExprs.size() - 1))
                            {
                                // Comparison predicates are only allowed on the final step.
                                throw ExceptionFactory.invalidQuery("predicate on non-final step unsupported");
                            }
                            
                            // Reaching here with a final step outside a predicate means this is
                            // the final primary step.
                            assert iStep == (m_PrimaryExpressionStepCount - 1);
                            
                            // one operand must be a path that leaves the folder hierarchy for the node hierarchy

                            Element[] operands = new Element[]
                            {
                                getElement(predicate, QName.QNAME_XQXFIRSTOPERAND),
                                getElement(predicate, QName.QNAME_XQXSECONDOPERAND)
                            };
                            // Each operand is tried in turn; the first whose path leaves folders
                            // for node data is kept.
                            boolean passed = false;
                            
                            // The label lets the loop stop as soon as one operand passes.
                            operands:
                            for (int iOperand = 0;  iOperand < operands.length;  iOperand++)
                            {
                                try
                                {
                                    // An operand that is not a single path of steps throws and is
                                    // caught below.
                                    verifyAllowedElements(operands[iOperand], new QName[] { QName.QNAME_XQXPATHEXPR });
                                    
                                    Element pathExpr   = getElement(operands[iOperand], QName.QNAME_XQXPATHEXPR);
                                    verifyAllowedElements(pathExpr, new QName[] { QName.QNAME_XQXSTEPEXPR });

                                    List    stepExprs2 = getElements(pathExpr, QName.QNAME_XQXSTEPEXPR);
                                    
                                    if (stepExprs2.size() > 0)
                                    {
                                        // The operand's steps are appended after the primary
                                        // steps, so its first step lands at index
                                        // m_PrimaryExpressionStepCount.
                                        processSteps(stepExprs2, step, true);
                                        
                                        // The first operand step decides: it must be node data and
                                        // not a folder, as in a[@b = 'x'] where @b is an
                                        // attribute.
                                        Step operand = (Step) m_Steps.get(m_PrimaryExpressionStepCount);

                                        if
                                        (
                                            !operand.folderHierarchy &&
                                             operand.nodeHierarchy
                                        )
                                        {
                                             // The step is pointed at the whole comparison so
                                             // getNodePath renders the entire comparison, and
                                             // rewriteTypeTests can find it again when it replaces
                                             // that comparison.
                                             operand.stepExpr = predicate;
                                             
                                             passed = true;
                                         }
                                     }
                                }
                                catch (InvalidQueryException invalidQuery)
                                {
                                    // A failed operand cannot have passed, since passed is set
                                    // only after processSteps returns.
                                    assert passed == false;
                                }

                                // After a pass the added steps are kept; otherwise the steps of
                                // the operand are cut back to the primary steps before the next
                                // operand is tried, through a subList view that further adds also
                                // write through.
                                if (passed)
                                {
                                    break operands;
                                }
                                
                                // discard the steps of the failed operand
                                
                                m_Steps = m_Steps.subList(0, m_PrimaryExpressionStepCount);
                            }

                            if (!passed)
                            {
                                // Neither operand led into node data.
                                throw ExceptionFactory.invalidQuery("unsupported predicate");
                            }
                        }
                        
                        // all other predicates are unsupported

                        else
                        {
                            // Other predicate forms, e.g. a function call as the whole predicate,
                            // are rejected on folder-matching steps.
                            throw ExceptionFactory.invalidQuery("unsupported predicate");
                        }
                    }
                }
            }
        }
    }

    /**
     * Recursively verifies that the given element and all of its children make no function call that is
     * unsupported on a step that may be an nt:hierarchyNode.
     * 
     * @param element the element tree.
     * @throws InvalidQueryException as appropriate
     * @throws RepositoryException as appropriate
     */
    private void verifyNoDisallowedFunctionCalls(Element element) throws InvalidQueryException, RepositoryException
    {
        // Walks the whole subtree and checks every function call expression it finds.
        if (hasName(element, QName.QNAME_XQXFUNCTIONCALLEXPR))
        {
            Element functionNameElement = getElement(element, QName.QNAME_XQXFUNCTIONNAME);
            QName   functionName        = getQName(functionNameElement);
            
            // An unprefixed name is compared as an fn function, so name() is treated like
            // fn:name().
            if (functionName.getNamespaceURI().length() == 0)
            {
                // unprefixed function names are in the fn namespace
                
                functionName = new QName("http://www.w3.org/2005/xpath-functions", functionName.getLocalPart());
            }

            // Because && binds tighter than ||, a call is rejected when its namespace is outside
            // fn, jcr and ojcr and it is not ora:matches or the instance-of-only function, or when
            // it is one of fn:node-name, fn:name, fn:local-name or fn:namespace-uri. Example:
            // fn:string passes, fn:name throws, a call with a user prefix throws.
            if
            (
                !functionName.equals(QName.QNAME_ORAMATCHES)                                            &&
                !functionName.equals(QName.QNAME_ORAXQINSTANCEOFONLY)                                   &&
                !functionName.getNamespaceURI().equals("http://www.w3.org/2005/xpath-functions")        &&
                !functionName.getNamespaceURI().equals("http://www.jcp.org/jcr/1.0")                    &&
                !functionName.getNamespaceURI().equals("http://xmlns.oracle.com/jcr/1.0")
                ||
                functionName.equals(QName.QNAME_FNNODENAME)                                       ||
                functionName.equals(QName.QNAME_FNNAME)                                           ||
                functionName.equals(QName.QNAME_FNLOCALNAME)                                      ||
                functionName.equals(QName.QNAME_FNNAMESPACEURI)
            )
            {
                // allow fn:*, jcr:*, ojcr:*, ora:matches and the instance-of function,
                // but not the functions that return node names
    
                throw ExceptionFactory.invalidQuery("function " + functionName.getName(getSession()) +
                                                    " unsupported on a potential nt:hierarchyNode");
            }
        }

        // Recurses into every element child.
        List children    = getElements(element);
        int  childCount  = children.size();
        for (int i = 0; i < childCount; i++)
        {
            verifyNoDisallowedFunctionCalls((Element) children.get(i));
        }
    }

    /**
     * Determines the property columns of the query from the type of the final primary step.
     * 
     * @throws RepositoryException as appropriate
     */
    private void determineColumnSpecifier() throws RepositoryException
    {
        s_Logger.finer(getSession(), "Determining column specifier");

        // The count is -1 when no DOM was parsed, so the lookup below is skipped.
        if (m_PrimaryExpressionStepCount > 0)
        {
            // prefetch single-valued properties of the final step's type
            
            Step finalStep = (Step) m_Steps.get(m_PrimaryExpressionStepCount - 1);
                
            // Columns are set only when the final primary step carries a type test; otherwise the
            // query's property columns are not touched here.
            if (finalStep.typeQName != null)
            {
                // Property definitions come from the repository's node type for the tested type.
                PropertyDefinitionData[] propertyDefinitions = (PropertyDefinitionData[])
                    getSession().getOracleRepository().getNodeTypeManager().getNodeType
                    (
                        finalStep.typeQName
                    ).getPropertyDefinitions();
                List children = new ArrayList();
                
                for (int i = 0;  i < propertyDefinitions.length;  i++)
                {
                    PropertyDefinitionData propertyDefinition = propertyDefinitions[i];
                    QName                  propertyName       = propertyDefinition.getQName();

                    // Definitions without a name and multi-valued properties are skipped, so each
                    // column holds one value.
                    if
                    (
                        propertyName != null &&
                        !propertyDefinition.isMultiple()
                    )
                    {
                        children.add
                        (
                            propertyName
                        );
                    }
                }

                // The array may be empty when the type defines no qualifying property.
                m_Query.setPropertyColumns((QName[]) children.toArray(new QName[0]));
            }
        }
    }

    /**
     * Rewrites type tests and @jcr:primaryType comparisons against schema-based node types,
     * recording the schemas to import.
     * 
     * @throws InvalidQueryException as appropriate
     * @throws RepositoryException as appropriate
     */
    private void rewriteTypeTests() throws InvalidQueryException, RepositoryException
    {
        s_Logger.finer(getSession(), "Rewriting type tests");

        // The map is created even without a DOM so its size can be checked below and in
        // getDescription.
        m_SchemaLocationsByTargetNamespace = new HashMap();

        if (!m_NoResults)
        {
            rewriteTypeTests(m_XQXDOM.getDocumentElement());
        }
        
        if (m_SchemaLocationsByTargetNamespace.size() > 0 && s_Logger.isLoggable(Level.FINER))
        {
            s_Logger.finer(getSession(), describeImportedSchemas());
        }
    }

    private void rewriteTypeTests(Element element) throws InvalidQueryException, RepositoryException
    {
        assert element != null;

        if
        (
            hasName(element, QName.QNAME_XQXELEMENTTEST) && 
            hasElement(element, QName.QNAME_XQXTYPENAME)
        )
        {
            // get information we need from the node type manager
            
            Element typeNameElement = getElement(element, QName.QNAME_XQXTYPENAME);
            QName   typeName        = getQName(typeNameElement);
            NodeTypeData  nodeType    = getSession().getOracleRepository().getNodeTypeManager().getNodeType(typeName);
            // The node type's schema node decides which rewrite applies.
            XSDNode xsdNode         = nodeType.getXSDNode();

            // Types without a schema node keep the test as performPreliminaryAnalysis left it.
            if (xsdNode == null)
            {
                // types without a schema node are left unchanged
            }
            else if
            (
                (xsdNode instanceof XSDSimpleType) ||
                (xsdNode instanceof XSDComplexType)
            )
            {
                // handle simpleType and complexType tests
                
                String schemaLocation   = nodeType.getSchemaLocation();
                // The type name is replaced by the schema type's own name in its target namespace,
                // e.g. element(a, my:T) is tested against the schema's name for T.
                String localName        = xsdNode.getName();
                String targetNamespace  = xsdNode.getTargetNS();
                QName  qname            = new QName(targetNamespace, localName);
                
                setQName(typeNameElement, qname);
                
                // remember import requirement

                String documentSchemaLocation = (String) m_SchemaLocationsByTargetNamespace.get(targetNamespace);
                // Two tested types with the same target namespace must come from the same schema
                // location, because the XQuery imports one schema per namespace.
                if
                (
                    (documentSchemaLocation != null) &&
                    !documentSchemaLocation.equals(schemaLocation)
                )
                {
                    throw ExceptionFactory.invalidQuery("query cannot test types with different schema locations but same target " +
                                                        "namespace");
                }
                // Recording the same namespace and location twice is harmless.
                m_SchemaLocationsByTargetNamespace.put(targetNamespace, schemaLocation);
            }
            else if (xsdNode instanceof XSDElement)
            {
                // handle element tests
               
                String schemaLocation  = nodeType.getSchemaLocation();
                // A schema element type becomes element(name)[self::schema-element(qname)] built
                // below.
                String localName       = xsdNode.getName();
                String targetNamespace = xsdNode.getTargetNS();
                QName  qname           = new QName(targetNamespace, localName);

                // replace with element(name)[self::schema-element(qname)]

                Element pathExpr = createElement(QName.QNAME_XQXPATHEXPR);
                // The new path expression takes the element test's place in its step.
                Element stepExpr = createElement(QName.QNAME_XQXSTEPEXPR);
                pathExpr.appendChild(stepExpr);
                
                Element elementTest = createElement(QName.QNAME_XQXELEMENTTEST);
                stepExpr.appendChild(elementTest);
    
                Element elementName = createElement(QName.QNAME_XQXELEMENTNAME);
                elementTest.appendChild(elementName);

                // reuse the element name if one is given

                Element qNameElement = null;

                // An element name given in the test is reused by moving its QName element into the
                // new test; otherwise the schema element's qualified name is used.
                if (hasElement(element, QName.QNAME_XQXELEMENTNAME))
                {
                    Element element1 =
                        getElement
                        (
                            element,
                            QName.QNAME_XQXELEMENTNAME
                        );
                    
                    if (hasElement(element1, QName.QNAME_XQXQNAME))
                    {
                        qNameElement =
                            getElement
                            (
                                element1,
                                QName.QNAME_XQXQNAME
                            );
                    }
                }

                if (qNameElement == null)
                {
                    qNameElement = createQNameElement(QName.QNAME_XQXQNAME, qname);
                }

                elementName.appendChild
                (
                    qNameElement
                );
    
                // The predicate holds a self step whose schema-element test checks the matched
                // element against the schema declaration.
                Element predicates = createElement(QName.QNAME_XQXPREDICATES);
                stepExpr.appendChild(predicates);
                
                Element pathExpr2 = createElement(QName.QNAME_XQXPATHEXPR);
                predicates.appendChild
                (
                    pathExpr2
                );
    
                Element stepExpr2  = createElement(QName.QNAME_XQXSTEPEXPR);
                pathExpr2.appendChild
                (
                    stepExpr2
                );
    
                // The self axis is written as text, like the axis elements produced by the parser.
                Element xpathAxis = createElement(QName.QNAME_XQXXPATHAXIS);
                stepExpr2.appendChild
                (
                    xpathAxis
                );
                setText(xpathAxis, AXIS_SELF);
    
                stepExpr2.appendChild
                (
                    createQNameElement
                    (
                        QName.QNAME_XQXSCHEMAELEMENTTEST,
                        qname
                    )
                );
    
                // replace current node with  new one
                Node parent = element.getParentNode();
                
                // The element test is replaced in its step by the new path expression.
                parent.replaceChild
                (
                    pathExpr,
                    element
                );
                
                // The recursion below walks the new subtree; its element test has no type name, so
                // it is not rewritten again.
                element = pathExpr;
                
                // remember import requirement

                String documentSchemaLocation = (String) m_SchemaLocationsByTargetNamespace.get(targetNamespace);
                if
                (
                    (documentSchemaLocation != null) &&
                    !documentSchemaLocation.equals(schemaLocation)
                )
                {
                    throw ExceptionFactory.invalidQuery("query cannot test types with different schema locations but same target " +
                                                        "namespace");
                }
                m_SchemaLocationsByTargetNamespace.put(targetNamespace, schemaLocation);
            }
            else
            {
                assert false;
            }
        }
        
        // rewrite @jcr:primaryType name tests:
        //   * within 'and' or 'or', or as a predicate, replace the step with fn:true()
        //   * in an equality comparison to a string literal, rewrite according to the named node type
        
        else if
        (
            hasName(element, QName.QNAME_XQXNAMETEST) &&
            getQName(element).equals(QName.QNAME_JCRPRIMARYTYPE) &&
            hasElement(element.getParentNode(), QName.QNAME_XQXXPATHAXIS) &&
            getText(getElement(element.getParentNode(), QName.QNAME_XQXXPATHAXIS)).equals(AXIS_ATTRIBUTE)
        )
        {
            // simpleCase records whether @jcr:primaryType is the last step of its path and has no
            // predicates.
            boolean simpleCase = false;
            List    stepExprs  = null;
            
            // The name test sits in a step, inside a path, inside an operand or predicates
            // element, inside an operator; each ancestor is fetched only if the one below it
            // exists.
            Element stepExpr    = (Element) element.getParentNode();
            Element pathExpr    = stepExpr  == null ? null : ((Element) stepExpr.getParentNode());
            Element operand     = pathExpr  == null ? null : ((Element) pathExpr.getParentNode());
            Element op          = operand   == null ? null : ((Element) operand.getParentNode());
            
            // Inside and or or, e.g. [@a and @jcr:primaryType], the existence test is replaced by
            // fn:true().
            if
            (
                (op != null) &&
                (
                    hasName(op, QName.QNAME_XQXANDOP) ||
                    hasName(op, QName.QNAME_XQXOROP)
                ) &&
                (
                    hasName(operand, QName.QNAME_XQXFIRSTOPERAND) ||
                    hasName(operand, QName.QNAME_XQXSECONDOPERAND)
                ) &&
                hasName(pathExpr, QName.QNAME_XQXPATHEXPR) &&
                hasName(stepExpr, QName.QNAME_XQXSTEPEXPR)
            )
            {
                // isFinalStep compares element identity with the last step of the same path.
                stepExprs = getElements(pathExpr, QName.QNAME_XQXSTEPEXPR);

                // @jcr:primaryType must not have predicates or subsequent steps

                boolean isFinalStep = (stepExprs.get(stepExprs.size() - 1) == stepExpr);
                boolean hasPredicates = hasElement(stepExpr, QName.QNAME_XQXPREDICATES);

                simpleCase = isFinalStep && !hasPredicates;
                
                if (!simpleCase)
                {
                    throw ExceptionFactory.invalidQuery("@jcr:primaryType within 'and' or 'or' must not have " +
                                                        "predicates or subsequent steps");
                }

                // replace @jcr:primaryType with fn:true()
                
                Element filterExpr = createElement(QName.QNAME_XQXFILTEREXPR);
                // The step becomes a filter step calling fn:true(): its axis is removed and the
                // name test replaced.
                Element functionCallExpr = createElement(QName.QNAME_XQXFUNCTIONCALLEXPR);
                filterExpr.appendChild(functionCallExpr);
                functionCallExpr.appendChild
                (
                    createQNameElement
                    (
                        QName.QNAME_XQXFUNCTIONNAME,
                        QName.QNAME_FNTRUE
                    )
                );
                stepExpr.removeChild
                (
                    getElement(stepExpr, QName.QNAME_XQXXPATHAXIS)
                );
                stepExpr.replaceChild(filterExpr, element);
            }

            // @jcr:primaryType as a predicate
            
            else if
            (
                (operand                    != null) &&
                hasName(operand,  QName.QNAME_XQXPREDICATES) &&
                hasName(pathExpr, QName.QNAME_XQXPATHEXPR)   &&
                hasName(stepExpr, QName.QNAME_XQXSTEPEXPR)
            )
            {
                // Used directly as a predicate, as in a[@jcr:primaryType], the test likewise
                // becomes fn:true().
                stepExprs = getElements(pathExpr, QName.QNAME_XQXSTEPEXPR);
                
                // @jcr:primaryType must not have predicates or subsequent steps

                boolean isFinalStep = (stepExprs.get(stepExprs.size() - 1) == stepExpr);
                boolean hasPredicates = hasElement(stepExpr, QName.QNAME_XQXPREDICATES);

                simpleCase = isFinalStep && !hasPredicates;
                
                if (!simpleCase)
                {
                    throw ExceptionFactory.invalidQuery("@jcr:primaryType name test must not have predicates or " +
                                                        "subsequent steps");
                }

                // replace @jcr:primaryType with fn:true()
                
                Element filterExpr = createElement(QName.QNAME_XQXFILTEREXPR);
                Element functionCallExpr = createElement(QName.QNAME_XQXFUNCTIONCALLEXPR);
                filterExpr.appendChild(functionCallExpr);
                functionCallExpr.appendChild
                (
                    createQNameElement
                    (
                        QName.QNAME_XQXFUNCTIONNAME,
                        QName.QNAME_FNTRUE
                    )
                );
                stepExpr.removeChild
                (
                    getElement(stepExpr, QName.QNAME_XQXXPATHAXIS)
                );
                stepExpr.replaceChild(filterExpr, element);
            }

            // @jcr:primaryType = 'literal'
            
            else
            {
                // Otherwise only the form @jcr:primaryType = 'literal' is accepted, with
                // @jcr:primaryType as the last step of one operand and no predicates.
                if
                (
                    (op != null) &&
                    hasName(op, QName.QNAME_XQXEQUALOP)        &&
                    (
                        hasName(operand, QName.QNAME_XQXFIRSTOPERAND) ||
                        hasName(operand, QName.QNAME_XQXSECONDOPERAND)
                    ) &&
                    hasName(pathExpr, QName.QNAME_XQXPATHEXPR) &&
                    hasName(stepExpr, QName.QNAME_XQXSTEPEXPR)
                )
                {
                    stepExprs = getElements(pathExpr, QName.QNAME_XQXSTEPEXPR);
                    // simpleCase stays false for any other operator or position, leading to the
                    // exception below.
                    simpleCase = (stepExprs.get(stepExprs.size() - 1) == stepExpr) && !hasElement(stepExpr, QName.QNAME_XQXPREDICATES);
                }

                // the other operand must be a string literal

                Element valueElement = null;
                String  priorValue   = null;

                if (simpleCase)
                {
                    // The literal is read from the other operand of the same comparison.
                    Element otherOperand   = hasName(operand, QName.QNAME_XQXFIRSTOPERAND)
                                                                ? getElement(op, QName.QNAME_XQXSECONDOPERAND)
                                                                : getElement(op, QName.QNAME_XQXFIRSTOPERAND);
                    
                    try
                    {
                        // The other operand must be path, step, filter and string constant down to
                        // one value element; any mismatch clears simpleCase.
                        Element pathExpr2        = getElement(otherOperand,     QName.QNAME_XQXPATHEXPR);
                        Element stepExpr2        = getElement(pathExpr2,        QName.QNAME_XQXSTEPEXPR);
                        Element filterExpr       = getElement(stepExpr2,        QName.QNAME_XQXFILTEREXPR);
                        Element stringConstant   = getElement(filterExpr,       QName.QNAME_XQXSTRINGCONSTANTEXPR);
                        valueElement             = getElement(stringConstant,   QName.QNAME_XQXVALUE);
                        
                        priorValue = getText(valueElement);
                    }
                    catch (InvalidQueryException invalidQuery)
                    {
                        simpleCase = false;
                    }
                }

                if (!simpleCase)
                {
                    throw ExceptionFactory.invalidQuery("@jcr:primaryType only supports comparison to string literal " +
                                                        "through general comparison equality operator");
                }

                // The literal is parsed as a prefixed name with the session's mappings, e.g.
                // 'nt:file'.
                QName name = QName.valueOf(priorValue, getSession());

                // The named type's schema node decides which rewrite follows.
                NodeTypeData  nodeType    = getSession().getOracleRepository().getNodeTypeManager().getNodeType(name);
                XSDNode xsdNode         = nodeType.getXSDNode();
                
                // for nt:base, replace @jcr:primaryType with the literal itself

                if ((xsdNode == null) && name.equals(QName.QNAME_NTBASE))
                {
                    // For nt:base the attribute step becomes the string literal of the session's
                    // prefixed name for nt:base, so the comparison compares that name with the
                    // user's literal.
                    Element filterExpr = createElement(QName.QNAME_XQXFILTEREXPR);
                    Element stringConstant = createElement(QName.QNAME_XQXSTRINGCONSTANTEXPR);
                    filterExpr.appendChild(stringConstant);
                    Element value = createElement(QName.QNAME_XQXVALUE);
                    setText(value, QName.QNAME_NTBASE.getName(getSession()));
                    stringConstant.appendChild(value);
                    stepExpr.removeChild
                    (
                        getElement(stepExpr, QName.QNAME_XQXXPATHAXIS)
                    );
                    stepExpr.replaceChild(filterExpr, element);
                }
                
                // for the built-in hierarchy and resource types, compare against the fixed prefixed name
                
                else if
                (
                    (xsdNode == null) &&
                    (
                        name.equals(QName.QNAME_NTFILE)       ||
                        name.equals(QName.QNAME_NTFOLDER)     ||
                        name.equals(QName.QNAME_OJCRSYMBOLICLINK) ||
                        name.equals(QName.QNAME_NTRESOURCE)   ||
                        name.equals(QName.QNAME_OJCRLINKS)
                    )
                )
                {
                    // For these types the attribute test stays, and only the literal is rewritten
                    // to the fixed nt: or ojcr: prefix, whatever prefix the session maps; e.g.
                    // with prefix n mapped to the nt namespace, 'n:file' becomes 'nt:file'.
                    if (name.getNamespaceURI().equals("http://www.jcp.org/jcr/nt/1.0"))
                    {
                        setText(valueElement, "nt:" + name.getLocalPart());
                    }
                    else if (name.getNamespaceURI().equals("http://xmlns.oracle.com/jcr/1.0"))
                    {
                        setText(valueElement, "ojcr:" + name.getLocalPart());
                    }
                    else
                    {
                        assert false;
                    }
                }
                
                // for schema elements, replace the comparison with
                //   fn:not(fn:empty(steps/.[self::element(qname)][self::schema-element(qname)]))
                
                else if
                (
                    (xsdNode != null) &&
                    (xsdNode instanceof XSDElement)
                )
                {
                    // For a schema element type the comparison becomes
                    // fn:not(fn:empty(steps/.[self::element(qname)][self::schema-element(qname)])).
                    String schemaLocation   = nodeType.getSchemaLocation();
                    String localName        = xsdNode.getName();
                    String targetNamespace  = xsdNode.getTargetNS();
                    QName  qname            = new QName(targetNamespace, localName);

                    // The equality operator is the node replaced; its parent is kept for
                    // replaceChild below.
                    Element equal           = op;
                    Node    equalParent     = equal.getParentNode();

                    // create not() function reference
                    
                    Element notFunctionCall = createElement(QName.QNAME_XQXFUNCTIONCALLEXPR);
                    // fn:not takes one argument, the fn:empty call built below.
                    notFunctionCall.appendChild
                    (
                        createQNameElement
                        (
                            QName.QNAME_XQXFUNCTIONNAME,
                            QName.QNAME_FNNOT
                        )
                    );

                    Element notFunctionArgs = createElement(QName.QNAME_XQXARGUMENTS);
                    notFunctionCall.appendChild(notFunctionArgs);
                    
                    // create empty() function reference
                    
                    Element emptyFunctionCall = createElement(QName.QNAME_XQXFUNCTIONCALLEXPR);
                    notFunctionArgs.appendChild(emptyFunctionCall);
                    emptyFunctionCall.appendChild
                    (
                        createQNameElement
                        (
                            QName.QNAME_XQXFUNCTIONNAME,
                            QName.QNAME_FNEMPTY
                        )
                    );
                    
                    Element emptyFunctionArgs = createElement(QName.QNAME_XQXARGUMENTS);
                    emptyFunctionCall.appendChild(emptyFunctionArgs);

                    Element pathExpr2 = createElement(QName.QNAME_XQXPATHEXPR);
                    emptyFunctionArgs.appendChild
                    (
                        pathExpr2
                    );

                    // move the steps before @jcr:primaryType into the new path
                    
                    for (int i = 0;  i < stepExprs.size() - 1;  i++)
                    {
                        // appendChild moves each step before @jcr:primaryType out of the old path
                        // into the new one; the final @jcr:primaryType step is left behind with
                        // the discarded comparison.
                        pathExpr2.appendChild((Element) stepExprs.get(i));
                    }

                    Element stepExpr2         = createElement(QName.QNAME_XQXSTEPEXPR);
                    pathExpr2.appendChild
                    (
                        stepExpr2
                    );
                    Element filterExpr        = createElement(QName.QNAME_XQXFILTEREXPR);
                    stepExpr2.appendChild
                    (
                        filterExpr
                    );
                    // The steps are followed by "." filtered by the two predicates.
                    Element contextItemExpr   = createElement(QName.QNAME_XQXCONTEXTITEMEXPR);
                    filterExpr.appendChild
                    (
                        contextItemExpr
                    );

                    Element stepExpr2Predicates       = createElement(QName.QNAME_XQXPREDICATES);
                    stepExpr2.appendChild
                    (
                        stepExpr2Predicates
                    );
                    
                    // predicate self::element(qname)
                    
                    Element predicate1        = createElement(QName.QNAME_XQXPATHEXPR);
                    stepExpr2Predicates.appendChild
                    (
                        predicate1
                    );
                    Element predicate1StepExpr = createElement(QName.QNAME_XQXSTEPEXPR);
                    predicate1.appendChild
                    (
                            predicate1StepExpr
                    );
                    Element predicate1XPathAxis = createElement(QName.QNAME_XQXXPATHAXIS);
                    predicate1StepExpr.appendChild
                    (
                        predicate1XPathAxis
                    );
                    setText(predicate1XPathAxis, AXIS_SELF);
                    Element predicate1ElementTest = createElement(QName.QNAME_XQXELEMENTTEST);
                    predicate1StepExpr.appendChild
                    (
                        predicate1ElementTest
                    );
                    Element predicate1ElementName = createElement(QName.QNAME_XQXELEMENTNAME);
                    predicate1ElementTest.appendChild
                    (
                        predicate1ElementName
                    );
                    // Both predicates test the schema element's qualified name.
                    Element qNameElement = createQNameElement
                    (
                        QName.QNAME_XQXQNAME,
                        qname
                    );
                    predicate1ElementName.appendChild
                    (
                        qNameElement
                    );
                    
                    // predicate self::schema-element(qname)

                    Element predicate2        = createElement(QName.QNAME_XQXPATHEXPR);
                    stepExpr2Predicates.appendChild
                    (
                        predicate2
                    );
                    Element predicate2StepExpr = createElement(QName.QNAME_XQXSTEPEXPR);
                    predicate2.appendChild
                    (
                        predicate2StepExpr
                    );
                    Element predicate2XPathAxis = createElement(QName.QNAME_XQXXPATHAXIS);
                    predicate2StepExpr.appendChild
                    (
                        predicate2XPathAxis
                    );
                    setText(predicate2XPathAxis, AXIS_SELF);
                    predicate2StepExpr.appendChild
                    (
                        createQNameElement
                        (
                            QName.QNAME_XQXSCHEMAELEMENTTEST,
                            qname
                        )
                    );
                    
                    // replace current node with  new one
                    
                    equalParent.replaceChild
                    (
                        notFunctionCall,
                        equal
                    );
                    
                    // update m_Steps to refer to the new expression

                    for (Iterator iterator = m_Steps.iterator();  iterator.hasNext();  )
                    {
                        Step step = (Step) iterator.next();

                        // The Step that processSteps pointed at this comparison is redirected to
                        // the replacement, so getNodePath renders the new call; identity
                        // comparison finds it.
                        if (step.stepExpr == equal)
                        {
                            step.stepExpr = notFunctionCall;
                            break;
                        }
                    }

                    // remember import requirement

                    String documentSchemaLocation = (String) m_SchemaLocationsByTargetNamespace.get(targetNamespace);
                    // The import must not conflict with another location for the same namespace.
                    if
                    (
                        (documentSchemaLocation != null) &&
                        !documentSchemaLocation.equals(schemaLocation)
                    )
                    {
                        throw ExceptionFactory.invalidQuery("query cannot test types with different schema locations but same target " +
                                                            "namespace");
                    }

                    m_SchemaLocationsByTargetNamespace.put(targetNamespace, schemaLocation);
                }
                
                // for XML Schema built-ins and schema simple or complex types, replace the comparison with
                //   instance-of-only(steps/., 'prefix:type')
                
                else if
                (
                    (
                        (xsdNode == null) &&
                        (name.getNamespaceURI().equals("http://www.w3.org/2001/XMLSchema"))
                    ) ||
                    (
                        (xsdNode != null) &&
                        (xsdNode instanceof XSDSimpleType)
                    ) ||
                    (
                        (xsdNode != null) &&
                        (xsdNode instanceof XSDComplexType)
                    )
                )
                {
                    // For xs built-ins and schema simple or complex types the comparison becomes
                    // ora:instance-of-only(steps/., 'prefix:type').
                    String schemaLocation;
                    String localName;
                    String targetNamespace;

                    // Built-ins have no schema location and keep the parsed name; schema types use
                    // the schema node's name and namespace.
                    if (xsdNode == null)
                    {
                        schemaLocation  = null;
                        localName       = name.getLocalPart();
                        targetNamespace = name.getNamespaceURI();
                    }
                    else
                    {
                        schemaLocation  = nodeType.getSchemaLocation();
                        localName       = xsdNode.getName();
                        targetNamespace = xsdNode.getTargetNS();
                    }
                    
                    QName  qname            = new QName(targetNamespace, localName);

                    Element equal       = op;
                    Node    equalParent = equal.getParentNode();

                    // create instance-of-only() function reference
                    Element instanceOfFunctionCall = createElement(QName.QNAME_XQXFUNCTIONCALLEXPR);
                    // The function name element carries the name of the instance-of-only function.
                    instanceOfFunctionCall.appendChild
                    (
                        createQNameElement
                        (
                            QName.QNAME_XQXFUNCTIONNAME,
                            QName.QNAME_ORAXQINSTANCEOFONLY
                        )
                    );
                    Element instanceOfFunctionArgs = createElement(QName.QNAME_XQXARGUMENTS);
                    instanceOfFunctionCall.appendChild(instanceOfFunctionArgs);
                    Element pathExpr2 = createElement(QName.QNAME_XQXPATHEXPR);
                    instanceOfFunctionArgs.appendChild
                    (
                        pathExpr2
                    );
                    // move the steps before @jcr:primaryType into the new path
                    
                    for (int i = 0;  i < stepExprs.size() - 1;  i++)
                    {
                        // As above, the steps before @jcr:primaryType are moved into the new path.
                        pathExpr2.appendChild((Element) stepExprs.get(i));
                    }
                    
                    Element stepExpr2       = createElement(QName.QNAME_XQXSTEPEXPR);
                    pathExpr2.appendChild
                    (
                        stepExpr2
                    );
                    Element filterExpr      = createElement(QName.QNAME_XQXFILTEREXPR);
                    stepExpr2.appendChild
                    (
                        filterExpr
                    );
                    Element contextItemExpr = createElement(QName.QNAME_XQXCONTEXTITEMEXPR);
                    filterExpr.appendChild
                    (
                        contextItemExpr
                    );
                    // The second argument is the type as a prefixed string literal.
                    Element stringConstantExpression = createElement(QName.QNAME_XQXSTRINGCONSTANTEXPR);
                    instanceOfFunctionArgs.appendChild
                    (
                        stringConstantExpression
                    );
                    Element value = createElement(QName.QNAME_XQXVALUE);
                    // The prefix comes from the session; generateSQL imports the schema under the
                    // same session prefix, so the string resolves against the import.
                    setText(value, qname.getName(getSession()));
                    stringConstantExpression.appendChild
                    (
                        value
                    );

                    // replace current node with  new one
                    equalParent.replaceChild
                    (
                        instanceOfFunctionCall,
                        equal
                    );

                    // update m_Steps to refer to the new expression
                
                    for (Iterator iterator = m_Steps.iterator();  iterator.hasNext();  )
                    {
                        Step step = (Step) iterator.next();
                    
                        // Same redirection of the Step that pointed at the replaced comparison.
                        if (step.stepExpr == equal)
                        {
                            step.stepExpr = instanceOfFunctionCall;
                            break;
                        }
                    }
                
                    // remember reference to XML Schema

                    if (xsdNode == null)
                    {
                        // xs types need only a namespace declaration, not a schema import.
                        m_NamespaceURIsByPrefix.put(getSession().getNamespacePrefix("http://www.w3.org/2001/XMLSchema"),
                                                    "http://www.w3.org/2001/XMLSchema");
                    }
                    else
                    {
                        // A schema type node always comes with the location read above.
                        assert schemaLocation != null;

                        String documentSchemaLocation = (String) m_SchemaLocationsByTargetNamespace.get(targetNamespace);
                        if
                        (
                            (documentSchemaLocation != null) &&
                            !documentSchemaLocation.equals(schemaLocation)
                        )
                        {
                            throw ExceptionFactory.invalidQuery("query cannot test types with different schema locations but same target " +
                                                                "namespace");
                        }

                        m_SchemaLocationsByTargetNamespace.put(targetNamespace, schemaLocation);
                    }
                }

                // comparison to any other type is unsupported
                else
                {
                    if (xsdNode == null)
                    {
                        // Types without a schema node outside the cases above, e.g.
                        // nt:unstructured, cannot be compared.
                        throw ExceptionFactory.invalidQuery("@jcr:primaryType comparison to " +
                                                            name.getName(getSession()) + " unsupported");
                    }
                    else
                    {
                        assert false;
                    }
                }
            }
        }
        
        // recursively process children

        List children   = getElements(element);
        // Walks the children of the element, or of the new path expression after an element test
        // was replaced.
        int  childCount = children.size();
        for (int i = 0; i < childCount; i++)
        {
            rewriteTypeTests((Element) children.get(i));
        }
    }

    /**
     * Builds m_SelectPlan, m_SQL and m_BindVariables from m_Steps: leading folder-only steps
     * become path_view conditions, the first node data step and what follows become an XQuery run
     * by XMLTABLE, and order-by and jcr:contains add columns and conditions before everything
     * fills the "query" template.
     */
    private void generateSQL() throws RepositoryException
    {
        // The persistence manager supplies the SQL templates and the XPath rendering of XQueryX
        // steps.
        XDBPersistenceManager pm = (XDBPersistenceManager) getSession().getPersistenceManager();

        // the primary expression steps before the first node hierarchy step are matched against
        // the folder hierarchy
        
        int primaryNodeHierarchySteps = m_PrimaryExpressionStepCount;
        
        // Finds the first primary step that can match node data; if there is none,
        // primaryNodeHierarchySteps stays at the primary count. Example: steps [. (FH !NH), a (FH
        // !NH), jcr:content (!FH NH)] give 2.
        for (int i = 0;  i < m_PrimaryExpressionStepCount;  i++)
        {
            Step step = (Step) m_Steps.get(i);

            if (step.nodeHierarchy)
            {
                primaryNodeHierarchySteps = i;
                
                break;
            }
        }

        // The select step is null when the primary path is folder-only.
        Step             primarySelectNodeHierarchyStep   = primaryNodeHierarchySteps == m_PrimaryExpressionStepCount
                                                          ? null : ((Step) m_Steps.get(primaryNodeHierarchySteps));
        // The folder steps are the primary steps before the select step.
        List             primaryWhereFolderHierarchySteps = m_Steps.subList(0, primaryNodeHierarchySteps);
        Step             predicateSelectNodeHierarchyStep = null;
        // Predicate parts stay empty unless the primary path is folder-only.
        List             predicateWhereFolderHierarchySteps = Collections.EMPTY_LIST;
        
        // Only a folder-only primary path looks into predicate steps for a node data step.
        if (primarySelectNodeHierarchyStep == null)
        {
            // determine the node hierarchy step of the predicate
            
            int predicateNodeHierarchySteps = m_Steps.size();
            
            // Predicate steps start at the primary count; the first NH one becomes the predicate
            // select step.
            for (int i = m_PrimaryExpressionStepCount;  i < m_Steps.size();  i++)
            {
                Step step = (Step) m_Steps.get(i);
    
                if (step.nodeHierarchy)
                {
                    predicateNodeHierarchySteps = i;
                    
                    break;
                }
            }

            predicateSelectNodeHierarchyStep   = predicateNodeHierarchySteps == m_Steps.size()
                                               ? null : ((Step) m_Steps.get(predicateNodeHierarchySteps));
            // The predicate's folder steps lie between the primary steps and its select step.
            predicateWhereFolderHierarchySteps = m_Steps.subList(m_PrimaryExpressionStepCount, predicateNodeHierarchySteps);
        }

        // normalize steps
        
        List predicateFolderPathSteps = normalizeFolderHierarchySteps(predicateWhereFolderHierarchySteps,
                                                                      predicateSelectNodeHierarchyStep);
        // An empty list of predicate folder steps is treated like none.
        if ((predicateFolderPathSteps != null) && (predicateFolderPathSteps.size() == 0))
        {
            predicateFolderPathSteps = null;
        }
        // The primary folder steps are normalized against the primary select step, or against the
        // predicate's select step when neither a primary select step nor predicate folder steps
        // exist, so a trailing "//" before that select step is kept.
        List primaryFolderPathSteps = normalizeFolderHierarchySteps(primaryWhereFolderHierarchySteps,
                                                                    ((primarySelectNodeHierarchyStep == null) &&
                                                                     (predicateFolderPathSteps == null)) ?
                                                                        predicateSelectNodeHierarchyStep :
                                                                        primarySelectNodeHierarchyStep);

        // generate plan
        
        StringBuffer select = new StringBuffer();

        // false selects the readable rendering (* and //.) for the plan text.
        String whereFolderHierarchyPrimary   = primaryFolderPathSteps             == null ? null : getFolderPath(primaryFolderPathSteps, false);
        String selectNodeHierarchyPrimary    = primarySelectNodeHierarchyStep     == null ? null : getNodePath(primarySelectNodeHierarchyStep);
        
        // The predicate parts are rendered the same way.
        String whereFolderHierarchyPredicate = predicateFolderPathSteps           == null ? null : getFolderPath(predicateFolderPathSteps, false);
        String selectNodeHierarchyPredicate  = predicateSelectNodeHierarchyStep   == null ? null : getNodePath(predicateSelectNodeHierarchyStep);
        
        if (whereFolderHierarchyPrimary != null)
        {
            select.append(" FH=" + whereFolderHierarchyPrimary);
        }

        if (selectNodeHierarchyPrimary != null)
        {   
            select.append(" NH=" + selectNodeHierarchyPrimary);
        }

        if
        (
            (whereFolderHierarchyPredicate != null) ||
            (selectNodeHierarchyPredicate  != null)
        )
        {
            // Predicate parts exist only when the primary path has no node data step.
            assert selectNodeHierarchyPrimary == null;

            select.append(" [");
            if (whereFolderHierarchyPredicate != null)
            {
                select.append(" FH=." + whereFolderHierarchyPredicate);
            }
            if (selectNodeHierarchyPredicate != null)
            {
                select.append(" NH=" + selectNodeHierarchyPredicate);
            }
            select.append(" ]");
        }
        
        // The plan text is used only for logging and getDescription.
        m_SelectPlan = select.toString().trim();
        
        // Logged without the session argument used by the other log calls.
        s_Logger.finer("SELECT plan: " + m_SelectPlan);

        // build namespace declarations

        HashMap namespaceURIsByPrefix = new HashMap(m_NamespaceURIsByPrefix);

        // add type import clauses
        
        StringBuffer importedSchemas = new StringBuffer();
        // Each imported schema adds a clause: an empty target namespace uses the default element
        // namespace, any other gets the session's prefix.
        for (Iterator iterator = m_SchemaLocationsByTargetNamespace.entrySet().iterator();  iterator.hasNext();  )
        {
            Map.Entry    entry           = (Map.Entry) iterator.next();
            String       targetNamespace = (String) entry.getKey();
            String       schemaLocation  = (String) entry.getValue();

            // Example: namespace "" at location L gives import schema default element namespace ""
            // at "L";.
            if (targetNamespace.length() == 0)
            {
                importedSchemas.append("import schema default element namespace " +
                                       "\"" + "\" at " +
                                       "\"" + schemaLocation + "\"" +
                                       ";");
            }
            else
            {
                String prefix = getSession().getNamespacePrefix(targetNamespace);
                
                importedSchemas.append("import schema namespace " + prefix + "=" + 
                                       "\"" + targetNamespace + "\" at " +
                                       "\"" + schemaLocation + "\"" +
                                       ";");
                
                // The imported prefix is dropped from this copy, so only the import binds it in
                // the XQuery; the copy leaves m_NamespaceURIsByPrefix unchanged for
                // describeReferencedNamespaces.
                namespaceURIsByPrefix.remove(prefix);
            }
        }

        String importDeclarations = importedSchemas.toString();
        
        // The local name function is declared in the XQuery itself: it returns the value of the
        // element's attribute with the function's own prefixed name when present, else local-name
        // of the element.
        if (m_UsesOJCRLocalName)
        {
            String prefixedName = QName.QNAME_OJCRLOCALNAME.getName(getSession());

            importDeclarations += "declare function " + prefixedName + "($arg as node()) as xs:string " +
                                  "{ " +
                                  "  if (empty($arg/@" + prefixedName + ")) then " +
                                  "    local-name($arg) " +
                                  "  else " +
                                  "    string($arg/@" + prefixedName + ") " +
                                  "};";
        }

        // Each entry becomes ", 'uri' AS "prefix"" with the URI quoted as an SQL literal.
        StringBuffer namespaceDeclarations = new StringBuffer();
        for (Iterator iterator = namespaceURIsByPrefix.entrySet().iterator();  iterator.hasNext();  )
        {
            Map.Entry    entry  = (Map.Entry) iterator.next();

            namespaceDeclarations.append(", " + toSQLStringLiteral((String) entry.getValue()) + " AS \"" + entry.getKey() + "\"");
        }
        String xmlnamespaces = "XMLNAMESPACES(" + namespaceDeclarations.toString().substring(2) + ")" + ",";

        // add columns for order by
        
        String orderby  = null;
        String orderbyv = null;
        
        // orderby collects XMLTABLE column definitions and orderbyv the ORDER BY list.
        if (m_OrderSpecifiers.size() > 0)
        {
            StringBuffer orderby1  = new StringBuffer();
            StringBuffer orderby2 = new StringBuffer();
            
            for (int i = 0;  i < m_OrderSpecifiers.size();  i++)
            {
                OrderSpecifier os = (OrderSpecifier) m_OrderSpecifiers.get(i);
                
                // Property specifiers get a column named "os" plus their index; jcr:score() gets
                // none.
                if (os.qname != null)
                {
                    orderby1.append(", \"os" + i + "\" VARCHAR2(255) PATH " + 
                                    toSQLStringLiteral("@" + os.qname.getName(getSession())));
                }
                
                if (i > 0)
                {
                    orderby2.append(", ");    
                }
                
                // Example: "@a descending, jcr:score()" gives column "os0" with PATH '@a' and the
                // list xt."os0" DESC, pvscore ASC.
                if (os.qname == null)
                {
                    orderby2.append("pvscore ");
                }
                else
                {
                    orderby2.append("xt.\"os" + i + "\" ");
                }
                orderby2.append(os.ascending ? "ASC" : "DESC");
            }
            
            orderby = orderby1.toString();
            orderbyv = orderby2.toString();
        }

        // build FROM and WHERE conditions
        
        m_BindVariables = new ArrayList();

        // Conditions and bind values are appended in the same order, so the k-th ? in the text
        // takes the k-th bind value; appending one without the other misaligns every later
        // parameter.
        StringBuffer conditions = new StringBuffer();

        // XMLTABLE is needed for a primary node data path, for order-by columns, or for a
        // predicate node data step with no predicate folder steps.
        if
        (
            (selectNodeHierarchyPrimary          != null) ||
            (orderby                             != null) ||
            (
                (whereFolderHierarchyPredicate   == null) &&
                (selectNodeHierarchyPredicate    != null)
            )
        )
        {
            String nirvanaPath  = selectNodeHierarchyPrimary;
            String nirvanaPath2 = selectNodeHierarchyPredicate;
            String xpath;

            // The XQuery filters the resource with the predicate's node path, or, with no node
            // data step at all, just selects /jcr:resource so order-by columns have a row to read.
            if (selectNodeHierarchyPrimary == null)
            {
                if
                (
                    (whereFolderHierarchyPredicate == null) &&
                    (selectNodeHierarchyPredicate  != null)
                )
                {
                    // Example: ".[/jcr:resource/jcr:content]".
                    xpath = "." + "[" + nirvanaPath2 + "]";
                }
                else
                {
                    xpath = "/" + QName.QNAME_JCRRESOURCE.getName(getSession());
                }
            }
            else
            {
                xpath = nirvanaPath;
            }
            // The "np" column returns ora:path(.) of each match when a primary node data step
            // exists, else the literal 'NONE'.
            String fn_name_dot = QName.QNAME_ORAPATH.getName(getSession()) + "(.)";
            
            // The PASSING expression comes from the persistence manager's hierarchyNode statement.
            String sql = pm.getSQLStatement
            (
                "hierarchyNode",
                null
            );
            
            // The whole XQuery, imports and declarations included, is quoted with
            // toSQLStringLiteral so embedded single quotes are doubled.
            conditions.append(", XMLTABLE(" + xmlnamespaces + toSQLStringLiteral(importDeclarations + xpath) + " PASSING " + sql + " COLUMNS \"np\" VARCHAR2(4000) PATH " +
                              (nirvanaPath == null ? "'NONE'" : toSQLStringLiteral(fn_name_dot)) +
                              (orderby     == null ? "" : orderby) +
                              ") xt");
        }

        // Primary folder steps become WHERE conditions on the path_view alias pv.
        if (primaryFolderPathSteps != null)
        {
            // path_view conditions
            
            String path_view = primaryFolderPathSteps == null ? null : getFolderPathCondition(primaryFolderPathSteps, "pv", null);

            // The path condition adds its own bind values to m_BindVariables as it is built.
            conditions.append(" WHERE " + path_view);
            
            // The last primary folder step that has an axis decides the resource-kind conditions;
            // context-item steps are passed over.
            Step xpathStep = null;
            
            for (int i = primaryWhereFolderHierarchySteps.size() - 1;  i >= 0;  i--)
            {
                Step step = (Step) primaryWhereFolderHierarchySteps.get(i);

                if (step.axis != null)
                {
                    xpathStep = step;
                    
                    break;
                }
                else
                {
                    assert step.qname == null;
                    assert step.typeQName == null;
                }
            }
            
            // Only a type test of nt:folder, nt:file or ojcr:symbolicLink adds conditions here.
            if
            (
                (xpathStep != null) &&
                (xpathStep.typeQName != null)
            )
            {
                if (xpathStep.typeQName.equals(QName.QNAME_NTFOLDER))
                {
                    // Folders are containers that are not symbolic links; nvl turns a missing link
                    // type into ' ', because a NULL compared with <> is not true in SQL.
                    conditions.append(" AND (extractvalue(pv.res, '/Resource/@Container') = 'true') " +
                                      "AND (nvl(extractvalue(pv.link, '/LINK/LinkType'), ' ') <> 'Symbolic')");
                }
                else if (xpathStep.typeQName.equals(QName.QNAME_NTFILE))
                {
                    conditions.append(" AND (extractvalue(pv.res, '/Resource/@Container') = 'false') "+
                                      "AND (nvl(extractvalue(pv.link, '/LINK/LinkType'), ' ') <> 'Symbolic')");
                }
                else if (xpathStep.typeQName.equals(QName.QNAME_OJCRSYMBOLICLINK))
                {
                    // Symbolic links are told apart by link type alone.
                    conditions.append(" AND (extractvalue(pv.link, '/LINK/LinkType') = 'Symbolic')");
                }
            }
        }

        // Predicate folder steps become an EXISTS subquery over path_view alias pvp.
        if (predicateFolderPathSteps != null)
        {
            if (primaryFolderPathSteps == null)
            {
                conditions.append(" WHERE");
            }
            else
            {
                conditions.append(" AND");
            }
            
            conditions.append(" EXISTS (SELECT 1 FROM path_view pvp");

            if (predicateSelectNodeHierarchyStep != null)
            {
                String nirvanaPath2 = selectNodeHierarchyPredicate;
                // The same hierarchyNode statement is retargeted from alias pv to pvp.
                String sql2         = pm.getSQLStatement("hierarchyNode", null).replaceAll("pv.", "pvp.");

                // The predicate's node path filters the inner resource as an XMLTABLE.
                conditions.append(", XMLTABLE(" + xmlnamespaces + toSQLStringLiteral(importDeclarations + ".[" + nirvanaPath2 + "]") + " PASSING " + sql2 + ") xtp");
            }

            // "pv.path" is passed as prefix so predicate paths are matched relative to the outer
            // row's path.
            String path_view = predicateFolderPathSteps == null ? null : getFolderPathCondition(predicateFolderPathSteps, "pvp", "pv.path");

            conditions.append(" WHERE " + path_view);

            // The list is non-empty here, because normalization of an empty list yields an empty
            // or null result, and both leave predicateFolderPathSteps null.
            Step xpathStep2 = (Step) predicateWhereFolderHierarchySteps.get(predicateWhereFolderHierarchySteps.size() - 1);
            
            if (xpathStep2.typeQName != null)
            {
                if (xpathStep2.typeQName.equals(QName.QNAME_NTFOLDER))
                {
                    conditions.append(" AND (extractvalue(pvp.res, '/Resource/@Container') = 'true') " +
                                      "AND (nvl(extractvalue(pvp.link, '/LINK/LinkType'), ' ') <> 'Symbolic')");
                }
                else if (xpathStep2.typeQName.equals(QName.QNAME_NTFILE))
                {
                    conditions.append(" AND (extractvalue(pvp.res, '/Resource/@Container') = 'false') " +
                                      "AND (nvl(extractvalue(pvp.link, '/LINK/LinkType'), ' ') <> 'Symbolic')");
                }
                else if (xpathStep2.typeQName.equals(QName.QNAME_OJCRSYMBOLICLINK))
                {
                    conditions.append(" AND (extractvalue(pvp.link, '/LINK/LinkType') = 'Symbolic')");
                }
            }

            // A jcr:contains in a predicate is tested on the inner resource; its bind value
            // follows the path binds of this subquery, matching placeholder order.
            if (m_ContainsExpression != null)
            {
                conditions.append(" AND (CONTAINS(pvp.res, ?) > 0)");
                m_BindVariables.add(m_ContainsExpression);
            }
            
            conditions.append(")");
        }
        
        // Without predicate folder steps, jcr:contains is tested on the outer resource.
        if
        (
            (m_ContainsExpression != null) &&
            (predicateFolderPathSteps == null)
        )
        {
            if (primaryFolderPathSteps == null)
            {
                conditions.append(" WHERE");
            }
            else
            {
                conditions.append(" AND");
            }
            
            // The label 100 in CONTAINS matches SCORE(100) selected below, which pairs the score
            // with this condition.
            conditions.append(" (CONTAINS(pv.res, ?, 100) > 0)");
            m_BindVariables.add(m_ContainsExpression);
        }
        
        // add order by clause
        
        if (orderbyv != null)
        {
            // orderbyv names columns of the xt table, which the condition above always adds
            // whenever order-by exists.
            conditions.append(" ORDER BY " + orderbyv);
        }

        // build SQL statement
        
        String extractvalue = (primarySelectNodeHierarchyStep == null) ? "''" : "xt.\"np\"";
        // The score is selected only for the outer CONTAINS, the one with label 100.
        String contains_score = ((m_ContainsExpression != null) && (predicateFolderPathSteps == null)) ? "SCORE(100)" : "''";

        // The three strings fill the persistence manager's "query" template.
        m_SQL = pm.getSQLStatement
        (
            "query",
            new String[]
            {
                extractvalue,
                contains_score,
                conditions.toString()
            }
        );

        // log if extra detail requested

        if (s_Logger.isLoggable(Level.FINEST))
        {
            // The SQL and its bind values are logged only at the finest level.
            s_Logger.finest(getSession(), describeSQL());
        }
    }

    /**
     * Copies folder steps into a path shape: context items are dropped, runs of descendant-or-self
     * collapse into one, a descendant-or-self is appended when the next node data step uses that
     * axis, and a lone descendant-or-self yields null. Example: [., dos, ., dos, a] gives [dos,
     * a].
     */
    private List normalizeFolderHierarchySteps(List folderSteps, Step nextNodeHierarchyStep)
    {
        assert folderSteps != null;

        // collapse consecutive descendant-or-self steps into one
        
        Step prior = null;
        // Only steps with an axis are added, so every entry has a non-null axis.
        List where = new ArrayList();
        for (int i = 0; i < folderSteps.size(); i++)
        {
            Step step = (Step) folderSteps.get(i);

            // A context item is skipped without updating prior, so descendant-or-self steps on
            // both sides of it still collapse.
            if (step.axis == null)
            {
                assert step.qname == null;
                assert step.typeQName == null;
            }
            else if (step.axis.equals(AXIS_DESCENDANT_OR_SELF))
            {
                assert step.qname == null;
                assert step.typeQName == null;

                // The step is kept only if the last kept step is not already descendant-or-self.
                if
                (
                    (prior == null) ||
                    (prior.axis == null) ||
                    (!prior.axis.equals(AXIS_DESCENDANT_OR_SELF))
                )
                {
                    where.add(step);
                    prior = step;
                }
            }
            else if (step.axis.equals(AXIS_CHILD))
            {
                where.add(step);
                // Named and unnamed child steps are always kept.
                prior = step;
            }
            else
            {
                assert false;
            }
        }

        // a following descendant-or-self node hierarchy step needs a trailing descendant-or-self folder step
        
        if
        (
            (nextNodeHierarchyStep != null) &&
            (nextNodeHierarchyStep.axis != null) &&
            (nextNodeHierarchyStep.axis.equals(AXIS_DESCENDANT_OR_SELF)) &&
            (
                (prior == null) ||
                (prior.axis == null) ||
                (!prior.axis.equals(AXIS_DESCENDANT_OR_SELF))
            )
        )
        {
            // Example: folder steps [a] followed by a descendant-or-self node data step give [a,
            // dos], so the folder condition covers a and everything under it.
            Step self_descendant = new Step();
            self_descendant.axis = AXIS_DESCENDANT_OR_SELF;

            where.add(self_descendant);
        }
        
        // a lone descendant-or-self step does not restrict the folder path
        
        if
        (
            (where.size() == 1) &&
            ((Step) where.get(0)).axis.equals(AXIS_DESCENDANT_OR_SELF)
        )
        {
            where = null;
        }
        
        // A lone descendant-or-self matches every folder path and is returned as null, meaning no
        // condition; an empty list is returned as is and, for the primary path, becomes the root
        // condition in getFolderPathCondition.
        return where;
    }
    
    /**
     * Picks a path_view condition for the normalized steps, trying in turn: named children only
     * (equals_path), named children plus one unnamed child (under_path depth 1), named children
     * plus descendant-or-self (equals_path or under_path), named children, descendant-or-self and
     * an unnamed child (under_path), and otherwise regexp_like on the path. Each case adds its
     * bind values.
     */
    private String getFolderPathCondition(List where, String indirection, String folderPrefix)
    {
        assert where != null;
        assert indirection != null;

        String path_view = null;
        // For predicates the outer path is concatenated in front of each bind value, e.g. "pv.path
        // || ?".
        String folder_prefix_plus = folderPrefix == null ? "" : (folderPrefix + " || ");
        
        // With neither steps nor prefix the condition is the root path, handled in the else
        // branch.
        if
        (
            (folder_prefix_plus.length() != 0) ||
            (where.size() != 0)
        )
        {
            // all steps are named children: equals_path
            
            boolean equals_path_ok = true;
            // Collects "/name" for each step while every step is a named child.
            StringBuffer equals_path_path = new StringBuffer();
            
            for (int i = 0;  i < where.size();  i++)
            {
                Step step = (Step) where.get(i);
                
                if
                (
                    !step.axis.equals(AXIS_CHILD) ||
                    (step.qname == null)
                )
                {
                    equals_path_ok = false;
                    
                    break;
                }
                else
                {
                    // Only the local part is used, since folder paths carry no namespace.
                    equals_path_path.append("/" + step.qname.getLocalPart());
                }
            }
            
            if (equals_path_ok)
            {
                // Example: [a, b] gives (equals_path(pv.res, ?) = 1) with bind "/a/b".
                path_view = "(equals_path(" + indirection + ".res, " +
                            folder_prefix_plus + "?) = 1)";
                m_BindVariables.add(equals_path_path.toString());
            }
            else
            {
                // named children followed by a wildcard child: under_path with depth 1
                
                boolean under_path_ok = true;
                // The steps before the last must all be named children.
                StringBuffer under_path_path = new StringBuffer();
                
                for (int i = 0;  i < where.size() - 1;  i++)
                {
                    Step step = (Step) where.get(i);
                    
                    if
                    (
                        !step.axis.equals(AXIS_CHILD) ||
                        (step.qname == null)
                    )
                    {
                        under_path_ok = false;
                        break;
                    }
                    else
                    {
                        under_path_path.append("/" + step.qname.getLocalPart());
                    }
                }
                
                if (under_path_ok)
                {
                    Step step = (Step) where.get(where.size() - 1);
    
                    if (!step.axis.equals(AXIS_CHILD) || (step.qname != null))
                    {
                        under_path_ok = false;
                    }
                }
                
                if (under_path_ok)
                {
                    // Example: [a, *] gives (under_path(pv.res, 1, ?) = 1) with bind "/a", i.e.
                    // direct children of a.
                    path_view = "(under_path(" + indirection + ".res, 1, " +
                                folder_prefix_plus + "?) = 1)";
                        
                    // With no prefix and no named steps, as for [*], the bind value is "/".
                    String xdbPVResourceUnderPath =
                        ((folder_prefix_plus.length() == 0) &&
                         (under_path_path.length() == 0)) ?
                            "/" : under_path_path.toString();

                    m_BindVariables.add(xdbPVResourceUnderPath);
                }
                else
                {
                    // named children followed by descendant-or-self: equals_path or under_path
                    
                    under_path_ok = true;
                    // Retried with the last step required to be descendant-or-self.
                    under_path_path = new StringBuffer();
                    
                    for (int i = 0;  i < where.size() - 1;  i++)
                    {
                        Step step = (Step) where.get(i);
                        
                        if
                        (
                            !step.axis.equals(AXIS_CHILD) ||
                            (step.qname == null)
                        )
                        {
                            under_path_ok = false;
                            break;
                        }
                        else
                        {
                            under_path_path.append("/" + step.qname.getLocalPart());
                        }
                    }
                    
                    if (under_path_ok)
                    {
                        Step step = (Step) where.get(where.size() - 1);
        
                        if (!step.axis.equals(AXIS_DESCENDANT_OR_SELF))
                        {
                            under_path_ok = false;
                        }
                        else
                        {
                            assert step.qname == null;
                            assert step.typeQName == null;
                        }
                    }
                    
                    if (under_path_ok)
                    {
                        // Example: [a, dos] gives equals_path OR under_path, matching a itself and
                        // everything below it, with "/a" bound once for each placeholder.
                        path_view = "(equals_path(" + indirection + ".res, " +
                            
                                    folder_prefix_plus + "?) = 1 " +

                                    "OR under_path(" + indirection + ".res, " +
                                    folder_prefix_plus + "?) = 1)";
                        
                        String xdbPVResourceUnderPath =
                            ((folder_prefix_plus.length() == 0) &&
                             (under_path_path.length() == 0)) ?
                                "/" : under_path_path.toString();

                        m_BindVariables.add(xdbPVResourceUnderPath);
                        m_BindVariables.add(xdbPVResourceUnderPath);
                    }
                    else
                    {
                        // named children followed by descendant-or-self and a wildcard child: under_path
                        
                        under_path_ok = where.size() >= 2;
                        // Needs at least two steps: named children, then descendant-or-self, then
                        // an unnamed child.
                        under_path_path = new StringBuffer();
                        if (under_path_ok)
                        {
                            for (int i = 0;  i < where.size() - 2;  i++)
                            {
                                Step step = (Step) where.get(i);
                                
                                if
                                (
                                    !step.axis.equals(AXIS_CHILD) ||
                                    (step.qname == null)
                                )
                                {
                                    under_path_ok = false;
                                    break;
                                }
                                else
                                {
                                    under_path_path.append("/" + step.qname.getLocalPart());
                                }
                            }
                        }
                        
                        if (under_path_ok)
                        {
                            Step step = (Step) where.get(where.size() - 2);
            
                            // The second-to-last step must be descendant-or-self.
                            if (!step.axis.equals(AXIS_DESCENDANT_OR_SELF))
                            {
                                under_path_ok = false;
                            }
                            else
                            {
                                assert step.qname == null;
                                assert step.typeQName == null;
                            }
                        }
                
                        if (under_path_ok)
                        {
                            Step step = (Step) where.get(where.size() - 1);

                            // The last step must be an unnamed child.
                            if (!step.axis.equals(AXIS_CHILD) || (step.qname != null))
                            {
                                under_path_ok = false;
                            }
                        }
                        
                        if (under_path_ok)
                        {
                            // Example: [a, dos, *] gives (under_path(pv.res, ?) = 1) with bind
                            // "/a", i.e. anything strictly below a, since no depth argument is
                            // given.
                            path_view = "(under_path(" + indirection + ".res, " +
                                folder_prefix_plus + "?) = 1)";

                            String xdbPVResourceUnderPath =
                                (
                                    (folder_prefix_plus.length() == 0) &&
                                    (under_path_path.length() == 0)
                                ) ?
                                    "/" : under_path_path.toString();

                            m_BindVariables.add(xdbPVResourceUnderPath);
                        }
                        else
                        {
                            // fall back to a regular expression on the path
                            
                            String sep_sa = folder_prefix_plus;
    
                            // The outer path is concatenated into the pattern, so each
                            // regular-expression metacharacter in it is prefixed with a backslash
                            // by regexp_replace; the substring strips the trailing " || " from the
                            // prefix to leave "pv.path".
                            if (sep_sa.length() > 0)
                            {
                                // escape regular expression characters in the folder prefix
                                sep_sa = "regexp_replace(" + folder_prefix_plus.substring(0,
                                                            folder_prefix_plus.length() - 4) +
                                    ", '([]\\*+?|^$.[(){}])', '\\\\\\1') || ";
                            }
                            
                            // The pattern is anchored at both ends, so the whole path must match.
                            path_view = "regexp_like" + '(' + indirection + ".path, '^' || " + sep_sa +
                                        " ? || '$')";
                            // Example: [*, b] gives the bind "/[^/]+/b".
                            m_BindVariables.add(getFolderPath(where, true));
                        }
                    }
                }

            }
        }
        else
        {
            // Matches only the root folder.
            path_view = "(equals_path(" + indirection + ".res, '/') = 1)";
        }

        return path_view;
    }

    private String getFolderPath(List where, boolean fullRegularExpression)
    {
        assert where != null;
        
        String sep, chi, des;
        
        if (fullRegularExpression)
        {
            sep = "/";
            chi = "[^/]+";
            des = "(/[^/]+)*";
        }
        else
        {
            sep = "/";
            chi = "*";
            des = "//.";
        }
        
        StringBuffer path = new StringBuffer();
        for (int i = 0;  i < where.size();  i++)
        {
            Step step = (Step) where.get(i);
            
            if (step.axis == null)
            {
                assert step.qname == null;
                assert step.typeQName == null;
            }
            else if (step.axis.equals(AXIS_CHILD))
            {
                if (step.qname == null)
                {
                    path.append(sep + chi);
                }
                else
                {
                    String name = step.qname.getLocalPart();
                    
                    if (fullRegularExpression)
                    {
                        // Names are escaped only in regular-expression form, so a name like "a.b"
                        // matches literally.
                        name = escapeNameForRegexpLike(name);
                    }
                    
                    path.append(sep + name);
                }
            }
            else if (step.axis.equals(AXIS_DESCENDANT_OR_SELF))
            {
                assert step.qname == null;
                assert step.typeQName == null;

                path.append(des);
            }
            else
            {
                assert false;
            }
        }
        
        // An empty step list renders as "/".
        if (path.length() == 0)
        {
            path.append(sep);
        }
        
        return path.toString();
    }

    /**
     * Renders the node data part of the query: the XPath of the select step and of every following
     * sibling step, placed under /jcr:resource.
     */
    private String getNodePath(Step primarySelectNodeHierarchyStep) throws RepositoryException
    {
        assert primarySelectNodeHierarchyStep != null;
        
        XDBPersistenceManager pm = (XDBPersistenceManager) getSession().getPersistenceManager();
        Element stepExpr = primarySelectNodeHierarchyStep.stepExpr;

        StringBuffer nirvanaPath = new StringBuffer();
        // Following siblings are the later steps of the same path, so the rest of the path is
        // included.
        for
        (		
            ;
            stepExpr != null;
            stepExpr = (stepExpr.getNextSibling() == null) ? null : ((Element) stepExpr.getNextSibling())
        )
        {
            nirvanaPath.append
            (
                pm.getXPathForXQueryX(stepExpr)
            );
        }

        String select;

        String nirvanaPath2 = nirvanaPath.toString();
        
        // The join adds a slash only when the rendered steps lack a leading one, e.g.
        // "jcr:content" and "/jcr:content" both give "/jcr:resource/jcr:content".
        if (nirvanaPath2.startsWith("/"))
        {
            select = "/" + QName.QNAME_JCRRESOURCE.getName(getSession()) + nirvanaPath2;
        }
        else
        {
            select = "/" + QName.QNAME_JCRRESOURCE.getName(getSession()) + "/" + nirvanaPath2;
        }

        return select;
    }

    /**
     * Runs the prepared SQL and hands the statement and result set to the returned iterator.
     */
    protected XDBResourceNodePathIterator executeQuery() throws RepositoryException
    {
        try
        {
            XDBResourceNodePathIterator nodePathIterator;
            
            if (m_NoResults)
            {
                // A query known to be empty gets an iterator without statement or result set.
                nodePathIterator = new XDBResourceNodePathIterator(m_Query, null, null);
            }
            else
            {
                assert m_SQL != null;
                assert m_BindVariables != null;
                
                PreparedStatement preparedStatement = ((XDBPersistenceManager) getSession().getPersistenceManager())
                                                          .getConnection().prepareStatement(m_SQL);

                // Bind values are set as strings, entry j at parameter j + 1.
                for (int j = 0;  j < m_BindVariables.size();  j++)
                {
                    String value = (String) m_BindVariables.get(j);
                    
                    preparedStatement.setString(j + 1, value);
                }

                ResultSet resultSet = null;

                try
                {
                    resultSet = preparedStatement.executeQuery();
                }
                catch (Exception exception)
                {
                    // If execution fails, the statement is closed before the exception is rethrown
                    // and wrapped below.
                    XDBPersistenceManager.close(resultSet);
                    XDBPersistenceManager.close(preparedStatement);
                    
                    throw exception;
                }
                
                // On success the iterator receives both the statement and the result set.
                nodePathIterator = new XDBResourceNodePathIterator(m_Query, preparedStatement, resultSet);
            }

            return nodePathIterator;
        }
        catch (Exception exception)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to execute query: " + getStatement(), exception);
        }
    }

    /**
     * Represents a JCR query as a string for use with logging and while diagnosing problems.
     * 
     * @param writeXQueryX whether to include the XQueryX representation
     * @param writeSQL     whether to include the SQL statement and its bind variables
     * @return the description.
     * @throws RepositoryException as appropriate
     */
    public String getDescription(boolean writeXQueryX, boolean writeSQL) throws RepositoryException
    {
        // Builds a multi-line description; the analysis details are included only when the query
        // was not found empty.
        StringBuffer description = new StringBuffer();

        description.append("Statement: " + m_Query.getStatement());

        if (m_NoResults)
        {
            description.append(NL + "Static analysis determined query has no results");
        }
        else
        {
            if (writeXQueryX)
            {
                description.append(NL + "XQueryX representation:");
                // writeToString output is appended right after the heading.
                description.append(DOMUtilities.writeToString(m_XQXDOM));
            }
            
            if (m_OrderSpecifiers.size() > 0)
            {
                description.append(NL + describeOrderSpecifiers());
            }
            
            description.append(NL + describeReferencedNamespaces());
            description.append(NL + describeSteps());
            
            if (m_SchemaLocationsByTargetNamespace.size() > 0)
            {
                description.append(NL + describeImportedSchemas());
            }
            
            description.append(NL + "SELECT plan: " + m_SelectPlan);
            
            if (writeSQL)
            {
                description.append(NL + describeSQL());
            }
        }
        
        return description.toString();
    }

    private String describeOrderSpecifiers() throws RepositoryException
    {
        StringBuffer description = new StringBuffer();

        if (m_OrderSpecifiers.size() > 0)
        {
            description.append("Order specifiers:");
            
            for (Iterator iterator = m_OrderSpecifiers.iterator();  iterator.hasNext();  )
            {
                OrderSpecifier orderSpecifier = (OrderSpecifier) iterator.next();

                description.append(NL + "  ");
                
                if (orderSpecifier.qname == null)
                {
                    description.append(QName.QNAME_JCRSCORE.getName(getSession()) + "()");
                }
                else
                {
                    description.append("@" + orderSpecifier.qname.getName(getSession()));
                }
                description.append(orderSpecifier.ascending ? ORDER_ASCENDING : ORDER_DESCENDING);
            }
        }
        
        return description.toString();
    }

    /**
     * Lists each prefix mapping as an xmlns declaration.
     */
    private String describeReferencedNamespaces()
    {
        StringBuffer description = new StringBuffer("Referenced namespaces:");

        for (Iterator iterator = m_NamespaceURIsByPrefix.entrySet().iterator(); iterator.hasNext();  )
        {
            Map.Entry    entry  = (Map.Entry) iterator.next();

            description.append(NL + "  xmlns:" + entry.getKey() + "=\"" + entry.getValue() + "\"");
        }
        
        return description.toString();
    }

    /**
     * Lists each step with its index, its FH and NH flags and its axis, name and type.
     */
    private String describeSteps()
    {
        StringBuffer description = new StringBuffer("Analyzed " + m_Steps.size() + " steps:");

        for (int i = 0;  i < m_Steps.size();  i++)
        {
            Step step = (Step) m_Steps.get(i);
            
            // Example line: "  predicate step 3:  FH !NH  axis=attribute name=...".
            description.append(NL + "  " + ((i >= m_PrimaryExpressionStepCount) ? "predicate " : "") + "step " + i + ": " +
                               (step.folderHierarchy ? " FH " : "!FH ") + (step.nodeHierarchy ? " NH " : "!NH "));

            // A step without an axis is shown as ContextItemExpr when it matches folders, else as
            // FilterExpr.
            if (step.axis == null)
            {
                if (step.folderHierarchy)
                {
                    assert step.qname     == null;
                    assert step.typeQName == null;
                    description.append("ContextItemExpr");
                }
                else
                {
                    description.append("FilterExpr");
                }
            }
            else
            {
                description.append(" axis=" + step.axis);
            }

            if (step.qname != null)
            {
                description.append(" name=" + step.qname);
            }

            if (step.typeQName != null)
            {
                description.append(" type=" + step.typeQName);
            }
        }

        return description.toString();
    }

    /**
     * Lists each imported schema with its prefix, target namespace and location.
     */
    private String describeImportedSchemas() throws RepositoryException
    {
        StringBuffer description = new StringBuffer();

        if (!m_SchemaLocationsByTargetNamespace.isEmpty())
        {
            description.append("Imported schemas:");

            for (Iterator iterator = m_SchemaLocationsByTargetNamespace.entrySet().iterator();  iterator.hasNext();  )
            {
                Map.Entry entry = (Map.Entry) iterator.next();
                String    targetNamespace = (String) entry.getKey();
                String    schemaLocation  = (String) entry.getValue();

                if (targetNamespace.length() == 0)
                {
                    description.append(NL + "  default element namespace \"\" at \"" + schemaLocation + "\"");
                }
                else
                {
                    String prefix = getSession().getNamespacePrefix(targetNamespace);
                    
                    description.append(NL + "  namespace " + prefix + "=\"" + targetNamespace + "\" at \"" +
                                      schemaLocation + "\"");
                }
            }
        }

        return description.toString();
    }

    /**
     * Lists the SQL followed by its bind values numbered from 1, e.g. "  :1=/a".
     */
    private String describeSQL()
    {
        StringBuffer description = new StringBuffer();

        description.append("SQL: " + m_SQL);

        for (int i = 0;  i < m_BindVariables.size();  i++)
        {
            String bindVariable = (String) m_BindVariables.get(i);
            description.append(NL + "  :" + (i + 1) + "=" + bindVariable);
        }

        return description.toString();
    }

    /**
     * All session access goes through the query.
     */
    private OracleSessionImpl getSession()
    {
        return m_Query.getSession();
    }

    /**
     * @return the statement.
     */
    private String getStatement()
    {
        return m_Query.getStatement();
    }

    // quotes a value as an SQL string literal, doubling embedded single quotes
    private static String toSQLStringLiteral(String value)
    {
        // Example: it's becomes 'it''s'; the pattern and replacement contain no regex or group
        // syntax, so the quote is matched literally.
        return "'" + value.replaceAll("'", "''") + "'";
    }

    // backslash all regular expression metacharacters for use with Oracle regular expressions
    private static String escapeNameForRegexpLike(String name)
    {
        assert name != null;
        
        // The backslash is escaped too; e.g. "a.b(1)" becomes "a\.b\(1\)".
        StringBuffer escapedName = new StringBuffer();

        for (int i = 0;  i < name.length();  i++)
        {
            char ch = name.charAt(i);
            
            if
            (
                (ch == '\\') ||
                (ch == '*') ||
                (ch == '+') ||
                (ch == '?') ||
                (ch == '|') ||
                (ch == '^') ||
                (ch == '$') ||
                (ch == '.') ||
                (ch == '[') ||
                (ch == ']') ||
                (ch == '(') ||
                (ch == ')') ||
                (ch == '{') ||
                (ch == '}')
            )
            {
                escapedName.append('\\');
            }
            
            escapedName.append(ch);
        }
        
        return escapedName.toString();
    }

    /**
     * Converts a JCR LIKE pattern string to a regular expression string.
     * 
     * @param pattern the JCR LIKE pattern string to convert.
     * @return regular regular expression string.
     * @throws InvalidQueryException as appropriate
     */
    private static String getRegexpPatternForJCRLikePattern(String pattern) throws InvalidQueryException
    {
        // Converts LIKE syntax to an anchored regular expression: _ becomes ., % becomes .*,
        // metacharacters are backslashed, and a backslash before _, % or \ makes that character
        // literal. Example: "50\%_x" becomes "^50%.x$".
        assert pattern != null;
        
        StringBuffer regexp = new StringBuffer();

        for (int i = 0;  i < pattern.length();  i++)
        {
            char ch      = pattern.charAt(i);
            // At the last character nextChar is 0, which matches none of the escape cases.
            char nextChar = (i + 1) == pattern.length() ? 0 : pattern.charAt(i + 1);

            // The escape pair is consumed together by advancing i past the second character.
            if
            (
                (ch == '\\') &&
                (nextChar == '_')
            )
            {
                // replacement for a backslashed underscore
                
                regexp.append('_');

                i += 1;
            }
            else if
            (
                (ch == '\\') &&
                (nextChar == '%')
            )
            {
                // replacement for a backslashed percent
                
                regexp.append("%");

                i += 1;
            }
            else if
            (
                (ch == '\\') &&
                (nextChar == '\\')
            )
            {
                // replacement for a backslashed backslash
                
                regexp.append("\\\\");

                i += 1;
            }
            else if (ch == '_')
            {
                // underscore
                
                regexp.append('.');
            }
            else if (ch == '%')
            {
                // percent
                
                regexp.append(".*");
            }
            else if
            (
                (ch == '*') ||
                (ch == '+') ||
                (ch == '?') ||
                (ch == '|') ||
                (ch == '^') ||
                (ch == '$') ||
                (ch == '.') ||
                (ch == '[') ||
                (ch == ']') ||
                (ch == '(') ||
                (ch == ')') ||
                (ch == '{') ||
                (ch == '}')
            )
            {
                // backslash escaped for use in a regular expression
                
                regexp.append('\\');
                regexp.append(ch);
            }
            else
            {
                regexp.append(ch);
            }
        }
        
        // The anchors make the pattern match the whole value.
        return "^" + regexp.toString() + "$";
    }
    
    /**
     * Converts a jcr:contains full-text expression into Oracle Text syntax: whitespace separates
     * terms, a backslash takes the next character literally, a quoted phrase is one term, OR joins
     * terms, adjacent terms are joined by AND, and a leading "-" negates a term.
     */
    public static String getJCRContainsExpressionForOracleContainsQuery(String jcrExpression)
    throws InvalidQueryException
    {
        assert jcrExpression != null;
        
        // states: 0 between terms, 1 in term, 2 after backslash in term, 3 in quoted phrase,
        // 4 after backslash in quoted phrase, 5 after closing quote, 6 invalid
        
        List    expressionComponents     = new ArrayList();
        // Ordinary characters are appended without changing the state, so outside escapes and
        // quotes the state stays 0.
        StringBuffer currentExpressionComponent = new StringBuffer();
        int     state                    = 0;

        for (int i = 0;  i < jcrExpression.length();  i++)
        {
            char ch = jcrExpression.charAt(i);
            
            // The character after a backslash is taken literally, whatever it is.
            if (state == 2)
            {
                currentExpressionComponent.append(ch);
                
                state = 1;
            }
            else if (state == 4)
            {
                currentExpressionComponent.append(ch);
                
                state = 3;
            }
            else if (Character.isWhitespace(ch))
            {
                // Whitespace is kept inside a quoted phrase; elsewhere it ends the current term.
                if (state == 3)
                {
                    currentExpressionComponent.append(ch);
                }
                else
                {
                    if (currentExpressionComponent.length() > 0)
                    {
                        expressionComponents.add(currentExpressionComponent.toString());                    
                        currentExpressionComponent = new StringBuffer();
                    }
                    
                    state = 0;
                }
            }
            else if (state == 5)
            {
                // A closing quote must be followed by whitespace or the end.
                state = 6;
                
                break;
            }
            else if (ch == '\\')
            {
                if (state == 3)
                {
                    state = 4;
                }
                else
                {
                    state = 2;
                }
            }
            else if (ch == '"')
            {
                // A quote opens a phrase in state 0 and closes it in state 3; in other states it
                // is invalid.
                if (state == 0)
                {
                    state = 3;
                }
                else if (state == 3)
                {
                    state = 5;
                }
                else
                {
                    state = 6;
                    
                    break;
                }
            }
            else
            {
                currentExpressionComponent.append(ch);
            }
        }
        
        if
        (
            (state != 0) &&
            (state != 1) &&
            (state != 5)
        )
        {
            // Ending inside an escape or an unclosed phrase is rejected.
            throw ExceptionFactory.invalidQuery("invalid jcr:contains() expression: " + jcrExpression);
        }
        
        // The last term is added after the loop.
        if (currentExpressionComponent.length() > 0)
        {
            expressionComponents.add(currentExpressionComponent.toString());                    
        }
        
        // "a OR b"   becomes "{a} OR {b}"
        // "a b"      becomes "{a} AND {b}"
        // "a -b"     becomes "{a} AND ~{b}"
        
        StringBuffer containsExpression = new StringBuffer();
        // nextComponent is true while no AND is needed before the next term.
        boolean      nextComponent      = true;
        
        for (Iterator iterator = expressionComponents.iterator();  iterator.hasNext();  )
        {
            String component = (String) iterator.next();

            // OR is matched ignoring case and resets the AND joining. Example: 'foo "bar baz" -qux
            // OR x' gives terms foo, bar baz, -qux, OR, x and the result "{foo} AND {bar baz} AND
            // ~{qux} OR {x}".
            if (component.equalsIgnoreCase("OR"))
            {
                nextComponent = true;
                containsExpression.append(" OR ");
            }
            else
            {
                if (!nextComponent)
                {
                    containsExpression.append(" AND ");
                }

                // A leading "-" negates the term with ~.
                if (component.startsWith("-"))
                {
                    containsExpression.append("~{" + component.substring(1) + "}");
                }
                else
                {
                    containsExpression.append("{" + component + "}");
                }

                nextComponent = false;
            }
        }

        return containsExpression.toString();
    }

    // JDOM-like commands
    
    private boolean
    hasName
    (
        Node    node,
        QName   qname
    )
    {
        assert node  != null;
        assert qname != null;
        
        // A node without a namespace is compared as if its namespace URI were empty.
        String namespaceURI = node.getNamespaceURI();
        
        if (namespaceURI == null)
        {
            namespaceURI = "";
        }
            
        // Both namespace URI and local name must match the QName.
        return
            (
                namespaceURI.equals(qname.getNamespaceURI()) &&
                node.getLocalName().equals(qname.getLocalPart())
            );
    }
    
    /**
     * Throws a message-less InvalidQueryException when the node has another name.
     */
    private void
    verifyHasName
    (
        Node    node,
        QName   qname
    )
    throws InvalidQueryException
    {
        assert node  != null;
        assert qname != null;
        
        if (!hasName(node, qname))
        {
            throw ExceptionFactory.invalidQuery();
        }
    }
    
    /**
     * Returns the direct element children with the given name, in document order.
     */
    private List
    getElements
    (
        Node    node,
        QName   qname
    )
    {
        assert node   != null;
        assert qname  != null;
        
        List result = new ArrayList();
        Node child  = node.getFirstChild();
        
        for
        (
            ;
            child != null;
            child = child.getNextSibling()
        )
        {
            if
            (
                (child instanceof Element) &&
                hasName(child, qname)
            )
            {
                result.add(child);
            }
        }

        return result;
    }
    
    /**
     * Returns every direct element child, skipping text and other node types.
     */
    private List
    getElements
    (
        Node node
    )
    {
        assert node != null;
        
        List result = new ArrayList();        
        Node child  = node.getFirstChild();
        
        for
        (
            ;
            child != null;
            child = child.getNextSibling()
        )
        {
            if (child instanceof Element)
            {
                result.add(child);
            }
        }

        return result;
    }
    
    /**
     * True when at least one direct child has the name.
     */
    private boolean
    hasElement
    (
        Node    node,
        QName   qname
    )
    {
        assert node  != null;
        assert qname != null;
        
        return getElements(node, qname).size() > 0;
    }
    
    /**
     * Exactly one matching child is required; zero or several throw, which is how many shape
     * checks in the analysis reject a query.
     */
    private Element
    getElement
    (
        Node    node,
        QName   qname
    )
    throws InvalidQueryException
    {
        assert node  != null;
        assert qname != null;
        
        List elements = getElements(node, qname);

        if (elements.size() != 1)
        {
            throw ExceptionFactory.invalidQuery();
        }
        
        return (Element) elements.get(0);
    }
    
    /**
     * Every element child must have one of the given names; an empty array allows no element
     * children, and text children are never checked.
     */
    private void
    verifyAllowedElements
    (
        Node    node,
        QName[] qnames
    )
    throws InvalidQueryException
    {
        assert node   != null;
        assert qnames != null;
        
        for
        (
            Node child = node.getFirstChild();
            child != null;
            child = child.getNextSibling()
        )
        {
            if (child instanceof Element)
            {
                boolean found = false;
                
                findOne:
                for (int i = 0;  i < qnames.length;  i++)
                {
                    if (hasName(child, qnames[i]))
                    {
                        found = true;
                        
                        break findOne;
                    }
                }
                
                if (!found)
                {
                    throw ExceptionFactory.invalidQuery();
                }
            }
        }
    }
    
    /**
     * Returns the trimmed text of the node's text children, or "" when there is none; a second
     * text child throws unless the earlier ones trimmed to empty.
     */
    private String
    getText
    (
        Node    node
    )
    throws InvalidQueryException
    {
        assert node != null;
 
        String text = "";
        
        for
        (
            Node child = node.getFirstChild();
            child != null;
            child = child.getNextSibling()
        )
        {
            if (child instanceof Text)
            {
                if (text.length() != 0)
                {
                    throw ExceptionFactory.invalidQuery();
                }
                
                text = child.getNodeValue().trim();
            }
        }

        return text;
    }

    /**
     * Replaces the node's text content with the given text by removing text children and appending
     * a new text node.
     */
    private void
    setText
    (
        Node   node,
        String text
    )
    {
        assert node != null;
        assert text != null;
        
        for
        (
            Node child = node.getFirstChild();
            child != null;
            child = child.getNextSibling()
        )
        {
            if (child instanceof Text)
            {
                node.removeChild(child);
            }
        }
        
        node.appendChild(node.getOwnerDocument().createTextNode(text));
    }

    /**
     * DOM getAttributeNS yields an empty string for an absent attribute, which callers test with
     * length().
     */
    private String
    getAttribute
    (
        Element element,
        QName   qname
    )
    {
        assert element != null;
        assert qname   != null;
        
        String namespaceURI = qname.getNamespaceURI();
        
        if (namespaceURI == null)
        {
            namespaceURI = "";
        }
        
        return element.getAttributeNS(namespaceURI, qname.getLocalPart());
    }

    /**
     * Reads an XQueryX name: the text is the local part and the prefix attribute is resolved
     * through the session, an absent prefix resolving as the empty prefix.
     */
    private QName
    getQName
    (
        Element element
    )
    throws RepositoryException
    {
        assert element != null;
        
        String localPart   = getText(element);
        String prefix       = getAttribute(element, QName.QNAME_XQXPREFIX);
        String namespaceURI = getSession().getNamespaceURI(prefix);
        
        return new QName(namespaceURI, localPart);
    }

    /**
     * Writes a name in XQueryX form: the local part as text and the session's prefix for its
     * namespace as the prefix attribute, removed when that prefix is empty.
     */
    private void
    setQName
    (
        Element element,
        QName   qname
    )
    throws RepositoryException
    {
        assert element != null;
        assert qname   != null;
        
        String namespaceURI = qname.getNamespaceURI();
        String namespacePrefix = getSession().getNamespacePrefix(namespaceURI);

        setText(element, qname.getLocalPart());

        if (namespacePrefix.length() == 0)
        {
            element.removeAttributeNS(QName.QNAME_XQXPREFIX.getNamespaceURI(),
                                      QName.QNAME_XQXPREFIX.getLocalPart());
        }
        else
        {
            element.setAttributeNS(QName.QNAME_XQXPREFIX.getNamespaceURI(),
                                   QName.QNAME_XQXPREFIX.getLocalPart(),
                                   namespacePrefix);
        }
    }
    
    /**
     * New elements belong to m_XQXDOM so they can be inserted into it.
     */
    private Element
    createElement
    (
        QName qname
    )
    {
        assert qname   != null;
        assert m_XQXDOM != null;
        
        return m_XQXDOM.createElementNS(qname.getNamespaceURI(), qname.getLocalPart());
    }

    /**
     * Example: (function name, ora:matches) gives a function name element with text "matches" and
     * the session's prefix for that namespace.
     */
    private Element
    createQNameElement
    (
        QName nameType,
        QName name
    )
    throws RepositoryException
    {
        assert nameType != null;
        assert name     != null;

        Element qname = createElement(nameType);
        setQName(qname, name);
        
        return qname;
    }

    /**
     * Analysis record of one step: its XQueryX element, FH and NH flags, axis, name and type.
     */
    private class
    Step
    {
        /**
         * The step's XQueryX element, or for a comparison operand the whole comparison, later
         * possibly the function call that replaced it.
         */
        private Element stepExpr        = null;
        
        // whether the step can match the folder hierarchy and the node hierarchy
        
        private boolean folderHierarchy = true;
        /**
         * Both flags start true; analysis only clears them.
         */
        private boolean nodeHierarchy   = true;
        
        /**
         * Null for filter and context-item steps.
         */
        private String  axis            = null;
        /**
         * Set for name tests and named element tests; null for wildcards.
         */
        private QName   qname           = null;
        /**
         * Set only for element tests with a type name; drives type conditions and property
         * columns.
         */
        private QName   typeQName       = null;
    }

    /**
     * One parsed order-by component.
     */
    private class
    OrderSpecifier
    {
        /**
         * Null means order by jcr:score(); otherwise the property name after "@".
         */
        private QName   qname           = null;
        private boolean ascending       = true;
    }
}
