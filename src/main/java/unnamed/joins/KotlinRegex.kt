// Joins: invented names of the decompiled Java for kotlin.text.Regex and its match sequence.
package unnamed

/** kotlin.text.Regex under the name the M3U parser builds its attribute pattern with. */
class RegexRule(pattern: String) {
    @JvmField
    val regex = Regex(pattern)
}

/** A MatchResult whose groupValues the Java reads as a [MatchGroupList]. */
class RegexMatch(private val match: MatchResult) : MatchResult by match {
    override val groupValues: MatchGroupList get() = MatchGroupList(match.groupValues)

    /** groupValues as the player's Java calls it (SecondFieldFormatter). */
    fun groupValues(): MatchGroupList = groupValues
}

/** MatchResult.groupValues under the name the Java casts it to. */
class MatchGroupList(values: List<String>) : List<String> by values

/** The seed of `Regex.findAll`: the first match of [rule] in [input] from [startIndex]. */
class FirstMatchProducer(private val rule: RegexRule, private val input: CharSequence, private val startIndex: Int) :
    () -> MatchResult? {
    override fun invoke(): MatchResult? = rule.regex.find(input, startIndex)
}

/** The step of `Regex.findAll`: MatchResult.next. */
class NextMatchFunction private constructor() : (MatchResult) -> MatchResult? {
    override fun invoke(match: MatchResult): MatchResult? = match.next()

    companion object {
        @JvmField
        val INSTANCE = NextMatchFunction()
    }
}

/** generateSequence(seed, next): `Regex.findAll` written out. */
class MatchSequence(seed: () -> MatchResult?, next: (MatchResult) -> MatchResult?) :
    Sequence<MatchResult> by generateSequence(seed, next)

/** The iterator of a [MatchSequence], giving each match as a [RegexMatch]. */
class MatchSequenceIterator(matches: MatchSequence) : Iterator<RegexMatch> {
    private val matches = matches.iterator()

    override fun hasNext(): Boolean = matches.hasNext()

    override fun next(): RegexMatch = RegexMatch(matches.next())
}
