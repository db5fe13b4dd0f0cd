// Stand-in for GeckoLib's RawAnimation (host stub, not part of the mod): the animation names it
// plays, in order.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    private final List<String> stages = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenLoop(String animationName) {
        stages.add(animationName);
        return this;
    }

    public RawAnimation thenPlay(String animationName) {
        stages.add(animationName);
        return this;
    }

    public List<String> getAnimationStages() {
        return stages;
    }
}
