/*
 * Stand-in for Icepick (frankiesardo/icepick), which no registry serves here: the type of the
 * custom bundlers a generated $$Icepick injector registers for its keys.
 */
package icepick;

public interface Bundler<T> {
}
