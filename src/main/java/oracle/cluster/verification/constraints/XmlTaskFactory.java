package oracle.cluster.verification.constraints;

import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskArchitecture;
import oracle.ops.verification.framework.engine.task.TaskAvailableMemory;
import oracle.ops.verification.framework.engine.task.TaskContainerFreeSpace;
import oracle.ops.verification.framework.engine.task.TaskGroupExistence;
import oracle.ops.verification.framework.engine.task.TaskGroupMembership;
import oracle.ops.verification.framework.engine.task.TaskKernelParam;
import oracle.ops.verification.framework.engine.task.TaskKernelVersion;
import oracle.ops.verification.framework.engine.task.TaskPackage;
import oracle.ops.verification.framework.engine.task.TaskPhysicalMemory;
import oracle.ops.verification.framework.engine.task.TaskSwapSize;
import oracle.ops.verification.framework.engine.task.TaskUserExistence;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds the system requirement tasks of a verification from the pre-requisite XML
 * (cv/cvdata/[release/]cvu_prereq.xml, read from the CV home, else as shipped on the class path):
 * the first SYSTEM element whose VERIFICATIONS name the verification's ID and whose DISTRIBUTIONS
 * (when given) name this distribution holds one element per requirement. A value ${NAME} is the
 * variable NAME the task factory set (INSTALL_GROUP, DBA_GROUP ...; a requirement naming one that
 * is not set is left out); a missing USER is the current user.
 */
public class XmlTaskFactory
{
  private static XmlTaskFactory s_instance;

  /**
   * The factory holds no per-call state, and the class lock ensures the instance is created only
   * once.
   */
  public static synchronized XmlTaskFactory getInstance()
  {
    if (s_instance == null)
      s_instance = new XmlTaskFactory();
    return s_instance;
  }

