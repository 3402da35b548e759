// Join: Edit Groups' no-argument actions (the back action, the bulk buttons), a Callback (kotlin.jvm.functions.Function0).
package unnamed;

/** An action of no argument, as EditGroupsPanelComponents types it. */
public interface Action0 extends Callback {
}
