/*
 * Empty interface declaring no methods, usable only as a type.
 */
package galvivik;

public interface Flag
{
}
