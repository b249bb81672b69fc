/*
 * Zero-argument action over a property getter, chosen by $r8$classId. Id 0 returns the property
 * descriptor's getter; when none exists it builds a default one and initializes it with the
 * property's type. Any other id computes a caller for the getter through computeCaller with true.
 */
package unnamed;

public final class ProviderInvoker implements Action0 {
    public final int $r8$classId;
    public final GetterImpl f$0;

    public ProviderInvoker(GetterImpl e, int i) {
        this.$r8$classId = i;
        this.f$0 = e;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        PropertyGetter propertyGetter = this.f$0;
        switch (i) {
            case 0:
                {
                    GetterDescriptor lastResult = propertyGetter.getProperty().getDescriptor().getGetter();
                    if (lastResult == null) {
                        // no getter declared: create a default one for the property
                        lastResult = ObjectsUtil.createDefaultGetter(propertyGetter.getProperty().getDescriptor(), ViewModelFactoryDefaults.EMPTY);
                        // The default getter is initialized with the property's type before it is
                        // returned.
                        lastResult.initialize(propertyGetter.getProperty().getDescriptor().getType());
                    }
                    return lastResult;
                }
            default:
                return ComposeModifier.computeCaller(propertyGetter, true);
        }
    }
}
