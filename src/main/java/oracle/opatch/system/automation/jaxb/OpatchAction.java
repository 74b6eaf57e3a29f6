package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 *         This is the data type for actions run by the patch tool (apply, rollback, prereq,
 *         lsinventory, version); the type attribute names the operation.
 *
 * <p>Java class for opatch-action complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "opatch-action", propOrder = {
    "parameter"
})
public class OpatchAction
    extends ActionType
{

    // There is no setter; add through getParameter. Fields inherited from ActionType are written
    // before this list.
    protected List<OpatchAction.Parameter> parameter;

    /**
     * The live list of parameters, never null.
     */
    public List<OpatchAction.Parameter> getParameter() {
        if (parameter == null) {
            parameter = new ArrayList<OpatchAction.Parameter>();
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
         * name is required; a missing value attribute leaves value null.
         */
        @XmlAttribute(name = "name", required = true)
        protected String name;
        @XmlAttribute(name = "value")
        protected String value;

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
