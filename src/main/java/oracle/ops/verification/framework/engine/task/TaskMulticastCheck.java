/*
 * Checks on each node that every interconnect subnet has a local IPv4 address, and that the
 * interface carrying it has the MULTICAST flag on its link line. performTask runs two `ip`
 * listings on all nodes, joins each node's outputs and passes them to judge. judge finds the
 * subnet's interface through inSubnet and ip, then looks for that interface's flags. The subnet
 * list, and the type list if used, must be set before performTask; with no subnet list every node
 * passes. Each node gets status 1 or 3, and a failure carries the message for the first subnet
 * that failed.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Map;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.network.NetworkConstants;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that on every node the interface on each interconnect subnet takes multicast (its link has the MULTICAST flag).
 */
public class TaskMulticastCheck extends Task
{
  private String[] m_subnetList;

  private int[] m_subnetTypeList;

  public TaskMulticastCheck(String[] nodeList)
  {
    super(nodeList);
  }

  public void setSubnetList(String[] value)
  {
    m_subnetList = value;
  }

  public void setSubnetTypeList(int[] value)
  {
    m_subnetTypeList = value;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_gMsgBundle.getMessage("11132", false));
    // Each map holds one entry per node, null where the command could not run; the ResultSets
    // passed in are thrown away, so only the text output counts.
    Map<String, String> addrs = CRSCommandTask.run(m_nodeList, "ip -o -4 addr show", new ResultSet());
    Map<String, String> links = CRSCommandTask.run(m_nodeList, "ip -o link show", new ResultSet());
    for (String node : m_nodeList)
    {
      // A node with no output contributes the word null here, which matches no inet line, so such
      // a node fails on its first checked subnet.
      String v = addrs.get(node) + "\n" + links.get(node);
      String error = judge(v == null ? "" : v);
      m_resultSet.addResult(node, error == null ? 1 : 3);
      if (error != null)
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(
          s_msgBundle.getMessage("9751", true, new String[] { error, node }), s_msgBundle, "9751"));
    }
    ReportUtil.printErrors(m_resultSet);
    // The overall result line is printed before the list of failed nodes.
    ReportUtil.printResult(s_gMsgBundle.getMessage(m_resultSet.allSuccess() ? "11136" : "11137", false));
    if (!m_resultSet.allSuccess())
      ReportUtil.printErrorNodes(m_resultSet);
    return m_resultSet.allSuccess();
  }

  /** Whether the address (a.b.c.d/prefix) is on the subnet (its network address). */
  private static boolean inSubnet(String address, String subnet)
  {
    String[] a = address.split("/");
    int prefix = a.length > 1 ? Integer.parseInt(a[1]) : 32;
    long mask = prefix == 0 ? 0 : (0xffffffffL << (32 - prefix)) & 0xffffffffL;
    // The subnet is compared unmasked, so it must be given as its network address; one with host
    // bits set never matches.
    return (ip(a[0]) & mask) == ip(subnet);
  }

  private static long ip(String dotted)
  {
    long v = 0;
    for (String part : dotted.trim().split("\\."))
      v = (v << 8) | Integer.parseInt(part);
    return v;
  }

  /** null when the node's output passes, else what is wrong. */
  private String judge(String output)
  {
    if (m_subnetList == null)
      return null;
    // The same index i reads both lists, so a type list that is set must be at least as long as
    // the subnet list.
    for (int i = 0; i < m_subnetList.length; i++)
    {
      String subnet = m_subnetList[i];
      // a public subnet need not take multicast
      if (m_subnetTypeList != null && m_subnetTypeList[i] == NetworkConstants.NETTYPE_PUBLIC)
        continue;
      String ifName = null;
      for (String line : output.split("\\r?\\n"))
      {
        String[] f = line.trim().split("\\s+");
        if (f.length > 3 && "inet".equals(f[2]) && inSubnet(f[3], subnet))
          ifName = f[1];
      }
      if (ifName == null)
        return s_msgBundle.getMessage("9786", false, new String[] { subnet });
      // Matches a line "N: ifName" (or "N: ifName@peer"), then ": <", anywhere in the output,
      // whose flag list contains MULTICAST. For example "3: eth1@if4: <BROADCAST,MULTICAST,UP> …"
      // passes for eth1. The name is quoted so that dots in it are literal.
      if (!output.matches("(?s)(.*\\n)?\\d+: " + java.util.regex.Pattern.quote(ifName) + "(@\\S+)?: <[^>]*MULTICAST.*"))
        return s_msgBundle.getMessage("9787", false, new String[] { ifName, subnet });
    }
    return null;
  }

  public String getDefaultElementName()
  {
    return s_gMsgBundle.getMessage("11130", false);
  }

  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("11131", false);
  }
}
