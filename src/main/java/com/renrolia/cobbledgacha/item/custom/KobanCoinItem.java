/*
 * Coin item whose tooltip shows a gold description line while Shift is held and a gray hint line
 * otherwise.
 */
package com.renrolia.cobbledgacha.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class KobanCoinItem extends Item {

    public KobanCoinItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // A null tooltip context also gets the hint; Screen.hasShiftDown reads the client keyboard
        // state.
        if (context != null && Screen.hasShiftDown()) {
            tooltipComponents.add(Component.translatable("tooltip.cobbledgacha.koban_coin").withStyle(ChatFormatting.GOLD));
            return;
        }
        tooltipComponents.add(Component.translatable("tooltip.cobbledgacha.koban_coin.hint").withStyle(ChatFormatting.GRAY));
    }
}
