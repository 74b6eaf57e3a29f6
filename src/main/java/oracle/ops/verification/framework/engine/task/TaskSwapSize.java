/*
 * Checks that each node has enough swap space, against either a fixed required size or a size
 * derived from the node's physical memory. If no reference element name was given, performTask
 * runs the fixed-size check. Otherwise it gathers swap and memory sizes per node and looks up a
 * requirement from the step list, clamped by optional minimum and maximum sizes. Per-node expected
 * and actual values and error descriptions go into the inherited m_resultSet, and a table row is
 * printed for each node. performPeer and matchesRefrenceNode support comparison against a
 * reference node, where a node matches when its swap is at least the reference's.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.InvalidStepException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskSwapSize extends PeerCompatibleTask
{
  /**
   * Fixed requirement set by the first two constructors; in step mode getRequiredSwapSize
   * overwrites it with each node's requirement, so performTask's summary shows the last one
   * computed.
   */
  private StorageSize m_reqdSwapSize;
  /**
   * Optional lower and upper bounds set through the setters; null means no bound is applied.
   */
  private StorageSize m_reqdMinSwapSize;
  private StorageSize m_reqdMaxSwapSize;
  /**
   * A non-null value selects step verification in performTask; only the String constructor sets
   * it.
   */
  private String m_refElemName;
  /**
   * Steps are consulted in the order they were added, and the first one whose range holds the
   * node's memory decides the requirement.
   */
  private List<Step> m_stepList = new ArrayList();
  private static String CONSTRAINT_NAME = s_msgBundle.getMessage(
    "1057", false);

  public TaskSwapSize(double reqSwapSize, StorageUnit unit) {
    this.m_reqdSwapSize = new StorageSize(reqSwapSize, unit);
  }

  public TaskSwapSize(StorageSize reqdSwapSize) {
    this.m_reqdSwapSize = reqdSwapSize;
  }

  public TaskSwapSize(String refElemName)
  {
    this.m_refElemName = refElemName;
  }

  /**
   * Only records the step; ranges are not checked for overlap, so an earlier step shadows any
   * later one covering the same memory size.
   */
  public void addStep(RangeOfValue rValue, StorageUnit unit, float multi)
    throws InvalidStepException
  {
    if (Trace.isTraceEnabled()) {
      Trace.out("Inside addStep: range = " + rValue + ", unit = " + unit + ", mulitplier = " + multi);
    }



    this.m_stepList.add(new Step(rValue, unit, multi));
  }

  public boolean performTask() {
    ReportUtil.blankln();
    ReportUtil.println(s_msgBundle.getMessage("1000", false, new String[] { CONSTRAINT_NAME }));
    // Both branches fill m_resultSet, which the success test and the summaries below read.
    if (this.m_refElemName == null)
      performFixedSizeVerification();
    else {
      performStepVerification();
    }
    if (this.m_resultSet.allSuccess()) {
      ReportUtil.printResult(s_msgBundle.getMessage("1001", false, new String[] { CONSTRAINT_NAME }));



      this.m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0304", false, new String[] { ReportUtil.unitizeSize(this.m_reqdSwapSize) }));












      return true;
    }

    ReportUtil.printResult(s_msgBundle.getMessage("1003", false, new String[] { CONSTRAINT_NAME }));

    // The failure summary lists every node that failed, including nodes whose sizes could not be
    // read.
    this.m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0305", false, new String[] { ReportUtil.unitizeSize(this.m_reqdSwapSize), VerificationUtil.strCollection2String(this.m_resultSet.getFailedNodes()) }));

    ReportUtil.printErrorNodes(this.m_resultSet);
    return false;
  }

  void performFixedSizeVerification() {
    GlobalExecution globalExec = new GlobalExecution();
    if (Trace.isTraceEnabled()) Trace.out("m_reqswapSize=" + this.m_reqdSwapSize);
    ResultSet swpRsltSet = new ResultSet();
    // The checker compares each node against the fixed size itself; the loop below only turns its
    // status codes into report rows and result details.
    globalExec.checkSwapSpace(this.m_nodeList, this.m_reqdSwapSize, swpRsltSet);
    // Uploading first gives m_resultSet an entry for every node, so getResult(node) in the loop
    // below finds one.
    this.m_resultSet.uploadResultSet(swpRsltSet);



    ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REQUIRED, ReportUtil.STATUS);

    Hashtable t = swpRsltSet.getResultTable();
    Enumeration e = t.keys();
    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      String comment = "";
      Result result = (Result)t.get(node);
      String avalMemKb;
      // Status 1 means the node met the requirement, and the first info element holds its
      // available swap.
      if (result.getStatus() == 1) {
        StorageSize avl = (StorageSize)result.getResultInfoSet().firstElement();

        avalMemKb = Double.toString(avl.sizeIn(StorageUnit.KBYTE));
        this.m_resultSet.getResult(node).setHasResultValues(true);
        if (Trace.isTraceEnabled()) Trace.out("reqd=" + this.m_reqdSwapSize + ";avl=" + avalMemKb);
        this.m_resultSet.getResult(node).setExpectedValue(ReportUtil.unitizeSize(this.m_reqdSwapSize));
        this.m_resultSet.getResult(node).setActualValue(ReportUtil.unitizeSize(avl));
        comment = ReportUtil.PASSED;
      } else if (result.getStatus() == 3) {
        // Status 3 still carries the measured swap, so the error can quote both required and
        // available sizes.
        StorageSize avl = (StorageSize)result.getResultInfoSet().firstElement();

        avalMemKb = Double.toString(avl.sizeIn(StorageUnit.KBYTE));
        ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7573", true, new String[] { node, ReportUtil.unitizeSize(this.m_reqdSwapSize), ReportUtil.unitizeSize(avl) }), s_msgBundle, "7573");








        this.m_resultSet.getResult(node).addErrorDescription(errDesc);
        this.m_resultSet.getResult(node).setHasResultValues(true);
        this.m_resultSet.getResult(node).setExpectedValue(ReportUtil.unitizeSize(this.m_reqdSwapSize));

        this.m_resultSet.getResult(node).setActualValue(ReportUtil.unitizeSize(avalMemKb, StorageUnit.KBYTE));

        comment = ReportUtil.FAILED;
      } else {
        // Any other status has no size to show; the row prints the unknown marker and the node
        // gets the could-not-read error.
        avalMemKb = ReportUtil.UNKNOWN;
        ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7574", true, new String[] { node }), s_msgBundle, "7574");



        this.m_resultSet.getResult(node).addErrorDescription(errDesc);
        comment = ReportUtil.FAILED;
      }
      ReportUtil.writeRecord(node, ReportUtil.unitizeSize(avalMemKb, StorageUnit.KBYTE), ReportUtil.unitizeSize(this.m_reqdSwapSize), comment);
    }
  }

  void performStepVerification()
  {
    GlobalExecution globalExec = new GlobalExecution();
    ResultSet swpRsltSet = new ResultSet();
    ResultSet memRsltSet = new ResultSet();

    // A zero requirement makes these checks only collect the sizes; pass or fail is decided below
    // against each node's own requirement.
    globalExec.checkSwapSpace(this.m_nodeList, 0L, swpRsltSet);
    this.m_resultSet.uploadResultSet(swpRsltSet);

    globalExec.checkMemory(this.m_nodeList, 0L, memRsltSet, true);
    this.m_resultSet.uploadResultSet(memRsltSet);

    ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REQUIRED, ReportUtil.STATUS);

    Hashtable htSwap = swpRsltSet.getResultTable();
    Hashtable htMem = memRsltSet.getResultTable();
    String avlSwpStr = ReportUtil.UNKNOWN; String reqdSwpStr = ReportUtil.UNKNOWN;
    Enumeration eSwap = htSwap.keys();
    while (eSwap.hasMoreElements()) {
      String node = (String)eSwap.nextElement();
      String comment = "";
      Result resultSwap = (Result)htSwap.get(node);
      Result resultMem = (Result)htMem.get(node);

      // A requirement can only be computed when both the swap and the memory of the node were
      // read.
      if ((resultSwap.getStatus() == 1) && (resultMem.getStatus() == 1)) {
        StorageSize avlSwpBytes = (StorageSize)resultSwap.getResultInfoSet().firstElement();

        StorageSize avlMemBytes = (StorageSize)resultMem.getResultInfoSet().firstElement();

        avlSwpStr = Double.toString(avlSwpBytes.sizeIn(StorageUnit.KBYTE));

        StorageSize reqdSwapMemorySize = getRequiredSwapSize(avlMemBytes);

        // A null requirement means no step, minimum or maximum applied; getRequiredSwapSize has
        // already flagged the whole result set, so the remaining nodes are skipped and no further
        // rows are printed.
        if (reqdSwapMemorySize == null) {
          return;
        }

        reqdSwpStr = Double.toString(reqdSwapMemorySize.sizeIn(StorageUnit.KBYTE));



        this.m_resultSet.getResult(node).setHasResultValues(true);
        this.m_resultSet.getResult(node).setExpectedValue(ReportUtil.unitizeSize(reqdSwapMemorySize));
        this.m_resultSet.getResult(node).setActualValue(ReportUtil.unitizeSize(avlSwpBytes));



        if (Trace.isTraceEnabled()) {
          Trace.out("avlMemBytes=" + avlMemBytes);
          Trace.out("avlSwpBytes=" + avlSwpBytes);
          Trace.out("reqdSwapMemorySize=" + reqdSwapMemorySize);
        }

        // Passing needs swap greater than or equal to the requirement; equal sizes pass.
        if (avlSwpBytes.compareTo(reqdSwapMemorySize) >= 0) {
          comment = ReportUtil.PASSED;
        } else {
          ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7573", true, new String[] { node, ReportUtil.unitizeSize(reqdSwapMemorySize), ReportUtil.unitizeSize(avlSwpBytes) }), s_msgBundle, "7573");










          this.m_resultSet.getResult(node).addErrorDescription(errDesc);
          // Overrides the status uploaded from the zero-requirement swap check, which would
          // otherwise still show this node as passed.
          this.m_resultSet.addResult(node, 3);

          comment = ReportUtil.FAILED;
        }
      } else {
        // Either failure or both may be recorded; each read that failed adds its own error.
        if (resultSwap.getStatus() != 1) {
          ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7574", true, new String[] { node }), s_msgBundle, "7574");



          this.m_resultSet.getResult(node).addErrorDescription(errDesc);
        }
        if (resultMem.getStatus() != 1) {
          ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7531", true, new String[] { node }), s_msgBundle, "7531");



          this.m_resultSet.getResult(node).addErrorDescription(errDesc);
        }

        avlSwpStr = ReportUtil.UNKNOWN;
        reqdSwpStr = ReportUtil.UNKNOWN;
        comment = ReportUtil.FAILED;
        this.m_resultSet.addResult(node, 3);
      }
      ReportUtil.writeRecord(node, ReportUtil.unitizeSize(avlSwpStr, StorageUnit.KBYTE), ReportUtil.unitizeSize(reqdSwpStr, StorageUnit.KBYTE), comment);
    }
  }

  private StorageSize getRequiredSwapSize(StorageSize avlMemBytes)
  {
    boolean stepFound = false;
    StorageSize reqdSwapMemorySize = null;
    StorageUnit unit = StorageUnit.BYTE;
    // Example: with memory of 4 GB and a step in GB whose range contains it, a multiplier of 1.5
    // gives 4 × 1.5 = 6 GB, expressed in that step's unit.
    for (Step step : this.m_stepList) {
      unit = step.getUnit();
      try {
        if (step.getRange().contains(avlMemBytes)) {
          stepFound = true;
          reqdSwapMemorySize = new StorageSize(
            avlMemBytes.sizeIn(unit) * step.getMultiplier(), unit);
          if (Trace.isTraceEnabled()) Trace.out("multiplier=" + step.getMultiplier());
          break;
        }

      }
      catch (InvalidRangeManipulationException irme)
      {
        // A range that cannot be evaluated stops the search, leaving the requirement to the
        // minimum and maximum alone.
        if (Trace.isTraceEnabled()) Trace.out(irme);
        break;
      }
    }

    // Clamp the step-based requirement to the configured minimum and maximum
    if ((this.m_reqdMinSwapSize != null) && ((
      (reqdSwapMemorySize == null) || (this.m_reqdMinSwapSize.compareTo(reqdSwapMemorySize) > 0))))
    {
      if (Trace.isTraceEnabled()) Trace.out("The calculated swap memory " + reqdSwapMemorySize + " is less than the minimum " + this.m_reqdMinSwapSize + " . Using specified minimum as the requirement");

      // Example: a computed 2 GB with a 4 GB minimum becomes 4 GB; with no matching step, the
      // minimum alone becomes the requirement.
      reqdSwapMemorySize = this.m_reqdMinSwapSize;
    }
    if ((this.m_reqdMaxSwapSize != null) && ((
      (reqdSwapMemorySize == null) || (this.m_reqdMaxSwapSize.compareTo(reqdSwapMemorySize) < 0))))
    {
      if (Trace.isTraceEnabled()) Trace.out("The calculated swap memory " + reqdSwapMemorySize + " is greater than the maximum " + this.m_reqdMaxSwapSize + " . Using specified maximum as the requirement");

      // Applied after the minimum, so the maximum wins when the bounds conflict: computed 2 GB,
      // minimum 8 GB and maximum 4 GB give 4 GB.
      reqdSwapMemorySize = this.m_reqdMaxSwapSize;
    }

    // Reached only when no step matched and neither bound is set; status 2 and error 7575 are put
    // on the whole result set rather than on a node.
    if ((!stepFound) && (reqdSwapMemorySize == null)) {
      this.m_resultSet.setStatus(2);

      ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7575", true), s_msgBundle, "7575");

      this.m_resultSet.addErrorDescription(errDesc);
      return null;
    }

    // Side effect read later by performTask for its summary message.
    this.m_reqdSwapSize = reqdSwapMemorySize;
    return reqdSwapMemorySize;
  }

  public void setMinSwapSize(StorageSize minSwapSize)
  {
    this.m_reqdMinSwapSize = minSwapSize;
  }

  public void setMaxSwapSize(StorageSize maxSwapSize)
  {
    this.m_reqdMaxSwapSize = maxSwapSize;
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4420", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4471", false);
  }

  public ResultSet performPeer()
    throws VerificationException
  {
    GlobalExecution globalExec = new GlobalExecution();
    ResultSet archRsltSet = new ResultSet();
    // Zero requirement, so the returned set carries each node's measured swap for the peer
    // comparison.
    globalExec.checkSwapSpace(this.m_nodeList, new StorageSize(0.0D, StorageUnit.BYTE), archRsltSet);

    return archRsltSet;
  }

  public String getElementDisplayName()
  {
    return s_msgBundle.getMessage("1057", false);
  }

  protected boolean matchesRefrenceNode(Object nodeValue, Object referenceNodeValue)
  {
    StorageSize nodeSize = (StorageSize)nodeValue;
    StorageSize refNodeSize = (StorageSize)referenceNodeValue;

    // Also covers both values being null; exactly one null never matches.
    if (nodeSize == refNodeSize) {
      return true;
    }
    if ((nodeSize != null) && (refNodeSize != null)) {
      // Example: a node with 8 GB against a reference with 4 GB matches, while 2 GB against 4 GB
      // does not.
      return nodeSize.compareTo(refNodeSize) >= 0;
    }
    return false;
  }
}
