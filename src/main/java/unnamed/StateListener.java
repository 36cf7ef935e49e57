package unnamed;

/** Active between ON_START and ON_STOP, released on ON_DESTROY. */
public interface StateListener {
    void setActive(boolean active);

    void release();
}
