/*
 * Declares an empty final class with no fields or methods.
 */
package app.cloudmessage;

public final class CloudConstants {
}
