package unnamed

/**
 * Awaits the next event and hands it to [SetFactory.process] when it matches,
 * or to [SetFactory.handleFailure] when it was not a success.
 */
private suspend fun pageLoader(
    scope: ContinuationHolder,
    loader: TouchProcessor,
    store: PolymorphicHolder,
    sink: Task2
) {
    val d = SetFactory.load(scope)
    // Only successes with a bit of 0x21 set in buttonState and no valid pointers are processed.
    // Other successes are ignored.
    val use = SetFactory.isSuccess(d) && (d.buttonState and 0x21) != 0 && d.pointers.none { it.isValid() }
    if (use) {
        SetFactory.process(scope, loader, store, d)
    } else if (!SetFactory.isSuccess(d)) {
        SetFactory.handleFailure(scope, sink, d)
    }
}
