/*
 * Builds the caller for a callable described by a CallableContext, or computes its Java type, with
 * the job chosen by the integer kind given at construction. Kind 0 resolves the JVM constructor or
 * method behind the descriptor's declaration and wraps it for positional calls. Kind 1 resolves a
 * member that accepts default arguments, possibly borrowing the signature of an overridden
 * function. Any other kind returns the signature type. Each path reads only the final descriptor
 * and kind. A case that cannot be resolved ends in null, a diagnostic or a FatalError, depending
 * on the kind.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CallerCreator implements Thunk {

    /**
     * Selects the branch of invoke: 0 for the positional caller, 1 for the default-argument
     * caller, and any other value for the signature type.
     */
    public final int kind;
    /**
     * Supplies the function descriptor, container class, parameters and member info that the
     * branches read.
     */
    public final CallableContext descriptor;

    public CallerCreator(CallableContext descriptor, int kind) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow, because
        // invoke declares no checked exceptions.
        try {
            switch (this.kind) {
                case 0: {
                    // positional caller
                    Object obj = null;
                    CallerTypes callerTypes = CallerUtils.callerTypes;
                    FunctionDescriptor functionDescriptor = this.descriptor.getFunctionDescriptor();
                    ClassContainer classContainer = this.descriptor.container;
                    // The declaration type decides how the JVM member is found: by a constructor
                    // signature, by a method name and signature, from an already reflected member
                    // or method, or from a list of overloads.
                    PreconditionUtil declaration = CallerUtils.getDeclaration(functionDescriptor);
                    CallStyle positionalCall = CallStyle.POSITIONAL_CALL;
                    if (declaration instanceof DescriptorConstructor) {
                        // When the descriptor counts as a positional call, no constructor lookup
                        // happens; a ReflectCaller is returned, built from the class and the
                        // parameter names in iteration order.
                        if (CoroutineUtils.isPositionalCall(this.descriptor)) {
                            Class javaClass = classContainer.getJavaClass();
                            Iterable iterable = this.descriptor.getParameters();
                            ArrayList arrayList = new ArrayList(CollectionSizeKt.sizeOrDefault(iterable, 10));
                            Iterator iterator = iterable.iterator();
                            while (iterator.hasNext()) {
                                arrayList.add(((ValueParameter) iterator.next()).getName());
                            }
                            return new ReflectCaller(javaClass, (List) arrayList, positionalCall);
                        }
                        // Otherwise the signature string is parsed against the class data into
                        // Class objects, and the declared constructor with exactly those parameter
                        // types is looked up; the getClass calls fail fast with a
                        // NullPointerException if the container or the signature is null.
                        String signature = ((DescriptorConstructor) declaration).value.signature;
                        classContainer.getClass();
                        signature.getClass();
                        Class javaClass2 = classContainer.getJavaClass();
                        ArrayList parameterTypes = (ArrayList) ReflectUtils.findParameterTypes(ClassData.forClass(classContainer.getJavaClass()), signature, false).second;
                        try {
                            Class[] array = (Class[]) parameterTypes.toArray(new Class[0]);
                            // A NoSuchMethodException leaves obj null, which falls through to the
                            // FatalError below because null is neither a Constructor nor a Method.
                            obj = javaClass2.getDeclaredConstructor(Arrays.copyOf(array, array.length));
                        } catch (NoSuchMethodException unused) {
                            // no matching constructor: obj stays null
                        }
                    } else if (declaration instanceof DescriptorMethod) {
                        MemberName memberName = ((DescriptorMethod) declaration).value;
                        // The container resolves the method by name and signature; a null result
                        // also ends in the FatalError below.
                        obj = classContainer.findMethod(memberName.name, memberName.signature);
                    } else if (declaration instanceof ReflectedMember) {
                        // The reflected value is used as is; the getClass call right after makes a
                        // null value fail immediately, and the same holds for the reflected method
                        // branch.
                        obj = ((ReflectedMember) declaration).value;
                        obj.getClass();
                    } else if (declaration instanceof ReflectedMethod) {
                        obj = ((ReflectedMethod) declaration).value;
                        obj.getClass();
                    } else if (declaration instanceof OverloadList) {
                        // Overloads are not narrowed to one method: the ReflectCaller receives
                        // every method name plus the list itself, tagged CallOrigin.JAVA.
                        List list = ((OverloadList) declaration).value;
                        Class javaClass3 = classContainer.getJavaClass();
                        ArrayList arrayList2 = new ArrayList(CollectionSizeKt.sizeOrDefault(list, 10));
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            arrayList2.add(((Method) it.next()).getName());
                        }
                        return new ReflectCaller(javaClass3, (List) arrayList2, positionalCall, CallOrigin.JAVA, list);
                    } else {
                        // Any other declaration type is reported as unsupported, and invoke yields
                        // null instead of a caller.
                        Logger2.reportUnsupported();
                        return null;
                    }
                    MemberCaller create;
                    // The reflected member decides the caller type; the last argument to
                    // createConstructorCaller is false here and true in kind 1.
                    if (obj instanceof Constructor) {
                        create = this.descriptor.createConstructorCaller((Constructor) obj, this.descriptor.getFunctionDescriptor(), false);
                    } else if (obj instanceof Method) {
                        Method method = (Method) obj;
                        // Instance methods get an InlineMethodCaller bound to the receiver type
                        // when useDefaultCaller holds, otherwise a ReflectMethodCaller with a
                        // false static flag.
                        if (!Modifier.isStatic(method.getModifiers())) {
                            if (CoroutineUtils.useDefaultCaller(this.descriptor)) {
                                create = new InlineMethodCaller(method, CoroutineUtils.getReceiverType(this.descriptor));
                            } else {
                                create = new ReflectMethodCaller(method, false, 6, 0);
                            }
                        } else if (((AnnotatedDescriptor) this.descriptor.getFunctionDescriptor()).getAnnotations().findAnnotation(ReflectUtils.jvmStaticAnnotation) != null) {
                            if (CoroutineUtils.useDefaultCaller(this.descriptor)) {
                                create = new InlineStaticCaller(method, false, 4);
                            } else {
                                create = new ReflectMethodCaller(method, true, 4, 1);
                            }
                        } else {
                            create = this.descriptor.createMethodCaller(method, false);
                        }
                    } else {
                        // Reached when obj is null, for example after a failed constructor lookup,
                        // or is some other member type; the message includes the descriptor and
                        // the member.
                        throw new FatalError("Could not compute caller for function: " + this.descriptor.getFunctionDescriptor() + " (member = " + obj + ")");
                    }
                    // The chosen caller is wrapped with an empty list and a false flag, whereas
                    // kind 1 passes the collected set entries and true.
                    return CallerFactory.create(create, this.descriptor, EmptyLists.list, false);
                }
                case 1: {
                    // caller that supports default arguments
                    ArrayList arrayList3 = new ArrayList();
                    // arrayList3, declared above, gathers the set returned as the third value of
                    // each resolveSignature call and is handed to CallerFactory at the end.
                    CallerTypes callerTypes2 = CallerUtils.callerTypes;
                    FunctionDescriptor functionDescriptor2 = this.descriptor.getFunctionDescriptor();
                    ClassContainer classContainer2 = this.descriptor.container;
                    PreconditionUtil declaration2 = CallerUtils.getDeclaration(functionDescriptor2);
                    Executable findMemberBySignature;
                    // For method declarations the code first decides whose signature to use: the
                    // function's own, or that of an overridden function that declares a default
                    // value.
                    if (declaration2 instanceof DescriptorMethod) {
                        List valueParametersOf = ArrayIterablesKt.valueParametersOf(this.descriptor);
                        JvmMember jvmMember = null;
                        // The scan stops at the first own parameter that has a default value; null
                        // entries in the list are skipped.
                        boolean hasDefaultValue = false;
                        Iterator it2 = valueParametersOf.iterator();
                        while (it2.hasNext()) {
                            ValueParameter valueParameter = (ValueParameter) it2.next();
                            if (valueParameter != null && valueParameter.hasDefaultValue()) {
                                hasDefaultValue = true;
                                break;
                            }
                        }
                        // Overridden functions are consulted only when the function has no default
                        // values of its own, its container is a data-type ClassDescriptorLike, and
                        // its member is static.
                        if (!hasDefaultValue) {
                            ClassDescriptorLike classDescriptorLike = classContainer2 instanceof ClassDescriptorLike ? (ClassDescriptorLike) classContainer2 : null;
                            if (classDescriptorLike != null && classDescriptorLike.isDataType()) {
                                Member member = this.descriptor.getMemberInfo().getMember();
                                member.getClass();
                                if (Modifier.isStatic(member.getModifiers())) {
                                    Collection overriddenDescriptors = this.descriptor.getFunctionDescriptor().getOverriddenDescriptors();
                                    overriddenDescriptors.getClass();
                                    // Each overridden descriptor is paired with the container
                                    // registered for its Java class; if any Java class cannot be
                                    // determined, a diagnostic is reported and invoke returns null
                                    // before any search.
                                    ArrayList arrayList4 = new ArrayList(CollectionSizeKt.sizeOrDefault(overriddenDescriptors, 10));
                                    Iterator it3 = overriddenDescriptors.iterator();
                                    while (it3.hasNext()) {
                                        FunctionDescriptor functionDescriptor3 = (FunctionDescriptor) it3.next();
                                        SourceElement sourceElement = functionDescriptor3.getSourceElement();
                                        sourceElement.getClass();
                                        Class javaClass4 = ReflectUtils.getJavaClass((JavaClassDescriptor) sourceElement);
                                        if (javaClass4 != null) {
                                            arrayList4.add(new CallableContext((JavaContainer) RenderUtils.registry.lookup(javaClass4), functionDescriptor3));
                                        } else {
                                            Diagnostics.report(this.descriptor, "Unknown container class for overridden function: ");
                                            return null;
                                        }
                                    }
                                    // first overridden function that declares a default value
                                    Iterator it4 = arrayList4.iterator();
                                    // The labeled break leaves both loops at the first overridden
                                    // function with a default-valued parameter, so the earliest
                                    // match in getOverriddenDescriptors order wins.
                                    search:
                                    while (it4.hasNext()) {
                                        Object next = it4.next();
                                        List valueParametersOf2 = ArrayIterablesKt.valueParametersOf((JvmMember) next);
                                        Iterator it5 = valueParametersOf2.iterator();
                                        while (it5.hasNext()) {
                                            ValueParameter valueParameter2 = (ValueParameter) it5.next();
                                            if (valueParameter2 != null && valueParameter2.hasDefaultValue()) {
                                                jvmMember = (JvmMember) next;
                                                break search;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (jvmMember != null) {
                            // The overridden function's signature is split at its first '(': for
                            // "foo(I)V", before is "foo", and the remainder "(I)V" is resolved
                            // against that function.
                            String before = StringHelpers.substringBefore(jvmMember.getSignature(), '(');
                            ValueTriple resolveSignature = CallerSupport.resolveSignature(jvmMember, jvmMember.getSignature().substring(before.length()));
                            arrayList3.addAll((Collection) (Set) resolveSignature.third);
                            // With a borrowed signature the third lookup argument is always true;
                            // the fourth is true when the function has a dispatch receiver.
                            findMemberBySignature = classContainer2.findMemberBySignature(before, (String) resolveSignature.second, true, this.descriptor.getFunctionDescriptor().getDispatchReceiver() != null);
                        } else {
                            // Without a borrowed signature, the function's own name and resolved
                            // signature are used, and the third argument is true only for a
                            // non-static member.
                            MemberName memberName2 = ((DescriptorMethod) declaration2).value;
                            ValueTriple resolveSignature2 = CallerSupport.resolveSignature(this.descriptor, memberName2.signature);
                            arrayList3.addAll((Collection) (Set) resolveSignature2.third);
                            String name = memberName2.name;
                            String str = (String) resolveSignature2.second;
                            Member member2 = this.descriptor.getMemberInfo().getMember();
                            member2.getClass();
                            findMemberBySignature = classContainer2.findMemberBySignature(name, str, !Modifier.isStatic(member2.getModifiers()), this.descriptor.getFunctionDescriptor().getDispatchReceiver() != null);
                        }
                    } else {
                        CallStyle callByName = CallStyle.CALL_BY_NAME;
                        if (declaration2 instanceof DescriptorConstructor) {
                            // A constructor that counts as a positional call returns a
                            // ReflectCaller, as in kind 0, but tagged CALL_BY_NAME.
                            if (CoroutineUtils.isPositionalCall(this.descriptor)) {
                                Class javaClass5 = classContainer2.getJavaClass();
                                Iterable iterable2 = this.descriptor.getParameters();
                                ArrayList arrayList5 = new ArrayList(CollectionSizeKt.sizeOrDefault(iterable2, 10));
                                Iterator it6 = iterable2.iterator();
                                while (it6.hasNext()) {
                                    arrayList5.add(((ValueParameter) it6.next()).getName());
                                }
                                return new ReflectCaller(javaClass5, (List) arrayList5, callByName);
                            }
                            // Otherwise the constructor signature is resolved first; its parameter
                            // types then pass through ClassContainer.addTypes with flags true and
                            // false before the declared constructor is looked up, and a missing
                            // constructor yields null.
                            ValueTriple resolveSignature3 = CallerSupport.resolveSignature(this.descriptor, ((DescriptorConstructor) declaration2).value.signature);
                            arrayList3.addAll((Collection) (Set) resolveSignature3.third);
                            String str2 = (String) resolveSignature3.second;
                            classContainer2.getClass();
                            str2.getClass();
                            Class javaClass6 = classContainer2.getJavaClass();
                            ArrayList arrayList6 = new ArrayList();
                            ClassContainer.addTypes(arrayList6, (ArrayList) ReflectUtils.findParameterTypes(ClassData.forClass(classContainer2.getJavaClass()), str2, false).second, true, false);
                            try {
                                Class[] clsArr = (Class[]) arrayList6.toArray(new Class[0]);
                                findMemberBySignature = javaClass6.getDeclaredConstructor(Arrays.copyOf(clsArr, clsArr.length));
                            } catch (NoSuchMethodException unused2) {
                                findMemberBySignature = null;
                            }
                        } else {
                            // Overload lists return a ReflectCaller at once, tagged CALL_BY_NAME;
                            // any other declaration leaves the member null.
                            if (declaration2 instanceof OverloadList) {
                                List list2 = ((OverloadList) declaration2).value;
                                Class javaClass7 = classContainer2.getJavaClass();
                                ArrayList arrayList7 = new ArrayList(CollectionSizeKt.sizeOrDefault(list2, 10));
                                Iterator it7 = list2.iterator();
                                while (it7.hasNext()) {
                                    arrayList7.add(((Method) it7.next()).getName());
                                }
                                return new ReflectCaller(javaClass7, (List) arrayList7, callByName, CallOrigin.JAVA, list2);
                            }
                            findMemberBySignature = null;
                        }
                    }
                    MemberCaller create2;
                    // Unlike kind 0, a member that is missing or of another type gives a null
                    // caller, so invoke returns null instead of throwing.
                    if (findMemberBySignature instanceof Constructor) {
                        create2 = this.descriptor.createConstructorCaller((Constructor) findMemberBySignature, this.descriptor.getFunctionDescriptor(), true);
                    } else if (findMemberBySignature instanceof Method) {
                        AnnotatedDescriptor annotatedDescriptor = (AnnotatedDescriptor) this.descriptor.getFunctionDescriptor();
                        // Methods with the jvmStatic annotation use the static inline or
                        // reflective caller only when their source element is not an anonymous
                        // class; every other method goes through createMethodCaller, which is told
                        // whether the member info has a receiver.
                        if (annotatedDescriptor.getAnnotations().findAnnotation(ReflectUtils.jvmStaticAnnotation) != null) {
                            SourceElement sourceElement2 = this.descriptor.getFunctionDescriptor().getSourceElement();
                            sourceElement2.getClass();
                            if (!((JavaClassDescriptor) sourceElement2).isAnonymousClass()) {
                                Method method2 = (Method) findMemberBySignature;
                                if (CoroutineUtils.useDefaultCaller(this.descriptor)) {
                                    create2 = new InlineStaticCaller(method2, false, 4);
                                } else {
                                    create2 = new ReflectMethodCaller(method2, true, 4, 1);
                                }
                            } else {
                                create2 = this.descriptor.createMethodCaller((Method) findMemberBySignature, this.descriptor.getMemberInfo().hasReceiver());
                            }
                        } else {
                            create2 = this.descriptor.createMethodCaller((Method) findMemberBySignature, this.descriptor.getMemberInfo().hasReceiver());
                        }
                    } else {
                        create2 = null;
                    }
                    if (create2 != null) {
                        return CallerFactory.create(create2, this.descriptor, arrayList3, true);
                    }
                    return null;
                }
                default: {
                    // Falls back to the member's return type when no signature type can be
                    // derived.
                    Type signatureType = CallerSupport.getSignatureType(this.descriptor);
                    return signatureType == null ? this.descriptor.getMemberInfo().getReturnType() : signatureType;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without wrapping; the method never
     * returns normally, and its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
