package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/** The collecting job (kind 16): hands the controller's channel, as a flow, to its emitter. */
public final class BackPressJob implements Function2 {
    private final BackCallbackController controller;
    private final ChannelHandle channel;

    public BackPressJob(BackCallbackController controller, Continuation unused, int kind) {
        this.controller = controller;
        this.channel = controller.channel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return controller.emitter.invoke(FlowKt.consumeAsFlow(channel.channel), continuation);
    }
}
