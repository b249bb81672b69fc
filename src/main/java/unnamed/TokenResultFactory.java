/*
 * Wraps a token string and its parsed claims map in a new TokenResult.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class TokenResultFactory {
    public static final Logger3 LOG = new Logger3("GetTokenResultFactory", new String[0]);

    public static TokenResult createTokenResult(String token) {
        Map map;
        try {
            map = JwtDecoder.parseClaims(token);
        } catch (ParseException3 exception) {
            Object[] args = new Object[0];
            LOG.error(exception, "Error parsing token claims", args);
            map = new HashMap<>();
        }
        TokenResult result = new TokenResult();
        result.token = token;
        result.claims = map;
        return result;
    }
}
