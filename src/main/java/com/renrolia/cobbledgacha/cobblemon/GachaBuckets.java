/*
 * Picks a rarity bucket by weighted random choice and answers per-bucket weight lookups from up to
 * three sources in priority order: per-pool weights registered through setPoolWeights, the
 * datapack bucket weights, then a built-in default table. Pool keys and bucket names are
 * lowercased, so lookups ignore case. normalizeWeights drops null or negative weights and sorts
 * names alphabetically, which fixes the order that roll walks through them. Pool weights sit in
 * one static map shared by all callers until clearPoolWeights empties it, and roll reads only the
 * datapack or default table, never a pool.
 */
package com.renrolia.cobbledgacha.cobblemon;

import com.renrolia.cobbledgacha.config.DatapackConfigData;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public final class GachaBuckets {
    private static final Map<String, Integer> DEFAULT_BUCKET_WEIGHTS = Map.of(
            "common", 100,
            "uncommon", 40,
            "rare", 15,
            "ultra_rare", 5,
            "legendary", 1
    );
    private static final Map<String, Map<String, Integer>> POOL_BUCKET_WEIGHTS = new HashMap<>();

    public static int getWeight(String bucket) {
        return getWeight(bucket, null);
    }

    public static int getWeight(String bucket, String poolKey) {
        String normalizedBucket = bucket.toLowerCase(Locale.ROOT);
        if (poolKey != null) {
            Map<String, Integer> poolWeights = POOL_BUCKET_WEIGHTS.get(poolKey.toLowerCase(Locale.ROOT));
            if (poolWeights != null && !poolWeights.isEmpty()) {
                // Once a pool has any weights, a bucket it does not list gets 0 instead of falling
                // back to the global table.
                return poolWeights.getOrDefault(normalizedBucket, 0);
            }
        }

        // A bucket missing from the datapack or default table gets 10.
        return getWeights(null).getOrDefault(normalizedBucket, 10);
    }

    public static String roll(Random random) {
        Map<String, Integer> weights = getWeights(null);
        int total = weights.values().stream().mapToInt(i -> i).sum();
        // nextInt throws IllegalArgumentException unless total is above zero, so the chosen table
        // needs at least one positive weight.
        int roll = random.nextInt(total);
        int current = 0;
        // Walks cumulative sums: with datapack weights common=100 and rare=15 the sorted order is
        // common, rare and total is 115, so rolls 0..99 give common and 100..114 give rare.
        for (Map.Entry<String, Integer> entry : weights.entrySet()) {
            current += entry.getValue();
            if (roll < current) {
                return entry.getKey();
            }
        }
        return "common";
    }

    public static void clearPoolWeights() {
        POOL_BUCKET_WEIGHTS.clear();
    }

    public static void setPoolWeights(String poolKey, Map<String, Integer> weights) {
        if (poolKey == null) {
            return;
        }

        String normalizedPoolKey = poolKey.toLowerCase(Locale.ROOT);
        Map<String, Integer> normalizedWeights = normalizeWeights(weights);
        // If no entry survives normalizing, the pool is removed and lookups for it fall back to
        // the global table.
        if (normalizedWeights.isEmpty()) {
            POOL_BUCKET_WEIGHTS.remove(normalizedPoolKey);
            return;
        }

        POOL_BUCKET_WEIGHTS.put(normalizedPoolKey, Map.copyOf(normalizedWeights));
    }

    private static Map<String, Integer> getWeights(String poolKey) {
        if (poolKey != null) {
            Map<String, Integer> poolWeights = POOL_BUCKET_WEIGHTS.get(poolKey.toLowerCase(Locale.ROOT));
            if (poolWeights != null && !poolWeights.isEmpty()) {
                return poolWeights;
            }
        }

        Map<String, Integer> normalizedDatapack = normalizeWeights(DatapackConfigData.getBucketWeights());
        if (!normalizedDatapack.isEmpty()) {
            return normalizedDatapack;
        }
        return DEFAULT_BUCKET_WEIGHTS;
    }

    private static Map<String, Integer> normalizeWeights(Map<String, Integer> rawWeights) {
        // Names that differ only by case collapse into one entry, and the later one seen wins;
        // zero weights are kept and null or negative weights are dropped.
        Map<String, Integer> sorted = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        rawWeights.forEach((key, value) -> {
            if (value != null && value >= 0) {
                sorted.put(key.toLowerCase(Locale.ROOT), value);
            }
        });
        // The LinkedHashMap copy keeps the alphabetical order for iteration.
        return new LinkedHashMap<>(sorted);
    }
}
