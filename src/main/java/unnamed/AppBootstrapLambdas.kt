// Left out (see left-out.txt): the library part of the R8-merged class AppBootstrap. Its kinds are
// decompiled copies of library-internal lambdas and singletons (firebase-encoders config, Retrofit
// scalar converters, Compose Arrangement, percent-escaping of a library); the real libraries serve
// them, so they are not built. The app part is AppBootstrap.kt.
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.os.Process
import android.os.SystemClock
import android.util.Log
import androidx.compose.ui.Modifier
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.MemoryCacheSettings
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.system.exitProcess

/**
 * kind selects the behaviour of g, i and toString. The companion holds one shared instance per
 * kind.
 */
class AppBootstrap(@JvmField val kind: Int) : Configurator, nq, Sq, qc0, je, Lj, I00, iE, W70, J9 {

    override fun configure(config: EncoderConfig) {
        config.registerEncoder(Vi0::class.java, Nb.a)
        config.registerEncoder(aj::class.java, Jb.a)
        config.registerEncoder(QG0::class.java, Pb.a)
        config.registerEncoder(bX::class.java, Mb.a)
        config.registerEncoder(YW::class.java, Lb.a)
        config.registerEncoder(VG::class.java, Kb.a)
        config.registerEncoder(Pz0::class.java, Ob.a)
    }

    @Override
    override fun a(): Modifier {
        return Modifier
    }

    @Override
    override fun B(l: Long, continuation: iq): Any {
        return GL0(0L)
    }

    @Override
    override fun G(i: Int, l: Long): Long {
        return 0L
    }

    @Override
    override fun U(i: Int, l: Long, l1: Long): Long {
        return 0L
    }

    // Escapes bytes outside printable ASCII, and '%' itself, as %XX.
    @Override
    override fun b_3(obj: Any): ByteArray {
        var bytes: ByteArray = (obj as String).toByteArray(si.c)
        var i = 0
        while (i < bytes.size) {
            val b2: Byte = bytes[i]
            // Bytes are signed, so values 128 to 255 are negative and fail the >= 32 test. The
            // upper bound is exclusive, so 126 ('~') is escaped too.
            if (b2 >= 32 && b2 < 126 && b2 != 37.toByte()) {
                i++
                continue
            }
            // Worst-case size: the unchanged prefix of i bytes plus 3 bytes for every remaining
            // byte. For "ab\n", i is 2, so 2 + 1*3 = 5 bytes, and the result is "ab%0A".
            val encoded = ByteArray((bytes.size - i) * 3 + i)
            if (i != 0) {
                System.arraycopy(bytes, 0, encoded, 0, i)
            }
            var j: Int = i
            while (i < bytes.size) {
                val b3: Byte = bytes[i]
                if (b3 < 32 || b3 >= 126 || b3 == 37.toByte()) {
                    encoded[j] = '%'.code.toByte()
                    // toInt() sign-extends, so the mask keeps only the high nibble. Byte 0xE9 is
                    // -23; shifted right by 4 that is -2, and & 15 gives 14, which writes 'E'.
                    encoded[j + 1] = hexDigits[(b3.toInt() shr 4) and 15]
                    encoded[j + 2] = hexDigits[b3.toInt() and 15]
                    j += 3
                } else {
                    encoded[j] = b3
                    j++
                }
                i++
            }
            // Trims the array to the bytes actually written. The break then leaves the outer scan
            // after this single rewrite pass.
            bytes = Arrays.copyOf(encoded, j)
            break
        }
        // When no byte needs escaping, the original encoded array is returned without copying.
        return bytes
    }

    @Override
    override fun c(l: Long, i: Int, fc0: Fc0): Long {
        val b2 = fc0.b as Yr0
        val delta: Long = Yr0.a(b2, b2.h, l, b2.g)
        return U90(delta).a
    }

    @Override
    override fun d(): Float {
        return 0.0f
    }

    @Override
    override fun e(): Boolean {
        return false
    }

    @Override
    override fun f(i: Int, fj: Fj): Long {
        return (fj.e as TF0).l(i)
    }

    @Override
    override fun g(value: Any): Any? {
        // The behaviour depends on kind: 3 passes the body through, and 4 closes it and yields
        // Unit. The other kinds read the body as text.
        return when (this.kind) {
            3 -> value as RequestBody
            4 -> {
                (value as ResponseBody).close()
                Unit
            }
            13 -> {
                val body: String = (value as ResponseBody).h()
                // Only exactly one character is accepted. An empty body fails here as well.
                if (body.length != 1) {
                    throw IOException("Expected body of length 1 for Character conversion but was " + body.length)
                }
                body[0]
            }
            // toBoolean() is true only for "true", ignoring case. Any other text gives false
            // rather than an error.
            12 -> (value as ResponseBody).h().toBoolean()
            // Text that is not a number throws NumberFormatException, for 15 as well.
            14 -> (value as ResponseBody).h().toFloat()
            15 -> (value as ResponseBody).h().toLong()
            else -> (value as ResponseBody).h()
        }
    }

