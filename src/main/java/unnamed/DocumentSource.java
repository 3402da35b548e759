/*
 * Pairs a document with render options and a source code; toString labels code 1 as Document, 2 as
 * RenderOptions and anything else as null.
 */
package unnamed;

public final class DocumentSource {
    public Document document;
    public RenderOptions renderOptions;
    public int source;

    public final String toString() {
        return String.valueOf(this.document) + " {...} (src=" + (this.source != 1 ? this.source != 2 ? "null" : "RenderOptions" : "Document") + ")";
    }
}
