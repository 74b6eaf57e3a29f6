/*
 * Gathers one value per property from each node and from the reference node. compare then prints a
 * table for each property and fails the nodes whose value does not match the reference node's.
 * Swap comes from TaskSwapSize.performPeer and its matchesRefrenceNode rule. Every other property
 * is a display label mapped to a command factory, run on all nodes together through GlobalHandler.
 * Kernel parameters and packages come from the database system-requirement tasks built by
 * XmlTaskFactory; if building those fails, every node gets an error, but the other properties are
 * still compared.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.constraints.XmlTaskFactory;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.*;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Compares the properties of the nodes with those of the reference node: physical memory and
 * swap space (a node matches with at least the reference node's), architecture, kernel version,
 * this user, the inventory and OSDBA groups and this user's membership in them, and the kernel
 * parameters and packages the release's database system requirements name. Without a reference
 * node the values are only reported.
 */
public class TaskPeerCompatibility extends Task
{
  /**
   * m_oraInv and m_osdba fall back to the default inventory and DBA groups when null. m_release
   * null selects the current release's requirements.
   */
  private String m_referenceNode, m_release, m_oraInv, m_osdba;

  public TaskPeerCompatibility()
  {
    super();
  }

  public void setReferenceNode(String value)
  {
    m_referenceNode = value;
  }

  /** The release whose system requirements name the kernel parameters and packages (null: current). */
  public void setRelease(String value)
  {
    m_release = value;
  }

  public void setOraInv(String value)
  {
    m_oraInv = value;
  }

  public void setOSDBA(String value)
  {
    m_osdba = value;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1000", false, new String[] { getElementName() }));
    // The reference node is added only to the nodes that run commands. compare walks m_nodeList
    // alone, so the reference node supplies the value the other nodes are compared against.
    List<String> all = new ArrayList<String>(Arrays.asList(m_nodeList));
    if (m_referenceNode != null)
      all.add(m_referenceNode);
    String[] nodes = all.toArray(new String[0]);
    String user = System.getProperty("user.name");
    String oraInv = m_oraInv != null ? m_oraInv : VerificationUtil.getDefaultOraInvGroup();
    String osdba = m_osdba != null ? m_osdba : VerificationUtil.getDefaultDbaGroup();
    // A zero-byte size is the requirement handed to the memory command and the swap task. The
    // verdict here comes from comparing measured values with the reference node's.
    StorageSize none = new StorageSize(0, StorageUnit.BYTE);

    // Keys are display labels in insertion order, which is the report order. A repeated label
    // replaces the command but keeps its first position. So if the inventory and OSDBA groups are
    // the same group, that group's two properties appear only once.
    Map<String, Function<String, Command>> props = new LinkedHashMap<String, Function<String, Command>>();
    String memory = s_msgBundle.getMessage("9726", false);
    props.put(memory, n -> new CheckMemoryCommand(n, none, false));
    props.put(s_msgBundle.getMessage("9710", false), n -> new CheckArchitectureCommand(n, Arrays.asList("")));
    props.put(s_msgBundle.getMessage("9720", false), n -> new GetKernelVerCommand(n));
    props.put(s_msgBundle.getMessage("9736", false) + ": " + user, n -> new CheckUserCommand(n, user));
    for (String group : new String[] { oraInv, osdba })
    {
      props.put(s_msgBundle.getMessage("9714", false) + ": " + group, n -> new CheckGroupCommand(n, group));
      props.put(s_msgBundle.getMessage("9716", false) + ": " + s_gMsgBundle.getMessage("0320", false, new String[] { user, group }),
                n -> new CheckUsrInGrpCommand(n, user, group, 0));
    }
    // These variables are set before the requirement tasks are built, so they hold the chosen
    // groups while getTasks runs.
    VerificationUtil.setVariableValue("INSTALL_GROUP", oraInv);
    VerificationUtil.setVariableValue("DBA_GROUP", osdba);
    try
    {
      for (Task req : XmlTaskFactory.getInstance().getTasks(VerificationType.SYSREQ_DB,
             VerificationUtil.getPreReqXmlPath(VerificationType.SYSREQ_DB, m_release),
             VerificationUtil.getUniqueDistributionID(), nodes))
      {
        // Only kernel-parameter and package requirements become properties. Each property reads
        // the named value from the node rather than judging it against the requirement.
        if (req instanceof TaskKernelParam)
          props.put(s_msgBundle.getMessage("9718", false) + ": " + ((TaskKernelParam)req).m_name, n -> new GetKernelParamCommand(n, ((TaskKernelParam)req).m_name));
        else if (req instanceof TaskPackage)
          props.put(s_msgBundle.getMessage("9724", false) + ": " + ((TaskPackage)req).m_name, n -> new GetPackageCommand(n, ((TaskPackage)req).m_name));
      }
    }
    catch (Exception e)
    {
      Trace.out(e);
      ReportUtil.printError(e.getMessage());
      // Properties gathered before the failure remain; the error description is recorded against
      // every node in m_nodeList.
      m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(e.getMessage()));
    }
    // Nodes without a result start at 1. A node that already has one, which here can only come
    // from the error just above, gets 2 instead.
    for (String node : m_nodeList)
      m_resultSet.addResult(node, m_resultSet.getResult(node) == null ? 1 : 2);
    // swap through the swap task's peer values and rule
    TaskSwapSize swap = new TaskSwapSize(none);
    swap.setNodeList(nodes);
    Map<String, Object> swapValues = new LinkedHashMap<String, Object>();
    try
    {
      // Each node's swap value is the first result info of its result, or null when there is none.
      // If performPeer throws, all values stay null.
      ResultSet rs = swap.performPeer();
      for (String node : nodes)
        swapValues.put(node, rs.getResult(node) == null || rs.getResult(node).getResultInfoSet().isEmpty()
                             ? null : rs.getResult(node).getResultInfoSet().get(0));
    }
    catch (Exception e)
    {
      Trace.out(e);
    }
    // With a reference node, a null swap value fails the node, so a failed swap run fails every
    // node. Without a reference node, the values are only reported.
    compare(s_msgBundle.getMessage("1057", false), swapValues, (v, ref) -> swap.matchesRefrenceNode(v, ref));

