/*
 * Wraps an AuxEffectConfig as a checked exception, taking its message and cause.
 */
package unnamed;

public final class LightweightException extends Exception {

    public final AuxEffectConfig error;
    public final boolean stackTraceEnabled;

    public LightweightException(AuxEffectConfig error) {
        super(AuxEffectConfig.messageOf(error), error.cause);
        this.error = error;
        this.stackTraceEnabled = true;
        // Throwable's constructor calls fillInStackTrace while stackTraceEnabled is still false,
        // so no trace is recorded; this call, made after the flag is set, records it.
        fillInStackTrace();
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this.stackTraceEnabled ? super.fillInStackTrace() : this;
    }
}
