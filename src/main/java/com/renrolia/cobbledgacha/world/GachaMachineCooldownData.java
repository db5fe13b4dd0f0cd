/*
 * World-saved, per-player state for gacha machines: remaining cooldown ticks and remaining uses,
 * each keyed by player UUID and then by machine key. Cooldowns count down lazily: every getter and
 * setter first calls update, which subtracts the game ticks elapsed since its last run from all
 * stored cooldowns and drops those that reach zero. Uses-remaining values are never counted down
 * here, and every write stores one or more. get binds the instance to the level's data storage,
 * and save and load round-trip both maps plus the last update time.
 */
package com.renrolia.cobbledgacha.world;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;

public class GachaMachineCooldownData extends SavedData {
    /**
     * Name the data is stored under in the level's data storage.
     */
    private static final String DATA_NAME = "cobbledgacha_gacha_machine_cooldowns";

    /**
     * After update runs, only positive tick counts remain, and a player whose cooldowns all
     * expired is removed.
     */
    private final Map<UUID, Map<String, Integer>> playerCooldowns = new HashMap<>();
    private final Map<UUID, Map<String, Integer>> playerUsesRemaining = new HashMap<>();
    /**
     * Zero means not yet synced to game time, so the next update adopts the current time without
     * subtracting anything.
     */
    private long lastUpdateGameTime = 0L;

