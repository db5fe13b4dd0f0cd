// Stand-in for the game and NeoForge's loader (host stub, not part of the mod): finds the mod by its
// META-INF/neoforge.mods.toml, does the loader's part and makes a server level.
package net.neoforged.fml.loading;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInHost {
    private static Path modRoot;
    private static List<SimpleJsonResourceReloadListener> reloadListeners;

    /** Starts the host with the mod's own data, or a data folder given as the first argument. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Path.of(args[0]) : null);
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE)) {
            System.out.println(registry + " (" + registry.keySet().size() + "): " + registry.keySet());
        }
    }

    /**
     * Loads the mod on the first call. Every call then runs a datapack reload over dataFolder (the
     * mod's own data folder when null) and returns a new server level.
     */
    public static synchronized ServerLevel start(Path dataFolder) throws Exception {
        if (modRoot == null) {
            load();
        }
        Path data = dataFolder != null ? dataFolder : modRoot.resolve("data");
        for (SimpleJsonResourceReloadListener listener : reloadListeners) {
            listener.reload(data);
        }
        return new ServerLevel();
    }

    private static void load() throws Exception {
        Path root = Path.of(StandInHost.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        IEventBus modBus = BusBuilder.builder().build();
        List<Class<?>> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'))
                    .map(StandInHost::loadClass).toList();
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                // Only a constructor taking just the mod bus works here; NeoForge also accepts
                // constructors that take the ModContainer or Dist.
                type.getConstructor(IEventBus.class).newInstance(modBus);
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Every subscriber is registered whatever its value() and modid; NeoForge skips
            // classes whose value() leaves out the running side.
            if (subscriber != null) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        // Only these three registries get a RegisterEvent, in this order; NeoForge fires one for
        // each registry.
        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        loadLanguage(root);
        reloadListeners = NeoForge.EVENT_BUS.post(new AddReloadListenerEvent()).getListeners();
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modRoot = root;
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name, false, StandInHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The client's language: every assets/<namespace>/lang/en_us.json of the mod. */
    private static void loadLanguage(Path root) throws IOException {
        Path assets = root.resolve("assets");
        if (!Files.isDirectory(assets)) {
            return;
        }
        try (Stream<Path> namespaces = Files.list(assets)) {
            for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                // Only the mod's en_us files are read; the game also loads other packs and the
                // chosen locale.
                Component.LANGUAGE.putAll(new Gson().fromJson(Files.readString(lang), Map.class));
            }
        }
    }
}
