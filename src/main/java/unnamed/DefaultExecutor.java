/*
 * A final BaseExecutor subclass that declares no members of its own.
 */
package unnamed;

public final class DefaultExecutor extends BaseExecutor {}
