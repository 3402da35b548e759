package unnamed

import androidx.compose.ui.focus.FocusRequester
import com.prisator.x.client.AppCoreXApp

/*
 * Joins of the catch-up picker (CatchupPickerContent): the names it reaches the app and its focus
 * requester by.
 */

/** The app instance under the name the catch-up picker uses (`ServiceLocator.appInstance()`). */
fun AppCoreXApp.Companion.appInstance(): AppCoreXApp = instance

/** `QD()`: a new FocusRequester (R8 constructor of its wrapper). */
fun QD(): QD = QD(FocusRequester())

/** FocusRequester.requestFocus (R8 `b`). */
fun QD.b() {
    real.requestFocus()
}
