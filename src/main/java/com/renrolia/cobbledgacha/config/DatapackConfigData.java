package com.renrolia.cobbledgacha.config;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrolia.cobbledgacha.cobblemon.GachaBuckets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;

/**
 * Gacha settings from data/<namespace>/gacha_config/*.json, read again on every datapack reload.
 * A file may hold global "bucket_weights" and "pools", each pool with optional "bucket_weights"
 * of its own and its "species" per bucket.
 */
public class DatapackConfigData extends SimpleJsonResourceReloadListener {
    private static final Map<String, Integer> BUCKET_WEIGHTS = new HashMap<>();
    private static final Map<String, Map<String, List<String>>> POOL_SPECIES = new HashMap<>();

    public DatapackConfigData() {
        super(new Gson(), "gacha_config");
    }

    /** The global weights; empty when no datapack sets any. */
    public static Map<String, Integer> getBucketWeights() {
        return BUCKET_WEIGHTS;
    }

    /** The pool's species per bucket, only buckets that list some; empty for an unknown pool. */
    public static Map<String, List<String>> getPoolSpecies(String poolKey) {
        return POOL_SPECIES.getOrDefault(poolKey.toLowerCase(Locale.ROOT), Map.of());
    }

    /** The last reload's pools and weights are dropped before the new files are read. */
    @Override
    protected void apply(Map<ResourceLocation, JsonElement> files, ResourceManager resourceManager, ProfilerFiller profiler) {
        GachaBuckets.clearPoolWeights();
        BUCKET_WEIGHTS.clear();
        POOL_SPECIES.clear();
        for (JsonElement file : files.values()) {
            JsonObject config = file.getAsJsonObject();
            BUCKET_WEIGHTS.putAll(readWeights(config));
            if (!config.has("pools")) {
                continue;
            }
            for (Map.Entry<String, JsonElement> pool : config.getAsJsonObject("pools").entrySet()) {
                JsonObject poolConfig = pool.getValue().getAsJsonObject();
                GachaBuckets.setPoolWeights(pool.getKey(), readWeights(poolConfig));
                Map<String, List<String>> species = new LinkedHashMap<>();
                if (poolConfig.has("species")) {
                    for (Map.Entry<String, JsonElement> bucket : poolConfig.getAsJsonObject("species").entrySet()) {
                        List<String> names = new ArrayList<>();
                        bucket.getValue().getAsJsonArray().forEach(name -> names.add(name.getAsString()));
                        if (!names.isEmpty()) {
                            species.put(bucket.getKey().toLowerCase(Locale.ROOT), names);
                        }
                    }
                }
                POOL_SPECIES.put(pool.getKey().toLowerCase(Locale.ROOT), species);
            }
        }
    }

    private static Map<String, Integer> readWeights(JsonObject config) {
        Map<String, Integer> weights = new HashMap<>();
        if (config.has("bucket_weights")) {
            config.getAsJsonObject("bucket_weights").entrySet().forEach(entry -> weights.put(entry.getKey(), entry.getValue().getAsInt()));
        }
        return weights;
    }
}
