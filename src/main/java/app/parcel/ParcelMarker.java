/*
 * Empty marker interface; it declares no methods.
 */
package app.parcel;

public interface ParcelMarker {
}
