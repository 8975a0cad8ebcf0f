package app.push;

/**
 * Receives the result of an outcome delivery (OutcomeCallback passes it along).
 */
public interface ResultSink {
}
