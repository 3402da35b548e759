// Join: the int that CounterSyncEffect reads before its body, left by the compiler as the read that makes
// sure its file's values are set up (as MoviePlayerScreenKt.seekStepTable in the player's lambdas); unused.
package unnamed;

public final class CounterDefaults {
    private CounterDefaults() {
    }

    public static final int flag = 0;
}
