package app.outcome;

import java.util.List;

/**
 * One body of an OutcomeSource: the ids of the notifications it came from.
 */
public class OutcomeSourceBody {
    public List<String> notificationIds;

    public OutcomeSourceBody(List<String> notificationIds) {
        this.notificationIds = notificationIds;
    }

    @Override
    public String toString() {
        return "OutcomeSourceBody{notificationIds=" + notificationIds + '}';
    }
}
