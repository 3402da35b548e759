/*
 * Encodes a MetricsRecord for the Firebase encoders framework as a single field, storageMetrics,
 * whose descriptor is built once when the class loads with DescriptorHelper.withTag and 1.
 * Arguments of the wrong type fail with ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class StorageMetricsEncoder implements ObjectEncoder
{
    public static final StorageMetricsEncoder INSTANCE;
    public static final FieldDescriptor storageMetricsDescriptor;
    
    static {
        INSTANCE = new StorageMetricsEncoder();
        storageMetricsDescriptor = DescriptorHelper.withTag(1, FieldDescriptor.builder("storageMetrics"));
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        ((ObjectEncoderContext)o2).add(StorageMetricsEncoder.storageMetricsDescriptor, ((MetricsRecord)o).storageMetrics);
    }
}