    for (Map.Entry<String, Function<String, Command>> prop : props.entrySet())
    {
      Command[] cmds = new Command[nodes.length];
      for (int i = 0; i < nodes.length; i++)
        cmds[i] = prop.getValue().apply(nodes[i]);
      // All nodes' commands are submitted together with a throwaway result set. Each value is then
      // read from the command's own output.
      new GlobalHandler().submit(cmds, 0, new ResultSet());
      Map<String, Object> values = new LinkedHashMap<String, Object>();
      for (int i = 0; i < nodes.length; i++)
      {
        VerificationCommand cmd = (VerificationCommand)cmds[i];
        // Group membership becomes "yes" when the command's verification code is 0, otherwise
        // "no". A null output stays null and so fails against a reference.
        values.put(nodes[i], cmd instanceof CheckUsrInGrpCommand && cmd.getOutput() != null
                             ? (cmd.getVfyCode() == 0 ? "yes" : "no") : cmd.getOutput());
      }
      // Memory matches when the node has at least the reference's amount, compared numerically:
      // for example, 8192 against 4096 matches, while 2048 against 4096 fails. Outputs that do not
      // parse as numbers throw NumberFormatException. Every other property must be equal.
      compare(prop.getKey(), values, prop.getKey().equals(memory)
        ? (v, ref) -> Double.parseDouble((String)v) >= Double.parseDouble((String)ref) : (v, ref) -> v.equals(ref));
    }
    // The overall verdict covers every property compared, as each mismatch was recorded in the
    // shared result set.
    ReportUtil.printResult(s_msgBundle.getMessage(m_resultSet.allSuccess() ? "1001" : "1003", false, new String[] { getElementName() }));
    return m_resultSet.allSuccess();
  }

  /** Reports the property's value on each node and fails the nodes whose value does not match the reference node's. */
  private void compare(String property, Map<String, Object> values, java.util.function.BiPredicate<Object, Object> matches)
  {
    // Without a reference node, ref stays null and every node counts as matching. The table still
    // shows each value, with an empty comment column.
    Object ref = m_referenceNode == null ? null : values.get(m_referenceNode);
    ReportUtil.println(LSEP + (m_referenceNode == null ? s_msgBundle.getMessage("1000", false, new String[] { property })
                               : s_msgBundle.getMessage("9624", false, new String[] { property, m_referenceNode })));
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, s_msgBundle.getMessage("9625", false), s_msgBundle.getMessage("9626", false),
                               ReportUtil.COMMENT);
    boolean all = true;
    for (String node : m_nodeList)
    {
      Object v = values.get(node);
      // && binds tighter than ||, so with a reference node both values must be non-null before the
      // predicate runs.
      boolean ok = m_referenceNode == null || v != null && ref != null && matches.test(v, ref);
      all &= ok;
      // String.valueOf prints a missing value as "null".
      ReportUtil.writeRecord(node, String.valueOf(v), String.valueOf(ref),
                             m_referenceNode == null ? "" : s_msgBundle.getMessage(ok ? "9627" : "9628", false));
      if (!ok)
      {
        // Status 3 plus a 9629 error naming the property, the node, both values and the reference
        // node. Results earlier properties recorded for the node are kept.
        m_resultSet.addResult(node, 3);
        String msg = s_msgBundle.getMessage("9629", true,
          new String[] { property, node, String.valueOf(v), m_referenceNode, String.valueOf(ref) });
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(msg, s_msgBundle, "9629"));
        ReportUtil.printError(msg);
      }
    }
    // The per-property verdict is printed only when there is a reference to compare against.
    if (m_referenceNode != null)
      ReportUtil.printResult(s_msgBundle.getMessage(all ? "1001" : "1003", false, new String[] { property }));
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9622", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9623", false);
  }
}
