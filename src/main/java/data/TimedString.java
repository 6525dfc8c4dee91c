/*
 * Mutable holder pairing a text string with a long timestamp.
 */
package data;

public final class TimedString
{
	public String text;
	public long timestamp;
}
