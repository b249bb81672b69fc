/*
 * Wraps a ClassSource and describes it by the class name resolved from the source's type.
 */
package unnamed;

public final class ClassSourceElement implements Describable {
    public final ClassSource source;

    public ClassSourceElement(ClassSource source, SourceFile sourceFile, DescriptorContext context) {
        this.source = source;
    }

    @Override
    public final String describe() {
        // Builds text of the form Class 'Name' by appending the resolved class id's fqName name
        // and then a closing quote.
        return CharBuilders.appendAndFinish(new StringBuilder("Class '"), ClassIdResolver.resolve(this.source.type).getClassId().fqName.name, '\'');
    }

    @Override
    public final String toString() {
        return ClassSourceElement.class.getSimpleName() + ": " + this.source;
    }
}
