package oracle.opatch.oplan.exec.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import oracle.opatch.system.automation.jaxb.PatchingPhase;
import oracle.opatch.system.automation.jaxb.ServiceStatus;

/**
 * DESCRIPTION
 * <b>ExecutionPhase</b> represents a phase of patch operation.
 * 
 * ExecutionPhase is a POJO with some additional methods. It also maintains parent-child relationship between ExecutionStep and ExecutionPlan.
 *
 * NOTES
 * See javadocs of individual method.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "execution-phase", namespace = "http://oracle.com/schema/opatch/ExecutionPlan", propOrder = {
		"executionStep"
		})
public class ExecutionPhase
{   
	// Created lazily as MyList by getExecutionStep(), so steps added through that getter get this
	// phase's plan.
	@XmlElement(name = "execution-step", required = true)
	protected List<ExecutionStep> executionStep;
	
	/** Phase of patching operation as defined in the automation XSD */
	@XmlTransient
	protected PatchingPhase automationPatchingPhase;
	
	/** Phase of Patching */
	@XmlTransient
	protected PhaseType phaseType = PhaseType.PRE_PATCH;
	
	/** serviceStatus */
	@XmlTransient
	protected ServiceStatus serviceStatus = ServiceStatus.UP;
	
	/** ExecutionPlan */
	@XmlTransient
	private ExecutionPlan executionPlan;

	
	//------------------------------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------------------------------
	/** Default constructor */
	public ExecutionPhase()
	{
		super();
	}

	/**
	 * Constructor to build ExecutionPhase from intermediate data
	 * @param automationPhase Patching phase as defined in the XSD
	 * @param phaseType Phase type as defined in <code>PhaseType</code>
	 * @param downtimeType Service status during this phase
	 * @param plan ExecutionPlan to which this phase belong to
	 */
	public ExecutionPhase(PatchingPhase automationPhase, PhaseType phaseType, ServiceStatus downtimeType, ExecutionPlan plan)
	{
		super();
		// Only the plan is required; the phase, phase type and service status may be null.
		if (plan == null)
		{
			throw new IllegalArgumentException("Plan cannot be null!");
		}
		this.automationPatchingPhase = automationPhase;
		this.executionPlan = plan;
		this.phaseType = phaseType;
		this.serviceStatus = downtimeType;
	}

	//------------------------------------------------------------------------------
	// GETTER and SETTER
	//------------------------------------------------------------------------------
	/**
	* Gets the value of the executionStep property.
	* 
	* <p>
	* This accessor method returns a reference to the live list,
	* not a snapshot. Therefore any modification you make to the
	* returned list will be present inside the JAXB object.
	* This is why there is not a <CODE>set</CODE> method for the executionStep property.
	* 
	* <p>
	* For example, to add a new item, do as follows:
	* <pre>
	*    getExecutionStep().add(newItem);
	* </pre>
	* 
	* <p>
	* Objects of the following type(s) are allowed in the list
	* {@link ExecutionStep }
	* 
	* @return
	*     The value of the executionStep property.
	*/
	public List<ExecutionStep> getExecutionStep()
	{
		if (this.executionStep == null)
		{
			// MyList stamps the plan on each step as it is added, so a step added before the plan
			// is set keeps a null plan.
			this.executionStep = new MyList<ExecutionStep>();
		}
		return this.executionStep;
	}

	/** Get the ExecutionPlan Object to which the phase belongs to. */
	public ExecutionPlan getExecutionPlan()
	{
		return executionPlan;
	}

	/** Sets the phase type as defined in <code>PhaseType</code> */
	public void setPhaseType(PhaseType phaseType)
	{
		this.phaseType = phaseType;
	}

	/** Gets the phase type and returns the appropriate value as defined in <code>PhaseType</code> */
	public PhaseType getPhaseType()
	{
		return phaseType;
	}

	/** Sets the downtime type */
	public void setServiceStatus(ServiceStatus serviceStatus)
	{
		this.serviceStatus = serviceStatus;
	}

	/** Gets the downtime type */
	public ServiceStatus getServiceStatus()
	{
		return serviceStatus;
	}

	/** Sets the automation patching phase type of this phase */
	public void setAutomationPatchingPhase(PatchingPhase automationPatchingPhase)
	{
		this.automationPatchingPhase = automationPatchingPhase;
	}

	/** Gets the automation patching phase type of this phase */
	public PatchingPhase getAutomationPatchingPhase()
	{
		return automationPatchingPhase;
	}

	//------------------------------------------------------------------------------
	// INNER ENUMS
	//------------------------------------------------------------------------------
	public static enum PhaseType
	{
		ANALYSIS,
		PRE_PATCH,
		PATCH,
		POST_PATCH,
		POST_PATCH_GI,
		POST_PATCH_RAC,
	}

	//------------------------------------------------------------------------------
	// INNER CLASS
	//------------------------------------------------------------------------------
	/**
	 * Inner class which extends the ArrayList class of the objects <code>ExecutionStep</code> objects.
	 * This is to ensure that every added <code>ExecutionStep</code> refers to the <code>executionPlan</code> of this phase.
	 */
	class MyList<E extends ExecutionStep> extends ArrayList<E>
	{
		/** Adds the <code>ExecutionStep</code> and sets its execution plan to the one of this phase. */
		@Override
		public boolean add(E e)
		{
			// Only the add methods set the plan; set(int, E) and list iterators are not
			// overridden, so steps entering that way keep their old plan.
			e.setExecutionPlan(ExecutionPhase.this.executionPlan);
			return super.add(e);
		}

		/** Adds the <code>ExecutionStep</code> at a given index and sets its execution plan to the one of this phase. */
		@Override
		public void add(int index, E element)
		{
			element.setExecutionPlan(ExecutionPhase.this.executionPlan);
			super.add(index, element);
		}

		/** Adds the <code>ExecutionStep</code>s and sets their execution plan to the one of this phase. */
		@Override
		public boolean addAll(Collection<? extends E> c)
		{
			// Each element's plan is set before any is inserted, so a failing insert can leave
			// plans set on steps that were never added.
			for (E e : c)
			{
				e.setExecutionPlan(ExecutionPhase.this.executionPlan);
			}
			return super.addAll(c);
		}
		
		/** Adds the <code>ExecutionStep</code>s at a given index and sets their execution plan to the one of this phase. */
		@Override
		public boolean addAll(int index, Collection<? extends E> c)
		{
			for (E e : c)
			{
				e.setExecutionPlan(ExecutionPhase.this.executionPlan);
			}
			return super.addAll(index, c);
		}

	}

}
