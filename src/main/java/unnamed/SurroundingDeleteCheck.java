/*
 * One-argument lambda that checks the lengths captured for deleting text around the cursor: after
 * ComposeUtils.checkNull on the argument, either branch throws IllegalArgumentException naming
 * both values when lengthBeforeCursor or lengthAfterCursor is negative. The default branch tests
 * the failing case first and kind 0 tests the passing case first, but both reject the same
 * negative inputs.
 */
package unnamed;

public final class SurroundingDeleteCheck extends ComposeLambdaBase implements Function1Lambda {
    @Override
    public final Object invoke(Object textInputSession) {
        switch (this.kind) {
            default: {
                ComposeUtils.checkNull(textInputSession);
                int lengthBeforeCursor = this.lengthBeforeCursor;
                int lengthAfterCursor = this.lengthAfterCursor;
                // E.g. lengths 2 and -1 fail here and never reach the checks below.
                if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
                    String message = StringConcat.build("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ",
                            lengthBeforeCursor, " and ", " respectively.", lengthAfterCursor);
                    throw new IllegalArgumentException(message.toString());
                }
                if (lengthBeforeCursor > 0) {
                    throw null;
                }
                if (lengthAfterCursor > 0) {
                    throw null;
                }
                throw null;
            }
            case 0: {
                ComposeUtils.checkNull(textInputSession);
                int lengthBeforeCursor = this.lengthBeforeCursor;
                int lengthAfterCursor = this.lengthAfterCursor;
                if (lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
                    throw null;
                }
                String message = StringConcat.build("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ",
                        lengthBeforeCursor, " and ", " respectively.", lengthAfterCursor);
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;
    public final int kind;

    /**
     * Both lengths are stored as given; negative values are rejected only when invoke runs.
     */
    public SurroundingDeleteCheck(int lengthBeforeCursor, int lengthAfterCursor, int kind) {
        super(1);
        this.kind = kind;
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }
}
