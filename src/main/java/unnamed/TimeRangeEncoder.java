/*
 * Firebase ObjectEncoder that writes a QG0 value as two fields: startMs from its a field and endMs
 * from its b field. A single shared instance and the two field descriptors are created once when
 * the class loads.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class TimeRangeEncoder implements ObjectEncoder {
    public static final TimeRangeEncoder instance = new TimeRangeEncoder();
    /**
     * The descriptors are built with tags 1 and 2 through EncoderFields.tagged, and the encoder
     * writes them in that order.
     */
    public static final FieldDescriptor startMs = EncoderFields.tagged(1, FieldDescriptor.builder("startMs"));
    public static final FieldDescriptor endMs = EncoderFields.tagged(2, FieldDescriptor.builder("endMs"));

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The value must be a QG0 and the context an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        QG0 range = (QG0) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        objectEncoderContext.add(startMs, range.a);
        objectEncoderContext.add(endMs, range.b);
    }
}
