package unnamed

class UserInputSeekEmitter(private val binding: FlingTarget, private val timeDelta: Long) {
    /** Runs the request on the controller at user-input priority. */
    suspend operator fun invoke() {
        // timeDelta is passed through as is, with no clamping here.
        binding.scrollController.dragWithPriority(InputPriority.UserInput, SeekRequest(timeDelta))
    }
}
