/*
 * Coroutine body that works on a list of clipboard items, with kind choosing the route. invoke
 * builds a fresh copy through create and runs invokeSuspend on it at once. Kind 0 passes the items
 * to the history DAO in a single perform call. Any other kind checks each item against the
 * repository's current history and launches a ClipboardCleanupLambda for each item not found
 * there.
 */
package unnamed;

import dev.garroren.florisboard.ime.clipboard.provider.ClipboardHistoryDatabase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class ClipboardSyncCoroutine extends ArityLambda2 implements Function2 {
	public final int kind;
	public final ClipboardManager repository;
	public final ArrayList items;

	public ClipboardSyncCoroutine(ClipboardManager manager, ArrayList list, Continuation3 continuation, int kind) {
		super(2, continuation);
		this.kind = kind;
		this.repository = manager;
		this.items = list;
	}

	@Override
	public final Continuation3 create(Object result, Continuation3 continuation) {
		int kind = this.kind;
		ArrayList items = this.items;
		ClipboardManager repository = this.repository;
		switch (kind) {
			case 0:
				return new ClipboardSyncCoroutine(repository, items, continuation, 0);
			// Any non-zero kind is recreated as kind 1, which matches the default branches below.
			default:
				return new ClipboardSyncCoroutine(repository, items, continuation, 1);
		}
	}

	@Override
	public final Object invoke(Object scopeArg, Object continuationArg) {
		int kind = this.kind;
		su8 unit = su8.a;
		LaunchScope scope = (LaunchScope) scopeArg;
		Continuation3 continuation = (Continuation3) continuationArg;
		switch (kind) {
			case 0:
				{
					((ClipboardSyncCoroutine) create(scope, continuation)).invokeSuspend(unit);
					return unit;
				}
			default:
				{
					((ClipboardSyncCoroutine) create(scope, continuation)).invokeSuspend(unit);
					return unit;
				}
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int kind = this.kind;
		su8 unit = su8.a;
		ArrayList items = this.items;
		ClipboardManager repository = this.repository;
		ClipboardDatabaseHandle handle = null;
		switch (kind) {
			case 0:
				{
					of7.v(result);
					ClipboardHistoryDatabase database = repository.database;
					// If there is no database, or historyDao gives null, nothing is done and the
					// call still returns normally.
					if (database != null) {
						handle = database.historyDao();
					}
					if (handle != null) {
						ArrayIterablesKt.perform(handle.dao, false, true, new CaptureCallback(11, handle, items));
					}
					return unit;
				}
			default:
				{
					of7.v(result);
					Iterable current = repository.getHistory().items;
					for (ClipboardItem item : (ArrayList<ClipboardItem>) items) {
						// The copied history list is rebuilt for every incoming item from the same
						// current snapshot.
						ArrayList list = new ArrayList<>(CollectionSizeKt.sizeOrDefault(current, 10));
						for (ClipboardItem existingItem : (Iterable<ClipboardItem>) current) {
							list.add(ClipboardItem.copyWith(existingItem, null, false, 510));
						}
						// Both sides go through the same copyWith(item, null, false, 510) call, so
						// contains compares items that were copied alike, and only items still
						// missing after that are launched.
						if (!list.contains(ClipboardItem.copyWith(item, null, false, 510))) {
							ClipboardItem copy = ClipboardItem.copyWith(item, null, false, 510);
							CoroutineUtils.launch(repository.scope, null, new ClipboardCleanupLambda(repository, copy, null, 0), 3);
						}
					}
					return unit;
				}
		}
	}
}
