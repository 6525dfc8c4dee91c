/*
 * Final class with no members; it carries no state and no behaviour.
 */
package app.cloudmessage;

public final class EmptyHolder {}
