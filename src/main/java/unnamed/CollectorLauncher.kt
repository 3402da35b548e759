/*
 * Creates a new PortalCandidateCollector for each gesture, so no collector instance is reused from
 * one gesture to the next.
 */
package unnamed

/** Runs [PortalCandidateCollector] for every gesture. */
internal class CollectorLauncher(private val portal: PortalsViewModel) {

    suspend fun PointerInputHost.launch() {
        eachGesture {
            with(PortalCandidateCollector(portal)) { collect() }
        }
    }
}
