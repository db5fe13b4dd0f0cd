// Stand-in for GeckoLib's PlayState (host stub, not part of the mod).
package software.bernie.geckolib.animation;

public enum PlayState {
    CONTINUE,
    STOP
}
