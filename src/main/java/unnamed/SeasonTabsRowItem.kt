// One season tab of the series details' tabs row: the item SeasonTabsRow (ui/series/MobileSeriesDetailScreens.kt)
// draws for each season, and the row's compiled item content (LazyRowItemContent.java) too.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.model.Season

private val SeasonTabIdleColor = Color(0xFF94A3B8)

/** The tab of seasons[index]; the chosen one ([selectedIndex]) in the accent colour (its packed value). */
@Composable
fun SeasonTabsRowItem(seasons: List<Season>, index: Int, selectedIndex: Int, accentColorValue: Long, onSelect: (Int) -> Any?) {
    val season = seasons[index]
    val accentColor = Color(accentColorValue.toULong())
    val selected = index == selectedIndex
    Text(
        season.name.ifBlank { "Season ${season.number}" },
        color = if (selected) accentColor else SeasonTabIdleColor,
        fontSize = 11.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier
            .background(if (selected) accentColor.copy(alpha = 0.15f) else Color.Transparent, RoundedCornerShape(12.dp))
            .border(1.dp, if (selected) accentColor.copy(alpha = 0.5f) else Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .clickable { onSelect.invoke(index) }
            .padding(horizontal = 10.dp, vertical = 4.dp),
    )
}
