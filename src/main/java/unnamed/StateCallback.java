package unnamed;

public interface StateCallback {
    void a(DisposableState state);
}
