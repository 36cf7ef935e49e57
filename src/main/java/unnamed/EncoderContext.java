package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/** What an encoder writes to: the stream and the codec's encoder maps. */
public final class EncoderContext {
    /** Used where no encoder is registered: it fails as MessageCodec.writeValue does. */
    public static final ObjectEncoder DEFAULT = (value, context) -> {
        throw new EncodingException("No encoder for " + value.getClass());
    };

    public final ByteArrayOutputStream stream;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;

    public EncoderContext(ByteArrayOutputStream stream, HashMap objectEncoders, HashMap valueEncoders) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }
}