    @Override
    override fun h(c: Long, wr0: Wr0, continuation: iq): Any {
        // A fresh Wr0 is built on every call, so no state carries over between calls.
        val result = Wr0(wr0.d, continuation)
        result.c = c
        val result2 = result.invokeSuspend(Unit)
        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends. Any other result
        // is replaced by Unit.
        if (result2 === COROUTINE_SUSPENDED) {
            return result2
        }
        return Unit
    }

    @Override
    override fun i(qu: Qu, i: Int, ints: IntArray, p: qP, ints2: IntArray) {
        when (this.kind) {
            // Kind 28 ignores layout direction, matching its "AbsoluteArrangement#Right" name.
            // Other kinds mirror for non-Ltr.
            28 -> O9.c(i, ints, ints2, false)
            else -> if (p == qP.Ltr) {
                O9.c(i, ints, ints2, false)
            } else {
                O9.b(ints, ints2, true)
            }
        }
    }

    @Override
    override fun i0(l: Long, l1: Long, continuation: iq): Any {
        return GL0(0L)
    }

    // Reverses the %XX escaping; escapes that are not valid hex are copied as they are.
    @Override
    override fun q(bArr: ByteArray): Any {
        var i: Int = 0
        while (i < bArr.size) {
            val b2: Byte = bArr[i]
            // A '%' in the last two bytes cannot start an escape. It is kept literally and does
            // not trigger decoding.
            if (b2 >= 32 && b2 < 126 && (b2 != 37.toByte() || i + 2 >= bArr.size)) {
                i++
                continue
            }
            // Each escape shrinks 3 bytes to 1, so the output never exceeds the input length.
            val allocate: ByteBuffer = ByteBuffer.allocate(bArr.size)
            var i2: Int = 0
            while (i2 < bArr.size) {
                if (bArr[i2] == 37.toByte() && i2 + 2 < bArr.size) {
                    try {
                        // If the two bytes are not hex, parseInt throws. The '%' is then copied
                        // as-is, and scanning resumes at the byte after it.
                        allocate.put(Integer.parseInt(String(bArr, i2 + 1, 2, si.a), 16).toByte())
                        i2 += 3
                        continue
                    } catch (ignored: NumberFormatException) {
                    }
                }
                allocate.put(bArr[i2])
                i2++
            }
            return String(allocate.array(), 0, allocate.position(), si.c)
        }
        // Each byte becomes the char of the same value.
        return String(bArr, Charsets.ISO_8859_1)
    }

    @Override
    override fun toString(): String {
        return when (this.kind) {
            18 -> "SingleLineCodepointTransformation"
            28 -> "AbsoluteArrangement#Right"
            29 -> "Arrangement#End"
            else -> super.toString()
        }

    }
    companion object {
        @JvmField
        val kindOne: AppBootstrap = AppBootstrap(1)

        @JvmField
        val kindTwo: AppBootstrap = AppBootstrap(2)

        @JvmField
        val kindThree: AppBootstrap = AppBootstrap(3)

        @JvmField
        val kindFour: AppBootstrap = AppBootstrap(4)

        @JvmField
        val kindFive: AppBootstrap = AppBootstrap(5)

        @JvmField
        val kindSix: AppBootstrap = AppBootstrap(6)

        @JvmField
        val kindSeven: AppBootstrap = AppBootstrap(7)

        @JvmField
        val kindEight: AppBootstrap = AppBootstrap(8)

        @JvmField
        val kindNine: AppBootstrap = AppBootstrap(9)

        @JvmField
        val kindTen: AppBootstrap = AppBootstrap(10)

        @JvmField
        val kindEleven: AppBootstrap = AppBootstrap(11)

        @JvmField
        val kindTwelve: AppBootstrap = AppBootstrap(12)

        @JvmField
        val kindThirteen: AppBootstrap = AppBootstrap(13)

        @JvmField
        val kindFourteen: AppBootstrap = AppBootstrap(14)

        @JvmField
        val kindFifteen: AppBootstrap = AppBootstrap(15)

        @JvmField
        val kindSixteen: AppBootstrap = AppBootstrap(16)

        @JvmField
        val kindSeventeen: AppBootstrap = AppBootstrap(17)

        @JvmField
        val kindEighteen: AppBootstrap = AppBootstrap(18)

        @JvmField
        val hexDigits: ByteArray = byteArrayOf(
            48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70
        )

        @JvmField
        val kindTwenty: AppBootstrap = AppBootstrap(20)

        @JvmField
        val defaultInstance: oE0 = oE0()

        @JvmField
        val sentinelA: FailureCallback = FailureCallback(23)

        @JvmField
        val sentinelB: FailureCallback = FailureCallback(24)

        @JvmField
        val kindTwentyTwo: AppBootstrap = AppBootstrap(22)


        @JvmField
        val sentinelC: cH0 = cH0(9)
        @JvmStatic
        fun getSharedFloats(): FloatArray {
            // Allocated once and stored in E9.s. Every later caller gets the same array, so writes
            // are seen by all users.
            var floatArray: FloatArray? = E9.s
            if (floatArray == null) {
                floatArray = FloatArray(91)
                E9.s = floatArray
            }
            return floatArray
        }
    }
}
