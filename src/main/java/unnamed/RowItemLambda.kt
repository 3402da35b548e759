package unnamed

/**
 * The key of a lazy list's `items(list, key)` for an index: [selector] applied to that item of [items].
 * [variant] numbers the call site among the R8-merged copies; all of them do the same.
 */
class RowItemLambda(
    private val selector: (Any?) -> Any?,
    private val items: List<*>,
    private val variant: Int,
) : Function1Lambda {
    override fun invoke(value: Any?): Any? = selector.invoke(items[(value as Number).toInt()])
}
