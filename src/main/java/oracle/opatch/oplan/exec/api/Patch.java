/*
 * JAXB binds uid to the uid attribute of the plan's patch type by field access.
 */
package oracle.opatch.oplan.exec.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A patch a plan applies, by its unique id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "patch", namespace = "http://oracle.com/schema/opatch/ExecutionPlan")
public class Patch
{
	@XmlAttribute(name = "uid")
	protected String uid;

	/**
	 * Private, but JAXB can still call it when unmarshalling.
	 */
	private Patch()
	{
	}

	public Patch(String uid)
	{
		this.uid = uid;
	}
}
