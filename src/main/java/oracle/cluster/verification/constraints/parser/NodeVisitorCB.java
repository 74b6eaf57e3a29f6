package oracle.cluster.verification.constraints.parser;

import oracle.cluster.verification.constraints.XmlParserException;

import org.w3c.dom.Element;

/**
 * Callback told of each element a conditional walk over a constraint XML reaches.
 */
public interface NodeVisitorCB {
    /**
     * Implementations report an element they cannot accept by throwing XmlParserException.
     */
    public void handle(Element elem, String conditionVar, String choiceVar, String selection)
        throws XmlParserException;
}
