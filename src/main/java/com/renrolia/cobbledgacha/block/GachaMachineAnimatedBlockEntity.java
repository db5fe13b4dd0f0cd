/*
 * Gacha machine block entity that plays GeckoLib animations whose names come from the machine
 * block's loot key. It registers two controllers: an idle one that loops the idle animation, and a
 * dispense one that stays stopped until triggered. A dispense request reaches
 * playDispenseAnimation, which acts only on the server and fires the trigger registered on the
 * dispense controller. Both animation names are rebuilt from the current block state. A block
 * without a usable loot key gets no animation and logs a warning instead.
 */
package com.renrolia.cobbledgacha.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GachaMachineAnimatedBlockEntity extends GachaMachineBlockEntity implements GeoBlockEntity {
    private static final Logger LOGGER = LoggerFactory.getLogger(GachaMachineAnimatedBlockEntity.class);
    /**
     * Per-instance GeckoLib animation state, returned to GeckoLib through
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public GachaMachineAnimatedBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                new AnimationController<>(this, "idle_controller", 0, state -> {
                    String anim = getIdleAnimationForBlock(this.getBlockState().getBlock());
                    // A null or empty name returns STOP, so the controller plays nothing instead
                    // of looping an animation that cannot exist.
                    if (anim == null || anim.isEmpty()) {
                        LOGGER.warn("GachaMachineAnimatedBlockEntity at {} has no valid idle animation; skipping.", this.getBlockPos());
                        return PlayState.STOP;
                    }
                    // Any exception from setting the animation is caught and logged, and the
                    // controller returns STOP instead of letting the exception escape.
                    try {
                        state.setAnimation(RawAnimation.begin().thenLoop(anim));
                        return PlayState.CONTINUE;
                    } catch (Exception e) {
                        LOGGER.warn("Failed to set idle animation '{}' for gacha machine at {}. Animation will be skipped.", anim, this.getBlockPos(), e);
                        return PlayState.STOP;
                    }
                }),
                new AnimationController<>(this, "dispense_controller", 0, state -> PlayState.STOP)
                        .triggerableAnim("dispense", buildDispenseAnimation())
        );
    }

    private String getIdleAnimationForBlock(Block block) {
        if (block instanceof GachaMachineBlock gacha) {
            String loot = gacha.getLootKey();
            if (loot == null || loot.isEmpty()) return null;
            // For example, a loot key of "red" yields "animation.red.idle". Blocks other than
            // GachaMachineBlock, and null or empty keys, give null.
            return "animation." + loot + ".idle";
        }
        return null;
    }

    /**
     * Uses the same naming rule with a ".dispense" suffix, so "red" gives
     * "animation.red.dispense".
     */
    private String getDispenseAnimationForBlock(Block block) {
        if (block instanceof GachaMachineBlock gacha) {
            String loot = gacha.getLootKey();
            if (loot == null || loot.isEmpty()) return null;
            return "animation." + loot + ".dispense";
        }
        return null;
    }

    private String resolveDispenseAnimationName() {
        return getDispenseAnimationForBlock(this.getBlockState().getBlock());
    }

    private RawAnimation buildDispenseAnimation() {
        String animName = resolveDispenseAnimationName();
        // With no name, the triggerable animation is an empty RawAnimation. playDispenseAnimation
        // checks the same name and skips the trigger in that case.
        return animName != null && !animName.isEmpty() ? RawAnimation.begin().thenPlay(animName) : RawAnimation.begin();
    }

    /** Triggers the GeckoLib dispense animation from the server side; does nothing on the client. Safe to call from onMachineDispense. */
    public void playDispenseAnimation() {
        // A block entity not yet placed in a level has a null level. Client-side calls return
        // here, so only the server starts the trigger.
        if (level == null || level.isClientSide()) return;
        String animation = resolveDispenseAnimationName();
        // The name is resolved again to decide whether the trigger has anything to play.
        if (animation != null && !animation.isEmpty()) {
            // Trigger the registered controller/name pair for this machine.
            triggerAnim("dispense_controller", "dispense");
        } else {
            LOGGER.warn("No dispense animation resolved for gacha machine at {}.", this.getBlockPos());
        }
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

}
