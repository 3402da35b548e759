package unnamed;

public final class SecondFieldFormatter implements Function1Lambda {

    public final long offset;

    public SecondFieldFormatter(long j) {
        this.offset = j;
    }

    @Override
    public final Object invoke(Object obj) {
        RegexMatch match = (RegexMatch) obj;
        Checks.checkParam(match, "it");
        // This is string concatenation, not addition: group "12" with offset 5 yields "125".
        return "" + match.groupValues().get(1) + this.offset;
    }
}
