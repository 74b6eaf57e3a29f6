package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;p&gt;Java class for manual-action complex type.
 *
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &amp;lt;complexType name="manual-action"&amp;gt;
 *   &amp;lt;complexContent&amp;gt;
 *     &amp;lt;extension base="{http://oracle.com/schema/opatch/Automation}action-type"&amp;gt;
 *       &amp;lt;sequence&amp;gt;
 *         &amp;lt;element name="message-prompt" type="{http://www.w3.org/2001/XMLSchema}string"/&amp;gt;
 *         &amp;lt;element ref="{http://oracle.com/schema/opatch/Automation}command"/&amp;gt;
 *       &amp;lt;/sequence&amp;gt;
 *       &amp;lt;attribute name="manual-action-type" type="{http://oracle.com/schema/opatch/Automation}manual-action-type" /&amp;gt;
 *     &amp;lt;/extension&amp;gt;
 *   &amp;lt;/complexContent&amp;gt;
 * &amp;lt;/complexType&amp;gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "manual-action", propOrder = {
    "messagePrompt",
    "command"
})
public class ManualAction
    extends ActionType
{

    // required=true only affects schema generation and the nil handling on marshalling. An
    // unmarshalled object can still hold null here when the element was absent.
    @XmlElement(name = "message-prompt", required = true)
    protected String messagePrompt;
    // The command element is named by the field name, so renaming this field changes the XML
    // element name that is read and written.
    protected Command command;
    // This is the attribute form of the action type. It is null when the attribute is missing, and
    // JAXB cannot bind a value that matches no ManualActionType constant.
    @XmlAttribute(name = "manual-action-type")
    protected ManualActionType manualActionType;

    /**
     * Gets the value of the messagePrompt property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMessagePrompt() {
        return messagePrompt;
    }

    /**
     * Sets the value of the messagePrompt property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMessagePrompt(String value) {
        this.messagePrompt = value;
    }

    /**
     * Gets the value of the command property.
     *
     * @return
     *     possible object is
     *     {@link Command }
     *
     */
    public Command getCommand() {
        return command;
    }

    /**
     * Sets the value of the command property.
     *
     * @param value
     *     allowed object is
     *     {@link Command }
     *
     */
    public void setCommand(Command value) {
        this.command = value;
    }

    /**
     * Gets the value of the manualActionType property.
     *
     * @return
     *     possible object is
     *     {@link ManualActionType }
     *
     */
    public ManualActionType getManualActionType() {
        return manualActionType;
    }

    /**
     * Sets the value of the manualActionType property.
     *
     * @param value
     *     allowed object is
     *     {@link ManualActionType }
     *
     */
    public void setManualActionType(ManualActionType value) {
        this.manualActionType = value;
    }

}
