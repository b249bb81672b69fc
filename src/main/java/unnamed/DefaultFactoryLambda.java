/*
 * Zero-argument factory. Kind 0 returns the store entries' default value, or builds one with
 * ObjectsUtil.createFor when that default is null. Any other kind returns
 * ComposeModifier.createDefault(owner, false).
 */
package unnamed;

public final class DefaultFactoryLambda implements Action0 {
	public final int kind;
	public final StorageComponent owner;

	public DefaultFactoryLambda(StorageComponent owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		StorageOwner owner2 = this.owner;
		switch (kind) {
			case 0:
				{
					StoredExtras extras = owner2.getStore().getEntries().getDefaultValue();
					return extras == null ? ObjectsUtil.createFor(owner2.getStore().getEntries(), ComposerHookObserver.DEFAULT) : extras;
				}
			default:
				return ComposeModifier.createDefault(owner2, false);
		}
	}
}
