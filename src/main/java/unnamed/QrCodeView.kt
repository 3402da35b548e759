package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * A QR code of [data] ([size] square, on a white card), drawn from a [pixels]-wide bitmap that
 * zxing encodes; nothing is shown when the text cannot be encoded.
 */
@Composable
fun QrCodeView(data: String, modifier: Modifier = Modifier, size: Dp = 200.dp, pixels: Int = 512) {
    val bitmap = remember(data, pixels) { encodeQr(data, pixels) }
    Box(
        modifier = modifier
            .size(size)
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(8.dp),
    ) {
        if (bitmap != null) {
            Image(
                bitmap = bitmap,
                contentDescription = "QR code",
                modifier = Modifier.size(size - 16.dp),
                filterQuality = FilterQuality.None,
            )
        }
    }
}

/** Black modules on white, one quiet-zone module around. */
private fun encodeQr(data: String, pixels: Int): ImageBitmap? = runCatching {
    val matrix = QRCodeWriter().encode(
        data, BarcodeFormat.QR_CODE, pixels, pixels, mapOf(EncodeHintType.MARGIN to 1),
    )
    val colors = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) android.graphics.Color.BLACK else android.graphics.Color.WHITE
    }
    Bitmap.createBitmap(colors, matrix.width, matrix.height, Bitmap.Config.ARGB_8888).asImageBitmap()
}.getOrNull()
