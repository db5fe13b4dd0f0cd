/*
 * Checks what StandInHost.start leaves in the stub registries. It expects 12 blocks, each a
 * GachaMachineBlock whose loot key equals its id path, and each given a
 * GachaMachineAnimatedBlockEntity by the single block entity type. It expects 141 items, all in
 * the mod's namespace and split by exact class. Capsule holders must be registered in
 * tier-then-number order.
 */
package com.renrolia.cobbledgacha;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.renrolia.cobbledgacha.block.GachaMachineAnimatedBlockEntity;
import com.renrolia.cobbledgacha.block.GachaMachineBlock;
import com.renrolia.cobbledgacha.item.GeoMachineBlockItem;
import com.renrolia.cobbledgacha.item.custom.CapsuleItem;
import com.renrolia.cobbledgacha.item.custom.KobanCoinItem;
import com.renrolia.cobbledgacha.item.custom.PokemonSpawnCapsuleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startRegistersMachinesItemsAndTheBlockEntityType() throws Exception {
        StandInHost.start(null);

        assertEquals(12, BuiltInRegistries.BLOCK.keySet().size());
        for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet()) {
            Block block = BuiltInRegistries.BLOCK.get(id);
            // The cast also asserts every block is a GachaMachineBlock; any other block throws
            // ClassCastException.
            assertEquals(id.getPath(), ((GachaMachineBlock) block).getLootKey());
            assertInstanceOf(GachaMachineAnimatedBlockEntity.class,
                    GachaMachineNeoForge.GACHA_MACHINE_ANIMATED_BE.get().create(new BlockPos(0, 0, 0), block.defaultBlockState()));
        }
        assertEquals(List.of(GachaMachine.id("gacha_machine_animated")), List.copyOf(BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet()));

        List<ResourceLocation> items = List.copyOf(BuiltInRegistries.ITEM.keySet());
        // 141 is 12 machine items + 21 plain items + 1 coin item + 7 spawn capsules + 100
        // capsules.
        assertEquals(141, items.size());
        assertEquals(List.of(GachaMachine.MOD_ID), items.stream().map(ResourceLocation::getNamespace).distinct().toList());
        // groupingBy uses the exact runtime class, so subclasses of Item are counted under their
        // own class and not as Item.
        Map<Class<?>, Long> kinds = items.stream().map(BuiltInRegistries.ITEM::get)
                .collect(Collectors.groupingBy(Object::getClass, Collectors.counting()));
        assertEquals(Map.of(GeoMachineBlockItem.class, 12L, Item.class, 21L, KobanCoinItem.class, 1L,
                PokemonSpawnCapsuleItem.class, 7L, CapsuleItem.class, 100L), kinds);
        assertEquals(10, items.stream().filter(id -> id.getPath().startsWith("gacha_coin")).count());
        assertEquals(11, items.stream().filter(id -> id.getPath().endsWith("_yarn")).count());

        List<String> capsules = new ArrayList<>();
        // Ten tiers 'a' to 'j' times numbers 1 to 10 give 100 names in the order capsule_a1 …
        // capsule_a10, capsule_b1 …, not sorted order.
        for (char tier = 'a'; tier <= 'j'; tier++) {
            for (int number = 1; number <= 10; number++) {
                capsules.add("capsule_" + tier + number);
            }
        }
        // The comparison is order-sensitive, so ALL_CAPSULES must list holders in the same
        // tier-then-number order.
        assertEquals(capsules, GachaItemRegistryNeoForge.ALL_CAPSULES.stream()
                .map(holder -> BuiltInRegistries.ITEM.getKey(holder.get()).getPath()).toList());
    }
}
