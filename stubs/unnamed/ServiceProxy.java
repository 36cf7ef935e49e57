// Stand-in for a Google Play services binder proxy. No remote service is reachable here, so
// transact sends nothing.
package unnamed;

import android.os.Parcel;

public class ServiceProxy {
    public final String descriptor;

    public ServiceProxy(String descriptor) {
        this.descriptor = descriptor;
    }

    /** A parcel that starts with this service's interface token. */
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Would send data as call code; with no remote side it only recycles data. */
    public void transact(Parcel data, int code) {
        data.recycle();
    }
}
