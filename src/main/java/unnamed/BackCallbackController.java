/*
 * Keeps back events flowing through a buffered channel to a coroutine launched in scope, and tears
 * both down on cancel. channel, collectJob and pendingRestart are shared by the overrides.
 * restartCollecting prepares a fresh channel and job ahead of time. startCollecting reuses that
 * prepared pair or replaces a stale one, then closes the channel. dispatchEvent sends into
 * whichever channel exists.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

public final class BackCallbackController extends BackHandlerBase {
    public final CoroutineScope scope;
    public Function2 emitter;
    public ChannelHandle channel;
    public JobHandle collectJob;
    /**
     * True only while the channel and job come from restartCollecting and startCollecting has not
     * yet used them.
     */
    public boolean pendingRestart;

    public BackCallbackController(CoroutineScope scope, CoroutineContextHolder cfg) {
        super(cfg);
        this.scope = scope;
        this.emitter = new CollectingEmitter(2, null, 1);
    }

    public final void setBackEnabled(boolean isEnabled) {
        // Disabling while the base reports active cancels a collection job that is still running.
        if (!isEnabled && super.isActive()) {
            JobHandle job = this.collectJob;
            if (job != null && !job.isFinished()) {
                this.cancelCallback();
            }
        }
        this.enabledFlag.setEnabled(isEnabled);
        this.toggle.setActive(isEnabled);
    }

    @Override
    public final void cancelCallback() {
        ChannelHandle channel = this.channel;
        if (channel != null) {
            channel.cancel(true, new CancellationException("onBack cancelled"));
        }
        JobHandle job = this.collectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.channel = null;
        this.collectJob = null;
        this.pendingRestart = false;
    }

    @Override
    public final void startCollecting() {
        // A channel that restartCollecting did not prepare is discarded and rebuilt.
        if (this.channel != null && !this.pendingRestart) {
            this.cancelCallback();
        }
        if (this.channel == null) {
            this.pendingRestart = false;
            this.channel = ChannelFactory.create(Channel.BUFFERED, BufferOverflow.SUSPEND, null, 4);
            this.collectJob = CoroutineLauncher.launch(this.scope, null, null, new BackPressJob(this, null, 0x10), 3);
        }
        if (this.channel != null) {
            ChannelSender.close(this.channel);
        }
        this.pendingRestart = false;
    }

    @Override
    public final void dispatchEvent(BackEvent backEvent) {
        ChannelSender sender = this.channel;
        // Events are dropped while no channel exists.
        if (sender != null) {
            sender.send(backEvent);
        }
    }

    @Override
    public final void restartCollecting() {
        this.cancelCallback();
        if (super.isActive()) {
            this.pendingRestart = true;
            this.channel = ChannelFactory.create(Channel.BUFFERED, BufferOverflow.SUSPEND, null, 4);
            this.collectJob = CoroutineLauncher.launch(this.scope, null, null, new BackPressJob(this, null, 0x10), 3);
        }
    }
}
