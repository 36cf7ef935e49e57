package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/** What an encoder writes to: the stream and the codec's encoder maps. */
public final class EncoderContext {
    public final ByteArrayOutputStream stream;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;

    public EncoderContext(ByteArrayOutputStream stream, HashMap objectEncoders, HashMap valueEncoders) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }
}
