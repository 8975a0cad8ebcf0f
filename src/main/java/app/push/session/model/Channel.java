package app.push.session.model;

/**
 * Where an outcome came from.
 */
public enum Channel {
    NOTIFICATION,
    IN_APP
}
