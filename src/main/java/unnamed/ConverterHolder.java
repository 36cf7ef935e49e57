package unnamed;

/** Holds the converter from dp to px of its density. */
public interface ConverterHolder {
    ValueConverter getConverter();
}
