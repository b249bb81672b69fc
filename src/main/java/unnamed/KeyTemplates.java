/*
 * Builds static bindings and templates for ECIES AEAD HKDF hybrid keys in Tink, once, when the
 * class loads. One binding ties private-key info to a decrypter, and one ties public-key info to
 * an encrypter. Two entries name the private and public key type URLs, and one template factory is
 * created. All five are final and assigned in this block.
 */
package unnamed;

public abstract class KeyTemplates
{

    public static final PrimitiveBinding privateKeyParams;
    public static final PrimitiveBinding publicKeyParams;
    public static final PrivateKeyEntry privateKeyTemplate;
    public static final PublicKeyEntry publicKeyTemplate;
    public static final TemplateFactory aeadTemplate;

    static 
    {
        privateKeyParams = new PrimitiveBinding(EciesPrivateKeyInfo.class, HybridDecrypter.class, new DecrypterFactory(24));
        publicKeyParams = new PrimitiveBinding(EciesPublicKeyInfo.class, HybridEncrypter.class, new EncrypterFactory(24));
        ConfigMessage.getParser();
        privateKeyTemplate = new PrivateKeyEntry(3, HybridDecrypter.class, "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey");
        PublicKeyMessage.getParser();
        publicKeyTemplate = new PublicKeyEntry(4, HybridEncrypter.class, "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey");
        aeadTemplate = new TemplateFactory(10);
    }
}
