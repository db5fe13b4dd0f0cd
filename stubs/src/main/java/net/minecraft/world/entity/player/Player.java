// Stand-in for Minecraft's Player (host stub, not part of the mod): hands, game mode and the
// messages the player was shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    /** Host side: chat and action-bar lines, in order. */
    public final List<Component> messages = new ArrayList<>();
    /** Host side: the game mode. */
    public boolean creative;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    public Player(Level level) {
        super(level);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands.get(hand);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public boolean isCreative() {
        return creative;
    }

    public void displayClientMessage(Component message, boolean actionBar) {
        messages.add(message);
    }

    public void sendSystemMessage(Component message) {
        messages.add(message);
    }
}