  public Task[] getTasks(VerificationType type, String xmlPath, String distId, String[] nodeList)
    throws XmlFilePathException, XmlParserException
  {
    // The file is read and parsed anew on every call; nothing is cached.
    Element system = findSystem(parse(xmlPath), type.getID(), distId);
    List<Task> tasks = new ArrayList<Task>();
    // Having no matching SYSTEM is not an error: the verification simply has no requirements, so
    // an empty array is returned.
    if (system == null)
    {
      Trace.out("No requirements for " + type.getID() + " on " + distId + " in " + xmlPath);
      return new Task[0];
    }
    NodeList children = system.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      // Only element children are requirements, so whitespace text and comments between them are
      // skipped.
      if (children.item(i).getNodeType() != Node.ELEMENT_NODE)
        continue;
      Element e = (Element)children.item(i);
      if (namesUnsetVariable(e))
      {
        // a requirement on a value the task factory did not set, as the OSDBA group of a health
        // check, is left out
        Trace.out("Requirement " + e.getTagName() + " left out: its variable is not set");
        continue;
      }
      // An unknown tag or bad attribute throws here and fails the whole call, rather than skipping
      // that one requirement.
      Task task = createTask(e);
      // Every task gets the same node list.
      task.setNodeList(nodeList);
      // the free space container checks through one subtask per mount point of its locations
      if (task instanceof TaskContainerFreeSpace)
        ((TaskContainerFreeSpace)task).setSubTasks(((TaskContainerFreeSpace)task).getTaskFreeSpaceList());
      tasks.add(task);
    }
    // Tasks keep the document order of their elements.
    return tasks.toArray(new Task[0]);
  }

  /** The size the verification's FREE_SPACE element for this PATH (e.g. ${ORACLE_HOME}) asks for, or null. */
  public StorageSize getFreeSpace(VerificationType type, String xmlPath, String distId, String path)
    throws XmlFilePathException, XmlParserException
  {
    Element system = findSystem(parse(xmlPath), type.getID(), distId);
    // FREE_SPACE elements are found at any depth under the SYSTEM. A missing SYSTEM and no
    // matching PATH both give null.
    NodeList spaces = system == null ? null : system.getElementsByTagName("FREE_SPACE");
    for (int i = 0; spaces != null && i < spaces.getLength(); i++)
      if (path.equals(((Element)spaces.item(i)).getAttribute("PATH")))
        return size((Element)spaces.item(i));
    return null;
  }

  private Task createTask(Element e) throws XmlParserException
  {
    String tag = e.getTagName();
    try
    {
      if ("PHYSICAL_MEMORY".equals(tag))
        return new TaskPhysicalMemory(size(e));
      if ("AVAILABLE_MEMORY".equals(tag))
        return new TaskAvailableMemory(size(e));
      if ("SWAP_SIZE".equals(tag))
        return new TaskSwapSize(size(e));
      if ("FREE_SPACE".equals(tag))
        return new TaskContainerFreeSpace(value(e, "PATH"), size(e), false, SeverityType.CRITICAL);
      if ("USER".equals(tag))
        return new TaskUserExistence(user(e));
      if ("GROUP".equals(tag))
        return new TaskGroupExistence(value(e, "NAME"));
      if ("MEMBERSHIP".equals(tag))
        return new TaskGroupMembership(user(e), value(e, "GROUP"), "true".equalsIgnoreCase(e.getAttribute("PRIMARY")));
      if ("ARCHITECTURE".equals(tag))
        return new TaskArchitecture(Arrays.asList(value(e, "VALUE").split(",")));
      if ("KERNEL_VERSION".equals(tag))
        return new TaskKernelVersion(value(e, "VALUE"));
      if ("KERNEL_PARAM".equals(tag))
        return new TaskKernelParam(value(e, "NAME"), value(e, "VALUE"));
      if ("PACKAGE".equals(tag))
        return new TaskPackage(value(e, "NAME"), value(e, "VERSION"), e.getAttribute("ARCH").length() == 0 ? null : e.getAttribute("ARCH"));
    }
    catch (IllegalArgumentException ex)
    {
      // A non-numeric SIZE and an unknown UNIT both arrive here, since NumberFormatException and
      // the valueOf failure are IllegalArgumentExceptions.
      throw new XmlParserException("Invalid value in element " + tag + ": " + ex.getMessage(), ex);
    }
    // This is reached only when no tag above matched.
    throw new XmlParserException("Unknown requirement element " + tag);
  }

  private static StorageSize size(Element e) throws XmlParserException
  {
    // UNIT must be a StorageUnit constant name exactly, for example MBYTE, while SIZE may be
    // fractional, for example 1.5.
    return new StorageSize(Double.parseDouble(value(e, "SIZE")), StorageUnit.valueOf(value(e, "UNIT")));
  }

  private static String user(Element e)
  {
    // An absent or empty USER falls back to the JVM's user.name, and a given USER is resolved like
    // any other value.
    return e.getAttribute("USER").length() == 0 ? System.getProperty("user.name") : resolve(e.getAttribute("USER"));
  }

  /** The attribute, with a ${NAME} value replaced by the variable; an error when absent. */
  private static String value(Element e, String name) throws XmlParserException
  {
    // An absent attribute comes back empty and an unset ${NAME} resolves to null. Both fail, and
    // the message says which case occurred.
    String v = resolve(e.getAttribute(name));
    if (v == null || v.length() == 0)
      throw new XmlParserException("Element " + e.getTagName() + " has no " + name
                                   + (e.getAttribute(name).length() > 0 ? " (" + e.getAttribute(name) + " is not set)" : ""));
    return v;
  }

  private static boolean namesUnsetVariable(Element e)
  {
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
      if (attrs.item(i).getNodeValue().startsWith("${") && resolve(attrs.item(i).getNodeValue()) == null)
        return true;
    return false;
  }

  private static String resolve(String v)
  {
    // Only a whole-value reference is replaced, so "${HOME}/x" stays literal text.
    if (v.startsWith("${") && v.endsWith("}"))
      return VerificationUtil.getVariableValue(v.substring(2, v.length() - 1));
    return v;
  }

  private static Element findSystem(Element root, String id, String distId)
  {
    NodeList systems = root.getElementsByTagName("SYSTEM");
    for (int i = 0; i < systems.getLength(); i++)
    {
      Element s = (Element)systems.item(i);
      // Ids are separated by whitespace, and an empty attribute yields a single empty entry.
      List<String> ids = Arrays.asList(s.getAttribute("VERIFICATIONS").trim().split("\\s+"));
      String dists = s.getAttribute("DISTRIBUTIONS").trim();
      // Leaving out DISTRIBUTIONS means every distribution. The first matching SYSTEM in document
      // order wins, so more specific entries must come before general ones.
      if (ids.contains(id) && (dists.length() == 0 || Arrays.asList(dists.split("\\s+")).contains(distId)))
        return s;
    }
    return null;
  }

  /** The file when it exists, else the copy shipped on the class path under the same cv/ path; null when neither. */
  public static URL locate(String xmlPath)
  {
    try
    {
      // A file on disk takes precedence over the class-path copy.
      if (new File(xmlPath).isFile())
        return new File(xmlPath).toURI().toURL();
    }
    catch (MalformedURLException e)
    {
      // A malformed URL is only traced, and the class-path lookup is still tried.
      Trace.out(e);
    }
    // Separators are made '/' so a Windows path also matches. For example, the resource for
    // /opt/x/cv/cvdata/cvu_prereq.xml is /cv/cvdata/cvu_prereq.xml, taken from the class-path
    // root.
    String res = xmlPath.replace(File.separatorChar, '/');
    return res.contains("/cv/cvdata/") ? XmlTaskFactory.class.getResource(res.substring(res.lastIndexOf("/cv/cvdata/"))) : null;
  }

  private static Element parse(String xmlPath) throws XmlFilePathException, XmlParserException
  {
    URL url = locate(xmlPath);
    if (url == null)
      throw new XmlFilePathException("The pre-requisite XML file \"" + xmlPath + "\" does not exist");
    // The stream is closed whether parsing succeeds or fails.
    try (InputStream in = url.openStream())
    {
      // The default factory is not namespace aware, so tag names are matched exactly as written.
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
    }
    catch (Exception e)
    {
      // Every read or parse failure, malformed content included, becomes XmlParserException naming
      // the file.
      throw new XmlParserException("Cannot read the pre-requisite XML file \"" + xmlPath + "\": " + e.getMessage(), e);
    }
  }
}
