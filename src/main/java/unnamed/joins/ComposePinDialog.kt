package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space.dp), for rows and columns alike. */
open class ArrangementSpacingHolder(space: Float) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
