package unnamed;

/** An annotation of a given type and data spanning the offsets {@code start} to {@code end}. */
public final class AnnotationInfo {

  /** Offset of the first edge of the annotation. */
  public final int start;

  /** Offset of the second edge of the annotation. */
  public final int end;

  /** The type of annotation represented by this annotation. */
  public final AnnotationType type;

  /** Value associated with this annotation; never null. */
  public final Object data;

  /**
   * Constructs an {@code AnnotationInfo} with specific offsets and type.
   *
   * @param start offset of the first edge of the annotation
   * @param end offset of the second edge of the annotation
   * @param type type of annotation to apply
   * @param data data associated with the annotation
   */
  public AnnotationInfo(int start, int end, AnnotationType type, Object data) {
    // Rejecting null here lets equals and hashCode call data's methods without their own null
    // checks.
    if (data == null) {
      throw new NullPointerException();
    }
    this.start = start;
    this.end = end;
    this.type = type;
    this.data = data;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AnnotationInfo)) {
      return false;
    }
    AnnotationInfo that = (AnnotationInfo) obj;
    // type is compared with ==, by identity, while data is compared with equals.
    return this.start == that.start
        && this.end == that.end
        && this.type == that.type
        && this.data.equals(that.data);
  }

  @Override
  public final int hashCode() {
    // Example: start=2, end=5 gives 31*2+5 = 67 before type is mixed in. The fields are the ones
    // equals compares, so equal objects hash alike.
    int rv = this.start;
    rv = (31 * rv) + this.end;
    rv = (31 * rv) + this.type.hashCode();
    return (31 * rv) + this.data.hashCode(); // data should not be null
  }

  @Override
  public final String toString() {
    return "AnnotationInfo(start=" + this.start + ", end=" + this.end + ", type=" + this.type + ", data=" + this.data + ")";
  }
}
