package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * One instance shared by every reader; it starts as null.
 */
val sharedState: MutableState<Any?> = mutableStateOf(null)
