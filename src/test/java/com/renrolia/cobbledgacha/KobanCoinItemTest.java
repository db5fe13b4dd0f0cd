/*
 * Checks the koban coin tooltip. It shows a gray hint unless Shift is held and a tooltip context
 * is given, and then it shows the gold description.
 */
package com.renrolia.cobbledgacha;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

class KobanCoinItemTest {
    @Test
    void tooltipShowsTheHintUnlessShiftIsHeldInATooltipContext() throws Exception {
        StandInHost.start(null);
        Item koban = GachaItemRegistryNeoForge.KOBAN_COIN.get();
        Item.TooltipContext context = new Item.TooltipContext() { };
        List<Component> lines = new ArrayList<>();

        // Shift is up, so the hint line is added.
        koban.appendHoverText(new ItemStack(koban), context, lines, null);
        Screen.shiftDown = true;
        // Shift is down but the context is null, so the hint is still added.
        koban.appendHoverText(new ItemStack(koban), null, lines, null);
        // Shift is down and a context is given, so the gold detail line is added.
        koban.appendHoverText(new ItemStack(koban), context, lines, null);
        // shiftDown is static, so it is reset to keep later tests unaffected.
        Screen.shiftDown = false;

        assertEquals(List.of("Hold Shift for details", "Hold Shift for details", "A rare gold koban coin."),
                lines.stream().map(Component::getString).toList());
        assertEquals(List.of(ChatFormatting.GRAY, ChatFormatting.GRAY, ChatFormatting.GOLD),
                lines.stream().map(line -> line.style).toList());
    }
}
