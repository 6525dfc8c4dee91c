package content;

/**
 * One item of a Lottie shape list (group, path, fill, stroke, transform, ...).
 */
public interface ContentModel {
}
