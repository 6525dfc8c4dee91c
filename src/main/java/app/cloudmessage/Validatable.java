package app.cloudmessage;

/**
 * Interface: validation readiness check.
 */
public interface Validatable {
    /**
     * Implementations define what counts as valid. No rule is fixed here.
     */
    boolean isValid();
}
