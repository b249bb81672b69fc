/*
 * Singleton that is both a component value and its own codec, standing for the literal text no.
 */
package unnamed;

public final class NoResult implements ComponentValue, ValueCodec {
    public static final NoResult INSTANCE = new NoResult();

    static {
        LazyFactory.create(new SwitchValueFunction(22));
    }

    @Override
    public final Object fallbackValue(ComponentValue fallback) {
        return "no";
    }

    @Override
    public final ComponentValue asRaw() {
        return this;
    }

    @Override
    public final Object parse(String raw) {
        // A null raw throws here, outside the try, so it is not turned into a FailureResult.
        raw.getClass();
        try {
            // Surrounding whitespace is trimmed first; any other text fails the check and comes
            // back as a FailureResult wrapping the IllegalStateException.
            if (ObjectsUtil.areEqual(StringUtils.trim(raw).toString(), "no")) {
                return INSTANCE;
            }
            throw new IllegalStateException("Check failed.");
        } catch (Throwable th) {
            return new FailureResult(th);
        }
    }

    @Override
    public final ValueCodec getType() {
        return this;
    }
}
