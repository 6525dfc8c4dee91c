/*
 * Serves as the base for packet segments, where update() must fill tag, flag and data before they
 * are read.
 */
package app.protocol;

import java.io.UnsupportedEncodingException;

/* Internal Segment Base Class
 */
public abstract class Segment {

    public byte tag;
    public byte flag;
    public byte[] data;

    public abstract void update() throws UnsupportedEncodingException;
}
