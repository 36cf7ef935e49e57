/*
 * Serializes values into a byte stream by looking up an encoder keyed by the value's exact runtime
 * class. It then lets that encoder write through a context carrying the stream and both maps.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class MessageCodec {
	public final HashMap encoders;
	public final HashMap decoders;
	public static MessageCodec sharedInstance;
	public static final String[] FILE_EXTENSIONS = {
		".ttf", ".otf"
	};
	public static final String[] STYLE_SUFFIXES = {
		"", "_bold", "_italic", "_bold_italic"
	};

	public MessageCodec(HashMap encoders, HashMap decoders) {
		this.encoders = encoders;
		this.decoders = decoders;
	}

	public MessageCodec(int dummy) {
		this.encoders = new HashMap();
		this.decoders = new HashMap();
	}

	/**
	 * The HashMap copy constructor copies the config's maps, so later changes to the config do not
	 * reach this codec.
	 */
	public MessageCodec(EncoderConfig config) {
		encoders = new HashMap(config.objectEncoders);
		decoders = new HashMap(config.valueEncoders);
	}

	public void writeValue(ByteArrayOutputStream stream, Object value) throws IOException {
		EncoderContext context = new EncoderContext(stream, encoders, decoders);
		// The lookup uses getClass(), so a subclass finds no encoder registered for its parent. A
		// null value throws NullPointerException here.
		ObjectEncoder encoder = (ObjectEncoder) encoders.get(value.getClass());
		if (encoder == null) {
			throw new EncodingException("No encoder for " + value.getClass());
		}
		encoder.encode(value, context);
	}
}
