/*
 * Holds the three AAC header values as an immutable value type whose equality and hash both cover
 * all three fields.
 */
package unnamed;

/** The AAC configuration written into each ADTS header. */
public final class AdtsConfig {
    public final int objectType;
    public final int frequencyIndex;
    public final int channelConfig;

    public AdtsConfig(int objectType, int frequencyIndex, int channelConfig) {
        this.objectType = objectType;
        this.frequencyIndex = frequencyIndex;
        this.channelConfig = channelConfig;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AdtsConfig)) return false;
        AdtsConfig other = (AdtsConfig) obj;
        return objectType == other.objectType && frequencyIndex == other.frequencyIndex && channelConfig == other.channelConfig;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 hash over the same fields that equals compares; for
        // example (2, 4, 1) gives (2*31+4)*31+1 = 2047.
        return (objectType * 31 + frequencyIndex) * 31 + channelConfig;
    }

    @Override
    public String toString() {
        return "AdtsConfig(objectType=" + objectType + ", frequencyIndex=" + frequencyIndex + ", channelConfig=" + channelConfig + ")";
    }
}
