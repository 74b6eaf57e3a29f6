/*
 * JAXB binds the readme element: title, message and troubleshoot as UserMessage children in that
 * order, then any number of parameter children, each with optional name, type and value
 * attributes. The accessors read and replace the fields directly, except the parameter list, which
 * is created on first request.
 */
package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * What the instructions say about an action: a title, a message, troubleshooting text and named
 * parameters.
 *
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "title",
    "message",
    "troubleshoot",
    "parameter"
})
@XmlRootElement(name = "readme")
public class Readme {

    // Each of these three is null when its element is absent from the XML.
    protected UserMessage title;
    protected UserMessage message;
    protected UserMessage troubleshoot;
    // Stays null until getParameter is called or JAXB fills it while unmarshalling.
    protected List<Readme.Parameter> parameter;

    public UserMessage getTitle() {
        return title;
    }

    // Setting null drops the title element when the object is marshalled.
    public void setTitle(UserMessage value) {
        this.title = value;
    }

    public UserMessage getMessage() {
        return message;
    }

    public void setMessage(UserMessage value) {
        this.message = value;
    }

    public UserMessage getTroubleshoot() {
        return troubleshoot;
    }

    public void setTroubleshoot(UserMessage value) {
        this.troubleshoot = value;
    }

    /**
     * The live list of parameters, never null.
     */
    public List<Readme.Parameter> getParameter() {
        // With no setter for the list, callers add or remove parameters through the list returned
        // here, so it is created on demand and the same instance is kept afterwards.
        if (parameter == null) {
            parameter = new ArrayList<Readme.Parameter>();
        }
        return this.parameter;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Parameter {

        /**
         * All three attributes are optional, unlike OpatchAction.Parameter and Command.EnvVar,
         * where name is required.
         */
        @XmlAttribute(name = "name")
        protected String name;
        @XmlAttribute(name = "type")
        protected String type;
        @XmlAttribute(name = "value")
        protected String value;

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String value) {
            this.type = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
