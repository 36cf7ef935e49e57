package unnamed;

import java.util.HashMap;

/** Encoders registered by exact class; a MessageCodec built from it copies both maps. */
public final class EncoderConfig {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
}
