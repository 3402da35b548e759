package unnamed

import com.prisator.x.client.data.model.Portal

/**
 * Suspends until the repository's prefetch of this portal returns.
 */
internal suspend fun prefetchPortal(service: PortalViewModel2, portal: Portal) { service.portalRepo.prefetch(portal) }
