// Stand-in of Forge's FMLCommonSetupEvent (stubs/, README).
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
