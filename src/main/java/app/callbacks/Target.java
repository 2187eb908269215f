package app.callbacks;

/**
 * The argument type every switch callback casts its event to.
 */
public interface Target {
}
