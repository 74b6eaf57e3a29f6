/*
 * Runs the command acfsdriverstate loaded on the task's nodes through the shared CRSCommandTask
 * flow. This subclass supplies the command text and the report's name and description. The three
 * setters keep a disk group list, an OCR-on-ASM flag and a verification type.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.util.VerificationType;

/**
 * Checks that the ASM Cluster File System drivers are installed and loaded on the nodes (acfsdriverstate).
 */
public class TaskUSMIntegrity extends CRSCommandTask
{
  private String[] m_asmDGList;

  private boolean m_ocrOnASM;

  private VerificationType m_verificationType;

  public TaskUSMIntegrity(String[] nodeList)
  {
    super(nodeList);
  }

  public void setASMDGList(String[] value)
  {
    m_asmDGList = value;
  }

  public void setOCRonASM(boolean value)
  {
    m_ocrOnASM = value;
  }

  public void setVerificationType(VerificationType value)
  {
    m_verificationType = value;
  }

  protected String getCommand()
  {
    // The command is passed as this fixed text, with no node- or setter-dependent part.
    return "acfsdriverstate loaded";
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9616", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9617", false);
  }
}
