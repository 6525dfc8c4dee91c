/*
 * Bare class without properties, methods or constructor parameters.
 */
package app.event2

class EventMarker
