/*
 * JSON request body that carries a token, an optional tenantId and a fixed returnSecureToken flag.
 * Kind 1 takes both values as given. Any other int kind except 3 sets them to empty strings. Kind
 * 2 takes the app's package name as the token and an encoded form of its single signing signature
 * as the tenantId. The tenantId is null when the package lookup fails or no single signature is
 * returned.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenPayload implements JsonRequestBody {

    public final int kind;
    public String token;
    public String tenantId;

    public TokenPayload(String token, String tenantId) {
        this.kind = 1;
        this.token = token;
        this.tenantId = tenantId;
    }

    /**
     * For kind 3 the token stays null, and org.json's put with a null value removes the key, so
     * toJson then writes only returnSecureToken.
     */
    public TokenPayload(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                // Kind 3 leaves both fields unset.
                break;
            default:
                this.token = "";
                this.tenantId = "";
                break;
        }
    }

    public TokenPayload(Context context) {
        this.kind = 2;
        String packageName = context.getPackageName();
        // An empty package name fails here, before any signature lookup.
        Checks.checkNotEmpty(packageName);
        this.token = packageName;
        byte[] u;
        try {
            u = PackageSignatures.singleSignature(context, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found is logged and leaves tenantId null, so toJson omits
            // it; the token is still the package name.
            LogUtilKt.logPair("no pkg: ", packageName, "FBA-PackageInfo");
            this.tenantId = null;

            return;
        }
        // A null result is logged as needing a single certificate and also leaves tenantId null.
        if (u == null) {
            LogUtilKt.logPair("single cert required: ", packageName, "FBA-PackageInfo");
            this.tenantId = null;
            return;
        }
        this.tenantId = ObjectsUtil.encodeBytes(u);
    }

    @Override
    public String toString() {
        // Only kind 1 prints "token, tenantId"; for example "abc, t1". Every other kind falls back
        // to Object.toString.
        switch (this.kind) {
            case 1:
                return this.token + ", " + this.tenantId;
            default:
                return super.toString();
        }
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("token", this.token);
        jSONObject.put("returnSecureToken", true);
        String str = this.tenantId;
        // tenantId is added only when not null, but an empty string is still written.
        if (str != null) {
            jSONObject.put("tenantId", str);
        }
        return jSONObject.toString();
    }
}
