/*
 * Computes the JVM signature string of a property once, in the constructor, and asString returns
 * it. If the proto has an extension, the signature is the extension's name string joined to its
 * descriptor string. Otherwise it is built from four parts: the getter name derived from the field
 * signature, a suffix that depends on visibility, "()", and the field descriptor.
 */
package unnamed;

public final class PropertySignature extends MethodDescriptor {
    public final StringTable typeTable;
    public final ItemListMessage nameResolver;
    public final String signature;
    public final PropertyDescriptor descriptor;
    public final SeekPointList versionRequirements;
    public final PropertySignatureProto proto;

    public PropertySignature(PropertyDescriptor descriptor, ItemListMessage nameResolver, PropertySignatureProto proto, StringTable typeTable, SeekPointList versionRequirements) {
        super();
        this.descriptor = descriptor;
        this.nameResolver = nameResolver;
        this.proto = proto;
        this.typeTable = typeTable;
        this.versionRequirements = versionRequirements;
        String string;
        if (proto.hasExtension()) {
            string = typeTable.getString(proto.extension.name).concat(typeTable.getString(proto.extension.desc));
        } else {
            ExtensionSet extensions = JvmSignatures.extensions;
            FieldSignature fieldSignature = JvmSignatures.fieldSignature(nameResolver, typeTable, versionRequirements, true);
            // A missing field signature is fatal: ErrorMessages is given the descriptor, and the
            // constructor aborts with throw null, which raises NullPointerException.
            if (fieldSignature == null) {
                ErrorMessages.forDescriptor(descriptor, "No field signature for property: ");
                throw null;
            }
            String name = fieldSignature.name;
            String desc = fieldSignature.desc;
            StringBuilder builder = new StringBuilder().append(JvmNaming.getterName(name));
            DeclarationDescriptor container = descriptor.getContainingDeclaration();
            String suffix;
            // Only two cases get a suffix: an internal member of a proto class, and a private
            // member of a package fragment. Every other case gets an empty suffix.
            if (ObjectsUtil.equal(descriptor.getVisibility(), VisibilityKinds.INTERNAL) && container instanceof ProtoClassDescriptor) {
                // Internal members carry the module name in their JVM name.
                ClassProto classProto = ((ProtoClassDescriptor) container).classProto;
                ProtoExtension moduleNameExtension = JvmProtoExtensions.moduleName;
                Number moduleIndex = (Integer) ComposerUtils.getExtensionOrNull(classProto, moduleNameExtension);
                // Without a module name extension on the class proto, the module is taken as main,
                // giving the suffix $main. Characters matched by IdentifierRules.invalidChars are
                // replaced with underscores.
                String moduleName = moduleIndex != null ? typeTable.getString(moduleIndex.intValue()) : "main";
                suffix = "$".concat(IdentifierRules.invalidChars.replace(moduleName, "_"));
            } else if (ObjectsUtil.equal(descriptor.getVisibility(), VisibilityKinds.PRIVATE) && container instanceof PackageFragment) {
                // Private top-level members of a facade are suffixed with their file part name.
                ContainerSource containerSource = ((ProtoPropertyDescriptor) descriptor).containerSource;
                // Only a package part that belongs to a facade class gets a suffix.
                if (containerSource instanceof PackagePartSource) {
                    PackagePartSource partSource = (PackagePartSource) containerSource;
                    if (partSource.facadeClassName != null) {
                        String internalName = partSource.className.getInternalName();
                        // The suffix is the part after the last slash of the part's internal name,
                        // for example a/b/FooKt gives $FooKt. With no slash, the whole internal
                        // name is used.
                        suffix = "$" + SimpleName.identifier(StringHelpers.substringAfterLast('/', internalName, internalName)).asString();
                    } else {
                        suffix = "";
                    }
                } else {
                    suffix = "";
                }
            } else {
                suffix = "";
            }
            string = StringConcat.appendAll(builder, suffix, "()", desc);
        }
        this.signature = string;
    }

    @Override
    public final String asString() {
        return this.signature;
    }
}
