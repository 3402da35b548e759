/*
 * Collects the owner's event-bus events with a collector sharing three fresh counters and the
 * owner.
 */
package unnamed

suspend fun flowCollectCoroutine(owner: StreamController) {
    val flag1 = CounterRef()
    val flag2 = CounterRef()
    val flag3 = CounterRef()
    val bus = (owner.source as EventBus).events
    bus.collect(FlagCollector(flag1, flag2, flag3, owner, 1))
}
