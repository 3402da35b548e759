// Joins: an outlined kotlin.text template under the name the series loaders call it by.
package unnamed

/** An outlined string template: [prefix] followed by [value], e.g. 12 and "s-" give "s-12". */
fun formatIntWithPrefix(value: Int, prefix: String): String = prefix + value

/** kotlin.text isNullOrBlank under the name the subtitle download calls it by. */
fun isBlankOrNull(text: CharSequence?): Boolean = text.isNullOrBlank()

/** kotlin.text isBlank under the name the first-frame watchdog calls it by. */
fun isBlankText(text: CharSequence): Boolean = text.isBlank()
