// Stand-in for Minecraft's Component (host stub, not part of the mod): a literal text, or a
// translation key with arguments that resolves through the loaded en_us language.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class Component {
    /** Host side: the language, filled by the launcher from the mod's assets/<ns>/lang/en_us.json. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String text;
    private final Object[] args;
    /** Host side: the formatting set by withStyle, as the client would draw it. */
    public ChatFormatting style;

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component literal(String text) {
        return new Component(text, null);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public Component withStyle(ChatFormatting formatting) {
        style = formatting;
        return this;
    }

    public String getString() {
        return args == null ? text : String.format(LANGUAGE.getOrDefault(text, text), args);
    }
}
