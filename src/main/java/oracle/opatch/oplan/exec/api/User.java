/*
 * JAXB binds the user element's text to value by field access; with no constructor declared, the
 * implicit public one serves JAXB.
 */
package oracle.opatch.oplan.exec.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The operating system user an execution step runs as.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "user", namespace = "http://oracle.com/schema/opatch/ExecutionPlan")
public class User
{
	@XmlValue
	protected String value;

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
