/*
 * Empty interface declaring no methods, so implementing it requires nothing.
 */
package app.logging.api;

public interface LogService
{
}
