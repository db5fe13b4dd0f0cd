/*
 * Checks that weights from a datapack gacha_config file replace the defaults. It also checks that
 * keys match in lower case and that starting again without the data restores the built-in weights.
 */
package com.renrolia.cobbledgacha;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renrolia.cobbledgacha.cobblemon.GachaBuckets;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GachaBucketsTest {
    @Test
    void datapackWeightsReplaceTheDefaultsAndAReloadForgetsOldPools(@TempDir Path data) throws Exception {
        Path config = Files.createDirectories(data.resolve("cobbledgacha/gacha_config"));
        Files.writeString(config.resolve("weights.json"),
                "{\"bucket_weights\": {\"common\": 0, \"Rare\": 5}, \"pools\": {\"Test_Pool\": {\"bucket_weights\": {\"rare\": 3}}}}");
        StandInHost.start(data);

        assertEquals(0, GachaBuckets.getWeight("common"));
        assertEquals(5, GachaBuckets.getWeight("rare"));
        // A bucket the file does not mention keeps its default weight, here 10.
        assertEquals(10, GachaBuckets.getWeight("legendary"));
        Random random = new Random(7);
        for (int i = 0; i < 50; i++) {
            assertEquals("rare", GachaBuckets.roll(random));
        }
        assertEquals(3, GachaBuckets.getWeight("rare", "test_pool"));
        // Inside a pool that sets its own weights, a bucket it leaves out weighs 0.
        assertEquals(0, GachaBuckets.getWeight("uncommon", "test_pool"));

        // Starting again without data drops test_pool, so its lookups return the built-in values
        // asserted below.
        StandInHost.start(null);
        assertEquals(100, GachaBuckets.getWeight("common", "test_pool"));
        assertEquals(1, GachaBuckets.getWeight("legendary", "gacha_ball_6"));
    }
}
