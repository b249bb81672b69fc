package unnamed;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * Mode 0 edits a preferences XML string for one boolean key; mode 1 configures a PreferenceEditor.
 * The argument order of the constructor selects the mode.
 */
public final class PreferenceXmlEditor implements Function1 {
	public final int mode;

	public final String name;

	public final boolean value;

	@Override
	public final Object invoke(Object obj) {
		switch (mode) {
		case 0:
			String xml = (String) obj;
			xml.getClass();
			// Input that xx7.Z accepts is replaced by an empty map document before editing.
			if (xx7.Z(xml)) {
				xml = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n</map>\n";
			}
			// The key is quoted so that regex characters in it match literally; the written entry
			// uses the XML-escaped key instead.
			String quote = Pattern.quote(name);
			quote.getClass();
			String entry = ComposerUtil.concat("<boolean name=\"", XmlPrefsKt.escapeXml(name), "\" value=\"",
					value ? "true" : "false", "\" />");
			// replace an existing boolean or string entry for the key, else add one
			Pattern booleanPattern = Pattern.compile("<boolean\\s+name=\"" + quote + "\"\\s+value=\"(?:true|false)\"\\s*/>");
			booleanPattern.getClass();
			if (booleanPattern.matcher(xml).find()) {
				xml = booleanPattern.matcher(xml).replaceAll(entry);
				xml.getClass();
			} else {
				Pattern stringPattern = Pattern.compile("<string\\s+name=\"" + quote + "\">.*?</string>", Pattern.DOTALL);
				stringPattern.getClass();
				if (stringPattern.matcher(xml).find()) {
					xml = stringPattern.matcher(xml).replaceAll(entry);
					xml.getClass();
				} else {
					xml = XmlPrefsKt.appendEntry(xml, entry);
				}
			}
			return xml;
		default:
			PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
			preferenceEditor.getClass();
			// A false value leaves the editor unchanged.
			if (value) {
				preferenceEditor.enabled = true;
				preferenceEditor.key = name;
			}
			return su8.a;
		}
	}

	public PreferenceXmlEditor(String str, boolean b) {
		this.mode = 0;
		name = str;
		value = b;
	}

	public PreferenceXmlEditor(boolean b, String str) {
		this.mode = 1;
		value = b;
		name = str;
	}
}
