package unnamed

suspend fun ChannelStore.removeItem(id: Int, categoryId: Int) {
    // An id of 0 or a negative categoryId is a no-op.
    if (id == 0) return
    if (categoryId < 0) return

    val currentList = currentState().channels
    if (currentList.any { it.streamId == categoryId }) return

    // Failures from removeChannel are swallowed.
    runCatching { removeChannel(categoryId) }
}
