// Stand-in for Minecraft's DimensionDataStorage (host stub, not part of the mod): saved data by
// name, loaded from the saved tags or created on first use, written back by save().
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved;

    public DimensionDataStorage(Map<String, CompoundTag> saved) {
        this.saved = saved;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, key -> saved.containsKey(key)
                ? factory.deserializer().apply(saved.get(key), null)
                : factory.constructor().get());
    }

    /** Host side: writes each dirty data to its tag, as a world save does, and returns all tags. */
    public Map<String, CompoundTag> save() {
        cache.forEach((name, data) -> {
            if (data.isDirty()) {
                saved.put(name, data.save(new CompoundTag(), null));
            }
        });
        return saved;
    }
}
