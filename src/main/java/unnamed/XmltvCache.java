package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import com.prisator.x.client.AppCoreXApp;
import com.prisator.x.client.data.model.EpgProgram;
import com.prisator.x.client.data.net.Http;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Loads an external XMLTV guide and makes its <programme> entries available per channel.
 *
 *  <p><code>loadXmltv()</code> downloads the file into the cache directory when needed and
 *  parses it into memory, after which <code>getProgramsFor()</code> can be called for any
 *  channel. Parsing uses a streaming <code>XmlPullParser</code>, gzip-compressed files are
 *  detected by their magic bytes, and XMLTV times (<code>yyyyMMddHHmmss Z</code>) are
 *  converted to epoch milliseconds on the fly. Downloads use the shared download client.
 */
public final class XmltvCache {
    /** channelId (the 'channel' attr of a programme) → its programs, sorted. */
    public static volatile Map<String, List<EpgProgram>> programs = (Map) EmptyMap.INSTANCE;

    /** URL of the currently loaded XMLTV (to detect a configuration change). */
    public static volatile String loadedUrl;

    /** lastModified (ms) of the cache file after the last download. */
    public static volatile long loadedModified;

    /** Get the local XMLTV file; download it if it's missing/empty or older than 12 h, then parse it.
     *  Returns true when programs are loaded. */
    public static boolean loadXmltv(String url, boolean force) {
        // A blank URL clears the loaded guide and forgets the URL, so the next non-blank URL is
        // always parsed again.
        if (StringsKt.isBlank(url)) {
            programs = (Map) EmptyMap.INSTANCE;
            loadedUrl = null;
            return false;
        }

        Context ctx = AppCoreXApp.Companion.getInstance().getApplicationContext();
        File dir = new File(ctx.getCacheDir(), "xmltv");
        if (!dir.exists()) dir.mkdirs();
        File localFile = new File(dir, "external.xml");

        // Check cache freshness
        long maxAgeMs = 12 * 60 * 60 * 1000L;
        // A missing file gets age Long.MAX_VALUE, so it counts as stale on its own. For example, a
        // file written 13 h ago has an age of 46,800,000 ms, which is above maxAgeMs of
        // 43,200,000.
        long diskAge = localFile.exists() ? (System.currentTimeMillis() - localFile.lastModified()) : Long.MAX_VALUE;
        boolean needDownload = force
                || !localFile.exists()
                || localFile.length() == 0L
                || diskAge > maxAgeMs;

        // Already in memory for this URL and no need for a fresh file?
        if (Intrinsics.areEqual(loadedUrl, url) && !programs.isEmpty() && !force && !needDownload) return true;

        // Download XMLTV file to cache
        if (needDownload) {
            boolean downloaded;
            try {
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                builder.header("User-Agent", "AppCoreX-EPG/1.0");
                builder.header("Accept-Encoding", "gzip, deflate, identity");
                Request request = builder.build();
                boolean saved = false;
                try (Response response = Http.INSTANCE.getDownloadClient().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        Log.w("XmltvCache", "XMLTV download HTTP " + response.code() + " from " + url);
                    } else {
                        ResponseBody body = response.body();
                        if (body != null) {
                            // The body is written to an ".tmp" sibling first, so a copy that
                            // throws part-way never overwrites the existing cache file.
                            File tmpFile = new File(localFile.getParentFile(), localFile.getName() + ".tmp");
                            try (InputStream input = body.source().inputStream()) {
                                try (FileOutputStream output = new FileOutputStream(tmpFile)) {
                                    ByteStreamsKt.copyTo(input, output, 32768);
                                }
                            }
                            // Replace the cache file only once the download is complete
                            if (localFile.exists()) localFile.delete();
                            tmpFile.renameTo(localFile);
                            saved = true;
                        }
                    }
                }
                downloaded = saved;
            } catch (Throwable err) {
                Log.w("XmltvCache", "XMLTV download failed: " + err.getClass().getSimpleName() + ": " + err.getMessage());
                downloaded = false;
            }
            // A failed download is tolerated while an older non-empty file is still on disk, and
            // parsing then uses that copy. The method returns false only when no usable file
            // exists.
            if (!downloaded && (!localFile.exists() || localFile.length() == 0L)) {
                return false;
            }
            loadedModified = localFile.lastModified();
        }

