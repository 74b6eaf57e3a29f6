/**
 * JAXB binding of the patch automation schema (oracle/opatch/system/automation/xsd/automation.xsd).
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://oracle.com/schema/opatch/Automation", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package oracle.opatch.system.automation.jaxb;
