/*
 * Parses a JSON reply into the single wait value it carries, and gives that value equality,
 * hashing and a text form.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long waitMillis;

    public LogResponse(long j) {
        this.waitMillis = j;
    }

    /**
     * Reads one top-level object, skips other fields and returns on the first
     * nextRequestWaitMillis name; the finally block closes the reader on every path, and a missing
     * field raises IOException.
     */
    public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // Accepts either a JSON number or a numeric string, so "1500" becomes 1500; a
                    // non-numeric string throws NumberFormatException.
                    return jsonReader.peek() == JsonToken.STRING ? new LogResponse(Long.parseLong(jsonReader.nextString())) : new LogResponse(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof LogResponse) && this.waitMillis == ((LogResponse) obj).waitMillis;
    }

    @Override
    public final int hashCode() {
        long j = this.waitMillis;
        // Folds the 64 bits into 32 and XORs the result with 1000003, so a waitMillis of 1 gives
        // 1000002.
        return ((int) (j ^ (j >>> 32))) ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        return LayoutUtils.appendLongAndString(this.waitMillis, "}", sb);
    }
}
