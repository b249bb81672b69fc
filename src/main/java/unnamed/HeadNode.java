/*
 * ListNode subtype that differs only in rendering itself as "<Head>".
 */
package unnamed;

public final class HeadNode extends ListNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
