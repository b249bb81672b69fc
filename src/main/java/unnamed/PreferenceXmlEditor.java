package unnamed;

import com.lorrotra.type.capture.SharedPrefsXml;

import kotlin.jvm.functions.Function1;

/**
 * Mode 0 edits a preferences XML string for one boolean key.
 */
public final class PreferenceXmlEditor implements Function1 {
	public final int mode;

	public final String name;

	public final boolean value;

	@Override
	public final Object invoke(Object obj) {
		String xml = (String) obj;
		xml.getClass();
		// Blank input starts from the empty map; an existing boolean or string entry for the key
		// is replaced, else one is added.
		return SharedPrefsXml.INSTANCE.upsertBoolean(xml, name, value);
	}

	public PreferenceXmlEditor(String name, boolean value) {
		this.mode = 0;
		this.name = name;
		this.value = value;
	}
}