        // Parse the XMLTV file (streaming)
        boolean parseSuccess;
        try {
            InputStream stream = new BufferedInputStream(new FileInputStream(localFile), 8192);
            try {
                stream.markSupported();
                // The mark limit of 2 covers exactly the two peeked bytes. reset() then rewinds to
                // offset 0, so the XML or gzip reader sees the whole file.
                stream.mark(2);
                int first = stream.read();
                int second = stream.read();
                stream.reset();
                // gzip magic bytes 0x1f 0x8b
                if (first == 31 && second == 139) {
                    stream = new GZIPInputStream(stream);
                }
            } catch (Throwable openErr) {
                stream.close();
                throw openErr;
            }
            // Entries go into a local map and reach programs only after the whole file has parsed.
            // A parse failure therefore keeps the previous guide and loadedUrl.
            HashMap<String, List<EpgProgram>> byChannel = new HashMap<>(2048);
            try (InputStream input = stream) {
                XmlPullParser parser = Xml.newPullParser();
                // With namespaces off, getName() returns the raw tag, which is what the literal
                // "programme", "title" and "desc" checks rely on.
                parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                // A null encoding lets the parser take it from the XML declaration or byte order
                // mark.
                parser.setInput(input, null);
                // Only <programme> start tags are handled. Channel entries and all other elements
                // simply pass through this loop.
                for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG && Intrinsics.areEqual(parser.getName(), "programme")) {
                        parseProgramme(parser, byChannel);
                    }
                }
            }
            // Channel order here follows HashMap iteration and carries no meaning. Only the list
            // inside each channel is sorted.
            LinkedHashMap<String, List<EpgProgram>> sorted = new LinkedHashMap<>(MapsKt.mapCapacity(byChannel.size()));
            for (Map.Entry<String, List<EpgProgram>> entry : byChannel.entrySet()) {
                sorted.put(entry.getKey(), CollectionsKt.sortedWith(entry.getValue(), new SortComparator(26)));
            }
            programs = sorted;
            loadedUrl = url;
            sorted.size();
            for (List<EpgProgram> list : sorted.values()) {
                list.size();
            }
            parseSuccess = true;
        } catch (Throwable err) {
            Log.w("XmltvCache", "XMLTV parse failed: " + err.getClass().getSimpleName() + ": " + err.getMessage());
            parseSuccess = false;
        }
        return parseSuccess;
    }

    /** Programs of a channel (by id, the 'channel' attr of <programme>). Empty list if none. */
    public static List<EpgProgram> getProgramsFor(String channelId) {
        if (channelId == null || StringsKt.isBlank(channelId)) {
            return (List) EmptyList.INSTANCE;
        }
        List<EpgProgram> list = programs.get(channelId);
        if (list != null) return list;
        // The fallback retries with a lowercased id. Keys are stored exactly as written in the
        // file, so this only matches channels whose attribute is already lowercase.
        list = programs.get(channelId.toLowerCase(Locale.ROOT));
        return list != null ? list : (List) EmptyList.INSTANCE;
    }

    /** Total number of programs loaded. */
    public static int countPrograms() {
        int count = 0;
        for (List<EpgProgram> list : programs.values()) {
            count += list.size();
        }
        return count;
    }

    /** XMLTV time format: "yyyyMMddHHmmss Z" (local time + explicit offset, e.g. "20251027182800 +0000").
     *  Returns epoch millis, or null if unparseable. */
    public static Long parseXmltvTime(String raw) {
        // A string longer than 14 characters is read with an offset, e.g. "20251027182800 +0000"
        // (20 chars). A bare 14-digit stamp is read as UTC.
        String s = StringsKt.trim(raw).toString();
        Long millis = null;
        try {
            DateFormat fmt;
            if (s.length() > 14) { // with offset
                fmt = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
            } else { // no offset: treat as UTC
                fmt = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            Date d = fmt.parse(s);
            if (d != null) {
                millis = d.getTime();
            }
        } catch (Throwable th) {
            millis = null;
        }
        if (millis != null) return millis;
        // This second try runs only after the first pattern yields nothing. It accepts an offset
        // written straight after the digits, as in "20251027182800+0000".
        try {
            Date d = new SimpleDateFormat("yyyyMMddHHmmssZ", Locale.US).parse(s);
            if (d != null) {
                millis = d.getTime();
            }
        } catch (Throwable th2) {
            millis = null;
        }
        return millis;
    }

    /** Streaming <programme> extraction with XmlPullParser; the parser stands on the <programme> start tag. */
    public static void parseProgramme(XmlPullParser p, HashMap<String, List<EpgProgram>> out)
            throws IOException, XmlPullParserException {
        // A programme missing channel, start or stop, or with an unparseable time, is dropped. The
        // parser then still stands on the start tag, and the caller's loop passes over the
        // children as ordinary events.
        String channel = p.getAttributeValue(null, "channel");
        if (channel == null) return;
        String start = p.getAttributeValue(null, "start");
        if (start == null) return;
        String stop = p.getAttributeValue(null, "stop");
        if (stop == null) return;
        Long s = parseXmltvTime(start);
        if (s == null) return;
        long startMs = s.longValue();
        Long e = parseXmltvTime(stop);
        if (e == null) return;
        long endMs = e.longValue();

        // Read the first title/desc until the matching </programme>.
        String title = "";
        String desc = "";
        // depth counts open elements, starting at 1 for <programme> itself. A title or desc read
        // with nextText() includes its end tag and leaves depth unchanged.
        int depth = 1;
        while (depth > 0) {
            int ev = p.next();
            // An unfinished programme at end of document is not added.
            if (ev == 1) return; // END_DOCUMENT
            if (ev == 2) { // START_TAG
                String name = p.getName();
                boolean consumed = false;
                // Only the first non-blank title and desc are kept. Later ones count as ordinary
                // children and are skipped, while a blank first title lets a later one be taken.
                if (Intrinsics.areEqual(name, "title") && title.length() == 0) {
                    String text = p.nextText();
                    title = StringsKt.trim(text).toString();
                    consumed = true;
                } else if (Intrinsics.areEqual(name, "desc") && desc.length() == 0) {
                    String text = p.nextText();
                    desc = StringsKt.trim(text).toString();
                    consumed = true;
                }
                // nextText() already moved past the element's end tag
                if (!consumed) depth++;
            } else if (ev == 3) { // END_TAG
                depth--;
                if (depth == 0) break;
            }
        }

        List<EpgProgram> list = out.get(channel);
        if (list == null) {
            list = new ArrayList<>(64);
            out.put(channel, list);
        }
        // A blank title is stored as "—" so the entry still has a label. desc may stay empty.
        list.add(new EpgProgram(StringsKt.isBlank(title) ? "—" : title, desc, startMs, endMs));
    }
}
