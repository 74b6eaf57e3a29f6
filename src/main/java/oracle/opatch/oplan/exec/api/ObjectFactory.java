/*
 * JAXB registry that builds empty instances of the execution-plan model types when JAXB unmarshals
 * XML. It also wraps an ExecutionPlan as the root element in the execution-plan namespace so that
 * JAXB can marshal it.
 */
package oracle.opatch.oplan.exec.api;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import oracle.opatch.system.automation.jaxb.Readme;
import oracle.opatch.system.automation.jaxb.UserMessage;

@XmlRegistry
public class ObjectFactory {
    /**
     * Namespace and local name of the root element; they must match the values in the
     * XmlElementDecl below.
     */
    private static final QName _ExecutionPlan_QNAME = new QName("http://oracle.com/schema/opatch/ExecutionPlan", "execution-plan");

    public ExecutionPlan createExecutionPlan() {
        return new ExecutionPlan(null);
    }

    public Readme createReadme() {
        return new Readme();
    }

    public UserMessage createUserMessage() {
        return new UserMessage();
    }

    public ExecutionPhase createExecutionPhase() {
        return new ExecutionPhase();
    }

    public Target createTarget() {
        return new Target("", "");
    }

    public ExecutionStep.Command createExecutionStepCommand() {
        return new ExecutionStep.Command();
    }

    public Patch createPatch(String uid) {
        return new Patch(uid);
    }

    public ExecutionStep createExecutionStep() {
        return new ExecutionStep(null);
    }

    public Readme.Parameter createReadmeParameter() {
        return new Readme.Parameter();
    }

    @XmlElementDecl(namespace = "http://oracle.com/schema/opatch/ExecutionPlan", name = "execution-plan")
    public JAXBElement<ExecutionPlan> createExecutionPlan(ExecutionPlan value) {
        // A null scope makes this a global element declaration, so the wrapped plan can be
        // marshalled as a document root.
        return new JAXBElement<>(_ExecutionPlan_QNAME, ExecutionPlan.class, null, value);
    }
}
