/*
 * Adds cancellation to the sending wrapper by passing the cause on to the coroutine channel; the
 * boolean argument is ignored.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.Channel;

public final class ChannelHandle extends ChannelSender {
    ChannelHandle(Channel<Object> channel) {
        super(channel);
    }

    public void cancel(boolean unused, CancellationException cause) {
        channel.cancel(cause);
    }
}
