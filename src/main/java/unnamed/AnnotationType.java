package unnamed;

/** The kind of an {@link AnnotationInfo}; annotations compare their types by identity. */
public interface AnnotationType {
}
