/*
 * Empty interface with no declared members.
 */
package app.parcel;

public interface StampHolder {
}
