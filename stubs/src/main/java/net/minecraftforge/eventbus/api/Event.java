// Stand-in of Forge's Event (stubs/, README).
package net.minecraftforge.eventbus.api;

public class Event {
}
