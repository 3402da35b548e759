/*
 * Immutable progress value that records how many bytes have been downloaded out of a total. It
 * supplies value equality, hashing and a readable text form built from those two counts.
 */
package unnamed;

public final class DownloadProgress extends ProgressBase {
    public final long downloadedBytes;
    public final long totalBytes;

    public DownloadProgress(long downloadedBytes, long totalBytes) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress other = (DownloadProgress) obj;
        long downloadedBytes = other.downloadedBytes;
        if (this.downloadedBytes != downloadedBytes) {
            return false;
        }
        return this.totalBytes == other.totalBytes;
    }

    @Override
    public final int hashCode() {
        long downloadedBytes = this.downloadedBytes;
        // Each long is folded to an int by XORing its high and low 32-bit halves, and the two
        // results are combined as 31*a + b. For example, 1 of 2 bytes hashes to 1*31 + 2 = 33.
        return ((int)(downloadedBytes ^ (downloadedBytes >>> 32))) * 31 + ((int)(this.totalBytes ^ (this.totalBytes >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Downloading(downloadedBytes=");
        sb.append(this.downloadedBytes);
        sb.append(", totalBytes=");
        return LayoutUtils.appendLongAndString(this.totalBytes, ")", sb);
    }
}
