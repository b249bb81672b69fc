/*
 * Describes native modules for React Native registration, with one module set per kind. Each call
 * builds a new map that is keyed by module name and holds that module's ReactModuleInfo.
 */
package unnamed;

import com.facebook.react.module.model.ReactModuleInfo;

import java.util.HashMap;
import java.util.Map;

public final class ModuleInfoProvider implements ReactModuleProvider {
    /**
     * Kind 0 yields ImagePicker, kind 1 the web view module, kind 2 the four picker modules, and
     * any other value yields the sign-in module.
     */
    public final int kind;

    public ModuleInfoProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Map getReactModuleInfos() {
        switch (kind) {
            case 0: {
                HashMap hashMap = new HashMap<>();
                // The map key, the module name and the class name are the same string. A lookup by
                // module name therefore finds the entry.
                hashMap.put("ImagePicker", new ReactModuleInfo("ImagePicker", "ImagePicker", false, false, true));
                return hashMap;
            }
            case 1: {
                HashMap hashMap = new HashMap<>();
                hashMap.put("RNCWebViewModule",
                        new ReactModuleInfo("RNCWebViewModule", "RNCWebViewModule", false, false, true));
                return hashMap;
            }
            case 2: {
                HashMap hashMap = new HashMap<>();
                hashMap.put("RNCDatePicker", new ReactModuleInfo("RNCDatePicker", "RNCDatePicker", false, false, true));
                hashMap.put("RNCTimePicker", new ReactModuleInfo("RNCTimePicker", "RNCTimePicker", false, false, true));
                hashMap.put("RNCMaterialDatePicker",
                        new ReactModuleInfo("RNCMaterialDatePicker", "RNCMaterialDatePicker", false, false, true));
                hashMap.put("RNCMaterialTimePicker",
                        new ReactModuleInfo("RNCMaterialTimePicker", "RNCMaterialTimePicker", false, false, true));
                return hashMap;
            }
            default: {
                HashMap hashMap = new HashMap<>();
                hashMap.put("RNGoogleSignin",
                        new ReactModuleInfo("RNGoogleSignin", "RNGoogleSignin", false, false, true));
                return hashMap;
            }
        }
    }
}
