/*
 * Schema for message-set style messages, working on the unknown-field store of a
 * GeneratedMessageBase. Merging, sizing, hashing and equality all use only that store. newInstance
 * builds an empty message from the default instance.
 */
package unnamed;

public final class MessageSetWireSchema implements WireSchema {
    public final SerializableMessage defaultInstance;
    public final ExtensionsHandler messageInfo;
    public final UnknownFieldsHelper schemaOwner;

    public MessageSetWireSchema(UnknownFieldsHelper unknownFieldsHelper, ExtensionsHandler messageInfo, SerializableMessage serializableMessage) {
        this.schemaOwner = unknownFieldsHelper;
        this.messageInfo = messageInfo;
        this.defaultInstance = serializableMessage;
    }

    // Extension support is stripped from this build, so the extension paths below always fail.
    @Override
    public final void makeMutable(Object obj) {
        UnknownFieldsHelper.makeUnknownFieldsMutable(obj);
        MessageSupport.checkExtendable(obj);
        throw null;
    }

    @Override
    public final void mergeFrom(Object obj, Object obj2) {
        // Only unknown fields are merged, through the helper held in schemaOwner.
        Schemas.mergeUnknownFields(this.schemaOwner, obj, obj2);
    }

    @Override
    public final int getSerializedSize(Object obj) {
        // The size is memoized in the store, with -1 meaning not yet computed, so the loop runs
        // once and later calls return the cached total.
        UnknownFieldStore unknownFields = ((GeneratedMessageBase) obj).unknownFields;
        int serializedSize = unknownFields.memoizedSerializedSize;
        if (serializedSize == -1) {
            serializedSize = 0;
            for (int i = 0; i < unknownFields.count; i++) {
                // Each entry is sized as a message-set item: a group start and end tag for field
                // 1, the type id as uint32 field 2, and the payload as bytes field 3. The type id
                // is the stored tag's field number; for example, tag 800 >>> 3 gives 100, because
                // the low three bits hold the wire type.
                int fieldNumber = unknownFields.tags[i] >>> 3;
                UnknownField unknownField = (UnknownField) unknownFields.objects[i];
                int tagSize = CodedOutput.computeTagSize(1) * 2;
                int typeIdSize = CodedOutput.computeUInt32Size(2, fieldNumber) + tagSize;
                serializedSize += CodedOutput.computeBytesSize(3, unknownField) + typeIdSize;
            }
            unknownFields.memoizedSerializedSize = serializedSize;
        }
        return serializedSize;
    }

    @Override
    public final int hashCode(Object obj) {
        // Hash and equality depend only on the unknown-field stores, so two messages with equal
        // stores are treated as equal here.
        return ((GeneratedMessageBase) obj).unknownFields.hashCode();
    }

    @Override
    public final boolean isInitialized(Object obj) {
        MessageSupport.checkExtendable(obj);
        throw null;
    }

    @Override
    public final void parseFrom(Object obj, TrackFormatHolder reader, ExtensionRegistryRef extensionRegistry) {
        UnknownFieldsHelper.parseUnknownField(obj);
        MessageSupport.checkExtendable(obj);
        throw null;
    }

    @Override
    public final boolean equals(Object obj, Object obj2) {
        UnknownFieldStore unknownFields = ((GeneratedMessageBase) obj).unknownFields;
        return unknownFields.equals(((GeneratedMessageBase) obj2).unknownFields);
    }

    @Override
    public final Object newInstance() {
        SerializableMessage serializableMessage = this.defaultInstance;
        // Generated messages supply a mutable instance directly; any other prototype goes through
        // a builder and buildPartial, which skips required-field checks.
        if (serializableMessage instanceof GeneratedMessageBase) {
            return ((GeneratedMessageBase) serializableMessage).newMutableInstance();
        }
        return serializableMessage.newBuilderForType().buildPartial();
    }

    @Override
    public final void parseFromBytes(Object obj, byte[] bArr, int i, int i2, ParserContext parserContext) {
        GeneratedMessageBase generatedMessage = (GeneratedMessageBase) obj;
        // The shared DEFAULT_INSTANCE store must not be written into, so a fresh store replaces it
        // before parsing begins.
        if (generatedMessage.unknownFields == UnknownFieldStore.DEFAULT_INSTANCE) {
            generatedMessage.unknownFields = new UnknownFieldStore();
        }
        MessageSupport.checkExtendable(obj);
        throw null;
    }

    @Override
    public final void writeTo(Object obj, CounterState writer) {
        MessageSupport.checkExtendable(obj);
        throw null;
    }
}
