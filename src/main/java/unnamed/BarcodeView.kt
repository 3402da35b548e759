/*
 * A Code 128 barcode of a text (BarcodeViewKt.BarcodeView, missing from the first commit; its recompose
 * lambda BarcodeViewContent.java survives): the Network Details panel shows the device's serial number with
 * it. Written from its caller and that lambda's arguments, in the manner of QrCodeView.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer

/**
 * [value] as a Code 128 barcode, [barHeight] dp high, on a white card, drawn from a [bitmapWidth] x
 * [bitmapHeight] bitmap; [showText] adds the text under the bars. Nothing is drawn when [value] cannot be
 * encoded (e.g. blank).
 */
@Composable
fun BarcodeView(
    value: String,
    modifier: Modifier = Modifier,
    barHeight: Int = 56,
    showText: Boolean = true,
    bitmapWidth: Int = 600,
    bitmapHeight: Int = 160,
) {
    val bitmap = remember(value, bitmapWidth, bitmapHeight) { encodeCode128(value, bitmapWidth, bitmapHeight) }
    Column(
        modifier = modifier.background(Color.White, RoundedCornerShape(6.dp)).padding(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (bitmap != null) {
            Image(
                bitmap = bitmap,
                contentDescription = "Barcode",
                modifier = Modifier.fillMaxWidth().height(barHeight.dp),
                contentScale = ContentScale.FillBounds,
                filterQuality = FilterQuality.None,
            )
        }
        if (showText) Text(value, color = Color.Black, fontSize = 10.sp)
    }
}

/** Black bars on white. */
private fun encodeCode128(value: String, width: Int, height: Int): ImageBitmap? = runCatching {
    val matrix = Code128Writer().encode(value, BarcodeFormat.CODE_128, width, height)
    val colors = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) android.graphics.Color.BLACK else android.graphics.Color.WHITE
    }
    Bitmap.createBitmap(colors, matrix.width, matrix.height, Bitmap.Config.ARGB_8888).asImageBitmap()
}.getOrNull()
