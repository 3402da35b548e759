/*
 * Three execution modes, BLOCKING, FUTURE and ASYNC, with no behavior attached.
 */
package unnamed;

public enum ExecutionMode {
    BLOCKING,
    FUTURE,
    ASYNC
}
