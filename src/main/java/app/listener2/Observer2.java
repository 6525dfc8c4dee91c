/*
 * An empty interface whose implementers gain only the type itself.
 */
package app.listener2;

public interface Observer2 {
}
