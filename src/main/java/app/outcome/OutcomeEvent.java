package app.outcome;

/**
 * An outcome event handed to OutcomeCallback.deliver; it carries no data of its own.
 */
public class OutcomeEvent {
}
