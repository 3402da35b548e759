// Join: Edit Groups' one-argument lambdas (the key handler, the lazy list's content), kotlin.jvm.functions.Function1, raw.
package unnamed;

/** A function of one argument, as EditGroupsPanelComponents types it. */
public interface Action1 extends kotlin.jvm.functions.Function1 {
}
