/*
 * Pairs a name with a Channel in final fields; the constructor throws on a null channel but lets a
 * null name through.
 */
package app.outcome;

import app.push.session.model.Channel;

import kotlin.jvm.internal.Intrinsics;

public class OutcomeChannel {
    /** The channel */
    final public Channel channel;

    final public String name;

    public OutcomeChannel(String name, Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");

        this.name = name;
        this.channel = channel;
    }
}
