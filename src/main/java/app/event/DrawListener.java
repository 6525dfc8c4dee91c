package app.event;

/**
 * Receives the drawing of a widget's view (RenderCallback.drawWithListener).
 */
public interface DrawListener {
}
