package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Redeclares invoke from Function0 as a call with no arguments.
 */
public interface Callback extends Function0 {
    Object invoke();
}
