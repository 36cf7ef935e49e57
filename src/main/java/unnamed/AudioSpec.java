/*
 * Singleton value whose instances all compare equal, share one constant hash, and print the same
 * fixed description, so any two are interchangeable.
 */
package unnamed;

import java.util.Objects;

public final class AudioSpec {
	@Override
	public final boolean equals(Object obj) {
		return this == obj || obj instanceof AudioSpec;
	}

	public static final AudioSpec INSTANCE = new AudioSpec();

	@Override
	public final int hashCode() {
		return Objects.hash(0, -1, -1, 0, -1);
	}

	@Override
	public final String toString() {
		return "AudioSpec{bitrate=0, sourceFormat=-1, source=-1, sampleRate=0, channelCount=-1, mimeType=audio/*}";
	}
}
