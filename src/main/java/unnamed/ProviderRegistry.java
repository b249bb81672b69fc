/*
 * Builds, once at class load, a map from KeyedPreference keys (a class descriptor plus a qualifier
 * string) to provider functions, and serves lookups through getProviderList. A lookup makes a
 * fresh key from the given type and qualifier and calls b0 on the composer. When a provider is
 * registered it runs it with the composer and 0, then calls p(false) and returns the provider's
 * List. Most classes are registered under the empty qualifier; ConfigTypeM and EnumTypeOne are the
 * only classes registered more than once, told apart by named qualifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public abstract class ProviderRegistry {
   /**
    * Filled only by the static block. getProviderList reads it with a newly built key each time,
    * so a hit depends on how KeyedPreference compares instances.
    */
   public static final Map registry;

   static {
      // Thirty slots, one per assignment below with indices 0 to 29. The length must match the
      // number of entries, so adding a provider means enlarging the array and using a new index.
      KeyedPreference[] entries = new KeyedPreference[30];
      // One factory turns each Class into the ClassDescriptorLike that forms the first half of
      // each key.
      ClassFactory factory = RenderUtils.FACTORY;
      ClassDescriptorLike enumTypeDefaultType = factory.classOf(EnumTypeDefault.class);
      // The empty qualifier is the one getProviderList substitutes when flag bit 2 is set, so
      // default-qualifier lookups reach these entries.
      KeyedPreference enumTypeDefaultKey = new KeyedPreference(enumTypeDefaultType, "");
      // Providers are told apart only by their integer. Across all entries the ArityFunction
      // integers run from 9 to 29 and the IndexedFunction integers from 0 to 8, each used exactly
      // once.
      ArityFunction enumTypeDefaultProvider = new ArityFunction(9);
      // KeyedPreference also serves as the (key, provider) pair that MapLookup.toMap consumes. The
      // provider must be a Function2, since getProviderList casts it to one.
      entries[0] = new KeyedPreference(enumTypeDefaultKey, enumTypeDefaultProvider);
      ClassDescriptorLike configTypeAType = factory.classOf(ConfigTypeA.class);
      KeyedPreference configTypeAKey = new KeyedPreference(configTypeAType, "");
      ArityFunction configTypeAProvider = new ArityFunction(11);
      entries[1] = new KeyedPreference(configTypeAKey, configTypeAProvider);
      ClassDescriptorLike configTypeBType = factory.classOf(ConfigTypeB.class);
      KeyedPreference configTypeBKey = new KeyedPreference(configTypeBType, "");
      ArityFunction configTypeBProvider = new ArityFunction(23);
      entries[2] = new KeyedPreference(configTypeBKey, configTypeBProvider);
      ClassDescriptorLike configTypeCType = factory.classOf(ConfigTypeC.class);
      KeyedPreference configTypeCKey = new KeyedPreference(configTypeCType, "");
      ArityFunction configTypeCProvider = new ArityFunction(24);
      entries[3] = new KeyedPreference(configTypeCKey, configTypeCProvider);
      ClassDescriptorLike configTypeDType = factory.classOf(ConfigTypeD.class);
      KeyedPreference configTypeDKey = new KeyedPreference(configTypeDType, "");
      ArityFunction configTypeDProvider = new ArityFunction(25);
      entries[4] = new KeyedPreference(configTypeDKey, configTypeDProvider);
      ClassDescriptorLike configTypeEType = factory.classOf(ConfigTypeE.class);
      KeyedPreference configTypeEKey = new KeyedPreference(configTypeEType, "");
      ArityFunction configTypeEProvider = new ArityFunction(26);
      entries[5] = new KeyedPreference(configTypeEKey, configTypeEProvider);
      ClassDescriptorLike cacheStoreType = factory.classOf(CacheStore.class);
      KeyedPreference cacheStoreKey = new KeyedPreference(cacheStoreType, "");
      ArityFunction cacheStoreProvider = new ArityFunction(27);
      entries[6] = new KeyedPreference(cacheStoreKey, cacheStoreProvider);
      ClassDescriptorLike configTypeFType = factory.classOf(ConfigTypeF.class);
      KeyedPreference configTypeFKey = new KeyedPreference(configTypeFType, "");
      ArityFunction configTypeFProvider = new ArityFunction(28);
      entries[7] = new KeyedPreference(configTypeFKey, configTypeFProvider);
      ClassDescriptorLike configTypeGType = factory.classOf(ConfigTypeG.class);
      KeyedPreference configTypeGKey = new KeyedPreference(configTypeGType, "");
      ArityFunction configTypeGProvider = new ArityFunction(29);
      entries[8] = new KeyedPreference(configTypeGKey, configTypeGProvider);
      ClassDescriptorLike configTypeHType = factory.classOf(ConfigTypeH.class);
      KeyedPreference configTypeHKey = new KeyedPreference(configTypeHType, "");
      IndexedFunction configTypeHProvider = new IndexedFunction(0);
      entries[9] = new KeyedPreference(configTypeHKey, configTypeHProvider);
      ClassDescriptorLike configTypeIType = factory.classOf(ConfigTypeI.class);
      KeyedPreference configTypeIKey = new KeyedPreference(configTypeIType, "");
      ArityFunction configTypeIProvider = new ArityFunction(20);
      entries[10] = new KeyedPreference(configTypeIKey, configTypeIProvider);
      ClassDescriptorLike enumTypeTwoType = factory.classOf(EnumTypeTwo.class);
      KeyedPreference enumTypeTwoKey = new KeyedPreference(enumTypeTwoType, "");
      IndexedFunction enumTypeTwoProvider = new IndexedFunction(1);
      entries[11] = new KeyedPreference(enumTypeTwoKey, enumTypeTwoProvider);
      ClassDescriptorLike configTypeJType = factory.classOf(ConfigTypeJ.class);
      KeyedPreference configTypeJKey = new KeyedPreference(configTypeJType, "");
      IndexedFunction configTypeJProvider = new IndexedFunction(2);
      entries[12] = new KeyedPreference(configTypeJKey, configTypeJProvider);
      ClassDescriptorLike configTypeKType = factory.classOf(ConfigTypeK.class);
      KeyedPreference configTypeKKey = new KeyedPreference(configTypeKType, "");
      IndexedFunction configTypeKProvider = new IndexedFunction(3);
      entries[13] = new KeyedPreference(configTypeKKey, configTypeKProvider);
      ClassDescriptorLike configTypeLType = factory.classOf(ConfigTypeL.class);
      KeyedPreference configTypeLKey = new KeyedPreference(configTypeLType, "");
      IndexedFunction configTypeLProvider = new IndexedFunction(4);
      entries[14] = new KeyedPreference(configTypeLKey, configTypeLProvider);
      // ConfigTypeM has two entries, "audio" and "haptic". A ConfigTypeM lookup with flag bit 2
      // set gets the empty qualifier and finds neither.
      ClassDescriptorLike audioType = factory.classOf(ConfigTypeM.class);
      KeyedPreference audioKey = new KeyedPreference(audioType, "audio");
      IndexedFunction audioProvider = new IndexedFunction(5);
      entries[15] = new KeyedPreference(audioKey, audioProvider);
      ClassDescriptorLike hapticType = factory.classOf(ConfigTypeM.class);
      KeyedPreference hapticKey = new KeyedPreference(hapticType, "haptic");
      IndexedFunction hapticProvider = new IndexedFunction(6);
      entries[16] = new KeyedPreference(hapticKey, hapticProvider);
      ClassDescriptorLike configTypeNType = factory.classOf(ConfigTypeN.class);
      KeyedPreference configTypeNKey = new KeyedPreference(configTypeNType, "");
      IndexedFunction configTypeNProvider = new IndexedFunction(7);
      entries[17] = new KeyedPreference(configTypeNKey, configTypeNProvider);
      ClassDescriptorLike configTypeOType = factory.classOf(ConfigTypeO.class);
      KeyedPreference configTypeOKey = new KeyedPreference(configTypeOType, "");
      IndexedFunction configTypeOProvider = new IndexedFunction(8);
      entries[18] = new KeyedPreference(configTypeOKey, configTypeOProvider);
      ClassDescriptorLike configTypePType = factory.classOf(ConfigTypeP.class);
      KeyedPreference configTypePKey = new KeyedPreference(configTypePType, "");
      ArityFunction configTypePProvider = new ArityFunction(10);
      entries[19] = new KeyedPreference(configTypePKey, configTypePProvider);
      ClassDescriptorLike configTypeQType = factory.classOf(ConfigTypeQ.class);
      KeyedPreference configTypeQKey = new KeyedPreference(configTypeQType, "");
      ArityFunction configTypeQProvider = new ArityFunction(12);
      entries[20] = new KeyedPreference(configTypeQKey, configTypeQProvider);
      ClassDescriptorLike configTypeRType = factory.classOf(ConfigTypeR.class);
      KeyedPreference configTypeRKey = new KeyedPreference(configTypeRType, "");
      ArityFunction configTypeRProvider = new ArityFunction(13);
      entries[21] = new KeyedPreference(configTypeRKey, configTypeRProvider);
      ClassDescriptorLike configTypeSType = factory.classOf(ConfigTypeS.class);
      KeyedPreference configTypeSKey = new KeyedPreference(configTypeSType, "");
      ArityFunction configTypeSProvider = new ArityFunction(14);
      entries[22] = new KeyedPreference(configTypeSKey, configTypeSProvider);
      ClassDescriptorLike configTypeTType = factory.classOf(ConfigTypeT.class);
      KeyedPreference configTypeTKey = new KeyedPreference(configTypeTType, "");
      ArityFunction configTypeTProvider = new ArityFunction(15);
      entries[23] = new KeyedPreference(configTypeTKey, configTypeTProvider);
      ClassDescriptorLike configTypeUType = factory.classOf(ConfigTypeU.class);
      KeyedPreference configTypeUKey = new KeyedPreference(configTypeUType, "");
      ArityFunction configTypeUProvider = new ArityFunction(16);
      entries[24] = new KeyedPreference(configTypeUKey, configTypeUProvider);
      // EnumTypeOne is registered three times, under "general", "deleteSwipe" and
      // "deleteLongPress", each with its own provider.
      ClassDescriptorLike generalType = factory.classOf(EnumTypeOne.class);
      KeyedPreference generalKey = new KeyedPreference(generalType, "general");
      ArityFunction generalProvider = new ArityFunction(17);
      entries[25] = new KeyedPreference(generalKey, generalProvider);
      ClassDescriptorLike deleteSwipeType = factory.classOf(EnumTypeOne.class);
      KeyedPreference deleteSwipeKey = new KeyedPreference(deleteSwipeType, "deleteSwipe");
      ArityFunction deleteSwipeProvider = new ArityFunction(18);
      entries[26] = new KeyedPreference(deleteSwipeKey, deleteSwipeProvider);
      ClassDescriptorLike deleteLongPressType = factory.classOf(EnumTypeOne.class);
      KeyedPreference deleteLongPressKey = new KeyedPreference(deleteLongPressType, "deleteLongPress");
      ArityFunction deleteLongPressProvider = new ArityFunction(19);
      entries[27] = new KeyedPreference(deleteLongPressKey, deleteLongPressProvider);
      ClassDescriptorLike configTypeVType = factory.classOf(ConfigTypeV.class);
      KeyedPreference configTypeVKey = new KeyedPreference(configTypeVType, "");
      ArityFunction configTypeVProvider = new ArityFunction(21);
      entries[28] = new KeyedPreference(configTypeVKey, configTypeVProvider);
      ClassDescriptorLike configTypeWType = factory.classOf(ConfigTypeW.class);
      KeyedPreference configTypeWKey = new KeyedPreference(configTypeWType, "");
      ArityFunction configTypeWProvider = new ArityFunction(22);
      entries[29] = new KeyedPreference(configTypeWKey, configTypeWProvider);
      // Turns the 30 pairs into the map. No two keys here share both class and qualifier.
      registry = MapLookup.toMap(entries);
   }

   /**
    * Returns the List produced by the provider registered for type and qualifier. composer must be
    * an x11, or the cast throws ClassCastException. Only the bit with value 2 of flags is read. An
    * unregistered key leaves list null, so the getClass call after the composer calls throws
    * NullPointerException; callers must pass a registered pair.
    */
   public static final List getProviderList(ClassDescriptorLike type, String qualifier, p11 composer, int flags) {
      // Null check: a null type throws before any lookup.
      type.getClass();
      // bit 1 set: qualifier was not supplied
      if ((flags & 2) != 0) {
         // For example, flags 2 or 3 discard the given qualifier, while flags 0 or 1 keep it.
         qualifier = "";
      }

      Function2 provider = (Function2) registry.get(new KeyedPreference(type, qualifier));
      x11 composerImpl = (x11) composer;
      List list;
      if (provider == null) {
         // Both branches make one b0 call and one p(false) call. They differ only in the integer
         // given to b0 and in whether the provider runs between the two calls.
         composerImpl.b0(-1590467345);
         composerImpl.p(false);
         list = null;
      } else {
         composerImpl.b0(225789266);
         // The provider receives the composer and the boxed Integer 0, and its result must be a
         // List.
         list = (List) provider.invoke(composerImpl, 0);
         composerImpl.p(false);
      }

      list.getClass();
      return list;
   }
}
