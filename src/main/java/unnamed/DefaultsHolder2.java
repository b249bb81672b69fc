/*
 * Interface extending ComponentValue that exposes the DefaultTypeHolder singleton as a constant.
 */
package unnamed;

public interface DefaultsHolder2 extends ComponentValue {

    public static final DefaultTypeHolder DEFAULT = DefaultTypeHolder.INSTANCE;
}
