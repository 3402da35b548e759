// Joins of the player's renderers and start coroutines: ResultKt.throwOnFailure as the
// compiled VLC start coroutine (MediaStarter) calls it on the result its invokeSuspend gets.
package unnamed

/** kotlin's Result.throwOnFailure, under the name MediaStarter calls it by (`ResultKt`, the settings' join object). */
fun ResultKt.throwOnFailure(result: Any?) = Results.throwOnFailure(result)
