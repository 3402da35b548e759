/*
 * Holds one composable lambda instance, created once when the class loads, that wraps the
 * PreviewComposable singleton.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
  public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(1147220122, false, PreviewComposable.INSTANCE);
}
