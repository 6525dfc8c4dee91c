/*
 * Empty final class with no fields, methods or behavior.
 */
package app.media.codec;

public final class NoOpHolder {
}
