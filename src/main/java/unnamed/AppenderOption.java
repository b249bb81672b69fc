/*
 * Singleton option descriptor with the id "appender", the label "Appender" and order 0. Its
 * serializer is built lazily, once, on first access from LazyValueProvider(12). create ignores
 * uniqueId and returns a KeyedPreference made of 0 and passwordKey.
 */
package unnamed;

import kotlin.Lazy;

/** The "appender" option. */
@Serializable
public final class AppenderOption implements OptionDescriptor {

  public static final Lazy lazySerializer =
      LazyFactory.createLazy(
          LazyMode.PUBLICATION,
          new LazyValueProvider(12));

  public static final AppenderOption INSTANCE = new AppenderOption();

  public final KSerializer serializer() {
    return (KSerializer) lazySerializer.getValue();
  }

  @Override
  public final KeyedPreference create(String uniqueId, String passwordKey) {
    // getClass only acts as a null check, so a null passwordKey throws before any preference is
    // built.
    passwordKey.getClass();
    return new KeyedPreference(
        0,
        passwordKey);
  }

  @Override
  public final String getId() {
    return "appender";
  }

  @Override
  public final String getLabel() {
    return "Appender";
  }

  @Override
  public final int getOrder() {
    return 0;
  }
}
