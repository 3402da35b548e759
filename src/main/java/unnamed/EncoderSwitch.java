/*
 * ObjectEncoder whose encode casts the context to ObjectEncoderContext and passes the value and
 * context to one of two static helpers. The kind fixed at construction picks the helper: 0 goes to
 * JsonDataEncoderBuilder.b, and 1 or any other value goes to ProtobufEncoder.Builder.a.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class EncoderSwitch implements ObjectEncoder {
   public final int kind;

   public EncoderSwitch(int kind) {
      this.kind = kind;
   }

   @Override
   public final void encode(Object value, Object context) {
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      switch(this.kind) {
      case 0:
         JsonDataEncoderBuilder.b(value, encoderContext);
         break;
      case 1:
      default:
         ProtobufEncoder.Builder.a(value, encoderContext);
      }

   }
}
