/*
 * Inside withScopeDefault, runs the function that syncStep returns for session and step 1.
 */
package unnamed

suspend fun ReorderAppChrome.runSync(session: SessionState) {
    withScopeDefault(this) { syncStep(session, 1)() }
}
