// Stand-in for the vendor XML Schema builder, over the Xerces schema loader. Included and imported
// schema documents are read through the entity resolver, which is handed the location as written
// in the document.
package oracle.xml.parser.schema;

import java.io.IOException;
import java.io.Reader;
import java.net.URL;

import org.apache.xerces.impl.xs.SchemaGrammar;
import org.apache.xerces.impl.xs.XMLSchemaLoader;
import org.apache.xerces.xni.XMLResourceIdentifier;
import org.apache.xerces.xni.XNIException;
import org.apache.xerces.xni.parser.XMLEntityResolver;
import org.apache.xerces.xni.parser.XMLErrorHandler;
import org.apache.xerces.xni.parser.XMLInputSource;
import org.apache.xerces.xni.parser.XMLParseException;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XSDBuilder {

    private EntityResolver m_EntityResolver;

    public void setEntityResolver(EntityResolver resolver) {
        m_EntityResolver = resolver;
    }

    /** Builds the schema read from the reader; base, if given, is its location. */
    public XMLSchema build(Reader reader, URL base) throws IOException, SAXException {
        XMLInputSource source = new XMLInputSource(null, base == null ? null : base.toString(), null);
        source.setCharacterStream(reader);
        return build(source);
    }

    public XMLSchema build(InputSource in) throws IOException, SAXException {
        return build(toXMLInputSource(in));
    }

    private XMLSchema build(XMLInputSource source) throws IOException, SAXException {
        XMLSchemaLoader loader = new XMLSchemaLoader();
        loader.setErrorHandler(new XMLErrorHandler() {
            public void warning(String domain, String key, XMLParseException e) {
            }

            public void error(String domain, String key, XMLParseException e) throws XNIException {
                throw e;
            }

            public void fatalError(String domain, String key, XMLParseException e) throws XNIException {
                throw e;
            }
        });
        if (m_EntityResolver != null) {
            loader.setEntityResolver(new XMLEntityResolver() {
                public XMLInputSource resolveEntity(XMLResourceIdentifier id) throws XNIException, IOException {
                    if (id.getLiteralSystemId() == null) {
                        return null;
                    }
                    try {
                        InputSource in = m_EntityResolver.resolveEntity(id.getPublicId(), id.getLiteralSystemId());
                        return in == null ? null : toXMLInputSource(in);
                    } catch (SAXException e) {
                        throw new XNIException(e);
                    }
                }
            });
        }
        try {
            SchemaGrammar grammar = (SchemaGrammar) loader.loadGrammar(source);
            return new XMLSchema(grammar.toXSModel(), grammar.getTargetNamespace());
        } catch (XNIException e) {
            Exception cause = e.getException();
            throw cause instanceof SAXException ? (SAXException) cause : new SAXException(e.getMessage(), cause == null ? e : cause);
        }
    }

    private static XMLInputSource toXMLInputSource(InputSource in) {
        XMLInputSource result = new XMLInputSource(in.getPublicId(), in.getSystemId(), null);
        result.setByteStream(in.getByteStream());
        result.setCharacterStream(in.getCharacterStream());
        result.setEncoding(in.getEncoding());
        return result;
    }
}
