/*
 * Deprecated interface with no members, usable only as a type marker.
 */
package app.analytics.api;

@Deprecated
public interface LegacyMarker {

}
