package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.prisator.x.client.ui.common.MinimalRail

/**
 * A content screen with the rail (MinimalRail) on its left: the tabs go through TabNavigationAction
 * (its indexes: 0 recordings, 1 downloads, 2 live, 3 movies, 4 series, 5 radio, 6 catch-up, else
 * multi), Search to the content search, Settings through NavigationAction 0, Exit asks with ExitConfirmDialog and closes the app.
 * [modifier] is the row's, rail and screen (the live screen's keys take in the rail so); [railFocus] goes to the
 * selected entry.
 */
@Composable
fun WithRail(
    selected: CategoryType,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    railFocus: FocusRequester? = null,
    content: @Composable () -> Unit,
) {
    var askExit by remember { mutableStateOf(false) }
    Row(modifier.fillMaxSize()) {
        MinimalRail(
            selected = selected,
            onLive = TabNavigationAction(selected, navController, 2),
            onMovies = TabNavigationAction(selected, navController, 3),
            onSeries = TabNavigationAction(selected, navController, 4),
            onRadio = TabNavigationAction(selected, navController, 5),
            onCatchup = TabNavigationAction(selected, navController, 6),
            onMulti = TabNavigationAction(selected, navController, 7),
            onRecordings = TabNavigationAction(selected, navController, 0),
            onDownloads = TabNavigationAction(selected, navController, 1),
            onSettings = { NavigationAction(navController, 0).invoke() },
            onExit = { askExit = true },
            onSearch = { navController.navigate("search") },
            focusRequester = railFocus,
        )
        Box(Modifier.weight(1f).fillMaxHeight()) { content() }
    }
    if (askExit) ExitAndClose { askExit = false }
}

/** The rail's Exit: ExitConfirmDialog, whose confirm closes the app and whose dismiss runs [onDismiss]. */
@Composable
fun ExitAndClose(onDismiss: () -> Unit) {
    val context = LocalContext.current
    ExitConfirmDialog(onConfirm = { context.activity()?.finish() }, onDismiss = { onDismiss() })
}

/** The activity a (possibly wrapped) context belongs to. */
private tailrec fun Context.activity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.activity()
    else -> null
}
