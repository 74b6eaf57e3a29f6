// Stand-in for the XQuery engine's context: only its XPath to XQueryX translation, for the XPath
// JCR 1.0 queries use (paths, axes, name and kind tests, predicates, comparisons, and/or, literals,
// function calls, parentheses). A primary expression in a path, operand, argument or predicate is
// written as pathExpr/stepExpr/filterExpr/primary. A syntax error is a SAXException.
package oracle.xquery;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class XQueryContext {

    private static final String XQX = "http://www.w3.org/2005/XQueryX";
    private static final String AXES = " child descendant attribute self descendant-or-self following-sibling"
        + " following parent ancestor preceding-sibling preceding ancestor-or-self ";
    private static final String[] COMPARISONS = { "!=", "notEqualOp", "<=", "lessThanOrEqualOp",
        ">=", "greaterThanOrEqualOp", "=", "equalOp", "<", "lessThanOp", ">", "greaterThanOp" };
    private static final String VALUE_COMPARISONS = " eq ne lt le gt ge ";

    public XQueryContext(XQMesg mesg) {
    }

    public void getXQueryXRepresentation(String query, ContentHandler handler, boolean withNamespaces)
        throws SAXException {
        Parser parser = new Parser(query);
        X body = parser.expr();
        parser.skipSpace();
        if (parser.pos < query.length()) {
            throw parser.error("end of the expression");
        }
        X module = new X("module").add(new X("mainModule").add(new X("prolog")).add(new X("queryBody").add(body)));
        handler.startDocument();
        module.emit(handler, withNamespaces);
        handler.endDocument();
    }

    /** An XQueryX element: its local name, xqx:prefix attribute, text and children. */
    private static final class X {
        final String name;
        String prefix;
        String text;
        final List<X> kids = new ArrayList<>();

        X(String name) {
            this.name = name;
        }

        X(String name, String text) {
            this.name = name;
            this.text = text;
        }

        X add(X kid) {
            kids.add(kid);
            return this;
        }

        void emit(ContentHandler handler, boolean declare) throws SAXException {
            AttributesImpl atts = new AttributesImpl();
            if (declare) {
                atts.addAttribute("", "xqx", "xmlns:xqx", "CDATA", XQX);
            }
            if (prefix != null) {
                atts.addAttribute(XQX, "prefix", "xqx:prefix", "CDATA", prefix);
            }
            handler.startElement(XQX, name, "xqx:" + name, atts);
            if (text != null) {
                handler.characters(text.toCharArray(), 0, text.length());
            }
            for (X kid : kids) {
                kid.emit(handler, false);
            }
            handler.endElement(XQX, name, "xqx:" + name);
        }
    }

    /** Recursive descent over the query text; each method returns the XQueryX of what it read. */
    private static final class Parser {
        final String s;
        int pos;

        Parser(String s) {
            this.s = s;
        }

        SAXException error(String expected) {
            return new SAXException("XPath syntax error at position " + (pos + 1) + " of \"" + s + "\": expected "
                + expected);
        }

        void skipSpace() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
                pos++;
            }
        }

        boolean at(String token) {
            skipSpace();
            return s.startsWith(token, pos);
        }

        boolean take(String token) {
            if (!at(token)) {
                return false;
            }
            pos += token.length();
            return true;
        }

        void expect(String token) throws SAXException {
            if (!take(token)) {
                throw error("\"" + token + "\"");
            }
        }

        static boolean isNameStart(char c) {
            return Character.isLetter(c) || c == '_';
        }

        static boolean isNameChar(char c) {
            return Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.';
        }

        boolean atName() {
            skipSpace();
            return pos < s.length() && isNameStart(s.charAt(pos));
        }

        /** Reads an NCName if one starts here, without moving otherwise. */
        String name() {
            if (!atName()) {
                return null;
            }
            int start = pos;
            while (pos < s.length() && isNameChar(s.charAt(pos))) {
                pos++;
            }
            return s.substring(start, pos);
        }

        /** Reads a keyword standing as a whole word (and, or, eq, ...). */
        String keyword(String words) {
            int start = pos;
            String word = name();
            if (word != null && words.contains(" " + word + " ")) {
                return word;
            }
            pos = start;
            return null;
        }

        X binary(String op, X first, X second) {
            return new X(op).add(new X("firstOperand").add(first)).add(new X("secondOperand").add(second));
        }

        X expr() throws SAXException {
            X left = and();
            while (keyword(" or ") != null) {
                left = binary("orOp", left, and());
            }
            return left;
        }

        X and() throws SAXException {
            X left = comparison();
            while (keyword(" and ") != null) {
                left = binary("andOp", left, comparison());
            }
            return left;
        }

        X comparison() throws SAXException {
            X left = unary();
            for (int i = 0; i < COMPARISONS.length; i += 2) {
                if (take(COMPARISONS[i])) {
                    return binary(COMPARISONS[i + 1], left, unary());
                }
            }
            String op = keyword(VALUE_COMPARISONS);
            return op == null ? left : binary(op + "Op", left, unary());
        }

        X unary() throws SAXException {
            if (take("-")) {
                return new X("unaryMinusOp").add(new X("operand").add(unary()));
            }
            return path();
        }

        X path() throws SAXException {
            X path = new X("pathExpr");
            if (take("//")) {
                path.add(new X("rootExpr")).add(descendantOrSelf()).add(step());
            } else if (take("/")) {
                path.add(new X("rootExpr"));
                if (!atName() && !at("*") && !at("@") && !at(".")) {
                    return path;
                }
                path.add(step());
            } else {
                path.add(step());
            }
            while (true) {
                if (take("//")) {
                    path.add(descendantOrSelf()).add(step());
                } else if (take("/")) {
                    path.add(step());
                } else {
                    return path;
                }
            }
        }

        X descendantOrSelf() {
            return new X("stepExpr").add(new X("xpathAxis", "descendant-or-self")).add(new X("anyKindTest"));
        }

        X step() throws SAXException {
            X step = new X("stepExpr");
            skipSpace();
            char c = pos < s.length() ? s.charAt(pos) : 0;
            boolean number = Character.isDigit(c)
                || (c == '.' && pos + 1 < s.length() && Character.isDigit(s.charAt(pos + 1)));
            if (take("..")) {
                step.add(new X("xpathAxis", "parent")).add(new X("anyKindTest"));
            } else if (c == '\'' || c == '"' || c == '(' || number || (c == '.')) {
                step.add(new X("filterExpr").add(primary()));
            } else if (take("@")) {
                step.add(new X("xpathAxis", "attribute")).add(nodeTest());
            } else {
                int start = pos;
                String name = name();
                if (name != null && take("::")) {
                    if (!AXES.contains(" " + name + " ")) {
                        pos = start;
                        throw error("an axis");
                    }
                    step.add(new X("xpathAxis", name)).add(nodeTest());
                } else {
                    pos = start;
                    X test = nodeTest();
                    if (test.name.equals("nameTest") && at("(")) {
                        step.add(new X("filterExpr").add(call(test)));
                    } else {
                        step.add(new X("xpathAxis", "child")).add(test);
                    }
                }
            }
            if (at("[")) {
                X predicates = new X("predicates");
                while (take("[")) {
                    predicates.add(expr());
                    expect("]");
                }
                step.add(predicates);
            }
            return step;
        }

        /** A literal, ".", a parenthesized expression. */
        X primary() throws SAXException {
            skipSpace();
            char c = s.charAt(pos);
            if (c == '\'' || c == '"') {
                StringBuilder value = new StringBuilder();
                pos++;
                while (true) {
                    int end = s.indexOf(c, pos);
                    if (end < 0) {
                        throw error("the closing " + c);
                    }
                    value.append(s, pos, end);
                    pos = end + 1;
                    if (pos < s.length() && s.charAt(pos) == c) {
                        value.append(c);
                        pos++;
                    } else {
                        return new X("stringConstantExpr").add(new X("value", value.toString()));
                    }
                }
            }
            if (take("(")) {
                X parenthesized = new X("parenthesizedExpr");
                if (!take(")")) {
                    parenthesized.add(expr());
                    expect(")");
                }
                return parenthesized;
            }
            int start = pos;
            while (pos < s.length() && Character.isDigit(s.charAt(pos))) {
                pos++;
            }
            String kind = "integerConstantExpr";
            if (pos < s.length() && s.charAt(pos) == '.') {
                pos++;
                kind = "decimalConstantExpr";
                while (pos < s.length() && Character.isDigit(s.charAt(pos))) {
                    pos++;
                }
            }
            if (pos == start + 1 && kind.startsWith("decimal")) {
                return new X("contextItemExpr");
            }
            if (pos < s.length() && (s.charAt(pos) == 'e' || s.charAt(pos) == 'E')) {
                pos++;
                kind = "doubleConstantExpr";
                if (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) {
                    pos++;
                }
                if (pos == s.length() || !Character.isDigit(s.charAt(pos))) {
                    throw error("an exponent");
                }
                while (pos < s.length() && Character.isDigit(s.charAt(pos))) {
                    pos++;
                }
            }
            return new X(kind).add(new X("value", s.substring(start, pos)));
        }

        /** A function call whose name was read as a name test. */
        X call(X name) throws SAXException {
            X function = new X("functionName", name.text);
            function.prefix = name.prefix;
            X call = new X("functionCallExpr").add(function);
            expect("(");
            if (!take(")")) {
                X arguments = new X("arguments").add(expr());
                while (take(",")) {
                    arguments.add(expr());
                }
                expect(")");
                call.add(arguments);
            }
            return call;
        }

        /** A name test, wildcard or kind test. */
        X nodeTest() throws SAXException {
            if (take("*")) {
                X wildcard = new X("Wildcard");
                if (take(":")) {
                    wildcard.add(new X("star")).add(new X("NCName", required()));
                }
                return wildcard;
            }
            X test = qName("nameTest");
            if (test.prefix == null && at("(")) {
                switch (test.text) {
                case "node":
                    return empty("anyKindTest");
                case "text":
                    return empty("textTest");
                case "schema-element":
                    expect("(");
                    test = qName("schemaElementTest");
                    expect(")");
                    return test;
                case "element":
                    return elementTest();
                default:
                }
            }
            return test;
        }

        X empty(String kind) throws SAXException {
            expect("(");
            expect(")");
            return new X(kind);
        }

        X elementTest() throws SAXException {
            X test = new X("elementTest");
            expect("(");
            if (take(")")) {
                return test;
            }
            test.add(new X("elementName").add(take("*") ? new X("star") : qName("QName")));
            if (take(",")) {
                test.add(qName("typeName"));
                if (take("?")) {
                    test.add(new X("nillable"));
                }
            }
            expect(")");
            return test;
        }

        String required() throws SAXException {
            String name = name();
            if (name == null) {
                throw error("a name");
            }
            return name;
        }

        /** A QName as element kind with xqx:prefix, or prefix:* as a wildcard. */
        X qName(String kind) throws SAXException {
            String local = required();
            if (s.startsWith(":*", pos) && kind.equals("nameTest")) {
                pos += 2;
                return new X("Wildcard").add(new X("NCName", local)).add(new X("star"));
            }
            X qName = new X(kind, local);
            if (s.startsWith(":", pos) && !s.startsWith("::", pos)) {
                pos++;
                qName.prefix = local;
                if (pos == s.length() || !isNameStart(s.charAt(pos))) {
                    throw error("a local name");
                }
                qName.text = required();
            }
            return qName;
        }
    }
}
