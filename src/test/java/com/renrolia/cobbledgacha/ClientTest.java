/*
 * Client-side rendering checks run against a level that StandInHost.start returns. They check that
 * ten of the twelve machines use the translucent render layer. They check that each registered
 * block's renderer model builds paths from the registry path, and that the files at those paths
 * ship with the mod. They also check that each machine starts its idle animation. For machine
 * items, they check that the item renderer uses item textures and that shipped animation files
 * name an idle animation.
 */
package com.renrolia.cobbledgacha;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renrolia.cobbledgacha.block.GachaMachineAnimatedBlockEntity;
import com.renrolia.cobbledgacha.block.GachaMachineBlock;
import com.renrolia.cobbledgacha.client.GachaMachineRenderer;
import com.renrolia.cobbledgacha.client.MachineItemRenderer;
import com.renrolia.cobbledgacha.item.GeoMachineBlockItem;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.fml.loading.StandInHost;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

class ClientTest {
    /** The resource's text; fails when the mod does not ship it. */
    private static String resource(ResourceLocation id) throws Exception {
        // A location maps to /assets/<namespace>/<path> on the classpath, so
        // <namespace>:geo/gacha_machine.geo.json is read from
        // /assets/<namespace>/geo/gacha_machine.geo.json.
        try (InputStream in = ClientTest.class.getResourceAsStream("/assets/" + id.getNamespace() + "/" + id.getPath())) {
            assertNotNull(in, "missing " + id);
            // ISO_8859_1 decodes any byte sequence without error, so PNG textures load as well.
            // The text checks only look for plain ASCII animation names.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    void tenMachinesAreTranslucent() throws Exception {
        StandInHost.start(null);
        // Collects the registry paths of every block mapped to the translucent type; the expected
        // set leaves out gacha_machine_4 and gacha_machine_12, so those two must not be registered
        // as translucent.
        Set<String> translucent = ItemBlockRenderTypes.TYPE_BY_BLOCK.entrySet().stream()
                .filter(entry -> entry.getValue() == RenderType.translucent())
                .map(entry -> BuiltInRegistries.BLOCK.getKey(entry.getKey()).getPath()).collect(Collectors.toSet());
        assertEquals(Set.of("gacha_machine", "gacha_machine_2", "gacha_machine_3", "gacha_machine_5", "gacha_machine_6",
                "gacha_machine_7", "gacha_machine_8", "gacha_machine_9", "gacha_machine_10", "gacha_machine_11"), translucent);
    }

    @Test
    void machineRendererModelGivesShippedFilesAndTheIdleAnimation() throws Exception {
        ServerLevel level = StandInHost.start(null);
        BlockEntityRendererProvider<?> provider = EntityRenderersEvent.RegisterRenderers.BLOCK_ENTITY_RENDERERS
                .get(GachaMachineNeoForge.GACHA_MACHINE_ANIMATED_BE.get());
        GeoModel<GachaMachineAnimatedBlockEntity> model = ((GachaMachineRenderer) provider.create(new BlockEntityRendererProvider.Context())).getGeoModel();

        int x = 0;
        // Each registered block is cast to GachaMachineBlock, so this test expects the block
        // registry here to hold only machines.
        for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet()) {
            GachaMachineBlock block = (GachaMachineBlock) BuiltInRegistries.BLOCK.get(id);
            // Each block gets its own x so that placing one does not replace the previous one's
            // block entity.
            BlockPos pos = new BlockPos(x++, 64, 0);
            level.setBlock(pos, block.defaultBlockState(), 3);
            // Placing the block must create the animated block entity through the block's
            // newBlockEntity.
            GachaMachineAnimatedBlockEntity machine = (GachaMachineAnimatedBlockEntity) level.getBlockEntity(pos);
            String key = id.getPath();

            assertEquals(GachaMachine.id("geo/" + key + ".geo.json"), model.getModelResource(machine));
            assertEquals(GachaMachine.id("textures/block/" + key + ".png"), model.getTextureResource(machine));
            assertEquals(GachaMachine.id("animations/" + key + ".animation.json"), model.getAnimationResource(machine));
            // The results are discarded; these calls only fail the test when a resolved file is
            // not shipped.
            resource(model.getModelResource(machine));
            resource(model.getTextureResource(machine));
            String animations = resource(model.getAnimationResource(machine));
            // The animation file must define both the idle and the dispense animations, named with
            // the same key as the files.
            assertTrue(animations.contains("\"animation." + key + ".idle\"") && animations.contains("\"animation." + key + ".dispense\""));

            // One process call lets the idle controller pick its animation, which must be exactly
            // the key's idle animation with no further stages.
            AnimationController<?> idle = machine.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("idle_controller");
            idle.process();
            assertEquals(List.of("animation." + key + ".idle"), idle.getCurrentRawAnimation().getAnimationStages());
        }
    }

    @Test
    void machineItemsRenderThroughMachineItemRendererWithShippedFiles() throws Exception {
        StandInHost.start(null);
        for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
            // Items of any other class are skipped, so only machine block items are checked.
            if (!(BuiltInRegistries.ITEM.get(id) instanceof GeoMachineBlockItem item)) {
                continue;
            }
            List<GeoRenderProvider> providers = new ArrayList<>();
            // The item hands its render providers to the consumer; the test uses the first one.
            item.createGeoRenderer(providers::add);
            GeoModel<GeoMachineBlockItem> model = ((MachineItemRenderer) providers.get(0).getGeoItemRenderer()).getGeoModel();

            // Item textures live under textures/item, unlike the block's textures/block. Only the
            // texture path is compared; the model and animation files only have to exist.
            assertEquals(GachaMachine.id("textures/item/" + id.getPath() + ".png"), model.getTextureResource(item));
            resource(model.getModelResource(item));
            resource(model.getTextureResource(item));
            assertTrue(resource(model.getAnimationResource(item)).contains("\"animation." + id.getPath() + ".idle\""));
        }
    }
}
