/*
 * Block item animated through GeckoLib. It registers one controller that loops an idle animation
 * named after the item's registry path, and gives GeckoLib a render provider that builds its
 * renderer on first use. The renderer class is loaded by name through reflection, so this class
 * compiles without the client-only renderer; once created, the renderer is cached for every later
 * call, and if it cannot be created the first call throws.
 */
package com.renrolia.cobbledgacha.item;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GeoMachineBlockItem extends BlockItem implements GeoItem {
  // Fallback idle used when the item has no registry path
  private static final RawAnimation FALLBACK_IDLE =
      RawAnimation.begin().thenLoop("animation.idle");

  /**
   * Holds this item's GeckoLib animation state; GeckoLib reads it through
   * getAnimatableInstanceCache.
   */
  private final AnimatableInstanceCache cache =
      GeckoLibUtil.createInstanceCache(this);

  public GeoMachineBlockItem(Block block, Properties props) {
    super(block, props);
  }

  @Override
  public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    // Build per-item idle animation key dynamically: animation.<item_path>.idle
    controllers.add(new AnimationController<GeoMachineBlockItem>(this, "idle_controller", 0, state -> {
      // The key is rebuilt on each run of the handler, so it always matches the item's current
      // registry path; returning CONTINUE keeps the loop playing.
      state.setAnimation(buildIdleAnimationForItem());
      return PlayState.CONTINUE;
    }));
  }

  private RawAnimation buildIdleAnimationForItem() {
    // Derive path from registry key: "cobbledgacha:gacha_machine" -> "gacha_machine"
    String itemPath = BuiltInRegistries.ITEM.getKey(this).getPath();
    // Guard against empty path
    if (itemPath.isEmpty()) return FALLBACK_IDLE;
    return RawAnimation.begin().thenLoop("animation." + itemPath + ".idle");
  }

  @Override
  public AnimatableInstanceCache getAnimatableInstanceCache() {
    return cache;
  }

  @Override
  public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
    consumer.accept(new GeoRenderProvider() {
      // Null until the first getGeoItemRenderer call, then reused for every later call.
      private BlockEntityWithoutLevelRenderer renderer;

      @Override
      public BlockEntityWithoutLevelRenderer getGeoItemRenderer() {
        if (renderer == null) {
          renderer = createRenderer();
        }
        return renderer;
      }

      // Create the client renderer without compile-time dependency on client-only classes.
      private BlockEntityWithoutLevelRenderer createRenderer() {
        BlockEntityWithoutLevelRenderer maybe = tryCreate(
            "com.renrolia.cobbledgacha.client.MachineItemRenderer"
        );
        // Throws instead of returning null, so a missing renderer class fails at the first render.
        if (maybe != null) return maybe;
        throw new IllegalStateException("Failed to create MachineItemRenderer. Make sure client sources are present on the active loader.");
      }

      // Tries each class name in order and needs a no-argument constructor that can be invoked
      // from here; any Throwable while loading or building, or an object of the wrong type, moves
      // on to the next name, and null comes back when none succeed.
      private BlockEntityWithoutLevelRenderer tryCreate(String... classNames) {
        for (String cn : classNames) {
          try {
            Class<?> clazz = Class.forName(cn);
            Object obj = clazz.getDeclaredConstructor().newInstance();
            if (obj instanceof BlockEntityWithoutLevelRenderer bewlr) {
              return bewlr;
            }
          } catch (Throwable ignored) {
            // Try next configured class name
          }
        }
        return null;
      }
    });
  }
}
