/*
 * Chooses a device list and the expected owner, group and permissions by m_mode. performTask then
 * runs -getudevattr for each device on each node and compares the returned fields. The mode
 * setters pick the OCR, voting disk or ASM disk mode, and ACFS volumes are the default. Only the
 * ASM disk mode takes its expectations from setASMDiskOwner, setASMDiskGroup and
 * setASMDiskPermissions; the other modes fix or look them up. Nodes start at status 1 in a local
 * ResultSet and drop to 3 on any mismatch. That set is uploaded into m_resultSet for the pass/fail
 * message and the return value.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This test checks that the udev rules of each node give the devices the expected owner, group
 * and permissions: the ACFS volume devices (/dev/asm), the OCR or voting disk devices, or the ASM
 * disks given (agent switch -getudevattr).
 */
public class TaskUSMUdevChecks extends Task
{
  /**
   * Only m_mode is compared with these, and the last mode setter called wins.
   */
  private static final int USM = 0, OCR = 1, VDISK = 2, ASMDISK = 3;

  private int m_mode = USM;
  private String m_owner, m_group, m_perms;
  private String[] m_paths;

  public TaskUSMUdevChecks(String[] nodeList)
  {
    super(nodeList);
  }

  /** The owner of the voting disks: the owner of the clusterware home, else the current user. */
  public static String getVDiskOwner()
  {
    String home = VerificationUtil.getCRSHome();
    try
    {
      if (home != null)
        return Files.getOwner(Paths.get(home)).getName();
    }
    catch (IOException e)
    {
      // The read failure is only traced; the caller still gets the current user.
      Trace.out("cannot read the owner of " + home + ": " + e);
    }
    return System.getProperty("user.name");
  }

  public void setOCRUDevCheck()
  {
    m_mode = OCR;
  }

  public void setVDiskUDevCheck()
  {
    m_mode = VDISK;
  }

  public void setASMDiskUDevCheck()
  {
    m_mode = ASMDISK;
  }

  public void setASMDiskOwner(String owner)
  {
    m_owner = owner;
  }

  public void setASMDiskGroup(String group)
  {
    m_group = group;
  }

  public void setASMDiskPermissions(String perms)
  {
    m_perms = perms;
  }

  public void setUdevCheckPaths(String[] paths)
  {
    m_paths = paths;
  }

  public boolean performTask()
  {
    List<String> devices = new ArrayList<String>();
    String owner = m_owner, group = m_group, perms = m_perms;
    switch (m_mode)
    {
      case OCR:
        owner = VDMUtil.getDefaultOcrLocOwner();
        group = VDMUtil.getDefaultOcrLocGroup();
        perms = VDMUtil.getDefaultOcrPermissions();
        String[] ocr = VerificationUtil.getOCRLocations(VerificationUtil.getCRSActiveVersionObj(), new ResultSet());
        // Only OCR locations under /dev/ are checked, and a null location list leaves no devices.
        if (ocr != null)
          for (String l : ocr)
            if (l.startsWith("/dev/"))
              devices.add(l);
        break;
      case VDISK:
        owner = getVDiskOwner();
        group = VerificationUtil.getOraInventoryGroup();
        perms = VDMUtil.getDefaultVDiskPermissions();
        try
        {
          // Voting disks outside /dev/ are skipped. If the cluster info cannot be read, the
          // failure is traced and no voting disk is checked.
          for (VoteDiskInfo v : new ClusterInfo(VerificationUtil.getCRSHome(), VerificationUtil.getCRSActiveVersionObj()).getVoteDiskLocations())
            if (v.getPath().startsWith("/dev/"))
              devices.add(v.getPath());
        }
        catch (ClusterInfoException e)
        {
          Trace.out(e);
        }
        break;
      case ASMDISK:
        if (m_paths != null)
          for (String p : m_paths)
            devices.add(p);
        break;
      default:
        owner = "root";
        group = VDMUtil.getDefaultAsmGroup();
        perms = "0770";
        // listFiles gives null when /dev/asm is missing or cannot be listed, which leaves the
        // device list empty.
        java.io.File[] vols = new java.io.File("/dev/asm").listFiles();
        if (vols != null)
          for (java.io.File f : vols)
            devices.add(f.getPath());
    }
    ResultSet rs = new ResultSet();
    // Every node starts at status 1, so a node fails only through a problem found below; with no
    // devices, all nodes stay at 1.
    rs.addResult(m_nodeList, 1);
    for (String dev : devices)
    {
      VerificationCommand[] cmds = new VerificationCommand[m_nodeList.length];
      for (int i = 0; i < cmds.length; i++)
        cmds[i] = new VerificationCommand(m_nodeList[i], new String[] { "-getudevattr", dev }, null);
      for (VerificationCommand cmd : cmds)
      {
        cmd.execute();
        String node = cmd.getNode();
        // The output is split on | with empty fields kept, in owner, group, permissions order; a
        // null output gives no fields.
        String[] f = cmd.getOutput() == null ? new String[0] : cmd.getOutput().split("\\|", -1);
        String problem = null;
        // Fewer than three fields or a non-zero code means the attributes could not be read on
        // that node.
        if (f.length < 3 || cmd.getVfyCode() != 0)
          problem = s_msgBundle.getMessage("9788", true, new String[] { dev, node });
        else if ((owner != null && !owner.equals(f[0])) || (group != null && !group.equals(f[1]))
                 || (perms != null && f[2].length() > 0 && Integer.parseInt(perms, 8) != Integer.parseInt(f[2], 8)))
          problem = s_msgBundle.getMessage("9789", true, new String[] { dev, node, f[0], f[1], f[2], owner, group, perms });
        if (problem != null)
        {
          // Any failing device gives the node status 3, with one message recorded and printed per
          // failure.
          rs.addResult(node, 3);
          rs.addErrorDescription(node, new ErrorDescription(problem));
          ReportUtil.printError(problem);
        }
      }
    }
    m_resultSet.uploadResultSet(rs);
    ReportUtil.printResult(s_msgBundle.getMessage(m_resultSet.allSuccess() ? "4386" : "4387", false));
    return m_resultSet.allSuccess();
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4444", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9785", false);
  }
}
