/*
 * Offers a static reset for a timestamp seeker whose body does nothing.
 */
package unnamed;

import androidx.media3.extractor.BinarySearchSeeker;

public abstract class SeekerUtil {
    public static void resetSeeker(BinarySearchSeeker.TimestampSeeker timestampSeeker) {
    }
}
