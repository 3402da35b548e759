// Joins: navigation-compose's DSL as the decompiled code calls it with its own lambda classes.
package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder

/** navArgument(name) { ... } with the builder block as one of the app's lambda classes (ScreenLambda 0, 1). */
fun navArgument(name: String, builder: Function1Lambda): NamedNavArgument =
    androidx.navigation.navArgument(name) { builder.invoke(this as NavArgumentBuilder) }
