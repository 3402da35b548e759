package unnamed

import com.prisator.x.client.AppCoreXApp

/** AppCoreXApp's companion under the name some callers reach the app's repositories by. */
typealias ServiceLocator = AppCoreXApp.Companion

/** Same as [ServiceLocator] (PortalBrowserViewModel: `AppInstance.get().contentRepo`). */
typealias AppInstance = AppCoreXApp.Companion
