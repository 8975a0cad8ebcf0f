/*
 * Checks two small value types: an outcome source's toString names its direct body and then its
 * indirect body. An outcome channel rejects a missing channel with a NullPointerException whose
 * message mentions the channel, but accepts a missing name.
 */
package app.outcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.push.session.model.Channel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** Job 31: the outcome source's description and the channel's null checks. */
public class OutcomeTest {

    @Test
    public void sourceDescribesItsTwoBodies() {
        OutcomeSource source = new OutcomeSource(new OutcomeSourceBody(Arrays.asList("n1", "n2")),
                new OutcomeSourceBody(Collections.emptyList()));
        assertEquals("OSOutcomeSource{directBody=OutcomeSourceBody{notificationIds=[n1, n2]}, "
                + "indirectBody=OutcomeSourceBody{notificationIds=[]}}", source.toString());
    }

    @Test
    public void channelRefusesANullChannelAndTakesANullName() {
        NullPointerException refused = assertThrows(NullPointerException.class, () -> new OutcomeChannel("click", null));
        // Only part of the message is pinned, so rewording around the word channel still passes.
        assertEquals(true, refused.getMessage().contains("channel"));
        assertEquals(Channel.IN_APP, new OutcomeChannel(null, Channel.IN_APP).channel);
    }
}
