// Stand-in for Minecraft's ServerLevel (host stub, not part of the mod): a server-side level whose
// saved data may start from the tags of an earlier save.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage;

    public ServerLevel() {
        this(new HashMap<>());
    }

    public ServerLevel(Map<String, CompoundTag> savedData) {
        super(false);
        dataStorage = new DimensionDataStorage(savedData);
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }
}
