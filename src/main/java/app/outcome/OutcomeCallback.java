/*
 * Callback that hands an outcome event for one app and device to a result sink.
 */
package app.outcome;

import app.push.ResultSink;

public interface OutcomeCallback {
    void deliver(String appId,
                 int deviceId,
                 OutcomeEvent event,
                 ResultSink cb);
}
