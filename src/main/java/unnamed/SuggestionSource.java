/*
 * Contract for a suggestion provider: builds results from keys, lists suggestions for a scope, and
 * filters names.
 */
package unnamed;

import java.util.Collection;

public interface SuggestionSource {
    SuggestionResult createSuggestion(SuggestionKey entry);

    Collection getSuggestions(SuggestionScope context);

    boolean isSuggestionAllowed(SuggestionScope context, IdentifierName identifierName);
}
