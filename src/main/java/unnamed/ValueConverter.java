package unnamed;

/** Converts a value by a density, such as dp to px. */
public interface ValueConverter {
    float convert(float value);
}
