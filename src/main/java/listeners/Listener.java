/*
 * Empty marker interface; it declares no methods for implementers to supply.
 */
package listeners;

public interface Listener {
}
