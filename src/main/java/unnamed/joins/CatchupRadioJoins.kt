package unnamed

import com.prisator.x.client.AppCoreXApp

/*
 * Joins of the catch-up picker (CatchupPickerContent): the name it reaches the app by.
 */

/** The app instance under the name the catch-up picker uses (`ServiceLocator.appInstance()`). */
fun AppCoreXApp.Companion.appInstance(): AppCoreXApp = instance
