/*
 * Message contract for sizing and serializing to bytes, a coded writer or a stream, plus
 * type-matched parser and builder access.
 */
package unnamed;

import java.io.OutputStream;

public interface SerializableMessage extends ListBase {
    MessageParser getParserForType();

    int getSerializedSize();

    MessageBuilder2 newBuilderForType();

    byte[] toByteArray();

    void writeTo(CodedOutputWriter output);

    void writeTo(OutputStream output);
}
