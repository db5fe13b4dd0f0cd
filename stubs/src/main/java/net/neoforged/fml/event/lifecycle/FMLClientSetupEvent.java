// Stand-in for NeoForge's FMLClientSetupEvent (host stub, not part of the mod).
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
    /** The loader runs enqueued work on the main thread; the stand-in host has only that one. */
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
