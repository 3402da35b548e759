// Joins: an outlined kotlin.text template under the name the series loaders call it by.
package unnamed

/** An outlined string template: [prefix] followed by [value], e.g. 12 and "s-" give "s-12". */
fun formatIntWithPrefix(value: Int, prefix: String): String = prefix + value
