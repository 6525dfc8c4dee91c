/*
 * Declares no methods, so implementing it only adds this type.
 */
package app.listener2;

public interface Marker {
}
