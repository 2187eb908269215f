package app.callbacks;

/**
 * What a switch callback is made for; the callbacks keep no reference to it.
 */
public interface Owner {
}
