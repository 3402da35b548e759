/*
 * Reads M3U playlist text line by line and turns each #EXTINF line that is followed by a URL line
 * into a Channel. parseChannels walks the lines and pairs them up. parseEntry takes the title from
 * the text after the last comma, and the logo, group and id from key="value" attributes. Reading
 * stops at 100000 channels and keeps whatever was parsed before an error.
 */
package unnamed;

import com.prisator.x.client.data.model.Channel;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class M3uParser {
    /**
     * Group 1 is an attribute name that starts with a word character and continues with word
     * characters or hyphens; group 2 is the text between the quotes, so tvg-id="abc" gives abc.
     */
    public static final Regex ATTRIBUTE_PATTERN = new Regex("(\\w[\\w-]*?)=\"([^\"]*)\"");

    public static ArrayList parseChannels(BufferedReader reader) {
        ArrayList arrayList = new ArrayList(4096);
        try {
            Throwable failure = null;
            try {
                Iterator it = TextStreamsKt.lineSequence(reader).iterator();
                int i = 0;
                String pendingInfo = null;
                while (it.hasNext()) {
                    String line = (String) it.next();
                    // The cap is checked before each line, so at most 100000 channels are
                    // returned.
                    if (arrayList.size() >= 100000) {
                        break;
                    }
                    String trimmed = StringsKt.trim((CharSequence) line).toString();
                    if (trimmed.length() == 0) {
                        continue;
                    }
                    try {
                        // The #EXTM3U header is ignored, and so is any other line starting with #
                        // except #EXTINF. A new #EXTINF replaces one that is still waiting for its
                        // URL.
                        if (!StringsKt.startsWith(trimmed, "#EXTM3U", false)) {
                            if (StringsKt.startsWith(trimmed, "#EXTINF", false)) {
                                pendingInfo = trimmed;
                            } else if (!StringsKt.startsWith(trimmed, "#", false)) {
                                // A URL line closes the current entry, with or without a preceding #EXTINF
                                if (pendingInfo != null) {
                                    // Numbers start at 1 and count only added channels, so skipped
                                    // lines leave no gaps.
                                    i++;
                                    arrayList.add(parseEntry(i, pendingInfo, trimmed));
                                }
                                pendingInfo = null;
                            }
                        }
                    } catch (Throwable unused) {
                        // An entry that throws while parsing is dropped, and the loop goes on with
                        // the next line.
                        pendingInfo = null;
                    }
                }
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                // Closes the reader whether the loop ends normally or by a throw, passing the
                // failure along.
                CloseableKt.closeFinally(reader, failure);
            }
        } catch (OutOfMemoryError e) {
            // On running out of memory, the list is trimmed and the channels parsed so far are
            // returned.
            arrayList.trimToSize();
        } catch (Throwable ignored) {
            // Keep whatever was parsed before the failure
        }
        return arrayList;
    }

    public static Channel parseEntry(int i, String info, String url) {
        String name;
        // Only the last comma counts: for #EXTINF:-1 group-title="News",Sports, Live the title is
        // Live.
        int commaIndex = StringsKt.lastIndexOf((CharSequence) info, ",", StringsKt.getLastIndex(info), false);
        if (commaIndex == -1) {
            name = info;
        } else {
            String afterComma = info.substring(commaIndex + 1, info.length());
            Intrinsics.checkNotNullExpressionValue(afterComma, "substring(...)");
            name = afterComma;
        }
        String title = StringsKt.trim((CharSequence) name).toString();
        if (title.length() == 0) {
            // A blank title becomes Channel followed by the entry number, for example Channel 7.
            title = "Channel " + i;
        }
        if (info.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + info.length());
        }
        Sequence matches = ATTRIBUTE_PATTERN.findAll(info, 0);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator matchIterator = matches.iterator();
        while (matchIterator.hasNext()) {
            MatchResult match = (MatchResult) matchIterator.next();
            // If an attribute name repeats, its last value wins.
            linkedHashMap.put(match.getGroupValues().get(1), match.getGroupValues().get(2));
        }
        // Absent attributes leave the logo, group or id null; the id is m3u- followed by the entry
        // number.
        return new Channel("m3u-" + i, i, title, (String) linkedHashMap.get("tvg-logo"), (String) linkedHashMap.get("group-title"), url, (String) linkedHashMap.get("tvg-id"), false, 0);
    }
}
