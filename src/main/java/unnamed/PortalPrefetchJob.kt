package unnamed

import com.prisator.x.client.data.model.Portal

/**
 * Suspends until the repository's prefetch of this portal returns.
 */
internal suspend fun prefetchPortal(service: PortalsViewModel, portal: Portal) { service.portalRepo.prefetch(portal) }

/** The body of the view model's resync job. */
internal suspend fun PortalPrefetchJob(viewModel: PortalsViewModel, portal: Portal) = prefetchPortal(viewModel, portal)
