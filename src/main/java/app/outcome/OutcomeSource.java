/*
 * Mutable holder for a direct and an indirect OutcomeSourceBody, neither checked for null;
 * toString embeds each body's own string form, or "null" when a body is absent.
 */
package app.outcome;

public final class OutcomeSource {
    public OutcomeSourceBody directBody;
    public OutcomeSourceBody indirectBody;
    public OutcomeSource(OutcomeSourceBody directBody, OutcomeSourceBody indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    @Override
    public String toString() {
        return "OSOutcomeSource{"
                + "directBody=" + directBody
                + ", indirectBody=" + indirectBody
                + '}';
    }
}
