/*
 * A one-argument function whose behavior is picked by kind; each kind applies the stored string to
 * the argument. Depending on the kind, it checks and clears a pending grant in a preferences
 * string, sets view text, scores search items, fills style scopes or a property bag, matches
 * clickable text views, combines strings, or stores the value in a WritableMap. The argument is
 * cast to the type its kind expects without a check, so a mismatched argument throws
 * ClassCastException. The text and style cases return UnitValue.INSTANCE, and kind 4 returns null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.facebook.react.bridge.WritableMap;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ValueApplier implements Function1 {

    public final int kind;
    public final String value;

    public ValueApplier(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    /**
     * This constructor always sets kind 4 and does not store the LabelHelper argument.
     */
    public ValueApplier(LabelHelper labelHelper, String str) {
        this.kind = 4;
        this.value = str;
    }

    @Override
    public final Object invoke(Object p0) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                String prefs = (String) p0;
                // A missing kind counts as empty, and a missing or unparseable deadline counts as
                // 0, which is treated as expired.
                String string2 = XmlPrefsKt.getString(prefs, "grant_return_kind");
                if (string2 == null) {
                    string2 = "";
                }
                String string3 = XmlPrefsKt.getString(prefs, "grant_return_until_ms");
                Long longValue;
                long long2 = 0L;
                if (string3 != null && (longValue = StringMatchUtil.parseLong(string3)) != null) {
                    long2 = longValue.longValue();
                }
                // A grant matches when its kind equals the value and its deadline is still ahead.
                // The result then pairs TRUE with the preferences, after both keys are reset to ""
                // and "0"; otherwise it pairs FALSE with the untouched preferences.
                return string2.equals(this.value) && long2 > System.currentTimeMillis()
                        ? new KeyedPreference(XmlPrefsKt.replaceValue(XmlPrefsKt.replaceValue(prefs, "grant_return_kind", ""), "grant_return_until_ms", "0"), Boolean.TRUE)
                        : new KeyedPreference(prefs, Boolean.FALSE);
            }
            case 1: {
                TextView textView = (StyledTextView) p0;
                textView.setText(this.value);
                return unit;
            }
            case 2: {
                TextView textView = (TextView) p0;
                textView.setText(this.value);
                return unit;
            }
            case 3: {
                SearchItem item = (SearchItem) p0;
                String text = item.text;
                // The score weights the length ratio by 0.7 and any alias match by 0.3: if value
                // "ab" matches text "abcd" (ratio 0.5) and an alias also matches, the score is
                // 0.35 + 0.3 = 0.65.
                boolean textMatches = StringHelpers.matches(text, this.value, true);
                double aliasScore = 0.0;
                double length3 = textMatches ? (double) this.value.length() / text.length() : 0.0;
                List aliases = item.aliases;
                if (!aliases.isEmpty()) {
                    Iterator iterator = aliases.iterator();
                    while (iterator.hasNext()) {
                        if (StringHelpers.matches((String) iterator.next(), this.value, true)) {
                            aliasScore = 1.0;
                            break;
                        }
                    }
                }
                return new KeyedPreference(item, Double.valueOf(aliasScore * 0.3 + length3 * 0.7));
            }
            case 4: {
                PropertyBag bag = (PropertyBag) p0;
                // The value is stored under LabelHelper.key before LabelHelper.apply runs on the
                // same bag.
                bag.put(LabelHelper.key, this.value);
                LabelHelper.apply(bag, this.value);
                return null;
            }
            case 5:
            case 6: {
                StyleScope scope = (StyleScope) p0;
                StyleHelpers.setString(scope, this.value);
                StyleHelpers.setInt(scope, 5);
                return unit;
            }
            case 7: {
                StyleScope scope = (StyleScope) p0;
                StyleHelpers.setInt(scope, 0);
                StyleHelpers.setString(scope, this.value);
                return unit;
            }
            case 8: {
                StyleScope scope = (StyleScope) p0;
                StyleHelpers.setString(scope, this.value);
                StyleHelpers.setInt(scope, 0);
                return unit;
            }
            case 9: {
                View view = (View) p0;
                boolean matched = true;
                TextView textView;
                CharSequence charSequence2;
                String s;
                // The result is true only for a shown, clickable TextView whose non-null text
                // matches the value; anything else gives false.
                if (!(view instanceof TextView) || !(textView = (TextView) view).isShown() || !textView.isClickable()
                        || (charSequence2 = textView.getText()) == null || (s = charSequence2.toString()) == null
                        || !StringHelpers.matches(s, this.value, false)) {
                    matched = false;
                }
                return matched;
            }
            case 10: {
                String str3 = (String) p0;
                String result = this.value;
                // A blank input replaces the value only if it is at least as long; any other input
                // is appended. For value "ab", input "   " gives "   ", input " " gives "ab", and
                // input "x" gives "abx".
                if (StringHelpers.isBlank(str3)) {
                    if (str3.length() >= result.length()) {
                        result = str3;
                    }
                } else {
                    result = result.concat(str3);
                }
                return result;
            }
            case 11:
            case 12:
            case 13:
            case 14:
                StyleHelpers.setString((StyleScope) p0, this.value);
                return unit;
            case 15: {
                StyleScope scope = (StyleScope) p0;
                PropertyRef[] properties = StyleHelpers.properties;
                scope.set(StyleKeys.LABEL, this.value);
                return unit;
            }
            case 16: {
                StyleScope scope = (StyleScope) p0;
                StyleHelpers.setString(scope, this.value);
                // Sets the string, then stores 2 under StyleKeys.MODE.
                StyleKey key = StyleKeys.MODE;
                PropertyRef property = StyleHelpers.properties[27];
                scope.set(key, 2);
                return unit;
            }
            case 17: {
                StyleScope scope = (StyleScope) p0;
                StyleHelpers.setFlag(scope);
                StyleHelpers.setString(scope, this.value);
                return unit;
            }
            case 18: {
                StyleScope scope = (StyleScope) p0;
                StyleHelpers.setInt(scope, 3);
                StyleHelpers.setString(scope, this.value);
                return unit;
            }
            case 19:
                StyleHelpers.setString((StyleScope) p0, this.value);
                return unit;
            case 20:
                StyleHelpers.setString((StyleScope) p0, this.value);
                return unit;
            // Any kind outside 0 to 20 stores the value under "subtitleTracks" in a WritableMap.
            default: {
                WritableMap map = (WritableMap) p0;
                map.putString("subtitleTracks", this.value);
                return unit;
            }
        }
    }
}
