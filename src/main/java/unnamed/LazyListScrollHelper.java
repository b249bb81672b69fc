/*
 * Looks up and scrolls items of a lazy list. Kind 0 maps an item key to its index; any other kind
 * checks an index and launches a ScrollToItemAction for it. Both read a fresh LazyListInfo from
 * itemProvider on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyListScrollHelper implements Function1 {
    public final int kind;
    public final LazyScrollNode state;

    public LazyListScrollHelper(LazyScrollNode state, int i) {
        this.kind = i;

        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Object key = obj;

                int result = -1;

                LazyListInfo listInfo = (LazyListInfo) this.state.itemProvider.invoke();

                int itemCount = listInfo.getItemCount();
                int i = 0;

                // A linear scan returns the first matching index, or -1 when the key is absent or
                // the list is empty.
                while (true) {
                    if (i < itemCount) {
                        if (listInfo.getKey(i).equals(key)) {
                            result = i;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
                return result;
            }
            default: {
                int index = (Integer) obj;

                LazyListInfo listInfo = (LazyListInfo) this.state.itemProvider.invoke();

                int itemCount = listInfo.getItemCount();
                // Index 7 in a 5-item list gives the message "Can't scroll to index 7, it is out
                // of bounds [0, 5)". An empty list rejects every index.
                if (index < 0 || index >= itemCount) {
                    ErrorUtils.illegalArgument(MessageFormatKt.buildMessage(index, "Can't scroll to index ", ", it is out of bounds [0, ").append(listInfo.getItemCount()).append(')').toString());
                }
                CoroutineBuilders.launch(this.state.getCoroutineScope(), null, new ScrollToItemAction(this.state, index, null, 0), 3);
                return Boolean.TRUE;
            }
        }
    }
}
