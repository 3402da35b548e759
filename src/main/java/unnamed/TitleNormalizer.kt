package unnamed

import java.util.LinkedHashSet
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * TMDB look-ups of movie titles: the title clean-up and language guess the searches use, and the
 * shared caches of posters ([statusFlow], by id) and backdrop details ([resultFlow], by title).
 */
object TitleNormalizer {
val statusFlow = MutableStateFlow<Map<String, MovieImageEntry>>(emptyMap())
val resultFlow = MutableStateFlow<Map<String, BackdropItem>>(emptyMap())
val pendingKeys = LinkedHashSet<String>()
val activeKeys = LinkedHashSet<String>()
val lock = kotlinx.coroutines.sync.Mutex()

fun cleanTitle(raw: String): String {
    // This removes a 2 or 3 letter tag followed by -, : or |, so "EN - Movie" becomes "Movie".
    val prefixPattern = Pattern.compile("^[A-Z]{2,3}\\s*[-:|]\\s*", Pattern.CASE_INSENSITIVE)
    val qualityTags = Pattern.compile(
        "\\b(HD|SD|FHD|4K|UHD|CAM|WEB|WEBRip|BluRay|TS|DVDRip|HDRip|720p|1080p|2160p)\\b",
        Pattern.CASE_INSENSITIVE
    )
    val yearPattern = Pattern.compile("\\(\\d{4}\\)")
    val quotedPattern = Pattern.compile("\\[[^\\]]*\\]")
    // This drops everything from the first remaining pipe to the end.
    val afterPipe = Pattern.compile("\\|.*$")
    val emojis = Pattern.compile(
        "[\u2605\u2606\u272a\u2b50\ufe0f\ud83d\udd34\ud83d\udfe2\ud83d\udfe1\ud83d\udfe0\ud83d\udfe3\ud83d\udd25\ud83c\udfac\ud83c\udfa5\ud83c\udf9e\ud83d\udcfd\ufe0f\ud83c\udfa6]"
    )
    val spaces = Pattern.compile("\\s+")
    var s = raw
    // The order matters: the prefix rule runs before afterPipe, so "EN | Movie (2020) 1080p" keeps
    // "Movie" instead of being emptied.
    listOf(prefixPattern, qualityTags, yearPattern, quotedPattern, afterPipe, emojis).forEach {
        // Each match becomes a space so neighbouring words stay apart. Runs of spaces collapse
        // below.
        s = it.matcher(s).replaceAll(" ")
    }
    return spaces.matcher(s).replaceAll(" ").trim()
}

// Guesses the language of a title from the Unicode scripts in its first 80 characters.
// Defaults to "en-US" when no distinctive script is found (covers Latin and unknowns).
fun detectLanguage(title: String): String {
    val sample = title.take(80)
    // Each script gets its own full pass in this order, so an Arabic letter anywhere in the sample
    // wins over earlier Cyrillic.
    for (c in sample) {
        when {
            c.code in 0x0600..0x06FF ||
            c.code in 0x0750..0x077F -> return "ar-SA"   // Arabic
        }
    }
    for (c in sample) {
        when {
            c.code in 0x0900..0x097F -> return "hi-IN"   // Hindi/Devanagari
        }
    }
    for (c in sample) {
        when {
            c.code in 0x0400..0x04FF -> return "ru-RU"   // Cyrillic
        }
    }
    // CJK ideographs are checked before kana, so a title that mixes kanji and kana returns
    // "zh-CN".
    for (c in sample) {
        when {
            c.code in 0x4E00..0x9FFF -> return "zh-CN"   // CJK Ideographs
        }
    }
    for (c in sample) {
        when {
            c.code in 0x3040..0x309F ||                  // Hiragana
            c.code in 0x30A0..0x30FF -> return "ja-JP"   // Katakana
        }
    }
    for (c in sample) {
        when {
            c.code in 0xAC00..0xD7AF -> return "ko-KR"   // Hangul
        }
    }
    for (c in sample) {
        when {
            c.code in 0x0E00..0x0E7F -> return "th-TH"   // Thai
        }
    }
    return "en-US"
}

suspend fun fetchTitleInfo(tmdbId: Int?, raw: String, apiKey: String) {
    // The fetch runs on the IO dispatcher.
    withContext(Dispatchers.IO, FetchTitleInfoTask(null, tmdbId, raw, apiKey))
}

    /** The poster look-up of a card that knows only its id, which then serves as the title too. */
    suspend fun fetchTitleInfo(id: String) = fetchTitleInfo(null, id, id)

    /**
     * The task that [fetchTitleInfo] runs on the IO dispatcher: [FetchPosterCoroutine] for the
     * cache key [key] and the raw title [title].
     */
    private fun FetchTitleInfoTask(completion: Any?, tmdbId: Int?, key: String, title: String): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
        { FetchPosterCoroutine(tmdbId, key, title).invoke(this) }
}
