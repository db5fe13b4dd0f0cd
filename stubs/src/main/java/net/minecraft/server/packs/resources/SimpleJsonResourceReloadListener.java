// Stand-in for Minecraft's SimpleJsonResourceReloadListener (host stub, not part of the mod): on a
// reload, reads <namespace>/<directory>/**.json below a data folder and applies them by id.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimpleJsonResourceReloadListener {
    private final Gson gson;
    private final String directory;

    protected SimpleJsonResourceReloadListener(Gson gson, String directory) {
        this.gson = gson;
        this.directory = directory;
    }

    protected abstract void apply(Map<ResourceLocation, JsonElement> object, ResourceManager resourceManager, ProfilerFiller profiler);

    /** Host side: a datapack reload over the given data folder. */
    public void reload(Path dataFolder) throws IOException {
        Map<ResourceLocation, JsonElement> files = new HashMap<>();
        try (Stream<Path> namespaces = Files.list(dataFolder)) {
            for (Path namespace : namespaces.toList()) {
                Path root = namespace.resolve(directory);
                if (!Files.isDirectory(root)) {
                    continue;
                }
                List<Path> jsons;
                try (Stream<Path> walk = Files.walk(root)) {
                    jsons = walk.filter(file -> file.toString().endsWith(".json")).toList();
                }
                for (Path file : jsons) {
                    String path = root.relativize(file).toString().replace('\\', '/');
                    files.put(ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString(), path.substring(0, path.length() - 5)),
                            gson.fromJson(Files.readString(file), JsonElement.class));
                }
            }
        }
        // Passes null for the resource manager and profiler, which the game always supplies to
        // apply.
        apply(files, null, null);
    }
}
