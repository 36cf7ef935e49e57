/*
 * Exercises MultiCallbackAdapter in several roles under Robolectric. These are caching an
 * availability check against an installed services package, building request parcels for wallet
 * and remote clients, and completing callbacks, latches and tasks. keep captures each outgoing
 * parcel and its transaction code and checks the interface token, so later reads start at the
 * first argument. The file also round-trips VersionInfoParcelable and checks how camera quirks
 * choose the capture intent for each stage.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.Parcel;
import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceClientsTest {
    /**
     * The last parcel and transaction code recorded by keep.
     */
    Parcel sent;
    int code;

    /** Keeps what a call sends, in place of a remote service. */
    void keep(Parcel data, int code, String descriptor) {
        sent = data;
        this.code = code;
        // Rewinds the parcel and reads past the interface token, which fails if the call wrote a
        // different descriptor, so the test's next read is the first argument.
        data.setDataPosition(0);
        data.enforceInterface(descriptor);
    }

    @Test
    public void availabilityIsCheckedOnceAndAHigherZeroCoversLowerVersions() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        // Installs the services package at version 20.
        services.setLongVersionCode(20);
        shadowOf(context.getPackageManager()).installPackage(services);
        MultiCallbackAdapter cache = new MultiCallbackAdapter();
        // Version 20 is met by the installed 20 and gives 0, while 30 exceeds it and gives 2.
        assertEquals(0, cache.getCachedAvailability(context, () -> 20));
        assertEquals(2, cache.getCachedAvailability(context, () -> 30));

        // With the package removed, answers come from the cache. The cached 0 for version 20
        // covers 20 and the lower 10, while 40, which was never checked before, now reports 1.
        shadowOf(context.getPackageManager()).removePackage(services.packageName);
        assertEquals(0, cache.getCachedAvailability(context, () -> 20));
        assertEquals(0, cache.getCachedAvailability(context, () -> 10));
        assertEquals(1, cache.getCachedAvailability(context, () -> 40));
    }

    @Test
    public void callsSendTheirRequestParcels() {
        TaskSource source = new TaskSource();
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        WalletService wallet = new WalletService("test.IWallet") {
            @Override
            public void transact(Parcel data, int code) {
                keep(data, code, descriptor);
            }
        };
        // Kind 3 sends through WalletClient with transaction code 24, two ints of 1, the bundle
        // and a binder whose source field ties the reply to the same TaskSource.
        new MultiCallbackAdapter(3, new CardRecognitionRequest()).accept(new WalletClient(wallet, bundle), source);
        assertEquals(List.of(24, 1, 1), List.of(code, sent.readInt(), sent.readInt()));
        assertEquals("v", sent.readBundle().getString("k"));
        assertSame(source, ((ResultBinder) sent.readStrongBinder()).source);

        RemoteService remote = new RemoteService("test.IRemote") {
            @Override
            public void transact(Parcel data, int code) {
                keep(data, code, descriptor);
            }
        };
        // Kind 5 uses code 63 and writes one int and the binder; nothing follows, so reading a
        // string after them yields null.
        new MultiCallbackAdapter(5, new RemoteRequest()).accept(new RemoteClient(remote), source);
        assertEquals(List.of(63, 1), List.of(code, sent.readInt()));
        assertSame(source, ((ResultBinder) sent.readStrongBinder()).source);
        assertNull(sent.readString());
    }

    @Test
    public void callbacksClearPendingCountDownAndComplete() {
        List<Object> logged = new ArrayList<>();
        EntryHolder holder = new EntryHolder();
        holder.entry = new LogEntry() { };
        PendingState state = new PendingState(holder, (entry, code) -> logged.add(List.of(entry, code)));
        state.pending = true;
        // handleResult clears the pending flag and logs the holder's entry with the fixed code
        // 2441.
        new MultiCallbackAdapter(new Recorder(state), null).handleResult(null);
        assertFalse(state.pending);
        assertEquals(List.of(List.of(holder.entry, 2441)), logged);

        CountDownLatch latch = new CountDownLatch(1);
        // Kind 4 counts down the latch on completion.
        new MultiCallbackAdapter(4, latch).onComplete(null);
        assertEquals(0, latch.getCount());

        TaskSource source = new TaskSource();
        // onSuccess completes the task of the holder's TaskSource.
        new MultiCallbackAdapter(null, new TaskHolder(source)).onSuccess(null);
        assertTrue(source.task.isComplete());
    }

    @Test
    public void versionInfoRoundTripsThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        // The extra int written after the object lets the test check that createFromParcel reads
        // exactly its own fields.
        new VersionInfoParcelable("tag", null, 3, 7).writeToParcel(parcel, 0);
        parcel.writeInt(99);
        parcel.setDataPosition(0);
        VersionInfoParcelable read = VersionInfoParcelable.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList("tag", null, 3, 7), Arrays.asList(read.tag, read.label, read.major, read.minor));
        // Reading 99 next shows that the reader consumed neither more nor fewer bytes than the
        // writer wrote.
        assertEquals(99, parcel.readInt());
        // Returns the parcel to the pool.
        parcel.recycle();
    }

    @Test
    public void cameraQuirksOverrideTheCaptureIntent() {
        CaptureIntentPreviewQuirk off = () -> false;
        CaptureIntentPreviewQuirk on = () -> true;
        CaptureIntentOptions options = new CaptureIntentOptions(new CameraQuirks(List.of(off, on, new ImageCaptureFailedForVideoSnapshotQuirk())));
        // With these quirks, stages 3 and 4 get intents 1 and 2, and stage 1 gets no override.
        assertEquals(Map.of(CaptureRequest.CONTROL_CAPTURE_INTENT, 1), options.getCaptureIntentOptions(new CaptureStageInfo(3)));
        assertEquals(Map.of(CaptureRequest.CONTROL_CAPTURE_INTENT, 2), options.getCaptureIntentOptions(new CaptureStageInfo(4)));
        assertEquals(Map.of(), options.getCaptureIntentOptions(new CaptureStageInfo(1)));
        // With only a quirk that answers false, stage 3 gets no override, so in the list above the
        // false quirk does not hide the true one that follows it.
        assertEquals(Map.of(), new CaptureIntentOptions(new CameraQuirks(List.of(off))).getCaptureIntentOptions(new CaptureStageInfo(3)));
    }
}
