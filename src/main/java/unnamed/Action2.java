// Join: Edit Groups' two-argument lambdas (its LaunchedEffect block), kotlin.jvm.functions.Function2, raw.
package unnamed;

/** A function of two arguments, as EditGroupsPanelComponents types it. */
public interface Action2 extends kotlin.jvm.functions.Function2 {
}
