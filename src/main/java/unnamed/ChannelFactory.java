package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    /**
     * A coroutine channel (capacity -2 is the default buffer). The callers pass the defaults that
     * defaultMask marks themselves.
     */
    public static ChannelHandle create(int capacity, BufferOverflowPolicy overflow, Function1 onUndelivered, int defaultMask) {
        return new ChannelHandle(ChannelKt.Channel(capacity, BufferOverflow.valueOf(overflow.name()), onUndelivered));
    }
}
