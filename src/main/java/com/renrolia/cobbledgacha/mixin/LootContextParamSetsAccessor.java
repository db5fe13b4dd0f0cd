/*
 * Mixin accessor that exposes the static REGISTRY bimap of LootContextParamSets, which maps ids to
 * loot context parameter sets.
 */
package com.renrolia.cobbledgacha.mixin;

import com.google.common.collect.BiMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LootContextParamSets.class)
public interface LootContextParamSetsAccessor {
    @Accessor("REGISTRY")
    static BiMap<ResourceLocation, LootContextParamSet> getRegistry() {
        // Mixin replaces this body when it applies; the error is raised only if that did not
        // happen.
        throw new AssertionError();
    }
}
