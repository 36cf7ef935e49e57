package unnamed;

/** The source of device orientation changes that a LambdaDispatcher of kind 0 listens to. */
public final class OrientationSource {
}
