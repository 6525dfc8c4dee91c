/*
 * Interface with no members, usable only as a type that classes implement.
 */
package app.analytics.api;

public interface Marker {

}
