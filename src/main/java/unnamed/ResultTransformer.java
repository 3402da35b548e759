/*
 * Produces a StageResult in one of two modes, fixed by the constructor used. Mode 0 holds a fixed
 * result and returns it. Mode 1 runs an inner stage and, when the result has an origin, rewraps
 * its payload in a ChainedTransformer together with the Completable stored under CHAIN_KEY in the
 * origin's attributes.
 */
package unnamed;

public final class ResultTransformer extends ResultStage {
    public final int mode;
    public final Object source;

    public ResultTransformer(StageResult result) {
        super();
        this.mode = 0;
        RuntimeChecks.checkParameterNotNull(result, "result");
        this.source = result;
    }

    @Override
    public final StageResult transform(Context2 errorHandler) {
        switch (this.mode) {
            case 0:
                return (StageResult) this.source;
            default:
                // The inner payload must be a ChainedTransformer; the new one nests it, so each
                // pass through a mode-1 stage adds one layer.
                StageResult resultTransform = ((ResultStage) this.source).transform(errorHandler);
                ResultSource origin = resultTransform.origin;
                // Results without an origin pass through unchanged.
                if (origin != null) {
                    Attributes2 attributes = origin.getAttributes();
                    AttrKey key = Keys.CHAIN_KEY;
                    Completable value = (Completable) attributes.entries.get(key);
                    ChainedTransformer chained = (ChainedTransformer) resultTransform.payload;
                    resultTransform = StageResult.of(origin, new ChainedTransformer(value, chained));
                }
                return resultTransform;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                ToStringBuilder toStringBuilder = new ToStringBuilder(ResultTransformer.class.getSimpleName());
                toStringBuilder.add((StageResult) this.source, "result");
                return toStringBuilder.toString();
            default:
                return super.toString();
        }
    }

    public ResultTransformer(ResultStage inner) {
        super();
        this.mode = 1;
        this.source = inner;
    }
}
