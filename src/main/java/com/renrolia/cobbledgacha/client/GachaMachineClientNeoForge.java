/*
 * Client-only handlers on the mod event bus. During client setup they assign the translucent
 * render layer to the listed gacha machine blocks. During renderer registration they bind the
 * GeckoLib renderer to the animated machine block entity type. Blocks and the type are read with
 * get() from holders kept on GachaMachineNeoForge.
 */
package com.renrolia.cobbledgacha.client;

import com.renrolia.cobbledgacha.GachaMachine;
import com.renrolia.cobbledgacha.GachaMachineNeoForge;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = GachaMachine.MOD_ID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class GachaMachineClientNeoForge {

    /**
     * Client setup may run off the main thread, so the render-layer calls are queued with
     * enqueueWork to run there.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Set translucent render layers for the machine blocks at startup
        event.enqueueWork(() -> {
            // A block left out of this list keeps its default render layer.
            ItemBlockRenderTypes.setRenderLayer(GachaMachineNeoForge.GACHA_MACHINE.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(GachaMachineNeoForge.GACHA_MACHINE_2.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(GachaMachineNeoForge.GACHA_MACHINE_3.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(GachaMachineNeoForge.GACHA_MACHINE_5.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(GachaMachineNeoForge.GACHA_MACHINE_6.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(GachaMachineNeoForge.GACHA_MACHINE_7.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(GachaMachineNeoForge.GACHA_MACHINE_8.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(GachaMachineNeoForge.GACHA_MACHINE_9.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(GachaMachineNeoForge.GACHA_MACHINE_10.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(GachaMachineNeoForge.GACHA_MACHINE_11.get(), RenderType.translucent());
        });
    }

    /**
     * The constructor reference serves as the provider: the game passes it a context whenever it
     * builds the renderer for this block entity type.
     */
    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Register the GeckoLib renderer for the animated machine block entity
        event.registerBlockEntityRenderer(GachaMachineNeoForge.GACHA_MACHINE_ANIMATED_BE.get(), GachaMachineRenderer::new);
    }
}
