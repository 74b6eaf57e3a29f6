/*
 * Supplies the markers that wrap highlighted readme text. The base class returns empty strings, so
 * text is left unmarked. The two nested subclasses override both markers, one with HTML
 * bold-italic tags and one with single quotes.
 */
package oracle.opatch.oplan.readme;

public class ReadmeDecorator {
    public ReadmeDecorator() {
        super();
    }

    public String startHighlight() { return ""; }
    public String endHighlight() { return ""; }



    /**
     * The closing tags come in reverse order of the opening tags, so the bold and italic elements
     * nest properly.
     */
    public static class HTMLReadmeDecorator extends ReadmeDecorator {

        public HTMLReadmeDecorator() {
            super();
        }

        @Override
        public String startHighlight() { return "<b><i>"; }
        @Override
        public String endHighlight() { return "</i></b>"; }

    }


    /**
     * The same quote character both opens and closes the highlight.
     */
    public static class TextReadmeDecorator extends ReadmeDecorator {

        public TextReadmeDecorator() {
            super();
        }

        @Override
        public String startHighlight() { return "'"; }
        @Override
        public String endHighlight() { return "'"; }

    }

}
