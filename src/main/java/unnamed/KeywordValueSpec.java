/*
 * Describes a value that must be one of a fixed set of keywords, exposing a pattern and a tag that
 * are both derived once in the constructor. The pattern is a named group, named by the id, whose
 * alternatives are the keywords, framed by the shared delimiter pattern. Equality and hashing use
 * only the id and the keywords, since the pattern and the tag follow from them.
 */
package unnamed;

import java.util.List;

public final class KeywordValueSpec implements SpecMatcher {

    public final String keywordId;
    public final List keywords;
    public final PatternValue pattern;
    public final String tag;

    public KeywordValueSpec(String keywordId, List keywords) {
        this.keywordId = keywordId;
        this.keywords = keywords;
        // A blank id is rejected before anything is built, because the id becomes the group name.
        if (StringHelpers.isBlank(keywordId)) {
            Requirements.fail("id cannot be blank");
            throw null;
        }
        PatternValue patternValue = PatternConstants.delimiter;
        StringBuilder stringBuilder3 = new StringBuilder(String.valueOf(patternValue));
        stringBuilder3.append("(?<");
        stringBuilder3.append(keywordId);
        stringBuilder3.append(">");
        // Keywords are joined with "|" as they are: for id "w" and keywords ["a", "b"] the group
        // is (?<w>a|b).
        stringBuilder3.append(CollectionOpsKt.joinToString(keywords, "|", null, null, null, 62));
        stringBuilder3.append(")");
        stringBuilder3.append(patternValue);
        // Wherever the delimiter text occurs twice in a row, it is reduced to a single occurrence.
        String stringBuilder2 = StringMatchUtil.replace(stringBuilder3.toString(), new StringBuilder(String.valueOf(patternValue)).append(patternValue).toString(), patternValue.toString());
        this.pattern = new PatternValue(stringBuilder2);
        // The tag is formatted from "{", the id and "}".
        this.tag = ComposerUtil.format("{", keywordId, "}");
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final PatternValue getPattern() {
        return this.pattern;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof KeywordValueSpec) {
                KeywordValueSpec other = (KeywordValueSpec) object;
                if (this.keywordId.equals(other.keywordId) && this.keywords.equals(other.keywords)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.keywords.hashCode() + (this.keywordId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SnyggKeywordValueSpec(id=");
        stringBuilder.append(this.keywordId);
        stringBuilder.append(", keywords=");
        stringBuilder.append(this.keywords);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
