package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This represents a Java Class for oms-lifecycle-action
 * The &lt;code&gt;oms-lifecycle-action&lt;code&gt; is used to start/stop the OMS
 * on a particular Host.
 *


 * &lt;p&gt;Java class for oms-lifecycle-action complex type.
 *
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &amp;lt;complexType name="oms-lifecycle-action"&amp;gt;
 *   &amp;lt;complexContent&amp;gt;
 *     &amp;lt;extension base="{http://oracle.com/schema/opatch/Automation}action-type"&amp;gt;
 *     &amp;lt;/extension&amp;gt;
 *   &amp;lt;/complexContent&amp;gt;
 * &amp;lt;/complexType&amp;gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "oms-lifecycle-action")
public class OmsLifecycleAction
    extends ActionType
{


}
