/*
 * One class serving several callback roles, where kind decides the role and the type of target.
 * The no-argument constructor gives kind 1 with a SparseIntArray for getCachedAvailability. The
 * Recorder constructor gives kind 0 for handleResult, and the TaskHolder constructor gives kind 2
 * for onSuccess. The (int, Object) constructor takes both directly: in accept, kind 3 expects a
 * CardRecognitionRequest and other kinds expect a RemoteRequest. onComplete expects a
 * CountDownLatch target. Calling a method whose role does not match target's type ends in a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class MultiCallbackAdapter implements RemoteCall, CompletionCallback, ResultHandler, SuccessCallback {
    public final int kind;
    public final Object target;

    public MultiCallbackAdapter() {
        this.kind = 1;
        this.target = new SparseIntArray();
    }

    public MultiCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCallbackAdapter(Recorder recorder, LogEntry entry) {
        this.kind = 0;
        this.target = recorder;
    }

    public MultiCallbackAdapter(TaskHolder owner, TaskHolder holder) {
        this.kind = 2;
        this.target = holder;
    }

    /**
     * Caches availability per minimum APK version, with -1 marking a missing entry, so a repeated
     * lookup holds the lock only briefly.
     */
    public int getCachedAvailability(Context context, ApiClient client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int minVersion = client.getMinApkVersion();
        SparseIntArray cache = (SparseIntArray) this.target;
        int cached;
        synchronized (cache) {
            cached = cache.get(minVersion, -1);
        }
        if (cached != -1) {
            return cached;
        }
        synchronized (cache) {
            int availability = 0;
            int index = 0;
            while (true) {
                if (index >= cache.size()) {
                    availability = -1;
                    break;
                }
                int key = cache.keyAt(index);
                // a higher version already known to be available covers this one
                if (key > minVersion && cache.get(key) == 0) {
                    break;
                }
                index++;
            }
            // The platform is asked only when no higher version reports 0, and the result is
            // stored either way. With {210000: 0} cached, a request for 200000 returns 0 without
            // calling checkAvailability.
            if (availability == -1) {
                availability = ApiAvailability.INSTANCE.checkAvailability(context, minVersion);
            }
            cache.put(minVersion, availability);
            return availability;
        }
    }

    @Override
    public void accept(Object client, Object sourceObject) {
        int kind = this.kind;
        Object target = this.target;
        TaskSource source = (TaskSource) sourceObject;
        switch (kind) {
            // Kind 3 sends the request, the client's request bundle and a callback binder in one
            // transaction with code 24. A RemoteException is logged and fails the task source with
            // Status.A instead.
            case 3: {
                WalletClient walletClient = (WalletClient) client;
                CardRecognitionRequest request = (CardRecognitionRequest) target;
                Bundle bundle = walletClient.getRequestBundle();
                ResultBinder callback = new ResultBinder(1, source);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ServiceProxy service = (WalletService) walletClient.getService();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.descriptor);
                    ParcelWriter.writeParcelable(parcel, request);
                    ParcelWriter.writeParcelable(parcel, bundle);
                    ParcelWriter.writeBinder(parcel, callback);
                    service.transact(parcel, 24);
                } catch (RemoteException e) {
                    Log.e("WalletClientImpl", "RemoteException during getPaymentCardRecognitionIntent", e);
                    TaskResults.setResultOrFail(Status.A, null, callback.source);
                }
                return;
            }
            // Other kinds write the request, a callback binder and a null string into the
            // service's parcel and send it with code 63.
            default: {
                BaseClient baseClient = (RemoteClient) client;
                RemoteRequest request = (RemoteRequest) target;
                ServiceProxy service = (RemoteService) baseClient.getService();
                ResultBinder binder = new ResultBinder(0, source);
                Parcel parcel = service.obtainParcel();
                ParcelWriter.writeParcelable(parcel, request);
                parcel.writeStrongBinder(binder);
                parcel.writeString(null);
                service.transact(parcel, 63);
                return;
            }
        }
    }

    @Override
    public void handleResult(Object object) {
        Outcome outcome = (Outcome) object;
        PendingState state = ((Recorder) this.target).state;
        LogEntry entry;
        // The pending flag is cleared and the entry read under the state lock; logging with code
        // 2441 happens outside it, and only when an entry was set.
        synchronized (state) {
            state.pending = false;
            entry = state.holder.entry;
        }
        if (entry != null) {
            state.logger.log(entry, 2441);
        }
    }

    /**
     * Releases one waiter on the latch when the task completes, whatever its outcome.
     */
    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object object) {
        // The Void result is ignored; success only completes the holder's task.
        Void result = (Void) object;
        ((TaskHolder) this.target).source.task.complete();
    }
}
