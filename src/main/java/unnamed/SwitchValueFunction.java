/*
 * Single Function1 whose fixed selector picks one of 30 behaviours. Some cases look up
 * serializers. Some cases fill an options builder in place or pass an event on, returning
 * UnitValue. Paired cases wrap a value in a component holder and unwrap it back. The rest build
 * syntax specs for shape functions, padding, sizes, colors and keywords.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SwitchValueFunction implements Function1 {
    public final int selector;

    public SwitchValueFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        UnitValue unit = UnitValue.INSTANCE;
        SpecBuilder defaultSpecs = SpecBuilder.INSTANCE;
        switch (i) {
            case 0:
                ClassDescriptorLike classDescriptorLike = (ClassDescriptorLike) obj;
                classDescriptorLike.getClass();
                // If no serializer is found and the class is an interface, an InterfaceSerializer
                // is built for it; any other class without one yields null.
                Serializer serializerOrNull = MiscHelpers.findSerializerOrNull(classDescriptorLike);
                if (serializerOrNull == null) {
                    if (ObjectsUtil.javaClassOf(classDescriptorLike).isInterface()) {
                        return new InterfaceSerializer(classDescriptorLike);
                    }
                    return null;
                }
                return serializerOrNull;
            case 1:
                ClassDescriptorLike classDescriptorLike2 = (ClassDescriptorLike) obj;
                classDescriptorLike2.getClass();
                Serializer serializerOrNull2 = MiscHelpers.findSerializerOrNull(classDescriptorLike2);
                if (serializerOrNull2 == null && ObjectsUtil.javaClassOf(classDescriptorLike2).isInterface()) {
                    serializerOrNull2 = new InterfaceSerializer(classDescriptorLike2);
                }
                if (serializerOrNull2 != null) {
                    // The same lookup as case 0, but a found serializer is returned wrapped by
                    // ColorFactory.nullable.
                    return ColorFactory.nullable(serializerOrNull2);
                }
                return null;
            case 2:
                OptionsBuilder options = (OptionsBuilder) obj;
                options.getClass();
                DefaultPolicy defaultPolicy = DefaultPolicy.INSTANCE;
                defaultPolicy.getClass();
                // Resets the builder to fixed defaults in place; the result is UnitValue.
                options.policy = defaultPolicy;
                options.limit = -1;
                options.enabled = true;
                options.strict = false;
                return unit;
            case 3:
                SpecReceiver specReceiver = (SpecReceiver) obj;
                // The only effect is reading a static field, which initializes its class on first
                // use.
                SwitchValueFunction defaultFunction = Snapshots2.DEFAULT_FUNCTION;
                return unit;
            case 4:
                ConfigEvent configEvent = (ConfigEvent) obj;
                configEvent.getClass();
                // Passes the event on with 0 as the second argument.
                ConfigEvents.apply(configEvent, 0);
                return unit;
            case 5:
                ((SpecBuilder) obj).getClass();
                // A circle takes the DefaultSettingsProvider arguments, as does the rectangle in
                // case 27.
                return new FunctionSpec("circle", DefaultSettingsProvider.INSTANCE);
            case 6:
                Combiner combiner = (Combiner) obj;
                combiner.getClass();
                return new ContentScaleValue(combiner);
            case 7:
                ComponentValue componentValue = (ComponentValue) obj;
                componentValue.getClass();
                // The unwrap cases 7, 16, 18 and 20 cast the component to the exact holder type
                // built by cases 6, 15, 17 and 19. A component built by a different case throws
                // ClassCastException.
                return ((ContentScaleValue) componentValue).contentScale;
            case 8:
                ((SpecBuilder) obj).getClass();
                EnclosedFontSpec.Companion.getClass();
                return new PatternValueSpec(EnclosedFontPatterns.PATTERN, "enclosedFontName");
            case 9:
                ((SpecBuilder) obj).getClass();
                ArrayList arrayList = new ArrayList();
                // Takes four dp numbers in the order top start, top end, bottom end, bottom start.
                // The shared SpecBuilder instance builds them; the argument is only null-checked.
                // Case 28 uses the same layout.
                arrayList.add(SpecBuilder.numberWithUnit(defaultSpecs, "cornerSizeTopStart", "dp", null, 22));
                arrayList.add(SpecBuilder.numberWithUnit(defaultSpecs, "cornerSizeTopEnd", "dp", null, 22));
                arrayList.add(SpecBuilder.numberWithUnit(defaultSpecs, "cornerSizeBottomEnd", "dp", null, 22));
                arrayList.add(SpecBuilder.numberWithUnit(defaultSpecs, "cornerSizeBottomStart", "dp", null, 22));
                return new FunctionSpec("cut-corner", new SeparatedSpec(",", CollectionHelpers.toList(arrayList)));
            case 10:
                ((SpecBuilder) obj).getClass();
                ArrayList arrayList2 = new ArrayList();
                // Same four corners as case 9, but as named values instead of dp numbers; the
                // default case mirrors this for rounded-corner.
                arrayList2.add(defaultSpecs.namedValue("cornerSizeTopStart"));
                arrayList2.add(defaultSpecs.namedValue("cornerSizeTopEnd"));
                arrayList2.add(defaultSpecs.namedValue("cornerSizeBottomEnd"));
                arrayList2.add(defaultSpecs.namedValue("cornerSizeBottomStart"));
                return new FunctionSpec("cut-corner", new SeparatedSpec(",", CollectionHelpers.toList(arrayList2)));
            case 11:
                ((SpecBuilder) obj).getClass();
                DefaultsHolder2.DEFAULT.getClass();
                // A var takes a single key matched by the type holder's pattern.
                return new FunctionSpec("var", new PatternValueSpec(DefaultTypeHolder.PATTERN, "varKey"));
            case 12:
                SpecBuilder sizeBuilder = (SpecBuilder) obj;
                sizeBuilder.getClass();
                // The pattern describes non-negative decimals with no leading zero before other
                // digits: "12.5" fits the first branch and ".5" the second.
                return SpecBuilder.numberWithUnit(sizeBuilder, "size", "dp", new RegexPattern("(?:0|[1-9][0-9]*)(?:[.][0-9]*)?|[.][0-9]+"), 6);
            case 13:
                ((SpecBuilder) obj).getClass();
                ArrayList arrayList3 = new ArrayList();
                arrayList3.add(new PatternValueSpec(ColorNamePattern.PATTERN, "name"));
                // Cases 13 and 14 differ only in the function name; each takes one color name.
                return new FunctionSpec("dynamic-dark-color", new SeparatedSpec(",", CollectionHelpers.toList(arrayList3)));
            case 14:
                ((SpecBuilder) obj).getClass();
                ArrayList arrayList4 = new ArrayList();
                arrayList4.add(new PatternValueSpec(ColorNamePattern.PATTERN, "name"));
                return new FunctionSpec("dynamic-light-color", new SeparatedSpec(",", CollectionHelpers.toList(arrayList4)));
            case 15:
                WeightValue weightValue = (WeightValue) obj;
                return new WeightSpecValue(weightValue.value);
            case 16:
                ComponentValue componentValue2 = (ComponentValue) obj;
                componentValue2.getClass();
                return new WeightValue(((WeightSpecValue) componentValue2).weight);
            case 17:
                FontWeights fontWeights = (FontWeights) obj;
                fontWeights.getClass();
                return new FontWeightsValue(fontWeights);
            case 18:
                ComponentValue componentValue3 = (ComponentValue) obj;
                componentValue3.getClass();
                return ((FontWeightsValue) componentValue3).fontWeights;
            case 19:
                TextOption textOption = (TextOption) obj;
                textOption.getClass();
                return new TextOptionValue(textOption);
            case 20:
                ComponentValue componentValue4 = (ComponentValue) obj;
                componentValue4.getClass();
                return ((TextOptionValue) componentValue4).option;
            case 21:
                ((SpecBuilder) obj).getClass();
                // Cases 21 and 22 each accept exactly one keyword.
                return new KeywordValueSpec("inherit", ArrayIterablesKt.listOf("inherit"));
            case 22:
                ((SpecBuilder) obj).getClass();
                return new KeywordValueSpec("no", ArrayIterablesKt.listOf("no"));
            case 23:
                SpecBuilder paddingBuilder = (SpecBuilder) obj;
                paddingBuilder.getClass();
                ArrayList arrayList5 = new ArrayList();
                // Space-separated, in the order start, top, end, bottom. Cases 24 and 25 give the
                // two-value and one-value forms.
                arrayList5.add(SpecBuilder.numberWithUnit(paddingBuilder, "paddingStart", "dp", null, 22));
                arrayList5.add(SpecBuilder.numberWithUnit(paddingBuilder, "paddingTop", "dp", null, 22));
                arrayList5.add(SpecBuilder.numberWithUnit(paddingBuilder, "paddingEnd", "dp", null, 22));
                arrayList5.add(SpecBuilder.numberWithUnit(paddingBuilder, "paddingBottom", "dp", null, 22));
                return new SeparatedSpec(" ", CollectionHelpers.toList(arrayList5));
            case 24:
                SpecBuilder paddingPairBuilder = (SpecBuilder) obj;
                paddingPairBuilder.getClass();
                ArrayList arrayList6 = new ArrayList();
                arrayList6.add(SpecBuilder.numberWithUnit(paddingPairBuilder, "paddingHorizontal", "dp", null, 22));
                arrayList6.add(SpecBuilder.numberWithUnit(paddingPairBuilder, "paddingVertical", "dp", null, 22));
                return new SeparatedSpec(" ", CollectionHelpers.toList(arrayList6));
            case 25:
                SpecBuilder paddingAllBuilder = (SpecBuilder) obj;
                paddingAllBuilder.getClass();
                ArrayList arrayList7 = new ArrayList();
                arrayList7.add(SpecBuilder.numberWithUnit(paddingAllBuilder, "paddingAll", "dp", null, 22));
                return new SeparatedSpec(" ", CollectionHelpers.toList(arrayList7));
            case 26:
                SpecBuilder percentBuilder = (SpecBuilder) obj;
                percentBuilder.getClass();
                // The pattern describes 0 to 100: "42.5" fits the second branch, with 4 from the
                // optional digit and 2 from the required one. After "100" only zeros may follow
                // the point.
                return SpecBuilder.numberWithUnit(percentBuilder, "size", "%", new RegexPattern("100(?:[.]0*)?|[1-9]?[0-9](?:[.][0-9]*)?"), 6);
            case 27:
                ((SpecBuilder) obj).getClass();
                return new FunctionSpec("rectangle", DefaultSettingsProvider.INSTANCE);
            case 28:
                ((SpecBuilder) obj).getClass();
                ArrayList arrayList8 = new ArrayList();
                // Same four dp corners in the same order as case 9, under the rounded-corner name.
                arrayList8.add(SpecBuilder.numberWithUnit(defaultSpecs, "cornerSizeTopStart", "dp", null, 22));
                arrayList8.add(SpecBuilder.numberWithUnit(defaultSpecs, "cornerSizeTopEnd", "dp", null, 22));
                arrayList8.add(SpecBuilder.numberWithUnit(defaultSpecs, "cornerSizeBottomEnd", "dp", null, 22));
                arrayList8.add(SpecBuilder.numberWithUnit(defaultSpecs, "cornerSizeBottomStart", "dp", null, 22));
                return new FunctionSpec("rounded-corner", new SeparatedSpec(",", CollectionHelpers.toList(arrayList8)));
            default:
                ((SpecBuilder) obj).getClass();
                ArrayList arrayList9 = new ArrayList();
                arrayList9.add(defaultSpecs.namedValue("cornerSizeTopStart"));
                arrayList9.add(defaultSpecs.namedValue("cornerSizeTopEnd"));
                arrayList9.add(defaultSpecs.namedValue("cornerSizeBottomEnd"));
                arrayList9.add(defaultSpecs.namedValue("cornerSizeBottomStart"));
                return new FunctionSpec("rounded-corner", new SeparatedSpec(",", CollectionHelpers.toList(arrayList9)));
        }
    }
}
