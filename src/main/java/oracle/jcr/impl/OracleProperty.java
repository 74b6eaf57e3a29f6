/*
 * Abstract base for JCR properties that keeps no value of its own. Each setValue overload checks
 * that the item is valid, turns its argument into a Value through the session's value factory, and
 * hands the write to the parent node's setProperty, using this property's qualified name and index
 * 0. The value getters in this base throw a ValueFormatException, and every typed getter goes
 * through getValue(), so a subclass must override getValue or getValues before values can be read.
 * getDefinition and remove both look up rules on the parent's primary node type. UpdateContext
 * only carries the arguments of a property update.
 */
package oracle.jcr.impl;

import java.io.InputStream;
import java.util.Calendar;
import java.util.List;

import javax.jcr.ItemVisitor;
import javax.jcr.Node;
import javax.jcr.Property;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.ValueFormatException;
import javax.jcr.lock.LockException;
import javax.jcr.nodetype.ConstraintViolationException;
import javax.jcr.nodetype.NodeDefinition;
import javax.jcr.nodetype.PropertyDefinition;
import javax.jcr.version.VersionException;

import oracle.jcr.impl.nodetype.OracleNodeType;
import oracle.jcr.impl.nodetype.OraclePropertyDefinition;

/**
 * Instances implement the <code>Property</code> interface.
 *
 */
