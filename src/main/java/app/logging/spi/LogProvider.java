/*
 * Empty interface with no methods; implementing it requires nothing.
 */
package app.logging.spi;

public interface LogProvider
{
}
