/*
 * Result sink that only stores the ResultSource it was built with.
 */
package unnamed;

public final class ResultHolder implements ResultSink {
    public final ResultSource source;

    public ResultHolder(ResultSource source) {
        this.source = source;
    }
}
