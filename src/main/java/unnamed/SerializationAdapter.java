/*
 * Final subclass that passes its GeneratedMessage straight to BaseSerializationAdapter and adds
 * nothing.
 */
package unnamed;

public final class SerializationAdapter extends BaseSerializationAdapter {
    public SerializationAdapter(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
