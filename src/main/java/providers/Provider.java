/*
 * Empty marker interface; it declares no methods, so implementing it adds nothing.
 */
package providers;

public interface Provider {
}
