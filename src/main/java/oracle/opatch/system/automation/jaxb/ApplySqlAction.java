package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         This is the data type specific to the apply sql operation related actions.
 *       
 * 
 * <p>Java class for apply-sql-action complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "apply-sql-action", propOrder = {
    "connectAs",
    "sqlCommand"
})
public class ApplySqlAction
    extends ActionType
{

    // Optional. When the element is absent, this is null.
    @XmlElement(name = "connect-as")
    protected String connectAs;
    // The schema requires at least one sql-command, but only validation enforces it. Without
    // validation the list may be empty.
    @XmlElement(name = "sql-command", required = true)
    protected List<SqlCommand> sqlCommand;

    /**
     * Gets the value of the connectAs property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConnectAs() {
        return connectAs;
    }

    /**
     * Sets the value of the connectAs property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConnectAs(String value) {
        this.connectAs = value;
    }

    /**
     * Gets the value of the sqlCommand property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sqlCommand property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSqlCommand().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SqlCommand }
     * 
     * 
     */
    public List<SqlCommand> getSqlCommand() {
        // Created lazily, so this never returns null and callers add to it directly.
        if (sqlCommand == null) {
            sqlCommand = new ArrayList<SqlCommand>();
        }
        return this.sqlCommand;
    }

}
