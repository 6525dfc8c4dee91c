/*
 * Has no members, so it can only be used as a marker type.
 */
package app.listener2;

public interface Sentinel {
}
