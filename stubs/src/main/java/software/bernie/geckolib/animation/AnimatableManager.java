// Stand-in for GeckoLib's AnimatableManager (host stub, not part of the mod): the controllers that
// the animatable registers, by name.
package software.bernie.geckolib.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimatableManager {
    private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public AnimatableManager(GeoAnimatable animatable) {
        animatable.registerControllers(new ControllerRegistrar(controllers));
    }

    public Map<String, AnimationController<?>> getAnimationControllers() {
        return controllers;
    }

    public void tryTriggerAnimation(String controllerName, String animName) {
        // A null controllerName matches nothing here; GeckoLib then tries each controller in turn.
        AnimationController<?> controller = controllers.get(controllerName);
        if (controller != null) {
            controller.tryTriggerAnimation(animName);
        }
    }

    public static final class ControllerRegistrar {
        private final Map<String, AnimationController<?>> controllers;

        private ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
            this.controllers = controllers;
        }

        public ControllerRegistrar add(AnimationController<?>... added) {
            for (AnimationController<?> controller : added) {
                controllers.put(controller.getName(), controller);
            }
            return this;
        }
    }
}
