/*
 * Lambda that adds two elements to a serial-descriptor DSL receiver, each carrying the descriptor
 * of one stored serializer. Kind 0 names them key and value, while kind 1 and any other value name
 * them first and second. Elements are added in call order, key before value and first before
 * second, and invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PairDescriptorBuilder extends ComposeLambdaBase implements Function1Lambda {
   public final SerializerHolder keySerializer;
   public final SerializerHolder valueSerializer;
   public final int kind;

   public PairDescriptorBuilder(SerializerHolder keySerializer, SerializerHolder valueSerializer, int kind) {
      super(1);
      this.kind = kind;
      this.keySerializer = keySerializer;
      this.valueSerializer = valueSerializer;
   }

   @Override
   public final Object invoke(Object builder) {
      switch(this.kind) {
      case 0:
         // A null builder fails here with the receiver name of buildSerialDescriptor. The other
         // branch reports buildClassSerialDescriptor instead.
         Intrinsics.checkNotNullParameter((SerialDescriptorDsl)builder, "$this$buildSerialDescriptor");
         SerialDescriptorDsl.addElement((SerialDescriptorDsl)builder, "key", this.keySerializer.descriptor());
         SerialDescriptorDsl.addElement((SerialDescriptorDsl)builder, "value", this.valueSerializer.descriptor());
         return Unit.INSTANCE;
      case 1:
      default:
         Intrinsics.checkNotNullParameter((SerialDescriptorDsl)builder, "$this$buildClassSerialDescriptor");
         SerialDescriptorDsl.addElement((SerialDescriptorDsl)builder, "first", this.keySerializer.descriptor());
         SerialDescriptorDsl.addElement((SerialDescriptorDsl)builder, "second", this.valueSerializer.descriptor());
         return Unit.INSTANCE;
      }
   }
}