    /**
     * Returns the stored instance, loading it through load if saved data exists, or creating an
     * empty one otherwise.
     */
    public static GachaMachineCooldownData get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(
                new Factory<>(GachaMachineCooldownData::new, GachaMachineCooldownData::load, DataFixTypes.LEVEL),
                DATA_NAME
        );
    }

    public int getCooldownTicks(ServerLevel level, String machineKey, UUID playerId) {
        update(level);
        // A missing player or machine reads as 0, meaning no cooldown.
        return playerCooldowns.getOrDefault(playerId, Map.of()).getOrDefault(machineKey, 0);
    }

    public int getUsesRemaining(ServerLevel level, String machineKey, int defaultUses, UUID playerId) {
        update(level);
        // A default below 1 is raised to 1; for example, 0 becomes 1.
        int sanitizedDefault = Math.max(1, defaultUses);

        Map<String, Integer> uses = playerUsesRemaining.computeIfAbsent(playerId, key -> new HashMap<>());
        Integer value = uses.get(machineKey);
        // A missing or non-positive stored count is replaced by the default and marked dirty, so
        // the first lookup for a player and machine creates the entry.
        if (value == null || value <= 0) {
            uses.put(machineKey, sanitizedDefault);
            setDirty();
            return sanitizedDefault;
        }

        return value;
    }

    public void setUsesRemaining(ServerLevel level, String machineKey, int remaining, UUID playerId) {
        update(level);
        // Counts of 0 or less are stored as 1, so setUsesRemaining(level, key, 0, id) stores 1.
        int sanitized = Math.max(1, remaining);
        playerUsesRemaining.computeIfAbsent(playerId, key -> new HashMap<>()).put(machineKey, sanitized);
        setDirty();
    }

    public void setCooldownTicks(ServerLevel level, String machineKey, int ticks, UUID playerId) {
        update(level);
        // Zero or negative ticks clear the entry, and the data is marked dirty only if an entry
        // was actually removed.
        if (ticks <= 0) {
            Map<String, Integer> perPlayer = playerCooldowns.get(playerId);
            if (perPlayer != null && perPlayer.remove(machineKey) != null) {
                setDirty();
            }
            return;
        }

        playerCooldowns.computeIfAbsent(playerId, key -> new HashMap<>()).put(machineKey, ticks);
        setDirty();
    }

    private void update(ServerLevel level) {
        long currentTime = level.getGameTime();
        if (lastUpdateGameTime == 0L) {
            lastUpdateGameTime = currentTime;
            return;
        }

        long delta = currentTime - lastUpdateGameTime;
        // If game time has not advanced, or went backwards, the timestamp is left as it is, so no
        // ticks are counted until game time passes it again.
        if (delta <= 0L) {
            return;
        }

        if (!playerCooldowns.isEmpty()) {
            boolean changed = false;
            Iterator<Map.Entry<UUID, Map<String, Integer>>> playerIterator = playerCooldowns.entrySet().iterator();
            while (playerIterator.hasNext()) {
                var playerEntry = playerIterator.next();
                Map<String, Integer> perPlayer = playerEntry.getValue();
                Iterator<Map.Entry<String, Integer>> iterator = perPlayer.entrySet().iterator();
                while (iterator.hasNext()) {
                    var entry = iterator.next();
                    // Done in long arithmetic; for example, 100 ticks with a delta of 30 become
                    // 70, while a delta of 120 removes the entry.
                    long nextValue = entry.getValue() - delta;
                    if (nextValue <= 0L) {
                        iterator.remove();
                        changed = true;
                    } else {
                        entry.setValue((int) Math.min(Integer.MAX_VALUE, nextValue));
                        // Any elapsed time while cooldowns exist marks the data dirty, even
                        // without a removal.
                        changed = true;
                    }
                }

                // Players whose cooldowns all expired are dropped, so their maps do not stay
                // behind empty.
                if (perPlayer.isEmpty()) {
                    playerIterator.remove();
                    changed = true;
                }
            }

            if (changed) {
                setDirty();
            }
        }

        // Reached only when delta is positive, so the next call measures from this tick.
        lastUpdateGameTime = currentTime;
    }

    /**
     * Every list holds compound tags. Entries with a missing or malformed player UUID, an
     * empty key, or a non-positive value are skipped.
     */
    public static GachaMachineCooldownData load(CompoundTag tag, HolderLookup.Provider registries) {
        GachaMachineCooldownData data = new GachaMachineCooldownData();
        // A missing value reads as 0, which makes the next update re-sync to the current game
        // time.
        data.lastUpdateGameTime = tag.getLong("lastUpdateGameTime");
        // Reads a list of players, each holding a UUID string and a list of key/value compounds.
        ListTag perPlayerCooldowns = tag.getList("playerCooldowns", Tag.TAG_COMPOUND);
        for (int i = 0; i < perPlayerCooldowns.size(); i++) {
            CompoundTag playerEntry = perPlayerCooldowns.getCompound(i);
            String playerId = playerEntry.getString("playerId");
            if (playerId.isEmpty()) {
                continue;
            }

            try {
                // A malformed UUID throws IllegalArgumentException, which is caught below and
                // skips that whole player entry.
                UUID uuid = UUID.fromString(playerId);
                Map<String, Integer> perPlayer = new HashMap<>();
                ListTag cooldownList = playerEntry.getList("cooldowns", Tag.TAG_COMPOUND);
                for (int j = 0; j < cooldownList.size(); j++) {
                    CompoundTag entry = cooldownList.getCompound(j);
                    String key = entry.getString("key");
                    int value = entry.getInt("value");
                    if (!key.isEmpty() && value > 0) {
                        perPlayer.put(key, value);
                    }
                }
                // Players left with no valid entries are not stored.
                if (!perPlayer.isEmpty()) {
                    data.playerCooldowns.put(uuid, perPlayer);
                }
            } catch (IllegalArgumentException ignored) {
            }
        }

        // Uses-remaining entries have the same layout, with their list under "usesRemaining".
        ListTag perPlayerUses = tag.getList("playerUsesRemaining", Tag.TAG_COMPOUND);
        for (int i = 0; i < perPlayerUses.size(); i++) {
            CompoundTag playerEntry = perPlayerUses.getCompound(i);
            String playerId = playerEntry.getString("playerId");
            if (playerId.isEmpty()) {
                continue;
            }

            try {
                UUID uuid = UUID.fromString(playerId);
                Map<String, Integer> perPlayer = new HashMap<>();
                ListTag uses = playerEntry.getList("usesRemaining", Tag.TAG_COMPOUND);
                for (int j = 0; j < uses.size(); j++) {
                    CompoundTag entry = uses.getCompound(j);
                    String key = entry.getString("key");
                    int value = entry.getInt("value");
                    if (!key.isEmpty() && value > 0) {
                        perPlayer.put(key, value);
                    }
                }
                if (!perPlayer.isEmpty()) {
                    data.playerUsesRemaining.put(uuid, perPlayer);
                }
            } catch (IllegalArgumentException ignored) {
            }
        }

        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        // Saving the timestamp lets update, after a reload, subtract the ticks elapsed since its
        // last run before the save, so countdowns continue rather than restart.
        tag.putLong("lastUpdateGameTime", lastUpdateGameTime);
        ListTag playerCooldownList = new ListTag();
        for (var playerEntry : playerCooldowns.entrySet()) {
            // Players with empty maps are skipped.
            if (playerEntry.getValue().isEmpty()) {
                continue;
            }

            CompoundTag playerTag = new CompoundTag();
            playerTag.putString("playerId", playerEntry.getKey().toString());
            ListTag cooldownList = new ListTag();
            for (var entry : playerEntry.getValue().entrySet()) {
                CompoundTag cooldownTag = new CompoundTag();
                cooldownTag.putString("key", entry.getKey());
                cooldownTag.putInt("value", entry.getValue());
                cooldownList.add(cooldownTag);
            }
            playerTag.put("cooldowns", cooldownList);
            playerCooldownList.add(playerTag);
        }
        tag.put("playerCooldowns", playerCooldownList);

        // Same layout as the cooldown list, with each player's list under "usesRemaining".
        ListTag playerUsesList = new ListTag();
        for (var playerEntry : playerUsesRemaining.entrySet()) {
            if (playerEntry.getValue().isEmpty()) {
                continue;
            }

            CompoundTag playerTag = new CompoundTag();
            playerTag.putString("playerId", playerEntry.getKey().toString());
            ListTag uses = new ListTag();
            for (var entry : playerEntry.getValue().entrySet()) {
                CompoundTag usesTag = new CompoundTag();
                usesTag.putString("key", entry.getKey());
                usesTag.putInt("value", entry.getValue());
                uses.add(usesTag);
            }
            playerTag.put("usesRemaining", uses);
            playerUsesList.add(playerTag);
        }
        tag.put("playerUsesRemaining", playerUsesList);
        return tag;
    }
}
