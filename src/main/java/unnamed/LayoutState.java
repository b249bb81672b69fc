/*
 * A mutable set of layout cursor fields, read and written directly, with a debug toString.
 */
package unnamed;

public final class LayoutState {
    public boolean valid;
    public int currentPosition;
    public int layoutDirection;
    public int available;
    public int startLine;
    public int endLine;
    public int itemDirection;
    public boolean recycling;
    public boolean stackFromEnd;

    public final String toString() {
        // Only six fields are printed; valid, recycling and stackFromEnd are left out of the text.
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutState{mAvailable=");
        sb.append(this.available);
        sb.append(", mCurrentPosition=");
        sb.append(this.currentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.startLine);
        sb.append(", mEndLine=");
        return ComposerUtil.finish(sb, this.endLine, '}');
    }
}
