package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A command of a command action: the program or script to run (source), the environment it
 * gets, its parameters and the directory it runs in.
 *
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "source",
    "envVar",
    "parameter",
    "currentWorkingDir"
})
@XmlRootElement(name = "command")
public class Command {

    // Written in propOrder: source, env-var, parameter, current-working-dir. required only marks
    // the schema; unmarshalling without validation can still leave source null.
    @XmlElement(required = true)
    protected Command.Source source;
    @XmlElement(name = "env-var")
    protected List<Command.EnvVar> envVar;
    // Each parameter element is one string, kept in document order.
    protected List<String> parameter;
    @XmlElement(name = "current-working-dir")
    protected String currentWorkingDir;

    public Command.Source getSource() {
        return source;
    }

    public void setSource(Command.Source value) {
        this.source = value;
    }

    /**
     * The live list of environment variables, never null.
     */
    public List<Command.EnvVar> getEnvVar() {
        // There is no setter; add to the returned list.
        if (envVar == null) {
            envVar = new ArrayList<Command.EnvVar>();
        }
        return this.envVar;
    }

    /**
     * The live list of parameters, never null.
     */
    public List<String> getParameter() {
        if (parameter == null) {
            parameter = new ArrayList<String>();
        }
        return this.parameter;
    }

    public String getCurrentWorkingDir() {
        return currentWorkingDir;
    }

    public void setCurrentWorkingDir(String value) {
        this.currentWorkingDir = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Source {

        @XmlValue
        protected String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class EnvVar {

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