public abstract class OracleProperty
    extends OracleItem
    implements Property
{
    /**
     * Construct an instance.
     * @param session the owning session
     * @param identifier the identifier
     */
    protected OracleProperty(OracleSessionImpl session, String identifier)
    {
        super(session, identifier);
    }

    public void setValue(Value value) throws ValueFormatException, VersionException,
            LockException, ConstraintViolationException, RepositoryException
    {
        verifyValid();
        // The private overload sends the value to the parent node under this property's qualified
        // name with index 0. Any checks made during the write happen in the parent's setProperty.
        setValue(value, 0);
    }

    public void setValue(Value[] values) throws ValueFormatException, VersionException,
            LockException, ConstraintViolationException, RepositoryException
    {
        verifyValid();
        setValue(values, 0);
    }

    public void setValue(String value) throws ValueFormatException, VersionException,
            LockException, ConstraintViolationException, RepositoryException
    {
        verifyValid();
        // A null string is passed on as a null Value, so the factory is never called with null.
        setValue(value == null ? null : getOracleSession().getOracleValueFactory().createValue(value), 0);
    }

    public void setValue(String[] values) throws ValueFormatException, VersionException,
            LockException, ConstraintViolationException, RepositoryException
    {
        verifyValid();
        // works stays null when values is null, so the parent receives a null array. A null
        // element stays a null entry: {"a", null} becomes a Value array of length 2 whose second
        // slot is null.
        Value[] works = null;
        if(values != null)
        {
            OracleValueFactory factory = getOracleSession().getOracleValueFactory();
            works = new Value[values.length];
            for(int i=0; i<values.length; i++)
            {
                works[i] = values[i] == null ? null : factory.createValue(values[i]);
            }
        }
        setValue(works, 0);
    }

    public void setValue(InputStream value) throws ValueFormatException, VersionException,
            LockException, ConstraintViolationException, RepositoryException
    {
        verifyValid();
        setValue(value == null ? null : getOracleSession().getOracleValueFactory().createValue(value), 0);
    }

    public void setValue(long value) throws ValueFormatException, VersionException,
            LockException, ConstraintViolationException, RepositoryException
    {
        verifyValid();
        // Primitive arguments cannot be null, so unlike the object overloads this one skips the
        // null check.
        setValue(getOracleSession().getOracleValueFactory().createValue(value), 0);
    }

    public void setValue(double value) throws ValueFormatException, VersionException,
            LockException, ConstraintViolationException, RepositoryException
    {
        verifyValid();
        setValue(getOracleSession().getOracleValueFactory().createValue(value), 0);
    }

    public void setValue(Calendar value) throws ValueFormatException, VersionException,
            LockException, ConstraintViolationException, RepositoryException
    {
        verifyValid();
        // As with the other object overloads, a null Calendar becomes a null Value instead of
        // reaching the factory.
        setValue(value == null ? null : getOracleSession().getOracleValueFactory().createValue(value), 0);
    }

    public void setValue(boolean value) throws ValueFormatException, VersionException,
            LockException, ConstraintViolationException, RepositoryException
    {
        verifyValid();
        setValue(getOracleSession().getOracleValueFactory().createValue(value), 0);
    }

    public void setValue(Node value) throws ValueFormatException, VersionException,
            LockException, ConstraintViolationException, RepositoryException
    {
        verifyValid();
        setValue(value == null ? null : getOracleSession().getOracleValueFactory().createValue(value), 0);
    }

    public abstract int getType() throws RepositoryException;

    public Value getValue() throws ValueFormatException, RepositoryException
    {
        verifyValid();
        // The base rejects every call. A single-valued subclass has to override this, because
        // getString, getLong and the other typed getters all depend on it.
        throw ExceptionFactory.valueFormat("Not singly valued");
    }

    public Value[] getValues() throws ValueFormatException, RepositoryException
    {
        verifyValid();
        // The base rejects this too. A multi-valued subclass supplies the real array.
        throw ExceptionFactory.valueFormat("Not multiply valued");
    }

    public String getString() throws ValueFormatException, RepositoryException
    {
        // Each typed getter converts through the Value returned by getValue(), so it raises the
        // same exceptions that getValue raises, including the base-class ValueFormatException.
        return getValue().getString();
    }

    public InputStream getStream() throws ValueFormatException, RepositoryException
    {
        return getValue().getStream();
    }

    public long getLong() throws ValueFormatException, RepositoryException
    {
        return getValue().getLong();
    }

    public double getDouble() throws ValueFormatException, RepositoryException
    {
        return getValue().getDouble();
    }

    public Calendar getDate() throws ValueFormatException, RepositoryException
    {
        return getValue().getDate();
    }

    public boolean getBoolean() throws ValueFormatException, RepositoryException
    {
        return getValue().getBoolean();
    }

    public Node getNode() throws ValueFormatException, RepositoryException
    {
        verifyValid();
        // The value is cast to OracleValue to read its reference identifier. A Value of any other
        // class causes a ClassCastException, and the node is then found by that identifier through
        // the session.
        String refUUID = ((OracleValue)getValue()).getReference();
        return getSession().getNodeByUUID(refUUID);
    }

    public long getLength() throws ValueFormatException, RepositoryException
    {
        verifyValid();
        // getLength fails in the base class for the same reason getValue does. Only a subclass can
        // report a length.
        throw ExceptionFactory.valueFormat("Not singly valued");
    }

    public long[] getLengths() throws ValueFormatException, RepositoryException
    {
        verifyValid();
        throw ExceptionFactory.valueFormat("Not multiply valued");
    }

    public abstract Boolean isMultiple() throws RepositoryException;

    public PropertyDefinition getDefinition() throws RepositoryException
    {
        verifyValid();
        // The definition is matched against this property by the parent's primary node type. A
        // null result means no definition applies, and it is reported as a constraint violation
        // rather than returned.
        OraclePropertyDefinition def = ((OracleNodeType)getParent().getPrimaryNodeType()).getPropertyDefinition(this);
        if(def == null)
            throw ExceptionFactory.constraintViolation("Property " + getName() + " has no corresponding definition");
        return def;
    }

    public void accept(ItemVisitor visitor) throws RepositoryException
    {
        // The visitor is called with this object as a Property, so it chooses its own property
        // handling.
        visitor.visit(this);
    }

    public final void remove()
        throws VersionException, LockException, ConstraintViolationException, RepositoryException
    {
        // The property must be valid and its removal must be allowed by the parent's type
        verifyValid();
        // The parent is cast to OracleNode because removeProperty and getDefinition below come
        // from that class.
        OracleNode parent = (OracleNode)getParent();
        NodeDefinition parentDef = parent.getDefinition();
        // verifyCanRemoveProperty runs first, using the qualified name and the parent's
        // definition. Its result is passed into removeProperty, and a false return is turned into
        // a ConstraintViolationException instead of failing silently.
        boolean removed = parent.removeProperty(this,
                ((OracleNodeType)parent.getPrimaryNodeType()).verifyCanRemoveProperty(getQName(), parentDef));
        if(!removed)
            throw ExceptionFactory.constraintViolation("Unable to remove property " + getName());
    }

    /**
     * Set the value of this property through its parent node.
     * @param value the new value
     * @param index the array index (zero-base)
     * @throws RepositoryException repository error if verification fails
     */
    private void setValue(Value value, int index)
        throws RepositoryException
    {
        ((OracleNode)getParent()).setProperty(getQName(), value, index);
    }

    /**
     * Set the values of this property through its parent node.
     * @param values the new values
     * @param index the array index (zero-base)
     * @throws RepositoryException repository error if verification fails
     */
    private void setValue(Value[] values, int index)
        throws RepositoryException
    {
        // Name is implied by the property
        ((OracleNode)getParent()).setProperty(getQName(), values, index);
    }

    /**
     * Wrap arguments to a property update.
     *
     */
    public static class UpdateContext
    {
        /**
         * Every field starts out null or false and keeps that value until its setter is called.
         * The setters do not validate anything, so the code that reads the context must handle
         * unset fields.
         */
        private QName m_QName = null;
        private List m_Values = null;
        private boolean m_Multiple = false;
        private PropertyDefinition m_PropertyDefinition = null;
        private String m_XMLSchemaLexicalValue = null;

        public UpdateContext() {}

        public void setQName(QName qname) {m_QName = qname;}
        public QName getQName() {return m_QName;}
        public void setValues(List values) {m_Values = values;}
        public List getValues() {return m_Values;}
        /**
         * The multiple flag is stored separately from the values list. A list with one element can
         * still be marked as multiple.
         */
        public void setMultiple(boolean multiple) {m_Multiple = multiple;}
        public boolean isMultiple() {return m_Multiple;}
        public void setPropertyDefinition(PropertyDefinition defn) {m_PropertyDefinition = defn;}
        public PropertyDefinition getPropertyDefinition() {return m_PropertyDefinition;}
        /**
         * The lexical value is stored as a raw string next to the values list, and nothing here
         * checks that the two agree.
         */
        public void setXMLSchemaLexicalValue(String value) {m_XMLSchemaLexicalValue = value;}
        public String getXMLSchemaLexicalValue() {return m_XMLSchemaLexicalValue;}
    }
}
