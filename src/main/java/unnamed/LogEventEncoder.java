/*
 * Encoder that writes a SectionData as two fields: its label under logSource and its items under
 * logEventDropped, tagged 1 and 2 through ComposeUtils.fieldWithTag.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
    public static final FieldDescriptor logSourceField = ComposeUtils.fieldWithTag(1, FieldDescriptor.builder("logSource"));
    public static final FieldDescriptor logEventDroppedField = ComposeUtils.fieldWithTag(2, FieldDescriptor.builder("logEventDropped"));
    /**
     * Shared stateless instance; the two descriptors above are built once when the class loads.
     */
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SectionData sectionData = (SectionData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(logSourceField, sectionData.label);
        objectEncoderContext.add(logEventDroppedField, sectionData.items);
    }
}
