package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="command" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="error-handling" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="fatal-error">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="message" type="{http://oracle.com/schema/opatch/Automation}user-message"/>
 *                           &lt;/sequence>
 *                           &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="ignorable-error" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="message" type="{http://oracle.com/schema/opatch/Automation}user-message"/>
 *                           &lt;/sequence>
 *                           &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="type" type="{http://oracle.com/schema/opatch/Automation}sql-command-type" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "command", "errorHandling" })
@XmlRootElement(name = "sql-command")
public class SqlCommand {

    // Required by the schema, yet it can still be null after unmarshalling a document that lacks
    // it. How the text is read depends on getType.
    @XmlElement(required = true)
    protected String command;
    // Optional; null when no error-handling block is given, so callers must check for null before
    // reading fatal or ignorable errors.
    @XmlElement(name = "error-handling")
    protected ErrorHandling errorHandling;
    // Null means the attribute was absent; getType then reports SCRIPT_IN_ORACLE_HOME.
    @XmlAttribute(name = "type")
    protected SqlCommandType type;

    /**
     * Gets the value of the command property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCommand() {
        return command;
    }

    /**
     * Sets the value of the command property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCommand(String value) {
        this.command = value;
    }

    /**
     * Gets the value of the errorHandling property.
     *
     * @return possible object is
     * {@link SqlCommand.ErrorHandling }
     *
     */
    public ErrorHandling getErrorHandling() {
        return errorHandling;
    }

    /**
     * Sets the value of the errorHandling property.
     *
     * @param value allowed object is
     * {@link SqlCommand.ErrorHandling }
     *
     */
    public void setErrorHandling(ErrorHandling value) {
        this.errorHandling = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link SqlCommandType }
     *
     */
    public SqlCommandType getType() {
        // An absent type attribute defaults to SCRIPT_IN_ORACLE_HOME; setType(null) brings this
        // default back.
        if (type == null) {
            return SqlCommandType.SCRIPT_IN_ORACLE_HOME;
        } else {
            return type;
        }
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link SqlCommandType }
     *
     */
    public void setType(SqlCommandType value) {
        this.type = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     *
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="fatal-error">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="message" type="{http://oracle.com/schema/opatch/Automation}user-message"/>
     *                 &lt;/sequence>
     *                 &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="ignorable-error" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="message" type="{http://oracle.com/schema/opatch/Automation}user-message"/>
     *                 &lt;/sequence>
     *                 &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "fatalError", "ignorableError" })
    public static class ErrorHandling {

        // Exactly one fatal-error is expected when error-handling is present, but it stays null if
        // the document omits it.
        @XmlElement(name = "fatal-error", required = true)
        protected SqlCommand.ErrorHandling.FatalError fatalError;
        // Zero or more entries in document order; the list is created lazily by getIgnorableError.
        @XmlElement(name = "ignorable-error")
        protected List<SqlCommand.ErrorHandling.IgnorableError> ignorableError;

        /**
         * Gets the value of the fatalError property.
         *
         * @return possible object is
         * {@link SqlCommand.ErrorHandling.FatalError }
         *
         */
        public SqlCommand.ErrorHandling.FatalError getFatalError() {
            return fatalError;
        }

        /**
         * Sets the value of the fatalError property.
         *
         * @param value allowed object is
         * {@link SqlCommand.ErrorHandling.FatalError }
         *
         */
        public void setFatalError(SqlCommand.ErrorHandling.FatalError value) {
            this.fatalError = value;
        }

        /**
         * Gets the value of the ignorableError property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the ignorableError property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getIgnorableError().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link SqlCommand.ErrorHandling.IgnorableError }
         *
         *
         */
        public List<SqlCommand.ErrorHandling.IgnorableError> getIgnorableError() {
            // Created lazily, so callers always get a modifiable list, empty when no
            // ignorable-error elements exist.
            if (ignorableError == null) {
                ignorableError = new ArrayList<SqlCommand.ErrorHandling.IgnorableError>();
            }
            return this.ignorableError;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         *
         * <p>
         * The following schema fragment specifies the expected content
         * contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="message" type="{http://oracle.com/schema/opatch/Automation}user-message"/>
         *       &lt;/sequence>
         *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "message" })
        public static class FatalError {

            // Required message; it may still be null after lenient unmarshalling.
            @XmlElement(required = true)
            protected UserMessage message;
            // Free-form string with no enumeration; null when absent.
            @XmlAttribute(name = "type")
            protected String type;

            /**
             * Gets the value of the message property.
             *
             * @return possible object is {@link UserMessage }
             *
             */
            public UserMessage getMessage() {
                return message;
            }

            /**
             * Sets the value of the message property.
             *
             * @param value allowed object is {@link UserMessage }
             *
             */
            public void setMessage(UserMessage value) {
                this.message = value;
            }

            /**
             * Gets the value of the type property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getType() {
                return type;
            }

            /**
             * Sets the value of the type property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setType(String value) {
                this.type = value;
            }

        }


        /**
         * <p>
         * Java class for anonymous complex type.
         *
         * <p>
         * The following schema fragment specifies the expected content
         * contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="message" type="{http://oracle.com/schema/opatch/Automation}user-message"/>
         *       &lt;/sequence>
         *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "message" })
        public static class IgnorableError {

            // Required message for each ignorable error; it may be null if missing from the input.
            @XmlElement(required = true)
            protected UserMessage message;
            // Free-form type string; null when absent.
            @XmlAttribute(name = "type")
            protected String type;

            /**
             * Gets the value of the message property.
             *
             * @return possible object is {@link UserMessage }
             *
             */
            public UserMessage getMessage() {
                return message;
            }

            /**
             * Sets the value of the message property.
             *
             * @param value allowed object is {@link UserMessage }
             *
             */
            public void setMessage(UserMessage value) {
                this.message = value;
            }

            /**
             * Gets the value of the type property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getType() {
                return type;
            }

            /**
             * Sets the value of the type property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setType(String value) {
                this.type = value;
            }

        }

    }

}
