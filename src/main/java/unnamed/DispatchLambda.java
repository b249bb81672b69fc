/*
 * A single Action class holds three untyped slots and a case index, and invoke switches on that
 * index to run one of eleven unrelated bodies. Each body casts the slots to the types it expects.
 * The bodies build scoped holders and providers, parse a byte stream, resolve a generic supertype
 * through reflection, open the first link of a clause, build property objects for a declaration
 * container, launch a coroutine, or rebuild a clipboard entry for a dismiss callback. Callers must
 * fill the slots in the order the chosen case casts them, or invoke throws ClassCastException.
 */
package unnamed;

import java.io.ByteArrayInputStream;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Action {
    public final int caseIndex;
    public final Object third;
    public final Object first;
    public final Object second;

    public DispatchLambda(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Constructor for case 0: stores scope in first, params in second and scopeOwner in third,
     * matching the casts in case 0.
     */
    public DispatchLambda(ScopeOwner scopeOwner, ComponentScope scope, ParamSource params) { this(scope, params, scopeOwner, 0); }

    @Override
    public final Object invoke() {
        int idx = this.caseIndex;

        // Any index outside 0 to 9 falls to the default branch, so an unexpected index runs the
        // clipboard body.
        switch (idx) {
            case 0:
                return new ScopedHolder((ScopeOwner) this.third, (ComponentScope) this.first, (ParamSource) this.second);
            case 1: {
                StreamParser parser = (StreamParser) this.first;
                ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream) this.second;
                ParserHost host = (ParserHost) this.third;
                // The deserializer options come from the host's state settings, not from the
                // parser.
                ParserOptions deserializers = (ParserOptions) ((ParserSettings) host.state.settings).options;
                return parser.parse(byteArrayInputStream, deserializers);
            }
            case 2: {
                ReflectedClass owner = (ReflectedClass) this.first;
                Class actualSupertype = (Class) this.second;
                ReflectedType actualSubclass = (ReflectedType) this.third;
                Class jClass = owner.jClass;
                Object supertype = null;
                // If the wanted class is the direct superclass, its generic form is returned.
                // Otherwise the interfaces are searched, and getInterfaces and
                // getGenericInterfaces list them in the same declared order, so an index found in
                // one selects the matching entry in the other; for example, index 1 picks the
                // second generic interface.
                if (ObjectsUtil.areEqual(jClass.getSuperclass(), actualSupertype)) {
                    supertype = jClass.getGenericSuperclass();
                } else {
                    Class[] superInterfaces = jClass.getInterfaces();

                    int index = ArrayUtils.indexOf(actualSupertype, superInterfaces);

                    if (index >= 0) {
                        supertype = jClass.getGenericInterfaces()[index];
                    } else {
                        // When neither the superclass nor any interface matches, the error helper
                        // is called and supertype is still null at the return below.
                        Failures.reflectionError("No superclass of ", owner, " in Java reflection for ", actualSubclass);
                    }
                }

                return supertype;
            }
            case 3:
                return new ScopedProvider(
                        ((ScopeHolder) ((DefinitionContext) this.first).module.holder).scope,
                        new ScopedFactory((DefinitionContext) this.first, (Qualifier) this.second, (DefinitionParams) this.third)
                );
            case 4: {
                LinkClause clause = (LinkClause) this.first;
                // Only the first action of the clause is used; an empty action list gives null,
                // and nothing is opened.
                LinkAction parsedAction = (LinkAction) CollectionOps.firstOrNull((Iterable) clause.actions);
                Function1 preprocess = (Function1) this.second;

                // A non-null preprocess that returns true claims the clause, so the URL is opened
                // only when preprocess is null or returns false.
                if (preprocess == null || !((Boolean) preprocess.invoke(clause)).booleanValue()) {
                    String candidate = null;
                    if (parsedAction != null) {
                        candidate = parsedAction.url;
                    }

                    // Null, empty and whitespace-only URLs are skipped.
                    if (candidate != null && !StringUtils.isBlank(candidate)) {
                        String url = parsedAction.url;
                        if (url != null) {
                            UrlOpener opener = (UrlOpener) this.third;
                            // A failure from the opener is caught and printed to standard output
                            // instead of being propagated, so this case still returns Unit.
                            try {
                                opener.openUrl(url);
                            } catch (Throwable e) {
                                String message = Strings.concat("Failed to open url: ", url, " // ", e.getMessage());
                                System.out.println((Object) message);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                String name = (String) this.first;
                DeclarationContainer this$0 = (DeclarationContainer) this.second;
                CallableRef reference = (MutableRef0) this.third;
                // A name that fully matches NAME_PATTERN is resolved by the number in its first
                // capture group through findByIndex; Integer.parseInt throws if that group is not
                // a decimal number.
                NameMatch multiFieldValueClassReplacement = DeclarationContainer.NAME_PATTERN.matchEntire(name);
                ReflectedProperty property;
                if (multiFieldValueClassReplacement != null) {
                    property = this$0.findByIndex(Integer.parseInt((String) ((GroupList) multiFieldValueClassReplacement.groups()).get(1)), name);
                } else if (this$0 instanceof ClassDeclarationContainer) {
                    CallableDescriptor descriptor = this$0.findDescriptor(reference.getName(), name);
                    Object boundReceiver = reference.getBoundReceiver();
                    property = new MutablePropertyImpl0(this$0, name, boundReceiver, descriptor);
                } else {
                    String referenceName = reference.getName();
                    Object boundReceiver = reference.getBoundReceiver();
                    property = new MutablePropertyStub0(this$0, referenceName, name, boundReceiver);
                }
                return property;
            }
            // Resolves a property the same way as case 5, but builds read-only property types from
            // a Ref0 reference instead of mutable ones.
            case 6: {
                String name = (String) this.first;
                DeclarationContainer this$0 = (DeclarationContainer) this.second;
                CallableRef reference = (Ref0) this.third;
                NameMatch multiFieldValueClassReplacement = DeclarationContainer.NAME_PATTERN.matchEntire(name);
                ReflectedProperty property;
                if (multiFieldValueClassReplacement != null) {
                    property = this$0.findByIndex(Integer.parseInt((String) ((GroupList) multiFieldValueClassReplacement.groups()).get(1)), name);
                } else if (this$0 instanceof ClassDeclarationContainer) {
                    CallableDescriptor descriptor = this$0.findDescriptor(reference.getName(), name);
                    Object boundReceiver = reference.getBoundReceiver();
                    property = new PropertyImpl0(this$0, name, boundReceiver, descriptor);
                } else {
                    String referenceName = reference.getName();
                    Object boundReceiver = reference.getBoundReceiver();
                    property = new PropertyStub0(this$0, referenceName, name, boundReceiver);
                }
                return property;
            }
            // Cases 7 and 8 skip the name-pattern check and only choose between a
            // descriptor-backed property for class containers and a stub for others; case 7 builds
            // mutable properties and case 8 read-only ones.
            case 7: {
                DeclarationContainer this_apply2 = (DeclarationContainer) this.first;
                CallableRef $this_apply = (MutableRef1) this.second;
                String stubName = (String) this.third;
                ReflectedProperty property;
                if (this_apply2 instanceof ClassDeclarationContainer) {
                    CallableDescriptor descriptor = this_apply2.findDescriptor($this_apply.getName(), stubName);
                    Object boundReceiver = $this_apply.getBoundReceiver();
                    property = new MutablePropertyImpl1(this_apply2, stubName, boundReceiver, descriptor);
                } else {
                    String referenceName = $this_apply.getName();
                    Object boundReceiver = $this_apply.getBoundReceiver();
                    property = new MutablePropertyStub1(this_apply2, referenceName, stubName, boundReceiver);
                }
                return property;
            }
            case 8: {
                DeclarationContainer this_apply2 = (DeclarationContainer) this.first;
                CallableRef $this_apply = (Ref1) this.second;
                String stubName = (String) this.third;
                ReflectedProperty property;
                if (this_apply2 instanceof ClassDeclarationContainer) {
                    CallableDescriptor descriptor = this_apply2.findDescriptor($this_apply.getName(), stubName);
                    Object boundReceiver = $this_apply.getBoundReceiver();
                    property = new PropertyImpl1(this_apply2, stubName, boundReceiver, descriptor);
                } else {
                    String referenceName = $this_apply.getName();
                    Object boundReceiver = $this_apply.getBoundReceiver();
                    property = new PropertyStub1(this_apply2, referenceName, stubName, boundReceiver);
                }
                return property;
            }
            case 9: {
                // Both Lazy values are forced here, so their initializers run on the first invoke
                // of this case, not at construction.
                SubtypeManager preloader = (SubtypeManager) ((Lazy) this.second).getValue();
                long id = ((NetworkClient) this.first).id;
                // Launches a DelayedActionCoroutine for the client's id in the manager's scope,
                // then clears one flag bit on the state controller.
                CoroutineUtils.launch(preloader.scope, null, new DelayedActionCoroutine(preloader, id, null, 2), 3);
                ((StateController) ((Lazy) this.third).getValue()).flags.setFlag(4294967296L, false);
                return UnitValue.INSTANCE;
            }
            default:    {
                // Copies the clipboard entry's text, html, listeners and token into a new
                // NetworkClient with id -1 and an empty list, passes it to onDismiss, then sets
                // the state holder to false.
                Action0 onDismiss = (Action0) this.first;
                ClipboardEntry this_apply = (ClipboardEntry) this.second;

                Object uuid = NetworkClient.Companion;
                ClipboardText text = this_apply.text;
                ClipHtml htmlUrl = this_apply.html;
                ValueList onClickCopy = this_apply.onClickCopy;
                ValueList onTextChanged = this_apply.onTextChanged;
                ValueList onLanguageChanged = this_apply.onLanguageChanged;
                ValueList onInterpretationToneChanged = this_apply.onInterpretationToneChanged;
                ClipToken token = this_apply.token;
                EmptyIterable empty = EmptyIterable.INSTANCE;

                onDismiss.accept(new NetworkClient(-1L, text, empty, htmlUrl, onClickCopy, onTextChanged, onLanguageChanged, onInterpretationToneChanged, token));
                StateHolder viewModel2 = (StateHolder) this.third;
                PropertyRef[] delegatedProperties = ClipDelegates.PROPERTIES;
                viewModel2.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
        }
    }
}
