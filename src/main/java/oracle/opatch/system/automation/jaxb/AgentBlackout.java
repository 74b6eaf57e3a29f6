package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *         This is the data type for all the agent blackout operation related actions.
 *       
 * 
 * <p>Java class for agent-blackout complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "agent-blackout")
public class AgentBlackout
    extends ActionType
{


}
