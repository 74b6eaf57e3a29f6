package oracle.opatch.oplan.exec.api;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import oracle.opatch.oplan.util.OPlanUtils;
import oracle.opatch.system.automation.jaxb.Automation;
import oracle.opatch.system.automation.jaxb.DeploymentSubType;
import oracle.opatch.system.automation.jaxb.DeploymentType;

/**
 * DESCRIPTION
 * <b>ExecutionPlan</b>
 * 
 * ExecutionPlan is a POJO with some additional methods.
 *
 * NOTES
 * See javadocs of individual method.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "execution-plan", namespace = "http://oracle.com/schema/opatch/ExecutionPlan", propOrder = {
		"applyTarget",
		"applyPatch",
		"executionPhase"
		})
@XmlRootElement(name = "execution-plan")
public class ExecutionPlan
{
	// The element name is spelled "apply-traget"; it is what is written and read, so renaming it
	// breaks existing XML files.
	@XmlElement(name = "apply-traget", required = true)
	protected List<Target> applyTarget;

	@XmlElement(name = "apply-patch", required = true)
	protected List<Patch> applyPatch;

	@XmlElement(name = "execution-phase", required = true)
	protected List<ExecutionPhase> executionPhase;

	// The generation attributes are plain strings with no format check.
	@XmlAttribute(name = "generating-user")
	protected String generatingUser;

	@XmlAttribute(name = "generation-time")
	protected String generationTime;

	@XmlAttribute(name = "deployment-type")
	protected DeploymentType deploymentType;

	@XmlAttribute(name = "deployment-sub-type")
	protected DeploymentSubType deploymentSubType;

	@XmlAttribute(name = "generation-host")
	protected String generationHost;

	@XmlAttribute(name = "patch-location")
	protected String patchLocation;

	// Transient, so a plan read back from XML has a null automation unless it is set again; the
	// ExeuctionPlanUtil filters call getAutomation() without a null check.
	@XmlTransient
	protected Automation automation;

	/** Constructor */
	public ExecutionPlan()
	{
		// The no-arg constructor, used by JAXB, leaves automation null.
		this(null);
	}

	/**
	 * Constructor to create an object of ExecutionPlan with <code>Automation</code> object
	 * @param auto Automation object containing metadata about the patch
	 */
	public ExecutionPlan(Automation auto)
	{
		super();
		this.automation = auto;
	}

	/**
	* Gets the value of the applyTarget property.
	* 
	* <p>
	* This accessor method returns a reference to the live list,
	* not a snapshot. Therefore any modification you make to the
	* returned list will be present inside the JAXB object.
	* This is why there is not a <CODE>set</CODE> method for the applyTarget property.
	* 
	* <p>
	* For example, to add a new item, do as follows:
	* <pre>
	*    getApplyTarget().add(newItem);
	* </pre>
	* 
	* 
	* Objects of the following type(s) are allowed in the list
	* {@link Target }
	* 
	* 
	*/
	public List<Target> getApplyTarget()
	{
		// Lists are created on first access, so these getters never return null, even after
		// unmarshalling an empty plan.
		if (applyTarget == null)
		{
			applyTarget = new ArrayList<Target>();
		}
		return this.applyTarget;
	}

	/**
	 * Gets the value of the applyPatch property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the applyPatch property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getApplyPatch().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link Patch }
	 * 
	 * 
	 */
	public List<Patch> getApplyPatch()
	{
		if (applyPatch == null)
		{
			applyPatch = new ArrayList<Patch>();
		}
		return this.applyPatch;
	}

	/**
	 * Gets the value of the executionPhase property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the executionPhase property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getExecutionPhase().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link ExecutionPhase }
	 * 
	 * 
	 */
	public List<ExecutionPhase> getExecutionPhase()
	{
		if (executionPhase == null)
		{
			executionPhase = new ArrayList<ExecutionPhase>();
		}
		return this.executionPhase;
	}

	/**
	 * Gets the value of the generatingUser property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGeneratingUser()
	{
		return generatingUser;
	}

	/**
	 * Sets the value of the generatingUser property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setGeneratingUser(String value)
	{
		this.generatingUser = value;
	}

	/**
	 * Gets the value of the generationTime property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGenerationTime()
	{
		return generationTime;
	}

	/**
	 * Sets the value of the generationTime property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setGenerationTime(String value)
	{
		this.generationTime = value;
	}

	/**
	 * Gets the value of the deploymentType property.
	 * 
	 * @return possible object is
	 * {@link DeploymentType }
	 * 
	 */
	public DeploymentType getDeploymentType()
	{
		return deploymentType;
	}

	/**
	 * Sets the value of the deploymentType property.
	 * 
	 * @param value allowed object is
	 * {@link DeploymentType }
	 * 
	 */
	public void setDeploymentType(DeploymentType value)
	{
		this.deploymentType = value;
	}

	/**
	 * Gets the value of the deploymentSubType property.
	 * 
	 * @return possible object is
	 * {@link DeploymentSubType }
	 * 
	 */
	public DeploymentSubType getDeploymentSubType()
	{
		return deploymentSubType;
	}

	/**
	 * Sets the value of the deploymentSubType property.
	 * 
	 * @param value allowed object is
	 * {@link DeploymentSubType }
	 * 
	 */
	public void setDeploymentSubType(DeploymentSubType value)
	{
		this.deploymentSubType = value;
	}

	/**
	 * Gets the value of the generationHost property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGenerationHost()
	{
		return generationHost;
	}

	/**
	 * Sets the value of the generationHost property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setGenerationHost(String value)
	{
		this.generationHost = value;
	}

	/**
	 * Gets the value of the patchLocation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPatchLocation()
	{
		return patchLocation;
	}

	/**
	 * Sets the value of the patchLocation property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPatchLocation(String value)
	{
		this.patchLocation = value;
	}

	/** Get the <code>Automation</code> object which was used to create the <code>ExecutionPlan</code>. */
	public Automation getAutomation()
	{
		return automation;
	}


	/** Total number of steps over all phases */
	public int getAllStepsCount()
	{
		// Every phase is counted, including ones with no steps; a plan with no phases gives 0.
		int count = 0;
		for (ExecutionPhase phase : this.getExecutionPhase())
		{
			// Each call to getExecutionStep() creates the step list if it is missing, so counting
			// can allocate empty lists.
			count = count + phase.getExecutionStep().size();
		}
		return count;
	}
	
	@Override
	public String toString()
    {
    	// The text comes from OPlanUtils.getExecutionPlanInfo, so what it shows depends on that
    	// method.
    	return OPlanUtils.getExecutionPlanInfo(this);
    }

}
