/*
 * Action0 that returns one of several objects, or performs one of several side effects, chosen by
 * the factoryId fixed at construction. Ids 7 to 11 share one serializer branch. Id 14 and the
 * default branch change global suggestion and tool-panel state and return unit. The disk-cache
 * branch sizes its cache from free filesystem statistics and falls back to 10 MiB.
 */
package unnamed;

import android.os.StatFs;

import com.facebook.react.bridge.UiThreadUtil;
import com.livekit.reactnative.video.WrappedVideoDecoderFactoryProxy;

import java.io.File;
import java.lang.annotation.Annotation;

public final class ServiceFactory implements Action0 {
  public final int factoryId;
  @Override
  public final Object invoke() {
    UnitValue unit = UnitValue.INSTANCE;
    switch (factoryId) {
      case 0:
        {
          // Reading the defaults makes sure their class is initialized.
          FeatureSettings settings = FeatureDefaults.SETTINGS;
          return Boolean.TRUE;
        }
      case 1:
        {
          // The table is built around FactoryFunction(25) and must be initialized before it is
          // handed out.
          LookupTable dictionary = new LookupTable(new FactoryFunction(25));
          dictionary.initialize();
          return dictionary;
        }
      case 2:
        return Boolean.TRUE;
      case 3:
        return new UiSettings(null, 32767);
      case 4:
        return UiThreadUtil.a();
      case 5:
        return States.create(Boolean.FALSE);
      case 6:
        {
          CacheFileSystem fileSystem = DiskCacheDefaults.fileSystem;
          CachePath cacheDir = DiskCacheDefaults.cacheRoot.resolve("coil3_disk_cache");
          // The 10 MiB default stays in force if anything in the try block fails.
          long maxSize = 10 * 1024L * 1024L;
          try {
            File file = cacheDir.toFile();
            file.mkdir();
            StatFs stat = new StatFs(file.getAbsolutePath());
            long blocks = stat.getBlockCountLong();
            // Takes 2% of the volume's total bytes, clamped to 10–250 MiB; for example, 64 GiB
            // gives about 1.3 GiB, clamped to 250 MiB, and 256 MiB gives about 5 MiB, raised to 10
            // MiB.
            maxSize = RangeUtil.coerceIn((long) (0.02 * (stat.getBlockSizeLong() * blocks)), 10 * 1024L * 1024L, 250 * 1024L * 1024L);
          } catch (Exception e) {
          }
          // The returned cache uses the directory and size computed above.
          return new JournalCache(fileSystem, cacheDir, maxSize);
        }
      // Ids 7 through 11 all build the same serializer for SerializableBase with no annotations.
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
        {
          Annotation[] typeProvider = new Annotation[0];
          return new ClassSerializer(RenderUtils.INSTANCE.classFor(SerializableBase.class), typeProvider);
        }
      case 12:
        {
          DefaultSpec spec = DefaultSpec.INSTANCE;
          // The same default spec fills both parts of the pair.
          return new SpecPair(spec, spec, 1);
        }
      case 13:
        return WrappedVideoDecoderFactoryProxy.a();
      case 14:
        SuggestionStateKt.hideSuggestions();
        return unit;
      // Any id other than 0–14 reaches here. It resets the panel config unless the panel is
      // already in TOOLS mode and collapsed, then toggles suggestion visibility.
      default:
        {
          PanelConfig value = (PanelConfig) ToolPanelState.store.state.getValue();
          if (value.mode != PanelMode.TOOLS || value.expanded) {
            ToolPanelState.applyConfig(new PanelConfig(null, null, null, 255));
          }
          StateCell visible = SuggestionStateKt.suggestionsVisible;
          boolean wasVisible = (Boolean) visible.getValue();
          visible.update(null, !wasVisible);
          // Only the change from hidden to visible also rewrites the config state.
          if (!wasVisible) {
            StateCell configState = ToolPanelState.configState;
            Object current;
            PanelConfig config;
            do {
              current = configState.getValue();
              config = (PanelConfig) current;
            } while (!configState.compareAndSet(current, PanelConfig.copy(config, null, null, false, false, false, 0, 191)));
          }
          return unit;
        }
    }
  }

  public ServiceFactory(int factoryId) {
    this.factoryId = factoryId;
    
  }
  
}
