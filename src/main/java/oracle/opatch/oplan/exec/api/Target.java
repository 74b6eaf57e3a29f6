/*
 * JAXB binds value to the element text and type to an optional attribute; only value has a getter.
 */
package oracle.opatch.oplan.exec.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A target a plan applies to: its display name, and optionally its type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "target", namespace = "http://oracle.com/schema/opatch/ExecutionPlan")
public class Target
{
	@XmlValue
	protected String value;

	@XmlAttribute(name = "type")
	protected String type;

	/**
	 * Private, yet usable by JAXB when unmarshalling.
	 */
	private Target()
	{
	}

	/**
	 * Leaves type null, so marshalling writes no type attribute.
	 */
	public Target(String value)
	{
		this.value = value;
	}

	public Target(String value, String type)
	{
		this.value = value;
		this.type = type;
	}

	public String getValue()
	{
		return value;
	}
}
