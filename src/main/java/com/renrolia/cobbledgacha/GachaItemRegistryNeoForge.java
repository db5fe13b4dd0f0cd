/*
 * Declares every item in the cobbledgacha namespace as a deferred registration. These are twelve
 * block items for the machine blocks, ten plain coins, one KobanCoinItem, seven
 * PokemonSpawnCapsuleItem balls, eleven yarn materials and one hundred CapsuleItem entries in ten
 * lettered tiers. Each static field holds a DeferredHolder whose item is built only when its
 * supplier runs, so the fields can be read at class load but get() works only after item
 * registration. Capsules go through registerCapsule, which both registers them and appends them to
 * ALL_CAPSULES. All state lives in static fields, set up in declaration order during class
 * initialization.
 */
package com.renrolia.cobbledgacha;

import com.renrolia.cobbledgacha.item.GeoMachineBlockItem;
import com.renrolia.cobbledgacha.item.custom.CapsuleItem;
import com.renrolia.cobbledgacha.item.custom.KobanCoinItem;
import com.renrolia.cobbledgacha.item.custom.PokemonSpawnCapsuleItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static members. Loading the class runs every ITEMS.register call below, top to
 * bottom, before any field is usable.
 */
public class GachaItemRegistryNeoForge {
    /**
     * One deferred register for the item registry under the cobbledgacha namespace, so each id
     * below becomes cobbledgacha:<id>; for example, gacha_coin_3 becomes
     * cobbledgacha:gacha_coin_3. Entries are only created once this register is attached to a mod
     * event bus and the item registry event fires. Until then none of the suppliers have run, and
     * calling get() on any holder fails.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "cobbledgacha");

    /**
     * Each machine item's supplier calls get() on its block holder inside the lambda. This works
     * because NeoForge registers blocks before items. Moving that get() into the field initializer
     * would read the block before it exists and fail during class loading. These items use default
     * properties, so they have common rarity and stack to 64.
     */
    public static final DeferredHolder<Item, BlockItem> GACHA_MACHINE  = ITEMS.register("gacha_machine",    () -> new GeoMachineBlockItem(GachaMachineNeoForge.GACHA_MACHINE.get(),    new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> GACHA_MACHINE_2 = ITEMS.register("gacha_machine_2",  () -> new GeoMachineBlockItem(GachaMachineNeoForge.GACHA_MACHINE_2.get(),  new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> GACHA_MACHINE_3 = ITEMS.register("gacha_machine_3",  () -> new GeoMachineBlockItem(GachaMachineNeoForge.GACHA_MACHINE_3.get(),  new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> GACHA_MACHINE_4 = ITEMS.register("gacha_machine_4",  () -> new GeoMachineBlockItem(GachaMachineNeoForge.GACHA_MACHINE_4.get(),  new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> GACHA_MACHINE_5 = ITEMS.register("gacha_machine_5",  () -> new GeoMachineBlockItem(GachaMachineNeoForge.GACHA_MACHINE_5.get(),  new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> GACHA_MACHINE_6 = ITEMS.register("gacha_machine_6",  () -> new GeoMachineBlockItem(GachaMachineNeoForge.GACHA_MACHINE_6.get(),  new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> GACHA_MACHINE_7 = ITEMS.register("gacha_machine_7",  () -> new GeoMachineBlockItem(GachaMachineNeoForge.GACHA_MACHINE_7.get(),  new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> GACHA_MACHINE_8 = ITEMS.register("gacha_machine_8",  () -> new GeoMachineBlockItem(GachaMachineNeoForge.GACHA_MACHINE_8.get(),  new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> GACHA_MACHINE_9 = ITEMS.register("gacha_machine_9",  () -> new GeoMachineBlockItem(GachaMachineNeoForge.GACHA_MACHINE_9.get(),  new Item.Properties()));
    /**
     * The numeric suffix pairs each item id with the GachaMachineNeoForge field of the same
     * number. A mismatch would still compile, but the item would place a different block, so keep
     * the id and the field in step when editing this group.
     */
    public static final DeferredHolder<Item, BlockItem> GACHA_MACHINE_10 = ITEMS.register("gacha_machine_10", () -> new GeoMachineBlockItem(GachaMachineNeoForge.GACHA_MACHINE_10.get(), new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> GACHA_MACHINE_11 = ITEMS.register("gacha_machine_11", () -> new GeoMachineBlockItem(GachaMachineNeoForge.GACHA_MACHINE_11.get(), new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> GACHA_MACHINE_12 = ITEMS.register("gacha_machine_12", () -> new GeoMachineBlockItem(GachaMachineNeoForge.GACHA_MACHINE_12.get(), new Item.Properties()));

    /**
     * Coins are plain Items with no behaviour of their own and differ only by id. RARE rarity
     * changes the colour of their display name, and that is the only property set on them.
     */
    public static final DeferredHolder<Item, Item> GACHA_COIN    = ITEMS.register("gacha_coin",    () -> new Item(new Item.Properties().rarity(Rarity.RARE)));
    public static final DeferredHolder<Item, Item> GACHA_COIN_2  = ITEMS.register("gacha_coin_2",  () -> new Item(new Item.Properties().rarity(Rarity.RARE)));
    public static final DeferredHolder<Item, Item> GACHA_COIN_3  = ITEMS.register("gacha_coin_3",  () -> new Item(new Item.Properties().rarity(Rarity.RARE)));
    public static final DeferredHolder<Item, Item> GACHA_COIN_4  = ITEMS.register("gacha_coin_4",  () -> new Item(new Item.Properties().rarity(Rarity.RARE)));
    public static final DeferredHolder<Item, Item> GACHA_COIN_5  = ITEMS.register("gacha_coin_5",  () -> new Item(new Item.Properties().rarity(Rarity.RARE)));
    public static final DeferredHolder<Item, Item> GACHA_COIN_6  = ITEMS.register("gacha_coin_6",  () -> new Item(new Item.Properties().rarity(Rarity.RARE)));
    public static final DeferredHolder<Item, Item> GACHA_COIN_7  = ITEMS.register("gacha_coin_7",  () -> new Item(new Item.Properties().rarity(Rarity.RARE)));
    public static final DeferredHolder<Item, Item> GACHA_COIN_8  = ITEMS.register("gacha_coin_8",  () -> new Item(new Item.Properties().rarity(Rarity.RARE)));
    public static final DeferredHolder<Item, Item> GACHA_COIN_9  = ITEMS.register("gacha_coin_9",  () -> new Item(new Item.Properties().rarity(Rarity.RARE)));
    public static final DeferredHolder<Item, Item> GACHA_COIN_10 = ITEMS.register("gacha_coin_10", () -> new Item(new Item.Properties().rarity(Rarity.RARE)));

    /**
     * The koban coin is the only coin with its own Item subclass. It uses EPIC rarity, one step
     * above the numbered coins, so its name shows in a different colour.
     */
    public static final DeferredHolder<Item, Item> KOBAN_COIN = ITEMS.register("koban_coin", () -> new KobanCoinItem(new Item.Properties().rarity(Rarity.EPIC)));
    /**
     * Each spawn capsule receives a string identical to its own registry path, rocket_ball in this
     * case. When adding another ball, pass the same text to both register and the constructor, as
     * every entry in this group does.
     */
    public static final DeferredHolder<Item, Item> ROCKET_BALL  = ITEMS.register("rocket_ball",  () -> new PokemonSpawnCapsuleItem(new Item.Properties().rarity(Rarity.EPIC), "rocket_ball"));
    public static final DeferredHolder<Item, Item> GACHA_BALL_1 = ITEMS.register("gacha_ball_1", () -> new PokemonSpawnCapsuleItem(new Item.Properties().rarity(Rarity.EPIC), "gacha_ball_1"));
    public static final DeferredHolder<Item, Item> GACHA_BALL_2 = ITEMS.register("gacha_ball_2", () -> new PokemonSpawnCapsuleItem(new Item.Properties().rarity(Rarity.EPIC), "gacha_ball_2"));
    public static final DeferredHolder<Item, Item> GACHA_BALL_3 = ITEMS.register("gacha_ball_3", () -> new PokemonSpawnCapsuleItem(new Item.Properties().rarity(Rarity.EPIC), "gacha_ball_3"));
    public static final DeferredHolder<Item, Item> GACHA_BALL_4 = ITEMS.register("gacha_ball_4", () -> new PokemonSpawnCapsuleItem(new Item.Properties().rarity(Rarity.EPIC), "gacha_ball_4"));
    public static final DeferredHolder<Item, Item> GACHA_BALL_5 = ITEMS.register("gacha_ball_5", () -> new PokemonSpawnCapsuleItem(new Item.Properties().rarity(Rarity.EPIC), "gacha_ball_5"));
    /**
     * The numbered balls run from 1 to 6 with no gaps; rocket_ball sits outside that numbering.
     */
    public static final DeferredHolder<Item, Item> GACHA_BALL_6 = ITEMS.register("gacha_ball_6", () -> new PokemonSpawnCapsuleItem(new Item.Properties().rarity(Rarity.EPIC), "gacha_ball_6"));

    // Yarn items
    public static final DeferredHolder<Item, Item> CREEPY_YARN   = ITEMS.register("creepy_yarn",   () -> new Item(new Item.Properties()));
    /**
     * The yarn entries, including creepy_yarn above, are plain Items like the coins, but keep
     * default properties, so they have common rarity and stack to 64.
     */
    public static final DeferredHolder<Item, Item> FANTASY_YARN  = ITEMS.register("fantasy_yarn",  () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> FEATHERY_YARN = ITEMS.register("feathery_yarn", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> FIERY_YARN    = ITEMS.register("fiery_yarn",    () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> FROSTY_YARN   = ITEMS.register("frosty_yarn",   () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> GRASSY_YARN   = ITEMS.register("grassy_yarn",   () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> HARDY_YARN    = ITEMS.register("hardy_yarn",    () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> PLAIN_YARN    = ITEMS.register("plain_yarn",    () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> SOGGY_YARN    = ITEMS.register("soggy_yarn",    () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> SPARKY_YARN   = ITEMS.register("sparky_yarn",   () -> new Item(new Item.Properties()));
    /**
     * No yarn is added to ALL_CAPSULES or to any other collection here. Yarns are reachable only
     * through their own fields or the item registry.
     */
    public static final DeferredHolder<Item, Item> TOOTHY_YARN   = ITEMS.register("toothy_yarn",   () -> new Item(new Item.Properties()));

    // Capsule items; each one registered through registerCapsule is also collected here.
    public static final List<DeferredHolder<Item, ? extends Item>> ALL_CAPSULES = new ArrayList<>();

    /**
     * Registers one CapsuleItem under the given id with default properties, then appends the
     * returned holder to ALL_CAPSULES before handing it back, so the list and the capsule fields
     * hold the same holder objects. Because this runs from static field initializers, ALL_CAPSULES
     * must be declared above the first call. Static fields initialize in textual order, so a list
     * declared further down would still be null here, and add would throw NullPointerException.
     * Reusing an id already registered in ITEMS makes DeferredRegister throw, which aborts class
     * initialization.
     */
    private static DeferredHolder<Item, CapsuleItem> registerCapsule(String id) {
        // The lambda defers construction, so no CapsuleItem exists yet when this method returns;
        // only the holder does.
        DeferredHolder<Item, CapsuleItem> holder = ITEMS.register(id, () -> new CapsuleItem(new Item.Properties()));
        // Append order follows field declaration order: A1 goes to index 0, A10 to index 9, B1 to
        // index 10 and J10 to index 99. Any indexing into the list follows this order, so
        // inserting a capsule mid-file shifts every later index.
        ALL_CAPSULES.add(holder);
        return holder;
    }

    // A-tier
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_A1 = registerCapsule("capsule_a1");
    /**
     * Ten tiers, A through J, each with capsules numbered 1 to 10, give one hundred entries. The
     * tier letter and number appear only in the id, since registerCapsule builds every capsule the
     * same way.
     */
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_A2 = registerCapsule("capsule_a2");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_A3 = registerCapsule("capsule_a3");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_A4 = registerCapsule("capsule_a4");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_A5 = registerCapsule("capsule_a5");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_A6 = registerCapsule("capsule_a6");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_A7 = registerCapsule("capsule_a7");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_A8 = registerCapsule("capsule_a8");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_A9  = registerCapsule("capsule_a9");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_A10 = registerCapsule("capsule_a10");
    // B-tier
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_B1 = registerCapsule("capsule_b1");
    /**
     * B-tier fills indices 10 to 19 of ALL_CAPSULES, so this entry, B2, lands at index 11.
     */
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_B2 = registerCapsule("capsule_b2");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_B3 = registerCapsule("capsule_b3");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_B4 = registerCapsule("capsule_b4");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_B5 = registerCapsule("capsule_b5");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_B6 = registerCapsule("capsule_b6");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_B7 = registerCapsule("capsule_b7");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_B8 = registerCapsule("capsule_b8");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_B9  = registerCapsule("capsule_b9");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_B10 = registerCapsule("capsule_b10");
    // C-tier
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_C1 = registerCapsule("capsule_c1");
    /**
     * C-tier spans indices 20 to 29, so C2 sits at index 21.
     */
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_C2 = registerCapsule("capsule_c2");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_C3 = registerCapsule("capsule_c3");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_C4 = registerCapsule("capsule_c4");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_C5 = registerCapsule("capsule_c5");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_C6 = registerCapsule("capsule_c6");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_C7 = registerCapsule("capsule_c7");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_C8 = registerCapsule("capsule_c8");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_C9  = registerCapsule("capsule_c9");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_C10 = registerCapsule("capsule_c10");
    // D-tier
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_D1 = registerCapsule("capsule_d1");
    /**
     * D-tier covers indices 30 to 39; D2 is at index 31 and D10 closes the block at 39.
     */
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_D2 = registerCapsule("capsule_d2");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_D3 = registerCapsule("capsule_d3");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_D4 = registerCapsule("capsule_d4");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_D5 = registerCapsule("capsule_d5");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_D6 = registerCapsule("capsule_d6");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_D7 = registerCapsule("capsule_d7");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_D8 = registerCapsule("capsule_d8");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_D9 = registerCapsule("capsule_d9");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_D10 = registerCapsule("capsule_d10");
    // E-tier
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_E1 = registerCapsule("capsule_e1");
    /**
     * E-tier starts at index 40, which puts E2 at 41.
     */
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_E2 = registerCapsule("capsule_e2");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_E3 = registerCapsule("capsule_e3");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_E4 = registerCapsule("capsule_e4");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_E5 = registerCapsule("capsule_e5");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_E6 = registerCapsule("capsule_e6");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_E7 = registerCapsule("capsule_e7");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_E8 = registerCapsule("capsule_e8");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_E9  = registerCapsule("capsule_e9");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_E10 = registerCapsule("capsule_e10");
    // F-tier
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_F1 = registerCapsule("capsule_f1");
    /**
     * F-tier occupies indices 50 to 59, so F2 sits at index 51.
     */
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_F2 = registerCapsule("capsule_f2");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_F3 = registerCapsule("capsule_f3");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_F4 = registerCapsule("capsule_f4");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_F5 = registerCapsule("capsule_f5");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_F6 = registerCapsule("capsule_f6");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_F7 = registerCapsule("capsule_f7");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_F8 = registerCapsule("capsule_f8");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_F9  = registerCapsule("capsule_f9");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_F10 = registerCapsule("capsule_f10");
    // G-tier
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_G1 = registerCapsule("capsule_g1");
    /**
     * G-tier covers indices 60 to 69; G2 is at 61.
     */
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_G2 = registerCapsule("capsule_g2");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_G3 = registerCapsule("capsule_g3");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_G4 = registerCapsule("capsule_g4");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_G5 = registerCapsule("capsule_g5");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_G6 = registerCapsule("capsule_g6");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_G7 = registerCapsule("capsule_g7");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_G8 = registerCapsule("capsule_g8");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_G9  = registerCapsule("capsule_g9");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_G10 = registerCapsule("capsule_g10");
    // H-tier
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_H1 = registerCapsule("capsule_h1");
    /**
     * H-tier spans indices 70 to 79, placing H2 at 71.
     */
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_H2 = registerCapsule("capsule_h2");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_H3 = registerCapsule("capsule_h3");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_H4 = registerCapsule("capsule_h4");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_H5 = registerCapsule("capsule_h5");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_H6 = registerCapsule("capsule_h6");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_H7 = registerCapsule("capsule_h7");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_H8 = registerCapsule("capsule_h8");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_H9  = registerCapsule("capsule_h9");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_H10 = registerCapsule("capsule_h10");
    // I-tier
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_I1 = registerCapsule("capsule_i1");
    /**
     * I-tier fills indices 80 to 89, so I2 is at 81.
     */
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_I2 = registerCapsule("capsule_i2");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_I3 = registerCapsule("capsule_i3");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_I4 = registerCapsule("capsule_i4");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_I5 = registerCapsule("capsule_i5");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_I6 = registerCapsule("capsule_i6");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_I7 = registerCapsule("capsule_i7");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_I8 = registerCapsule("capsule_i8");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_I9  = registerCapsule("capsule_i9");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_I10 = registerCapsule("capsule_i10");
    // J-tier
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_J1 = registerCapsule("capsule_j1");
    /**
     * J-tier is the last block, indices 90 to 99, with J2 at 91.
     */
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_J2 = registerCapsule("capsule_j2");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_J3 = registerCapsule("capsule_j3");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_J4 = registerCapsule("capsule_j4");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_J5 = registerCapsule("capsule_j5");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_J6 = registerCapsule("capsule_j6");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_J7 = registerCapsule("capsule_j7");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_J8 = registerCapsule("capsule_j8");
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_J9  = registerCapsule("capsule_j9");
    /**
     * J10 is the final registerCapsule call, so ALL_CAPSULES holds exactly 100 holders once the
     * class has initialized, with this one at index 99. No shown code adds to the list after that.
     */
    public static final DeferredHolder<Item, CapsuleItem> CAPSULE_J10 = registerCapsule("capsule_j10");
}
