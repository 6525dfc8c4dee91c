/*
 * Empty interface in the app.util2 package, declaring no methods.
 */
package app.util2;

public interface Listener
{
}
