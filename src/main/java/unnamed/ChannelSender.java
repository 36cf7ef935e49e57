package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ClosedSendChannelException;

/** The sending side of a coroutine channel. */
public class ChannelSender {
    public final Channel<Object> channel;

    ChannelSender(Channel<Object> channel) {
        this.channel = channel;
    }

    /** Sends without suspending: an element that finds the channel full or closed is dropped. */
    public void send(Object element) {
        try {
            channel.offer(element);
        } catch (ClosedSendChannelException e) {
            // closed for sending: dropped
        }
    }

    public static void close(ChannelSender sender) {
        sender.channel.close(null);
    }
}
