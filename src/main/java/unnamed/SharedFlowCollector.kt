/*
 * Forwards every event from the holder's flow to the shared sink and never returns.
 */
package unnamed

suspend fun SharedFlowCollector(dispatcher: ChannelHolder): Nothing {
    dispatcher.events.collect(EventSink.instance)
}
