/*
 * Registers the twelve machine blocks, the one block entity type they share, and the mod's items
 * through deferred registers attached to the mod event bus. It also adds two game-bus listeners:
 * one reloads gacha settings with each datapack reload, and one turns living-entity deaths into
 * coin drops. Each machine's registry name is also its loot key. Model paths and per-player
 * cooldown data both read that key, so renaming a machine moves both. The static fields depend on
 * declaration order, because the holders are created while the class initializes.
 */
package com.renrolia.cobbledgacha;

import com.renrolia.cobbledgacha.block.GachaMachineAnimatedBlockEntity;
import com.renrolia.cobbledgacha.block.GachaMachineBlock;
import com.renrolia.cobbledgacha.cobblemon.PokemonDropHandler;
import com.renrolia.cobbledgacha.config.DatapackConfigData;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's entry point on NeoForge: the machine blocks and their block entity type, registered
 * with the items on the mod event bus, and the game events the mod listens to.
 */
@Mod(GachaMachine.MOD_ID)
public class GachaMachineNeoForge {
    /**
     * Must stay declared above the machine fields: their initializers call registerMachine, which
     * uses BLOCKS, and moving it below them would leave it null during class initialization.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, GachaMachine.MOD_ID);
    /**
     * Must stay declared above GACHA_MACHINE_ANIMATED_BE for the same reason: that field's
     * initializer registers into this register.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, GachaMachine.MOD_ID);

    /** Each machine's loot key is its registry path, which also names its model files. */
    public static final DeferredHolder<Block, GachaMachineBlock> GACHA_MACHINE    = registerMachine("gacha_machine");
    /**
     * Each string is used unchanged as the registry path and the loot key, so two machines given
     * the same name would share files, uses and cooldowns.
     */
    public static final DeferredHolder<Block, GachaMachineBlock> GACHA_MACHINE_2  = registerMachine("gacha_machine_2");
    public static final DeferredHolder<Block, GachaMachineBlock> GACHA_MACHINE_3  = registerMachine("gacha_machine_3");
    public static final DeferredHolder<Block, GachaMachineBlock> GACHA_MACHINE_4  = registerMachine("gacha_machine_4");
    public static final DeferredHolder<Block, GachaMachineBlock> GACHA_MACHINE_5  = registerMachine("gacha_machine_5");
    public static final DeferredHolder<Block, GachaMachineBlock> GACHA_MACHINE_6  = registerMachine("gacha_machine_6");
    public static final DeferredHolder<Block, GachaMachineBlock> GACHA_MACHINE_7  = registerMachine("gacha_machine_7");
    public static final DeferredHolder<Block, GachaMachineBlock> GACHA_MACHINE_8  = registerMachine("gacha_machine_8");
    public static final DeferredHolder<Block, GachaMachineBlock> GACHA_MACHINE_9  = registerMachine("gacha_machine_9");
    public static final DeferredHolder<Block, GachaMachineBlock> GACHA_MACHINE_10 = registerMachine("gacha_machine_10");
    public static final DeferredHolder<Block, GachaMachineBlock> GACHA_MACHINE_11 = registerMachine("gacha_machine_11");
    public static final DeferredHolder<Block, GachaMachineBlock> GACHA_MACHINE_12 = registerMachine("gacha_machine_12");

    /** One type for all twelve machines; the suppliers run after the block registry has fired. */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GachaMachineAnimatedBlockEntity>> GACHA_MACHINE_ANIMATED_BE = BLOCK_ENTITIES.register("gacha_machine_animated",
            () -> BlockEntityType.Builder.<GachaMachineAnimatedBlockEntity>of(
                    (pos, state) -> new GachaMachineAnimatedBlockEntity(GachaMachineNeoForge.GACHA_MACHINE_ANIMATED_BE.get(), pos, state),
                    GACHA_MACHINE.get(), GACHA_MACHINE_2.get(), GACHA_MACHINE_3.get(), GACHA_MACHINE_4.get(),
                    GACHA_MACHINE_5.get(), GACHA_MACHINE_6.get(), GACHA_MACHINE_7.get(), GACHA_MACHINE_8.get(),
                    GACHA_MACHINE_9.get(), GACHA_MACHINE_10.get(), GACHA_MACHINE_11.get(), GACHA_MACHINE_12.get()).build(null));

    /**
     * The mod loader passes in the mod event bus. Attaching the three deferred registers here is
     * what makes their suppliers run when the registries are built.
     */
    public GachaMachineNeoForge(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
        GachaItemRegistryNeoForge.ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        // A fresh DatapackConfigData joins each reload, so its apply rereads every gacha_config
        // file and replaces the previous pools and weights.
        NeoForge.EVENT_BUS.addListener(AddReloadListenerEvent.class, event -> event.addListener(new DatapackConfigData()));
        // A killed Pokémon drops the coin that the machines take.
        NeoForge.EVENT_BUS.addListener(LivingDeathEvent.class, event -> {
            // Only server levels pass this check, because the handler needs a ServerLevel to spawn
            // the drop into.
            if (event.getEntity().level() instanceof ServerLevel level) {
                // Every living death reaches this call unfiltered, so picking out Pokémon is left
                // to the handler, which receives the coin item to drop.
                PokemonDropHandler.onPokemonKilled(level, event.getEntity(), GachaItemRegistryNeoForge.GACHA_COIN.get());
            }
        });
    }

    /**
     * Returns a holder at once; the GachaMachineBlock itself is built with default properties only
     * when the block registry fires, and keeps the name as its loot key.
     */
    private static DeferredHolder<Block, GachaMachineBlock> registerMachine(String name) {
        return BLOCKS.register(name, () -> new GachaMachineBlock(Block.Properties.of(), name));
    }
}
