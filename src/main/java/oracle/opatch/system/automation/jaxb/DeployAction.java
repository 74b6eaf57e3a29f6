package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deploy-action complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deploy-action", propOrder = {
    "deployArtifact"
})
public class DeployAction
    extends ActionType
{

    // The schema requires at least one deploy-artifact. Order follows the document.
    @XmlElement(name = "deploy-artifact", required = true)
    protected List<DeployArtifact> deployArtifact;
    // Optional. When the attribute is absent, this is null.
    @XmlAttribute(name = "domain")
    protected String domain;

    /**
     * Gets the value of the deployArtifact property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deployArtifact property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeployArtifact().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeployArtifact }
     * 
     * 
     */
    public List<DeployArtifact> getDeployArtifact() {
        // Created lazily, so this never returns null.
        if (deployArtifact == null) {
            deployArtifact = new ArrayList<DeployArtifact>();
        }
        return this.deployArtifact;
    }

    /**
     * Gets the value of the domain property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Sets the value of the domain property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomain(String value) {
        this.domain = value;
    }

}
