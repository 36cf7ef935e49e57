package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    /**
     * A coroutine channel (Channel.BUFFERED is the default buffer). The callers pass the defaults
     * that defaultMask marks themselves.
     */
    public static ChannelHandle create(int capacity, BufferOverflow overflow, Function1 onUndelivered, int defaultMask) {
        return new ChannelHandle(ChannelKt.Channel(capacity, overflow, onUndelivered));
    }
}
