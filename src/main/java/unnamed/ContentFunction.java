/*
 * A two-argument function object that emits one composable, chosen by the kind code, and then
 * returns Unit. It passes the stored Modifier2 target and the Composer that arrives as the first
 * argument. The second argument is only checked to be an Integer. Each branch instead passes its
 * own fixed value through ComposerUtils.updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentFunction implements Function2 {
	public final int kind;
	public final Modifier2 target;

	/**
	 * The middle constructor argument is not stored anywhere.
	 */
	public ContentFunction(Modifier2 target, int unused, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object flags) {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		Modifier2 target = this.target;
		Composer composer = (Composer) obj;
		((Integer) flags).getClass();
		switch (kind) {
			case 0:
				// Branches pass either 1 or 7 to updateChangedFlags, depending on the target call.
				// When cases are reordered, keep each value with its call.
				ComponentsKt.Component(target, composer, ComposerUtils.updateChangedFlags(1));
				return unit;
			case 1:
				ContentBlocksKt.ContentBlock(target, composer, ComposerUtils.updateChangedFlags(1));
				return unit;
			case 2:
				SectionsKt.Section(target, composer, ComposerUtils.updateChangedFlags(1));
				return unit;
			case 3:
				ColorFactory.ThemedContent(target, composer, ComposerUtils.updateChangedFlags(7));
				return unit;
			case 4:
				PanelsKt.Panel(target, composer, ComposerUtils.updateChangedFlags(1));
				return unit;
			case 5:
				ItemRowsKt.ItemRow(target, composer, ComposerUtils.updateChangedFlags(1));
				return unit;
			case 6:
				ScreensKt.ScreenBody(target, composer, ComposerUtils.updateChangedFlags(7));
				return unit;
			case 7:
				ScreensKt.ScreenItem(target, composer, ComposerUtils.updateChangedFlags(1));
				return unit;
			// Kinds 7, 8 and 9 all make the same ScreenItem call.
			case 8:
				ScreensKt.ScreenItem(target, composer, ComposerUtils.updateChangedFlags(1));
				return unit;
			case 9:
				ScreensKt.ScreenItem(target, composer, ComposerUtils.updateChangedFlags(1));
				return unit;
			case 10:
				ScreensKt.ScreenSection(target, composer, ComposerUtils.updateChangedFlags(1));
				return unit;
			case 11:
				HeadersKt.Header(target, composer, ComposerUtils.updateChangedFlags(1));
				return unit;
			case 12:
				ListsKt.ListContent(target, composer, ComposerUtils.updateChangedFlags(7));
				return unit;
			case 13:
				PagesKt.PageContent(target, composer, ComposerUtils.updateChangedFlags(7));
				return unit;
			default:
				PagesKt.PageSection(target, composer, ComposerUtils.updateChangedFlags(1));
				return unit;
		}
	}
}
