// Join: the compiler's four-argument composable lambda type (scope, index, Composer, changed), kotlin.jvm.functions.Function4, raw.
package unnamed;

public interface ComposeFunction4 extends kotlin.jvm.functions.Function4 {
}
