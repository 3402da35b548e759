// Joins: kotlin.text members under the names the series loaders call them by (StringUtils, formatIntWithPrefix).
package unnamed

/** kotlin.text.StringsKt under its invented name: [take] is `text.take(n)`, arguments in R8's order. */
object StringUtils {
    @JvmStatic
    fun take(n: Int, text: String): String = text.take(n)
}

/** An outlined string template: [prefix] followed by [value], e.g. 12 and "s-" give "s-12". */
fun formatIntWithPrefix(value: Int, prefix: String): String = prefix + value
